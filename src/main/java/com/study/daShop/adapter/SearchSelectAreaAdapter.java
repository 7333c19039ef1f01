/*
 * Lists areas as single-choice rows, where the selected row shows an icon and a selected text
 * state. selectIndex starts at 0, so the first area is selected before any tap. A tap moves the
 * selection, reports the position and redraws only the old and new rows instead of the whole list.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AreaModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class SearchSelectAreaAdapter extends BaseAdapter<AreaModel> {

    /**
     * setSelectIndex does not redraw, so set it before the rows are bound or refresh the list
     * afterwards.
     */
    private int selectIndex = 0;
    private OnItemClickListener onItemClickListener;

    public SearchSelectAreaAdapter(List<AreaModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, AreaModel item) {

        LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
        TextView tvRegionName = (TextView) holder.getView(R.id.tvRegionName);
        ImageView ivRegionIcon = (ImageView) holder.getView(R.id.ivRegionIcon);

        boolean isCurrent = holder.getAbsoluteAdapterPosition() == selectIndex;
        ivRegionIcon.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        tvRegionName.setSelected(isCurrent);
        tvRegionName.setText(item.getName());

        llItem.setOnClickListener(view -> {
            int oldIndex = selectIndex;
            selectIndex = holder.getAbsoluteAdapterPosition();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getLayoutPosition());
            }
            // the previously selected item must be redrawn as unselected
            if (oldIndex >= 0 && oldIndex < getItemCount() && oldIndex != holder.getLayoutPosition()) {
                notifyItemChanged(oldIndex);
            }
            // Example: with row 2 selected, tapping row 5 redraws rows 2 and 5, while tapping row
            // 2 again redraws only row 2.
            notifyItemChanged(holder.getLayoutPosition());
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_search_select_type;
    }

    /**
     * 定义点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
