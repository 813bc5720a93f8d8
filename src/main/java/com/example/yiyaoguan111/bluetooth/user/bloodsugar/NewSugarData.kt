/*
 * Response body that SugarApi.getNewSugar wraps in Response. It holds the continuous readings
 * together with a single DetailList, plus status, type and phone strings, all non-null.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.entity.DetailList

data class NewSugarData(
    val continueData: List<ContinueData>,
    val dataType: String,
    val singleData: DetailList,
    val continueStatus: String,
    val authorizationType:String,
    val tel:String
)
