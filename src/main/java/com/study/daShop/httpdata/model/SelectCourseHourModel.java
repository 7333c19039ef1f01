/*
 * Pairs one course day with the list of start times selected on it, and reports how many are
 * selected.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class SelectCourseHourModel {
    private long courseDate;

    private List<Long> courseTimes;

    public long getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(long courseDate) {
        this.courseDate = courseDate;
    }

    public List<Long> getCourseTimes() {
        return courseTimes;
    }

    /**
     * A null list counts as zero selections, so callers can sum counts without a null check.
     */
    public int getSize()
    {
        if(courseTimes == null)
        {
            return 0;
        }
        return courseTimes.size();
    }

    public void setCourseTimes(List<Long> courseTimes) {
        this.courseTimes = courseTimes;
    }
}
