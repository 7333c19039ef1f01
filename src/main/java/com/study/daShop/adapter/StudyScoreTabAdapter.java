/*
 * Gives every StudyScoreTabData row the item_study_score_tab_item layout; binding reads nothing
 * from the item, so each row shows the layout's own content.
 */
package com.study.daShop.adapter;

import com.study.daShop.R;
import com.study.daShop.adapter.data.StudyScoreTabData;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class StudyScoreTabAdapter extends BaseAdapter<StudyScoreTabData> {

    public StudyScoreTabAdapter(List<StudyScoreTabData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, StudyScoreTabData item) {

    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_study_score_tab_item;
    }

}
