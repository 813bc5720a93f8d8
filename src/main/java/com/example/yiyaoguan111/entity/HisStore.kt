/*
 * Holds one store record with order, patient and location fields. All of them are strings.
 */
package com.example.yiyaoguan111.entity

data class HisStore(
    val busno: String,
    val rxNo: String,
    val orderId: String,
    val createDate: String,
    val regNo: String,
    val patientName: String,
    val sapBusno: String,
    val orgShortName: String,
    val address: String,
    val latLon: String,
    val distance: String
)
