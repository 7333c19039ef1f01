/*
 * Fetches the user's receiving bank-card account for the settings screen. getBankCardInfo runs the
 * request through HttpService.executeHttp and publishes into getBankCardModel. The observer
 * registered in initObserver applies the base class's default load handling and hands a successful
 * BankCardModel to the activity.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.BankCardModel;
import com.study.daShop.ui.activity.mine.SettingActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class SettingViewModel extends BaseViewModel<SettingActivity>{

    private MutableLiveData<HttpResult<BankCardModel>> getBankCardModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        // The observer is bound to the activity's lifecycle. Results that are not successful stop
        // after handleDefaultLoad, so setBankCardModel only ever receives successful data.
        getBankCardModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.setBankCardModel(result.getData());
            }
        });
    }

    /**
     * 获取我的收款账号
     */
    public void getBankCardInfo(){
        HttpService.executeHttp(()->{

            // sendLoad runs before the call is created and sendResult runs after it. Both write to
            // the same LiveData that the observer watches.
            HttpUtil.sendLoad(getBankCardModel);

            Call<Model<BankCardModel>> call = HttpService.getRetrofitService().getBankCard();

            HttpUtil.sendResult(getBankCardModel,call);

        });

    }
}
