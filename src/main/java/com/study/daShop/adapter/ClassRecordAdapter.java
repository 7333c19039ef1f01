/*
 * Binds each class record row: the lesson number, a sign-in status label, the class date and time,
 * and then a sign-in button, a confirm button, a modify-time link or the sign-in time. convert
 * fills the shared text and wires the three taps to OnClickClassRecordBtnListener. It then hands
 * button state to handlerStu or handlerTeacher, depending on whether AppUtil reports a student
 * user. Both handlers branch on teachingMethods (default 1) and signStatus 1, 2 or 3. With
 * teachingMethods 1 the student side gets the sign-in button and the teacher side the confirm
 * button; with any other value the two sides swap. setTeachingMethods only stores the value and
 * does not redraw, so rows already bound keep their old state until they are bound again.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.ClassRecordModel;
import com.study.daShop.util.AppUtil;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.Date;
import java.util.List;

public class ClassRecordAdapter extends BaseAdapter<ClassRecordModel> {
    /**
     * Receives sign-in, confirm and modify-time taps; it may stay null, and then taps do nothing.
     */
    private OnClickClassRecordBtnListener onClickClassRecordBtnListener;
    private int teachingMethods = 1;

    public void setTeachingMethods(int teachingMethods) {
        this.teachingMethods = teachingMethods;
    }

    public ClassRecordAdapter(List<ClassRecordModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, ClassRecordModel item) {
        TextView tvLesson = holder.getView(R.id.tvLesson);
        TextView tvSchoolTime = holder.getView(R.id.tvSchoolTime);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        ImageView ivDot = holder.getView(R.id.ivDot);
        LinearLayout llBottom = holder.getView(R.id.llBottom);
        TextView tvModifyTime = holder.getView(R.id.tvModifyTime);

        tvLesson.setText("第 " + item.getClassPeriod() + " 节课");

        int signStatus = item.getSignStatus();
        tvStatus.setText(getSignStatusText(signStatus, item.getStartCourseTime()));
        // Only status 3 is green; 1, 2 and any other value are red, although getSignStatusText
        // labels every value other than 1 and 2 as confirmed.
        tvStatus.setTextColor(Color.parseColor(signStatus == 3 ? "#00AE66" : "#cd2a2a"));

        String startTime = TimeUtil.formatTime(item.getStartCourseTime(), TimeUtil.CHAT_TIME);
        String endTime = TimeUtil.formatTime(item.getEndCourseTime(), TimeUtil.CHAT_TIME);
        // The date and weekday come from getCourseDate through getTime, while the hour range comes
        // from the separate start and end timestamps.
        tvSchoolTime.setText("上课时间：" + getTime(item.getCourseDate()) + "    " + startTime + "-" + endTime);

        TextView btnSignIn = holder.getView(R.id.tvSignIn);
        // The position is read when the button is tapped, not when the row is bound, so the
        // callback gets the row's position at tap time.
        btnSignIn.setOnClickListener(v -> {
            if (onClickClassRecordBtnListener != null) {
                onClickClassRecordBtnListener.onSignIn(holder.getLayoutPosition());
            }
        });

        TextView btnConfirm = holder.getView(R.id.tvSubmit);
        btnConfirm.setOnClickListener(v -> {
            if (onClickClassRecordBtnListener != null) {
                onClickClassRecordBtnListener.onConfirmClass(holder.getLayoutPosition());
            }
        });

        tvModifyTime.setOnClickListener(v->{
            if (onClickClassRecordBtnListener != null){
                onClickClassRecordBtnListener.onModifyTime(holder.getLayoutPosition());
            }
        });


        boolean isStu = AppUtil.get().isStuType();

        if (isStu) {
            // The handlers only change visibility and selection state on the views whose listeners
            // were attached above.
            handlerStu(holder, item);
        } else {
            handlerTeacher(holder, item);
        }
    }

    /**
     * Teacher-side layout; the confirm-time line and modify-time link are reset first because a
     * reused holder may still show another row's state.
     */
    private void handlerTeacher(BaseHolder holder, ClassRecordModel item) {
        TextView btnSubmit = holder.getView(R.id.tvSubmit);
        TextView btnSignIn = holder.getView(R.id.tvSignIn);
        TextView tvConfirmTime = holder.getView(R.id.tvConfirmTime);
        TextView tvModifyTime = holder.getView(R.id.tvModifyTime);
        tvConfirmTime.setVisibility(View.GONE);
        tvModifyTime.setVisibility(View.VISIBLE);

        int signStatus = item.getSignStatus();
        if (teachingMethods == 1) {
            switch (signStatus) {
                // Unsigned: the confirm button shows but is unselected and unclickable, and the
                // modify-time link stays visible.
                case 1://未签到
                    btnSignIn.setVisibility(View.GONE);
                    btnSubmit.setSelected(false);
                    btnSubmit.setClickable(false);
                    btnSubmit.setVisibility(View.VISIBLE);
                    break;
                // Waiting for confirmation: the confirm button becomes selected and clickable and
                // the modify-time link hides.
                case 2://待确认
                    btnSignIn.setVisibility(View.GONE);
                    btnSubmit.setSelected(true);
                    btnSubmit.setClickable(true);
                    tvModifyTime.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.VISIBLE);
                    break;
                case 3://已确认
                    btnSubmit.setVisibility(View.GONE);
                    btnSignIn.setVisibility(View.GONE);
                    tvModifyTime.setVisibility(View.GONE);
                    tvConfirmTime.setVisibility(View.VISIBLE);
                    // Sign-in date is shown as month-day and weekday, followed by the TIME_DETIAL5
                    // form of the same timestamp.
                    tvConfirmTime.setText("签到时间：" + getTime(item.getSignTime()) + "    " + TimeUtil.formatTime(item.getSignTime(), TimeUtil.TIME_DETIAL5));
                    break;
            }
        } else {
            switch (signStatus) {
                case 1://未签到
                    // Sign-in opens one hour before the start: now plus one hour must be later
                    // than getStartCourseTime. For a 14:00 start, at 13:10 this gives 14:10, which
                    // is later, so the button turns green and clickable. At 12:50 it gives 13:50,
                    // so the button stays visible but unselected and unclickable.
                    long currentTime = System.currentTimeMillis() + 1000 * 60 * 60;
                    if (currentTime - item.getStartCourseTime() > 0) {//可以作为签到
                        btnSignIn.setTextColor(btnSignIn.getResources().getColor(R.color.color_00AE66));
                        Drawable drawable = btnSignIn.getResources().getDrawable(R.drawable.bg_15corner_ffffff_with_00ae66_border);
                        btnSignIn.setBackground(drawable);
                        btnSignIn.setVisibility(View.VISIBLE);
                        btnSignIn.setSelected(true);
                        btnSignIn.setClickable(true);
                        btnSubmit.setVisibility(View.GONE);
                        break;
                    } else {
                        btnSignIn.setTextColor(btnSignIn.getResources().getColor(R.color.color_ffffff));
                        Drawable drawable1 = btnSignIn.getResources().getDrawable(R.drawable.bg_15corner_from_00ae66_to_e6e6e6_selector);
                        btnSignIn.setBackground(drawable1);
                        btnSignIn.setVisibility(View.VISIBLE);
                        btnSignIn.setSelected(false);
                        btnSignIn.setClickable(false);
                        btnSubmit.setVisibility(View.GONE);
                        break;
                    }
                // Statuses 2 and 3 share the sign-in time display, so in this mode the teacher
                // never gets a confirm button.
                case 2://待确认
                case 3://已确认
                    btnSubmit.setVisibility(View.GONE);
                    btnSignIn.setVisibility(View.GONE);
                    tvModifyTime.setVisibility(View.GONE);
                    tvConfirmTime.setVisibility(View.VISIBLE);
                    tvConfirmTime.setText("签到时间：" + getTime(item.getSignTime()) + "    " + TimeUtil.formatTime(item.getSignTime(), TimeUtil.TIME_DETIAL5));
                    break;
            }
        }
    }

    /**
     * Student-side layout; the modify-time link is hidden here and no branch below shows it again,
     * so students never get it.
     */
    private void handlerStu(BaseHolder holder, ClassRecordModel item) {
        TextView btnSubmit = holder.getView(R.id.tvSubmit);
        TextView btnSignIn = holder.getView(R.id.tvSignIn);
        TextView tvConfirmTime = holder.getView(R.id.tvConfirmTime);
        TextView tvModifyTime = holder.getView(R.id.tvModifyTime);
        tvConfirmTime.setVisibility(View.GONE);
        tvModifyTime.setVisibility(View.GONE);

        int signStatus = item.getSignStatus();
        if (teachingMethods == 1) {
            switch (signStatus) {
                case 1://未签到
                    // Same one-hour window as the teacher branch, but the active button uses the
                    // bg_sign_green background and its text color is not changed here.
                    long currentTime = System.currentTimeMillis() + 1000 * 60 * 60;
                    if (currentTime - item.getStartCourseTime() > 0) {//可以作为签到
                        Drawable drawable = btnSignIn.getResources().getDrawable(R.drawable.bg_sign_green);
                        btnSignIn.setBackground(drawable);
                        btnSignIn.setVisibility(View.VISIBLE);
                        btnSignIn.setSelected(true);
                        btnSignIn.setClickable(true);
                        btnSubmit.setVisibility(View.GONE);
                        break;
                    } else {
                        Drawable drawable1 = btnSignIn.getResources().getDrawable(R.drawable.bg_15corner_from_00ae66_to_e6e6e6_selector);
                        btnSignIn.setBackground(drawable1);
                        btnSignIn.setVisibility(View.VISIBLE);
                        btnSignIn.setSelected(false);
                        btnSignIn.setClickable(false);
                        btnSubmit.setVisibility(View.GONE);
                        break;
                    }
                case 2://待确认
                case 3://已确认
                    btnSubmit.setVisibility(View.GONE);
                    btnSignIn.setVisibility(View.GONE);
                    tvConfirmTime.setVisibility(View.VISIBLE);
                    tvConfirmTime.setText("签到时间：" + getTime(item.getSignTime()) + "    " + TimeUtil.formatTime(item.getSignTime(), TimeUtil.TIME_DETIAL5));
                    break;
            }
        } else {
            // Unsigned rows get a disabled confirm button, status 2 enables it, and status 3
            // replaces it with the sign-in time.
            switch (signStatus) {
                case 1://未签到
                    btnSignIn.setVisibility(View.GONE);
                    btnSubmit.setSelected(false);
                    btnSubmit.setClickable(false);
                    btnSubmit.setVisibility(View.VISIBLE);
                    break;
                case 2://待确认
                    btnSubmit.setVisibility(View.VISIBLE);
                    btnSubmit.setSelected(true);
                    btnSubmit.setClickable(true);
                    btnSignIn.setVisibility(View.GONE);
                    break;
                case 3://已确认
                    btnSubmit.setVisibility(View.GONE);
                    btnSignIn.setVisibility(View.GONE);
                    tvConfirmTime.setVisibility(View.VISIBLE);
                    tvConfirmTime.setText("签到时间：" + getTime(item.getSignTime()) + "    " + TimeUtil.formatTime(item.getSignTime(), TimeUtil.TIME_DETIAL5));
                    break;
            }
        }
    }

    /**
     * Formats a timestamp as TIME_MONTH_DAY text followed by the weekday of the same instant; it
     * serves both the class date and the sign-in date.
     */
    private String getTime(long time) {
        String timeText = TimeUtil.formatTime(time, TimeUtil.TIME_MONTH_DAY);
        String weekDay = TimeUtil.getWeek(new Date(time));
        return timeText + "     " + weekDay;
    }

    /**
     * Status 1 reads 时间未到 only while the start is one hour or more ahead, otherwise 未签到. This
     * boundary matches the button window: at exactly one hour ahead the label says not yet and the
     * sign-in button is disabled, while at 59 minutes ahead the label reads 未签到 and the button is
     * active.
     */
    private String getSignStatusText(int status, long startTine) {
        String strStatus = "";
        switch (status) {
            case 1:
                long millis = System.currentTimeMillis() - startTine;
                if (startTine > System.currentTimeMillis() && Math.abs(millis) >= 60 * 60 * 1000) {
                    strStatus = "时间未到";
                } else {
                    strStatus = "未签到";
                }
                break;
            case 2:
                strStatus = "待确认";
                break;
            // Every status other than 1 and 2 is labelled 已确认.
            default:
                strStatus = "已确认";
                break;
        }
        return strStatus;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_class_record_item;
    }

    /**
     * Each callback receives the adapter position read at tap time.
     */
    public interface OnClickClassRecordBtnListener {
        void onSignIn(int pos);

        void onConfirmClass(int pos);

        void onModifyTime(int pos);
    }

    public void setOnClickClassRecordBtnListener(OnClickClassRecordBtnListener onClickClassRecordBtnListener) {
        this.onClickClassRecordBtnListener = onClickClassRecordBtnListener;
    }
}
