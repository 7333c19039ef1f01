package com.study.daShop.httpdata.model;

public class RepulseBean {
    private long id;
    /**
     * 0 not verified, 1 or 3 under review, 2 verified
     */
    private int authStatus;

    public long getId() {
        return id;
    }

    public int getAuthStatus() {
        return authStatus;
    }
}
