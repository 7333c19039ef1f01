/*
 * Holds a payment type and a result code, set only in the constructor and read through getters;
 * the constants list the expected values.
 */
package com.study.daShop.event;

public class PayResultEvent {
    public final static int PAY_SUCCESS = 200;
    public final static int PAY_ERROR = 500;
    public final static int WX_PAY_TYPE = 1;
    public final static int ALI_PAY_TYPE = 2;
    public final static int OTHER_PAY_TYPE = 3;
    private int type;// 1微信支付 2支付宝支付 3其他支付
    private int payCode;

    /**
     * Neither argument is checked against the constants, so any int reaches the getters unchanged.
     */
    public PayResultEvent(int type, int payCode) {
        this.type = type;
        this.payCode = payCode;
    }

    public int getType() {
        return type;
    }

    public int getPayCode() {
        return payCode;
    }

}
