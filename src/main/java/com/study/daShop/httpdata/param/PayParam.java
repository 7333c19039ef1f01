/*
 * Request body for paying an order: order number, pay way and pay password, set through setters
 * only.
 */
package com.study.daShop.httpdata.param;

public class PayParam {
    private String orderNo;
    /**
     * An int code; no mapping for pay ways appears here.
     */
    private int payWay;
    private String payPwd;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
