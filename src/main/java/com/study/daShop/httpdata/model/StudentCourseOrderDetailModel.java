/*
 * Carries one course order's details as plain fields with matching getters and setters: amounts,
 * course and class-hour counts, status codes, flags, and the names and phones of the people
 * involved. Nothing is derived or checked; each setter stores its argument as given, and each
 * getter returns it.
 */
package com.study.daShop.httpdata.model;

import java.math.BigDecimal;

public class StudentCourseOrderDetailModel {

    /**
     * String fields are null until set, while primitive fields default to 0, 0.0 or false, so an
     * absent primitive value cannot be told apart from a real zero or false.
     */
    private String addressName;
    /**
     * Defaults to 0 when unset; nothing here ties it to ifAfterSale being true.
     */
    private long afterId;
    /**
     * The BigDecimal fields hold exact decimal values; compare them with compareTo, since
     * BigDecimal.equals also compares scale and treats 1.0 and 1.00 as unequal.
     */
    private BigDecimal amount;
    /**
     * courseClassType, courseType and the other int codes are stored as raw numbers, and this
     * class does not define what they mean.
     */
    private int courseClassType;
    /**
     * courseHour and courseMinute are held apart and not normalized, so a minute value of 60 or
     * more is kept as is.
     */
    private int courseHour;
    private long courseId;
    private int courseMinute;
    private String courseName;
    private int courseType;
    private BigDecimal discountAmount;
    /**
     * estimateRevenue and serviceRate are doubles rather than BigDecimal, so they are subject to
     * binary rounding and can never be null.
     */
    private double estimateRevenue;
    /**
     * gmtCreate and payTime are raw long values with no conversion in this class.
     */
    private long gmtCreate;
    private int groupNum;
    private long id;
    /**
     * The five if-prefixed flags default to false, so an unset flag reads the same as an explicit
     * false.
     */
    private boolean ifAfterSale;
    private boolean ifHasConsultRecord;
    private boolean ifInProgressStatus;
    private boolean ifReceiptUserEvaluate;
    private boolean ifUserEvaluate;
    private String orderNo;
    private long payTime;
    private BigDecimal platformServiceAmount;
    private long receiptUserId;
    private String receiptUserName;
    private BigDecimal refundAmount;
    /**
     * refundStatus and status are separate codes, and nothing here keeps them consistent with each
     * other.
     */
    private int refundStatus;
    private double serviceRate;
    /**
     * spendClassHour and totalClassHour are not checked against each other, so spent hours may
     * exceed the total.
     */
    private int spendClassHour;
    private int status;
    private int teachingMethods;
    private long teachingUserId;
    private String teachingUserName;
    private String teachingUserPhone;
    private int totalClassHour;
    /**
     * Another raw int code, independent of courseType and courseClassType.
     */
    private int type;
    /**
     * No relation among unitPrice, amount, discountAmount and actuallyPaidAmount is computed or
     * enforced here.
     */
    private BigDecimal unitPrice;
    private String userName;
    private String userPhone;
    private String windowDisplayUrl;
    private BigDecimal actuallyPaidAmount;

    /**
     * Declared apart from the other fields but behaves the same way: null until set.
     */
    private String userHeadImgUrl;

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

    public boolean isIfUserEvaluate() {
        return ifUserEvaluate;
    }

    public void setIfUserEvaluate(boolean ifUserEvaluate) {
        this.ifUserEvaluate = ifUserEvaluate;
    }

    public boolean isIfReceiptUserEvaluate() {
        return ifReceiptUserEvaluate;
    }

    public void setIfReceiptUserEvaluate(boolean ifReceiptUserEvaluate) {
        this.ifReceiptUserEvaluate = ifReceiptUserEvaluate;
    }

    public boolean isIfHasConsultRecord() {
        return ifHasConsultRecord;
    }

    public void setIfHasConsultRecord(boolean ifHasConsultRecord) {
        this.ifHasConsultRecord = ifHasConsultRecord;
    }


    public boolean isIfAfterSale() {
        return ifAfterSale;
    }

    public void setIfAfterSale(boolean ifAfterSale) {
        this.ifAfterSale = ifAfterSale;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    /**
     * BigDecimal is immutable, so returning the stored reference lets callers read the value
     * without altering what is held here.
     */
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

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Returns 0.0 if never set, which looks the same as a real zero estimate.
     */
    public double getEstimateRevenue() {
        return estimateRevenue;
    }

    public void setEstimateRevenue(double estimateRevenue) {
        this.estimateRevenue = estimateRevenue;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isIfInProgressStatus() {
        return ifInProgressStatus;
    }

    public void setIfInProgressStatus(boolean ifInProgressStatus) {
        this.ifInProgressStatus = ifInProgressStatus;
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

    /**
     * Null unless set, which is distinct from a zero refund held as a BigDecimal.
     */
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

    /**
     * Stored as set, with no scale or range such as 0 to 1 applied.
     */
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

    /**
     * Can return null if unset; arithmetic with it must check for null first, since BigDecimal
     * methods need a non-null operand.
     */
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

    /**
     * Phone strings are stored as passed, with no formatting or masking applied here.
     */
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
