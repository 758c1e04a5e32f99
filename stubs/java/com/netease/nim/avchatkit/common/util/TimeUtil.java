// Stand-in for the NetEase AVChatKit module (com.netease.nim.avchatkit): audio/video calls need the AV servers and a camera/microphone, so no call is ever placed or received here.
package com.netease.nim.avchatkit.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** millis formatted with a SimpleDateFormat pattern. */
    public static String getDateTimeString(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /** "yyyy-MM-dd". */
    public static String getDateStringV4(long millis) {
        return getDateTimeString(millis, "yyyy-MM-dd");
    }

    /** "HH:mm". */
    public static String getTimeStringV2(long millis) {
        return getDateTimeString(millis, "HH:mm");
    }

    /** "星期一" ... */
    public static String getWeekOfDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
