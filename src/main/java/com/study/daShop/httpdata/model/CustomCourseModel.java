/*
 * Describes one custom course request as a list item: its status, name, category, region, teaching
 * method code, lesson length in hours and minutes, total class hours and a price range. It also
 * counts intent receipts and unread communications, and nests an order and one intent receipt
 * summary. All values are only returned through getters, and the nested objects are references
 * that can be null.
 */
package com.study.daShop.httpdata.model;

public class CustomCourseModel {
    private long id;
    private int status;
    private String name;
    private String categoryName;
    private String regionName;
    private int teachingMethods;
    /**
     * Lesson length is split into two ints; for example, 1 and 30 together mean an hour and a
     * half.
     */
    private int courseTimeHour;
    private int courseTimeMinute;
    private int totalClassHour;
    /**
     * Together with highestPrice, this gives the price range as two plain doubles.
     */
    private double lowestPrice;
    private double highestPrice;
    private int intentReceiptNum;
    private int notReadCommunicationNum;
    private OrderBean order;
    private IntentReceiptRspBean intentReceiptRsp;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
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

    public int getIntentReceiptNum() {
        return intentReceiptNum;
    }

    public int getNotReadCommunicationNum() {
        return notReadCommunicationNum;
    }

    public OrderBean getOrder() {
        return order;
    }

    public IntentReceiptRspBean getIntentReceiptRsp() {
        return intentReceiptRsp;
    }

    /**
     * The order tied to this course, with its listed amount and the actually paid amount kept as
     * separate values.
     */
    public static class OrderBean {
        private double amount;
        private String orderNo;
        private double actuallyPaidAmount;

        public double getAmount() {
            return amount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public double getActuallyPaidAmount() {
            return actuallyPaidAmount;
        }
    }

    /**
     * Summary of one responder: avatar, name, class hours taught, quoted price and address. It is
     * a separate type from the top-level IntentReceiptRspBean class even though they share a name.
     */
    public static class IntentReceiptRspBean {
        private String headImgUrl;
        private String userName;
        private int taughtClassHour;
        private double price;
        private String address;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUserName() {
            return userName;
        }

        public int getTaughtClassHour() {
            return taughtClassHour;
        }

        public double getPrice() {
            return price;
        }

        public String getAddress() {
            return address;
        }
    }
}
