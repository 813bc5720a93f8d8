/*
 * Groups the disease and goods lists with record fields; only remoteUrl may be null.
 */
package com.example.yiyaoguan111.entity

data class OldInquryInfo(
    val diseaseList: List<DiseaseItem>,
    val goodsList: List<OldInquryGood>,
    val medicalHistory: String,
    val recordId: String,
    val remoteUrl: String?,
    val uploadRemoteFlag: String
)
