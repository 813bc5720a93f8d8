package com.jalnolia.live.audience.bean

/**
 * @param status 预约状态
 */
data class SubscribeStatus(val status: String)
