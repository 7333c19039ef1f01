/*
 * Inflates item_select_hour_time for each String in the list. convert is empty, so the strings are
 * never shown and each row shows only its layout.
 */
package com.study.daShop.adapter;

import com.study.daShop.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class SelectHourTimeAdapter extends BaseAdapter<String> {

    public SelectHourTimeAdapter(List<String> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_select_hour_time;
    }

    @Override
    protected void convert(BaseHolder holder, String item) {

    }
}
