/*
 * Backs the teacher workspace tab: it loads which calendar dates have classes, the classes on a
 * chosen day, and sends sign-in and submit requests for a class record. Each request runs through
 * HttpService.executeHttp, first posting a load state and then the call's result into its own
 * LiveData. The observers registered in initObserver turn those results into calls on the owning
 * WorkSpaceTabFragment. The date list is also cached here so that hasCourseDate can answer the
 * calendar's per-day queries without a further request.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.fragment.WorkSpaceTabFragment;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CourseDateModel;
import com.study.daShop.httpdata.model.CourseOrderClassRecordForStudentRsp;
import com.study.daShop.httpdata.model.LocationModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.ClassRecordParam;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppTimeUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.List;

public class WorkSpaceTabViewModel extends BaseViewModel<WorkSpaceTabFragment> {
    private MutableLiveData<HttpResult<List<CourseDateModel>>> classDateListData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<CourseOrderClassRecordForStudentRsp>>> classItemData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> signData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> submitData = new MutableLiveData<>();
    /**
     * Cached date list read by hasCourseDate; it is null before the first date response arrives
     * and is set back to null whenever that request fails.
     */
    private List<CourseDateModel> courseDateModels;
    /**
     * Neither index is ever assigned in this class, so the owner must set signIndex or submitIndex
     * before calling toSign or toSubmit; the same value is then passed back to signResult or
     * submitResult, which lets the fragment find the row it acted on.
     */
    public int signIndex = -1;
    public int submitIndex = -1;

    @Override
    protected void initObserver() {
        // A failed date request clears the cache before refreshDate runs, so the redrawn calendar
        // marks no days instead of showing stale dates.
        classDateListData.observe(owner, httpResult -> {
            if (httpResult.isLoad()) return;
            if (httpResult.isSuccess()) {
                courseDateModels = httpResult.getData();
            } else {
                courseDateModels = null;
            }
            owner.refreshDate();
        });
        // On failure showClassList receives null rather than an empty list, so the fragment must
        // handle null.
        classItemData.observe(owner, httpResult -> {
            if (httpResult.isLoad()) return;
            if (httpResult.isSuccess()) {
                owner.showClassList(httpResult.getData());
            } else {
                owner.showClassList(null);
            }
        });
        // handleDefaultLoad is given every state, the load state included, before the early
        // return. Only a success notifies the owner, so a failed sign-in produces no signResult
        // call.
        signData.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isLoad()) return;
            if (httpResult.isSuccess()) {
                owner.signResult(signIndex);
            }
        });
        submitData.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isLoad()) return;
            if (httpResult.isSuccess()) {
                owner.submitResult(submitIndex);
            }
        });
    }

    /**
     * sendLoad runs before the request so observers see a load state first; the date and
     * class-list observers ignore that state and wait for the result.
     */
    public void getCourseListByDate(long beginTime, long endTime) {
        HttpService.executeHttp(() -> {
            sendLoad(classDateListData);
            sendResult(classDateListData, HttpService.getRetrofitService().getTeacherWorkClassDateList(beginTime, endTime));
        });
    }

    public void getCourseItem(long time) {
        HttpService.executeHttp(() -> {
            sendLoad(classItemData);
            sendResult(classItemData, HttpService.getRetrofitService().teacherClassRecordList(time));
        });
    }

    /**
     * The string id goes through NumberUtil.toLong with 0L as the fallback. Latitude and longitude
     * are sent only when AppUserUtil has a stored location; otherwise they stay unset on the
     * param.
     */
    public void toSign(String id) {
        ClassRecordParam param = new ClassRecordParam();
        param.setId(NumberUtil.toLong(id, 0L));
        LocationModel locationData = AppUserUtil.getInstance().getLocationData();
        if (locationData != null) {
            param.setLatitude(locationData.getLatitude());
            param.setLongitude(locationData.getLongitude());
        }
        HttpService.executeHttp(() -> {
            sendLoad(signData);
            sendResult(signData, HttpService.getRetrofitService().signTeacherClass(param));
        });
    }

    /**
     * 课程提交
     */
    public void toSubmit(String id) {
        ClassRecordParam param = new ClassRecordParam();
        param.setId(NumberUtil.toLong(id, 0L));
        LocationModel locationData = AppUserUtil.getInstance().getLocationData();
        if (locationData != null) {
            param.setLatitude(locationData.getLatitude());
            param.setLongitude(locationData.getLongitude());
        }
        HttpService.executeHttp(() -> {
            sendLoad(submitData);
            sendResult(submitData, HttpService.getRetrofitService().confirmTeacherClass(param));
        });
    }

    /***
     * 判断日历是否有数据可以加载
     */
    public boolean hasCourseDate(int year, int month, int day) {
        // Answers false while the cache is null or empty, for example before getCourseListByDate
        // has returned. Otherwise a day matches only when AppTimeUtil.getTimeLong gives exactly
        // the value a CourseDateModel reports, so both must describe the day in the same time
        // representation.
        if (null != courseDateModels && !courseDateModels.isEmpty()) {
            LogUtil.v("开始对比日历对比" + String.format("%s-%s-%s", year, month, day));
            long timeLong = AppTimeUtil.getTimeLong(year, month, day);
            for (CourseDateModel courseDateModel : courseDateModels) {
                if (timeLong == courseDateModel.getCourseDate()) return true;
            }
        }
        return false;
    }

}
