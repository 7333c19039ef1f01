/*
 * Fetches, replies to and marks read the communication records behind CommunicateRecordFragment,
 * with each request writing an HttpResult into its own LiveData. initObserver wires each LiveData
 * to a fragment callback, and the public methods run the calls inside HttpService.executeHttp. The
 * user's role, read from AppUtil, picks the endpoint, and loading a teacher's list also requests a
 * count into a second LiveData.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.event.ReadAllEvent;
import com.study.daShop.fragment.teacher.CommunicateRecordFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CommunicationModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.param.ReadAllParam;
import com.study.daShop.httpdata.param.ReplyCommunicationParam;
import com.study.daShop.util.AppUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 交流记录
 */
public class CommunicateRecordViewModel extends BaseViewModel<CommunicateRecordFragment> {

    /**
     * Receives the result of getCommunicationList from whichever role endpoint was picked; its
     * observer passes the page to getCommunicationListSuccess.
     */
    private MutableLiveData<HttpResult<Pager<CommunicationModel>>> getCommunicationModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getReplyCommunicationModel = new MutableLiveData<>();
    /**
     * Filled only by getIntentReceiptCommunicationCourForTeacher, which calls no sendLoad before
     * its request, so this observer sees only the final result.
     */
    private MutableLiveData<HttpResult<Integer>> getIntentReceiptCommunicationCourForTeacherModel = new MutableLiveData<>();
    /**
     * Its observer skips handleDefaultLoad, so a finished read-all posts ReadAllEvent on success
     * and does nothing on failure.
     */
    private MutableLiveData<HttpResult<NoneModel>> getReadAllIntentReceiptCommunicationModel = new MutableLiveData<>();

    /**
     * Each observer is registered with owner as the lifecycle owner and calls back into owner only
     * when result.isSuccess() holds.
     */
    @Override
    protected void initObserver() {
        //获取交流记录列表
        getCommunicationModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getCommunicationListSuccess(result.getData());
            }
        });

        //回复
        getReplyCommunicationModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.replyCommunicationSuccess();
            }
        });

        //获取老师的意向接收交流数量
        getIntentReceiptCommunicationCourForTeacherModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getIntentReceiptCommunicationCourForTeacherSuccess(result.getData());
            }
        });

        //全部设置已读后发送已读事件
        getReadAllIntentReceiptCommunicationModel.observe(owner, result -> {
            if (result.isSuccess()) {
                ReadAllEvent.post();
            }
        });

    }

    //获取交流记录列表，学生身份与老师身份使用不同接口
    public void getCommunicationList(int page, int pageSize, long assignId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCommunicationModel);
            Call<Model<Pager<CommunicationModel>>> model;
            // Only the student role takes the student endpoint; every other role falls through to
            // the teacher branch.
            if (AppUtil.get().isStuType()) {
                model = HttpService.getRetrofitService().getStudentCommunicationList(page, pageSize, assignId);
            } else {
                //获取老师的意向接收交流数量
                getIntentReceiptCommunicationCourForTeacher(assignId);
                model = HttpService.getRetrofitService().getTeacherCommunicationList(page, pageSize, assignId);
            }
            HttpUtil.sendResult(getCommunicationModel, model);
        });
    }

    //回复交流记录
    public void replyCommunication(String content, long id) {
        // isEmpty is true for both null and "", so neither reaches the network and only the toast
        // is shown.
        if (TextUtils.isEmpty(content)) {
            toast("请输入回复内容");
            return;
        }
        ReplyCommunicationParam param = new ReplyCommunicationParam();
        param.setContent(content);
        param.setId(id);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReplyCommunicationModel);
            Call<Model<NoneModel>> model;
            // The teacher check picks the branch here, so every role that is not the teacher type
            // goes to replyCommunication.
            if (AppUtil.get().isTeacherType()) {
                model = HttpService.getRetrofitService().teacherReplyCommunication(param);
            } else {
                model = HttpService.getRetrofitService().replyCommunication(param);
            }
            HttpUtil.sendResult(getReplyCommunicationModel, model);
        });
    }

    /**
     * 获取老师的意向接收交流数量
     */
    public void getIntentReceiptCommunicationCourForTeacher(long communicationId) {
        HttpService.executeHttp(() -> {
            Call<Model<Integer>> model = HttpService.getRetrofitService().getIntentReceiptCommunicationCountForTeacher(communicationId);
            HttpUtil.sendResult(getIntentReceiptCommunicationCourForTeacherModel, model);
        });
    }

    /**
     * 全部设置已读给老师意向接收交流
     */
    public void readAllIntentReceiptCommunication(long communicationId) {
        HttpService.executeHttp(() -> {
            // The id is wrapped in ReadAllParam to form the request body.
            Call<Model<NoneModel>> model = HttpService.getRetrofitService().readAllIntentReceiptCommunication(new ReadAllParam(communicationId));
            HttpUtil.sendResult(getReadAllIntentReceiptCommunicationModel, model);
        });
    }
}
