/*
 * A calendar view for picking course time slots: a month calendar sits above a five-column grid of
 * hour slots, and picks are stored per day in mineSelects. In single mode,
 * lastYear/lastMonth/lastDay track the day being edited. Moving to another day saves the grid's
 * hours into that day's record and loads the new day's hours. In batch (MULTIPLE) mode, the grid's
 * hours are copied to every checked date. Busy and free status and busy-date loading go to a
 * LoadBusyDateListener, and the stored picks are exported in three request shapes. The
 * constructors call init, which builds every collaborator, so every other method depends on it
 * having run.
 */
package com.study.daShop.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.listener.OnClickDisableDateListener;
import com.study.daShop.R;
import com.study.daShop.adapter.DaMonthAdapter;
import com.study.daShop.adapter.GridItemDecoration;
import com.study.daShop.adapter.SelectHourAdapter;
import com.study.daShop.adapter.data.SelectDateData;
import com.study.daShop.adapter.data.SelectHourData;
import com.study.daShop.httpdata.model.HourModel;
import com.study.daShop.httpdata.model.SelectCourseHourModel;
import com.study.daShop.httpdata.model.SelectDateModel;
import com.study.daShop.httpdata.model.UserCourseTimeCreateItemReq;
import com.study.daShop.httpdata.model.UserCourseTimeMapRsp;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppTimeUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DialogUtil;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Holds two pieces of state that must agree: the hour adapter's current selection shows the day
 * being edited, and mineSelects holds the saved selection of every day. Most methods below copy
 * hours between the two.
 */
public class SelectDateView extends FrameLayout {
    public ImageView imgSelectType;
    public TextView textSelectMonth;
    private Context context;
    private Unbinder mUnbinder;
    private DaMonthAdapter daMonthAdapter;
    private SelectHourAdapter adapter;
    /**
     * Backing list passed to SelectHourAdapter. refreshHourData refills this same list instance in
     * place, so the adapter sees the new slots after a notify.
     */
    private List<SelectHourData> selectHours = new ArrayList<>();
    /**
     * When true, the grid offers a half-hour slot after every whole hour.
     */
    private boolean isUseMin = false;
    public View layoutSelectType;
    private TextView textSelectTypeTitle;
    private TextView textSelectTypeAction;
    private MonthCalendar monthCalendar;
    private LoadBusyDateListener loadBusyDateListener;
    private RecyclerView recyclerView;

    /**
     * True selects batch (MULTIPLE) check mode and false selects single mode. It is applied to the
     * calendar only through refreshMonthType.
     */
    private boolean isUseMoreMonth = false;
    /**
     * One record per picked day, holding that day's chosen hours. The listeners look up a date
     * with findByList before adding, so they keep one record per date; initData adds response
     * records without that lookup.
     */
    private List<SelectDateModel> mineSelects = new ArrayList();
    private boolean isLimitSelectDate = false;

