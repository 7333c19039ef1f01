/*
 * Read-only result of submitting a course order: the created order's id and number, the course and
 * region ids, and the amount.
 */
package com.study.daShop.httpdata.model;

public class SubmitCourseOrderResultModel {
    private long id;
    private String orderNo;
    private long courseId;
    private long regionId;
    private double amount;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getRegionId() {
        return regionId;
    }

    public double getAmount() {
        return amount;
    }
}
