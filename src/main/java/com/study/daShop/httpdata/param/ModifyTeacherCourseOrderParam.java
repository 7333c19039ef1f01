/*
 * Mutable holder for changing a teacher's course order: the order id, an address id, a teaching
 * method code and a list of class records. Each record pairs a record id with a new start time.
 */
package com.study.daShop.httpdata.param;

import java.util.List;

public class ModifyTeacherCourseOrderParam {


    /**
     * addressId : 1
     * id : 1
     * teachingMethods : 1
     * modifyClassRecordReqs : [{"id":1,"startCourseTime":1420909080000},{"id":2,"startCourseTime":1424198343000},{"id":3,"startCourseTime":1528430124000},{"id":4,"startCourseTime":1571560694000}]
     */

    private long addressId;
    private long id;
    /**
     * An int code, 1 in the sample.
     */
    private int teachingMethods;
    /**
     * Each entry names one class record by id together with its start time; the list is stored by
     * reference and not checked for duplicates or order.
     */
    private List<ModifyClassRecordReqsBean> modifyClassRecordReqs;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public void setTeachingMethods(int teachingMethods) {
        this.teachingMethods = teachingMethods;
    }

    public List<ModifyClassRecordReqsBean> getModifyClassRecordReqs() {
        return modifyClassRecordReqs;
    }

    public void setModifyClassRecordReqs(List<ModifyClassRecordReqsBean> modifyClassRecordReqs) {
        this.modifyClassRecordReqs = modifyClassRecordReqs;
    }

    /**
     * Static nested pair of a long id and a long startCourseTime; both read 0 when unset.
     */
    public static class ModifyClassRecordReqsBean {
        /**
         * id : 1
         * startCourseTime : 1420909080000
         */

        private long id;
        private long startCourseTime;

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
