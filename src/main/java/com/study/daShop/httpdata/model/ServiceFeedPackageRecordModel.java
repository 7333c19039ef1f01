/*
 * Read-only record of a service-fee package bought for a region: rate, duration, validity window,
 * creation time and status. The fields have getters only and keep Java defaults (0 or null) unless
 * filled when the object is built.
 */
package com.study.daShop.httpdata.model;

public class ServiceFeedPackageRecordModel {
    private long id;
    private String regionName;
    private double rate;
    private int duration;
    /**
     * The validity bounds and creation time are plain longs; this class applies no unit, ordering
     * check or conversion to them.
     */
    private long startPeriodValidity;
    private long endPeriodValidity;
    private long gmtCreate;
    /**
     * Raw int code; this class gives no mapping for its values.
     */
    private int status;

    public long getId() {
        return id;
    }

    public String getRegionName() {
        return regionName;
    }

    public double getRate() {
        return rate;
    }

    public int getDuration() {
        return duration;
    }

    public long getStartPeriodValidity() {
        return startPeriodValidity;
    }

    public long getEndPeriodValidity() {
        return endPeriodValidity;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getStatus() {
        return status;
    }
}
