/*
 * Read-only result of submitting a service-fee package order: its id, order number and amount,
 * with getters and no setters.
 */
package com.study.daShop.httpdata.model;

public class ServiceFeePackageSubmitModel {
    private long id;
    private String orderNo;
    private double amount;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getAmount() {
        return amount;
    }
}
