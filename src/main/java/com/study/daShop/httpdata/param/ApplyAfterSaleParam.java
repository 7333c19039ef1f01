/*
 * Mutable holder for an after-sale refund request: a course order id, refund hours, an
 * explanation, a numeric reason code and a list of voucher keys. Each field is set and read
 * through a plain getter and setter pair with no checks.
 */
package com.study.daShop.httpdata.param;

import java.util.List;

public class ApplyAfterSaleParam {


    /**
     * courseOrderId : 121
     * refundClassHour : 2.5
     * refundExplain : xxxxx
     * refundReason : 1
     * voucherKeys : ["凭证key"]
     */

    private long courseOrderId;
    /**
     * Kept as a String, so a fractional value such as the sample's 2.5 is carried as written
     * rather than parsed.
     */
    private String refundClassHour;
    private String refundExplain;
    private int refundReason;
    private List<String> voucherKeys;

    public long getCourseOrderId() {
        return courseOrderId;
    }

    public void setCourseOrderId(long courseOrderId) {
        this.courseOrderId = courseOrderId;
    }

    public String getRefundClassHour() {
        return refundClassHour;
    }

    public void setRefundClassHour(String refundClassHour) {
        this.refundClassHour = refundClassHour;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public int getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(int refundReason) {
        this.refundReason = refundReason;
    }

    public List<String> getVoucherKeys() {
        return voucherKeys;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public void setVoucherKeys(List<String> voucherKeys) {
        this.voucherKeys = voucherKeys;
    }
}
