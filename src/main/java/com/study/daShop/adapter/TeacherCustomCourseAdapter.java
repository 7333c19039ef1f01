/*
 * Lists a teacher's custom course entries as cards of label/value rows and reports taps by adapter
 * position. convert fills each row from a TeacherCustomCoursePoolModel, formats duration, hours,
 * price range and creation time into display text, and colours the status. The row's position is
 * stored as a tag on llItem. One shared click listener turns that tag back into a position for the
 * registered OnClickItemListener.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.TeacherCustomCoursePoolModel;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class TeacherCustomCourseAdapter extends BaseAdapter<TeacherCustomCoursePoolModel> {
    private OnClickItemListener onClickItemListener;

    public TeacherCustomCourseAdapter(List<TeacherCustomCoursePoolModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, TeacherCustomCoursePoolModel model) {
        LinearLayout llItem = helper.getView(R.id.llItem);
        TextView tvCourseName = helper.getView(R.id.tvCourseName);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextViewItemLayout tvCategory = helper.getView(R.id.tvCategory);
        TextViewItemLayout tvRegionName = helper.getView(R.id.tvRegionName);
        TextViewItemLayout tvTeachType = helper.getView(R.id.tvTeachType);
        TextViewItemLayout tvClassDuration = helper.getView(R.id.tvClassDuration);
        TextViewItemLayout tvTotalClassHour = helper.getView(R.id.tvTotalClassHour);
        TextViewItemLayout tvUnitClassPrice = helper.getView(R.id.tvUnitClassPrice);
        TextViewItemLayout tvCreateTime = helper.getView(R.id.tvCreateTime);

        tvCourseName.setText(model.getName());
        // The status text comes straight from the model; only its colour is derived here. The
        // boxed status is unboxed into getStatusTextColor's int parameter, so a null value throws
        // NullPointerException.
        Integer status = model.getStatusForTeacher();
        tvStatus.setText(model.getStatusForTeacherStr());
        tvStatus.setTextColor(getStatusTextColor(status));
        tvCategory.setRightText(model.getCategoryName());
        tvRegionName.setRightText(model.getRegionName());
        tvTeachType.setRightText(getTeachMethod(model.getTeachingMethods()));
        // Example: 1 hour and 30 minutes give 1小时30分.
        tvClassDuration.setRightText(model.getCourseTimeHour() + "小时" + model.getCourseTimeMinute() + "分");
        // Example: a total of 12 gives 12课时.
        tvTotalClassHour.setRightText(model.getTotalClassHour() + "课时");
        // Example: lowest 80 and highest 120 give 80-120元/课时.
        tvUnitClassPrice.setRightText(model.getLowestPrice() + "-" + model.getHighestPrice() + "元/课时");
        tvCreateTime.setRightText(TimeUtil.formatTime(model.getGmtCreate(), TimeUtil.TIME_DETIAL));
        // The tag holds the position as of this bind; the shared listener reads it back when the
        // row is tapped.
        llItem.setTag(helper.getLayoutPosition());
        llItem.setOnClickListener(onClickItem);


    }

    /**
     * Status 1 and any value outside 1 to 4 share #FD8440; statuses 2, 3 and 4 get #00AE66,
     * #CD2A2A and #bbbbbb.
     */
    private int getStatusTextColor(int status) {
        switch (status) {
            case 1:
                return Color.parseColor("#FD8440");

            case 2:
                return Color.parseColor("#00AE66");

            case 3:
                return Color.parseColor("#CD2A2A");
            case 4:
                return Color.parseColor("#bbbbbb");
            default:
                return Color.parseColor("#FD8440");
        }
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * One instance serves every row. A missing tag or an unset listener makes the tap a no-op, and
     * the tag must be an Integer or the cast throws.
     */
    private View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getTag() == null) {
                return;
            }
            Integer position = (Integer)v.getTag();
            if(onClickItemListener != null) {
                onClickItemListener.onItemClick(position);
            }

        }
    };

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_custom_teacher_course_item;
    }

    // 状态 1 发布中 2 待支付 3 已完成 4 已关闭 5 未被选择 6 被学员选择
    private String getStatusText(int status) {
        switch (status) {
            case 1:
                return "发布中";

            case 2:
                return "待支付";

            case 3:
                return "已完成";
            case 4:
                return "已关闭";
            case 5:
                return "未被选择";
            case 6:
                return "被学员选择";
            default:
                return "发布中";
        }
    }

    /**
     * 授课方式 1 学员上门 2 教员上门 3 都可以
     */
    private String getTeachMethod(int method) {
        switch (method) {
            case 1:
                return "学员上门";

            case 2:
                return "教员上门";

            case 3:
                return "学员、教员上门皆可";
            default:
                return null;
        }
    }

    public interface OnClickItemListener {
        void onItemClick(int position);
    }
}
