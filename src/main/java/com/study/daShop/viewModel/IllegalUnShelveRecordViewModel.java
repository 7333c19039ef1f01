/*
 * Loads one page of course violation records for the record list activity.
 * getCourseViolationRecord runs on HttpService's worker, posting a load state and then the result
 * of the list request into one LiveData. The observer in initObserver passes each result to the
 * base handling and forwards only a successful page to getCourseViolationRecordSuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CourseViolationRecordModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.activity.teacher.IllegalUnShelveRecordActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class IllegalUnShelveRecordViewModel extends BaseViewModel<IllegalUnShelveRecordActivity> {
    private MutableLiveData<HttpResult<Pager<CourseViolationRecordModel>>> getCourseViolationRecordModel = new MutableLiveData();

    @Override
    protected void initObserver() {
        getCourseViolationRecordModel.observe(owner, new Observer<HttpResult<Pager<CourseViolationRecordModel>>>() {
            @Override
            public void onChanged(HttpResult<Pager<CourseViolationRecordModel>> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getCourseViolationRecordSuccess(result.getData());
                }
            }
        });
    }

    public void getCourseViolationRecord(int page, int pageSize) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCourseViolationRecordModel);
            // The caller chooses page and pageSize; the third argument of the list request is
            // always sent as null here.
            Call<Model<Pager<CourseViolationRecordModel>>> call = HttpService.getRetrofitService().getCourseViolationRecordList(page, pageSize, null);
            HttpUtil.sendResult(getCourseViolationRecordModel, call);
        });
    }
}
