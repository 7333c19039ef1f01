/*
 * Runs the requests behind an activity management fragment: a paged activity list, and ending or
 * deleting one activity. Each request method posts a loading state and then the Retrofit call's
 * result to its own LiveData inside HttpService.executeHttp. The observers registered in
 * initObserver, bound to the owning fragment, pass every value to handleDefaultLoad. A successful
 * list result is handed to the fragment as a Pager. End and delete never call the fragment; on
 * success they post a RefreshActivityEvent, so any listener for that event reloads its data and
 * this view model makes no new list request itself.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.event.RefreshActivityEvent;
import com.study.daShop.fragment.teacher.ActManagerFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.ActivityModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.param.ActivityParam;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 活动管理
 */
public class ActManagerViewModel extends BaseViewModel<ActManagerFragment> {

    //状态活动列表
    private MutableLiveData<HttpResult<Pager<ActivityModel>>> getActivityModel = new MutableLiveData<>();

    //结束活动
    private MutableLiveData<HttpResult<NoneModel>> getEndActivityModel = new MutableLiveData<>();

    //删除活动
    private MutableLiveData<HttpResult<NoneModel>> getDeleteActivityModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {

        // Loading and failure states stop at handleDefaultLoad; only a successful page reaches
        // getActivityListSuccess.
        getActivityModel.observe(owner, modelHttpResult -> {
            handleDefaultLoad(modelHttpResult);
            if(modelHttpResult.isSuccess())
                owner.getActivityListSuccess(modelHttpResult.getData());
        });

        // A successful end or delete reloads the lists of every tab.
        getEndActivityModel.observe(owner, modelHttpResult -> {
            handleDefaultLoad(modelHttpResult);
            if(modelHttpResult.isSuccess()){
                RefreshActivityEvent.post();
            }
        });

        // Same handling as ending: success posts the shared refresh event rather than changing the
        // list here.
        getDeleteActivityModel.observe(owner, modelHttpResult -> {
            handleDefaultLoad(modelHttpResult);
            if(modelHttpResult.isSuccess()){
                RefreshActivityEvent.post();
            }
        });
    }

    /**
     * 活动列表
     * @param status
     * @param page
     * @param pagesize
     * @param keyword
     * @param order
     */
    public void getActivityList(int status, int page, int pagesize,String keyword, String order, long teacherID, long studentID) {
        // All seven arguments go to getActivityList unchanged and in the same order; no paging or
        // filtering happens in this class.
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getActivityModel);
            Call<Model<Pager<ActivityModel>>> call = HttpService.getRetrofitService().getActivityList(status,page,pagesize,keyword,order,teacherID, studentID);
            HttpUtil.sendResult(getActivityModel, call);
        });
    }

    /**
     * 结束活动
     * @param activityId
     */
    public void endActivity(long activityId){
        // The activity id is wrapped in an ActivityParam and sent as the request body of
        // endActivity.
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getEndActivityModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().endActivity(new ActivityParam(activityId));
            HttpUtil.sendResult(getEndActivityModel, call);
        });
    }

    /**
     * 删除活动
     * @param activityId
     */
    public void deleteActivity(long activityId){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getDeleteActivityModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().deleteActivity(new ActivityParam(activityId));
            HttpUtil.sendResult(getDeleteActivityModel, call);
        });
    }


}
