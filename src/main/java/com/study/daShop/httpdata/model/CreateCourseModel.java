/*
 * Extends the course-creation request with the response-side data of a course: address, category
 * name, syllabus, shifts, introduction and total price, so one object can be loaded from a course
 * detail and then sent back as an edit. initEditModel copies the response shifts and the
 * introduction into the inherited request fields courseShiftsReqs and courseIntroduceReq. It
 * should run after the response fields are filled and before the object is used as a request.
 */
package com.study.daShop.httpdata.model;

import com.study.daShop.httpdata.param.CourseShiftsRspsBean;
import com.study.daShop.httpdata.param.CreateCourseParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateCourseModel extends CreateCourseParam implements Serializable {
    private AddressRspBean addressRsp;
    private String categoryName;
    //教学计划大纲
    private List<SyllabusReqsBean> syllabusRsps;
    private List<CourseShiftsRspsBean> courseShiftsRsps;
    private CourseIntroduceReqBean courseIntroduceRsp;
    private float totalPrice;

    /**
     * Returns 0 when the syllabus list was never set, so callers can count entries without a null
     * check.
     */
    public int getSyllabusRspsSize(){
        if(syllabusRsps==null){
            return 0;
        }else {
            return syllabusRsps.size();
        }
    }

    public List<SyllabusReqsBean> getSyllabusRsps() {
        return syllabusRsps;
    }

    public void setSyllabusRsps(List<SyllabusReqsBean> syllabusRsps) {
        this.syllabusRsps = syllabusRsps;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public AddressRspBean getAddressRsp() {
        return addressRsp;
    }

    public void setAddressRsp(AddressRspBean addressRsp) {
        this.addressRsp = addressRsp;
    }

    public List<CourseShiftsRspsBean> getCourseShiftsRsps() {
        return courseShiftsRsps;
    }

    public void setCourseShiftsRsps(List<CourseShiftsRspsBean> courseShiftsRsps) {
        this.courseShiftsRsps = courseShiftsRsps;
    }

    public CourseIntroduceReqBean getCourseIntroduceRsp() {
        return courseIntroduceRsp;
    }

    public void setCourseIntroduceRsp(CourseIntroduceReqBean courseIntroduceRsp) {
        this.courseIntroduceRsp = courseIntroduceRsp;
    }
    //将返回的班次和简介转换为编辑用的请求字段
    public void initEditModel(){
        // Builds a fresh list on every call, so repeated calls do not pile up duplicate shifts;
        // when the response shifts are null the request gets an empty list rather than null.
        this.courseShiftsReqs= new ArrayList<>();
        if(this.courseShiftsRsps!=null){
            for(CourseShiftsRspsBean bean:this.courseShiftsRsps){
                this.courseShiftsReqs.add(bean.changeToReqs());
            }
        }
        // Assigns the same introduction object by reference, so a change made through either field
        // is seen through the other.
        this.courseIntroduceReq=this.courseIntroduceRsp;
    }
}
