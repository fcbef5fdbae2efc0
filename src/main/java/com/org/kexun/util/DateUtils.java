/*
 * Static helpers that turn "yyyy-MM-dd" strings into Date values, calendar fields and day counts,
 * and format Date values back to that pattern. Parsing uses SimpleDateFormat in the default time
 * zone, so each parsed date is local midnight. A Calendar then reads the wanted field, and the
 * field getters return -1 when parsing fails.
 */
package com.org.kexun.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

    /**
     * Shared date-only formatter behind parseDate, formatDate and getCurrentDateString, so all
     * three use the same pattern.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat dateFormatA = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat dateFormatB = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final SimpleDateFormat dateFormatD = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat timeFormatHM = new SimpleDateFormat("HH:mm");

    /**
     * Returns the 1-based day of the month, so the ninth gives 9; a string that does not parse
     * leaves the initial -1.
     */
    public static int getDayOfMonth(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int day = -1;

        try {
            Date parsedDate = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return day;
    }

    /**
     * Counts days inclusively: the millisecond gap between the two local midnights is divided by
     * 86,400,000, truncated toward zero, and 1 is added. The same day gives 1, an end two days
     * later gives 3, and an end one day earlier gives 0.
     */
    public static int daysBetween(String dateStr, String endDateStr) {
        Date startDate = null;
        try {
            startDate = parseDate(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);

        Date endDate = null;
        try {
            endDate = parseDate(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        long timeInMillis1 = calendar.getTimeInMillis();
        long timeInMillis2 = endCalendar.getTimeInMillis();

        int days = (int) ((timeInMillis2 - timeInMillis1) / (1000 * 3600 * 24));
        return 1 + days;
    }

    public static String getCurrentDateString() {
        return dateFormat.format(getCurrentDate());
    }

    public static Date parseDate(String dateStr) throws ParseException {
        return dateFormat.parse(dateStr);
    }

    /**
     * Adds days to today's day-of-month field and lets the lenient Calendar roll the overflow into
     * later months; negative days step back the same way. The 30th plus 5 in a 31-day month gives
     * the 4th of the next month.
     */
    public static String getDateAfterDays(int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);

        Date futureDate = null;
        try {
            // Formatting and then parsing again drops the time of day, leaving midnight of the
            // target date for the final format.
            futureDate = format.parse(format.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format.format(futureDate);
    }

    /**
     * 格式化时间为yyyy-MM-dd格式
     */
    public static String formatDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * Returns Calendar.MONTH, which is zero-based: January gives 0 and December 11, while -1 means
     * the string did not parse.
     */
    public static int getMonth(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int month = -1;

        try {
            Date parsedDate = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            int year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return month;
    }

    /**
     * 获取当前时刻时间
     */
    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * Returns the year field, or -1 on a parse failure; lenient parsing rolls a month such as 13
     * into the following year.
     */
    public static int getYear(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int year = -1;

        try {
            Date parsedDate = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return year;
    }
}
