/*
 * Builds one timestamp from a lesson's day and start time. createNewTime formats courseDate as a
 * day and startCourseTime as a clock time with the shared static formatters, joins them, and
 * parses the result back with the combined pattern. All of this uses the default time zone.
 */
package com.study.daShop.httpdata.model;

import com.solvitor.commonlib.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IntendClassTimeModel {

    public static final SimpleDateFormat TIME_DAY = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat TIME = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat TIME_DETIAL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * For example, a courseDate on some day and a startCourseTime reading 08:30:15 give that day
     * at 08:30:15, with milliseconds dropped. If parsing yields null, the raw courseDate is
     * returned instead.
     */
    public long createNewTime(){
        String timeS = formatTime(courseDate,TIME_DAY) + " " + formatTime(startCourseTime,TIME);
        LogUtil.v("创建新时间:" + timeS);
        Date date = formatTime(timeS,TIME_DETIAL);
        return date == null ? courseDate : date.getTime();
    }

    /**
     * Prints the stack trace and returns null instead of throwing when the text does not match the
     * pattern, so callers must check for null.
     */
    public static Date formatTime(String timeS, SimpleDateFormat simple)
    {
        try
        {
            return simple.parse(timeS);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatTime(long time,SimpleDateFormat simple){
        return simple.format(time);
    }

    public long getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(long courseDate) {
        this.courseDate = courseDate;
    }

    private long courseDate;
    private long endCourseTime;
    public long getEndCourseTime() {
        return endCourseTime;
    }

    public void setEndCourseTime(long endCourseTime) {
        this.endCourseTime = endCourseTime;
    }

    public long getStartCourseTime() {
        return startCourseTime;
    }

    public void setStartCourseTime(long startCourseTime) {
        this.startCourseTime = startCourseTime;
    }

    private long startCourseTime;
}
