/*
 * Saves one profile field at a time (nickname, introduction, title or highlight) for
 * EditUserInfoActivity. Each save method rejects null or empty text with a toast. Otherwise it
 * builds a UserInfoParam with only that field set and hands HttpService.executeHttp a block. The
 * block sends the field's own LiveData a loading update through HttpUtil.sendLoad, then the
 * Retrofit call's result through HttpUtil.sendResult. The observers set up in initObserver pass
 * every value to handleDefaultLoad and call owner.saveSuccess on success, so all four fields share
 * one completion callback.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.UserInfoParam;
import com.study.daShop.ui.activity.mine.EditUserInfoActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class EditUserInfoViewModel extends BaseViewModel<EditUserInfoActivity> {

    /**
     * Each field has its own LiveData, so each request reports through its own observer. The
     * initialisers create them before initObserver registers anything against them.
     */
    private MutableLiveData<HttpResult<NoneModel>> getSetNickNameModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getSetIntroduceModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getSetTitleModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getSetBrightSpotModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        // The four observers below are identical. Every posted value, including the loading one
        // from sendLoad, goes to handleDefaultLoad, and only a success reaches saveSuccess. The
        // activity cannot tell from that callback which field was saved.
        getSetNickNameModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.saveSuccess();
            }
        });
        getSetIntroduceModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.saveSuccess();
            }
        });
        getSetTitleModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.saveSuccess();
            }
        });
        getSetBrightSpotModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.saveSuccess();
            }
        });
    }

    public void saveNickName(String nickName) {
        // TextUtils.isEmpty is true for both null and "", so neither sends a request. A string of
        // spaces such as " " passes and is sent as given.
        if (TextUtils.isEmpty(nickName)) {
            toast("昵称不能为空");
            return;
        }
        UserInfoParam userInfoParam = new UserInfoParam();
        userInfoParam.setNickname(nickName);
        // sendLoad runs before the call is created, so the observer gets the loading state ahead
        // of the result. The param is built outside the block and captured by it.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSetNickNameModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().setNickName(userInfoParam);
            HttpUtil.sendResult(getSetNickNameModel, call);
        });
    }

    public void saveIntroduce(String introduce) {
        if (TextUtils.isEmpty(introduce)) {
            toast("简介不能为空");
            return;
        }
        UserInfoParam userInfoParam = new UserInfoParam();
        userInfoParam.setIntroduce(introduce);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSetIntroduceModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().setIntroduce(userInfoParam);
            HttpUtil.sendResult(getSetIntroduceModel, call);
        });
    }

    public void saveTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            toast("头衔不能为空");
            return;
        }
        UserInfoParam userInfoParam = new UserInfoParam();
        userInfoParam.setTitle(title);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSetTitleModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().setTitle(userInfoParam);
            HttpUtil.sendResult(getSetTitleModel, call);
        });
    }

    public void saveBrightSpot(String brightSpot) {
        if (TextUtils.isEmpty(brightSpot)) {
            toast("亮点不能为空");
            return;
        }
        UserInfoParam userInfoParam = new UserInfoParam();
        userInfoParam.setBrightSpot(brightSpot);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSetBrightSpotModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().setBrightSpot(userInfoParam);
            HttpUtil.sendResult(getSetBrightSpotModel, call);
        });
    }

}
