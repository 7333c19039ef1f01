/*
 * Formats and parses dates with shared SimpleDateFormat patterns and builds month-boundary,
 * duration and weekday strings. The parsing methods swallow ParseException and signal failure with
 * null or an empty string. The pattern constants use the device's default locale and time zone.
 * The unit constants come in two scales: milliseconds for the private ONE_* values and seconds for
 * the public ones.
 */
package com.study.daShop.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具
 */
public class TimeUtil {

    public static final SimpleDateFormat TIME_DETIAL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat TIME_DETIAL2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat CHAT_TIME = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat TIME = new SimpleDateFormat("mm:ss");
    public static final SimpleDateFormat TIME_YEAR = new SimpleDateFormat("yyyy");
    public static final SimpleDateFormat TIME_DAY = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat TIME_DAY_STR = new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat TIME_DAY_CN = new SimpleDateFormat("yyyy年MM月");
    public static final SimpleDateFormat TIME_MONTH_DAY = new SimpleDateFormat("MM月dd日");
    public static final SimpleDateFormat TIME_DETIAL3 = new SimpleDateFormat("MM-dd HH:mm");
    public static final SimpleDateFormat TIME_DETIAL4 = new SimpleDateFormat("dd天HH小时mm分");
    public static final SimpleDateFormat TIME_DETIAL5 = new SimpleDateFormat("HH:mm:ss");
    /**
     * Milliseconds: ONE_HOUR is 3,600,000 and ONE_WEEK 604,800,000, which is why the base is a
     * long.
     */
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;
    private static final long ONE_WEEK = 7 * ONE_DAY;
    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";
    /**
     * Seconds, not milliseconds: DAY is 86,400 and YEAR 31,536,000, well within int; MONTH is a
     * flat 30 days.
     */
    public static final int SECOND = 1;
    public static final int MINUTE = 60 * SECOND;
    public static final int HOUR = 60 * MINUTE;
    public static final int DAY = 24 * HOUR;
    public static final int MONTH = 30 * DAY;
    public static final int YEAR = 365 * DAY;
    public static final int DATE_Y_M_D_H_M_S = 0;//2018-01-01 18:00:00
    public static final int DATE_Y_M_D = 1;//2018-01-01

    private TimeUtil() {
        //禁止实例化
    }

    public static String formatTime(long time, SimpleDateFormat format) {
        // The long is boxed to a Long, which DateFormat.format treats as epoch milliseconds.
        return format.format(time);
    }

    /**
     * Returns null when the text does not match format.
     */
    public static Date formatTime(String time, SimpleDateFormat format) {
        Date date = null;

        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses with format but always outputs TIME_DAY_CN, year and month only; null, empty or
     * unparsable text gives "".
     */
    public static String formatTimeStr(String time, SimpleDateFormat format) {

        Date date = null;
        String d = "";
        try {
            if (time != null && !time.isEmpty()) {
                date = format.parse(time);
                if (date == null) {
                    return "";
                }
                d = TIME_DAY_CN.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * month is 1-based and shifted to Calendar's 0-based field, so 1 means January; the output
     * uses the yyyy-MM-dd pattern.
     */
    public static String getFirstDayOfMonth(int year, int month) {

        Calendar cal = Calendar.getInstance();
        //设置年份
        cal.set(Calendar.YEAR, year);
        //设置月份
        cal.set(Calendar.MONTH, month - 1);
        //获取某月最小天数
        int firstDay = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最小天数
        cal.set(Calendar.DAY_OF_MONTH, firstDay);
        //格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime());
    }

    public static String getLastDayOfMonth(int year, int month) {

        Calendar cal = Calendar.getInstance();
        //设置年份
        cal.set(Calendar.YEAR, year);
        //设置月份
        cal.set(Calendar.MONTH, month - 1);
        // Resetting the day first keeps the month from rolling over: if today were the 31st,
        // asking for month 2 would otherwise normalize into March before the maximum is read.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //获取某月最大天数
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        //格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // For February this gives the 29th in leap years and the 28th otherwise.
        return sdf.format(cal.getTime());
    }

    /**
     * hour 1 and minute 30 give "1小时30分", hour 0 and minute 45 give "45分", and zero or negative
     * values for both give "".
     */
    public static String getClassDuration(int hour, int minute) {

        String duration = "";
        if (hour > 0) {
            duration += hour + "小时";
        }
        if (minute > 0) {
            duration += minute + "分";
        }
        return duration;
    }

    public static String getWeek(Date date) {

        // EEEE gives the full weekday name in the default locale, so its language follows the
        // device.
        SimpleDateFormat format = new SimpleDateFormat("EEEE");
        return format.format(date);
    }
}
