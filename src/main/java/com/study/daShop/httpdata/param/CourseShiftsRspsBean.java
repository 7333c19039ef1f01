/*
 * Mirrors the shift request shape for data coming back, with its time list under a different field
 * name. changeToReqs converts it into a CourseShiftsReqsBean.
 */
package com.study.daShop.httpdata.param;

import java.util.List;

public class CourseShiftsRspsBean {


    /**
     * endDate : 1553325655973
     * shifts : 2
     * startDate : 1553238940198
     * courseShiftsTimeRsps : [{"endTimeSlot":12,"startTimeSlot":0,"shiftsDate":1545667200000,"timeSlot":0},{"endTimeSlot":12,"startTimeSlot":0,"shiftsDate":1545667200000,"timeSlot":1},{"endTimeSlot":12,"startTimeSlot":0,"shiftsDate":1545667200000,"timeSlot":2},{"endTimeSlot":12,"startTimeSlot":0,"shiftsDate":1545667200000,"timeSlot":3}]
     */

    private long endDate;
    private long shifts;
    private long startDate;
    /**
     * Holds the same element type as the request bean, which lets changeToReqs hand the list over
     * without converting its entries.
     */
    private List<CourseShiftsTimeReqsBean> courseShiftsTimeRsps;


    /**
     * Copies the three scalar values through the getters into a new request bean and passes the
     * list reference across. Both beans then share one list, so a change to it through either one
     * is seen by the other; a null list stays null.
     */
    public CourseShiftsReqsBean changeToReqs(){
        CourseShiftsReqsBean bean= new CourseShiftsReqsBean();
        bean.setEndDate(getEndDate());
        bean.setStartDate(getStartDate());
        bean.setShifts(getShifts());
        bean.setCourseShiftsTimeReqs(getCourseShiftsTimeRsps());
        return bean;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getShifts() {
        return shifts;
    }

    public void setShifts(long shifts) {
        this.shifts = shifts;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public List<CourseShiftsTimeReqsBean> getCourseShiftsTimeRsps() {
        return courseShiftsTimeRsps;
    }

    public void setCourseShiftsTimeRsps(List<CourseShiftsTimeReqsBean> courseShiftsTimeRsps) {
        this.courseShiftsTimeRsps = courseShiftsTimeRsps;
    }

}
