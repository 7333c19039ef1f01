/*
 * Binds each custom course a student has published into one list row, choosing labels, buttons and
 * the selected-teacher panel from the course status. convert reads the model, formats duration and
 * price text, and wires clicks to two listener fields that the host sets through the setters. A
 * listener left null makes the matching click do nothing. Row clicks go through the shared
 * onClickItem listener, which reads the row position from the view tag set during binding, while
 * button clicks read the holder's position at tap time. The status number drives getStatus,
 * getStatusColor and the button set together.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.CustomCourseModel;
import com.study.daShop.util.SpannableStringUtils;
import com.study.daShop.view.TextViewItemLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.util.List;

/**
 * getLayoutRes returns one layout for every view type, so all rows share the view ids looked up in
 * convert.
 */
public class StudentCustomCourseAdapter extends BaseAdapter<CustomCourseModel> {
    public StudentCustomCourseAdapter(List<CustomCourseModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, CustomCourseModel item) {
        LinearLayout llItem = holder.getView(R.id.llItem);
        TextViewItemLayout tvCategory = holder.getView(R.id.tvCategory);
        TextViewItemLayout tvClassArea = holder.getView(R.id.tvClassArea);
        TextViewItemLayout tvTeachingMethods = holder.getView(R.id.tvTeachingMethods);
        TextViewItemLayout tvCourseTime = holder.getView(R.id.tvCourseTime);
        TextViewItemLayout tvAllCourseTime = holder.getView(R.id.tvAllCourseTime);
        TextView tvCoursePrice = holder.getView(R.id.tvCoursePrice);
        TextViewItemLayout tvReceiveNum = holder.getView(R.id.tvReceiveNum);
        TextView tvLeftBtn = holder.getView(R.id.tvLeftBtn);
        TextView tvCenterBtn = holder.getView(R.id.tvCenterBtn);
        TextView tvRightBtn = holder.getView(R.id.tvRightBtn);
        RelativeLayout rlSelectedTeacher = holder.getView(R.id.rlSelectedTeacher);
        CircleImageView ivAvatar = holder.getView(R.id.ivAvatar);
        TextView tvCancelSelected = holder.getView(R.id.tvCancelSelected);
        TextView tvTeacherName = holder.getView(R.id.tvTeacherName);
        TextView tvTaughtCourseTime = holder.getView(R.id.tvTaughtCourseTime);
        TextView tvTaughtCoursePrice = holder.getView(R.id.tvTaughtCoursePrice);
        TextView tvAddress = holder.getView(R.id.tvAddress);
        TextView tvClassName = holder.getView(R.id.tvClassName);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        ImageView ivQuestionTip = holder.getView(R.id.ivQuestionTip);
        View dividerView2 = holder.getView(R.id.divider2);
        // Only statuses 1 and 2 get action buttons. Status 2 also hides the receipt count and its
        // divider, and it is the only status that can show the selected teacher.
        int status = item.getStatus();

        tvClassName.setText(item.getName());
        tvStatus.setTextColor(getStatusColor(status));
        tvStatus.setText(getStatus(status));
        tvReceiveNum.setVisibility(status == 2 ? View.GONE : View.VISIBLE);
        dividerView2.setVisibility(status == 2 ? View.GONE : View.VISIBLE);

        // Status 1 gets delete and edit. Status 2 gets cancel-this-teacher and go-to-pay, plus the
        // question tip. Any other status hides both buttons and the tip, leaving only the right
        // details button.
        if (status == 1) {
            tvLeftBtn.setVisibility(View.VISIBLE);
            tvCenterBtn.setVisibility(View.VISIBLE);
            ivQuestionTip.setVisibility(View.GONE);
            tvLeftBtn.setText("删除");
            tvCenterBtn.setText("编辑");
        } else if (status == 2) {
            tvLeftBtn.setVisibility(View.VISIBLE);
            tvCenterBtn.setVisibility(View.VISIBLE);
            ivQuestionTip.setVisibility(View.VISIBLE);
            tvLeftBtn.setText("取消选择该教员");
            tvCenterBtn.setText("前往支付");
        } else {
            tvLeftBtn.setVisibility(View.GONE);
            tvCenterBtn.setVisibility(View.GONE);
            ivQuestionTip.setVisibility(View.GONE);
        }

        tvCategory.setRightText(item.getCategoryName());
        tvClassArea.setRightText(item.getRegionName());
        tvTeachingMethods.setRightText(getTeachingMethods(item.getTeachingMethods()));

        // Hours and minutes are joined, and a zero part is skipped: 1 hour and 30 minutes gives
        // "1小时30分", 0 and 45 gives "45分", and 0 and 0 leaves the field empty.
        int hour = item.getCourseTimeHour();
        int minute = item.getCourseTimeMinute();
        String courseTime = "";
        if (hour > 0) {
            courseTime = hour + "小时";
        }
        if (minute > 0) {
            courseTime += minute + "分";
        }
        tvCourseTime.setRightText(courseTime);
        tvAllCourseTime.setRightText(item.getTotalClassHour() + "课时");

        // Lowest 50.0 and highest 80.0 give "50.0-80.0". With lowest at 0, only the highest shows.
        // The doubles print through string concatenation, so whole values keep their ".0".
        double lowestPrice = item.getLowestPrice();
        double highestPrice = item.getHighestPrice();
        String priceStr = "";
        if (lowestPrice > 0) {
            priceStr = lowestPrice + "-";
        }
        if (highestPrice > 0) {
            priceStr += highestPrice;
        }
        // Only the first priceStr.length() characters, the number part, are recoloured. The unit
        // suffix keeps the view's own color.
        tvCoursePrice.setText(SpannableStringUtils.setTextForeground(priceStr + "元/课时", 0, priceStr.length(), "#cd2a2a"));
        tvReceiveNum.setRightText(item.getIntentReceiptNum() + "人");
        // The unread count is capped for display: 5 shows "详情(5)", 150 shows "详情(99+)", and 0 or
        // less shows the bare label.
        if (item.getNotReadCommunicationNum() > 0) {
            int num = item.getNotReadCommunicationNum();
            tvRightBtn.setText("详情(" + (num > 99 ? "99+" : num) + ")");
        } else {
            tvRightBtn.setText("详情");
        }

        CustomCourseModel.IntentReceiptRspBean intentReceiptRsp = item.getIntentReceiptRsp();
        // The teacher panel needs both a receipt and status 2. A receipt on any other status stays
        // hidden.
        if (intentReceiptRsp != null && status == 2) {
            rlSelectedTeacher.setVisibility(View.VISIBLE);
            AppImageUtil.loadLogo(ivAvatar, intentReceiptRsp.getHeadImgUrl(), R.drawable.iv_default_avatar);
            tvTeacherName.setText(intentReceiptRsp.getUserName());
            tvTaughtCourseTime.setText("已教" + intentReceiptRsp.getTaughtClassHour() + "课时");
            tvTaughtCoursePrice.setText("价格：" + intentReceiptRsp.getPrice() + "/课时");
            tvAddress.setText(intentReceiptRsp.getAddress());
        } else {
            rlSelectedTeacher.setVisibility(View.GONE);
        }

        // The tag stores the position at bind time for onClickItem. The button lambdas instead
        // call getLayoutPosition when tapped, so they follow a row that moves without being
        // rebound.
        llItem.setTag(holder.getLayoutPosition());
        llItem.setOnClickListener(onClickItem);
        tvLeftBtn.setOnClickListener(view -> {
            if (onClickButtonListener != null) {
                onClickButtonListener.onClickLeftBtn(holder.getLayoutPosition());
            }
        });
        tvCenterBtn.setOnClickListener(view -> {
            if (onClickButtonListener != null) {
                onClickButtonListener.onClickCenterBtn(holder.getLayoutPosition());
            }
        });
        tvRightBtn.setOnClickListener(view -> {
            if (onClickButtonListener != null) {
                onClickButtonListener.onClickRightBtn(holder.getLayoutPosition());
            }
        });
        ivQuestionTip.setOnClickListener(view -> {
            if (onClickButtonListener != null) {
                onClickButtonListener.onClickQuestion();
            }
        });
    }

