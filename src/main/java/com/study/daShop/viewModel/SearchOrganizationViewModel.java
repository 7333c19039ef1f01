/*
 * Runs paged institution searches by keyword, type and area for SearchOrganizationFragment.
 * searchInstitution posts a loading state and then the call's result into one LiveData. The
 * observer skips the loading state and passes the page on success, or null on failure, to
 * getSearchInstitutionSuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.SearchOrganizationFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.SearchInstitutionModel;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class SearchOrganizationViewModel extends BaseViewModel<SearchOrganizationFragment> {


    private MutableLiveData<HttpResult<Pager<SearchInstitutionModel>>> getSearchInstitutionModel = new MutableLiveData<>();


    @Override
    protected void initObserver() {
        getSearchInstitutionModel.observe(owner, httpResult -> {
            if (httpResult.isLoad()) {
                return;
            }
            if (httpResult.isSuccess()) {
                owner.getSearchInstitutionSuccess(httpResult.getData());
            } else {
                // Null signals failure to the fragment; no toast is shown for it here.
                owner.getSearchInstitutionSuccess(null);
            }
        });
    }

    /**
     * 搜索机构
     */
    public void searchInstitution(int pageNum, int pageSize, String keyword, int type, Long areaId) {
        // areaId is boxed and may be null; it and the other arguments go to the service unchanged.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSearchInstitutionModel);
            Call<Model<Pager<SearchInstitutionModel>>> call = HttpService.getRetrofitService().searchInstitution(pageNum, pageSize, keyword, type, areaId);
            HttpUtil.sendResult(getSearchInstitutionModel, call);
        });
    }
}
