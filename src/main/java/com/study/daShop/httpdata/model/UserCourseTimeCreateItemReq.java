/*
 * Holds one day of a course time request: a date and the list of time points chosen on it. Both
 * are boxed types, so either may be null when unset.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class UserCourseTimeCreateItemReq {
    private Long courseDate;
    private List<Long> courseTimes;//courseTimes：小时单位

    public Long getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(Long courseDate) {
        this.courseDate = courseDate;
    }

    public List<Long> getCourseTimes() {
        return courseTimes;
    }

    public void setCourseTimes(List<Long> courseTimes) {
        this.courseTimes = courseTimes;
    }
}
