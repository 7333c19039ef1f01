/*
 * Lets a teacher edit their free time on a SelectDateView calendar. initView asks the view model
 * for the saved free time, which comes back through showSelectTimeList. SelectDateView calls
 * loadBusyDateListener with a year and month, and the view model then fetches that month's booked
 * classes; refreshBusyTime redraws once they arrive. isBusyDate checks selected times against
 * those classes, held in the view model's courseTimes. Saving sends the selected items, clearing
 * one day or all days goes through the view model, and saveActionResult and clearSelectResult are
 * its callbacks.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvitor.commonlib.util.AppTimeUtil;
import com.study.daShop.R;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.CourseOrderClassRecordForStudentRsp;
import com.study.daShop.httpdata.model.SelectDateModel;
import com.study.daShop.httpdata.model.UserCourseTimeCreateItemReq;
import com.study.daShop.httpdata.model.UserCourseTimeCreateReqModel;
import com.study.daShop.httpdata.model.UserCourseTimeMapRsp;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.SelectDateView;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.SetFreeTimeForCourseViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 老师设置可上课的空闲时间
 */
public class SetFreeTimeForCourseActivity extends DefActivity {

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.select_date_view)
    SelectDateView selectDateView;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SetFreeTimeForCourseActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_set_free_time_for_course;
    }

    @Override
    public SetFreeTimeForCourseViewModel getViewModel() {
        return createViewModel(SetFreeTimeForCourseViewModel.class);
    }

    @Override
    public void initView() {
        // Switches the shared date view into its free-time style and sets the busy-date listener
        // before any data is loaded.
        selectDateView.changeTeacherFreeTimeStyle();
        selectDateView.setLoadBusyDateListener(loadBusyDateListener);
        // The title's right text clears every free time, but only after the teacher confirms in
        // the dialog.
        title.getTopTitleRightText().setOnClickListener(v -> {
            CommonCenterDialog dialog = new CommonCenterDialog.Builder().title("提示")
                    .content("确定清除全部空闲时间吗？")
                    .leftButtonText("取消").rightButtonText("确认").build();
            dialog.show(getSupportFragmentManager());
            dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                @Override
                public void onConfirm() {
                    //日期为0表示清除全部
                    getViewModel().reSetDate(0);
                }
            });
        });
        getViewModel().getTimeList();
    }

    @OnClick({R.id.tvClearDay, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClearDay:
                // clearSelectData returns the cleared day, or null when nothing is selected; only
                // a real day is reset on the server.
                SelectDateModel model = selectDateView.clearSelectData();
                if (model != null) {
                    getViewModel().reSetOneDate(model.getDataLong());
                }
                break;
            case R.id.tvSave:
                List<UserCourseTimeCreateItemReq> items = selectDateView.getSelectData();
                // An empty selection is rejected before any request is built.
                if (items.isEmpty()) {
                    toast("请选择空闲时间");
                    return;
                }
                UserCourseTimeCreateReqModel request = new UserCourseTimeCreateReqModel();
                // The batch flag is taken from the view's current mode and sent along with the
                // items.
                request.setIfBatchOperate(selectDateView.ifBatchOperate());
                request.setItems(items);
                getViewModel().saveAction(request);
                break;
        }
    }

    public void showSelectTimeList(List<UserCourseTimeMapRsp> list) {
        // Passes the view model's batch flag so the view opens in the same mode as the saved data.
        selectDateView.initData(getViewModel().ifBatchOperateUseCourseTime, list);
    }

    public void saveActionResult() {
        // Closing after a save brings back SetClassTimeActivity, whose onResume checks the
        // free-time status again.
        finish();
    }

    public void clearSelectResult() {
        selectDateView.clearData();
    }

    public void refreshBusyTime(Map<String, CourseOrderClassRecordForStudentRsp> times) {
        // Called once the month's booked classes have arrived, so the view can redraw its busy
        // hours.
        selectDateView.refreshBusyHour();
    }

    private SelectDateView.LoadBusyDateListener loadBusyDateListener = new SelectDateView.LoadBusyDateListener() {
        @Override
        public void loadBusyDate(int year, int month) {
            // Without a logged-in user id, no busy times are requested.
            Long teacherUserId = AppUserUtil.getInstance().getUserId();
            if (teacherUserId == null) {
                return;
            }
            // The window runs from the first of the requested month to the same instant one month
            // later; Calendar.add rolls over the year, so a December request ends on 1 January of
            // the next year.
            long startTime = AppTimeUtil.getTimeLong(year, month, 1);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(startTime);
            endCalendar.add(Calendar.MONTH, 1);
            long endTime = endCalendar.getTimeInMillis();
            getViewModel().findCourseTimeByTime(startTime, endTime, teacherUserId);
        }

        @Override
        public boolean isBusyDate(List<Long> selectTimes) {
            Map<String, CourseOrderClassRecordForStudentRsp> times = getViewModel().courseTimes;
            // A selected time is busy if it falls inside any booked class, counting the start but
            // not the end: for a class from 1000 to 2000, 1999 is busy and 2000 is not. With no
            // booked classes the result is false.
            for (CourseOrderClassRecordForStudentRsp rsp : times.values()) {
                for (Long time : selectTimes) {
                    if (time >= rsp.getStartCourseTime() && time < rsp.getEndCourseTime()) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean isFreeDom(List<Long> selectTimes) {
            return false;
        }
    };
}
