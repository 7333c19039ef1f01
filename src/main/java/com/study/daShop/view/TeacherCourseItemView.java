/*
 * Renders one teacher course as a card and turns taps into navigation or listener callbacks.
 * setData fills the text rows and, from the course's numeric status, picks the status label, its
 * color, and which of four generic action buttons show and with which labels. onClick routes the
 * card tap to the course detail screen, and routes each button tap by view id to one of two
 * optional listener interfaces. The child views are looked up in onFinishInflate, so setData and
 * click handling depend on that having run first.
 */
package com.study.daShop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.util.TimeUtil;

public class TeacherCourseItemView extends FrameLayout implements View.OnClickListener {

    private LinearLayout llItem;
    private TextView tvCourseName;
    private TextView tvStatus;
    private TextView tvCourseNo;
    private TextView tvClassArea;
    private TextView tvCourseInDate;
    private TextView tvTotalClassHour;
    private TextView tvUnitClassPrice;
    private TextView tvBtn1;
    private TextView tvBtn2;
    private TextView tvBtn3;
    private TextView tvBtn4;
    /**
     * setData never changes the text or visibility of these three views; they keep whatever the
     * inflated layout gives them.
     */
    private TextView tvVtRenew;
    private TextView tvBuy;
    private TextView tvHaveBought;

    /**
     * Delegates through the two-argument constructor, so a view built in code also gets the layout
     * inflated.
     */
    public TeacherCourseItemView(Context context) {
        this(context, null);
    }

