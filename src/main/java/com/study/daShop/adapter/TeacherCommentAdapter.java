/*
 * Lists teacher comments in which each entry's type is also its view type: ITEM_NONE rows use the
 * empty layout, and ITEM rows pass their model to a CommentItemView.
 */
package com.study.daShop.adapter;

import com.study.daShop.R;
import com.study.daShop.adapter.data.TeacherCommentData;
import com.study.daShop.view.CommentItemView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class TeacherCommentAdapter extends BaseAdapter<TeacherCommentData> {
    public TeacherCommentAdapter(List<TeacherCommentData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, TeacherCommentData item) {
        // Only ITEM is filled, so a default-layout row of any other type stays unfilled.
        if (item.getType() == TeacherCommentData.ITEM) {
            showItemView(holder, item);
        }
    }

    private void showItemView(BaseHolder holder, TeacherCommentData item) {
        CommentItemView itemView = (CommentItemView) holder.getView(R.id.comment_item_view);
        itemView.showData(item.getModel());
    }

    /**
     * The type returned here is what convert and getLayoutRes both switch on.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }


    @Override
    public int getLayoutRes(int viewType) {
        // Any type other than ITEM_NONE, ITEM included, gets the default comment layout.
        if (viewType == TeacherCommentData.ITEM_NONE) {
            return R.layout.item_stu_comment_none;
        } else {
            return R.layout.item_stu_comment_def;
        }
    }
}
