/*
 * Holds one row of a course detail tab: the course-info block, a recommended course, or an end
 * marker. Only the recommended-course constructor sets both the model and the type together. Other
 * rows get their model through the setters.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.CourseDetailModel;
import com.study.daShop.httpdata.model.RecommendCourseModel;

public class CourseDetailTabData {

    public static final int COURSE_DETAIL_INFO = 0;
    public static final int COURSE_RECOMMEND = 1;
    /**
     * The values are 0, 1 and 3. Value 2 is not used by any constant here.
     */
    public static final int ITEM_END = 3;

    private int type;

    private CourseDetailModel courseDetailModel;
    private RecommendCourseModel courseItemModel;

    /**
     * With the no-arg constructor, type stays 0, which equals COURSE_DETAIL_INFO.
     */
    public CourseDetailTabData() {
    }

    public CourseDetailTabData(int type) {
        this.type = type;
    }

    public CourseDetailTabData(RecommendCourseModel courseItemModel) {
        this.courseItemModel = courseItemModel;
        // Passing a recommended course always makes the row a COURSE_RECOMMEND row.
        this.type = COURSE_RECOMMEND;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCourseDetailModel(CourseDetailModel courseDetailModel) {
        this.courseDetailModel = courseDetailModel;
    }

    public CourseDetailModel getCourseDetailModel() {
        return courseDetailModel;
    }

    public RecommendCourseModel getCourseItemModel() {
        return courseItemModel;
    }

    public void setCourseItemModel(RecommendCourseModel courseItemModel) {
        this.courseItemModel = courseItemModel;
    }
}
