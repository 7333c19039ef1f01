/*
 * Holds one row of a teacher comment list: either an empty-state placeholder or one evaluation.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.EvaluationModel;

public class TeacherCommentData {

    /**
     * 无数据
     */
    public static final int ITEM_NONE = 1;
    /**
     * ITEM is 0 and ITEM_NONE is 1, the same numbering as StuCommentData.
     */
    public static final int ITEM = 0;

    private int type = 0;

    private EvaluationModel model;

    public TeacherCommentData(int type) {
        this.type = type;
    }

    public TeacherCommentData(EvaluationModel model) {
        // An evaluation-backed row is always ITEM.
        this.type = ITEM;
        this.model = model;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EvaluationModel getModel() {
        return model;
    }

}
