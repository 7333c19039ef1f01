// Stand-in for NCalendar's CalendarAdapter (com.necer.painter): makes each day cell's view and binds
// a day to it by kind (today, a day of the shown month / week, a day of the month before or after,
// a day outside the range). The lists are the checked days.
package com.necer.painter;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

public abstract class CalendarAdapter {

    public abstract View getCalendarItemView(Context context);

    public abstract void onBindToadyView(View view, LocalDate localDate, List<LocalDate> totalCheckedDateList);

    public abstract void onBindCurrentMonthOrWeekView(View view, LocalDate localDate, List<LocalDate> totalCheckedDateList);

    public abstract void onBindLastOrNextMonthView(View view, LocalDate localDate, List<LocalDate> totalCheckedDateList);

    /**
     * Days outside the calendar's range are shown faded.
     */
    public void onBindDisableDateView(View view, LocalDate localDate) {
        view.setAlpha(0.3f);
    }
}
