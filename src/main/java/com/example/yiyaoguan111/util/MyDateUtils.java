package com.example.yiyaoguan111.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and shifts dates given as text.
 */
public class MyDateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String dateFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** date, read with inPattern, rewritten with outPattern; date itself when it does not parse. */
    public static String dateFormat(String date, String inPattern, String outPattern) {
        try {
            return new SimpleDateFormat(outPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(inPattern, Locale.getDefault()).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** Milliseconds of date read with pattern, 0 when it does not parse. */
    public static long getDateMillis(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** date ("yyyy-MM-dd HH:mm:ss") plus minutes, written with pattern; "" when date does not parse. */
    public static String getAfterTimeStr(String date, int minutes, String pattern) {
        long millis = getDateMillis(date, DATE_TIME);
        if (millis == 0) {
            return "";
        }
        return dateFormat(millis + minutes * 60 * 1000L, pattern);
    }
}
