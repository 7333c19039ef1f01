/*
 * Carries the detail of a custom course request: category, expectation, learning level, region,
 * price range, intended class time and time slots, teaching method, hour counts, status, receipts
 * and a nested order. Every member is a plain getter or setter with no derived value or
 * validation. Any field the data does not supply stays at the Java default: 0 for numbers and null
 * for strings, lists and beans. OrderBean groups the total amount, the actually paid amount, the
 * order number and the status of the linked order.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class CustomCourseDetailModel {
    private String categoryName;
    private String courseExpectation;
    /**
     * The course length is kept as separate hour and minute parts; nothing here combines them into
     * one duration, so callers must read both.
     */
    private int courseTimeHour;
    private int courseTimeMinute;
    private String customCourseNo;
    /**
     * A long timestamp stored as given, with no conversion in this class.
     */
    private long gmtCreate;
    /**
     * highestPrice and lowestPrice form a range, but nothing here checks that the lowest price
     * does not exceed the highest.
     */
    private double highestPrice;
    /**
     * A numeric id, unlike the String id in CourseOrderClassRecordForStudentRsp.
     */
    private long id;
    /**
     * A single intended time value and a list of slots are stored side by side; nothing keeps the
     * two consistent.
     */
    private int intendClassTime;
    private List<Integer> intendClassTimeSlots;
    /**
     * A single receipt and a receipt list are held independently; either may be null, and the
     * single one need not appear in the list.
     */
    private IntentReceiptRspBean intentReceiptRsp;
    private List<IntentReceiptRspBean> intentReceiptRsps;
    private String learningLevel;
    private double lowestPrice;
    private String name;
    /**
     * Stays null when the data carries no order, so callers must check it before reading amounts.
     */
    private OrderBean order;
    private String regionName;
    /**
     * An integer code kept separate from the nested order's own status.
     */
    private int status;
    private int teachingMethods;
    /**
     * Whole class hours as an int, independent of the hour and minute fields above.
     */
    private int totalClassHour;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCourseExpectation() {
        return courseExpectation;
    }

    public void setCourseExpectation(String courseExpectation) {
        this.courseExpectation = courseExpectation;
    }

    public int getCourseTimeHour() {
        return courseTimeHour;
    }

    public void setCourseTimeHour(int courseTimeHour) {
        this.courseTimeHour = courseTimeHour;
    }

    public int getCourseTimeMinute() {
        return courseTimeMinute;
    }

    public void setCourseTimeMinute(int courseTimeMinute) {
        this.courseTimeMinute = courseTimeMinute;
    }

    public String getCustomCourseNo() {
        return customCourseNo;
    }

    public void setCustomCourseNo(String customCourseNo) {
        this.customCourseNo = customCourseNo;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public double getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(double highestPrice) {
        this.highestPrice = highestPrice;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIntendClassTime() {
        return intendClassTime;
    }

    public void setIntendClassTime(int intendClassTime) {
        this.intendClassTime = intendClassTime;
    }

    public IntentReceiptRspBean getIntentReceiptRsp() {
        return intentReceiptRsp;
    }

    public void setIntentReceiptRsp(IntentReceiptRspBean intentReceiptRsp) {
        this.intentReceiptRsp = intentReceiptRsp;
    }

    public String getLearningLevel() {
        return learningLevel;
    }

    public void setLearningLevel(String learningLevel) {
        this.learningLevel = learningLevel;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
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

    public List<Integer> getIntendClassTimeSlots() {
        return intendClassTimeSlots;
    }

    public void setIntendClassTimeSlots(List<Integer> intendClassTimeSlots) {
        this.intendClassTimeSlots = intendClassTimeSlots;
    }

    public List<IntentReceiptRspBean> getIntentReceiptRsps() {
        return intentReceiptRsps;
    }

    public void setIntentReceiptRsps(List<IntentReceiptRspBean> intentReceiptRsps) {
        this.intentReceiptRsps = intentReceiptRsps;
    }

    /**
     * Static, so it can be created without an outer CustomCourseDetailModel instance.
     */
    public static class OrderBean {

        /**
         * The paid amount and the listed amount are stored separately; nothing here derives a
         * discount or a balance from them.
         */
        private double actuallyPaidAmount;
        private double amount;
        private String orderNo;
        /**
         * The order's own status code, which can differ from the outer course status.
         */
        private int status;

        public double getActuallyPaidAmount() {
            return actuallyPaidAmount;
        }

        public void setActuallyPaidAmount(double actuallyPaidAmount) {
            this.actuallyPaidAmount = actuallyPaidAmount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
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
    }

}
