/*
 * Wraps one boolean flag in a bean whose getter reads false until the setter stores true.
 */
package com.study.daShop.httpdata.model;

public class TeacherCheckIfSetCourseTimeModel {

    private boolean ifSetCourseTime;

    public boolean isIfSetCourseTime() {
        return ifSetCourseTime;
    }

    public void setIfSetCourseTime(boolean ifSetCourseTime) {
        this.ifSetCourseTime = ifSetCourseTime;
    }
}
