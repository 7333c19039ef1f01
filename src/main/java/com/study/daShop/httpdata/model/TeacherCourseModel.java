/*
 * Read-only view of a teacher's course as listed: identity, type and status codes, region, shelf
 * period, class hours, learner count, prices, sort position, score and display text. All fields
 * come with getters only, and type, status and sort are raw ints with no mapping here.
 */
package com.study.daShop.httpdata.model;

public class TeacherCourseModel {
    private long id;
    private String name;
    private String courseNo;
    private int type;
    private int status;
    private String regionName;
    /**
     * Boxed Long, unlike the other numeric fields, so the shelf period can be absent; the getters
     * then return null, and unboxing that into a long throws NullPointerException.
     */
    private Long startUpperShelfPeriodValidity;
    private Long endUpperShelfPeriodValidity;
    private int totalClassHour;
    private int learnerNum;
    /**
     * Unit and total price are both stored; nothing here derives one from the other or checks that
     * they agree with totalClassHour.
     */
    private double unitPrice;
    private double totalPrice;
    private int sort;
    private double score;
    private String brightSpot;
    private String windowDisplay;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getRegionName() {
        return regionName;
    }

    public Long getStartUpperShelfPeriodValidity() {
        return startUpperShelfPeriodValidity;
    }

    public Long getEndUpperShelfPeriodValidity() {
        return endUpperShelfPeriodValidity;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public int getLearnerNum() {
        return learnerNum;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getSort() {
        return sort;
    }

    public double getScore() {
        return score;
    }

    public String getBrightSpot() {
        return brightSpot;
    }

    public String getWindowDisplay() {
        return windowDisplay;
    }
}
