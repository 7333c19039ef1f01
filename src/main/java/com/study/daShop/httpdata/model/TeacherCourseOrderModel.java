/*
 * Carries one course order as a teacher sees it: order number and ids, status and type codes,
 * money amounts, course timing, the buyer's name, phone and avatar, and three evaluation and
 * consultation flags. It is a mutable bean. Each getter and setter reads or writes one private
 * field with no checks or conversion, so a value is returned exactly as it was set. It implements
 * Serializable, and every field is a primitive, a String or a BigDecimal.
 */
package com.study.daShop.httpdata.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class TeacherCourseOrderModel implements Serializable {

    private String addressName;
    /**
     * The money fields are BigDecimal, so unlike the int and long fields they stay null until set,
     * and code that formats them must handle null.
     */
    private BigDecimal amount;
    private int courseClassType;
    private long courseId;
    private String userHeadImgUrl;
    /**
     * courseHour and courseMinute are two independent ints. Nothing here keeps courseMinute below
     * 60 or converts between the two.
     */
    private int courseHour;
    private int courseMinute;
    private String courseName;
    private int courseType;
    /**
     * amount, unitPrice and estimateRevenue are set separately. No method here computes one from
     * another, so a total is never checked against unitPrice and totalClassHour.
     */
    private BigDecimal estimateRevenue;
    private long id;
    /**
     * orderNo is a text order number held apart from the numeric id, and nothing here converts one
     * into the other.
     */
    private String orderNo;
    /**
     * status, courseType, courseClassType and teachingMethods are raw int codes with no mapping in
     * this class, and each reads 0 when never set.
     */
    private int status;
    private int teachingMethods;
    private int totalClassHour;
    /**
     * An unset type reads 0, which is the same as the offline value named in the trailing note.
     */
    private int type;   //0线下 1线上
    private BigDecimal unitPrice;
    private long userId;
    private String userName;
    private String userPhone;
    private String windowDisplayUrl;
    /**
     * These three flags default to false, so a value that was never set reads the same as a plain
     * false.
     */
    private boolean ifReceiptUserEvaluate; //是否用户已评价
    private boolean ifUserEvaluate; //是否老师已评价
    private boolean ifHasConsultRecord; //是否有咨询记录

    /**
     * Accessor names are "is" or "get" plus the field name, so renaming a field means renaming its
     * accessors with it.
     */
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

    public void setCourseHour(int courseHour) {
        this.courseHour = courseHour;
    }

    public int getCourseMinute() {
        return courseMinute;
    }

    public void setCourseMinute(int courseMinute) {
        this.courseMinute = courseMinute;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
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

    public BigDecimal getEstimateRevenue() {
        return estimateRevenue;
    }

    public void setEstimateRevenue(BigDecimal estimateRevenue) {
        this.estimateRevenue = estimateRevenue;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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
