package com.jalnolia.live.utils

import java.util.Locale

/**
 * Text forms of counts and play times shown in lists and players.
 */
object StringUtils {

    /**
     * A sales count as shown after "月售": below 10000 the number itself, from 10000 on in units of
     * 万 with one decimal (12345 gives "1.2万", 20000 gives "2万").
     */
    @JvmStatic
    fun getDisplaySale(sale: Int): String {
        if (sale < 10000) {
            return sale.toString()
        }
        val wan = String.format(Locale.CHINA, "%.1f", sale / 10000.0)
        return (if (wan.endsWith(".0")) wan.substring(0, wan.length - 2) else wan) + "万"
    }

    /**
     * A play time in milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    @JvmStatic
    fun stringForTime(timeMs: Long): String {
        val totalSeconds = (if (timeMs < 0) 0 else timeMs) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * A click or purchase count of a live good: a missing count shows as 0, large counts as for
     * [getDisplaySale].
     */
    @JvmStatic
    fun getDisplayCount(count: Int?): String {
        return getDisplaySale(count ?: 0)
    }
}
