/*
 * Holds the detail of one custom course request as a teacher sees it: category, name, region,
 * expected learning level, price range, timing, the teacher's status on it, preferred time slots
 * and an optional nested record of the teacher's own intent receipt. Each accessor reads or writes
 * exactly one field without validation. The nested static class
 * IntentReceiptDetailForTeacherRspBean is a separate bean reached only through
 * intentReceiptDetailForTeacherRsp. That field stays null until set, so callers must null-check it
 * before reading its address, price or receipt number.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class TeacherCustomCourseDetailModel {
    private String categoryName;
    private String courseExpectation;
    private int courseTimeHour;
    private int courseTimeMinute;
    private String customCourseNo;
    /**
     * gmtCreate is kept as a raw long with no conversion here, and it reads 0 when never set.
     */
    private long gmtCreate;
    /**
     * highestPrice and lowestPrice form a price range as doubles that read 0.0 when unset. Nothing
     * here checks that lowestPrice does not exceed highestPrice.
     */
    private double highestPrice;
    private long id;
    private boolean ifReceipt;  //是否已经被接单 true 用户已下单付款 老师接单 老师属于确定接  false 老师发起约课老师属于意向接单 假如已有接单在三天自动拒绝
    /**
     * intendClassTime is a count held apart from totalClassHour, and no conversion between them
     * happens here.
     */
    private int intendClassTime; //老师预计上课次数
    private int status;
    private int teachingMethods;
    private String learningLevel;
    private double lowestPrice;
    private String name;
    private String regionName;
    private int totalClassHour;
    /**
     * The nested receipt bean is null until set, so a null check is needed before any of its
     * getters.
     */
    private IntentReceiptDetailForTeacherRspBean intentReceiptDetailForTeacherRsp;
    /**
     * The numeric code and the display text for the teacher's status are set independently, so
     * they can disagree if only one is updated.
     */
    private int statusForTeacher;   // 老师状态
    private String statusForTeacherStr;
    /**
     * An int defaults to 0, so an unset value reads as in progress under the code list in the
     * trailing note, not as -1. The -1 value must be set explicitly.
     */
    private int intentReceiptStatus; //老师约课状态 -1未发起邀约 0进行中 1成功，2邀约拒绝，3邀约关闭， 4被其他人接单
    /**
     * Each element is a slot index from the trailing note. The list may be null or empty, and
     * nothing here rejects duplicates or indexes outside 0 to 6.
     */
    private List<Integer> intendClassTimeSlots;   //意向时间段（0-6）0:9点到12点1:12点到14点2:14点到16点3:16点到18点4:18点到20点5:20点到晚23点6:其他

    public int getStatusForTeacher() {
        return statusForTeacher;
    }

    public void setStatusForTeacher(int statusForTeacher) {
        this.statusForTeacher = statusForTeacher;
    }


    public String getStatusForTeacherStr() {
        return statusForTeacherStr;
    }

    public void setStatusForTeacherStr(String statusForTeacherStr) {
        this.statusForTeacherStr = statusForTeacherStr;
    }

    public int getIntentReceiptStatus() {
        return intentReceiptStatus;
    }

    public void setIntentReceiptStatus(int intentReceiptStatus) {
        this.intentReceiptStatus = intentReceiptStatus;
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

    public boolean isIfReceipt() {
        return ifReceipt;
    }

    public void setIfReceipt(boolean ifReceipt) {
        this.ifReceipt = ifReceipt;
    }

    public int getIntendClassTime() {
        return intendClassTime;
    }

    public void setIntendClassTime(int intendClassTime) {
        this.intendClassTime = intendClassTime;
    }

    public IntentReceiptDetailForTeacherRspBean getIntentReceiptDetailForTeacherRsp() {
        return intentReceiptDetailForTeacherRsp;
    }

    public void setIntentReceiptDetailForTeacherRsp(IntentReceiptDetailForTeacherRspBean intentReceiptDetailForTeacherRsp) {
        this.intentReceiptDetailForTeacherRsp = intentReceiptDetailForTeacherRsp;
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

    /**
     * The class is static, so it can be created without an outer instance. Its id, gmtCreate and
     * addressName are its own values, separate from the outer fields with the same names.
     */
    public static class IntentReceiptDetailForTeacherRspBean {
        private long addressId;
        private String addressName;
        private long gmtCreate;
        private String headImgUrl;
        private long id;
        /**
         * price is a single double, while the outer class keeps a lowest and highest range.
         * Nothing here checks that price falls inside that range.
         */
        private double price;
        private String receiptNo;

        public long getAddressId() {
            return addressId;
        }

        public void setAddressId(long addressId) {
            this.addressId = addressId;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getReceiptNo() {
            return receiptNo;
        }

        public void setReceiptNo(String receiptNo) {
            this.receiptNo = receiptNo;
        }
    }

    /**
     * The list is stored and returned by reference, so changes a caller makes to it show through
     * this model.
     */
    public List<Integer> getIntendClassTimeSlots() {
        return intendClassTimeSlots;
    }

    public void setIntendClassTimeSlots(List<Integer> intendClassTimeSlots) {
        this.intendClassTimeSlots = intendClassTimeSlots;
    }
}
