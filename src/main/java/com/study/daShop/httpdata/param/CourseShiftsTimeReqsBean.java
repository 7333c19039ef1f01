/*
 * Serializable holder for one time entry of a shift: a date value, a time slot, and that slot's
 * start and end bounds, all longs with plain accessors.
 */
package com.study.daShop.httpdata.param;

import java.io.Serializable;

public class CourseShiftsTimeReqsBean implements Serializable {
    /**
     * endTimeSlot : 12
     * startTimeSlot : 0
     * shiftsDate : 1545667200000
     * timeSlot : 1
     */

    private long endTimeSlot;
    /**
     * All four fields are primitive longs, so any value never set reads as 0.
     */
    private long shiftsDate;
    private long startTimeSlot;
    private long timeSlot;

    public long getEndTimeSlot() {
        return endTimeSlot;
    }

    public void setEndTimeSlot(long endTimeSlot) {
        this.endTimeSlot = endTimeSlot;
    }

    public long getShiftsDate() {
        return shiftsDate;
    }

    public void setShiftsDate(long shiftsDate) {
        this.shiftsDate = shiftsDate;
    }

    public long getStartTimeSlot() {
        return startTimeSlot;
    }

    public void setStartTimeSlot(long startTimeSlot) {
        this.startTimeSlot = startTimeSlot;
    }

    public long getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(long timeSlot) {
        this.timeSlot = timeSlot;
    }

    /**
     * Prints the fields in a different order from their declaration (endTimeSlot, startTimeSlot,
     * shiftsDate, timeSlot), matching the sample's order.
     */
    @Override
    public String toString() {
        return "CourseShiftsTimeReqsBean{" +
                "endTimeSlot=" + endTimeSlot +
                ", startTimeSlot=" + startTimeSlot +
                ", shiftsDate=" + shiftsDate +
                ", timeSlot=" + timeSlot +
                '}';
    }
}
