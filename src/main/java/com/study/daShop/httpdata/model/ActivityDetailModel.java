/*
 * Read-only details of one activity: its name and number, return rate, full group size, start and
 * end times, status, and the course it is tied to by id, number and name. Nothing in the class
 * sets or computes a field.
 */
package com.study.daShop.httpdata.model;

public class ActivityDetailModel {
    private String name;
    private String activityNo;
    private double returnRate;
    private int fullGroupNum;
    /**
     * A plain long; this class applies no unit or time zone to it or to endTime.
     */
    private long startTime;
    private long endTime;
    private long courseId;
    private String courseNo;
    private String courseName;
    private int status;

    public String getName() {
        return name;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public double getReturnRate() {
        return returnRate;
    }

    public int getFullGroupNum() {
        return fullGroupNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getStatus() {
        return status;
    }
}
