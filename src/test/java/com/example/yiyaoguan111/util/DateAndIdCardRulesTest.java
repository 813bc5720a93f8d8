package com.example.yiyaoguan111.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/**
 * The date rules of the order screens (delivery time, countdowns, delivery windows) and the ID card
 * rules of the patient forms (birthday and sex from the number, masking, age).
 */
public class DateAndIdCardRulesTest {

    @Test
    public void orderTimes() throws Exception {
        // delivery time from payment to arrival; over one hour carries the "*" that hides the on-time tip
        assertEquals("35分钟", DateUtil.getUseTime("2026-12-16 10:35:00", "2026-12-16 10:00:00"));
        assertEquals("1小时5分钟*", DateUtil.getUseTime("2026-12-16 11:05:00", "2026-12-16 10:00:00"));
        assertEquals("", DateUtil.getUseTime(null, "2026-12-16 10:00:00"));

        // countdowns: the server time comes as date text or as milliseconds in text
        long serverNow = DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", "2026-12-16 10:00:00");
        assertEquals(15 * 60000L, DateUtil.getTimeInterval("2026-12-16 10:15:00", "" + serverNow));
        assertEquals(15 * 60000L, DateUtil.getTimeInterval("2026-12-16 10:15:00", "2026-12-16 10:00:00"));
        assertEquals(5 * 60000L, DateUtil.getUseTimeLong("" + (serverNow - 5 * 60000L), "" + serverNow));
        assertEquals(0, DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", "not a date"));

        // pay within 15 minutes of ordering
        assertEquals("10:15", MyDateUtils.getAfterTimeStr("2026-12-16 10:00:00", 15, "HH:mm"));
        assertEquals("00:10", MyDateUtils.getAfterTimeStr("2026-12-16 23:55:00", 15, "HH:mm"));
        assertEquals("", MyDateUtils.getAfterTimeStr("", 15, "HH:mm"));

        // the delivery window of tomorrow is today's a day later
        long[] today = DateUtil.getTodayAndTomorrow(true, "09:00", "21:30");
        long[] tomorrow = DateUtil.getTodayAndTomorrow(false, "09:00", "21:30");
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.getDefault());
        assertEquals("09:00", hm.format(today[0]));
        assertEquals("21:30", hm.format(today[1]));
        assertEquals(today[0] + 24 * 3600000L, tomorrow[0], 3600000L);
        assertArrayEquals(new long[0], DateUtil.getTodayAndTomorrow(true, "nine", "21:30"));
    }

    @Test
    public void idCards() {
        // birthday of a valid number; a wrong check digit, an impossible or future date is refused
        assertEquals("1949-12-31", IdCardUtil.checkId("11010519491231002X"));
        assertEquals("1949-12-31", IdCardUtil.checkId("11010519491231002x"));
        assertEquals("2000-02-29", IdCardUtil.checkId("320102200002290013"));
        assertNull(IdCardUtil.checkId("110105194912310021"));
        assertNull(IdCardUtil.checkId("320102199902290013"));
        assertNull(IdCardUtil.checkId("320102300001010014"));
        assertNull(IdCardUtil.checkId("1101051949"));
        assertEquals("1985-07-01", IdCardUtil.checkId("110105850701123"));

        // sex from the sequence digit: odd is a man ("1")
        assertEquals("2", IdCardUtil.getSexFromIdCard("11010519491231002X"));
        assertEquals("1", IdCardUtil.getSexFromIdCard("320102200002290013"));
        assertEquals("", IdCardUtil.getSexFromIdCard("1234"));

        // the form shows the number masked, and a masked number is known again
        String masked = IdCardUtil.handlerIdCard("11010519491231002X");
        assertEquals("110***********002X", masked);
        assertTrue(IdCardUtil.checkCode(masked));
        assertFalse(IdCardUtil.checkCode("11010519491231002X"));

        // age in full years: the birthday of this year not yet reached counts one less
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -30);
        c.add(Calendar.DAY_OF_MONTH, 1);
        String notYet = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
        assertEquals(29, IdCardUtil.birtdayToAge(notYet, "yyyy-MM-dd"));
        c.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(30, IdCardUtil.birtdayToAge(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime()), "yyyy-MM-dd"));
        assertEquals(0, IdCardUtil.birtdayToAge("", "yyyy-MM-dd"));
    }
}
