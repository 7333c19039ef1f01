/*
 * Holds one class record: period, class and sign statuses, course date, start and end course
 * times, sign time and teaching user id, each with a plain getter and setter.
 */
package com.study.daShop.httpdata.model;

public class ClassRecordModel {
    /**
     * classPeriod : 0
     * classStatus : 0
     * courseDate : 0
     * endCourseTime : 0
     * id : 0
     * signStatus : 0
     * signTime : 0
     * startCourseTime : 0
     * teachingUserId : 0
     */

    private int classPeriod;
    /**
     * classPeriod, classStatus and signStatus are int codes stored as received; nothing here
     * interprets their values.
     */
    private int classStatus;
    /**
     * Dates, times and ids are long. With Gson a missing key leaves them at 0, so a signTime of 0
     * looks the same as one that was never sent.
     */
    private long courseDate;
    private long endCourseTime;
    private long id;
    private int signStatus;
    private long signTime;
    /**
     * Nothing here checks that startCourseTime comes before endCourseTime.
     */
    private long startCourseTime;
    private long teachingUserId;

    public int getClassPeriod() {
        return classPeriod;
    }

    public void setClassPeriod(int classPeriod) {
        this.classPeriod = classPeriod;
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

    public long getEndCourseTime() {
        return endCourseTime;
    }

    public void setEndCourseTime(long endCourseTime) {
        this.endCourseTime = endCourseTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public long getStartCourseTime() {
        return startCourseTime;
    }

    public void setStartCourseTime(long startCourseTime) {
        this.startCourseTime = startCourseTime;
    }

    public long getTeachingUserId() {
        return teachingUserId;
    }

    public void setTeachingUserId(long teachingUserId) {
        this.teachingUserId = teachingUserId;
    }
}
