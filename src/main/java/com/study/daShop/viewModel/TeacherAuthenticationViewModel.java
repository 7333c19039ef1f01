/*
 * Drives the teacher-certification form: picking photos, getting upload credentials, uploading
 * files, and then submitting the application or loading an existing one. selectPhotoBySize stores
 * a type that onSelectSuccessResult later uses to route the chosen paths, so each reply from the
 * picker is read against the most recent selectPhotoBySize call. uploadFile shows a loading
 * indicator once and keeps it up across several uploads until submitAuthentication hides it. Each
 * finished upload reports its key, URL and type back to the activity.
 */
package com.study.daShop.viewModel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.IdentityAuthModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.ApplyTeacherAuthParam;
import com.study.daShop.ui.activity.mine.TeacherAuthenticationActivity;
import com.study.daShop.util.OssManager;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.LoadingUtil;
import com.zhihu.matisse.Matisse;

import java.util.List;

import retrofit2.Call;

public class TeacherAuthenticationViewModel extends BaseViewModel<TeacherAuthenticationActivity> {


    /**
     * Photo slot set by selectPhotoBySize: -1 sends the whole picked list to the upload view, and
     * any other value uses only the first path for that slot.
     */
    private int type;

    private MutableLiveData<HttpResult<NoneModel>> getApplyTeacherAuthModel = new MutableLiveData();
    private MutableLiveData<HttpResult<IdentityAuthModel>> getIdentityAuthModel = new MutableLiveData();

    /**
     * True from the first uploadFile until submitAuthentication, so several uploads share one
     * indicator instead of each showing its own.
     */
    private boolean isLoading;


    @Override
    protected void initObserver() {
        getApplyTeacherAuthModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.submitAuthenticationSuccess();
            }
        });
        getIdentityAuthModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getIdentityAuthSuccess(result.getData());
            }
        });

    }

    public void selectPhotoBySize(int selectPhotoSize, int type) {
        this.type = type;
        this.selectPhotoSize = selectPhotoSize;
        toSelectPhotoPermission();
    }

    @Override
    public void onSelectSuccessResult(int requestCode, Intent data) {
        if(data != null){
            List<String> filePaths = Matisse.obtainPathResult(data);
            // For example, with type -1 three picked images all go to
            // selectUploadViewPhotoSuccess, while with type 2 only the first path goes to
            // selectImageSuccess together with 2.
            if(type == -1){
                owner.selectUploadViewPhotoSuccess(filePaths);
            }else {
                // Guards against a null or empty pick, which would otherwise fail at get(0).
                if(filePaths != null && filePaths.size() > 0){
                    owner.selectImageSuccess(filePaths.get(0), type);
                }
            }
        }
    }

    public void getCredentials() {
        // the returned credential is not used here
        OssManager.getInstance(owner).getCredentials(2, credential -> {
        });
    }
    public void getIdCardCredentials() {
        // Requests a batch of three credentials from OssManager with first argument 1 and passes
        // the whole batch to the activity.
        OssManager.getInstance(owner).getCredentialsWithBatch(1, 3, credential2s -> {
            owner.getIdCardCredentialsSuccess(credential2s);
        });
    }
    /**
     * Same as the ID-card request, but with first argument 2 and a count chosen by the caller.
     */
    public void getLCECredentials(int count) {
        OssManager.getInstance(owner).getCredentialsWithBatch(2, count, credential2s -> {
            owner.getLCECredentialsSuccess(credential2s);
        });
    }

    public void uploadFile(String key, String filePath, int type) {
        if(!isLoading){
            isLoading = true;
            LoadingUtil.showDefault(owner);
        }

        LogUtil.v("fileKey = " + key);
        // The callback receives the uploaded file's URL; key and type are passed back with it so
        // the activity can match the URL to the slot it came from.
        OssManager.getInstance(owner).uploadFile(key, filePath, s -> {
            LogUtil.v("uploadFile---fileUrl = " + s);
            owner.getFileUrlSuccess(key, s, type);
        });
    }

    /**
     * Hides the indicator and clears isLoading before sending, so a later uploadFile shows the
     * indicator again.
     */
    public void submitAuthentication(ApplyTeacherAuthParam param) {
        LoadingUtil.hide();
        isLoading = false;
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getApplyTeacherAuthModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().applyTeacherAuth(param);
            HttpUtil.sendResult(getApplyTeacherAuthModel, call);
        });
    }

    /**
     * Loads an existing application by id and hands it to getIdentityAuthSuccess only on success.
     */
    public void getIdentityAuth(long id) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getIdentityAuthModel);
            Call<Model<IdentityAuthModel>> call = HttpService.getRetrofitService().getIdentityAuth(id);
            HttpUtil.sendResult(getIdentityAuthModel, call);
        });
    }
}
