/*
 * Drives the identity verification screen through two requests that both run inside
 * HttpService.executeHttp, each publishing to its own LiveData. Status results go to
 * getIdentityAuthStatusSuccess on the activity. A successful revocation does not notify the
 * activity directly; it starts a new status request, so the screen is redrawn from the server's
 * fresh status.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.IdentityAuthStatusModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.IdentityAuthParam;
import com.study.daShop.ui.activity.mine.AuthenticationActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * Screen model for identity verification: loads the current status and revokes a
 * verification.
 */
public class AuthenticationViewModel extends BaseViewModel<AuthenticationActivity> {

    /**
     * Results of the status request; the observer hands the data to the activity only on success.
     */
    private MutableLiveData<HttpResult<IdentityAuthStatusModel>> getIdentityAuthStatusModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getCancelIdentityAuthModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getIdentityAuthStatusModel.observe(owner, (HttpResult<IdentityAuthStatusModel> result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getIdentityAuthStatusSuccess(result.getData());
            }
        });

        // The status is fetched again once the cancel request succeeds; loading and failures
        // are shown through the default handling.
        getCancelIdentityAuthModel.observe(owner, (HttpResult<NoneModel> result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                getIdentityAuthStatus();
            }
        });
    }

    // 获取认证状态
    public void getIdentityAuthStatus() {
        HttpService.executeHttp(() -> {
            // sendLoad comes before the call is built and sendResult after it, both on the
            // LiveData the observer watches.
            HttpUtil.sendLoad(getIdentityAuthStatusModel);
            Call<Model<IdentityAuthStatusModel>> call = HttpService.getRetrofitService()
                    .getIdentityAuthStatus();
            HttpUtil.sendResult(getIdentityAuthStatusModel, call);
        });
    }

    // 撤销认证
    public void cancelIdentityAuth(long identityAuthId) {
        // Wraps the id in IdentityAuthParam. Nothing here checks the id, so any value, including
        // 0, is sent as given.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCancelIdentityAuthModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService()
                    .cancelIdentityAuth(new IdentityAuthParam(identityAuthId));
            HttpUtil.sendResult(getCancelIdentityAuthModel, call);
        });
    }
}
