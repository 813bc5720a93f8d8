package com.example.yiyaoguan111.entity

/**
 * @功能描述:  购物车内容 实体类
 */
data class HerbCartEntity(val cartInfo: HerbCartInfo,val message: String,val statusCode:String)
