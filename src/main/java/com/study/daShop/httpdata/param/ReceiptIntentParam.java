/*
 * Request body for a receipt intent on a custom course: optional id, course id, optional address
 * id, price and content.
 */
package com.study.daShop.httpdata.param;

public class ReceiptIntentParam {
    /**
     * The ids are boxed Longs, so they stay null unless set, while customCourseId and price
     * default to 0.
     */
    private Long id;
    private long customCourseId;
    private Long addressId;
    private double price;
    private String content;

    public void setId(Long id) {
        this.id = id;
    }

    public void setCustomCourseId(long customCourseId) {
        this.customCourseId = customCourseId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
