/*
 * Loads a configuration URL for the activity management screen and opens it. getConfigUrl posts a
 * loading state and then the call's result to one LiveData inside HttpService.executeHttp. The
 * observer registered in initObserver passes each value to handleDefaultLoad and, on success,
 * opens the returned string.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.ui.activity.WebActivity;
import com.study.daShop.ui.activity.teacher.ActManagerActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ActivityManageViewModel extends BaseViewModel<ActManagerActivity> {

    private MutableLiveData<HttpResult<String>> getConfiguration = new MutableLiveData<>();

    @Override
    protected void initObserver() {

        getConfiguration.observe(owner, stringHttpResult -> {
            handleDefaultLoad(stringHttpResult);
            if(stringHttpResult.isSuccess()){
                // The returned string goes to WebActivity.start with the title 活动规则.
                WebActivity.start(owner,stringHttpResult.getData(),"活动规则");
            }
        });
    }

    /**
     * configurType is passed unchanged to getConfigurationUrl.
     */
    public void getConfigUrl(int configurType){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getConfiguration);
            Call<Model<String>> call = HttpService.getRetrofitService().getConfigurationUrl(configurType);
            // Uses the unqualified, inherited sendResult rather than HttpUtil.sendResult as the
            // other request methods do.
            sendResult(getConfiguration,call);
        });
    }
}
