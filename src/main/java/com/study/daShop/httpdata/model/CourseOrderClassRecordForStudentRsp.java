/*
 * Holds one class session as shown to a student: the place, the course name, the start and end
 * times in epoch milliseconds, the status codes, the teaching method, and the names and phones of
 * the teacher and the user. Apart from plain getters and setters, it offers a factory that fills
 * every field except id with sample values timed four hours from now. A logging method prints the
 * start and end times through AppTimeUtil at TIME_DETIAL precision. The factory sets
 * startCourseTime first because the end time and the course date are derived from it.
 */
package com.study.daShop.httpdata.model;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppTimeUtil;

public class CourseOrderClassRecordForStudentRsp {

    public void logTest(){
        // Formats both timestamps with the same pattern and joins them with " - " into one verbose
        // log entry; for a record from createTest the printed range spans two hours.
        LogUtil.v("老师课程时间:"+AppTimeUtil.formatTime(startCourseTime,AppTimeUtil.TIME_DETIAL) +" - "+
                AppTimeUtil.formatTime(endCourseTime,AppTimeUtil.TIME_DETIAL));
    }

    /**
     * Returns a new, fully populated sample record that is not tied to any server data.
     */
    public static CourseOrderClassRecordForStudentRsp createTest(){
        CourseOrderClassRecordForStudentRsp rsp=new CourseOrderClassRecordForStudentRsp();
        rsp.setAddressName("广州天河");
        rsp.setCourseName("java学习");
        // 1000*60*60*4 is 14,400,000 ms, four hours; the product is computed as an int, fits
        // easily, and is widened when added to the long clock value.
        rsp.setStartCourseTime(System.currentTimeMillis()+ 1000*60*60*4);
        // Reads the field directly, so this call must come after setStartCourseTime; 7,200,000 ms
        // puts the end two hours after the start.
        rsp.setEndCourseTime(rsp.startCourseTime+1000*60*60*2);
        rsp.setSignStatus(1);
        rsp.setClassStatus(1);
        rsp.setTeachingMethods(2);
        rsp.setTeachingUserName("周杰伦");
        rsp.setTeachingUserPhone("10086");
        rsp.setUserName("小明");
        rsp.setUserPhone("10010");
        // courseDate takes the full start timestamp, not a value cut to the start of the day.
        rsp.setCourseDate(rsp.startCourseTime);
        return rsp;
    }

    private String addressName;
    private int classStatus;
    private long courseDate;
    private String courseName;
    private long endCourseTime;
    /**
     * A String here, and createTest leaves it null.
     */
    private String id;
    private int signStatus;
    /**
     * Epoch milliseconds, as both createTest and logTest treat it.
     */
    private long startCourseTime;
    private int teachingMethods;
    private String teachingUserName;
    private String teachingUserPhone;
    private String userName;
    private String userPhone;

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public long getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(long courseDate) {
        this.courseDate = courseDate;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public long getEndCourseTime() {
        return endCourseTime;
    }

    public void setEndCourseTime(long endCourseTime) {
        this.endCourseTime = endCourseTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public long getStartCourseTime() {
        return startCourseTime;
    }

    public void setStartCourseTime(long startCourseTime) {
        this.startCourseTime = startCourseTime;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public void setTeachingMethods(int teachingMethods) {
        this.teachingMethods = teachingMethods;
    }

    public String getTeachingUserName() {
        return teachingUserName;
    }

    public void setTeachingUserName(String teachingUserName) {
        this.teachingUserName = teachingUserName;
    }

    public String getTeachingUserPhone() {
        return teachingUserPhone;
    }

    public void setTeachingUserPhone(String teachingUserPhone) {
        this.teachingUserPhone = teachingUserPhone;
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
