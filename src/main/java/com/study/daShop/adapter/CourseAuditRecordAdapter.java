/*
 * Shows course review submissions with the name, review number, course number, submit time and a
 * colored result label. Row taps are passed to OnClickItemListener as the position stored when the
 * row was bound.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.CourseReviewRecordModel;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class CourseAuditRecordAdapter extends BaseAdapter<CourseReviewRecordModel> {
    private OnClickItemListener onClickItemListener;

    public CourseAuditRecordAdapter(List<CourseReviewRecordModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, CourseReviewRecordModel item) {
        RelativeLayout layoutItem = holder.getView(R.id.rlItem);
        TextView tvCourseName = holder.getView(R.id.tvCourseName);
        TextView tvAuditNo = holder.getView(R.id.tvAuditNo);
        TextView tvCourseNo = holder.getView(R.id.tvCourseNo);
        TextView tvSubmitTime = holder.getView(R.id.tvSubmitTime);
        TextView tvStatus = holder.getView(R.id.tvStatus);

        tvCourseName.setText(item.getName());
        tvAuditNo.setText("审核编号：" + item.getReviewNo());
        tvCourseNo.setText("课程编号：" + item.getCourseNo());
        tvSubmitTime.setText("提交时间：" + TimeUtil.formatTime(item.getGmtCreate(), TimeUtil.TIME_DETIAL));

        int status = item.getStatus();
        tvStatus.setText(getStatusText(status));
        tvStatus.setTextColor(getStatusTextColor(status));

        // The position is stored at bind time and read back by onClickItem, which ignores a view
        // without a tag.
        layoutItem.setTag(holder.getLayoutPosition());
        layoutItem.setOnClickListener(onClickItem);
    }

    /**
     * Status 1 is green and 3 is grey; 2 and every unknown status are red.
     */
    private int getStatusTextColor(int status) {
        switch (status) {
            case 1:
                return Color.parseColor("#00AE66");
            case 2:
                return Color.parseColor("#CD2A2A");
            case 3:
                return Color.parseColor("#9A9A9A");
            default:
                return Color.parseColor("#CD2A2A");
        }
    }

    /**
     * Unknown statuses show an empty label, although getStatusTextColor still colors them red.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 1:
                return "通过";
            case 2:
                return "不通过";
            case 3:
                return "取消审核";
            default:
                return "";
        }
    }

    private View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            // The tag is cast to Integer, matching the value convert stored.
            Integer pos = (Integer) v.getTag();
            if (onClickItemListener != null) {
                onClickItemListener.onClickItem(pos);
            }
        }
    };

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_course_audit_record_item;
    }

    public interface OnClickItemListener {
        void onClickItem(int pos);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
}
