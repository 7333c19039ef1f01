/*
 * Submits a student identity application and reads back the identity authentication record for a
 * user. applyStudentAuth validates the name locally. Both request methods then run through
 * HttpService.executeHttp and write into separate LiveData fields. initObserver routes each
 * successful result to the matching StudentAuthenticationActivity callback after default load
 * handling.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.IdentityAuthModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.ApplyStudentAuthParam;
import com.study.daShop.ui.activity.mine.StudentAuthenticationActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class StudentAuthenticationViewModel extends BaseViewModel<StudentAuthenticationActivity>{

    private MutableLiveData<HttpResult<NoneModel>> getApplyStudentAuthModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<IdentityAuthModel>> getIdentityAuthModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getApplyStudentAuthModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                // The apply call returns NoneModel, so a success carries no data and the activity
                // callback takes no argument.
                owner.getApplyStudentAuthSuccess();
            }
        });

        getIdentityAuthModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){

                owner.getIdentityAuthSuccess(result.getData());
            }
        });
    }
    /**
     * name is the only input checked here; identity is put into ApplyStudentAuthParam as given.
     */
    public void applyStudentAuth(String name,int identity){

        // TextUtils.isEmpty treats both null and "" as empty. Either one shows the toast, and no
        // request is sent.
        if (TextUtils.isEmpty(name)) {
            toast("真实姓名不能为空");
            return;
        }

        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getApplyStudentAuthModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().applyStudentAuth(new ApplyStudentAuthParam(name,identity));
            HttpUtil.sendResult(getApplyStudentAuthModel,call);
        });

    }

    /**
     * Unlike applyStudentAuth, this method does no validation; userId goes straight to
     * getIdentityAuth.
     */
    public void getIdentityAuth(long userId){

        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getIdentityAuthModel);

            Call<Model<IdentityAuthModel>> call = HttpService.getRetrofitService().getIdentityAuth(userId);

            HttpUtil.sendResult(getIdentityAuthModel,call);
        });
    }
}
