/*
 * Loads a member's page data by member id and type, keeps the last successful result in the public
 * model field and shows each final outcome on MemberHomeActivity.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.MemberPagerModel;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;

public class MemberHomeViewModel extends BaseViewModel<MemberHomeActivity> {

    public MemberPagerModel model;
    private MutableLiveData<HttpResult<MemberPagerModel>> getData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getData.observe(owner, new Observer<HttpResult<MemberPagerModel>>() {
             @Override
             public void onChanged(HttpResult<MemberPagerModel> result) {
                 handleDefaultLoad(result);
                 // The loading state stops here after default handling, so the activity gets one
                 // showDataResult per request, for the final outcome only.
                 if (result.isLoad()) {
                     return;
                 }
                 if(result.isSuccess()){
                     model = result.getData();
                     owner.showDataResult(result.getData());
                 }else{
                     // A failed request clears the display with null, while model keeps the
                     // previous successful data.
                     owner.showDataResult(null);
                 }
             }
         });
    }

    public void getData(long memberId, int memberType){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                sendLoad(getData);
                sendResult(getData,HttpService.getRetrofitService().getMemberPager(memberId,memberType));
            }
        });
    }


}
