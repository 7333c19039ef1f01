/*
 * Result of a payment: order number, a type code, the listed and actually paid amounts, a duration
 * and a rate, each returned unchanged.
 */
package com.study.daShop.httpdata.model;

public class PayResultModel {
    private String orderNo;
    /**
     * 1 购买, else 续费
     */
    private int type;
    private double amount;
    private double actuallyPaidAmount;
    /**
     * An integer duration; this class states no unit for it.
     */
    private int duration;
    private double rate;

    public String getOrderNo() {
        return orderNo;
    }

    public int getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public double getActuallyPaidAmount() {
        return actuallyPaidAmount;
    }

    public int getDuration() {
        return duration;
    }

    public double getRate() {
        return rate;
    }
}
