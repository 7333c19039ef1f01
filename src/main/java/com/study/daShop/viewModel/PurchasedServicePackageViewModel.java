/*
 * Loads paged service-fee package records for PurchasedServicePackageFragment.
 * getServiceFeedPackageList posts a load state and then the result into one LiveData. The observer
 * forwards successful data to the fragment.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.fragment.teacher.PurchasedServicePackageFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.ServiceFeedPackageRecordModel;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;
import retrofit2.http.GET;

public class PurchasedServicePackageViewModel extends BaseViewModel<PurchasedServicePackageFragment> {
    private MutableLiveData<HttpResult<Pager<ServiceFeedPackageRecordModel>>> getServiceFeedPackageRecordModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getServiceFeedPackageRecordModel.observe(owner, new Observer<HttpResult<Pager<ServiceFeedPackageRecordModel>>>() {
            @Override
            public void onChanged(HttpResult<Pager<ServiceFeedPackageRecordModel>> result) {
                handleDefaultLoad(result);
                // Failures get no callback beyond handleDefaultLoad.
                if (result.isSuccess()) {
                    owner.getServiceFeedPackageRecordSuccess(result.getData());
                }
            }
        });
    }

    @GET("client-api/serviceFeePackageRecord/paginate")
    public void getServiceFeedPackageList(final int page, final int pageSize, final int status) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getServiceFeedPackageRecordModel);
            // page, pageSize and status are passed through unchanged to
            // getServiceFeedPackageRecord.
            Call<Model<Pager<ServiceFeedPackageRecordModel>>> call = HttpService.getRetrofitService().getServiceFeedPackageRecord(page, pageSize, status);
            HttpUtil.sendResult(getServiceFeedPackageRecordModel, call);
        });
    }
}
