/*
 * Lists the chosen class sessions, numbering rows from 1 and showing each one's month, day,
 * weekday and start and end time. The end time comes from AppTimeUtil.getEndTime, using the start
 * hour and minute plus classDurationTime. classDurationTime is a public field left at 0 unless the
 * host sets it before binding.
 */
package com.study.daShop.adapter;

import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.SelectDateData;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppTimeUtil;

import java.util.Calendar;
import java.util.List;

public class ShowSelectUpClassTimeAdapter extends BaseAdapter<SelectDateData> {
    Calendar calendar;

    public ShowSelectUpClassTimeAdapter(List<SelectDateData> data) {
        super(data);
        calendar = Calendar.getInstance();

    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_show_select_up_class_time;
    }

    public int classDurationTime;

    @Override
    protected void convert(BaseHolder holder, SelectDateData item) {
        TextView textClassIndex = holder.getView(R.id.text_class_index);
        textClassIndex.setText(String.valueOf(holder.getBindingAdapterPosition()));

        TextView textTitle = holder.getView(R.id.text_title);
        // Rows are numbered from 1, so the row at position 0 shows 1.
        textClassIndex.setText(String.valueOf(holder.getBindingAdapterPosition() + 1));

        calendar.set(item.getYear(), item.getMonth(), item.getDay(), item.getHour(), item.getMin());
        int[] endTime = AppTimeUtil.getEndTime(item.getHour(), item.getMin(), classDurationTime);
        // Month and day come from the item as stored, the weekday comes from item.time, and the
        // four clock numbers pass through getNumStr for the start-end range.
        textTitle.setText(String.format("%s月%s日  %s  %s:%s-%s:%s", AppTimeUtil.getNumStr(item.getMonth()),
                AppTimeUtil.getNumStr(item.getDay()), AppTimeUtil.getWeek(item.time),
                AppTimeUtil.getNumStr(item.getHour()), AppTimeUtil.getNumStr(item.getMin()),
                AppTimeUtil.getNumStr(endTime[0]), AppTimeUtil.getNumStr(endTime[1])));
    }
}
