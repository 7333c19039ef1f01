/*
 * Pairs a captcha with a phone number, both set once by the constructor and not exposed
 * afterwards.
 */
package com.study.daShop.httpdata.param;

public class CaptchaLoginParam {


    /**
     * captcha : xxx
     */

    private String captcha;
    private String phone;

    public CaptchaLoginParam(String captcha,String phone){
        this.captcha=captcha;
        this.phone=phone;
    }
}
