/*
 * One intent receipt as shown in a list: its own id and the customCourseId it belongs to, plus the
 * course's name, category, region, teaching method, lesson length and class hours. It also holds
 * the price range and a single price, the creation time, status and an unread communication count.
 * All values are returned as stored.
 */
package com.study.daShop.httpdata.model;

public class IntentReceiptModel {
    private long id;
    private long customCourseId;
    private String name;
    private int status;
    private String categoryName;
    private String regionName;
    private int teachingMethods;
    private int courseTimeHour;
    private int courseTimeMinute;
    private int totalClassHour;
    private double lowestPrice;
    private double highestPrice;
    /**
     * The single price of this receipt, kept separate from the lowestPrice to highestPrice range.
     */
    private double price;
    private long gmtCreate;
    private int notReadCommunicationNum;

    public long getId() {
        return id;
    }

    public long getCustomCourseId() {
        return customCourseId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public int getCourseTimeHour() {
        return courseTimeHour;
    }

    public int getCourseTimeMinute() {
        return courseTimeMinute;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public double getHighestPrice() {
        return highestPrice;
    }

    public double getPrice() {
        return price;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getNotReadCommunicationNum() {
        return notReadCommunicationNum;
    }
}
