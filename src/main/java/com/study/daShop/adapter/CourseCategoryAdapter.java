/*
 * Binds one category name per row and tracks which row is highlighted. Rows not at level 3 use
 * defaultSelectedPosition from the constructor until the first tap, then the tapped row. Level 3
 * rows show a tick and a highlight only at the default position. Other rows show an arrow, except
 * the first row when it is level 1. A tap records the position, reports it to OnItemClickListener,
 * then redraws every row.
 */
package com.study.daShop.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class CourseCategoryAdapter extends BaseAdapter<CategoryTreeModel> {
    /**
     * The value -1 means no row has been tapped yet, so non-level-3 rows fall back to the default
     * position.
     */
    private int clickPosition = -1;
    private int defaultSelectedPosition;
    private OnItemClickListener onItemClickListener;

    public CourseCategoryAdapter(List<CategoryTreeModel> data,int defaultSelectedPosition) {
        super(data);
        this.defaultSelectedPosition = defaultSelectedPosition;
    }

    @Override
    protected void convert(BaseHolder holder, CategoryTreeModel item) {
        TextView tvCategory = holder.getView(R.id.tvCategoryName);

        tvCategory.setText(item.getCategoryName());

        // Level 3 rows ignore clickPosition entirely; both the tick and the highlight follow only
        // defaultSelectedPosition.
        if (item.getCategoryLevel() == 3){
            Drawable select = tvCategory.getContext().getResources().getDrawable(R.drawable.ic_select_tick);
            Drawable right = holder.getLayoutPosition() == defaultSelectedPosition ? select : null;
            tvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,right,null);
            tvCategory.setSelected(holder.getLayoutPosition() == defaultSelectedPosition);
        }else {
            Drawable arrow = tvCategory.getContext().getResources().getDrawable(R.drawable.iv_enter_arrow_selector);
            Drawable right = (holder.getLayoutPosition() == 0 && item.getCategoryLevel() == 1) ? null : arrow;
            tvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,right,null);
            tvCategory.setSelected(holder.getLayoutPosition() == defaultSelectedPosition);

            // Once any row has been tapped, that row replaces the default highlight for these
            // rows.
            if (clickPosition >= 0){
                tvCategory.setSelected(clickPosition == holder.getLayoutPosition());
            }
        }

        tvCategory.setTag(holder.getLayoutPosition());
        tvCategory.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null){
                return;
            }

            // Highlights the row at once; the full redraw below then resets level 3 rows to the
            // default highlight, since their binding ignores clickPosition.
            v.setSelected(true);

            clickPosition = (int) v.getTag();

            if (onItemClickListener != null){
                // The listener runs before the redraw, so it sees the new clickPosition but the
                // old row drawing.
                onItemClickListener.onClick(clickPosition);
            }

            notifyDataSetChanged();

        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.layout_course_category_item;
    }

    public interface OnItemClickListener{
        void onClick(int pos);
    }
}
