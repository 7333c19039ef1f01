/*
 * Shows a teacher's courses in a reorderable list. Each row has a course name, number, total hours
 * with learner count, a price line, a drag handle and a pin-to-top icon. The adapter never
 * reorders data itself. A long press on the handle greys the row, and a tap on the pin passes the
 * row's current layout position to the OnHandleItemListener, which is left to do the move.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class SortCourseAdapter extends BaseAdapter<TeacherCourseModel> {

    public SortCourseAdapter(List<TeacherCourseModel> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_sort_course_item;
    }

    @Override
    protected void convert(BaseHolder holder, TeacherCourseModel item) {
        //布局管理
        RelativeLayout rlItem = (RelativeLayout) holder.getView(R.id.rlItem);
        //排序图标
        ImageView ivSort = (ImageView) holder.getView(R.id.ivSort);
        //置顶图标
        ImageView ivStick = (ImageView) holder.getView(R.id.ivStick);
        //课程名称
        TextView tvCourseName = (TextView) holder.getView(R.id.tvCourseName);
        //课程编号
        TextView tvCourseNo = (TextView) holder.getView(R.id.tvCourseNo);
        //总课时
        TextView tvAllCourseTime = (TextView) holder.getView(R.id.tvAllCourseTime);
        //课程价格
        TextView tvCoursePrice = (TextView) holder.getView(R.id.tvCoursePrice);

        // The first row is already at the top, so its pin icon is hidden.
        ivStick.setVisibility((holder.getLayoutPosition() == 0) ? View.GONE : View.VISIBLE);

        tvCourseName.setText(item.getName());
        tvCourseNo.setText("课程编号：" + item.getCourseNo());
        tvAllCourseTime.setText("总课时：" + item.getTotalClassHour() + "小时  /  学习人数：" + item.getLearnerNum() + "人");
        tvCoursePrice.setText("单价：" + item.getUnitPrice() + "元  /  总价：" + item.getTotalPrice() + "元");

        // The row itself takes no focus or clicks, leaving the handle and the pin as the only
        // interactive parts.
        rlItem.setFocusable(false);
        rlItem.setClickable(false);

        // The position is read when the event fires, not at bind time, so it reflects where the
        // row sits after earlier moves. Returning false leaves the long click unconsumed.
        ivSort.setOnLongClickListener(v -> {
            rlItem.setBackgroundColor(Color.LTGRAY);
            if (onHandleItemListener != null) {
                onHandleItemListener.onDrag(holder.getLayoutPosition());
            }
            return false;
        });

        // Passes only the pinned row's current position, and the listener decides where it goes.
        ivStick.setOnClickListener(v -> {
            if (onHandleItemListener != null) {
                onHandleItemListener.onStick(holder.getLayoutPosition());
            }
        });
    }

    /**
     * Stays null until set, and both handlers check it before calling.
     */
    private OnHandleItemListener onHandleItemListener;

    public void setOnHandleItemListener(OnHandleItemListener onHandleItemListener) {
        this.onHandleItemListener = onHandleItemListener;
    }

    public interface OnHandleItemListener {

        void onStick(int fromPosition);

        void onDrag(int fromPosition);
    }
}
