/*
 * Pages through messages of one classification for MessageTypeListActivity and marks a single
 * message type as read. Page results go to getMessageTypeListSuccess. The read-all request has its
 * own LiveData whose observer only applies default load handling, so the activity receives no
 * callback for it and the list is not refreshed here.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.MessageTypeModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.param.MessageParam;
import com.study.daShop.ui.activity.mine.MessageTypeListActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MessageTypeListViewModel extends BaseViewModel<MessageTypeListActivity> {

    private MutableLiveData<HttpResult<Pager<MessageTypeModel>>> getMessageTypeModel = new MutableLiveData<>();
    /**
     * 已读消息
     */
    private MutableLiveData<HttpResult<NoneModel>> getReadAllMessageModel = new MutableLiveData<>();



    @Override
    protected void initObserver() {

        // This observer does no merging; each successful page is passed on exactly as delivered.
        getMessageTypeModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getMessageTypeListSuccess(result.getData());
            }
        });

        getReadAllMessageModel.observe(owner, result -> {
            handleDefaultLoad(result);
            result.isSuccess();
        });
    }

    /**
     *
     * @param pageIndex
     * @param pageSize
     * @param messageClassify
     */
    public void getMessageTypeList(int pageIndex,int pageSize,int messageClassify){

        // pageIndex, pageSize and messageClassify are passed to the service as given, with no
        // range checks made here.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getMessageTypeModel);
            Call<Model<Pager<MessageTypeModel>>> list =  HttpService.getRetrofitService()
                    .getMessageTypeList(pageIndex,pageSize,messageClassify);
            HttpUtil.sendResult(getMessageTypeModel,list);
        });
    }


    public void readAllMessage(int messageType) {
        // The single message type is wrapped in a one-element list, the shape MessageParam takes;
        // for example, type 3 is sent as [3].
        List<Integer> classifyChild=new ArrayList<>();
        classifyChild.add(messageType);
        MessageParam messageParam = new MessageParam(classifyChild);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReadAllMessageModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().readAllMessage(messageParam);
            HttpUtil.sendResult(getReadAllMessageModel, call);
        });
    }
}
