/*
 * Mutable holder for a requested custom course: category, region and own ids, expected content and
 * level, desired course length and total hours, a price range, a teaching method and the intended
 * class times. Nullable Long ids sit beside primitive int fields, so an unset id reads as null
 * while an unset count reads as 0.
 */
package com.study.daShop.httpdata.param;

import java.util.List;

public class CreateCustomCourseParam {
    /**
     * Long rather than long, so it stays null until setId is called.
     */
    private Long id;
    /**
     * categoryId : 0
     * courseExpectation : xxxxx
     * courseTimeHour : 2
     * courseTimeMinute : 0
     * highestPrice : 100
     * intendClassTime : 1
     * learningLevel : herer
     * lowestPrice : 10
     * name : xxxxx
     * regionId : 0
     * teachingMethods : 1
     * totalClassHour : 2
     */

    private Long categoryId;
    private String courseExpectation;
    /**
     * Course length is given as hours plus minutes, 2 and 0 in the sample.
     */
    private int courseTimeHour;
    private int courseTimeMinute;
    /**
     * Both price bounds are Strings, so values such as the sample's 100 and 10 are carried as text
     * and are neither compared nor validated here.
     */
    private String highestPrice;
    /**
     * This single int, 1 in the sample, is stored apart from the intendClassTimeSlots list below,
     * and neither is checked against the other.
     */
    private int intendClassTime;
    /**
     * Free text, unlike the int codes around it.
     */
    private String learningLevel;
    private String lowestPrice;
    private String name;
    private Long regionId;
    private int teachingMethods;
    private int totalClassHour;
    /**
     * Stored and returned by reference, so the caller's list is shared with this object.
     */
    private List<Integer> intendClassTimeSlots;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCourseExpectation() {
        return courseExpectation;
    }

    public void setCourseExpectation(String courseExpectation) {
        this.courseExpectation = courseExpectation;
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

    public String getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    public int getIntendClassTime() {
        return intendClassTime;
    }

    public void setIntendClassTime(int intendClassTime) {
        this.intendClassTime = intendClassTime;
    }

    public String getLearningLevel() {
        return learningLevel;
    }

    public void setLearningLevel(String learningLevel) {
        this.learningLevel = learningLevel;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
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

    public List<Integer> getIntendClassTimeSlots() {
        return intendClassTimeSlots;
    }

    public void setIntendClassTimeSlots(List<Integer> intendClassTimeSlots) {
        this.intendClassTimeSlots = intendClassTimeSlots;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
