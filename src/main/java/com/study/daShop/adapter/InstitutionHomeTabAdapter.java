/*
 * Inflates the no-data layout for every row and fills in nothing, so each list entry shows as one
 * empty-state view whatever the String holds.
 */
package com.study.daShop.adapter;

import com.study.daShop.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class InstitutionHomeTabAdapter extends BaseAdapter<String> {

    public InstitutionHomeTabAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, String item) {

    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_data_none;
    }
}
