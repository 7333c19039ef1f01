/*
 * Holds a short summary of one custom course request: name, category, region, price range, timing,
 * status codes and creation time. It has none of the detail model's expectation text, learning
 * level, intent receipt or time slots. Each accessor reads or writes one field without checks.
 */
package com.study.daShop.httpdata.model;

public class TeacherCustomCoursePoolModel {
    private String categoryName;
    /**
     * The duration is split across two ints that are stored independently, and nothing keeps
     * courseTimeMinute under 60.
     */
    private int courseTimeHour;
    private int courseTimeMinute;
    private long gmtCreate;
    /**
     * This is a price range of doubles that read 0.0 when unset. Nothing enforces lowestPrice not
     * exceeding highestPrice, so a display of lowest to highest should not assume that order.
     */
    private double highestPrice;
    private long id;
    private double lowestPrice;
    private String name;
    private String regionName;
    private int status;
    /**
     * The numeric code and the display text for the teacher's status are separate fields set
     * independently, so they can disagree if only one is set.
     */
    private int statusForTeacher;   // 老师状态
    private String statusForTeacherStr;
    private int teachingMethods;
    private int totalClassHour;

    public String getStatusForTeacherStr() {
        return statusForTeacherStr;
    }

    public void setStatusForTeacherStr(String statusForTeacherStr) {
        this.statusForTeacherStr = statusForTeacherStr;
    }

    public int getStatusForTeacher() {
        return statusForTeacher;
    }

    public void setStatusForTeacher(int statusForTeacher) {
        this.statusForTeacher = statusForTeacher;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCourseTimeHour() {
        return courseTimeHour;
    }

    public void setCourseTimeHour(int courseTimeHour) {
        this.courseTimeHour = courseTimeHour;
    }

    public int getCourseTimeMinute() {
        return courseTimeMinute;
    }

    public void setCourseTimeMinute(int courseTimeMinute) {
        this.courseTimeMinute = courseTimeMinute;
    }

    public double getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(double highestPrice) {
        this.highestPrice = highestPrice;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public void setTeachingMethods(int teachingMethods) {
        this.teachingMethods = teachingMethods;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(int totalClassHour) {
        this.totalClassHour = totalClassHour;
    }
}
