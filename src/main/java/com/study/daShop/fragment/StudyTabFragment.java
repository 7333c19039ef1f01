/*
 * Runs the student schedule tab: initView wires a calendar and a class list to StudyTabViewModel
 * and loads the course dates for a window of months plus today's classes. Page turns reload the
 * window, and day clicks load that day's classes. The rows live in datas, which the adapter reads
 * directly, so showClassList, signResult and submitResult change datas and then notify the
 * adapter. refreshData replays the last window and selected day but returns early until initView
 * has run; refreshDate has no such check.
 */
package com.study.daShop.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.study.daShop.R;
import com.study.daShop.adapter.DaMonthAdapter;
import com.study.daShop.adapter.StudyTabPlanAdapter;
import com.study.daShop.adapter.data.StudyTabPlanData;
import com.study.daShop.httpdata.model.CourseOrderClassRecordForStudentRsp;
import com.study.daShop.util.StatusHeightUtil;
import com.study.daShop.viewModel.StudyTabViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppTimeUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 学员的课程表：日历上标出有课的日子，列表是选中那天的课，可签到、确认上课
 */
public class StudyTabFragment extends BaseFragment {

    /**
     * Found with findViewById in initView rather than by annotation, so it stays null until
     * initView runs.
     */
    Miui10Calendar miui10Calendar;
    @BindView(R.id.recycle_view) RecyclerView recyclerView;
    private StudyTabPlanAdapter adapter;
    private DaMonthAdapter daMonthAdapter;
    @BindView(R.id.layout_list_content) View layoutListContent;
    @BindView(R.id.img_show_action) ImageView imgShowAction;
    /**
     * True while the month view is showing, so the next tap on the list header collapses the
     * calendar to a week.
     */
    private boolean toWeekType = true;
    /**
     * The adapter is given this same list, so rows are changed here and then announced with
     * notifyDataSetChanged.
     */
    private List<StudyTabPlanData> datas = new ArrayList<>();
    /**
     * -1 until a window is computed; refreshData skips reloading while startDate is not positive.
     */
    private long startDate = -1l;
    private long endDate = -1l;
    /**
     * Stays -1 until a day is clicked; refreshData then falls back to the current time.
     */
    private long selectItemDate = -1;

    @Override public StudyTabViewModel getViewModel() {
        return createViewModel(StudyTabViewModel.class);
    }

    @Override public void initView(View view) {
        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);
        miui10Calendar = view.findViewById(R.id.miui10Calendar);
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        daMonthAdapter = new DaMonthAdapter();
        daMonthAdapter.setListener(new DaMonthAdapter.DaMonthListener() {
            @Override
            public boolean hasSelectHour(int year, int month, int day) {
               // Each day cell asks the view model whether that date has a course, so the marks
               // follow whatever the view model has loaded.
               return getViewModel().hasCourseDate(year, month, day);
            }
        });
        miui10Calendar.setCalendarAdapter(daMonthAdapter);


