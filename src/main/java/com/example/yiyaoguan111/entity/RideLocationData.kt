package com.example.yiyaoguan111.entity

/**
 * @param lat 骑手位置：纬度
 * @param lng 骑手位置：经度
 */
data class RideLocationData(
    val lat: String,
    val lng: String
)
