/*
 * Holds a single private password field and exposes no methods.
 */
package com.study.daShop.httpdata.model;

public class SignInModel {

    /**
     * 密码
     */
    private String password;
}
