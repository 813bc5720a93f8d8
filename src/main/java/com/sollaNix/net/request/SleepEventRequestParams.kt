/*
 * Bundles sleep-event request parameters as immutable strings; none has a default, so every value,
 * including age and sex, must be supplied.
 */
package com.sollaNix.net.request

data class SleepEventRequestParams(val detectionTimeStr : String, //监测时间戳，检测时间，时间戳
                                   val restDuration : String, // 卧床总时间 卧床时长
                                   val resultId : String, //记录数据id
                                   val sleepEvent : String,//睡眠事件
                                   val age : String,
                                   val sex : String
                                   )
