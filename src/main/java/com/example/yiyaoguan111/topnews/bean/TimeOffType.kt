package com.example.yiyaoguan111.topnews.bean

/***
 * description: 定时枚举类
 */
enum class TimeOffType {
    /**
     * Entries name no durations; TimeOffInfo.timeMs carries the actual milliseconds.
     */
    TIME_CLOSED, //不开启定时
    MIN_15, //15分钟
    MIN_30, //30分钟
    MIN_60, //60分钟
    TIME_CUSTOM //自定义时间
}
