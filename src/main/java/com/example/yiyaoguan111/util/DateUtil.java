package com.example.yiyaoguan111.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Time spans between order dates. Dates come as "yyyy-MM-dd HH:mm:ss" text or as milliseconds in
 * text.
 */
public class DateUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** Milliseconds of time read with pattern, 0 when it does not parse. */
    public static long getTimeLong(String pattern, String time) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Milliseconds from now to end: what is left before end. */
    public static long getTimeInterval(String end, String now) {
        return toMillis(end) - toMillis(now);
    }

    /** Milliseconds from start to now: how long has passed since start. */
    public static long getUseTimeLong(String start, String now) {
        return toMillis(now) - toMillis(start);
    }

    /**
     * The time from start to end as text, such as "35分钟" or "1小时5分钟". A span over one hour
     * carries a "*" marker; "" when either date is missing.
     */
    public static String getUseTime(String end, String start) {
        long endMillis = toMillis(end);
        long startMillis = toMillis(start);
        if (endMillis == 0 || startMillis == 0) {
            return "";
        }
        long minutes = Math.max(0, (endMillis - startMillis) / 60000);
        String text = minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
        return minutes > 60 ? text + "*" : text;
    }

    /**
     * Start and end, in milliseconds, of today's or tomorrow's window from start to end ("HH:mm");
     * an empty array when they do not parse.
     */
    public static long[] getTodayAndTomorrow(boolean today, String start, String end) {
        long[] startTime = dayTime(today, start);
        long[] endTime = dayTime(today, end);
        if (startTime.length == 0 || endTime.length == 0) {
            return new long[0];
        }
        return new long[]{startTime[0], endTime[0]};
    }

    private static long[] dayTime(boolean today, String hourMinute) {
        if (hourMinute == null) {
            return new long[0];
        }
        String[] parts = hourMinute.trim().split(":");
        if (parts.length < 2) {
            return new long[0];
        }
        try {
            Calendar calendar = Calendar.getInstance();
            if (!today) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return new long[]{calendar.getTimeInMillis()};
        } catch (NumberFormatException e) {
            return new long[0];
        }
    }

    private static long toMillis(String time) {
        if (time == null || time.trim().length() == 0) {
            return 0;
        }
        String t = time.trim();
        if (t.matches("\\d+")) {
            return Long.parseLong(t);
        }
        return getTimeLong(DATE_TIME, t);
    }
}
