/*
 * Lists course types as single-choice rows in the same item layout as the area picker,
 * highlighting the entry at selectIndex. No row is selected until a tap or a call to
 * setSelectIndex. A tap records the new index, reports the position and redraws all rows.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.CourseTypeModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class SearchSelectTypeAdapter extends BaseAdapter<CourseTypeModel> {

    /**
     * -1 matches no position, so nothing is highlighted at first; setSelectIndex changes it
     * without redrawing.
     */
    private int selectIndex = -1;
    private OnItemClickListener onItemClickListener;

    public SearchSelectTypeAdapter(List<CourseTypeModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, CourseTypeModel item) {

        LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
        TextView tvRegionName = (TextView) holder.getView(R.id.tvRegionName);
        ImageView ivRegionIcon = (ImageView) holder.getView(R.id.ivRegionIcon);

        boolean isCurrent = selectIndex == holder.getAbsoluteAdapterPosition();
        ivRegionIcon.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        tvRegionName.setSelected(isCurrent);
        tvRegionName.setText(item.getName());

        llItem.setOnClickListener(view -> {
            selectIndex = holder.getAbsoluteAdapterPosition();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getLayoutPosition());
            }
            // A full refresh clears the old highlight without keeping track of the previous index.
            notifyDataSetChanged();
        });

    }


    public int getSelectIndex() {
        return selectIndex;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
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
