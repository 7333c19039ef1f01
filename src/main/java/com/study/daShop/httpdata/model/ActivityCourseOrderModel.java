/*
 * Holds one order record tied to an activity (ids, order number, order time and user name), with a
 * plain getter and setter for each field.
 */
package com.study.daShop.httpdata.model;

public class ActivityCourseOrderModel {
    /**
     * activityId : 0
     * courseOrderId : 0
     * courseOrderNo : string
     * orderTime : 0
     * userId : 0
     * userName : string
     */

    private long activityId;
    /**
     * Ids and orderTime are long, so values past the int range fit; when read with Gson, a missing
     * key leaves them at 0 and the strings null.
     */
    private long courseOrderId;
    private String courseOrderNo;
    private long orderTime;
    private long userId;
    private String userName;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getCourseOrderId() {
        return courseOrderId;
    }

    /**
     * Takes an int, which Java widens into the long field, so a value above Integer.MAX_VALUE
     * cannot be passed through this setter.
     */
    public void setCourseOrderId(int courseOrderId) {
        this.courseOrderId = courseOrderId;
    }

    public String getCourseOrderNo() {
        return courseOrderNo;
    }

    public void setCourseOrderNo(String courseOrderNo) {
        this.courseOrderNo = courseOrderNo;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
