/*
 * Feeds the detail tab fragment with course detail and a page of recommended courses, each through
 * its own LiveData. initObserver forwards successful data to the fragment. Neither fetch posts a
 * load state first, and the recommendation observer also skips handleDefaultLoad, so a failed
 * recommendation load shows nothing.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.CourseDetailTabFragment;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CourseDetailModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.RecommendCourseModel;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 跳蚤课堂详情
 */
public class CourseDetailTabViewModel extends BaseViewModel<CourseDetailTabFragment> {

    private MutableLiveData<HttpResult<CourseDetailModel>> getCourseDetailModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Pager<RecommendCourseModel>>> getRecommendData = new MutableLiveData<>();

    /**
     * Public page counter for the owner; getRecommendCourse reads its parameter of the same name,
     * not this field.
     */
    public int pageNumber = 1;

    @Override
    protected void initObserver() {
        //课程详情
        getCourseDetailModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getCourseDetailSuccess(result.getData());
            }
        });
        //推荐
        getRecommendData.observe(owner, result -> {
            // Failures are ignored here: the fragment's getRecommendResult is called only on
            // success.
            if (result.isSuccess()) {
                owner.getRecommendResult(result.getData());
            }
        });
    }

    //获取推荐课程
    public void getRecommendCourse(int pageNumber) {
        HttpService.executeHttp(() -> {
            // The two fixed numbers and the city code from AppUserUtil are passed with the page
            // number to the home recommendation endpoint.
            Call<Model<Pager<RecommendCourseModel>>> model = HttpService.getRetrofitService().getHomeRecommendCourse(pageNumber, 3, 5, AppUserUtil.getCityCode());
            // Uses the inherited sendResult, while getCourseDetail below uses HttpUtil.sendResult.
            sendResult(getRecommendData, model);
        });
    }

    //获取课程详情
    public void getCourseDetail(long courseId) {
        HttpService.executeHttp(() -> {
            Call<Model<CourseDetailModel>> model = HttpService.getRetrofitService().getCourseDetail(courseId);
            HttpUtil.sendResult(getCourseDetailModel, model);
        });
    }
}
