/*
 * Holds a small group-buying state as six fields with plain getters and setters; nothing is
 * derived or validated.
 */
package com.study.daShop.httpdata.model;

public class StudentGroupBuyingDetailModel {

    private String activityNo;
    private long endTime;
    /**
     * fullGroupNum and groupNum are not linked here, so a groupNum of 5 beside a fullGroupNum of 3
     * is stored as given.
     */
    private int fullGroupNum;
    private int groupNum;
    /**
     * returnRate is a double, so it reads 0.0 until set and carries binary rounding.
     */
    private double returnRate;
    private int status;

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getFullGroupNum() {
        return fullGroupNum;
    }

    public void setFullGroupNum(int fullGroupNum) {
        this.fullGroupNum = fullGroupNum;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public double getReturnRate() {
        return returnRate;
    }

    public void setReturnRate(double returnRate) {
        this.returnRate = returnRate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
