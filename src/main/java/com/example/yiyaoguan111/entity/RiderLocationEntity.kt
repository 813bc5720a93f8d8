/*
 * Groups a message and status code with MtData and LatLngMapData payloads.
 */
package com.example.yiyaoguan111.entity

data class RiderLocationEntity(
    val message: String,
    val statusCode: String,
    val mtData: MtData,
    val latLngMap: LatLngMapData
)
