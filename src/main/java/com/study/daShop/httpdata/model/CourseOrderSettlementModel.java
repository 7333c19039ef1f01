/*
 * Holds the money breakdown of one course order: the trade and order numbers, the order time, the
 * amounts actually paid, refunded and taken as platform service, and the amount settled to the
 * receiving user with its time. Each value is a plain double or long that the getters return
 * unchanged.
 */
package com.study.daShop.httpdata.model;

public class CourseOrderSettlementModel {
    private String tradeNo;
    private String orderNo;
    private long orderTime;
    private double actuallyPaidAmount;
    private double refundAmount;
    private double platformServiceAmount;
    private double receiptUserSettlementAmount;
    private long receiptUserSettlementTime;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public double getActuallyPaidAmount() {
        return actuallyPaidAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public double getPlatformServiceAmount() {
        return platformServiceAmount;
    }

    public double getReceiptUserSettlementAmount() {
        return receiptUserSettlementAmount;
    }

    public long getReceiptUserSettlementTime() {
        return receiptUserSettlementTime;
    }
}
