/*
 * Request body for creating or editing an activity: optional id, name, course id, return rate,
 * group size and a start/end time window. Each field has a getter and setter, and none is
 * validated here.
 */
package com.study.daShop.httpdata.param;

public class CreateActivityParam {
    /**
     * Boxed, so getId returns null until setId is called, while the primitive fields default to 0.
     */
    private Long id;
    private String name;
    private long courseId;
    /**
     * No range check is done here; any double, negative ones included, is accepted.
     */
    private double returnRate;
    private int fullGroupNum;
    /**
     * Start and end are independent longs; nothing here checks that endTime follows startTime.
     */
    private long startTime;
    private long endTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public double getReturnRate() {
        return returnRate;
    }

    public void setReturnRate(double returnRate) {
        this.returnRate = returnRate;
    }

    public int getFullGroupNum() {
        return fullGroupNum;
    }

    public void setFullGroupNum(int fullGroupNum) {
        this.fullGroupNum = fullGroupNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
