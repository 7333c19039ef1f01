/*
 * Carries one long course date, set by the constructor and later read or replaced through its
 * getter and setter.
 */
package com.study.daShop.httpdata.param;

public class TeacherResetCourseTimeParam {
    private long courseDate;//调整的  日期    时间

    public TeacherResetCourseTimeParam(long courseDate) {
        this.courseDate = courseDate;
    }

    public long getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(long courseDate) {
        this.courseDate = courseDate;
    }
}