    public TeacherCourseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Inflation is done here rather than in the three-argument constructor, so only the one-
        // and two-argument paths add the card's children.
        LayoutInflater.from(context).inflate(R.layout.layout_teacher_course_item_view, this);
    }

    public TeacherCourseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The order matters: bindListener calls setOnClickListener on the fields that the lookup
        // has just filled.
        findViewById();
        bindListener();
    }

    private void bindListener() {
        // One handler serves the card and all seven buttons, and onClick tells them apart by view
        // id.
        llItem.setOnClickListener(this);
        tvBtn1.setOnClickListener(this);
        tvBtn2.setOnClickListener(this);
        tvBtn3.setOnClickListener(this);
        tvBtn4.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        tvVtRenew.setOnClickListener(this);
        tvHaveBought.setOnClickListener(this);
    }

    /**
     * Overloads View.findViewById by name only: this no-argument method fills the fields through
     * the inherited int overload, which searches the inflated children.
     */
    private void findViewById() {
        llItem = (LinearLayout) findViewById(R.id.llItem);
        tvCourseName = (TextView) findViewById(R.id.tvCourseName);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        tvCourseNo = (TextView) findViewById(R.id.tvCourseNo);
        tvClassArea = (TextView) findViewById(R.id.tvClassArea);
        tvCourseInDate = (TextView) findViewById(R.id.tvCourseInDate);
        tvTotalClassHour = (TextView) findViewById(R.id.tvTotalClassHour);
        tvUnitClassPrice = (TextView) findViewById(R.id.tvUnitClassPrice);
        tvBtn1 = (TextView) findViewById(R.id.tvBtn1);
        tvBtn2 = (TextView) findViewById(R.id.tvBtn2);
        tvBtn3 = (TextView) findViewById(R.id.tvBtn3);
        tvBtn4 = (TextView) findViewById(R.id.tvBtn4);
        tvBuy = (TextView) findViewById(R.id.tvBuy);
        tvHaveBought = (TextView) findViewById(R.id.tvHaveBought);
        tvVtRenew = (TextView) findViewById(R.id.tvVtRenew);
    }

    /**
     * A null course returns early and leaves the previous course and texts in place. The stored
     * course is what a later card tap opens.
     */
    public void setData(TeacherCourseModel teacherCourse) {
        if (teacherCourse == null) {
            return;
        }
        this.teacherCourse = teacherCourse;
        tvCourseName.setText(teacherCourse.getName());
        tvCourseNo.setText("课程编号：" + teacherCourse.getCourseNo());
        tvClassArea.setText("上课区域：" + teacherCourse.getRegionName());
        Long startUpperShelfPeriodValidity = teacherCourse.getStartUpperShelfPeriodValidity();
        Long endUpperShelfPeriodValidity = teacherCourse.getEndUpperShelfPeriodValidity();
        // A date range is shown only when both bounds are non-null and not -1. The null checks
        // come first, so short-circuiting prevents a null Long from being unboxed. For example, a
        // start of -1 with a valid end still shows the placeholder.
        if (startUpperShelfPeriodValidity != null && startUpperShelfPeriodValidity != -1L
                && endUpperShelfPeriodValidity != null && endUpperShelfPeriodValidity != -1L) {
            tvCourseInDate.setText("上架有效期：" + TimeUtil.formatTime(startUpperShelfPeriodValidity, TimeUtil.TIME_DAY) + "至" + TimeUtil.formatTime(endUpperShelfPeriodValidity, TimeUtil.TIME_DAY));
        } else {
            tvCourseInDate.setText("上架有效期：暂无上架有效期");
        }
        tvTotalClassHour.setText("总课时：" + teacherCourse.getTotalClassHour() + "小时" + "  /  学习人数：" + teacherCourse.getLearnerNum() + "人");
        tvUnitClassPrice.setText("单价：" + teacherCourse.getUnitPrice() + "元" + "  /  总价：" + teacherCourse.getTotalPrice() + "元");
        // These defaults remain when the status matches none of the six cases. The label is then
        // empty with color 0 (fully transparent), and the buttons keep the state from the previous
        // call.
        int color = 0;
        String status = "";
        // Each case sets visibility on all four buttons, so a reused card does not keep buttons
        // shown for an earlier status. A position means different actions per status: tvBtn1
        // copies for status 1 but edits for status 2.
        switch (teacherCourse.getStatus()) {
            case 1: {
                color = Color.parseColor("#0AA0FE");// 蓝色
                tvBtn1.setVisibility(VISIBLE);
                tvBtn2.setVisibility(VISIBLE);
                tvBtn3.setVisibility(VISIBLE);
                tvBtn4.setVisibility(VISIBLE);
                tvBtn1.setText("复制");
                tvBtn2.setText("编辑");
                tvBtn3.setText("切换区域");
                tvBtn4.setText("删除");
                status = "草稿";
                break;
            }
            case 2: {
                color = Color.parseColor("#FD8440");// 橙色
                tvBtn1.setVisibility(VISIBLE);
                tvBtn2.setVisibility(VISIBLE);
                tvBtn3.setVisibility(VISIBLE);
                tvBtn4.setVisibility(VISIBLE);
                tvBtn1.setText("编辑");
                tvBtn2.setText("审核");
                tvBtn3.setText("切换区域");
                tvBtn4.setText("删除");
                status = "待审核";
                break;
            }
            case 3: {
                color = Color.parseColor("#fd8440");
                tvBtn1.setVisibility(VISIBLE);
                tvBtn2.setVisibility(VISIBLE);
                tvBtn3.setVisibility(GONE);
                tvBtn4.setVisibility(GONE);
                tvBtn1.setText("详情");
                tvBtn2.setText("取消审核");
                status = "审核中";
                break;
            }
            case 4: {
                color = Color.parseColor("#00AE66");// 绿色
                tvBtn1.setVisibility(VISIBLE);
                tvBtn2.setVisibility(VISIBLE);
                tvBtn3.setVisibility(GONE);
                tvBtn4.setVisibility(GONE);
                tvBtn1.setText("详情");
                tvBtn2.setText("下架");
                status = "已上架";
                break;
            }
            case 5: {
                color = Color.parseColor("#BBBBBB");
                tvBtn1.setVisibility(VISIBLE);
                tvBtn2.setVisibility(VISIBLE);
                tvBtn3.setVisibility(VISIBLE);
                tvBtn4.setVisibility(VISIBLE);
                tvBtn1.setText("编辑");
                tvBtn2.setText("上架");
                tvBtn3.setText("切换区域");
                tvBtn4.setText("删除");
                status = "已下架";
                break;
            }
            case 6: {
                color = Color.parseColor("#CD2A2A");// 红色
                tvBtn1.setVisibility(VISIBLE);
                tvBtn2.setVisibility(VISIBLE);
                tvBtn3.setVisibility(VISIBLE);
                // For expired courses, switch-region and delete move to positions 2 and 3, so
                // listeners must map positions using the status.
                tvBtn4.setVisibility(GONE);
                tvBtn1.setText("详情");
                tvBtn2.setText("切换区域");
                tvBtn3.setText("删除");
                status = "已过期";
                break;
            }
        }
        tvStatus.setText(status);
        tvStatus.setTextColor(color);
    }

    /**
     * Replaces any earlier listener; with null, the four action buttons do nothing when tapped.
     */
    public void setOnClickCourseManageBtnListener(OnClickCourseManageBtnListener l) {
        this.onClickCourseManageBtnListener = l;
    }

    /**
     * Assigned only by setData with a non-null course, and read by onClick for the id to open.
     */
    private TeacherCourseModel teacherCourse;
    private OnClickCourseManageBtnListener onClickCourseManageBtnListener;

    /**
     * Button callbacks take no arguments and report the position, not the label, so the receiver
     * must know this card's course and status to decide the action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llItem: {
                if (teacherCourse != null) {
                    // Card taps before any setData are ignored, because teacherCourse is still
                    // null.
                    CourseDetailActivity.start(v.getContext(), teacherCourse.getId());
                }
                break;
            }
            case R.id.tvBtn1: {
                if (onClickCourseManageBtnListener != null) {
                    onClickCourseManageBtnListener.onClickBtn1();
                }
                break;
            }
            case R.id.tvBtn2: {
                if (onClickCourseManageBtnListener != null) {
                    onClickCourseManageBtnListener.onClickBtn2();
                }
                break;
            }
            case R.id.tvBtn3: {
                if (onClickCourseManageBtnListener != null) {
                    onClickCourseManageBtnListener.onClickBtn3();
                }
                break;
            }
            case R.id.tvBtn4: {
                if (onClickCourseManageBtnListener != null) {
                    onClickCourseManageBtnListener.onClickBtn4();
                }
                break;
            }
            // Renew, already-bought and buy go to the separate service package listener, and are
            // no-ops when none is set.
            case R.id.tvVtRenew: {
                if (onClickServicePackageBtnListener != null) {
                    onClickServicePackageBtnListener.onClickVtRenew();
                }
                break;
            }
            case R.id.tvHaveBought: {
                if (onClickServicePackageBtnListener != null) {
                    onClickServicePackageBtnListener.onClickHaveBought();
                }
                break;
            }
            case R.id.tvBuy: {
                if (onClickServicePackageBtnListener != null) {
                    onClickServicePackageBtnListener.onClickBuy();
                }
                break;
            }
        }
    }

    /**
     * Which action each position means depends on the status bound in setData.
     */
    public interface OnClickCourseManageBtnListener {
        void onClickBtn1();

        void onClickBtn2();

        void onClickBtn3();

        void onClickBtn4();

    }

    private OnClickServicePackageBtnListener onClickServicePackageBtnListener;

    public void setOnClickServicePackageBtnListener(OnClickServicePackageBtnListener l) {
        this.onClickServicePackageBtnListener = l;
    }

    public interface OnClickServicePackageBtnListener {
        void onClickVtRenew();

        void onClickHaveBought();

        void onClickBuy();
    }
}