        Calendar currentCalendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1, and nothing is zero-padded: the ninth day of
        // March formats as year-3-9.
        String date = String.format("%s-%s-%s", currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1,
                currentCalendar.get(Calendar.DAY_OF_MONTH));
        LogUtil.v("初始化日期:" + date);
        miui10Calendar.setInitializeDate(date);
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate date,
                                         DateChangeBehavior dateChangeBehavior) {
                LogUtil.v(String.format("页面切换: %s - %s - %s - %s", year, month, date, dateChangeBehavior));
                 // For month 6, the range runs from month 5
                 // day 1 to month 7 day 1.
                 startDate = AppTimeUtil.getTimeLong(year, month-1, 1);
                 // The window is recomputed on every change, clicks included, so refreshData later
                 // reloads the months around the last reported page.
                 endDate = AppTimeUtil.getTimeLong(year, month+1, 1);

                // Only page turns reload the window and only clicks load a day's list; other
                // behaviors just update startDate and endDate.
                if (dateChangeBehavior == DateChangeBehavior.PAGE) {
                    getViewModel().getCourseListByDate(startDate, endDate);
                } else if (dateChangeBehavior == DateChangeBehavior.CLICK) {
                     // A click without a date leaves selectItemDate and the list unchanged.
                     if(date != null) {
                         selectItemDate = AppTimeUtil.getTimeLong(year, month, date.getDayOfMonth());
                         getViewModel().getCourseItem(selectItemDate);
                     }
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A single placeholder row (type 1) is shown until the first class list arrives.
        datas.add(new StudyTabPlanData(1));
        adapter = new StudyTabPlanAdapter(datas);
        recyclerView.setAdapter(adapter);


        adapter.setListener(new StudyTabPlanAdapter.StudyTabPlanListener() {
            @Override public void clickSubmitAction(int index, StudyTabPlanData item) {
                // The row index is stored on the view model before the request; signResult and
                // submitResult each take such an index and check it against datas before changing
                // that row.
                getViewModel().submitIndex = index;
                getViewModel().toSubmit(item.item.getId());
            }

            @Override public void clickSignAction(int index, StudyTabPlanData item) {
                getViewModel().signIndex = index;
                getViewModel().toSign(item.item.getId());
            }
        });

        // Loads today's classes up front without setting selectItemDate, so a refresh before any
        // click also uses the current time.
        getViewModel().getCourseItem(System.currentTimeMillis());

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // The +1 gives the 1-based month the window arithmetic expects: in March month is 3, so
        // the window runs from month 2 day 1 to month 4 day 1.
        int month = now.get(Calendar.MONTH)+1;

        startDate = AppTimeUtil.getTimeLong(year, month-1, 1);
        endDate = AppTimeUtil.getTimeLong(year, month+1, 1);
        // Loads the course dates for the starting window so that days can be marked before any
        // page turn.
        getViewModel().getCourseListByDate(startDate, endDate);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_study_tab;
    }

    /**
     * Alternates between week and month view; the arrow is turned 180 degrees while the week view
     * is shown.
     */
    @OnClick(R.id.layout_list_content) public void closeOrOpenAction(View view) {
        if (toWeekType) {
            miui10Calendar.toWeek();
            imgShowAction.setRotation(180);
        } else {
            miui10Calendar.toMonth();
            imgShowAction.setRotation(0);
        }
        toWeekType = !toWeekType;
    }



    /***
     * 显示课程列表数据
     */
    public void showClassList(List<CourseOrderClassRecordForStudentRsp> items) {
        // A non-empty result replaces all rows with record rows; null or empty leaves one
        // placeholder row, so the list always has at least one row.
        if (items != null && !items.isEmpty()) {
            datas.clear();
            for (CourseOrderClassRecordForStudentRsp item : items) {
                datas.add(new StudyTabPlanData(item));
            }
            adapter.notifyDataSetChanged();
        } else {
            datas.clear();
            datas.add(new StudyTabPlanData(1));
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 签到成功
     */
    public void signResult(int index) {
        // Only an index that NumberUtil.checkIndexToList accepts for datas is applied; the row's
        // sign status is then set to 2 and the list redrawn.
        if (NumberUtil.checkIndexToList(index, datas)) {
            datas.get(index).item.setSignStatus(2);
            adapter.notifyDataSetChanged();
            AppToastUtil.toast("已签到");
        }
    }

    /**
     * 执行确认
     */
    public void submitResult(int index) {
        // The same guard as signResult, but the status becomes 3 after a confirmation.
        if (NumberUtil.checkIndexToList(index, datas)) {
            datas.get(index).item.setSignStatus(3);
            adapter.notifyDataSetChanged();
            AppToastUtil.toast("已确认");
        }
    }

    /**
     * Returns before initView has created the adapter or before any window has been computed.
     */
    public void refreshData() {
        if (adapter == null) {
            return;
        }
        if (startDate <= 0) {
            return;
        }
        getViewModel().getCourseListByDate(startDate, endDate);
        if (selectItemDate == -1) {
            // With no clicked day yet, the current day's list is reloaded.
            selectItemDate = System.currentTimeMillis();
        }
        getViewModel().getCourseItem(selectItemDate);
    }

    /**
     * Asks the calendar to refresh its pages; it relies on miui10Calendar, which is set only in
     * initView.
     */
    public void refreshDate(){
        miui10Calendar.notifyCalendar();
    }

}
