/*
 * Fetches one page of courses for an institution and passes it to TeacherCourseListTabFragment.
 * getTeacherCourseList posts a load state and then the call's result to the same LiveData. The
 * observer from initObserver skips load states and calls getTeachCourseListSuccess with the page
 * on success or with null on failure, so the fragment handles both outcomes in one method.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.TeacherCourseListTabFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class TeacherCourseListTabViewModel extends BaseViewModel<TeacherCourseListTabFragment> {
    private MutableLiveData<HttpResult<Pager<TeacherCourseModel>>> getTeacherCourseModel;

    public TeacherCourseListTabViewModel() {
        getTeacherCourseModel = new MutableLiveData<>();
    }

    @Override
    protected void initObserver() {
        getTeacherCourseModel.observe(owner, result -> {
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {
                owner.getTeachCourseListSuccess(result.getData());
            } else {
                // The fragment must accept null here, because it is the only signal that the fetch
                // failed.
                owner.getTeachCourseListSuccess(null);
            }
        });
    }

    /**
     * 获取课程列表
     *
     * @param insId    机构ID
     * @param pageNo   当前页面码
     * @param pageSize 页面显示条数
     */
    public void getTeacherCourseList(long insId, int pageNo, int pageSize) {
        HttpService.executeHttp(() -> {
            // Posted before the call so the observer's isLoad branch sees it and returns early,
            // leaving only the final result to reach the fragment.
            HttpUtil.sendLoad(getTeacherCourseModel);
            Call<Model<Pager<TeacherCourseModel>>> call = HttpService.getRetrofitService().getInsCourseList(insId, pageNo, pageSize);
            HttpUtil.sendResult(getTeacherCourseModel, call);
        });
    }
}
