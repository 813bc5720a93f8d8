package com.example.yiyaoguan111.entity

/**
 * 请求保存询价数据的实体类
 * @param inquiryNo    询价标识
 * @param docId        文档 ID
 * @param initiator    发起人
 * @param channelType  频道类型
 * @param channelId    频道 ID
 * @param channelName  频道名称
 */
data class SaveRecordRequest(
    val channelId: String,     // 频道 ID
    val channelName: String,   // 频道名称
    val channelType: String,   // 频道类型
    val docId: String,         // 文档 ID
    val initiator: String,     // 发起人
    val inquiryNo: String      // 询价标识
)
