package com.study.daShop.adapter;

import com.study.daShop.R;
import com.study.daShop.adapter.data.StuCommentData;
import com.study.daShop.view.CommentItemView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

/**
 * 学生评价适配器
 */
public class StuCommentAdapter extends BaseAdapter<StuCommentData> {

    public StuCommentAdapter(List<StuCommentData> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        // ITEM_NONE uses the empty layout; every other type uses the comment layout.
        return viewType == StuCommentData.ITEM_NONE ? R.layout.item_stu_comment_none : R.layout.item_stu_comment_def;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own type picks its layout.
        return data.get(position).getType();
    }

    @Override
    protected void convert(BaseHolder holder, StuCommentData item) {
        // Only ITEM gets data. ITEM_NONE is a static placeholder, and any other type is inflated
        // but left unbound.
        if (item.getType() == StuCommentData.ITEM) {
            showItemView(holder, item);
        }
    }

    private void showItemView(BaseHolder holder, StuCommentData item) {
        CommentItemView commentItemView = holder.getView(R.id.comment_item_view);
        commentItemView.showData(item.getModel());
    }
}
