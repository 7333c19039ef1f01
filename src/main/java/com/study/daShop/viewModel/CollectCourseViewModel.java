/*
 * Fetches one page of a user's collected courses or posters for a fragment and hands the resulting
 * Pager to it on success. The type argument is passed to the service unchanged to choose which
 * kind of item is listed.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.mine.CollectCourseFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CollectCourseAndPosterModel;
import com.study.daShop.httpdata.model.Pager;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class CollectCourseViewModel extends BaseViewModel<CollectCourseFragment> {

    /**
     * A single LiveData serves every type and page, so the latest response is what the fragment
     * receives.
     */
    private MutableLiveData<HttpResult<Pager<CollectCourseAndPosterModel>>> getCollectCourseAndPosterModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getCollectCourseAndPosterModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.getCollectCourseOrPosterSuccess(result.getData());
            }
        });
    }

    /**
     * current is the page index and pageSize the number of items per page; both go to the server
     * unchanged.
     */
    public void getCollectCourseOrPosterData(int type, int current, int pageSize){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCollectCourseAndPosterModel);
            Call<Model<Pager<CollectCourseAndPosterModel>>> result = HttpService.getRetrofitService().getCollectCourseOrPosterData(type, current, pageSize);

            HttpUtil.sendResult(getCollectCourseAndPosterModel, result);
        });
    }

}
