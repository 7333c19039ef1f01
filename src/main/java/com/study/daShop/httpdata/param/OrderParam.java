/*
 * Serializable, mutable holder for a payment order: the amount and the amount actually paid,
 * course, order and region ids, an order number, a pay type and a pay result. It also declares two
 * class-wide int codes.
 */
package com.study.daShop.httpdata.param;

import java.io.Serializable;

public class OrderParam implements Serializable {


    /**
     * amount : 100
     * courseId : 1
     * id : 1
     * orderNo : xxxxx
     * regionId : 1
     * appPayType : 1
     */

    private double amount;
    private long courseId;
    private long id;
    private String orderNo;
    private long regionId;
    private int appPayType;
    /**
     * Kept separate from amount, so the two may differ; both are doubles that read 0.0 until set.
     */
    private double actualPayAmount;

    /**
     * An int result code that stays 0 until setPayResult is called.
     */
    private int payResult;

    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    public double getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(double actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public int getAppPayType() {
        return appPayType;
    }

    public void setAppPayType(int appPayType) {
        this.appPayType = appPayType;
    }

    /**
     * Leaves out actualPayAmount and payResult, so its output shows neither the paid amount nor
     * the result.
     */
    @Override
    public String toString() {
        return "OrderParam{" +
                "amount=" + amount +
                ", courseId=" + courseId +
                ", id=" + id +
                ", orderNo='" + orderNo + '\'' +
                ", regionId=" + regionId +
                ", appPayType=" + appPayType +
                '}';
    }


    /**
     * Fixed int codes 0 and 1 shared by all instances; no field in this class is tied to them.
     */
    public static final int STU_BUY_COURSE=0;
    public static final int BUY_SERVICE_PACKAGE=1;
}
