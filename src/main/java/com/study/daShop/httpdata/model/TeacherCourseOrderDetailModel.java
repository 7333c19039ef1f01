/*
 * Holds the full detail of one order as a flat mutable bean: each private field has a getter and a
 * setter that pass values through unchanged, and no method computes one field from another. Money
 * values are BigDecimal, the rate a double, times and ids primitive longs, and status values plain
 * ints, so unset fields read null, 0.0, 0 or false depending on type. Related values such as
 * amounts, rates and class-hour counts sit side by side, and any agreement among them rests on
 * whatever code fills the bean.
 */
package com.study.daShop.httpdata.model;

import java.math.BigDecimal;

public class TeacherCourseOrderDetailModel {

    /**
     * A primitive long, so an unset value reads 0 and cannot be told apart from a real 0.
     */
    private long afterId;
    /**
     * The three flags default to false and are read through is-prefixed getters such as
     * isIfHasConsultRecord.
     */
    private boolean ifHasConsultRecord;
    private String userHeadImgUrl;
    /**
     * courseId is held apart from id; the two are never compared or linked here.
     */
    private long courseId;
    /**
     * actuallyPaidAmount, amount, discountAmount, estimateRevenue, platformServiceAmount and
     * refundAmount are independent BigDecimals; nothing here checks that, for example, amount
     * minus discountAmount matches actuallyPaidAmount.
     */
    private BigDecimal actuallyPaidAmount;
    private String addressName;
    private BigDecimal amount;
    private int courseClassType;
    private int courseHour;
    private int courseMinute;
    private String courseName;
    private int courseType;
    private BigDecimal discountAmount;
    private BigDecimal estimateRevenue;
    /**
     * gmtCreate and payTime are longs that read 0 until set; the class does not fix their unit.
     */
    private long gmtCreate;
    private long id;
    private boolean ifReceiptUserEvaluate;
    private boolean ifUserEvaluate;
    /**
     * orderNo is a String kept character for character, separate from the numeric id.
     */
    private String orderNo;
    private long payTime;
    private BigDecimal platformServiceAmount;
    private BigDecimal refundAmount;
    /**
     * refundStatus and status are separate int codes; changing one leaves the other untouched.
     */
    private int refundStatus;
    /**
     * serviceRate is a double while platformServiceAmount is a BigDecimal; no method derives one
     * from the other, so both must be set explicitly.
     */
    private double serviceRate;
    /**
     * spendClassHour is not bounded by totalClassHour, so 12 spent against 10 total is stored as
     * given.
     */
    private int spendClassHour;
    private int status;
    private long teachingUserId;
    private String teachingUserName;
    /**
     * Phone numbers are Strings, so leading zeros and symbols such as a plus sign are kept.
     */
    private String teachingUserPhone;
    private int teachingMethods;
    private int totalClassHour;
    private int type;
    private BigDecimal unitPrice;
    /**
     * userId, userName and userPhone are set one by one, with nothing keeping them in step.
     */
    private long userId;
    private String userName;
    private String userPhone;
    private String windowDisplayUrl;

    public long getAfterId() {
        return afterId;
    }

    public void setAfterId(long afterId) {
        this.afterId = afterId;
    }

    public boolean isIfHasConsultRecord() {
        return ifHasConsultRecord;
    }

    public void setIfHasConsultRecord(boolean ifHasConsultRecord) {
        this.ifHasConsultRecord = ifHasConsultRecord;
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

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Like each setter here it assigns without validation, so a negative discount is stored as
     * given.
     */
    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getEstimateRevenue() {
        return estimateRevenue;
    }

    public void setEstimateRevenue(BigDecimal estimateRevenue) {
        this.estimateRevenue = estimateRevenue;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public BigDecimal getPlatformServiceAmount() {
        return platformServiceAmount;
    }

    public void setPlatformServiceAmount(BigDecimal platformServiceAmount) {
        this.platformServiceAmount = platformServiceAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public double getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(double serviceRate) {
        this.serviceRate = serviceRate;
    }

    public int getSpendClassHour() {
        return spendClassHour;
    }

    public void setSpendClassHour(int spendClassHour) {
        this.spendClassHour = spendClassHour;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public void setTeachingMethods(int teachingMethods) {
        this.teachingMethods = teachingMethods;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    /**
     * Stores any int, including 0 or a negative count, with no check against spendClassHour.
     */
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

    /**
     * Stores the reference unchanged; passing null returns the field to its unset state.
     */
    public void setWindowDisplayUrl(String windowDisplayUrl) {
        this.windowDisplayUrl = windowDisplayUrl;
    }
}
