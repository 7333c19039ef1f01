/*
 * Loads the wallet summary, a paged transaction list and a configuration URL for the wallet
 * screen. Each method posts to its own LiveData inside HttpService.executeHttp, and initObserver
 * routes successful results to the activity. The wallet summary request posts no loading state and
 * its observer skips handleDefaultLoad, so it shows no loading or default failure handling. A
 * successful configuration result opens WebActivity with the returned string as the page address.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.WalletModel;
import com.study.daShop.httpdata.model.WalletTransactionModel;
import com.study.daShop.ui.activity.WebActivity;
import com.study.daShop.ui.activity.mine.WalletActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class WalletViewModel extends BaseViewModel<WalletActivity> {

    private MutableLiveData<HttpResult<Pager<WalletTransactionModel>>> getWalletTransactionModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<WalletModel>> getWalletModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<String>> getConfiguration = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getWalletTransactionModel.observe(owner, (result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getWalletTransactionDataSuccess(result.getData());
            }
        });

        // A failed wallet request reaches no callback and no default handling; only a success
        // updates the screen.
        getWalletModel.observe(owner,(result)->{
            if(result.isSuccess()){
                owner.getWalletDataSuccess(result.getData());
            }
        });

        getConfiguration.observe(owner,(result)->{
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // The returned string is used as the page address, opened with a fixed title.
                WebActivity.start(owner, result.getData(),"提现说明");
            }
        });
    }

    /**
     * page and pageSize are sent unchanged; which page number comes first is up to the service.
     */
    public void getWalletTransaction(int page, int pageSize) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getWalletTransactionModel);
            Call<Model<Pager<WalletTransactionModel>>> call = HttpService.
                    getRetrofitService().getWalletTransaction(page, pageSize);
            HttpUtil.sendResult(getWalletTransactionModel, call);
        });
    }

    public void getWallet(){
        HttpService.executeHttp(() -> {
            Call<Model<WalletModel>> call = HttpService.getRetrofitService().getWallet();
            HttpUtil.sendResult(getWalletModel,call);
        });
    }

    /**
     * type picks which configuration URL the service returns and is passed unchanged.
     */
    public void getConfigUrl(int type){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getConfiguration);
            // Uses the inherited sendResult and hands it the Retrofit call directly, rather than
            // going through HttpUtil.sendResult as the other methods do.
            sendResult(getConfiguration,HttpService.getRetrofitService().getConfigurationUrl(type));
        });
    }
}
