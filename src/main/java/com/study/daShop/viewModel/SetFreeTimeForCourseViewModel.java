/*
 * Manages a teacher's free-time calendar: it loads the saved time slots, saves new ones, clears
 * dates and fetches a month's booked course records to mark busy days. Each request posts into its
 * own LiveData, and the observers forward successes to the owner. getTimeList first runs a
 * blocking status check that sets ifBatchOperateUseCourseTime before the slot list is requested.
 * Month lookups merge records into the shared courseTimes map, which the owner receives whole.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CheckFreeTimeStatusModel;
import com.study.daShop.httpdata.model.CourseOrderClassRecordForStudentRsp;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.UserCourseTimeCreateReqModel;
import com.study.daShop.httpdata.model.UserCourseTimeMapRsp;
import com.study.daShop.httpdata.param.TeacherResetCourseTimeParam;
import com.study.daShop.ui.activity.teacher.SetFreeTimeForCourseActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SetFreeTimeForCourseViewModel extends BaseViewModel<SetFreeTimeForCourseActivity> {


    private MutableLiveData<HttpResult<List<UserCourseTimeMapRsp>>> getListData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<UserCourseTimeCreateReqModel>> saveData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> reSetDate = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<CourseOrderClassRecordForStudentRsp>>> timeData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> reSetOneDate = new MutableLiveData<>();
    /**
     * Stays false until a successful status check in getTimeList returns data; a failed check
     * keeps the previous value.
     */
    public boolean ifBatchOperateUseCourseTime = false;

    @Override
    protected void initObserver() {
        reSetDate.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> noneModelHttpResult) {
                handleDefaultLoad(noneModelHttpResult);
                if (noneModelHttpResult.isSuccess()){
                    toast("清除成功");
                    owner.clearSelectResult();
                }
            }
        });
        getListData.observe(owner, new Observer<HttpResult<List<UserCourseTimeMapRsp>>>() {
            @Override
            public void onChanged(HttpResult<List<UserCourseTimeMapRsp>> listHttpResult) {
                handleDefaultLoad(listHttpResult);
                if (listHttpResult.isSuccess()){
                    owner.showSelectTimeList(listHttpResult.getData());
                }
            }
        });

        saveData.observe(owner, new Observer<HttpResult<UserCourseTimeCreateReqModel>>() {
            @Override
            public void onChanged(HttpResult<UserCourseTimeCreateReqModel> listHttpResult) {
                handleDefaultLoad(listHttpResult);
                // The load state has already been handled above, so returning here keeps it out of
                // the else branch, which would otherwise toast its message.
                if (listHttpResult.isLoad()){
                    return;
                }
                if (listHttpResult.isSuccess()){
                    toast("保存成功");
                   owner.saveActionResult();
                }else {
                    toast(listHttpResult.getMsg());
                }
            }
        });

        reSetOneDate.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> noneModelHttpResult) {
                // Only the load state is handled, so clearing one day gives no success or failure
                // feedback.
                handleDefaultLoad(noneModelHttpResult);
            }
        });
        timeData.observe(owner, new Observer<HttpResult<List<CourseOrderClassRecordForStudentRsp>>>(){
            @Override
            public void onChanged(HttpResult<List<CourseOrderClassRecordForStudentRsp>> bookingTimeRspHttpResult) {
                // The month lookup posts no load state of its own, yet this check still guards
                // against one.
                if (bookingTimeRspHttpResult.isLoad()){
                    return;
                }
                if (bookingTimeRspHttpResult.isSuccess()){
                    if (bookingTimeRspHttpResult.getData()!=null) {
                        for (CourseOrderClassRecordForStudentRsp rsp : bookingTimeRspHttpResult.getData()) {
                            // Keyed by record id, so records from every fetched month accumulate
                            // and a repeated id replaces its older entry. The map is not cleared
                            // here, and the owner gets the whole map, not just this month.
                            courseTimes.put(rsp.getId(), rsp);
                        }
                    }
                    owner.refreshBusyTime(courseTimes);
                }else {
                    //失败时把当前的年月置为0
                    lastYear = 0;
                    lastMonth = 0;
                }
            }
        });
    }

    private int lastYear;
    private int lastMonth;

    /**
     * 缓存占用的时间
     */
    public Map<String, CourseOrderClassRecordForStudentRsp> courseTimes = new HashMap<>();
    /**
     * 查看这个月份那些天是冲突的
     *
     * @param year
     * @param month
     */
    public void findCourseTimeByTime(long year, long month,long teacherUserId) {
        // Unlike the other requests in this class, no load state is posted before the call.
        HttpService.executeHttp(()->{
            Call<Model<List<CourseOrderClassRecordForStudentRsp>>> call = HttpService.getRetrofitService().findTeacherCourseTimeByTime(year,month,teacherUserId);
            sendResult(timeData,call);
        });
    }


    /**
     * 获取日期列表
     */
    public void getTimeList() {
        HttpService.executeHttp(()->{
            sendLoad(getListData);

            // HttpUtil.excute returns the response within the task, so the flag is updated before
            // the slot list is requested and before getListData reaches showSelectTimeList. A null
            // or failed response leaves the flag as it was.
            Response<Model<CheckFreeTimeStatusModel>> response = HttpUtil.excute(HttpService.getRetrofitService().checkFreeTimeStatus());
            if (response != null && response.isSuccessful()) {
                if (response.body() != null && response.body().getData()!=null) {
                    ifBatchOperateUseCourseTime = response.body().getData().isIfBatchOperateUseCourseTime();
                }
            }
            Call<Model<List<UserCourseTimeMapRsp>>> call = HttpService.getRetrofitService().teacherGetCourseTime();
            sendResult(getListData,call);
        });
    }


    /**
     * 保存日期
     */
    public void saveAction(UserCourseTimeCreateReqModel classRequest) {
        HttpService.executeHttp(()->{
            sendLoad(saveData);
            Call<Model<UserCourseTimeCreateReqModel>> call = HttpService.getRetrofitService().teacherCreateCourseTime(classRequest);
            sendResult(saveData,call);
        });
    }

    /**
     * 清除日期
     * @param date
     */
    public void reSetDate(long date) {
        HttpService.executeHttp(()->{
            sendLoad(reSetDate);
            // Success toasts and tells the owner to clear its selection through clearSelectResult.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().teacherResetCourseTime(new TeacherResetCourseTimeParam(date));
            sendResult(reSetDate,call);
        });
    }


    /**
     * 清除某一天请求
     * @param date
     */
    public void reSetOneDate(long date) {
        LogUtil.v("清除:"+date);
        HttpService.executeHttp(()->{
            sendLoad(reSetOneDate);
            // Same endpoint and parameter as reSetDate, but reported through reSetOneDate, whose
            // observer gives no success message.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().teacherResetCourseTime(new TeacherResetCourseTimeParam(date));
            sendResult(reSetOneDate,call);
        });

    }


}
