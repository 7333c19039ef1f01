/*
 * Binds ActivityModel entries to list rows showing name, number, start and end time, course and
 * group count, and shows action buttons according to status. Taps are forwarded as list positions
 * to one OnClickItemListener: a row tap through a shared listener that reads the position stored
 * in the row's tag, and the two buttons through lambdas created on each bind. No callback fires
 * until setOnClickItemListener has been called.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.ActivityModel;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class ActManagerAdapter extends BaseAdapter<ActivityModel> {

    private OnClickItemListener onClickItemListener;

    // 列表项点击事件
    private View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            // The tag holds the layout position captured at bind time, so a row whose position has
            // shifted since binding reports the older index until it is rebound.
            Integer pos = (Integer) v.getTag();
            if (null != onClickItemListener) {
                onClickItemListener.onItemClick(pos);
            }
        }
    };

    public ActManagerAdapter(List<ActivityModel> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_act_manager_item;
    }

    @Override
    protected void convert(BaseHolder holder, ActivityModel item) {
        LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
        TextView tvActivityName = (TextView) holder.getView(R.id.tvActivityName);
        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);

        TextView tvActivityNo = (TextView) holder.getView(R.id.tvActivityNo);
        TextView tvStartTime = (TextView) holder.getView(R.id.tvStartTime);
        TextView tvEndTime = (TextView) holder.getView(R.id.tvEndTime);
        TextView tvCourseName = (TextView) holder.getView(R.id.tvCourseName);
        TextView tvGroupNum = (TextView) holder.getView(R.id.tvGroupNum);

        LinearLayout llMenu = (LinearLayout) holder.getView(R.id.llMenu);
        TextView tvBtn1 = (TextView) holder.getView(R.id.tvBtn1);
        TextView tvBtn2 = (TextView) holder.getView(R.id.tvBtn2);

        tvActivityName.setText(item.getName());
        tvActivityNo.setText("活动编号：" + item.getActivityNo());
        tvStartTime.setText("开始时间：" + TimeUtil.formatTime(item.getStartTime(), TimeUtil.TIME_DETIAL));
        tvEndTime.setText("结束时间：" + TimeUtil.formatTime(item.getEndTime(), TimeUtil.TIME_DETIAL));
        tvCourseName.setText("参与课程：" + item.getCourseName());
        tvGroupNum.setText("参团人数：" + item.getFullGroupNum());

        // Status 1 shows delete and edit, 2 shows only end activity, and 3 hides the menu; any
        // other value leaves the visibility and labels the recycled view already had.
        int status = item.getStatus();
        if (status == 1) {
            llMenu.setVisibility(View.VISIBLE);
            tvBtn1.setVisibility(View.VISIBLE);
            tvBtn2.setVisibility(View.VISIBLE);
            tvBtn1.setText("删除");
            tvBtn2.setText("编辑");
        } else if (status == 2) {
            llMenu.setVisibility(View.VISIBLE);
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.VISIBLE);
            tvBtn2.setText("结束活动");
        } else if (status == 3) {
            llMenu.setVisibility(View.GONE);
        }

        // Unlike the row tag, these lambdas read getLayoutPosition at tap time, so a button on a
        // row moved from position 2 to 3 reports 3.
        tvBtn1.setOnClickListener(view -> {
            if (null != onClickItemListener) {
                onClickItemListener.onClickBtn1(holder.getLayoutPosition());
            }
        });

        tvBtn2.setOnClickListener(view -> {
            if (null != onClickItemListener) {
                onClickItemListener.onClickBtn2(holder.getLayoutPosition());
            }
        });

        llItem.setTag(holder.getLayoutPosition());
        llItem.setOnClickListener(onClickItem);
    }


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }


    /**
     * Receives positions into the adapter's list: onItemClick for the row, onClickBtn1 for the
     * left button and onClickBtn2 for the right button, whatever its current label.
     */
    public interface OnClickItemListener {
        void onItemClick(int pos);

        void onClickBtn1(int pos);

        void onClickBtn2(int pos);
    }
}
