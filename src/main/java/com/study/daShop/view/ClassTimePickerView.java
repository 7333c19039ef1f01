/*
 * Lets the user pick a start date and time for each lesson of one class shift and turns the picks
 * into a CourseShiftsReqsBean. initCourseSize builds one clickable row per lesson and resets
 * startTimes, which holds each lesson's start in epoch milliseconds. A tapped row opens a
 * date-time picker, and the picked time is written back into that slot. Each row's end time is the
 * start plus minutesPerClass. initSelectTime refills slots from an existing bean and only fills as
 * many as initCourseSize created, so it must run after it. getCourseShiftReqsBean splits each
 * start into a local day and a minute of the day.
 */
package com.study.daShop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;
import com.study.daShop.R;
import com.study.daShop.httpdata.param.CourseShiftsReqsBean;
import com.study.daShop.httpdata.param.CourseShiftsTimeReqsBean;
import com.study.daShop.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 一个班次的上课时间：每节课选一个开始时间，结束时间按每节课时长推算。
 * 时间段以当天的分钟数表示（startTimeSlot / endTimeSlot），timeSlot 为第几节（从0起）。
 */
public class ClassTimePickerView extends LinearLayout {

    private TextView tvShiftName;
    private TextView tvDeleteShift;
    private LinearLayout llClassTimes;

    /**
     * Shift number set by setClassShift and copied into the bean's shifts field.
     */
    private int classShift;
    /**
     * Lesson length in minutes; it drives both the end time shown in each row and each entry's
     * endTimeSlot.
     */
    private int minutesPerClass;
    /**
     * 每节课的开始时间（毫秒），0 表示未选择
     */
    private long[] startTimes = new long[0];
    /**
     * Parallel to startTimes: the row TextView at index i shows startTimes[i].
     */
    private List<TextView> timeViews = new ArrayList<>();

    public ClassTimePickerView(Context context) {
        super(context);
    }

    public ClassTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The child views are looked up here, so the other methods work only on an instance inflated
     * from a layout that has these ids.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvShiftName = findViewById(R.id.tvShiftName);
        tvDeleteShift = findViewById(R.id.tvDeleteShift);
        llClassTimes = findViewById(R.id.llClassTimes);
    }

    /**
     * Every call discards earlier picks and rows; a negative courseSize gives zero rows.
     */
    public void initCourseSize(int courseSize, int minutesPerClass) {
        this.minutesPerClass = minutesPerClass;
        startTimes = new long[Math.max(courseSize, 0)];
        llClassTimes.removeAllViews();
        timeViews.clear();
        int padding = DensityUtil.dp2px(getContext(), 12);
        for (int i = 0; i < startTimes.length; i++) {
            final int index = i;
            TextView textView = new TextView(getContext());
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(14);
            // The lambda captures the row index, so each row edits only its own slot.
            textView.setOnClickListener(v -> pickTime(index));
            llClassTimes.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            timeViews.add(textView);
            // Shows the placeholder text, because the new slot is still 0.
            refreshRow(i);
        }
    }

    public View getDeleteShiftView() {
        return tvDeleteShift;
    }

    public void setClassShift(int shiftNo) {
        classShift = shiftNo;
        tvShiftName.setText("班次" + shiftNo);
    }

    /**
     * Fewer entries than rows leave the remaining rows unselected, and extra entries are ignored.
     * For example, a shiftsDate at local midnight with startTimeSlot 570 gives midnight + 570 ×
     * 60,000 ms, which is 09:30.
     */
    public void initSelectTime(CourseShiftsReqsBean bean) {
        if (bean == null || bean.getCourseShiftsTimeReqs() == null) {
            return;
        }
        List<CourseShiftsTimeReqsBean> times = bean.getCourseShiftsTimeReqs();
        for (int i = 0; i < times.size() && i < startTimes.length; i++) {
            CourseShiftsTimeReqsBean time = times.get(i);
            startTimes[i] = time.getShiftsDate() + time.getStartTimeSlot() * 60 * 1000L;
            refreshRow(i);
        }
    }

    /**
     * @return 班次数据，有未选择的上课时间时返回 null
     */
    public CourseShiftsReqsBean getCourseShiftReqsBean() {
        // Returns null as soon as any row is still 0, so a non-null result always has one entry
        // per row, in row order.
        List<CourseShiftsTimeReqsBean> list = new ArrayList<>();
        long startDate = 0;
        long endDate = 0;
        for (int i = 0; i < startTimes.length; i++) {
            if (startTimes[i] <= 0) {
                return null;
            }
            // Calendar uses the default time zone, so day is that zone's midnight and minuteOfDay
            // is the local time of day.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTimes[i]);
            int minuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long day = calendar.getTimeInMillis();
            CourseShiftsTimeReqsBean time = new CourseShiftsTimeReqsBean();
            time.setShiftsDate(day);
            time.setStartTimeSlot(minuteOfDay);
            // For example, a 09:30 start with 45-minute lessons gives start 570 and end 615; the
            // end is not wrapped past midnight.
            time.setEndTimeSlot(minuteOfDay + minutesPerClass);
            // Zero-based row index: the first lesson is 0.
            time.setTimeSlot(i);
            list.add(time);
            // 0 is a safe "not set yet" marker because every accepted start is greater than 0; the
            // result spans the earliest to the latest lesson day.
            startDate = startDate == 0 ? day : Math.min(startDate, day);
            endDate = Math.max(endDate, day);
        }
        // Reached only when there are zero rows.
        if (list.isEmpty()) {
            return null;
        }
        CourseShiftsReqsBean bean = new CourseShiftsReqsBean();
        bean.setShifts(classShift);
        bean.setStartDate(startDate);
        bean.setEndDate(endDate);
        bean.setCourseShiftsTimeReqs(list);
        return bean;
    }

    /**
     * The picker opens on the slot's stored time, or on the current time if the slot is empty.
     */
    private void pickTime(int index) {
        Calendar calendar = Calendar.getInstance();
        if (startTimes[index] > 0) {
            calendar.setTimeInMillis(startTimes[index]);
        }
        new TimePickerBuilder(getContext(), (date, v) -> {
            Calendar picked = Calendar.getInstance();
            picked.setTime(date);
            // Seconds and milliseconds are cleared so the stored start falls on a whole minute,
            // which matches the minute-of-day conversion.
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            startTimes[index] = picked.getTimeInMillis();
            refreshRow(index);
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(calendar)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#cd2a2a"))
                .build()
                .show();
    }

    /**
     * Row labels are 1-based, so index 0 shows as 第1节. The end time is derived from
     * minutesPerClass and is not stored.
     */
    private void refreshRow(int index) {
        TextView textView = timeViews.get(index);
        String prefix = "第" + (index + 1) + "节    ";
        if (startTimes[index] > 0) {
            long end = startTimes[index] + minutesPerClass * 60 * 1000L;
            textView.setText(prefix + TimeUtil.formatTime(startTimes[index], TimeUtil.TIME_DETIAL2)
                    + " - " + TimeUtil.formatTime(end, TimeUtil.CHAT_TIME));
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setText(prefix + "请选择上课时间");
            textView.setTextColor(Color.parseColor("#9A9A9A"));
        }
    }
}
