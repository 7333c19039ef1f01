/*
 * Course data for confirming an order. It holds the course and teacher ids, a display image URL,
 * the name and class type, and the class length split into hour and minute parts. It also has the
 * unit price, total class hours and teaching method, a nested address, and a list of shifts with
 * start dates. The nested classes are static and read-only like the outer class, so the whole tree
 * is only read here.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class ConfirmCourseInfoModel {
    private long courseId;
    private long teachingUserId;
    private String windowDisplayUrl;
    private String courseName;
    private int courseClassType;
    /**
     * Only the hour part of the class length; courseMinute holds the minute part.
     */
    private int courseHour;
    private int courseMinute;
    private double unitPrice;
    private int totalClassHour;
    private int teachingMethods;
    /**
     * Null unless the object was filled with an address.
     */
    private AddressBean address;
    private List<CourseShiftsForOrderConfirmInfoRspsBean> courseShiftsForOrderConfirmInfoRsps;

    public long getCourseId() {
        return courseId;
    }

    public long getTeachingUserId() {
        return teachingUserId;
    }

    public String getWindowDisplayUrl() {
        return windowDisplayUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseClassType() {
        return courseClassType;
    }

    public int getCourseHour() {
        return courseHour;
    }

    public int getCourseMinute() {
        return courseMinute;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public AddressBean getAddress() {
        return address;
    }

    /**
     * Returns the list object itself, so changes made through it show here. It is null unless the
     * object was filled with a list.
     */
    public List<CourseShiftsForOrderConfirmInfoRspsBean> getCourseShiftsForOrderConfirmInfoRsps() {
        return courseShiftsForOrderConfirmInfoRsps;
    }

    /**
     * Unlike AddressModel, this address has separate province, city and region fields and no
     * default flag.
     */
    public static class AddressBean {
        private long id;
        private String province;
        private String city;
        private String region;
        private String name;
        private String address;

        public long getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * One shift option: an id, a shifts number and a start date held as a plain long.
     */
    public static class CourseShiftsForOrderConfirmInfoRspsBean {
        private long id;
        private int shifts;
        private long startDate;

        public long getId() {
            return id;
        }

        public int getShifts() {
            return shifts;
        }

        public long getStartDate() {
            return startDate;
        }
    }
}
