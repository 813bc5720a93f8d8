/*
 * Immutable except willWareCode, which is nullable and may be reassigned after construction.
 */
package com.sollaNix.model

data class ClockInData(
    val userInfo:ClockInUserInfo,
    val resultId:String,
    val todayAdviceVoList:List<TodayAdviceVoItem>,
    var willWareCode:String?
)
