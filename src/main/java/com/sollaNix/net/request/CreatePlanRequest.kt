package com.sollaNix.net.request

/**
 * No field has a default, so every value must be supplied; only id and status can be reassigned
 * after construction.
 */
data class CreatePlanRequest(
    val goodsCode: String,
    val goodsName : String,
    val dosage : String, // 每次用量
    val unit : String,// 剂量单位
    val frequency : String, //频次
    val frequencyType : String, // 时间频次
    val useTime : String, // 使用时间
    val usageDesc : String, // 服用方法
    val useType : String, // 用途
    val resultId : String,
    var id : String,
    var status : String // 提醒状态
)
