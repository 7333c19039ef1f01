/*
 * Binds group-buying order entries into rows showing the buyer's name, the order time formatted
 * with the TIME_DETIAL pattern, and the course order number. Rows have no click handling.
 */
package com.study.daShop.adapter;

import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.ActivityCourseOrderModel;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class GroupBuyingOrderAdapter extends BaseAdapter<ActivityCourseOrderModel> {
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_group_buying_order_item;
    }

    public GroupBuyingOrderAdapter(List<ActivityCourseOrderModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, ActivityCourseOrderModel item) {
        // All three views come from fragment_group_buying_order_item, the single layout returned
        // for every view type.
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvCourseOrderNo = holder.getView(R.id.tvCourseOrderNo);

        tvName.setText(item.getUserName());
        tvTime.setText(TimeUtil.formatTime(item.getOrderTime(), TimeUtil.TIME_DETIAL));
        tvCourseOrderNo.setText(item.getCourseOrderNo());
    }
}
