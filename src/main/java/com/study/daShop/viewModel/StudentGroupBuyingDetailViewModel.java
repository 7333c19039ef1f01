/*
 * Loads one group-buying order's detail for the student detail screen. getStudentGroupBuyingDetail
 * sends the request through HttpService.executeHttp into getStudentGroupBuyingDetailModel. The
 * observer from initObserver runs default load handling and passes a successful
 * StudentGroupBuyingDetailModel to the activity.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.StudentGroupBuyingDetailModel;
import com.study.daShop.ui.activity.mine.StudentGroupBuyingDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class StudentGroupBuyingDetailViewModel extends BaseViewModel<StudentGroupBuyingDetailActivity> {

    private MutableLiveData<HttpResult<StudentGroupBuyingDetailModel>> getStudentGroupBuyingDetailModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getStudentGroupBuyingDetailModel.observe(owner,result -> {

            handleDefaultLoad(result);

            // Results that are not successful stop after handleDefaultLoad, so the activity is
            // called only with data.
            if (result.isSuccess()){

                owner.getStudentGroupBuyingDetailSuccess(result.getData());
            }
        });
    }
    /**
     * orderId is sent unchecked; the service's getStudentGroupBuyingDetail receives it as given.
     */
    public void getStudentGroupBuyingDetail(long orderId){

        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getStudentGroupBuyingDetailModel);

            Call<Model<StudentGroupBuyingDetailModel>> call = HttpService.getRetrofitService().getStudentGroupBuyingDetail(orderId);

            HttpUtil.sendResult(getStudentGroupBuyingDetailModel,call);
        });
    }
}
