/*
 * Read-only description of one service-fee package: id, name, duration, rate and amount. No
 * constructor or setter assigns these fields, so any field not filled keeps its Java default.
 */
package com.study.daShop.httpdata.model;

public class ServiceFeedPackageModel {
    private long id;
    private String name;
    private int duration;
    private double rate;
    private double amount;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }

    public double getRate() {
        return rate;
    }

    public double getAmount() {
        return amount;
    }
}
