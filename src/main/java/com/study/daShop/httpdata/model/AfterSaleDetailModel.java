/*
 * Holds the full detail of one after-sale record: order and course identity, class-hour counts,
 * refund amount, reason, way and time, status, and phone and name fields for both sides. The
 * fields are named exactly as the keys in the comment below, so Gson's default mapping fills each
 * one by name. A key missing from the JSON leaves a number at 0 and a string or BigDecimal null.
 * Each getter and setter stores or returns the value unchanged.
 */
package com.study.daShop.httpdata.model;

import java.math.BigDecimal;

public class AfterSaleDetailModel {
    /**
     * afterSaleNo : string
     * courseClassType : 0
     * courseHour : 0
     * courseMinute : 0
     * courseName : string
     * courseOrderId : 0
     * courseType : 0
     * endCreate : 0
     * gmtCreate : 0
     * id : 0
     * orderNo : string
     * refundAmount : 0
     * refundClassHour : 0
     * refundExplain : string
     * refundReason : 0
     * refundTime : 0
     * refundWay : 0
     * status : 0
     * teacherOrInstitutionPhone : string
     * totalClassHour : 0
     * unitPrice : 0
     * userName : string
     * userPhone : string
     * windowDisplayUrl : string
     */

    private String afterSaleNo;
    /**
     * courseClassType, courseType, refundReason, refundWay and status are int codes stored as
     * received; nothing here interprets their values, so callers must map them.
     */
    private int courseClassType;
    /**
     * courseHour and courseMinute are two separate ints stored as given; nothing here combines
     * them or limits courseMinute to 0..59.
     */
    private int courseHour;
    private int courseMinute;
    private String courseName;
    /**
     * Ids and the gmtCreate, endCreate and refundTime values are long, so large numbers from the
     * server fit without overflow.
     */
    private long courseOrderId;
    private int courseType;
    private long endCreate;
    private long gmtCreate;
    private long id;
    private String orderNo;
    /**
     * Money fields use BigDecimal so amounts keep their exact decimal digits. Gson turns 12.50
     * into a BigDecimal with scale 2, whose equals() is false against 12.5, so compare amounts
     * with compareTo.
     */
    private BigDecimal refundAmount;
    /**
     * refundClassHour and totalClassHour are stored as given; nothing here checks that the
     * refunded count is at most the total.
     */
    private int refundClassHour;
    private String refundExplain;
    private int refundReason;
    private long refundTime;
    private int refundWay;
    private int status;
    private String teacherOrInstitutionPhone;
    private int totalClassHour;
    /**
     * unitPrice is held on its own; nothing here derives refundAmount from unitPrice and
     * refundClassHour, so both arrive as sent.
     */
    private BigDecimal unitPrice;
    private String userName;
    /**
     * Phone numbers are strings, which keeps leading zeros and a leading plus sign that a numeric
     * type would drop.
     */
    private String userPhone;
    /**
     * Stored as a plain string and not checked for URL form.
     */
    private String windowDisplayUrl;

    public int getCourseClassType() {
        return courseClassType;
    }

    public void setCourseClassType(int courseClassType) {
        this.courseClassType = courseClassType;
    }

    public String getTeacherOrInstitutionPhone() {
        return teacherOrInstitutionPhone;
    }

    public void setTeacherOrInstitutionPhone(String teacherOrInstitutionPhone) {
        this.teacherOrInstitutionPhone = teacherOrInstitutionPhone;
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

    public long getCourseOrderId() {
        return courseOrderId;
    }

    public void setCourseOrderId(long courseOrderId) {
        this.courseOrderId = courseOrderId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public long getEndCreate() {
        return endCreate;
    }

    public void setEndCreate(long endCreate) {
        this.endCreate = endCreate;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public int getRefundClassHour() {
        return refundClassHour;
    }

    public void setRefundClassHour(int refundClassHour) {
        this.refundClassHour = refundClassHour;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public int getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(int refundReason) {
        this.refundReason = refundReason;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public int getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(int refundWay) {
        this.refundWay = refundWay;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getWindowDisplayUrl() {
        return windowDisplayUrl;
    }

    public void setWindowDisplayUrl(String windowDisplayUrl) {
        this.windowDisplayUrl = windowDisplayUrl;
    }
}
