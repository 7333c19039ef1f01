/*
 * Inflates one fragment_post_and_comment_item row per string without binding any data to it.
 */
package com.study.daShop.adapter;

import com.study.daShop.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class PostAndCommentAdapter extends BaseAdapter<String> {

    public PostAndCommentAdapter(List<String> data) {
        super(data);
    }

    /**
     * Nothing from the item is written into the row, so every row looks exactly as the layout
     * defines it.
     */
    @Override
    protected void convert(BaseHolder helper, String item) {

    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_post_and_comment_item;
    }
}
