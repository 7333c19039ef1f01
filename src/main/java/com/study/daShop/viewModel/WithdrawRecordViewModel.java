/*
 * Loads withdrawal records one page at a time for the withdraw record screen.
 * getWithdrawRecordData posts a loading state, runs the paged request inside
 * HttpService.executeHttp and posts the Pager result. The observer registered in initObserver
 * passes successful pages to owner.getWithdrawRecordDataSuccess and leaves loading and errors to
 * handleDefaultLoad.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.WithdrawRecordModel;
import com.study.daShop.ui.activity.mine.WithdrawRecordActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class WithdrawRecordViewModel extends BaseViewModel<WithdrawRecordActivity> {


    private MutableLiveData<HttpResult<Pager<WithdrawRecordModel>>> getWithdrawRecordModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getWithdrawRecordModel.observe(owner, (result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getWithdrawRecordDataSuccess(result.getData());
            }
        });
    }


    /**
     * page and pageSize are forwarded without a range check, so the first page number is whatever
     * the service expects.
     */
    public void getWithdrawRecordData(int page, int pageSize) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getWithdrawRecordModel);
            Call<Model<Pager<WithdrawRecordModel>>> call = HttpService.
                    getRetrofitService().getWithdrawRecord(page, pageSize);
            HttpUtil.sendResult(getWithdrawRecordModel, call);
        });

    }
}
