/*
 * Cancels several collections in one request: the id list is wrapped in a BatchCancelCollectParam
 * and sent, and on success the activity is told through cancelCollectSuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.BatchCancelCollectParam;
import com.study.daShop.ui.activity.mine.CollectionActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class CollectionViewModel extends BaseViewModel<CollectionActivity> {

    /**
     * Result of the batch cancel; it carries no data, so success alone triggers the activity
     * callback.
     */
    private MutableLiveData<HttpResult<NoneModel>> getCancelCollectModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getCancelCollectModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.cancelCollectSuccess();
            }
        });
    }

    /**
     * One request covers the whole list; ids are kept as strings and sent to the server unchanged.
     */
    public void cancelCollect(List<String> idList){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCancelCollectModel);
            Call<Model<NoneModel>> result = HttpService.getRetrofitService().batchCancelCollect(new BatchCancelCollectParam(idList));

            HttpUtil.sendResult(getCancelCollectModel, result);
        });
    }
}
