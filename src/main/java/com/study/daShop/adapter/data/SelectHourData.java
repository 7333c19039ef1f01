/*
 * Holds one time of day as hour and minute, with minute defaulting to 0; getTime gives minutes
 * since midnight and getHourStr gives a zero-padded label. For hour 9 and minute 5 these are 545
 * and "09:05".
 */
package com.study.daShop.adapter.data;

import java.util.Locale;

/**
 * One selectable start time of a day.
 */
public class SelectHourData {
    private int hour;
    private int min;

    public SelectHourData(int hour) {
        this(hour, 0);
    }

    public SelectHourData(int hour, int min) {
        this.hour = hour;
        this.min = min;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getTime() {
        return hour * 60 + min;
    }

    public String getHourStr() {
        return String.format(Locale.getDefault(), "%02d:%02d", hour, min);
    }
}
