/*
 * Serializable holder describing a course to be created: pricing, duration, capacity, location and
 * category ids, a draft flag, an introduction bean, a list of shift definitions and a list of
 * syllabus entries. Most fields are private with plain accessors. courseIntroduceReq and
 * courseShiftsReqs are also public, so they can be read or replaced without the setters. Two
 * fields start with chosen values, teachingUserId at null and status at 1. getSyllabusReqsSize
 * gives a count of the syllabus list that tolerates null.
 */
package com.study.daShop.httpdata.param;

import com.study.daShop.httpdata.model.CourseIntroduceReqBean;

import java.io.Serializable;
import java.util.List;

public class CreateCourseParam implements Serializable {

    /**
     * addressId : 1
     * brightSpot : xxxxx
     * categoryId : 1
     * courseHour : 2
     * courseIntroduceReq : {"characteristic":"xxxxx","level":1,"objective":"xxxxx","teacherId":1}
     * courseMinute : 0
     * coursePersonNum : 10
     * courseShiftsReqs : [{}]
     * coursesService : [1]
     * id : 1
     * ifDrafts : true
     * name : xxxxx
     * originalPrice : 100
     * prelectObject : xxxxx
     * regionId : 1
     * syllabusReqs : [{}]
     * teachingMethods : 1
     * teachingUserId : 1
     * totalClassHour : 2
     * type : 1
     * unitPrice : 100
     */

    private List<Integer> coursesService;
    /**
     * characteristic : xxxxx
     * level : 1
     * objective : xxxxx
     * teacherId : 1
     */

    public CourseIntroduceReqBean courseIntroduceReq;
    /**
     * Public like courseIntroduceReq above, so callers may assign it directly as well as through
     * setCourseShiftsReqs; no copy is made either way.
     */
    public List<CourseShiftsReqsBean> courseShiftsReqs;
    private long addressId;
    private String brightSpot;
    /**
     * The category id is kept as a String even though the other ids here are numeric, so it passes
     * through as text.
     */
    private String categoryId;
    /**
     * Duration is split into whole hours and leftover minutes; the sample gives 2 and 0.
     */
    private int courseHour;
    private int courseMinute;
    /**
     * Capacity is a plain int, 10 in the sample, and nothing here limits it.
     */
    private int coursePersonNum;
    private long id;
    /**
     * A primitive boolean read through isIfDrafts, so it is false unless set.
     */
    private boolean ifDrafts;
    private String name;
    /**
     * Prices are floats; the sample uses 100 for both the original price and the unit price.
     */
    private float originalPrice;
    private String prelectObject;
    private long regionId;
    /**
     * teachingMethods and type are int codes, 1 in the sample, with no range check here.
     */
    private int teachingMethods;
    /**
     * A Long set explicitly to null, so an unassigned teaching user stays null rather than 0 like
     * the primitive ids.
     */
    private Long teachingUserId = null;
    private int totalClassHour;
    private int type;
    private float unitPrice;
    /**
     * Starts at 1 rather than 0, so a newly built parameter already carries that status unless
     * setStatus changes it.
     */
    private int status = 1;
    /**
     * Syllabus entries use the nested SyllabusReqsBean type declared at the end of this class.
     */
    private List<SyllabusReqsBean> syllabusReqs;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getBrightSpot() {
        return brightSpot;
    }

    public void setBrightSpot(String brightSpot) {
        this.brightSpot = brightSpot;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getCourseHour() {
        return courseHour;
    }

    public void setCourseHour(int courseHour) {
        this.courseHour = courseHour;
    }

    public CourseIntroduceReqBean getCourseIntroduceReq() {
        return courseIntroduceReq;
    }

    public void setCourseIntroduceReq(CourseIntroduceReqBean courseIntroduceReq) {
        this.courseIntroduceReq = courseIntroduceReq;
    }

    public int getCourseMinute() {
        return courseMinute;
    }

    public void setCourseMinute(int courseMinute) {
        this.courseMinute = courseMinute;
    }

    public int getCoursePersonNum() {
        return coursePersonNum;
    }

    public void setCoursePersonNum(int coursePersonNum) {
        this.coursePersonNum = coursePersonNum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isIfDrafts() {
        return ifDrafts;
    }

    public void setIfDrafts(boolean ifDrafts) {
        this.ifDrafts = ifDrafts;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrelectObject() {
        return prelectObject;
    }

    public void setPrelectObject(String prelectObject) {
        this.prelectObject = prelectObject;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public int getTeachingMethods() {
        return teachingMethods;
    }

    public void setTeachingMethods(int teachingMethods) {
        this.teachingMethods = teachingMethods;
    }

    public Long getTeachingUserId() {
        return teachingUserId;
    }

    public void setTeachingUserId(Long teachingUserId) { this.teachingUserId = teachingUserId; }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(int totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public List<CourseShiftsReqsBean> getCourseShiftsReqs() {
        return courseShiftsReqs;
    }

    public void setCourseShiftsReqs(List<CourseShiftsReqsBean> courseShiftsReqs) {
        this.courseShiftsReqs = courseShiftsReqs;
    }

    public List<Integer> getCoursesService() {
        return coursesService;
    }

    public void setCoursesService(List<Integer> coursesService) {
        this.coursesService = coursesService;
    }

    public List<SyllabusReqsBean> getSyllabusReqs() {
        return syllabusReqs;
    }

    /**
     * Counts syllabus entries, returning 0 when the list was never set so callers need no null
     * check.
     */
    public int getSyllabusReqsSize() {
        if (syllabusReqs == null) {
            return 0;
        }
        return syllabusReqs.size();
    }

    public void setSyllabusReqs(List<SyllabusReqsBean> syllabusReqs) {
        this.syllabusReqs = syllabusReqs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Builds a debug string from every field except status. The three free-text fields are wrapped
     * in single quotes, while categoryId is printed bare.
     */
    @Override
    public String toString() {
        return "CreateCourseParam{" +
                "addressId=" + addressId +
                ", brightSpot='" + brightSpot + '\'' +
                ", categoryId=" + categoryId +
                ", courseHour=" + courseHour +
                ", courseIntroduceReq=" + courseIntroduceReq +
                ", courseMinute=" + courseMinute +
                ", coursePersonNum=" + coursePersonNum +
                ", id=" + id +
                ", ifDrafts=" + ifDrafts +
                ", name='" + name + '\'' +
                ", originalPrice=" + originalPrice +
                ", prelectObject='" + prelectObject + '\'' +
                ", regionId=" + regionId +
                ", teachingMethods=" + teachingMethods +
                ", teachingUserId=" + teachingUserId +
                ", totalClassHour=" + totalClassHour +
                ", type=" + type +
                ", unitPrice=" + unitPrice +
                ", courseShiftsReqs=" + courseShiftsReqs +
                ", coursesService=" + coursesService +
                ", syllabusReqs=" + syllabusReqs +
                '}';
    }

    /**
     * One syllabus line: an int festivals value, an int sort value and the syllabus text, each
     * with a plain getter and setter. Because it is static and Serializable, it can be built
     * without an enclosing CreateCourseParam.
     */
    public static class SyllabusReqsBean  implements Serializable {


        /**
         * festivals : 1
         * sort : 1
         * syllabus : xxxxx
         */

        private int festivals;
        private int sort;
        private String syllabus;

        public int getFestivals() {
            return festivals;
        }

        public void setFestivals(int festivals) {
            this.festivals = festivals;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSyllabus() {
            return syllabus;
        }

        public void setSyllabus(String syllabus) {
            this.syllabus = syllabus;
        }
    }
}
