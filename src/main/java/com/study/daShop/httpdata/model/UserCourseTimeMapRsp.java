/*
 * Holds one date's bookable course time points and the points already used, and reports whether a
 * given time is bookable.
 */
package com.study.daShop.httpdata.model;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppTimeUtil;

import java.util.List;

public class UserCourseTimeMapRsp {

    private long courseDate;
    /**
     * 当前日期可上课的时间点，均为相对所属日期的偏移，已预约的时间段不返回
     */
    private List<Long> courseTimes;

    private List<Long> usedCourseTimes;

    /**
     * Logs the date and then each bookable time in list order at verbose level, all with the same
     * format. If courseTimes is null or empty, nothing is logged, not even the date.
     */
    public void logTest() {

        if (courseTimes != null && !courseTimes.isEmpty()) {
            LogUtil.v( "获取可上可时间 日期:" + AppTimeUtil.formatTime(this.courseDate, AppTimeUtil.TIME_DETIAL));
            for (Long time : this.courseTimes) {
                LogUtil.v( "获取可上可时间:" + AppTimeUtil.formatTime(time, AppTimeUtil.TIME_DETIAL));
            }
        }

    }

    /**
     * Finds the time by a linear search for an exact value. With courseTimes [9, 10], time 10
     * returns true and time 11 returns false, and a null or empty list returns false.
     * usedCourseTimes is not consulted.
     */
    public boolean isInCourseTime(long time) {
        if (courseTimes != null && !courseTimes.isEmpty()) {
            for (Long offerTime : courseTimes) {
                if (time == offerTime) {
                    return true;
                }
            }
        }
        return false;
    }


    public long getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(long courseDate) {
        this.courseDate = courseDate;
    }

    public List<Long> getCourseTimes() {
        return courseTimes;
    }

    public void setCourseTimes(List<Long> courseTimes) {
        this.courseTimes = courseTimes;
    }

    public List<Long> getUsedCourseTimes() {
        return usedCourseTimes;
    }

    public void setUsedCourseTimes(List<Long> usedCourseTimes) {
        this.usedCourseTimes = usedCourseTimes;
    }
}
