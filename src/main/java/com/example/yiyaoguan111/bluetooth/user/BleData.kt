/*
 * Holds one Bluetooth reading as mutable fields for several kinds of measurement, and the sugar
 * screen reads only glu and macAddress. The defaults mark a value as not yet set: -1 for the Int
 * fields, an empty string for text and null for ecgData.
 */
package com.example.yiyaoguan111.bluetooth.user

import com.valberia.pm10.code.bean.EcgData

data class BleData(
        var spo2: Int = -1,//血氧
        var spo_pr: Int = -1,//血氧心率
        var xindian_pr: Int = -1,//心电心率
        var xindian_result: String = "",//心电结果解析
        var ecgData: EcgData? = null,//心电
        var valueChol: String = "",//胆固醇
        var valueTrig: String = "",//甘油三脂
        var valueHdlChol: String = "",//高密度
        var valueCalcLdl: String = "",//低密度
        var valueTcHdl: String = "",
        var ldlcHdlc: String = "",
        var nonHdlc: String = "",
        var glu: String = "",//血糖
        var ua: String = "",//尿酸
        var bloodMeasureHigh: String = "",//血压高
        var bloodMeasureLow: String = "",//血压低
        var checkHeartRate: String = "",//血压测量时候的心率
        var macAddress: String = "",
        var hgb:String = ""
)
