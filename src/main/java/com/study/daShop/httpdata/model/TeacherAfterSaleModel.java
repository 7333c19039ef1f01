/*
 * Holds one after-sale record as a mutable bean whose private fields each have a getter and setter
 * that pass values in and out unchanged. Many fields share names and types with the order beans in
 * this package, but nothing here links or converts between them. Unset fields keep Java defaults:
 * 0 for numbers, null for String and BigDecimal.
 */
package com.study.daShop.httpdata.model;

import java.math.BigDecimal;

public class TeacherAfterSaleModel {

    private int courseClassType;
    /**
     * The after-sale number is a String, so every character, including leading zeros, is kept
     * exactly.
     */
    private String afterSaleNo;
    /**
     * Hour and minute are separate ints; neither setter normalises the other, so 90 minutes stays
     * 90.
     */
    private int courseHour;
    private int courseMinute;
    private String courseName;
    private int courseType;
    /**
     * gmtCreate is a long that reads 0 when never set; the class does not fix its unit.
     */
    private long gmtCreate;
    private long id;
    private String receiptUserName;
    /**
     * refundAmount and unitPrice are BigDecimal, exact in decimal digits but null until set, so a
     * caller must check for null before doing arithmetic.
     */
    private BigDecimal refundAmount;
    private int status;
    private int totalClassHour;
    private BigDecimal unitPrice;
    private String windowDisplayUrl;
    /**
     * The two URL fields hold strings as given, with no format check.
     */
    private String userHeadImgUrl;

    public int getCourseClassType() {
        return courseClassType;
    }

    public void setCourseClassType(int courseClassType) {
        this.courseClassType = courseClassType;
    }

    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    public void setAfterSaleNo(String afterSaleNo) {
        this.afterSaleNo = afterSaleNo;
    }

    public int getCourseHour() {
        return courseHour;
    }

    public void setCourseHour(int courseHour) {
        this.courseHour = courseHour;
    }

    public int getCourseMinute() {
        return courseMinute;
    }

    public void setCourseMinute(int courseMinute) {
        this.courseMinute = courseMinute;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getReceiptUserName() {
        return receiptUserName;
    }

    public void setReceiptUserName(String receiptUserName) {
        this.receiptUserName = receiptUserName;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(int totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getWindowDisplayUrl() {
        return windowDisplayUrl;
    }

    public void setWindowDisplayUrl(String windowDisplayUrl) {
        this.windowDisplayUrl = windowDisplayUrl;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }
}
