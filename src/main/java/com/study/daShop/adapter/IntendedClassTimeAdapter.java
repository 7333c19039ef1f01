/*
 * Lists a student's intended class sessions, one row each, numbered from the first. Each row shows
 * the session number, the course date as month and day with its weekday, and the start-to-end time
 * range. Only the first row shows the title block above it.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.IntendClassTimeModel;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.Date;
import java.util.List;

public class IntendedClassTimeAdapter extends BaseAdapter<IntendClassTimeModel> {

    public IntendedClassTimeAdapter(List<IntendClassTimeModel> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_intended_class_time_item;
    }

    @Override
    protected void convert(BaseHolder holder, IntendClassTimeModel model) {
        LinearLayout llTitle = (LinearLayout) holder.getView(R.id.llTitle);
        TextView tvClassSection = (TextView) holder.getView(R.id.tvClassSection);
        TextView tvClassTime = (TextView) holder.getView(R.id.tvClassTime);
        // position is the zero-based row index, so the first row reads "第 1 课" and the fifth reads
        // "第 5 课".
        tvClassSection.setText("第 " + (position + 1) +" 课");
        long courseDate = model.getCourseDate();
        // Builds the line from the date in TIME_MONTH_DAY form, the weekday of that same
        // timestamp, then the start and end times in CHAT_TIME form joined by a dash.
        tvClassTime.setText(TimeUtil.formatTime(courseDate, TimeUtil.TIME_MONTH_DAY)  + "     "
                + TimeUtil.getWeek(new Date(courseDate)) +  "    "
                +  TimeUtil.formatTime(model.getStartCourseTime(), TimeUtil.CHAT_TIME)
                + "-" +   TimeUtil.formatTime(model.getEndCourseTime(), TimeUtil.CHAT_TIME));
        // Visibility is set on both branches so a recycled first-row view does not keep its title
        // when it is reused lower down.
        if (position == 0) {
            llTitle.setVisibility(View.VISIBLE);
        } else {
            llTitle.setVisibility(View.GONE);
        }
    }
}
