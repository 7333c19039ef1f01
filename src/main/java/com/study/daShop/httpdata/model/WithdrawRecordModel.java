package com.study.daShop.httpdata.model;

public class WithdrawRecordModel {
    private String tradeNo;
    private long createdAt;
    private double amount;
    private int status;

    public String getTradeNo() {
        return tradeNo;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public double getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }
}
