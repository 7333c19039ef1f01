/*
 * Drives CourseDetailActivity by loading course detail and the teacher identity-auth status and by
 * adding or removing the course from the collection. Each request writes into its own LiveData,
 * and the observers in initObserver forward successful data to the activity. The last loaded
 * detail is also kept in the public field model for the activity to read later.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CourseDetailModel;
import com.study.daShop.httpdata.model.IdentityAuthStatusModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.CollectParam;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class CourseDetailActivityViewModel extends BaseViewModel<CourseDetailActivity> {

    /**
     * Filled by getCourseDetail; on success its observer also updates the model field.
     */
    private MutableLiveData<HttpResult<CourseDetailModel>> getCourseDetailModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getAddCollectCourseModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getCancelCollectCourseModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<IdentityAuthStatusModel>> getIdentityAuthStatusModel = new MutableLiveData<>();

    /**
     * Null until the first successful detail load; replaced on each later success.
     */
    public CourseDetailModel model;

    @Override
    protected void initObserver() {
        getCourseDetailModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // Assigned before the owner callback, so getCourseDetailSuccess can already read
                // the new value through this field.
                model = result.getData();
                owner.getCourseDetailSuccess(result.getData());
            }
        });
        //收藏课程
        getAddCollectCourseModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // Add and cancel share this callback, so the activity is not told which of the two
                // finished.
                owner.handleCollectStatus();
            }
        });
        //取消收藏课程
        getCancelCollectCourseModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.handleCollectStatus();
            }
        });

        //老师身份认证状态
        getIdentityAuthStatusModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getIdentityAuthStatusSuccess(result.getData());
            }
        });

    }

    /**
     * 老师身份认证状态
     */
    public void getIdentityAuthStatus() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getIdentityAuthStatusModel);
            Call<Model<IdentityAuthStatusModel>> model = HttpService.getRetrofitService().getIdentityAuthStatus();
            HttpUtil.sendResult(getIdentityAuthStatusModel, model);
        });
    }

    /**
     * 获取跳蚤课堂详情
     */
    public void getCourseDetail(long courseId) {
        HttpService.executeHttp(() -> {
            // Unlike the other methods, this uses the inherited sendLoad and sendResult rather
            // than the HttpUtil ones.
            sendLoad(getCourseDetailModel);
            Call<Model<CourseDetailModel>> model = HttpService.getRetrofitService().getCourseDetail(courseId);
            sendResult(getCourseDetailModel, model);
        });
    }

    //收藏
    public void addCollectCourse(long courseId) {
        // Adding identifies the course by courseId, while cancelling goes by relevanceId.
        CollectParam param = new CollectParam();
        param.setCourseId(courseId);
        HttpService.executeHttp(() ->
        {
            HttpUtil.sendLoad(getAddCollectCourseModel);
            Call<Model<NoneModel>> model = HttpService.getRetrofitService().addCollectCourse(param);
            HttpUtil.sendResult(getAddCollectCourseModel, model);
        });
    }

    //取消收藏
    public void cancelCollectCourse(long relevanceId) {
        CollectParam param = new CollectParam();
        param.setRelevanceId(relevanceId);
        // type goes only on the cancel request, because cancelCollect is shared with other kinds
        // of collected item.
        param.setType(1);//1是课程
        HttpService.executeHttp(() ->
        {
            HttpUtil.sendLoad(getCancelCollectCourseModel);
            Call<Model<NoneModel>> model = HttpService.getRetrofitService().cancelCollect(param);
            HttpUtil.sendResult(getCancelCollectCourseModel, model);
        });
    }
}
