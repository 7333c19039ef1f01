/*
 * Holds one row of a teacher's course list tab: either an empty-state placeholder or one course.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.TeacherCourseModel;

public class TeacherCourseListTabData {
    /**
     * 无数据
     */
    public static final int ITEM_NONE = 0;
    /**
     * The placeholder is 0 and data is 1, the same numbering as InstitutionCommentListTabData.
     */
    public static final int ITEM_DATA = 1;

    private int type;
    private TeacherCourseModel model;

    public TeacherCourseListTabData(int type) {
        this.type = type;
    }

    public TeacherCourseListTabData(TeacherCourseModel model) {
        // Building the row from a course always marks it ITEM_DATA.
        this.type = ITEM_DATA;
        this.model = model;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TeacherCourseModel getModel() {
        return model;
    }

    public void setModel(TeacherCourseModel model) {
        this.model = model;
    }
}
