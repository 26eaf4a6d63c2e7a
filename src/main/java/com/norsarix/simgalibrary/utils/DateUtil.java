package com.norsarix.simgalibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the device's time zone with ASCII digits; parsing is lenient, so
 * "24:00" rolls over to the next day.
 */
public class DateUtil {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * Null when the text is null or does not match the pattern.
     */
    public static Date parseToDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return format(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Milliseconds of the date, 0 when it cannot be parsed.
     */
    public static long parseToDateLong(String date, String pattern) {
        Date d = parseToDate(date, pattern);
        return d == null ? 0 : d.getTime();
    }

    public static String parseToString(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    public static String parseToString(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    public static String getNowTime(String pattern) {
        return parseToString(new Date(), pattern);
    }

    public static String getNowTime() {
        return getNowTime("yyyy-MM-dd HH:mm:ss");
    }

    public static String getWeekOfDate(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
