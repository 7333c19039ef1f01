/*
 * Represents one evaluation: per-aspect BigDecimal scores, the text content, the creation time,
 * the reviewer's nickname, avatar URL and user id, and an optional reply flagged by ifReply.
 * Unlike the aggregate model, every getter here returns the stored value unchanged, so any score
 * may be null. The public pageReplyType field has no accessor and starts at 0.
 */
package com.study.daShop.httpdata.model;

import java.math.BigDecimal;

public class EvaluationModel {
    private BigDecimal attitude;
    private BigDecimal comprehensive;
    private String content;
    /**
     * A long timestamp stored as received, with no conversion in this class.
     */
    private long createdAt;
    private BigDecimal experience;
    private String headImgUrl;
    private long id;
    /**
     * The flag is stored apart from the reply text; nothing here ties ifReply to reply being
     * non-null.
     */
    private boolean ifReply;
    private BigDecimal institution;
    private String nickname;
    private int receiptUserType;
    private String reply;
    private BigDecimal theEffect;
    private long userId;

    /**
     * Marked transient, unlike the data fields, so mappers that skip transient fields leave it at
     * 0 after parsing; code reads and writes it directly.
     */
    public transient int pageReplyType=0;

    public BigDecimal getAttitude() {
        return attitude;
    }

    public void setAttitude(BigDecimal attitude) {
        this.attitude = attitude;
    }

    public BigDecimal getComprehensive() {
        return comprehensive;
    }

    public void setComprehensive(BigDecimal comprehensive) {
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

    public BigDecimal getExperience() {
        return experience;
    }

    public void setExperience(BigDecimal experience) {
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

    /**
     * Setting the flag does not touch reply, so the two must be updated together where they must
     * agree.
     */
    public void setIfReply(boolean ifReply) {
        this.ifReply = ifReply;
    }

    public BigDecimal getInstitution() {
        return institution;
    }

    public void setInstitution(BigDecimal institution) {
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

    public BigDecimal getTheEffect() {
        return theEffect;
    }

    public void setTheEffect(BigDecimal theEffect) {
        this.theEffect = theEffect;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
