/*
 * Bundles seven read-only, non-null strings; equality and copy come from the data class.
 */
package com.sollaNix.model

data class ClockInIntentData(
    val resultId: String,
    val estimateCode:String,
    val dateStr:String,
    val sMemberId: String,
    val tMmemberId:String,
    val islong: String,
    val monitorName: String
    )
