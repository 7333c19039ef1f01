/*
 * Inflates item_select_edit_time_dialog for each String in the list. convert is empty, so a row
 * shows only its layout's own content and the string itself is never displayed.
 */
package com.study.daShop.adapter;

import com.study.daShop.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class SelectEditTimeDialogAdapter extends BaseAdapter<String> {

    public SelectEditTimeDialogAdapter(List<String> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_select_edit_time_dialog;
    }

    @Override
    protected void convert(BaseHolder holder, String item) {

    }
}
