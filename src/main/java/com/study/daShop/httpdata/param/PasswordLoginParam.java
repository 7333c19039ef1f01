/*
 * Pairs a phone number with a password, both set by the constructor only.
 */
package com.study.daShop.httpdata.param;

public class PasswordLoginParam {

    public PasswordLoginParam(String phone,String pwd){
        this.phone=phone;
        this.pwd=pwd;
    }
    private String phone;
    private String pwd;
}