    /**
     * Both listeners are optional, and every click path checks for null before calling them.
     */
    private OnClickItemListener onClickItemListener;
    private OnClickButtonListener onClickButtonListener;

    /**
     * Status 3, status 4 and any unknown value all return the same color. Only 1 and 2 differ.
     */
    private int getStatusColor(int status) {
        if (status == 1) {
            return Color.parseColor("#FD8440");
        } else if (status == 2) {
            return Color.parseColor("#CD2A2A");
        } else if (status == 3) {
            return Color.parseColor("#00AE66");
        } else if (status == 4) {
            return Color.parseColor("#00AE66");
        }
        return Color.parseColor("#00AE66");
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    /**
     * An unknown status value gives an empty label rather than fallback text.
     */
    private String getStatus(int status) {
        return status == 1 ? "发布中" : status == 2 ? "待支付" : status == 3 ? "已完成" : status == 4 ? "已关闭" : "";
    }

    /**
     * Only 1 and 2 are distinct. Every other value, including 0, reads as either side travelling.
     */
    private String getTeachingMethods(int teachingMethods) {
        return teachingMethods == 1 ? "学员上门" : teachingMethods == 2 ? "教员上门" : "学员、教员上门皆可";
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.layout_student_custom_course_item;
    }

    /**
     * One listener instance is shared by every row. It tells rows apart only through the Integer
     * tag, and it ignores a view with no tag.
     */
    public View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            int position = (int) v.getTag();
            if (onClickItemListener != null) {
                onClickItemListener.onClick(position);
            }
        }
    };

    public interface OnClickItemListener {
        void onClick(int position);
    }

    /**
     * The positions passed here are adapter layout positions taken when the button is tapped.
     */
    public interface OnClickButtonListener {
        void onClickLeftBtn(int position);

        void onClickCenterBtn(int position);

        void onClickRightBtn(int position);

        void onClickQuestion();
    }
}
