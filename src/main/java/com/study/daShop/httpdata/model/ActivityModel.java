/*
 * Read-only summary of an activity: id, status, name, number, time window, course name and full
 * group size. Unlike ActivityDetailModel it has no course id, course number or return rate.
 */
package com.study.daShop.httpdata.model;

public class ActivityModel {
    private long id;
    private int status;
    private String name;
    private String activityNo;
    private long startTime;
    private long endTime;
    private String courseName;
    private int fullGroupNum;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getFullGroupNum() {
        return fullGroupNum;
    }
}
