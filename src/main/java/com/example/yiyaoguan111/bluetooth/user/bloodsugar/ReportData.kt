/*
 * Body of SugarApi.getReport. It pairs an integer hasFile flag with a ReportFile, which is
 * non-null.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

data class ReportData(
    val hasFile: Int,
    val reportFile: ReportFile
)