    /**
     * Batch-mode handler. It updates the month label and asks for that month's busy data. It then
     * loads the stored hours of the last date in the checked list into the adapter and writes the
     * adapter's hours back into every checked date, so all checked dates end up sharing one hour
     * set.
     */
    private OnCalendarMultipleChangedListener onCalendarMultipleChangedListener = new OnCalendarMultipleChangedListener() {
        @Override
        public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currList, List<LocalDate> totalCheckedDateList, DateChangeBehavior dateChangeBehavior) {
            textSelectMonth.setText(year + "年" + month + "月");
            if (loadBusyDateListener != null) {
                loadBusyDateListener.loadBusyDate(year, month);
            }
            LogUtil.v("全部选中：：" + totalCheckedDateList);
            if (totalCheckedDateList != null && !totalCheckedDateList.isEmpty()) {
                LocalDate localDate = totalCheckedDateList.get(totalCheckedDateList.size() - 1);
                SelectDateModel findData = findByList(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth(), mineSelects);
                if (findData != null) {
                    adapter.addSelectTimes(findData.getHourIntList());
                    adapter.notifyDataSetChanged();
                }

                // Creates records for newly checked dates so they get the shared hours too. After
                // the loop, selectYear holds the year of the last checked date.
                for (LocalDate local : totalCheckedDateList) {
                    adapter.selectYear = local.getYear();
                    SelectDateModel date2 = findByList(local.getYear(), local.getMonthOfYear(), local.getDayOfMonth(), mineSelects);
                    if (date2 == null) {
                        date2 = new SelectDateModel(local.getYear(), local.getMonthOfYear(), local.getDayOfMonth());
                        mineSelects.add(date2);
                    }
                    date2.setSelectHours(adapter.getSelectHours());
                }
                monthCalendar.notifyCalendar();
            } else {
                adapter.selectYear = -1;
                monthCalendar.notifyCalendar();

                adapter.getSelectTimes().clear();
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The day being edited in single mode. Zero means no day; refreshMonthType and clearData reset
     * it to zero.
     */
    private int lastYear = 0;
    private int lastMonth = 0;
    private int lastDay = 0;
    /**
     * Single-mode handler, called when the month or the chosen day changes.
     */
    private OnCalendarChangedListener onCalendarChangedListener = new OnCalendarChangedListener() {
        @Override
        public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
            textSelectMonth.setText(year + "年" + month + "月");
            if (loadBusyDateListener != null) {
                loadBusyDateListener.loadBusyDate(year, month);
            }
            // With no date given, only the label and the busy-date request are done.
            if (localDate == null) {
                return;
            }
            int currentDay = localDate.getDayOfMonth();
            LogUtil.v("选择开始:" + localDate + " " + currentDay);
            // A past date only triggers a toast; the selection still goes ahead.
            if (localDate.isBefore(LocalDate.now())) {
                AppToastUtil.toast("当前选择的时间是已过去的时间");
            }
            List<HourModel> lastHours = adapter.getSelectHours();
            LogUtil.v("保存选择小时:" + lastHours);
            // 上一次选择的暂时保存
            if (lastYear > 0) {
                // A new record for the old day is created only if it has hours. An existing record
                // is overwritten even with an empty list, which leaves a zero-hour record;
                // hasSelectHour and the exports skip such a record.
                boolean hasSelect = lastHours != null && !lastHours.isEmpty();
                SelectDateModel lastModel = findByList(lastYear, lastMonth, lastDay, mineSelects);
                if (lastModel == null && hasSelect) {
                    lastModel = new SelectDateModel(lastYear, lastMonth, lastDay);
                    lastModel.setSelectHours(lastHours);
                    mineSelects.add(lastModel);
                } else if (lastModel != null) {
                    lastModel.setSelectHours(lastHours);
                }
            }

            // Loads the new day's saved hours, or an empty selection if the day has no record.
            SelectDateModel chooseModel = findByList(year, month, currentDay, mineSelects);
            if (chooseModel != null) {
                adapter.setSelectTimes(chooseModel.getHourIntList());
            } else {
                adapter.setSelectTimes(new ArrayList<>());
            }
            adapter.selectYear = year;
            adapter.notifyDataSetChanged();

            // These are updated only after the old day's hours are saved above. Doing it sooner
            // would save the old hours under the new date.
            lastYear = year;
            lastMonth = month;
            lastDay = currentDay;
            LogUtil.v("已经选择的数量:" + mineSelects.size() + " / " + String.valueOf(mineSelects));
        }
    };

    /**
     * Lets DaMonthAdapter mark a calendar day when its record has at least one hour.
     */
    private DaMonthAdapter.DaMonthListener daMonthListener = new DaMonthAdapter.DaMonthListener() {
        @Override
        public boolean hasSelectHour(int year, int month, int day) {
            SelectDateModel selectDateModel = findByList(year, month, day, mineSelects);
            return selectDateModel != null && selectDateModel.getSelectHourSize() > 0;
        }
    };

    private SelectHourAdapter.SelectHourListener selectHourCallBack;

    /**
     * Runs on every slot toggle so that mineSelects always matches the grid.
     */
    private SelectHourAdapter.SelectHourListener selectHourListener = new SelectHourAdapter.SelectHourListener() {
        @Override
        public void selectHourChange(int hour, int min, boolean isCancel) {
            if (monthCalendar.getCheckModel() == CheckModel.MULTIPLE) {
                // In batch mode, only existing records are updated. With no records, the method
                // returns before forwarding to selectHourCallBack.
                if (mineSelects == null || mineSelects.isEmpty()) {
                    return;
                }
                List<LocalDate> dateList = monthCalendar.getTotalCheckedDateList();
                if (dateList != null) {
                    for (LocalDate localDate : dateList) {
                        SelectDateModel findData = findByList(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth(), mineSelects);
                        if (findData != null) {
                            findData.setSelectHours(adapter.getSelectHours());
                        }
                    }
                }
                monthCalendar.notifyCalendar();
            } else if (monthCalendar.getCheckModel() == CheckModel.SINGLE_DEFAULT_UNCHECKED) {
                List<LocalDate> dateList = monthCalendar.getTotalCheckedDateList();
                if (dateList != null && dateList.size() > 0) {
                    LocalDate currentChooseData = dateList.get(0);
                    lastYear = currentChooseData.getYear();
                    lastMonth = currentChooseData.getMonthOfYear();
                    lastDay = currentChooseData.getDayOfMonth();
                }
                List<HourModel> lastHours = adapter.getSelectHours();
                SelectDateModel lastModel = findByList(lastYear, lastMonth, lastDay, mineSelects);
                if (lastModel == null) {
                    lastModel = new SelectDateModel(lastYear, lastMonth, lastDay);
                    lastModel.setSelectHours(lastHours);
                    mineSelects.add(lastModel);
                }
                lastModel.setSelectHours(lastHours);
                if (lastHours == null || lastHours.isEmpty()) {
                    mineSelects.remove(lastModel);
                }
            }
            if (selectHourCallBack != null) {
                selectHourCallBack.selectHourChange(hour, min, isCancel);
            }
        }
    };

    public SelectDateView(Context context) {
        super(context);
        init(context);
    }

    public SelectDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_select_date, this);
        mUnbinder = ButterKnife.bind(this);
        initView();
    }

    /**
     * The adapters must be created before refreshHourData and refreshMonthType run, because both
     * of them call the hour adapter.
     */
    public void initView() {
        layoutSelectType = findViewById(R.id.layout_select_type);
        imgSelectType = findViewById(R.id.img_select_type);
        textSelectTypeTitle = findViewById(R.id.text_select_type_title);
        textSelectTypeAction = findViewById(R.id.text_select_type_action);
        textSelectMonth = findViewById(R.id.text_select_month);
        monthCalendar = findViewById(R.id.monthCalendar);
        monthCalendar.setOnClickDisableDateListener(new OnClickDisableDateListener() {
            @Override
            public void onClickDisableDate(LocalDate localDate) {
                LogUtil.v("不可选择:" + localDate);
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        // 日历
        daMonthAdapter = new DaMonthAdapter();
        daMonthAdapter.setListener(daMonthListener);
        monthCalendar.setCalendarAdapter(daMonthAdapter);
        // Both listeners are registered; the calendar's current check mode decides which one
        // fires.
        monthCalendar.setOnCalendarChangedListener(onCalendarChangedListener);
        monthCalendar.setOnCalendarMultipleChangedListener(onCalendarMultipleChangedListener);
        // 小时
        adapter = new SelectHourAdapter(selectHours);
        adapter.setSelectHourListener(selectHourListener);
        // isBusyCallBack is set in a field initializer, which runs before the constructor body
        // calls init, so it is not null here.
        adapter.setSelectHourCallBack(isBusyCallBack);
        // Five columns: the 15 whole-hour slots fill three rows, and 30 slots with half hours fill
        // six.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.addItemDecoration(new GridItemDecoration(DensityUtil.dp2px(context, 10)));
        recyclerView.setAdapter(adapter);
        refreshHourData();
        // At start isUseMoreMonth is false, so this clears everything and starts in single mode.
        refreshMonthType();
    }

    public SelectHourAdapter getHourAdapter() {
        return adapter;
    }

    @OnClick({R.id.btn_load, R.id.btn_load2})
    public void testAction(View view) {
        int actionId = view.getId();
        if (actionId == R.id.btn_load) {
            resumeSelectData();
        }
    }

    private void resumeSelectData() {
        if (mineSelects != null && mineSelects.isEmpty()) {

        }
    }

    /**
     * Builds a timestamp for the given hour and minute on the current day. In batch mode it uses
     * the last checked date, or returns -1 if no date is checked. In single mode it uses the
     * lastYear/lastMonth/lastDay fields, which are zero when no day is being edited.
     */
    public long getLastSelectTime(int hour, int min) {
        if (monthCalendar.getCheckModel() == CheckModel.MULTIPLE) {
            List<LocalDate> dateList = monthCalendar.getTotalCheckedDateList();
            if (dateList != null && dateList.size() > 0) {
                LocalDate localDate = dateList.get(dateList.size() - 1);
                return AppTimeUtil.getTimeLong(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth(), hour, min);
            }
            return -1;
        }
        return AppTimeUtil.getTimeLong(lastYear, lastMonth, lastDay, hour, min);
    }

    public int getLastYear() {
        return lastYear;
    }

    public int getLastMonth() {
        return lastMonth;
    }

    public int getLastDay() {
        return lastDay;
    }

    @OnClick({R.id.img_select_pre_month, R.id.img_select_next_month})
    public void selectOtherMonth(View view) {
        int id = view.getId();
        if (id == R.id.img_select_pre_month) {
            monthCalendar.toLastPager();
        } else {
            monthCalendar.toNextPager();
        }
    }

    @OnClick(R.id.text_select_type_title)
    public void selectMonthTypeEvent1(View view) {
        if (!isUseMoreMonth) {
            DialogUtil.showDefault((Activity) getContext(), "是否切换批量选择？", new DialogUtil.DialogListener() {
                @Override
                public void clickSubmit() {
                    isUseMoreMonth = true;
                    refreshMonthType(false);
                }

                @Override
                public void clickCancel() {

                }
            });
        }
    }

    @OnClick(R.id.text_select_type_action)
    public void selectMonthTypeEvent2(View view) {
        if (isUseMoreMonth) {
            DialogUtil.showDefault((Activity) getContext(), "是否切换自定义选择？", new DialogUtil.DialogListener() {
                @Override
                public void clickSubmit() {
                    isUseMoreMonth = false;
                    refreshMonthType(false);
                }

                @Override
                public void clickCancel() {

                }
            });
        }
    }

    private void refreshMonthType() {
        refreshMonthType(true);
    }

    /**
     * Clears the grid selection and the edited day, and applies isUseMoreMonth to the calendar's
     * check mode. mineSelects is emptied only when clearData is true.
     */
    private void refreshMonthType(boolean clearData) {
        adapter.setSelectTimes(new ArrayList<>());
        if (clearData) {
            mineSelects.clear();
        }
        adapter.selectYear = -1;
        adapter.notifyDataSetChanged();
        monthCalendar.notifyCalendar();

        lastYear = 0;
        lastMonth = 0;
        lastDay = 0;
        // Both branches set the same label texts; only the two text colors swap to show which mode
        // is active.
        if (isUseMoreMonth) {
            textSelectTypeTitle.setText("自定义选择");
            textSelectTypeAction.setText("批量选择");
            textSelectTypeTitle.setTextColor(Color.parseColor("#ff3a3a3a"));
            textSelectTypeAction.setTextColor(Color.parseColor("#ff0aa0fe"));
            monthCalendar.setCheckMode(CheckModel.MULTIPLE);
        } else {
            textSelectTypeTitle.setText("自定义选择");
            textSelectTypeAction.setText("批量选择");
            textSelectTypeTitle.setTextColor(Color.parseColor("#ff0aa0fe"));
            textSelectTypeAction.setTextColor(Color.parseColor("#ff3a3a3a"));
            monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        }
        monthCalendar.notifyCalendar();
    }

    @OnClick(R.id.layout_select_type)
    public void selectTypeEvent(View view) {
        // Toggles half-hour slots on or off and rebuilds the grid.
        isUseMin = !isUseMin;
        refreshHourData();
    }

    public void setUseMin(boolean isUseMin) {
        this.isUseMin = isUseMin;
        refreshHourData();
    }

    /**
     * Rebuilds the slot list for hours 6 through 20 inclusive. That gives 15 slots, or 30 with
     * half hours (6:00, 6:30, ... 20:30). The radio icon follows the same flag.
     */
    public void refreshHourData() {
        if (isUseMin) {
            imgSelectType.setImageResource(R.drawable.ic_radio_true);
        } else {
            imgSelectType.setImageResource(R.drawable.ic_radio_false);
        }
        selectHours.clear();
        for (int i = 6; i <= 20; i++) {
            selectHours.add(new SelectHourData(i));
            if (isUseMin) {
                selectHours.add(new SelectHourData(i, 30));
            }
        }
        // When half hours are turned off, the adapter drops any selected half-hour slots so they
        // cannot stay selected while hidden.
        if (!isUseMin) {
            adapter.clearHalfHour();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only redraws the grid; selections and stored picks are unchanged.
     */
    public void refreshBusyHour() {
        adapter.notifyDataSetChanged();
    }

    /**
     * loadBusyDate is called by both calendar listeners on each change. isBusyDate and isFreeDom
     * receive a list holding one slot timestamp, or an empty list in batch mode when no date is
     * checked.
     */
    public interface LoadBusyDateListener {
        void loadBusyDate(int year, int month);

        boolean isBusyDate(List<Long> times);

        boolean isFreeDom(List<Long> times);
    }

    public void setLoadBusyDateListener(LoadBusyDateListener loadBusyDateListener) {
        this.loadBusyDateListener = loadBusyDateListener;
    }


    public void removeSelectHour(int hour, int min) {
        // Changes only the adapter's selection; mineSelects is updated only if the adapter then
        // fires selectHourListener.
        adapter.removeSelectHour(hour, min);
    }

    /**
     * Linear search that returns the first record matching all three fields. It returns null on a
     * null list, an empty list or no match.
     */
    private SelectDateModel findByList(int year, int month, int day, List<SelectDateModel> dateModels) {
        if (dateModels == null || dateModels.isEmpty()) {
            return null;
        }
        for (SelectDateModel model : dateModels) {
            if (model.getYear() == year && model.getMonth() == month && model.getDay() == day) {
                return model;
            }
        }
        return null;
    }

    public void setSelectHourCallBack(SelectHourAdapter.SelectHourListener selectHourCallBack) {
        this.selectHourCallBack = selectHourCallBack;
    }

    /**
     * True only when the calendar is in batch mode.
     */
    public boolean ifBatchOperate() {
        return monthCalendar.getCheckModel() == CheckModel.MULTIPLE;
    }

    /**
     * Converts each record with a positive year and at least one hour into a request item. The
     * result is never null; it is empty when nothing is picked.
     */
    public List<UserCourseTimeCreateItemReq> getSelectData() {
        List<UserCourseTimeCreateItemReq> datas = new ArrayList<>();
        if (mineSelects == null || mineSelects.isEmpty()) {
            return datas;
        }
        for (SelectDateModel date : mineSelects) {
            if (date.getYear() <= 0 || !date.hasSelect()) {
                continue;
            }
            datas.add(date.changeModel());
        }
        return datas;
    }

    /**
     * Counts hours across the same records that the exports keep. For example, two days with three
     * hours and two hours give 5.
     */
    public int getSelectAllHourSize() {
        int count = 0;
        if (mineSelects == null || mineSelects.isEmpty()) {

        } else {
            for (SelectDateModel date : mineSelects) {
                if (date.getYear() <= 0 || !date.hasSelect()) {
                    continue;
                }
                for (HourModel hourModel : date.getSelectHours()) {
                    count++;
                }
            }
        }
        return count;
    }


    /**
     * Builds one booking per kept day: a day timestamp plus one timestamp per chosen slot. For
     * example, a day with 9:00 and 9:30 gets two course times.
     */
    public List<SelectCourseHourModel> getStudentSelect() {
        List<SelectCourseHourModel> datas = new ArrayList<>();
        if (mineSelects == null || mineSelects.isEmpty()) {
            return datas;
        }
        for (SelectDateModel date : mineSelects) {
            if (date.getYear() <= 0 || !date.hasSelect()) {
                continue;
            }
            SelectCourseHourModel bookingModel = new SelectCourseHourModel();
            bookingModel.setCourseDate(AppTimeUtil.getTimeLong(date.getYear(), date.getMonth(), date.getDay()));

            List<Long> lastBookingTimes = new ArrayList<>();
            for (HourModel hourModel : date.getSelectHours()) {
                lastBookingTimes.add(AppTimeUtil.getTimeLong(date.getYear(), date.getMonth(), date.getDay(), hourModel.getHour(), hourModel.getMin()));
            }
            bookingModel.setCourseTimes(lastBookingTimes);
            datas.add(bookingModel);
        }
        return datas;
    }


    /**
     * A null or empty response leaves everything unchanged. Otherwise it sets the mode from
     * isBuyUser, resets the view and replaces mineSelects with one record per response entry.
     */
    public void initData(boolean isBuyUser, List<UserCourseTimeMapRsp> courseBookingMapResp) {
        if (courseBookingMapResp == null || courseBookingMapResp.isEmpty()) {
            return;
        }
        isUseMoreMonth = isBuyUser;
        refreshMonthType();
        mineSelects.clear();
        for (UserCourseTimeMapRsp bookingMap : courseBookingMapResp) {
            mineSelects.add(SelectDateModel.create(bookingMap));
        }
        adapter.notifyDataSetChanged();
        monthCalendar.notifyCalendar();
    }

    /**
     * Full reset of the edited day, the stored picks and the grid. In batch mode it also unchecks
     * the calendar dates.
     */
    public void clearData() {
        lastYear = 0;
        lastMonth = 0;
        lastDay = 0;
        mineSelects.clear();
        adapter.setSelectTimes(new ArrayList<>());
        adapter.notifyDataSetChanged();
        monthCalendar.notifyCalendar();
        if (monthCalendar.getCheckModel() == CheckModel.MULTIPLE) {
            monthCalendar.setCheckedDates(new ArrayList<>());
        }
        monthCalendar.notifyCalendar();
    }

    /**
     * Removes only the edited day's record and empties the grid. It returns the removed record, or
     * null if that day had none.
     */
    public SelectDateModel clearSelectData() {
        SelectDateModel model = findByList(lastYear, lastMonth, lastDay, mineSelects);
        if (model != null) {
            mineSelects.remove(model);
        }
        adapter.setSelectTimes(new ArrayList<>());
        adapter.notifyDataSetChanged();
        monthCalendar.notifyCalendar();
        return model;
    }

    public void setSelectDataStatus(boolean isRefresh) {
    }

    /**
     * Removes the first stored slot whose rebuilt timestamp equals deleteTime. It returns straight
     * after removing it, so the loops do not continue over the list just changed.
     */
    public void delSelectTime(long deleteTime) {
        if (mineSelects == null || mineSelects.isEmpty()) {
            return;
        }
        for (SelectDateModel date : mineSelects) {
            if (date.getYear() <= 0 || !date.hasSelect()) {
                continue;
            }
            for (HourModel hourModel : date.getSelectHours()) {
                if (AppTimeUtil.getTimeLong(date.getYear(), date.getMonth(), date.getDay(), hourModel.getHour(), hourModel.getMin()) == deleteTime) {
                    date.getSelectHours().remove(hourModel);
                    if (lastYear == date.getYear() && lastMonth == date.getMonth() && lastDay == date.getDay()) {
                        // The adapter stores selections as minutes since midnight, so 14:30 is
                        // 870. Integer.valueOf makes this remove that value rather than an index.
                        adapter.getSelectTimes().remove(Integer.valueOf(hourModel.getHour() * 60 + hourModel.getMin()));
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Asks the listener about one slot. Single mode uses the edited day and reports false when
     * there is none. Batch mode uses the last checked date.
     */
    SelectHourAdapter.SelectHourCallBack isBusyCallBack = new SelectHourAdapter.SelectHourCallBack() {
        @Override
        public boolean isBusy(int hour, int min) {
            if (loadBusyDateListener == null) {
                return false;
            }
            List<Long> times = new ArrayList<>();
            if (monthCalendar.getCheckModel() == CheckModel.SINGLE_DEFAULT_UNCHECKED) {
                if (lastYear <= 0) {
                    return false;
                }
                long oneTime = AppTimeUtil.getTimeLong(lastYear, lastMonth, lastDay, hour, min);
                times.add(oneTime);
            } else {
                List<LocalDate> dateList = monthCalendar.getTotalCheckedDateList();
                if (dateList != null && dateList.size() > 0) {
                    LocalDate localDate = dateList.get(dateList.size() - 1);
                    Long oneTime = AppTimeUtil.getTimeLong(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth(), hour, min);
                    times.add(oneTime);
                }
            }
            if (loadBusyDateListener != null) {
                return loadBusyDateListener.isBusyDate(times);
            }
            return false;
        }

        @Override
        public boolean isFreeTime(int hour, int min) {
            if (loadBusyDateListener == null) {
                return false;
            }
            List<Long> times = new ArrayList<>();
            if (monthCalendar.getCheckModel() == CheckModel.SINGLE_DEFAULT_UNCHECKED) {
                if (lastYear <= 0) {
                    return false;
                }
                long oneTime = AppTimeUtil.getTimeLong(lastYear, lastMonth, lastDay, hour, min);
                times.add(oneTime);
            } else {
                List<LocalDate> dateList = monthCalendar.getTotalCheckedDateList();
                if (dateList != null && dateList.size() > 0) {
                    LocalDate localDate = dateList.get(dateList.size() - 1);
                    Long oneTime = AppTimeUtil.getTimeLong(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth(), hour, min);
                    times.add(oneTime);
                }
            }
            if (loadBusyDateListener != null) {
                return loadBusyDateListener.isFreeDom(times);
            }
            return false;
        }
    };

    public long getSelectTagTime() {
        return 0l;
    }

    /**
     * Flattens every kept record into one entry per slot, then sorts them with SelectDateData's
     * natural ordering. Each entry is logged in sorted order.
     */
    public List<SelectDateData> getSelectData2() {
        List<SelectDateData> datas = new ArrayList<>();
        if (mineSelects == null || mineSelects.isEmpty()) {
            return datas;
        }
        for (SelectDateModel date : mineSelects) {
            if (date.getYear() <= 0 || !date.hasSelect()) {
                continue;
            }
            for (HourModel hourModel : date.getSelectHours()) {
                SelectDateData data = SelectDateData.create(date.getYear(), date.getMonth(), date.getDay(), hourModel.getHour(), hourModel.getMin());
                datas.add(data);
            }
        }
        Collections.sort(datas);
        for(SelectDateData dateData : datas) {
            LogUtil.v("排序:" + dateData.time + " / " + dateData.toString());
        }
        return datas;
    }

    public CheckModel getSelectType() {
        return monthCalendar.getCheckModel();
    }

    /**
     * Teacher style hides the mode toggle, forces half-hour slots on and rebuilds the grid.
     */
    public void changeTeacherFreeTimeStyle() {
        adapter.isTeacher = true;
        layoutSelectType.setVisibility(GONE);
        isUseMin = true;
        refreshHourData();
    }
}
