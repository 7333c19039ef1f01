/*
 * Lets a student pick class start times on a date and hour grid, up to a fixed number of lessons,
 * and then hands the picks back to the screen that opened it. The launch intent supplies the
 * lesson length in minutes, the number of lessons, a tag that identifies the caller and,
 * optionally, a teacher id. SelectDateView drives the flow through three hooks. canAdd vets each
 * new hour, the selection callback refreshes the counter and warns about busy slots, and the month
 * listener asks the view model for the teacher's booked and free times. Submitting requires
 * exactly the set number of times. The sorted timestamps are then posted in
 * StuOrderSelectTimeEvent with the tag.
 */
package com.study.daShop.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.SelectHourAdapter;
import com.study.daShop.adapter.data.SelectHourData;
import com.study.daShop.dialog.SelectOrderClassTimeListDialog;
import com.study.daShop.event.StuOrderSelectTimeEvent;
import com.study.daShop.httpdata.model.CourseOrderClassRecordForStudentRsp;
import com.study.daShop.httpdata.model.SelectCourseHourModel;
import com.study.daShop.httpdata.model.SelectCourseTimeModel;
import com.study.daShop.httpdata.model.UserCourseTimeMapRsp;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.SelectDateView;
import com.study.daShop.viewModel.SelectOrderClassTimeViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 订单选择上课时间
 */
public class SelectOrderClassTimeActivity extends DefActivity {
    /**
     * These defaults are always overwritten in initView. A missing extra yields 0, not 60 or 10.
     * The lesson length is in minutes, since canAdd adds it to a minute-of-day value and compares
     * the sum with 24 * 60.
     */
    private long classDurationTime = 60;//单节课时长
    private int maxClassSize = 10;//总排课课时

    @BindView(R.id.select_date_view)
    SelectDateView selectDateView;

    @BindView(R.id.text_select_class_count)
    TextView textSelectClassCount;

    @BindView(R.id.text_max_class_size)
    TextView textMaxClassSize;

    private String tag;

