/*
 * Holds which member-home header a row shows, fixed when the row is created.
 */
package com.study.daShop.adapter.data;

public class MemberHomeData {
    /**
     * 0 student header, 1 teacher header
     */
    private int type;

    public MemberHomeData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
