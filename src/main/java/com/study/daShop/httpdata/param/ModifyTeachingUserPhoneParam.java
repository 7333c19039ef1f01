/*
 * Pairs a long id with a phone number, both fixed by the constructor.
 */
package com.study.daShop.httpdata.param;

public class ModifyTeachingUserPhoneParam {

    public ModifyTeachingUserPhoneParam(long id,String phone){
        this.id=id;
        this.phone=phone;
    }

    private long id;
    private String phone;
}
