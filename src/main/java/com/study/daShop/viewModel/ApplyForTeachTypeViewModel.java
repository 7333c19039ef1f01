/*
 * Validates a request to add a teaching category and submits it, finishing the activity once the
 * server accepts it. applyCategoryRecord checks its inputs in order and shows only the first
 * failing message. Valid input is sent inside HttpService.executeHttp. The observer set up in
 * initObserver then handles the loading state, toasts success and closes the screen.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.ApplyCategoryRecordParam;
import com.study.daShop.ui.activity.teacher.ApplyForTeachTypeActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ApplyForTeachTypeViewModel extends BaseViewModel<ApplyForTeachTypeActivity> {

    private MutableLiveData<HttpResult<NoneModel>> getApplyCategoryRecordModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getApplyCategoryRecordModel.observe(owner, (HttpResult<NoneModel> httpResult) -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                toast("申请成功");
                owner.finish();
            }
        });
    }

    public void applyCategoryRecord(String categoryName, String applyReason) {
        // Names longer than 8 characters are rejected, so an 8-character name passes and a
        // 9-character one shows the toast; an empty name fails the same check.
        if (TextUtils.isEmpty(categoryName) || categoryName.length() > 8) {
            toast("类目名称在8个字以内");
        } else if (TextUtils.isEmpty(applyReason)) {
            toast("申请原因不能为空");
        } else {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getApplyCategoryRecordModel);
                Call<Model<NoneModel>> call = HttpService.getRetrofitService()
                        .applyCategoryRecord(new ApplyCategoryRecordParam(categoryName, applyReason));
                HttpUtil.sendResult(getApplyCategoryRecordModel, call);
            });
        }
    }
}
