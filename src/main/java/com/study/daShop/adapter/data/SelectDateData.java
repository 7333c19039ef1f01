/*
 * Holds one selectable course time, as calendar fields plus a millisecond timestamp. Three
 * factories fill it: from explicit fields, from a timestamp through Calendar, and in bulk from a
 * course-time model through Date getters. compareTo sorts by the timestamp alone.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.SelectCourseHourModel;
import com.study.daShop.httpdata.model.SelectCourseTimeModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppTimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectDateData implements Serializable, Comparable<SelectDateData> {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int min;

    /**
     * The epoch-millisecond value that compareTo reads. The calendar fields are never used to
     * order instances.
     */
    public long time;

    public static SelectDateData create(int year, int month, int day, int hour, int min) {

        SelectDateData data = new SelectDateData();
        data.setYear(year);
        data.setMonth(month);
        data.setDay(day);
        data.setHour(hour);
        data.setMin(min);

        // The timestamp comes from AppTimeUtil, so it is only as consistent with the stored fields
        // as that helper is.
        data.time = AppTimeUtil.getTimeLong(year, month, day, hour, min);

        return data;
    }

    public static SelectDateData create(long time) {

        SelectDateData data = new SelectDateData();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        data.setYear(c.get(Calendar.YEAR));
        // Calendar months run from 0, so 1 is added. For example, Calendar.MONTH 0 is stored as
        // month 1. Fields are read in the default time zone.
        data.setMonth(c.get(Calendar.MONTH) + 1);
        data.setDay(c.get(Calendar.DAY_OF_MONTH));
        data.setHour(c.get(Calendar.HOUR_OF_DAY));
        data.setMin(c.get(Calendar.MINUTE));

        data.time = time;

        return data;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    @Override
    public String toString() {
        return "SelectDateData{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", min=" + min +
                ", time=" + time +
                '}';
    }

    public static List<SelectDateData> changeModel(SelectCourseTimeModel model) {
        List<SelectDateData> list = new ArrayList<>();
        // A null model, or a model whose selected size is 0, yields an empty list rather than
        // null.
        if (model != null && model.getSelectSize() != 0) {
            List<SelectCourseHourModel> itemList = model.getItems();
            for (SelectCourseHourModel hourModel : itemList) {
                // Hour groups with size 0 are skipped before their time list is read.
                if (hourModel.getSize() == 0) {
                    continue;
                }
                List<Long> vList = hourModel.getCourseTimes();

                for (Long time : vList) {
                    SelectDateData data = new SelectDateData();
                    data.time = time;
                    Date date = new Date(time);
                    // Date.getYear counts from 1900 and getMonth from 0. A Date in January 2024
                    // gives getYear 124 and getMonth 0, which become 2024 and 1, matching
                    // create(long).
                    data.setYear(date.getYear() + 1900);
                    data.setMonth(date.getMonth() + 1);
                    data.setDay(date.getDate());
                    data.setHour(date.getHours());
                    data.setMin(date.getMinutes());
                    list.add(data);
                }
            }
        }
        return list;
    }

    /**
     * Orders by ascending time. When this.time is 100 and o.time is 200, the result is -1, so the
     * earlier time sorts first. Equal times return 0, and every unequal comparison is logged at
     * verbose level.
     */
    @Override
    public int compareTo(SelectDateData o) {

        long newTime = o.time;
        long myTime = this.time;
        if (newTime == myTime) {
            return 0;
        }
        LogUtil.v(String.format("对比: %s - %s", newTime, myTime));
        return newTime > myTime ? -1 : 1;
    }
}
