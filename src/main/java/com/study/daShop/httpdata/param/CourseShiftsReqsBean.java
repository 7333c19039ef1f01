/*
 * Serializable holder for one shift definition: start and end date values, a shifts value and a
 * list of per-slot time entries. The list is stored and returned by reference, and
 * getCourseShiftsTimeReqSize gives a count of it that tolerates null.
 */
package com.study.daShop.httpdata.param;

import java.io.Serializable;
import java.util.List;

public class CourseShiftsReqsBean implements Serializable {
    /**
     * endDate : 1553760000000
     * shifts : 0
     * startDate : 1553990400000
     * courseShiftsTimeReqs : [{"endTimeSlot":12,"startTimeSlot":0,"shiftsDate":1545667200000,"timeSlot":1},{"endTimeSlot":12,"startTimeSlot":0,"shiftsDate":1545667200000,"timeSlot":2},{"endTimeSlot":12,"startTimeSlot":0,"shiftsDate":1545667200000,"timeSlot":0},{"endTimeSlot":12,"startTimeSlot":0,"shiftsDate":1545667200000,"timeSlot":3}]
     */

    private long endDate;
    private long shifts;
    private long startDate;
    private List<CourseShiftsTimeReqsBean> courseShiftsTimeReqs;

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

    /**
     * Counts the time entries, returning 0 instead of failing when the list was never set; for the
     * sample's four entries it returns 4.
     */
    public int getCourseShiftsTimeReqSize() {
        if (courseShiftsTimeReqs == null) {
            return 0;
        }
        return courseShiftsTimeReqs.size();
    }

    public List<CourseShiftsTimeReqsBean> getCourseShiftsTimeReqs() {
        return courseShiftsTimeReqs;
    }

    public void setCourseShiftsTimeReqs(List<CourseShiftsTimeReqsBean> courseShiftsTimeReqs) {
        this.courseShiftsTimeReqs = courseShiftsTimeReqs;
    }

    /**
     * Prints the three scalars and then the time entry list, whose elements print through their
     * own toString.
     */
    @Override
    public String toString() {
        return "CourseShiftsReqsBean{" +
                "endDate=" + endDate +
                ", shifts=" + shifts +
                ", startDate=" + startDate +
                ", courseShiftsTimeReqs=" + courseShiftsTimeReqs +
                '}';
    }
}
