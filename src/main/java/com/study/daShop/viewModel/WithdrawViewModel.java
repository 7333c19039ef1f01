/*
 * Fetches the user's bank card and submits withdrawals for the withdraw screen. Both requests post
 * a loading state, run a Retrofit call inside HttpService.executeHttp, and deliver the result to a
 * LiveData that initObserver forwards to the activity. withdraw checks the amount locally before
 * any request is made.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.AddWithdrawRecord;
import com.study.daShop.httpdata.model.BankCardModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.ui.activity.mine.WithdrawActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.math.BigDecimal;

import retrofit2.Call;

public class WithdrawViewModel extends BaseViewModel<WithdrawActivity> {

    private MutableLiveData<HttpResult<BankCardModel>> getBankCardModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getWithdrawModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getBankCardModel.observe(owner, (result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getBankCardDataSuccess(result.getData());
            }
        });

        getWithdrawModel.observe(owner, (result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.withdrawSuccess();
            }
        });
    }

    public void getBankCard() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getBankCardModel);
            Call<Model<BankCardModel>> call = HttpService.getRetrofitService().getBankCard();
            HttpUtil.sendResult(getBankCardModel, call);
        });
    }

    public void withdraw(BigDecimal money) {
        // Compared through doubleValue, so an amount of 0 or -5 stops here with a toast and no
        // request; a null money throws here before any request.
        if (money.doubleValue() <= 0) {
            toast("提现金额不能小于0");
            return;
        }

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getWithdrawModel);
            // The amount is wrapped in AddWithdrawRecord; on success the activity's
            // withdrawSuccess is called with no data.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().withdraw(new AddWithdrawRecord(money));
            HttpUtil.sendResult(getWithdrawModel,call);
        });

    }
}
