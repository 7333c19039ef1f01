/*
 * Holds one row of an institution's comment list: either an empty-state placeholder or one
 * evaluation.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.EvaluationModel;

public class InstitutionCommentListTabData {
    /**
     * 无数据
     */
    public static final int ITEM_NONE = 0;
    /**
     * Here the placeholder is 0 and data is 1. StuCommentData and TeacherCommentData use the
     * opposite numbering.
     */
    public static final int ITEM_DATA = 1;

    private int type;
    private EvaluationModel evaluationModel;

    public InstitutionCommentListTabData(int type) {
        this.type = type;
    }


    public InstitutionCommentListTabData(EvaluationModel evaluationModel) {
        // Building the row from an evaluation always marks it ITEM_DATA.
        this.type = ITEM_DATA;
        this.evaluationModel = evaluationModel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EvaluationModel getEvaluationModel() {
        return evaluationModel;
    }

    public void setEvaluationModel(EvaluationModel evaluationModel) {
        this.evaluationModel = evaluationModel;
    }
}
