/*
 * Holds the same order choices as StudentCourseParam except the intent receipt id, plus the user's
 * name and phone. Here the ids are boxed Long, so an unset address, activity, course or shift
 * stays null, while channel, teaching method and type are int and default to 0. Fields are only
 * stored and returned by getters and setters; nothing validates them or derives one from another.
 */
package com.study.daShop.httpdata.param;

import com.study.daShop.httpdata.model.SelectCourseTimeModel;

public class SubmitCourseOrderParam {
    /**
     * Null here means no address was set, unlike a primitive field, which would read as 0.
     */
    private Long addressId;                     //上课地址ID
    private int channel;                       //生成渠道
    private Long activityId;                    //选择活动ID
    private SelectCourseTimeModel userCourseTimeCreateReq; //选课机构信息
    private Long courseId;                      //课程ID
    private Long courseShiftsId;                //排期ID
    private int teachingMethods;                 //教学方式
    private int type;                             //订单类型

    private String userName;
    private String userPhone;

    /**
     * May return null, and unboxing that into a long throws NullPointerException.
     */
    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getCourseShiftsId() {
        return courseShiftsId;
    }

    public void setCourseShiftsId(Long courseShiftsId) {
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
     * Returns the same model instance that the setter stored.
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
