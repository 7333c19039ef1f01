/*
 * A responder's intent receipt together with its message thread: whether it is selected, the
 * responder's avatar, name, taught class hours, quoted price and address, an unread count and a
 * list of communication entries. Each entry records the sender's user type and id, the text and
 * its creation time.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class IntentReceiptRspBean {
    private long id;
    private boolean ifSelected;
    private String headImgUrl;
    private String userName;
    private int taughtClassHour;
    private double price;
    private String address;
    /**
     * A stored count that is not computed from the list below.
     */
    private int notReadCount;
    /**
     * Nothing here initialises this list, so it can be null rather than empty; check it before
     * iterating.
     */
    private List<IntentReceiptCommunicationRspsBeanX> intentReceiptCommunicationRsps;

    public long getId() {
        return id;
    }

    public boolean isIfSelected() {
        return ifSelected;
    }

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

    public int getNotReadCount() {
        return notReadCount;
    }

    public List<IntentReceiptCommunicationRspsBeanX> getIntentReceiptCommunicationRsps() {
        return intentReceiptCommunicationRsps;
    }

    public static class IntentReceiptCommunicationRspsBeanX {
        private int userType;
        private long userId;
        private String content;
        private long gmtCreate;

        public int getUserType() {
            return userType;
        }

        public long getUserId() {
            return userId;
        }

        public String getContent() {
            return content;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }
    }
}
