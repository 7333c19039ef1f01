/*
 * Fetches one page of a ranked hot list for the credit-and-fans fragment and passes successful
 * pages to getHotListSuccess. rankType, pageNum and pageSize reach the service unchanged.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.CreditAndFansFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.HotListModel;
import com.study.daShop.httpdata.model.Pager;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class CreditAndFansViewModel extends BaseViewModel<CreditAndFansFragment> {

    private MutableLiveData<HttpResult<Pager<HotListModel>>> getHotListModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getHotListModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getHotListSuccess(result.getData());
            }
        });
    }

    public void getHotList(int rankType,int pageNum,int pageSize) {
        // Unlike the other request methods in these view models, this one posts no load state
        // first, so the observer sees only the final result.
        HttpService.executeHttp(() -> {
            Call<Model<Pager<HotListModel>>> getHotList = HttpService.getRetrofitService().getHotList(rankType,pageNum,pageSize);
            HttpUtil.sendResult(getHotListModel, getHotList);
        });
    }
}
