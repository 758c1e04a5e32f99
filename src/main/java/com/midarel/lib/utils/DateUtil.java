package com.midarel.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** Days in the month; month is zero-based as in Calendar. */
    public static int getMonthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The day 30 days after date, as yyyy-MM-dd. */
    public static String get30Day(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, 30);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** null when str does not parse. */
    public static Date parseDateStr(String str, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(str);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
