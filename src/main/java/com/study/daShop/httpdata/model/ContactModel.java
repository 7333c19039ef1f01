/*
 * Holds a phone number and a wxAccount handle, each returned unchanged by a getter.
 */
package com.study.daShop.httpdata.model;

public class ContactModel {
    private String phone;
    private String wxAccount;

    public String getPhone() {
        return phone;
    }

    public String getWxAccount() {
        return wxAccount;
    }
}
