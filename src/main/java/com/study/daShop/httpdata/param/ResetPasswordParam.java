/*
 * Holds a captcha, a password and a phone number, set once by the constructor in that order.
 */
package com.study.daShop.httpdata.param;

public class ResetPasswordParam {

    public ResetPasswordParam(String captcha,String password,String phone){
        this.captcha=captcha;
        this.password=password;
        this.phone=phone;
    }
    private String captcha;
    private String password;
    private String phone;
}
