/*
 * One measurement record that pairs sample type, test time and data type with its result set.
 */
package com.example.yiyaoguan111.bluetooth.bean

data class SanNuoBleData(
    val sampleType: String,  // 样本类型
    val testTime: String, // 测试时间
    val type: String,
    val result: SanNuoBleResult
)
