package com.example.yiyaoguan111.entity

// 类名：`ImInquryEntity`
data class ImInquryEntity(
    val existInquiry: String?,
    val accid: String?,
    val inquiryId: String?,
    val storeId: String?,
    val staffId: String?,
    val staffgroupId: String?,
    val inquiryStop: String?,
    val consultId: String?,
    val staffGroup: String?,
    val skillType: String?,
    val seq: String?,
    val isEvaluate: String?,
    val ifHM: String?,
    val procedureName: String?,
    val isToTcm: Boolean?,
    val docId: String?,
    val userId: String?,
    val isHis: String?,
    val isOver: String?
)
