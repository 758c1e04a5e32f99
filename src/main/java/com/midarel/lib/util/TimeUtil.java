/*
 * Formats millisecond times with fixed patterns in the device's default time zone and locale, and
 * maps a date to its weekday name.
 */
package com.midarel.lib.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date and time texts of a millisecond time.
 */
public class TimeUtil {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** yyyy-MM-dd */
    public static String getDateStringV4(long time) {
        // Each call makes its own SimpleDateFormat, so concurrent calls never share one
        // formatter's state.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /** MM-dd HH:mm */
    public static String getDateStringV6(long time) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(time));
    }

    /** HH:mm */
    public static String getTimeStringV2(long time) {
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }

    public static String getWeekOfDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 holds Sunday's name.
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
