/*
 * Converts between epoch milliseconds, calendar fields and formatted strings in the device's
 * default time zone. Two shared SimpleDateFormat patterns handle parsing and formatting, and
 * getYMDArr and getHourMinArr reuse one lazily created static Calendar. The other helpers do clock
 * arithmetic, zero padding and weekday names.
 */
package com.solvitor.commonlib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppTimeUtil {
    public static final SimpleDateFormat TIME_DETIAL2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat TIME_DETIAL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Created on first use by getYMDArr or getHourMinArr; each call resets its time, so nothing
     * from an earlier call is kept.
     */
    public static Calendar calendar;

    /**
     * @return int[3] :  [0] year  [1] month 1-12  [2]day 1-31
     */
    public static int[] getYMDArr(long timeLong) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(timeLong);

        // Calendar.MONTH is 0-based, hence the +1.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * @return [0]hour  [1]min
     */
    public static int[] getHourMinArr(long timeLong) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(timeLong);
        return new int[]{calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    //获取当天开始的时间戳
    public static long getTimeLong(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // month runs 1-12 and is shifted to Calendar's 0-based month. Dividing and multiplying by
        // 1000 drops the current milliseconds that getInstance left in place, so the result lands
        // exactly on the second of midnight.
        calendar.set(year, month - 1, day, 0, 0, 0);
        return calendar.getTimeInMillis() / 1000 * 1000;
    }

    public static long getTimeLong(int year, int month, int day, int hour, int minute) {
        // Fields are not zero padded, giving 9:5 rather than 09:05; a failed parse returns 0.
        String time = String.format("%s-%s-%s %s:%s", year, month, day, hour, minute);
        Date date = formatTime(time, TIME_DETIAL2);
        return date != null ? date.getTime() : 0;
    }

    public static Date formatTime(String time, SimpleDateFormat simpleDateFormat) {
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static int[] getEndTime(int hour, int min, int m) {
        // Adds m minutes and carries into hours: 10:50 plus 20 gives 670 minutes, so the result is
        // [11, 10]. Hours do not wrap at 24.
        int minutes = hour * 60 + min + m;
        hour = minutes / 60;
        min = minutes - hour * 60;
        return new int[]{hour, min};
    }

    public static String getNumStr(int num) {
        // Pads single digits to two characters: 7 becomes "07" and 12 stays "12".
        return num > 9 ? String.valueOf(num) : "0" + num;
    }

    public static String getHourMinStr(int hour, int min) {
        return String.format("%s:%s", getNumStr(hour), getNumStr(min));
    }


    public static final long ONE_MINUTE = 60 * 1000L;
    public static final long ONE_HOUR = 60 * ONE_MINUTE;

    public static String formatTime(long times, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(times);
    }

    /**
     * @return 星期一～星期日
     */
    public static String getWeek(long timeLong) {
        Date date = new Date(timeLong);
        // The EEEE pattern yields the full weekday name in the default locale.
        return new SimpleDateFormat("EEEE").format(date);
    }

    public static String getWeekStr(int index) {
        String week = "";
        // Index 1 maps to Friday and each following index one day later, ending at Thursday for 7;
        // any other index returns an empty string.
        switch (index) {
            case 1:
                week = "周五";
                break;
            case 2:
                week = "周六";
                break;
            case 3:
                week = "周日";
                break;
            case 4:
                week = "周一";
                break;
            case 5:
                week = "周二";
                break;
            case 6:
                week = "周三";
                break;
            case 7:
                week = "周四";
                break;
        }
        return week;
    }


}
