/*
 * Loads the per-category message overview for MessageTypeActivity and marks every category as
 * read. Both requests use classification ids 1 through 9. A successful read-all calls
 * getMessageOverviewList from its observer, so the overview is reloaded after marking and the
 * activity receives the refreshed overview through getMessageOverviewSuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.MessageOverviewModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.MessageParam;
import com.study.daShop.ui.activity.mine.MessageTypeActivity;
import com.study.daShop.util.AppUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MessageTypeViewModel extends BaseViewModel<MessageTypeActivity> {


    private MutableLiveData<HttpResult<List<MessageOverviewModel>>> getMessageOverviewModel = new MutableLiveData<>();
    /**
     * 已读消息
     */
    private MutableLiveData<HttpResult<NoneModel>> getReadAllMessageModel = new MutableLiveData<>();


    @Override
    protected void initObserver() {

        getMessageOverviewModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getMessageOverviewSuccess(result.getData());
            }
        });

        getReadAllMessageModel.observe(owner, result -> {
            // Reloading from here means a successful read-all issues a second request; if the user
            // is no longer logged in, that reload returns without sending anything.
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                //重新请求列表
                getMessageOverviewList();
            }
        });
    }
    /**
     * 获取消息列表概览
     */
    public void getMessageOverviewList(){
        // Logged-out users get no request and no LiveData update, so the activity keeps whatever
        // it showed before.
        if(!AppUserUtil.isLogin()){
            return ;
        }
        List<Integer> classifyParentIdList =new ArrayList<>();
        // The loop runs for i = 1..9, giving nine parent classification ids [1, 2, ..., 9].
        for (int i = 1; i <10 ; i++) {
            classifyParentIdList.add(i);
        }

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getMessageOverviewModel);
            Call<Model<List<MessageOverviewModel>>> call =
                    HttpService.getRetrofitService().getMessageOverview(classifyParentIdList, AppUtil.get().isStuType() ? 1 : 2);
            HttpUtil.sendResult(getMessageOverviewModel,call);
        });

    }

    public void readAllMessage() {
        // Marks the same nine ids that the overview query uses; no login check is made here.
        List<Integer> classifyChild=new ArrayList<>();
        for (int i = 1; i <10 ; i++) {
            classifyChild.add(i);
        }
        MessageParam messageParam = new MessageParam(classifyChild);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReadAllMessageModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().readAllMessage(messageParam);
            HttpUtil.sendResult(getReadAllMessageModel, call);
        });
    }

}
