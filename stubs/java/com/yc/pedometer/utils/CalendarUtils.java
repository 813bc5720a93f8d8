// Stand-in for the wristband pedometer SDK (not served by Maven Central): dates as the SDK stores them (yyyyMMdd).
package com.yc.pedometer.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarUtils {
    /**
     * The date offsetDays from today: 0 today, -1 yesterday.
     */
    public static String getCalendar(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(calendar.getTime());
    }
}
