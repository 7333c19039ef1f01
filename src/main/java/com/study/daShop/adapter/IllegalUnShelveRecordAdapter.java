/*
 * Lists course violation records, one row each with the course name, record ID, course number and
 * a formatted takedown time. convert stores the row's layout position as the plain tag on the row
 * layout and attaches the single onClickItem listener. On a tap the listener reads that tag back
 * and passes it to whatever OnClickItemListener was set, so the host gets a position and must look
 * the record up itself.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.CourseViolationRecordModel;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class IllegalUnShelveRecordAdapter extends BaseAdapter<CourseViolationRecordModel> {

    /**
     * Optional; when it is null, taps are ignored.
     */
    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public IllegalUnShelveRecordAdapter(List<CourseViolationRecordModel> data) {
        super(data);
    }

    private View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A row with no tag is ignored instead of failing on the Integer cast below.
            if (v.getTag() == null) {
                return;
            }
            Integer position = (Integer) v.getTag();
            if (null != onClickItemListener) {
                onClickItemListener.onClickItem(position);
            }
        }
    };

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_illegal_unshelve_record_item;
    }

    @Override
    protected void convert(BaseHolder holder, CourseViolationRecordModel model) {
        RelativeLayout rlItem = (RelativeLayout) holder.getView(R.id.rlItem);
        TextView tvCourseName = (TextView) holder.getView(R.id.tvCourseName);
        TextView tvRecordId = (TextView) holder.getView(R.id.tvRecordId);
        TextView tvCourseNo = (TextView) holder.getView(R.id.tvCourseNo);
        TextView tvUnShelveTime = (TextView) holder.getView(R.id.tvUnShelveTime);
        tvCourseName.setText(model.getName());
        tvRecordId.setText("记录ID：" + model.getId());
        tvCourseNo.setText("课程编号：" + model.getCourseNo());
        // The raw gmtCreate value is formatted with TimeUtil's detailed-time pattern.
        tvUnShelveTime.setText("下架时间：" + TimeUtil.formatTime(model.getGmtCreate(), TimeUtil.TIME_DETIAL));

        // The position is captured at bind time, so after an insert or removal without a rebind
        // the reported position may refer to another row.
        rlItem.setTag(holder.getLayoutPosition());
        rlItem.setOnClickListener(onClickItem);
    }

    /**
     * Gets the tapped row's position, not the record itself.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);
    }
}
