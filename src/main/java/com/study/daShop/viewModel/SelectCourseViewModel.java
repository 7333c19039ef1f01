/*
 * Loads a page of courses for SelectCourseActivity. getActCourseList posts a loading state and
 * then the call's result into one LiveData. The observer runs the default load handling and hands
 * the page to getActCourseListSuccess only on success.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.ActCourseModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.activity.teacher.SelectCourseActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class SelectCourseViewModel extends BaseViewModel<SelectCourseActivity> {


    private MutableLiveData<HttpResult<Pager<ActCourseModel>>> getActCourseListModel = new MutableLiveData<>();


    @Override
    protected void initObserver() {
        getActCourseListModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.getActCourseListSuccess(httpResult.getData());
            }
        });
    }

    /**
     * 获取课程列表
     */
    public void getActCourseList(int itemCount, int pageNum) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getActCourseListModel);
            // itemCount and pageNum are passed in that order, followed by a fixed third argument
            // of 1.
            Call<Model<Pager<ActCourseModel>>> call = HttpService.getRetrofitService().getActCourseList(itemCount, pageNum, 1);
            HttpUtil.sendResult(getActCourseListModel, call);
        });
    }
}
