/*
 * Pairs an integer refund reason code with its description text.
 */
package com.study.daShop.httpdata.model;

public class RefundReasonModel {
    private int refundReason;
    private String desc;

    public int getRefundReason() {
        return refundReason;
    }

    public String getDesc() {
        return desc;
    }
}
