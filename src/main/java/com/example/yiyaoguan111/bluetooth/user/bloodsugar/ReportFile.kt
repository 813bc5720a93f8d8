/*
 * File entry inside ReportData. It holds a name, a path and an integer size, all non-null.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

data class ReportFile(
    val fileName: String,
    val filePath: String,
    val size: Int
)