    /**
     * The value -1 means no teacher. loadBusyDate only queries when the id is positive, so without
     * an id no busy or free data is ever loaded and isBusyDate returns false.
     */
    private long teacherUserId = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_select_class_time;
    }

    @Override
    public SelectOrderClassTimeViewModel getViewModel() {
        return createViewModel(SelectOrderClassTimeViewModel.class);
    }


    @Override
    public void initView() {
        // The extra is stored as an int by both start methods and widened to long here.
        classDurationTime = getIntent().getIntExtra("classDurationTime", 0);
        maxClassSize = getIntent().getIntExtra("MAX_CLASS_SIZE", 0);
        tag = getIntent().getStringExtra("PARAM_TAG");
        teacherUserId = getIntent().getLongExtra("TEACHER_USER_ID", -1L);
        LogUtil.v(String.format("参数 课程时间%s - 总课时%s", classDurationTime, maxClassSize));

        // The hour adapter asks addHourListener before each add, so every limit on a new selection
        // lives in canAdd.
        selectDateView.getHourAdapter().setAddHourListener(addHourListener);
        selectDateView.setSelectHourCallBack(new SelectHourAdapter.SelectHourListener() {
            @Override
            public void selectHourChange(int curHour, int minute, boolean ifAdd) {
                updateCourseSelectSize();
                // The busy warning appears only when an hour was added, never on removal.
                if (ifAdd) {
                    showIsBusyDialog(curHour, minute);
                }
            }
        });
        selectDateView.setLoadBusyDateListener(loadBusyDateListener);

        updateCourseSelectSize();
    }

    private void showIsBusyDialog(int curHour, int minute) {
        // A negative value means the view has no timestamp for this hour, so there is nothing to
        // check.
        long selectTimeStamp = selectDateView.getLastSelectTime(curHour, minute);
        if (selectTimeStamp < 0) {
            return;
        }
        List<Long> times = new ArrayList<>();
        times.add(selectTimeStamp);
        // The check uses a one-element list because isBusyDate accepts a batch of times.
        if (!loadBusyDateListener.isBusyDate(times)) {
            return;
        }
        CommonCenterDialog dialog = new CommonCenterDialog.Builder().title("提示")
                .content("教员标记该时间段忙，是否继续选择")
                .leftButtonText("取消").rightButtonText("确认").build();
        dialog.setCallback(new CommonCenterDialog.Callback() {
            @Override
            public void onCancel() {
                // Cancel undoes the selection the user just made. Confirm keeps it, so its body
                // does nothing.
                selectDateView.removeSelectHour(curHour, minute);
            }

            @Override
            public void onConfirm() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 更新课程数量
     */
    private void updateCourseSelectSize() {
        // The selected count comes from the view each time, so the text stays correct after adds,
        // deletes and clears.
        textSelectClassCount.setText(String.format("已选%s节课", selectDateView.getSelectAllHourSize()));
        textMaxClassSize.setText(String.format("共%s节课", maxClassSize));
    }


    private SelectHourAdapter.AddHourListener addHourListener = new SelectHourAdapter.AddHourListener() {
        @Override
        public boolean canAdd(SelectHourData data, List<Integer> selectDates) {
            // Rejects a lesson that would run past midnight. For example, a start at 1410 (23:30)
            // plus 60 gives 1470, which is over 1440 and rejected, while a start at 1380 ends
            // exactly at 1440 and passes.
            if (data.getTime() + classDurationTime > 24 * 60) {
                toast("超出范围");
                return false;
            }
            int curTime = data.getTime();
            // The count limit is checked before any overlap, so once maxClassSize hours are chosen
            // every add is refused.
            if (selectDateView.getSelectAllHourSize() >= maxClassSize) {
                toast(String.format("最多选择%s个课时", maxClassSize));
                return false;
            }
            if (selectDates == null || selectDates.isEmpty()) {
                return true;
            }
            for (Integer dateTime : selectDates) {
                // Rejects a start whose class would overlap an already-selected class.
                if (isIntSelectHour(curTime, dateTime, classDurationTime)) {
                    toast("该时间已经有课程");
                    return false;
                }
            }
            return true;
        }
    };

    /**
     * True when targetTime lies in the open interval (selectHour - classTime, selectHour + classTime)
     * and differs from selectHour. For example, selectHour 600 with classTime 60 gives true for 610
     * and 570.
     */
    private boolean isIntSelectHour(int targetTime, int selectHour, long classTime) {
        // Equal starts are excluded, and starts exactly classTime apart are allowed. With 600 and
        // 60, the values 540 and 660 pass, so back-to-back lessons can be chosen.
        return targetTime != selectHour && selectHour - classTime < targetTime && targetTime < selectHour + classTime;
    }

    /**
     * This overload passes no teacher id, so teacherUserId stays -1 and no busy or free times are
     * fetched.
     */
    public static void start(String tag,Context context, int maxClassSize, int classDurationTime) {
        Intent intent = new Intent(context, SelectOrderClassTimeActivity.class);
        intent.putExtra("classDurationTime", classDurationTime);
        intent.putExtra("MAX_CLASS_SIZE", maxClassSize);
        intent.putExtra("PARAM_TAG", tag);
        context.startActivity(intent);
    }

    public static void start(String tag, Context context, int maxClassSize, int classDurationTime, long teacherUserId) {
        Intent intent = new Intent(context, SelectOrderClassTimeActivity.class);
        intent.putExtra("classDurationTime", classDurationTime);
        intent.putExtra("MAX_CLASS_SIZE", maxClassSize);
        intent.putExtra("PARAM_TAG", tag);
        intent.putExtra("TEACHER_USER_ID", teacherUserId);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_show_select, R.id.img_show_select})
    public void showMineSelect(View view) {
        SelectOrderClassTimeListDialog dialog = new SelectOrderClassTimeListDialog();
        dialog.setDatas(selectDateView.getSelectData2());
        dialog.setMaxClassSize(maxClassSize);
        dialog.setClassDurationTime((int) classDurationTime);
        dialog.show(getSupportFragmentManager());
        dialog.setListener(new SelectOrderClassTimeListDialog.DelSelectHourListener() {
            @Override
            public void clearSelect() {
                selectDateView.clearData();
                updateCourseSelectSize();
            }

            @Override
            public void delHour(long dayTime) {
                selectDateView.delSelectTime(dayTime);
                updateCourseSelectSize();
            }
        });
    }

    @OnClick({R.id.tvBuyClass})
    public void toBuyClass() {
        // Each model can carry several start times, so they are flattened into one list and sorted
        // in ascending order for the event.
        List<SelectCourseHourModel> courseTimes = selectDateView.getStudentSelect();
        List<Long> select = new ArrayList<>();
        for (SelectCourseHourModel model : courseTimes) {
            select.addAll(model.getCourseTimes());
        }
        Collections.sort(select);
        // The count check uses the flattened times, not the number of models. With maxClassSize 10
        // and eight times chosen, the user is asked for 10 and nothing is posted.
        if (select.isEmpty()) {
            toast("请选择预约上课时间");
            return;
        }
        if (select.size() != maxClassSize) {
            toast(String.format("请选择%s个课时", maxClassSize));
            return;
        }
        SelectCourseTimeModel model = new SelectCourseTimeModel();
        model.setItems(courseTimes);
        model.setIfBatchOperate(selectDateView.ifBatchOperate());
        // The tag goes out with the event so the receiver can tell which caller the selection
        // belongs to.
        StuOrderSelectTimeEvent.post(tag, model, select);
        finish();
    }


    private SelectDateView.LoadBusyDateListener loadBusyDateListener = new SelectDateView.LoadBusyDateListener() {

        @Override
        public void loadBusyDate(int year, int month) {
            long startTime = AppTimeUtil.getTimeLong(year, month, 1);
            // The window runs from the 1st to the 1st of the following calendar month.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            calendar.add(Calendar.MONTH, 1);
            long endTime = calendar.getTimeInMillis();
            // Both queries use the same one-month window, and they run only when a positive
            // teacher id was supplied.
            if (teacherUserId > 0) {
                getViewModel().findCourseTimeByTime(startTime, endTime, teacherUserId);
                getViewModel().findFreeTimeByTime(startTime, endTime, teacherUserId);
            }
        }

        @Override
        public boolean isFreeDom(List<Long> selectTimes) {
            Map<String, UserCourseTimeMapRsp> times = getViewModel().freeTimes;
            if (times == null || times.isEmpty()) {
                return false;
            }
            for (UserCourseTimeMapRsp rsp : times.values()) {
                for (Long time : selectTimes) {
                    if (rsp.isInCourseTime(time)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean isBusyDate(List<Long> selectTimes) {
            Map<String, CourseOrderClassRecordForStudentRsp> times = getViewModel().courseTimes;
            if (times == null || times.isEmpty()) {
                return false;
            }
            for (CourseOrderClassRecordForStudentRsp rsp : times.values()) {
                for (Long time : selectTimes) {
                    // The range is half-open: a time equal to a course's end is not busy, so a
                    // lesson that starts the moment another ends is accepted without a warning.
                    if (time >= rsp.getStartCourseTime() && time < rsp.getEndCourseTime()) {
                        return true;
                    }
                }
            }
            return false;
        }
    };

    public void refreshBusyTime(Map<String, CourseOrderClassRecordForStudentRsp> times) {
        // Asks the date view to redraw its busy hours; isBusyDate reads the view model's
        // courseTimes.
        selectDateView.refreshBusyHour();
    }
}
