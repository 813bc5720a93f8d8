package com.example.yiyaoguan111.entity

/**
 * age and sex are plain strings, so no numeric or enum check happens.
 */
data class MissPrescriptionData(
    val age: String,//年龄
    val doctorView: String,//医生鉴定
    val ext2: String,//症状
    val realName: String,//姓名
    val sex: String//性别
)
