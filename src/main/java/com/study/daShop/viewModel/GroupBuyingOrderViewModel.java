/*
 * Fetches one page of orders for an activity course for GroupBuyingOrderFragment.
 * getActivityCourseOrderList posts a loading update and then the Retrofit call's result to a
 * single LiveData. That LiveData's observer passes each value to handleDefaultLoad and, on
 * success, hands the Pager to getActivityCourseOrderSuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.GroupBuyingOrderFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.ActivityCourseOrderModel;
import com.study.daShop.httpdata.model.Pager;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class GroupBuyingOrderViewModel extends BaseViewModel<GroupBuyingOrderFragment> {

    private MutableLiveData<HttpResult<Pager<ActivityCourseOrderModel>>> getActivityCourseOrderModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getActivityCourseOrderModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.getActivityCourseOrderSuccess(httpResult.getData());
            }
        });
    }

    /**
     * pageNum, pageSize and activityCourseId get no bounds check and go straight into the service
     * call. Every call reuses the same LiveData, so each page's result reaches the same observer.
     */
    public void getActivityCourseOrderList(int pageNum, int pageSize, long activityCourseId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getActivityCourseOrderModel);
            Call<Model<Pager<ActivityCourseOrderModel>>> modelCall = HttpService.getRetrofitService().getActivityCourseOrderList(pageNum, pageSize, activityCourseId);
            HttpUtil.sendResult(getActivityCourseOrderModel, modelCall);
        });
    }
}
