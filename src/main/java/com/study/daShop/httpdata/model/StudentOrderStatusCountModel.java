/*
 * Pairs an order status code with the count of orders in that status; read-only.
 */
package com.study.daShop.httpdata.model;

public class StudentOrderStatusCountModel {
    private int status;
    private int count;

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }
}
