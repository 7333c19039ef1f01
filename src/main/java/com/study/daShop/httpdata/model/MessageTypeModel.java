/*
 * A message record holding its content text, an extra string, a createdAt time, and the junpType
 * code and junpId value, all returned as stored.
 */
package com.study.daShop.httpdata.model;

public class MessageTypeModel {
    private long junpId;
    private int junpType;
    private String extra;
    private String content;
    private long createdAt;

    public long getJunpId() {
        return junpId;
    }

    public int getJunpType() {
        return junpType;
    }

    public String getExtra() {
        return extra;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
