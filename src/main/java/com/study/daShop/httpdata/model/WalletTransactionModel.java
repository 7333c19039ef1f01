package com.study.daShop.httpdata.model;

public class WalletTransactionModel {
    private int type;
    private long createdAt;
    private double amount;

    public int getType() {
        return type;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public double getAmount() {
        return amount;
    }
}
