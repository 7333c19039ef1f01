/*
 * Holds one consultation record that sets an order's old class arrangement beside its new one.
 * Each side has an address name, a teaching-method code and a list of class records. The two
 * nested bean types have identical fields but are distinct types, so a list of one cannot be
 * assigned to the other. Only getters and setters exist, and nothing validates or links the two
 * sides.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class OrderConsultRecordModel {

    /**
     * gmtCreate and id are primitive longs, so an unset value reads as 0 rather than null.
     */
    private long gmtCreate;

    private long id;

    private String newAddressName;

    /**
     * The list is stored and returned by reference, so changes made through the getter's result
     * show up in this object; it is null until set.
     */
    private List<NewCourseOrderConsultClassRecordRspsBean> newCourseOrderConsultClassRecordRsps;

    /**
     * Integer rather than int, so a missing teaching-method code stays null; unboxing a null value
     * into an int throws NullPointerException.
     */
    private Integer newTeachingMethods;

    private String oldAddressName;

    /**
     * Same shape as the new-side list but typed to the old bean; null until set.
     */
    private List<OldCourseOrderConsultClassRecordRspsBean> oldCourseOrderConsultClassRecordRsps;

    private Integer oldTeachingMethods;

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNewAddressName() {
        return newAddressName;
    }

    public void setNewAddressName(String newAddressName) {
        this.newAddressName = newAddressName;
    }

    /**
     * Returns null when no code was set, so check for null or compare with equals rather than
     * unboxing.
     */
    public Integer getNewTeachingMethods() {
        return newTeachingMethods;
    }

    public void setNewTeachingMethods(Integer newTeachingMethods) {
        this.newTeachingMethods = newTeachingMethods;
    }

    public String getOldAddressName() {
        return oldAddressName;
    }

    public void setOldAddressName(String oldAddressName) {
        this.oldAddressName = oldAddressName;
    }

    public Integer getOldTeachingMethods() {
        return oldTeachingMethods;
    }

    public void setOldTeachingMethods(Integer oldTeachingMethods) {
        this.oldTeachingMethods = oldTeachingMethods;
    }

    public List<NewCourseOrderConsultClassRecordRspsBean> getNewCourseOrderConsultClassRecordRsps() {
        return newCourseOrderConsultClassRecordRsps;
    }

    public void setNewCourseOrderConsultClassRecordRsps(List<NewCourseOrderConsultClassRecordRspsBean> newCourseOrderConsultClassRecordRsps) {
        this.newCourseOrderConsultClassRecordRsps = newCourseOrderConsultClassRecordRsps;
    }

    public List<OldCourseOrderConsultClassRecordRspsBean> getOldCourseOrderConsultClassRecordRsps() {
        return oldCourseOrderConsultClassRecordRsps;
    }

    public void setOldCourseOrderConsultClassRecordRsps(List<OldCourseOrderConsultClassRecordRspsBean> oldCourseOrderConsultClassRecordRsps) {
        this.oldCourseOrderConsultClassRecordRsps = oldCourseOrderConsultClassRecordRsps;
    }

    /**
     * One class slot on the new side; nothing here checks that startCourseTime precedes
     * endCourseTime or that both fall on courseDate.
     */
    public static class NewCourseOrderConsultClassRecordRspsBean {
        private int classPeriod;
        private long courseDate;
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

    /**
     * Mirror of the new-side bean with the same fields and the same lack of checks; changing one
     * type's fields does not change the other.
     */
    public static class OldCourseOrderConsultClassRecordRspsBean {
        private int classPeriod;
        private long courseDate;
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
