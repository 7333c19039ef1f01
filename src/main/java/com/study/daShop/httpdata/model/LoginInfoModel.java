/*
 * Holds a user id, boxed so it can be null, and a nickname.
 */
package com.study.daShop.httpdata.model;

public class LoginInfoModel {
    private Long userId;
    private String nickname;

    public Long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }
}
