/*
 * Holds the values of an order after modification together with a list of class-time records, each
 * an instance of the nested static bean. The field names match the keys in the sample in the class
 * comment, including the nested array of record objects. Every accessor only reads or assigns a
 * field, so the list and its records are shared, not copied, between the caller and this object.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class TeacherCourseOrderDetailAfterModifyModel {
    /**
     * addressId : 0
     * addressName :
     * courseHour : 0
     * courseMinute : 0
     * courseOrderConsultClassRecordRsps : [{"classPeriod":0,"courseDate":0,"endCourseTime":0,"id":0,"startCourseTime":0}]
     * teachingMethods : 0
     */

    private long addressId;
    /**
     * addressName is independent of addressId above; setting one leaves the other unchanged.
     */
    private String addressName;
    private int courseHour;
    private int courseMinute;
    private int teachingMethods;
    /**
     * Null until set, so code that iterates it must handle null as well as an empty list.
     */
    private List<CourseOrderConsultClassRecordRspsBean> courseOrderConsultClassRecordRsps;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public int getCourseHour() {
        return courseHour;
    }

    public void setCourseHour(int courseHour) {
        this.courseHour = courseHour;
    }

    public int getCourseMinute() {
        return courseMinute;
    }

    public void setCourseMinute(int courseMinute) {
        this.courseMinute = courseMinute;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public void setTeachingMethods(int teachingMethods) {
        this.teachingMethods = teachingMethods;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this
     * object.
     */
    public List<CourseOrderConsultClassRecordRspsBean> getCourseOrderConsultClassRecordRsps() {
        return courseOrderConsultClassRecordRsps;
    }

    public void setCourseOrderConsultClassRecordRsps(List<CourseOrderConsultClassRecordRspsBean> courseOrderConsultClassRecordRsps) {
        this.courseOrderConsultClassRecordRsps = courseOrderConsultClassRecordRsps;
    }

    /**
     * Static nested class, so records can be created without an outer instance.
     */
    public static class CourseOrderConsultClassRecordRspsBean {
        /**
         * classPeriod : 0
         * courseDate : 0
         * endCourseTime : 0
         * id : 0
         * startCourseTime : 0
         */

        private int classPeriod;
        private long courseDate;
        /**
         * Start and end times are separate longs with no ordering check, so an end earlier than
         * the start is stored as given.
         */
        private long endCourseTime;
        private long id;
        private long startCourseTime;

        public int getClassPeriod() {
            return classPeriod;
        }

        public void setClassPeriod(int classPeriod) {
            this.classPeriod = classPeriod;
        }

        public long getCourseDate() {
            return courseDate;
        }

        public void setCourseDate(long courseDate) {
            this.courseDate = courseDate;
        }

        public long getEndCourseTime() {
            return endCourseTime;
        }

        public void setEndCourseTime(long endCourseTime) {
            this.endCourseTime = endCourseTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getStartCourseTime() {
            return startCourseTime;
        }

        public void setStartCourseTime(long startCourseTime) {
            this.startCourseTime = startCourseTime;
        }
    }
}
