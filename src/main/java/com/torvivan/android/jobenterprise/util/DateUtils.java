/*
 * Formats millisecond timestamps and Date objects with SimpleDateFormat in the Chinese locale. It
 * also reads the current year and month from the default Calendar, shows second counts as clock
 * text with a day prefix, and counts calendar days between two instants. All the formatting
 * methods lead into format(Date, String), so each call builds its own formatter and no formatter
 * state is shared between threads.
 */
package com.torvivan.android.jobenterprise.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：时间戳（毫秒）与日期的格式化、当前年月、相差天数。
 */
public final class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    private DateUtils() {
    }

    /**
     * SimpleDateFormat holds mutable state, so creating one per call lets this run on any thread.
     * The default time zone applies.
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** yyyy-MM-dd */
    public static String formatDate(long millis) {
        return format(millis, DATE_PATTERN);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatDateTime(long millis) {
        return format(millis, DATE_TIME_PATTERN);
    }

    /**
     * Gives the same output as formatDateTime despite its name: the date plus hour and minute.
     */
    public static String formatTime(long millis) {
        return format(millis, DATE_TIME_PATTERN);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** 秒数显示为 [X天]HH:mm:ss */
    public static String formatSeconds(long seconds) {
        // Example: 90061 seconds gives 1 day with 3661 seconds left over, which is 01:01:01, so
        // the result is "1天01:01:01". Values under one day get no day prefix.
        long days = seconds / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }

    /** 月份，如 "05月" */
    public static String getMonth(long millis) {
        return format(millis, "MM月");
    }

    public static String month(long millis) {
        return getMonth(millis);
    }

    /** 日，如 "09" */
    public static String getDay(long millis) {
        return format(millis, "dd");
    }

    public static String day(long millis) {
        return getDay(millis);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int currentYear() {
        return getCurrentYear();
    }

    /** 当前月份（1-12） */
    public static int getCurrentMonth() {
        // Calendar.MONTH is zero-based (January is 0), hence the +1 to give 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int currentMonth() {
        return getCurrentMonth();
    }

    public static boolean isBeforeNow(Date date) {
        return date.getTime() < System.currentTimeMillis();
    }

    /** 两个时间相差的天数（按日期，不计时分） */
    public static int daysBetween(long start, long end) {
        // Both instants are first cut back to local midnight, so 23:59 on one day and 00:01 on the
        // next count as 1. A start after the end gives a negative count. Dividing by 86400000 ms
        // truncates toward zero.
        return (int) ((startOfDay(end) - startOfDay(start)) / 86400000L);
    }

    /**
     * Returns midnight of the same day in the default time zone.
     */
    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
