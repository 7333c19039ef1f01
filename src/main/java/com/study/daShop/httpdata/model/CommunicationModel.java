/*
 * One message in a conversation: the sender's type and id, the text, and when it was created.
 */
package com.study.daShop.httpdata.model;

public class CommunicationModel {
    /**
     * 1 学员, 2 教员
     */
    private int userType;
    /**
     * Read together with userType to tell which kind of user sent the message.
     */
    private long userId;
    private String content;
    private long gmtCreate;

    public int getUserType() {
        return userType;
    }

    public long getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }
}
