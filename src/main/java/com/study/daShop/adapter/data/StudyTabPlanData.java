package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.CourseOrderClassRecordForStudentRsp;

/**
 * A row of a day's class list: a class record (type 0) or a placeholder row (any other type).
 */
public class StudyTabPlanData {
    public CourseOrderClassRecordForStudentRsp item;
    private int type;

    public StudyTabPlanData(int type) {
        this.type = type;
    }

    public StudyTabPlanData(CourseOrderClassRecordForStudentRsp item) {
        this.item = item;
        this.type = 0;
    }

    public int getType() {
        return type;
    }
}
