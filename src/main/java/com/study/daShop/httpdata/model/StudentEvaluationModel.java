/*
 * Holds one evaluation record as plain fields with matching getters and setters, none of which
 * checks or transforms a value. The five float fields hold scores side by side, and comprehensive
 * is not computed from the other four here; each holds only what its setter was given.
 */
package com.study.daShop.httpdata.model;

public class StudentEvaluationModel {

    /**
     * A float keeps about seven significant digits, so a value like 4.8 is stored as the nearest
     * float, not exactly.
     */
    private float attitude;
    private float comprehensive;
    private String content;
    /**
     * A long whose unit this class does not fix; if never set it reads 0.
     */
    private long createdAt;
    private float experience;
    private String headImgUrl;
    private long id;
    /**
     * The ifReply flag and the reply text are independent: setting reply does not set ifReply, and
     * a true flag may sit beside a null reply.
     */
    private boolean ifReply;
    private float institution;
    private String nickname;
    /**
     * A bare int code, accepted without a range check.
     */
    private int receiptUserType;
    private String reply;
    private float theEffect;

    public float getAttitude() {
        return attitude;
    }

    public void setAttitude(float attitude) {
        this.attitude = attitude;
    }

    public float getComprehensive() {
        return comprehensive;
    }

    public void setComprehensive(float comprehensive) {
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

    public float getExperience() {
        return experience;
    }

    public void setExperience(float experience) {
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

    public float getInstitution() {
        return institution;
    }

    public void setInstitution(float institution) {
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

    public float getTheEffect() {
        return theEffect;
    }

    public void setTheEffect(float theEffect) {
        this.theEffect = theEffect;
    }
}
