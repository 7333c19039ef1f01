/*
 * Holds one after-sale entry: fewer fields than the detail model, plus receipt user name, user
 * head image URL and order id. Because it implements Serializable, Java serialization writes out
 * every non-static field, including the two BigDecimals. The fixed serialVersionUID keeps older
 * serialized data readable after fields are added. Changing a field's type, or dropping the
 * interface, stops that data from being read back.
 */
package com.study.daShop.httpdata.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class AfterSaleModel implements Serializable {
    /**
     * afterSaleNo : string
     * courseClassType : 0
     * courseName : string
     * gmtCreate : 0
     * id : 0
     * refundAmount : 0
     * status : 0
     * totalClassHour : 0
     * unitPrice : 0
     */

    private static final long serialVersionUID = 2312911884176362437L;
    private String afterSaleNo;
    private int courseClassType;
    private String courseName;
    private long gmtCreate;
    private long id;
    /**
     * Both money fields are BigDecimal, which is itself Serializable, so they keep exact values
     * through serialization; a null one is written as a null reference.
     */
    private BigDecimal refundAmount;
    private int status;
    private int totalClassHour;
    private BigDecimal unitPrice;

    /**
     * The fields from here down are not in the key list above; Gson still fills them when the JSON
     * has keys of the same name, and otherwise they stay 0 or null.
     */
    private int courseHour;
    private int courseType;
    private String receiptUserName;
    private int courseMinute;
    private String windowDisplayUrl;
    private String userHeadImgUrl;

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getReceiptUserName() {
        return receiptUserName;
    }

    public void setReceiptUserName(String receiptUserName) {
        this.receiptUserName = receiptUserName;
    }

    /**
     * These fields are declared between the methods, but they are ordinary instance fields,
     * serialized and mapped like the rest.
     */
    private String userName;
    private long orderId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * orderId has no matching entry in the key list; it stays 0 until it is set or received.
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    public void setAfterSaleNo(String afterSaleNo) {
        this.afterSaleNo = afterSaleNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseClassType() {
        return courseClassType;
    }

    public void setCourseClassType(int courseClassType) {
        this.courseClassType = courseClassType;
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

    public void setCourseHour(int courseHour) {
        this.courseHour = courseHour;
    }

    public int getCourseHour() {
        return courseHour;
    }

    public void setCourseMinute(int courseMinute) {
        this.courseMinute = courseMinute;
    }

    public int getCourseMinute() {
        return courseMinute;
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
