/*
 * Holds one row of a teacher-side list of student evaluations. The header row carries the overall
 * evaluation summary, and each item row carries one evaluation. The caller sets the type and the
 * matching model through setters.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.httpdata.model.EvaluationModel;

public class TeacherOrderByStudentEvaluationData {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;

    /**
     * Defaults to 0, which matches neither TYPE_HEADER nor TYPE_ITEM, so setType must be called
     * after construction.
     */
    private int type;

    public TeacherOrderByStudentEvaluationData() {

    }

    /**
     * The summary model is for TYPE_HEADER rows and evaluationModel is for TYPE_ITEM rows. Nothing
     * here checks that the set model matches the type.
     */
    private EvaluationComprehensiveModel evaluationComprehensiveModel;
    private EvaluationModel evaluationModel;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public EvaluationModel getEvaluationModel() {
        return evaluationModel;
    }

    public void setEvaluationModel(EvaluationModel evaluationModel) {
        this.evaluationModel = evaluationModel;
    }

    public EvaluationComprehensiveModel getEvaluationComprehensiveModel() {
        return evaluationComprehensiveModel;
    }

    public void setEvaluationComprehensiveModel(EvaluationComprehensiveModel evaluationComprehensiveModel) {
        this.evaluationComprehensiveModel = evaluationComprehensiveModel;
    }
}
