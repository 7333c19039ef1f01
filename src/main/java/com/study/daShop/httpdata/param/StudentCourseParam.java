/*
 * Mutable holder for the choices behind a course order: the course, shift, address, activity,
 * channel, order type, teaching method, a nested course-time selection and the user's name and
 * phone. Every field is read and written only through plain getters and setters, and no method
 * checks or links one field to another, so calls can come in any order. The ids are primitive long
 * and the codes primitive int, so any field never set reads as 0, never null.
 */
package com.study.daShop.httpdata.param;

import com.study.daShop.httpdata.model.SelectCourseTimeModel;

public class StudentCourseParam {
    /**
     * Defaults to 0 until set, like every other id in this class.
     */
    private long intentReceiptId;
    /**
     * 课程id
     */
    private long courseId;
    /**
     * 订单生成渠道
     */
    private int channel;
    /**
     * 排期id
     */
    private long courseShiftsId;
    /**
     * 上课地址id
     */
    private long addressId;
    /**
     * 选择活动id
     */
    private long activityId;
    /**
     * 订单类型
     */
    private int type;
    /**
     * 教学方式
     */
    private int teachingMethods;
    /**
     * 选课机构信息
     */
    private SelectCourseTimeModel userCourseTimeCreateReq;


    /**
     * Together with userCourseTimeCreateReq, these are the only reference fields, so these three
     * start as null until their setters run.
     */
    private String userName;
    private String userPhone;

    public long getIntentReceiptId() {
        return intentReceiptId;
    }

    public void setIntentReceiptId(long intentReceiptId) {
        this.intentReceiptId = intentReceiptId;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseShiftsId() {
        return courseShiftsId;
    }

    public void setCourseShiftsId(long courseShiftsId) {
        this.courseShiftsId = courseShiftsId;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public void setTeachingMethods(int teachingMethods) {
        this.teachingMethods = teachingMethods;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored model itself, not a copy, so changes made through the returned object
     * show in this one.
     */
    public SelectCourseTimeModel getUserCourseTimeCreateReq() {
        return userCourseTimeCreateReq;
    }

    public void setUserCourseTimeCreateReq(SelectCourseTimeModel userCourseTimeCreateReq) {
        this.userCourseTimeCreateReq = userCourseTimeCreateReq;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }


}
