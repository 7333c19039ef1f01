/*
 * One entry in an after-sale consultation history. It records who acted (name, avatar URL and
 * operator type), when, and the message content. It also holds the refund details: reason code,
 * amount, class hours, explanation and a list of voucher URLs. All fields are read through getters
 * only.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class AfterSaleConsultRecordModel {
    private int type;
    private String headImgUrl;
    private String operatorName;
    private long gmtCreate;
    private String content;
    private int operatorType;
    private int refundReason;
    private double refundAmount;
    private String refundExplain;
    private int refundClassHour;
    private List<String> voucherUrls;

    public int getType() {
        return type;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public String getContent() {
        return content;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getRefundReason() {
        return refundReason;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public int getRefundClassHour() {
        return refundClassHour;
    }

    /**
     * Returns the list object itself, so changes made through it show in this record. It is null
     * unless the object was filled with a list.
     */
    public List<String> getVoucherUrls() {
        return voucherUrls;
    }
}
