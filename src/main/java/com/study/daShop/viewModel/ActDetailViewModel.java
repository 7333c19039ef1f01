/*
 * Runs the network requests behind an activity detail fragment: loading the detail, ending or
 * deleting the activity, and deleting a course. Each request method posts a loading state and then
 * the Retrofit call's result to its own LiveData inside HttpService.executeHttp. The observers set
 * up in initObserver, bound to the owning fragment, pass every value to handleDefaultLoad and act
 * only on success. A successful end or course deletion calls getActivityDetail again with the
 * fragment's activity id, so the fragment is refreshed through getActivityDetailSuccess. A
 * successful activity deletion calls the fragment directly instead.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.ActDetailFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.ActivityDetailModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.ActivityParam;
import com.study.daShop.httpdata.param.CourseParam;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ActDetailViewModel extends BaseViewModel<ActDetailFragment> {

    //活动详情
    private MutableLiveData<HttpResult<ActivityDetailModel>> getActivityDetailModel = new MutableLiveData<>();
    //删除活动
    private MutableLiveData<HttpResult<NoneModel>> getDeleteActivityModel = new MutableLiveData<>();
    //结束活动
    private MutableLiveData<HttpResult<NoneModel>> getEndActivityModel = new MutableLiveData<>();
    //删除课程
    private MutableLiveData<HttpResult<NoneModel>> getDeleteCourseModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        // Each value posted to this LiveData, the loading state as well as the result, goes
        // through handleDefaultLoad first; the fragment gets the detail only on success.
        getActivityDetailModel.observe(owner, modelHttpResult -> {
            handleDefaultLoad(modelHttpResult);
            if(modelHttpResult.isSuccess())
                owner.getActivityDetailSuccess(modelHttpResult.getData());
        });

        // Ending does not update the fragment directly: it fetches the detail again, and that
        // answer arrives through the observer above.
        getEndActivityModel.observe(owner, modelHttpResult -> {
            handleDefaultLoad(modelHttpResult);
            if(modelHttpResult.isSuccess())
                getActivityDetail(owner.getActivityId());
        });

        // Unlike ending, a deletion makes no new detail request; the fragment is told through
        // getDeleteActivitySuccess.
        getDeleteActivityModel.observe(owner, modelHttpResult -> {
            handleDefaultLoad(modelHttpResult);
            if(modelHttpResult.isSuccess())
                owner.getDeleteActivitySuccess();
        });

        // A removed course is reflected by fetching the whole activity detail again for the id the
        // fragment reports.
        getDeleteCourseModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if(result.isSuccess()){
                getActivityDetail(owner.getActivityId());
            }
        });
    }

    /**
     * sendLoad comes before the call is made, so the loading state reaches the observer before the
     * result does.
     */
    public void getActivityDetail(long activityId) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getActivityDetailModel);
            Call<Model<ActivityDetailModel>> call = HttpService.getRetrofitService().getActivityDetail(activityId);
            HttpUtil.sendResult(getActivityDetailModel, call);
        });
    }

    public void endActivity(long activityId){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getEndActivityModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().endActivity(new ActivityParam(activityId));
            HttpUtil.sendResult(getEndActivityModel, call);
        });
    }

    public void deleteActivity(long activityId){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getDeleteActivityModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().deleteActivity(new ActivityParam(activityId));
            HttpUtil.sendResult(getDeleteActivityModel, call);
        });
    }

    /**
     * 删除课程
     * @param courseId
     */
    public void deleteCourse(long courseId) {
        // The parameter object is built outside the request block and captured by it; only its id
        // is set.
        CourseParam param = new CourseParam();
        param.setId(courseId);

        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getDeleteCourseModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().deleteCourse(param);
            HttpUtil.sendResult(getDeleteCourseModel, call);
        });
    }
}
