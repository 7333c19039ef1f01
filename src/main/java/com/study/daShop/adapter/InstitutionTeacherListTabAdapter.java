/*
 * Inflates the no-data layout for every row and binds nothing, so each String entry shows as one
 * empty-state view, whatever its content.
 */
package com.study.daShop.adapter;

import com.study.daShop.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class InstitutionTeacherListTabAdapter extends BaseAdapter<String> {

    public InstitutionTeacherListTabAdapter(List<String> data) {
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
