/*
 * Fetches the message overview for the teacher order tab fragment and hands the list to it.
 * getMessageOverviewList does nothing when no user is logged in; otherwise it sends one request,
 * without posting a loading state, and the observer forwards successful data to
 * owner.getMessageOverviewSuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.TeacherOrderTabFragment;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.MessageOverviewModel;
import com.study.daShop.util.AppUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TeacherOrderTabViewModel extends BaseViewModel<TeacherOrderTabFragment> {
    private MutableLiveData<HttpResult<List<MessageOverviewModel>>> getMessageOverviewModel=new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getMessageOverviewModel.observe(owner,(result)->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getMessageOverviewSuccess(result.getData());
            }
        });
    }

    public void getMessageOverviewList() {
        if (!AppUserUtil.isLogin()) {
            return;
        }

        // The loop stops before 10, so the list holds the nine values 1 through 9, sent as the
        // first request argument.
        List<Integer> arr = new ArrayList<>();
        for (int i=1;i<10;i++){
            arr.add(i);
        }
        HttpService.executeHttp(() -> {
            // The second argument is 1 when AppUtil reports the student type, otherwise 2.
            Call<Model<List<MessageOverviewModel>>> call=HttpService.getRetrofitService().getMessageOverview(arr, AppUtil.get().isStuType()?1:2);
            HttpUtil.sendResult(getMessageOverviewModel,call);
        });

    }
}
