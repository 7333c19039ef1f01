/*
 * Shows one level of an area hierarchy as text rows and reports taps by position. Level-3 areas
 * are drawn as leaf choices with a tick on defaultSelectedPosition, while other levels get an
 * arrow and a selected state that moves to the last tapped row. Each row stores its bound position
 * in its tag, so one shared click listener can look it up, record it in clickPosition and trigger
 * a full redraw.
 */
package com.study.daShop.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AreaModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class RegionAdapter extends BaseAdapter<AreaModel> {
    private int defaultSelectedPosition;
    /**
     * -1 until the first tap; after that it overrides defaultSelectedPosition for rows that are
     * not level 3.
     */
    private int clickPosition = -1;
    private OnItemClickListener onItemClickListener;

    public RegionAdapter(List<AreaModel> data, int defaultSelectedPosition) {
        super(data);
        this.defaultSelectedPosition = defaultSelectedPosition;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.layout_region_view_item;
    }

    @Override
    protected void convert(BaseHolder holder, AreaModel item) {
        TextView tvRegionName = (TextView) holder.getView(R.id.tvRegionName);
        tvRegionName.setText(item.getName());

        if (item.getDistrictLevel() == 3) {
            Drawable drawableSelectTickDes = tvRegionName.getContext().getResources().getDrawable(R.drawable.ic_select_tick);
            // Level-3 rows ignore clickPosition, so their tick and selected state stay on
            // defaultSelectedPosition even after a tap.
            tvRegionName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, holder.getLayoutPosition() == defaultSelectedPosition ? drawableSelectTickDes : null, null);
            tvRegionName.setSelected(holder.getLayoutPosition() == defaultSelectedPosition);
        } else {
            Drawable drawableEnterArrow = tvRegionName.getContext().getResources().getDrawable(R.drawable.iv_enter_arrow_selector);
            // The first row gets no arrow when its area is level 1; every other non-leaf row shows
            // the arrow.
            tvRegionName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, holder.getLayoutPosition() == 0 && item.getDistrictLevel() == 1? null : drawableEnterArrow, null);
            tvRegionName.setSelected(holder.getLayoutPosition() == defaultSelectedPosition);
            if (clickPosition >= 0) {
                tvRegionName.setSelected(clickPosition == holder.getLayoutPosition());
            }
        }
        /**
         * 点击事件
         */
        tvRegionName.setTag(holder.getLayoutPosition());
        // The tag holds the position at bind time, and that is the value the shared listener
        // reports.
        tvRegionName.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view without a position tag is ignored, because its position cannot be recovered.
            if (v.getTag() == null) return;
            // The tapped view is marked selected at once; the refresh below then redraws every row
            // from clickPosition.
            v.setSelected(true);

            clickPosition = (int) v.getTag();

            if (onItemClickListener != null) {
                onItemClickListener.onClick(clickPosition);
            }
            notifyDataSetChanged();
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 定义点击回调接口
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
