/*
 * Carries one order record as a mutable bean: each private field has a public getter and setter,
 * and no accessor computes, checks or combines anything. Other code fills an instance through the
 * setters and reads it back through the getters, in any order and as often as it likes, since the
 * class holds no state beyond its fields. A field that is never set keeps its Java default, so
 * numeric fields read 0, flags read false, and the String and BigDecimal fields read null.
 */
package com.study.daShop.httpdata.model;

import java.math.BigDecimal;

public class StudentCourseOrderModel {

    /**
     * Stored as a primitive long, so an unset value reads 0 and cannot be told apart from a real
     * 0.
     */
    private long afterId;
    private String orderNo;
    /**
     * The four flags default to false; their getters put the is-prefix on the field name, which
     * yields names such as isIfAfterSale.
     */
    private boolean ifAfterSale;
    private boolean ifHasConsultRecord;
    private boolean ifReceiptUserEvaluate;
    private boolean ifUserEvaluate;
    /**
     * Hour and minute are two independent ints with no range check or carry, so setting
     * courseMinute to 75 stores 75 rather than adding one to courseHour.
     */
    private int courseHour;
    private int courseMinute;
    /**
     * The money fields use BigDecimal so decimal digits stay exact; they stay null until set, so
     * any sum over them needs a null check first.
     */
    private BigDecimal actuallyPaidAmount;
    private String addressName;
    private BigDecimal amount;
    /**
     * courseClassType, courseType, status, teachingMethods and type are bare int codes; this class
     * gives them no meaning and accepts any int.
     */
    private int courseClassType;
    private String courseName;
    private int courseType;
    private long id;
    private long receiptUserId;
    private String receiptUserName;
    private String userHeadImgUrl;
    private int status;
    private int teachingMethods;
    /**
     * The teaching user's id, name and phone are set separately and nothing keeps them consistent;
     * the phone is a String, so leading zeros and symbols are kept.
     */
    private long teachingUserId;
    private String teachingUserName;
    private String teachingUserPhone;
    /**
     * No relation to courseHour or courseMinute is enforced; each field keeps whatever its setter
     * last received.
     */
    private int totalClassHour;
    private int type;
    private BigDecimal unitPrice;
    private String windowDisplayUrl;

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }

    public long getAfterId() {
        return afterId;
    }

    public void setAfterId(long afterId) {
        this.afterId = afterId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isIfAfterSale() {
        return ifAfterSale;
    }

    public void setIfAfterSale(boolean ifAfterSale) {
        this.ifAfterSale = ifAfterSale;
    }

    public boolean isIfHasConsultRecord() {
        return ifHasConsultRecord;
    }

    public void setIfHasConsultRecord(boolean ifHasConsultRecord) {
        this.ifHasConsultRecord = ifHasConsultRecord;
    }

    public boolean isIfReceiptUserEvaluate() {
        return ifReceiptUserEvaluate;
    }

    public void setIfReceiptUserEvaluate(boolean ifReceiptUserEvaluate) {
        this.ifReceiptUserEvaluate = ifReceiptUserEvaluate;
    }

    public boolean isIfUserEvaluate() {
        return ifUserEvaluate;
    }

    public void setIfUserEvaluate(boolean ifUserEvaluate) {
        this.ifUserEvaluate = ifUserEvaluate;
    }

    public int getCourseHour() {
        return courseHour;
    }

    /**
     * Like every setter here it assigns the argument as given, so a negative value is kept.
     */
    public void setCourseHour(int courseHour) {
        this.courseHour = courseHour;
    }

    public int getCourseMinute() {
        return courseMinute;
    }

    public void setCourseMinute(int courseMinute) {
        this.courseMinute = courseMinute;
    }

    public BigDecimal getActuallyPaidAmount() {
        return actuallyPaidAmount;
    }

    public void setActuallyPaidAmount(BigDecimal actuallyPaidAmount) {
        this.actuallyPaidAmount = actuallyPaidAmount;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public int getCourseClassType() {
        return courseClassType;
    }

    public void setCourseClassType(int courseClassType) {
        this.courseClassType = courseClassType;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getReceiptUserId() {
        return receiptUserId;
    }

    public void setReceiptUserId(long receiptUserId) {
        this.receiptUserId = receiptUserId;
    }

    public String getReceiptUserName() {
        return receiptUserName;
    }

    public void setReceiptUserName(String receiptUserName) {
        this.receiptUserName = receiptUserName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public void setTeachingMethods(int teachingMethods) {
        this.teachingMethods = teachingMethods;
    }

    public long getTeachingUserId() {
        return teachingUserId;
    }

    public void setTeachingUserId(long teachingUserId) {
        this.teachingUserId = teachingUserId;
    }

    public String getTeachingUserName() {
        return teachingUserName;
    }

    public void setTeachingUserName(String teachingUserName) {
        this.teachingUserName = teachingUserName;
    }

    public String getTeachingUserPhone() {
        return teachingUserPhone;
    }

    public void setTeachingUserPhone(String teachingUserPhone) {
        this.teachingUserPhone = teachingUserPhone;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(int totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    /**
     * Stores the reference unchanged; passing null returns the field to its unset state.
     */
    public void setWindowDisplayUrl(String windowDisplayUrl) {
        this.windowDisplayUrl = windowDisplayUrl;
    }
}
