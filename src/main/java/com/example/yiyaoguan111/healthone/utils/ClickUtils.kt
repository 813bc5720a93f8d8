package com.example.yiyaoguan111.healthone.utils

object ClickUtils {

    private var lastClickTime: Long = 0

    /**
     * judging whether the time of user click event is lower than the value of delay
     * (a delay of -1 means the default of 900 ms)
     */
    fun isFastClick(delay: Long): Boolean {
        var flag = true
        val currentTime = System.currentTimeMillis()
        var time = delay
        if (time == -1L) time = 900
        // A gap of 0 ms, or of at least the delay, counts as a new click and restarts the window;
        // with 900 ms, a click 300 ms later is fast.
        if (currentTime - lastClickTime in 1 until time) {
            flag = true
        } else {
            flag = false
            lastClickTime = currentTime
        }
        return flag
    }
}
