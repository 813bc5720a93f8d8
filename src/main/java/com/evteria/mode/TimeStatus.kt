/*
 * Mutable timed-close state: an enabled flag, a time value and the label shown.
 */
package com.evteria.mode

// 定时关闭
data class TimeStatus(
    var isTimeEnable:Boolean = false,
    var time:Long = 0,
    var timeStr:String = "关闭"
) {
    /**
     * Puts back the same values as the constructor defaults.
     */
    fun resetStatus() {
        this.time = 0
        this.isTimeEnable = false
        this.timeStr = "关闭"
    }
}
