/*
 * A mutable hour-and-minute pair with setters; neither setter checks that its value is in range.
 */
package com.study.daShop.httpdata.model;

public class HourModel {
    private int hour;
    private int min;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }
}
