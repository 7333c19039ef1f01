package com.study.daShop.viewModel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.AddSuggestParam;
import com.study.daShop.ui.activity.mine.FeedbackActivity;
import com.study.daShop.util.OssManager;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.zhihu.matisse.Matisse;

import java.util.List;

import retrofit2.Call;

public class FeedbackViewModel extends BaseViewModel<FeedbackActivity> {
    private MutableLiveData<HttpResult<NoneModel>> getAddSuggestModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getAddSuggestModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                toast("提交成功");
                owner.finish();
            }
        });
    }

    /**
     * The limit is stored in the inherited selectPhotoSize field before the permission request
     * starts.
     */
    public void selectPhotoBySize(int selectPhotoSize) {
        this.selectPhotoSize = selectPhotoSize;
        toSelectPhotoPermission();
    }

    /**
     * requestCode is ignored, and a null Intent does nothing. Otherwise the picked paths are
     * passed to the activity.
     */
    @Override
    public void onSelectSuccessResult(int requestCode, Intent data) {
        if (data != null) {
            List<String> photos = Matisse.obtainPathResult(data);
            owner.selectPhotoSuccess(photos);
        }
    }

    public void getCredentials() {
        OssManager.getInstance(owner).getCredentialsWithBatch(3, 5, creds -> {
            owner.getCredentialsSuccess(creds);
        });
    }

    /**
     * Puts the suggestion LiveData into its loading state. The upload callback only hands the URL
     * to the activity and posts no result here; a failed upload closes the loading dialog and
     * shows why (UploadFileListener.uploadFailure).
     */
    public void uploadFile(String fileKey, String filePath) {
        HttpUtil.sendLoad(getAddSuggestModel);
        LogUtil.v("fileKey = " + fileKey);
        OssManager.getInstance(owner).uploadFile(fileKey, filePath, fileUrl -> {
            LogUtil.v("uploadFile---fileUrl = " + fileUrl);
            owner.saveFileUrl(fileUrl);
        });
    }

    /**
     * Checks run in order: missing param, then empty title, then empty content. The first failure
     * ends the loading of the uploads with its message, and no request is sent.
     */
    public void submitSuggest(AddSuggestParam param) {
        if (param == null) {
            sendError(getAddSuggestModel, "请输入需要反馈的内容");
            return;
        }
        if (TextUtils.isEmpty(param.getTitle())) {
            sendError(getAddSuggestModel, "反馈标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(param.getContent())) {
            sendError(getAddSuggestModel, "反馈内容不能为空");
            return;
        }
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getAddSuggestModel);
            Call<Model<NoneModel>> addSuggest = HttpService.getRetrofitService().addSuggest(param);
            HttpUtil.sendResult(getAddSuggestModel, addSuggest);
        });
    }

}
