// Stand-in for NCalendar's BaseCalendar (com.necer.calendar): a month grid (or one week row) of
// joda LocalDate days, weeks starting on Sunday, each cell made and bound by the CalendarAdapter.
// Clicking a day checks it (single check model) or toggles it (multiple); a day of the month
// before / after turns to that month. toLastPager / toNextPager or a horizontal fling turn the
// page. The listener of the check model hears of the first showing, each page turn and each click.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.listener.OnClickDisableDateListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCalendar extends LinearLayout {
    private static final int ROWS = 6;
    private static final LocalDate START_DATE = new LocalDate(1901, 1, 1);
    private static final LocalDate END_DATE = new LocalDate(2099, 12, 31);

    private final LinearLayout[] rows = new LinearLayout[ROWS];
    private final View[] cells = new View[ROWS * 7];
    private final LocalDate[] dates = new LocalDate[ROWS * 7];
    private final List<LocalDate> checkedDates = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private CalendarAdapter calendarAdapter;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_UNCHECKED;
    private LocalDate pageDate = new LocalDate();
    private boolean weekMode;
    private boolean initialized;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarMultipleChangedListener onCalendarMultipleChangedListener;
    private OnClickDisableDateListener onClickDisableDateListener;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < ROWS; i++) {
            rows[i] = new LinearLayout(context);
            addView(rows[i], new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (e2.getX() < e1.getX()) {
                    toNextPager();
                } else {
                    toLastPager();
                }
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pages turn here only on a horizontal fling seen by this detector, with no sliding,
        // unlike NCalendar, whose calendars page through a ViewPager.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            report(null, DateChangeBehavior.INITIALIZE);
        }
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
        for (int r = 0; r < ROWS; r++) {
            rows[r].removeAllViews();
            for (int c = 0; c < 7; c++) {
                int index = r * 7 + c;
                View cell = calendarAdapter.getCalendarItemView(getContext());
                cell.setOnClickListener(v -> onClickDate(dates[index]));
                cells[index] = cell;
                rows[r].addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        notifyCalendar();
    }

    public void setCheckMode(CheckModel checkModel) {
        if (this.checkModel != checkModel) {
            this.checkModel = checkModel;
            checkedDates.clear();
        }
        notifyCalendar();
    }

    public CheckModel getCheckModel() {
        return checkModel;
    }

    public List<LocalDate> getTotalCheckedDateList() {
        return new ArrayList<>(checkedDates);
    }

    /**
     * Dates as "yyyy-M-d" (leading zeros allowed).
     */
    public void setCheckedDates(List<String> dateList) {
        checkedDates.clear();
        for (String date : dateList) {
            checkedDates.add(parse(date));
        }
        notifyCalendar();
    }

    /**
     * Shows the page holding the date, given as "yyyy-M-d"; no day gets checked.
     */
    public void setInitializeDate(String date) {
        pageDate = parse(date);
        notifyCalendar();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        onCalendarMultipleChangedListener = listener;
    }

    public void setOnClickDisableDateListener(OnClickDisableDateListener listener) {
        onClickDisableDateListener = listener;
    }

    public void toLastPager() {
        turnPage(-1);
    }

    public void toNextPager() {
        turnPage(1);
    }

    /**
     * Week mode shows only the row of the checked day on the page, else of today if it is on the
     * page, else the first row; pages then turn by a week.
     */
    void setWeekMode(boolean weekMode) {
        if (weekMode && !this.weekMode) {
            LocalDate rowDate = pageDate.withDayOfMonth(1);
            LocalDate today = new LocalDate();
            if (onPage(today)) {
                rowDate = today;
            }
            for (LocalDate date : checkedDates) {
                if (onPage(date)) {
                    rowDate = date;
                }
            }
            pageDate = rowDate;
        }
        this.weekMode = weekMode;
        notifyCalendar();
    }

    public void notifyCalendar() {
        if (calendarAdapter == null) {
            return;
        }
        LocalDate first = weekMode ? pageDate : pageDate.withDayOfMonth(1);
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        int shownRows = weekMode ? 1
                : (first.getDayOfWeek() % 7 + first.dayOfMonth().getMaximumValue() + 6) / 7;
        LocalDate today = new LocalDate();
        for (int i = 0; i < cells.length; i++) {
            LocalDate date = start.plusDays(i);
            View cell = cells[i];
            dates[i] = date;
            rows[i / 7].setVisibility(i / 7 < shownRows ? VISIBLE : GONE);
            if (i / 7 >= shownRows) {
                continue;
            }
            cell.setAlpha(1f);
            if (!inRange(date)) {
                calendarAdapter.onBindDisableDateView(cell, date);
            } else if (date.equals(today)) {
                calendarAdapter.onBindToadyView(cell, date, checkedDates);
            } else if (weekMode || sameMonth(date, pageDate)) {
                calendarAdapter.onBindCurrentMonthOrWeekView(cell, date, checkedDates);
            } else {
                calendarAdapter.onBindLastOrNextMonthView(cell, date, checkedDates);
            }
        }
    }

    private void onClickDate(LocalDate date) {
        if (!inRange(date)) {
            if (onClickDisableDateListener != null) {
                onClickDisableDateListener.onClickDisableDate(date);
            }
            return;
        }
        if (checkModel == CheckModel.MULTIPLE) {
            if (!checkedDates.remove(date)) {
                checkedDates.add(date);
            }
        } else {
            // Every single check model works the same in this stub, so no day is ever checked
            // unless it is clicked. In NCalendar, SINGLE_DEFAULT_CHECKED also checks a day by
            // itself when the page turns.
            checkedDates.clear();
            checkedDates.add(date);
        }
        boolean newPage = !weekMode && !sameMonth(date, pageDate);
        pageDate = date;
        notifyCalendar();
        if (newPage) {
            report(date, DateChangeBehavior.PAGE);
        }
        report(date, DateChangeBehavior.CLICK);
    }

    private void turnPage(int step) {
        pageDate = weekMode ? pageDate.plusWeeks(step) : pageDate.withDayOfMonth(1).plusMonths(step);
        notifyCalendar();
        LocalDate checked = null;
        for (LocalDate date : checkedDates) {
            if (onPage(date)) {
                checked = date;
            }
        }
        report(checked, DateChangeBehavior.PAGE);
    }

    private void report(LocalDate date, DateChangeBehavior behavior) {
        int year = pageDate.getYear();
        int month = pageDate.getMonthOfYear();
        if (checkModel == CheckModel.MULTIPLE) {
            if (onCalendarMultipleChangedListener != null) {
                List<LocalDate> onPage = new ArrayList<>();
                for (LocalDate checked : checkedDates) {
                    if (onPage(checked)) {
                        onPage.add(checked);
                    }
                }
                onCalendarMultipleChangedListener.onCalendarChange(this, year, month, onPage,
                        getTotalCheckedDateList(), behavior);
            }
        } else if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, year, month, date, behavior);
        }
    }

    private boolean onPage(LocalDate date) {
        if (weekMode) {
            LocalDate start = pageDate.minusDays(pageDate.getDayOfWeek() % 7);
            return !date.isBefore(start) && date.isBefore(start.plusDays(7));
        }
        return sameMonth(date, pageDate);
    }

    private static boolean sameMonth(LocalDate a, LocalDate b) {
        return a.getYear() == b.getYear() && a.getMonthOfYear() == b.getMonthOfYear();
    }

    private static boolean inRange(LocalDate date) {
        return !date.isBefore(START_DATE) && !date.isAfter(END_DATE);
    }

    private static LocalDate parse(String date) {
        return DateTimeFormat.forPattern("yyyy-M-d").parseLocalDate(date);
    }
}
