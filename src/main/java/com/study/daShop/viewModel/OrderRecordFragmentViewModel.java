/*
 * Feeds OrderRecordFragment with two independent request streams: a paged intent-receipt list and
 * an unread count for the teacher. Each stream has its own LiveData, so the two results never
 * cross callbacks. Each request method posts a load state before its call. initObserver sends only
 * successful data on to the fragment, after handleDefaultLoad has seen every result.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.fragment.teacher.OrderRecordFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.IntentReceiptModel;
import com.study.daShop.httpdata.model.Pager;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class OrderRecordFragmentViewModel extends BaseViewModel<OrderRecordFragment> {
    private MutableLiveData<HttpResult<Pager<IntentReceiptModel>>> getIntentReceiptModel = new MutableLiveData<>();
    /**
     * The data is a single Integer count and is passed to the fragment as is.
     */
    private MutableLiveData<HttpResult<Integer>> getIntentReceiptNotReadNumForTeacherModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getIntentReceiptModel.observe(owner, new Observer<HttpResult<Pager<IntentReceiptModel>>>() {
            @Override
            public void onChanged(HttpResult<Pager<IntentReceiptModel>> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    // The Pager is passed whole, so any paging values it carries are left to the
                    // fragment.
                    owner.getIntentReceiptListSuccess(result.getData());
                }
            }
        });
        getIntentReceiptNotReadNumForTeacherModel.observe(owner, new Observer<HttpResult<Integer>>() {
            @Override
            public void onChanged(HttpResult<Integer> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getIntentReceiptNotReadNumForTeacherSuccess(result.getData());
                }
            }
        });
    }

    /**
     * page, pageSize and readStatus are forwarded unchanged; no range check happens here.
     */
    public void getIntentReceiptList(final int page, final int pageSize, final int readStatus) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getIntentReceiptModel);
            Call<Model<Pager<IntentReceiptModel>>> call = HttpService.getRetrofitService().getIntentReceiptList(page, pageSize, readStatus);
            HttpUtil.sendResult(getIntentReceiptModel, call);
        });
    }

    /**
     * Posts the teacher unread count; its result is delivered through getIntentReceiptNotReadNumForTeacherSuccess.
     */
    public void getIntentReceiptNotReadNumForTeacherModel() {
        // Takes no arguments, so each call fetches the same count and replaces the previous value
        // in the LiveData.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getIntentReceiptNotReadNumForTeacherModel);
            Call<Model<Integer>> call = HttpService.getRetrofitService().getIntentReceiptNotReadNumForTeacher();
            HttpUtil.sendResult(getIntentReceiptNotReadNumForTeacherModel, call);
        });
    }
}
