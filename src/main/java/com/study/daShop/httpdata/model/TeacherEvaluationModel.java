/*
 * Holds one evaluation entry: the reviewer's id, nickname and avatar, the written content, several
 * numeric ratings, and an optional reply marked by ifReply. Each accessor reads or writes one
 * field unchanged.
 */
package com.study.daShop.httpdata.model;

public class TeacherEvaluationModel {

    /**
     * comprehensive and the four other ratings are separate doubles, and comprehensive is not
     * computed from the others here. For example, attitude 4, experience 5, institution 3 and
     * theEffect 4 average 4.0, while comprehensive holds whatever was set.
     */
    private double attitude;
    private double comprehensive;
    private String content;
    private long createdAt;
    private double experience;
    private String headImgUrl;
    private long id;
    /**
     * ifReply and reply are set separately and nothing here ties them together, so code that shows
     * the reply should check both.
     */
    private boolean ifReply;
    private double institution;
    private String nickname;
    /**
     * receiptUserType is a raw int code with no mapping here, and it reads 0 when unset.
     */
    private int receiptUserType;
    private String reply;
    private double theEffect;
    private long userId;

    public double getAttitude() {
        return attitude;
    }

    public void setAttitude(double attitude) {
        this.attitude = attitude;
    }

    public double getComprehensive() {
        return comprehensive;
    }

    public void setComprehensive(double comprehensive) {
        this.comprehensive = comprehensive;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public double getExperience() {
        return experience;
    }

    public void setExperience(double experience) {
        this.experience = experience;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isIfReply() {
        return ifReply;
    }

    public void setIfReply(boolean ifReply) {
        this.ifReply = ifReply;
    }

    public double getInstitution() {
        return institution;
    }

    public void setInstitution(double institution) {
        this.institution = institution;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getReceiptUserType() {
        return receiptUserType;
    }

    public void setReceiptUserType(int receiptUserType) {
        this.receiptUserType = receiptUserType;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public double getTheEffect() {
        return theEffect;
    }

    public void setTheEffect(double theEffect) {
        this.theEffect = theEffect;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
