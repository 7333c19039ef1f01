/*
 * Fetches, for one teacher and a day range, the times already taken by courses and the teacher's
 * free times, and keeps each set in a map for SelectOrderClassTimeActivity. The two find methods
 * post a request result into their own LiveData, and the observers in initObserver merge
 * successful replies into the maps and ask the activity to redraw. This class never clears the
 * maps, so results pile up across calls.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CourseOrderClassRecordForStudentRsp;
import com.study.daShop.httpdata.model.UserCourseTimeMapRsp;
import com.study.daShop.ui.activity.home.SelectOrderClassTimeActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectOrderClassTimeViewModel extends BaseViewModel<SelectOrderClassTimeActivity> {

    private int lastMonth;// 上一个月的月
    private int lastYear;// 上一个月的年
    /**
     * Keyed by record id as a string, so a record fetched twice replaces its earlier entry.
     */
    public Map<String, CourseOrderClassRecordForStudentRsp> courseTimes = new HashMap<>();
    /**
     * Keyed by course date as a string, so a later entry for the same date replaces the earlier
     * one.
     */
    public Map<String, UserCourseTimeMapRsp> freeTimes = new HashMap<>();

    @Override
    protected void initObserver() {
        timeData.observe(owner, new Observer<HttpResult<List<CourseOrderClassRecordForStudentRsp>>>() {
            @Override
            public void onChanged(HttpResult<List<CourseOrderClassRecordForStudentRsp>> listHttpResult) {
                // Loading states are skipped, so only finished requests touch the maps.
                if (listHttpResult.isLoad()) return;
                if (listHttpResult.isSuccess()) {
                    if (listHttpResult.getData() != null) {
                        for (CourseOrderClassRecordForStudentRsp rsp : listHttpResult.getData()) {
                            courseTimes.put(String.valueOf(rsp.getId()), rsp);
                        }
                    }
                    owner.refreshBusyTime(courseTimes);
                } else {
                    // On failure the stored year and month are reset to 0, while the maps keep
                    // what they already hold.
                    lastYear = 0;
                    lastMonth = 0;
                }
            }
        });

        freeTimeData.observe(owner, new Observer<HttpResult<List<UserCourseTimeMapRsp>>>() {
            @Override
            public void onChanged(HttpResult<List<UserCourseTimeMapRsp>> listHttpResult) {
                if (listHttpResult.isLoad()) return;
                if (listHttpResult.isSuccess()) {
                    if (listHttpResult.getData() != null) {
                        for (UserCourseTimeMapRsp rsp : listHttpResult.getData()) {
                            freeTimes.put(String.valueOf(rsp.getCourseDate()), rsp);
                        }
                    }
                    owner.refreshBusyTime(courseTimes);
                } else {
                    lastYear = 0;
                    lastMonth = 0;
                }
            }
        });
    }

    //**********选课时间*********//
    private MutableLiveData<HttpResult<List<CourseOrderClassRecordForStudentRsp>>> timeData = new MutableLiveData<>();// 冲突时间
    private MutableLiveData<HttpResult<List<UserCourseTimeMapRsp>>> freeTimeData = new MutableLiveData<>();// 空闲时间

    // 获取时间冲突
    public void findCourseTimeByTime(long firstDay, long lastDay, long teacherId) {
        // Unlike the other requests in these view models, no loading state is posted before the
        // call; only the result is sent.
        HttpService.executeHttp(() -> sendResult(timeData, HttpService.getRetrofitService().findTeacherCourseTimeByTime(firstDay, lastDay, teacherId)));
    }

    // 获取可用时间
    public void findFreeTimeByTime(long firstDay, long lastDay, long teacherId) {
        HttpService.executeHttp(() -> sendResult(freeTimeData, HttpService.getRetrofitService().stuGetTeacherCourseTime(firstDay, lastDay, teacherId)));
    }
}
