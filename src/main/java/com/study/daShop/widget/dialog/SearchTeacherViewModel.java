/*
 * Runs the teacher search request and delivers its page to SearchTeacherFragment through one
 * LiveData field: searchTeacher posts a loading marker and then the outcome, and the observer set
 * up in initObserver forwards only the outcome.
 */
package com.study.daShop.widget.dialog;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.SearchTeacherFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.SearchTeacherModel;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class SearchTeacherViewModel extends BaseViewModel<SearchTeacherFragment> {

    /**
     * Holds both the loading marker and the final result of each search.
     */
    private MutableLiveData<HttpResult<Pager<SearchTeacherModel>>> getSearchTeacherModel = new MutableLiveData<>();


    @Override
    protected void initObserver() {
        getSearchTeacherModel.observe(owner, searchTeacherModel -> {
            if (searchTeacherModel.isLoad()) {

            }else {
                if (searchTeacherModel.isSuccess()){
                    owner.getSearchTeacherSuccess(searchTeacherModel.getData());
                }else {
                    // Failure reuses the success callback with null, so getSearchTeacherSuccess
                    // must accept a null page.
                    owner.getSearchTeacherSuccess(null);
                }
            }
        });
    }

    public void searchTeacher(int pageNo, int pageSize, String nickName, int teacherGender, Long areaId, Integer orderType) {
        HttpService.executeHttp(()->{
            // Posted before the call is built so the observer sees loading ahead of the result.
            HttpUtil.sendLoad(getSearchTeacherModel);
            Call<Model<Pager<SearchTeacherModel>>> call = HttpService.getRetrofitService().searchTeacher(pageNo, pageSize, nickName, teacherGender, areaId, orderType);
            HttpUtil.sendResult(getSearchTeacherModel,call);
        });
    }
}
