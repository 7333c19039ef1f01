/*
 * Plain holder for one message overview entry: head image URL, content, display type code, unread
 * count and update time, with getters and setters and no logic.
 */
package com.study.daShop.httpdata.model;

public class MessageOverviewModel {

    private String headImgUrl;
    private String content;
    private int displayType;
    private int unreadNum;
    /**
     * Kept as a String, unlike the long times elsewhere in this package, so no time conversion
     * happens here.
     */
    private String updateTime;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
