/*
 * Read-only holder for a course's number, name, unit price, total class hours and total price;
 * only getters are exposed.
 */
package com.study.daShop.httpdata.model;

public class ActCourseModel {
    private long id;
    private String courseNo;
    private String name;
    private double unitPrice;
    private int totalClassHour;
    /**
     * Stored as given; nothing in this class computes it from unitPrice and totalClassHour.
     */
    private double totalPrice;

    public long getId() {
        return id;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getName() {
        return name;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
