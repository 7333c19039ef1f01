/*
 * Holds a phone number, a captcha and an invitation code; the constructor takes the phone first,
 * unlike the field order.
 */
package com.study.daShop.httpdata.param;

public class SignInParam {




    public SignInParam(String phone, String captcha,String invitationCode){
        this.phone=phone;
        this.captcha=captcha;
        this.invitationCode=invitationCode;
    }
    private String captcha;
    private String invitationCode;
    private String phone;
}
