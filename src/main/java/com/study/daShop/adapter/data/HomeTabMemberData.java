/*
 * Wraps one recommended teacher for the home tab member list. The model is set only at
 * construction and has no setter.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.RecommendTeacherModel;

public class HomeTabMemberData {
    private RecommendTeacherModel model;

    public HomeTabMemberData(RecommendTeacherModel model) {
        this.model = model;
    }

    public RecommendTeacherModel getModel() {
        return model;
    }
}
