/*
 * Holds a captcha, a pay password and a phone number, all fixed by the constructor in that
 * argument order.
 */
package com.study.daShop.httpdata.param;

public class PayPasswordParam {



    public PayPasswordParam(String captcha,String payPwd,String phone){
        this.captcha=captcha;
        this.payPwd=payPwd;
        this.phone=phone;
    }
    private String captcha;
    private String payPwd;
    private String phone;
}
