/*
 * Read-only details of a student's custom course: name, length, unit price, total class hours,
 * teaching method and the teaching user's id.
 */
package com.study.daShop.httpdata.model;

public class StudentCustomCourseInfoModel {
    private String courseName;
    /**
     * Course length is split into an hour part and a minute part; nothing here combines or
     * range-checks them, so a caller must add both.
     */
    private int courseHour;
    private int courseMinute;
    private double unitPrice;
    private int totalClassHour;
    /**
     * An int code; no mapping for its values is given here.
     */
    private int teachingMethods;
    private long teachingUserId;

    public String getCourseName() {
        return courseName;
    }

    public int getCourseHour() {
        return courseHour;
    }

    public int getCourseMinute() {
        return courseMinute;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public long getTeachingUserId() {
        return teachingUserId;
    }
}
