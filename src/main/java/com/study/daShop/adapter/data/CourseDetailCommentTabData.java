/*
 * Holds one row of a course comment tab. Its type selects the head, comment or end row, and it
 * carries either the overall evaluation summary or one evaluation. Callers choose which model to
 * set to match the type.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.httpdata.model.EvaluationModel;

public class CourseDetailCommentTabData {

    public static final int ITEM_HEAD = 0;
    public static final int ITEM_COMMENT = 1;
    public static final int ITEM_END = 2;

    private int type;
    private EvaluationComprehensiveModel courseComprehensive;
    private EvaluationModel evaluationModel;

    /**
     * With the no-arg constructor, type stays 0, which equals ITEM_HEAD until setType is called.
     */
    public CourseDetailCommentTabData() {
    }

    public CourseDetailCommentTabData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EvaluationComprehensiveModel getCourseComprehensive() {
        return courseComprehensive;
    }

    /**
     * The summary model feeds the ITEM_HEAD row, and evaluationModel is meant for ITEM_COMMENT
     * rows. Nothing here enforces that pairing.
     */
    public void setCourseComprehensive(EvaluationComprehensiveModel courseComprehensive) {
        this.courseComprehensive = courseComprehensive;
    }

    public EvaluationModel getEvaluationModel() {
        return evaluationModel;
    }

    public void setEvaluationModel(EvaluationModel evaluationModel) {
        this.evaluationModel = evaluationModel;
    }
}
