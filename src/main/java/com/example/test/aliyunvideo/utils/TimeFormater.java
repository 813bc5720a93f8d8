/*
 * Turns a millisecond count into a clock-style hours, minutes and seconds string for video
 * playback times.
 */
package com.example.test.aliyunvideo.utils;

/**
 * @Desc 时间格式转换工具
 */

public class TimeFormater {
    /**
     * 格式化视频播放时间
     *
     * @param ms 毫秒
     */
    public static String formatMs(long ms) {
        int ss = 1000;

        // Truncates to whole seconds, so 61999 ms counts as 61 s; minutes wrap at 60 while hours
        // are unbounded.
        int second = (int) (ms / ss);
        int minute = second / 60 % 60;
        int hour = second / 3600;
        second = second % 60;

        StringBuilder sb = new StringBuilder("");

        // The hour field is left out when zero, so 3725000 ms gives "01:02:05" but 65000 ms gives
        // "01:05".
        if (hour > 9) {
            sb.append(hour).append(":");
        } else if (hour > 0) {
            sb.append("0").append(hour).append(":");
        }

        if (minute > 9) {
            sb.append(minute).append(":");
        } else if (minute > 0) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append("00").append(":");
        }

        // Negative input falls through to the "00" branches, so it yields "00:00".
        if (second > 9) {
            sb.append(second);
        } else if (second > 0) {
            sb.append("0").append(second);
        } else {
            sb.append("00");
        }

        return sb.toString();
    }
}
