/*
 * Holds one row of the home tab list, with the kind of row chosen by an int type. Three
 * convenience constructors fix the type from the model they receive: one course, one institution,
 * or a list of school courses. The other rows use the int constructors and the public fields. Only
 * type and courseModel sit behind accessors.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.RecommendCourseModel;
import com.study.daShop.httpdata.model.RecommendInstitutionModel;
import com.study.daShop.httpdata.model.RecommendTeacherModel;

import java.util.List;

public class HomeTabListData {

    public RecommendInstitutionModel institutionModel;
    public List<RecommendCourseModel> schoolCourseModels;
    public RecommendTeacherModel teacherModel;
    public List<RecommendCourseModel> peopleCourseModels;
    public String title;
    /**
     * These two style flags default to false and are only set by outside code through the public
     * fields.
     */
    public boolean isTopStyle = false;
    public boolean isBottomStyle = false;

    public static final int ITEM_HEAD = 0;
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_HOT_TEACHER_TOP = 2;
    public static final int ITEM_HOT_TEACHER_CONTENT = 3;
    public static final int ITEM_HOT_TEACHER_BOTTOM = 4;
    public static final int ITEM_MEMBER = 5;

    /**
     * The constants are not contiguous: the list rows use 6 to 8, the organization block uses 9 to
     * 11, and banners and the organization-member row use 12, 55 and 130. A new constant must
     * avoid all of these values.
     */
    public static final int ORGANIZATION_CLASS = 6;
    public static final int MEMBER_CLASS = 7;
    public static final int HOT_CLASS = 8;

    public static final int ITEM_HOT_ORGANIZATION_CONTENT = 9;
    public static final int ITEM_HOT_ORGANIZATION_TOP = 10;
    public static final int ITEM_HOT_ORGANIZATION_BOTTOM = 11;

    public static final int ITEM_BANNER = 12;
    public static final int ITEM_ORGANIZATION_MEMBER = 55;
    public static final int ITEM_END_BANNER = 130;

    private int type;
    private RecommendCourseModel courseModel;

    public HomeTabListData(int type) {
        this.type = type;
    }

    public HomeTabListData(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public HomeTabListData(RecommendCourseModel courseModel) {
        // A single recommended course always becomes a HOT_CLASS row, stored in the private
        // courseModel rather than in a public list field.
        this.type = HOT_CLASS;
        this.courseModel = courseModel;
    }

    public HomeTabListData(RecommendInstitutionModel institutionModel) {
        this.institutionModel = institutionModel;
        // An institution always becomes an ITEM_HOT_ORGANIZATION_CONTENT row.
        this.type = ITEM_HOT_ORGANIZATION_CONTENT;
    }

    public HomeTabListData(List<RecommendCourseModel> schoolCourseModels) {
        // A course list always becomes an ORGANIZATION_CLASS row. This overload is told apart from
        // the single-course one by its parameter type.
        this.type = ORGANIZATION_CLASS;
        this.schoolCourseModels = schoolCourseModels;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RecommendCourseModel getCourseModel() {
        return courseModel;
    }

    public void setCourseModel(RecommendCourseModel courseModel) {
        this.courseModel = courseModel;
    }
}
