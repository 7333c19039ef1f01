/*
 * Loads and edits the user's profile: it fetches user info, changes sex, and replaces the head
 * image. The image flow goes through selectPhotoBySize, the inherited permission request,
 * onSelectSuccessResult, uploadFile to object storage via OssManager, and finally setHeadImageUrl
 * with the uploaded key. Both successful edits post RefreshUserInfoEvent, and the head image
 * success also hands imageUrl back to the owner.
 */
package com.study.daShop.viewModel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.event.RefreshUserInfoEvent;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.UserInfoModel;
import com.study.daShop.httpdata.param.UserInfoParam;
import com.study.daShop.ui.activity.mine.EditPersonalInfoActivity;
import com.study.daShop.util.OssManager;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.zhihu.matisse.Matisse;

import java.util.List;

import retrofit2.Call;

public class EditPersonalInfoViewModel extends BaseViewModel<EditPersonalInfoActivity> {

    private MutableLiveData<HttpResult<UserInfoModel>> getUserInfoModel = new MutableLiveData<>();

    private MutableLiveData<HttpResult<NoneModel>> getSetSexModel = new MutableLiveData<>();

    private MutableLiveData<HttpResult<NoneModel>> getSetHeadImageUrlModel = new MutableLiveData<>();

    /**
     * Set only in uploadFile to the local file path and read later by the head image observer. A
     * second upload started before the first finishes overwrites it.
     */
    private String imageUrl;

    @Override
    protected void initObserver() {
        getUserInfoModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getUserInfoSuccess(result.getData());
            }
        });
        getSetSexModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                RefreshUserInfoEvent.post();
            }
        });

        getSetHeadImageUrlModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                RefreshUserInfoEvent.post();
                // The owner receives the local path held in imageUrl, not the object key sent to
                // the server.
                owner.setHeadImageUrlSuccess(imageUrl);
            }
        });
    }

    public void getUserInfo() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUserInfoModel);
            Call<Model<UserInfoModel>> getUserInfo = HttpService.getRetrofitService().getUserInfo();
            HttpUtil.sendResult(getUserInfoModel, getUserInfo);
        });
    }

    public void selectPhotoBySize(int size) {
        // Stores the requested count in the inherited selectPhotoSize before the inherited
        // permission and selection flow starts.
        this.selectPhotoSize = size;
        toSelectPhotoPermission();
    }

    @Override
    public void onSelectSuccessResult(int requestCode, Intent data) {
        if (null != data) {

            //选择图片回调
            List<String> photoPaths = Matisse.obtainPathResult(data);
            // Only the first selected path is used. The list must hold at least one entry, because
            // get(0) throws on an empty list.
            String mPath = photoPaths.get(0);
            uploadFile(owner.getFileKey(),mPath);
        }
    }

    public void setSex(int sex) {
        UserInfoParam param = new UserInfoParam();
        param.setSex(sex);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSetSexModel);
            Call<Model<NoneModel>> setSex = HttpService.getRetrofitService().setSex(param);
            HttpUtil.sendResult(getSetSexModel, setSex);
        });
    }


    public void getCredentials() {
        // Credentials come back through a callback, not a LiveData, so this step shows no load
        // state.
        OssManager.getInstance(owner).getCredentials(3,result -> owner.getCredentialsSuccess(result));
    }


    public void uploadFile(String objectName, String fileUrl){
        LogUtil.v("fileKey = "+objectName);
        this.imageUrl = fileUrl;
        OssManager.getInstance(owner).uploadFile(objectName, fileUrl, successUrl -> {
            LogUtil.v("uploadSuccess---fileUrl = "+successUrl);
            // The server receives objectName, the storage key; successUrl is only logged.
            setHeadImageUrl(objectName);
        });
    }
    public void setHeadImageUrl(String headImageUrl) {
        UserInfoParam param = new UserInfoParam();
        param.setHeadImgUrl(headImageUrl);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSetHeadImageUrlModel);
            Call<Model<NoneModel>> setHeadImgUrl = HttpService.getRetrofitService().setHeadImageUrl(param);
            HttpUtil.sendResult(getSetHeadImageUrlModel, setHeadImgUrl);
        });
    }
}
