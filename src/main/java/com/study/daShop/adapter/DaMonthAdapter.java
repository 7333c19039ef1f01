/*
 * Renders the day cells of a month or week calendar from the necer painter library. Today, dates
 * in the passed list, adjacent-month dates, disabled dates and earlier days each get their own
 * backgrounds and text colors. Inflating a cell records the current date and time in fields that
 * the bind methods compare against. A red dot on each bound cell comes from a DaMonthListener,
 * which answers whether a given day has a selected hour.
 */
package com.study.daShop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.necer.painter.CalendarAdapter;
import com.study.daShop.R;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppTimeUtil;

import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

public class DaMonthAdapter extends CalendarAdapter {

    /**
     * These hold the current date parts and time in millis, refreshed each time a cell view is
     * created. They stay -1 until the first cell is inflated.
     */
    private int nowYear = -1;
    private int nowMonth = -1;
    private int nowDay = -1;
    private long nowTime = -1;

    @Override
    public View getCalendarItemView(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        nowYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based while Joda's getMonthOfYear is one-based, so March is
        // read as 2 and stored as 3 to match.
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        nowTime = calendar.getTimeInMillis();

        return LayoutInflater.from(context).inflate(R.layout.item_da_month_calendar, null);
    }

    /**
     * A date is old when the timestamp AppTimeUtil builds from its year, month and day is earlier
     * than the moment captured in getCalendarItemView.
     */
    private boolean isOldDate(LocalDate localDate) {
        long blockDate = AppTimeUtil.getTimeLong(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        return blockDate < nowTime;
    }

    @Override
    public void onBindToadyView(View view, LocalDate localDate, List<LocalDate> list) {
        LogUtil.v("绑定今天日子:" + localDate);
        View ll_content = view.findViewById(R.id.ll_content);
        TextView tv_item = view.findViewById(R.id.tv_item);
        tv_item.setText("今");
        // Today's cell always shows the today label. It gets the red selected background and white
        // text when it is in the list, and otherwise the today background and dark text.
        if (list.contains(localDate)) {
            ll_content.setBackgroundResource(R.drawable.select_month_point_red);
            tv_item.setTextColor(Color.WHITE);
        } else {
            ll_content.setBackgroundResource(R.drawable.select_month_point_today);
            tv_item.setTextColor(Color.parseColor("#3A3A3A"));
        }
        showRedPoint(view, localDate);
    }

    private void setLunar(View view, LocalDate localDate) {
    }

    private void showRedPoint(View view, LocalDate localDate) {

        // listener is dereferenced without a null check, so setListener must be called before the
        // calendar binds any cell.
        boolean show = listener.hasSelectHour(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        View red_point = view.findViewById(R.id.img_red_point);
        red_point.setVisibility(show ? View.VISIBLE : View.GONE);

    }
    private DaMonthListener listener;

    public void setListener(DaMonthListener listener) {
        this.listener = listener;
    }

    public interface DaMonthListener {
        boolean hasSelectHour(int year, int month, int day);
    }

    @Override
    public void onBindCurrentMonthOrWeekView(View view, LocalDate localDate, List<LocalDate> list) {
        View ll_content = view.findViewById(R.id.ll_content);
        TextView tv_item = view.findViewById(R.id.tv_item);
        // Today is recognised by the fields captured at inflation, so a current-month cell
        // matching them shows the today label instead of its day number.
        if (nowYear == localDate.getYear() && nowMonth == localDate.getMonthOfYear() && nowDay == localDate.getDayOfMonth()) {
            tv_item.setText("今");
        } else {
            tv_item.setText(String.valueOf(localDate.getDayOfMonth()));
        }


        if (list.contains(localDate)) {
            ll_content.setBackgroundResource(R.drawable.select_month_point_red);
            tv_item.setTextColor(Color.WHITE);
        } else {
            // Unselected days keep the plain background. Those before the captured moment get the
            // lighter gray text, and later ones get the dark text.
            if (isOldDate(localDate)) {
                tv_item.setTextColor(Color.parseColor("#BBBBBB"));
            } else {
                tv_item.setTextColor(Color.parseColor("#3A3A3A"));
            }
            ll_content.setBackgroundResource(R.drawable.bg_unchecked);
        }
        showRedPoint(view, localDate);
    }

    @Override
    public void onBindLastOrNextMonthView(View view, LocalDate localDate, List<LocalDate> list) {
        View ll_content = view.findViewById(R.id.ll_content);
        TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
        // Days from neighbouring months always use the lighter text color, and they get a distinct
        // checked background when they appear in the list.
        tv_item.setTextColor(Color.parseColor("#BBBBBB"));
        tv_item.setText(String.valueOf(localDate.getDayOfMonth()));

        if (list.contains(localDate)) {
            ll_content.setBackgroundResource(R.drawable.bg_last_next_checked);
        } else {
            ll_content.setBackgroundResource(R.drawable.bg_unchecked);
        }
        showRedPoint(view, localDate);
    }

    @Override
    public void onBindDisableDateView(View view, LocalDate localDate) {
        // The library's default disabled styling runs first, then the background and label are
        // reset. The text color is not changed here.
        super.onBindDisableDateView(view, localDate);
        LogUtil.v("绑定今天日子:" + localDate);
        View ll_content = view.findViewById(R.id.ll_content);
        TextView tv_item = view.findViewById(R.id.tv_item);
        ll_content.setBackgroundResource(R.drawable.bg_unchecked);
        if (nowYear == localDate.getYear() && nowMonth == localDate.getMonthOfYear() && nowDay == localDate.getDayOfMonth()) {
            tv_item.setText("今");
        } else {
            tv_item.setText(String.valueOf(localDate.getDayOfMonth()));
        }
    }

}
