/*
 * Runs paged course searches for SearchCourseFragment and hands each finished page back through
 * one callback. searchCourse posts a loading state and then the call's result into one LiveData.
 * The observer ignores the loading state and reports the data on success or null on failure, so
 * the fragment gets one call per finished request.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.SearchCourseFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.SearchCourseModel;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class SearchCourseViewModel extends BaseViewModel<SearchCourseFragment> {


    private MutableLiveData<HttpResult<Pager<SearchCourseModel>>> getSearchCourseModel = new MutableLiveData<>();


    @Override
    protected void initObserver() {
        getSearchCourseModel.observe(owner, httpResult -> {
            // handleDefaultLoad is not called here, so loading states are simply skipped and no
            // default handling runs.
            if (httpResult.isLoad()) {
                return;
            }
            if (httpResult.isSuccess()) {
                owner.getSearchCourseSuccess(httpResult.getData());
            } else {
                // Null stands for a failed request; a successful search always passes its own
                // data, even if that page is empty.
                owner.getSearchCourseSuccess(null);
            }
        });
    }

    /**
     * 搜索课程
     */
    public void searchCourse(int pageNum, int pageSize, String courseName,
                             int courseType, Long categoryId, Long teacherId,
                             Integer grade, Integer subject, Integer priceType,
                             Double minPrice, Double maxPrice, String province, String city, String district) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSearchCourseModel);
            // The boxed filters may be null; all arguments go to the service unchanged and in this
            // order.
            Call<Model<Pager<SearchCourseModel>>> call = HttpService.getRetrofitService().searchCourse(pageNum, pageSize, courseName, courseType, categoryId, teacherId, grade, subject, priceType, minPrice, maxPrice, province, city, district);
            HttpUtil.sendResult(getSearchCourseModel, call);
        });
    }
}
