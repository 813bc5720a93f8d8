package com.jalnolia.live.audience.bean

/**
 * 商品审核数据bean
 *  @param status 审核状态
 */
data class GoodsCheckData(val status: String)
