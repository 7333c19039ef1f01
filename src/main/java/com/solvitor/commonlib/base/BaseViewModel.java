package com.solvitor.commonlib.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DefConstant;
import com.solvitor.commonlib.util.LoadingUtil;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

/**
 * Base of every screen's ViewModel. The screen (BaseActivity / BaseFragment createViewModel) sets
 * owner and activity and runs initObserver once; it also hands on permission results and the
 * results of the photo / video pickers and the crop screen.
 */
public abstract class BaseViewModel<T extends LifecycleOwner> extends ViewModel implements EasyPermissions.PermissionCallbacks {
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] VIDEO_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    protected T owner;
    protected Activity activity;
    /** How many photos the picker lets the user choose. */
    protected int selectPhotoSize = 1;
    /** Path of the file the crop screen writes. */
    protected String outputUri;

    public BaseViewModel() {
    }

    protected abstract void initObserver();

    /**
     * Default handling of a request state: the loading dialog while it runs, a toast with the
     * server's message when it fails.
     */
    public void handleDefaultLoad(HttpResult<?> result) {
        if (result.isLoad()) {
            LoadingUtil.show(activity);
            return;
        }
        LoadingUtil.hide();
        if (!result.isSuccess()) {
            toast(result.getMsg());
        }
    }

    public void toast(String msg) {
        AppToastUtil.toast(msg);
    }

    public static <D> void sendLoad(MutableLiveData<HttpResult<D>> liveData) {
        HttpUtil.sendLoad(liveData);
    }

    public static <D> void sendResult(MutableLiveData<HttpResult<D>> liveData, Call<Model<D>> call) {
        HttpUtil.sendResult(liveData, call);
    }

    public static <D> void sendError(MutableLiveData<HttpResult<D>> liveData, String msg) {
        liveData.postValue(HttpResult.<D>createFailure(HttpUtil.ERROR_CODE, msg));
    }

    @AfterPermissionGranted(DefConstant.SELECT_PHOTO)
    public void toSelectPhotoPermission() {
        if (EasyPermissions.hasPermissions(activity, PHOTO_PERMISSIONS)) {
            AppImageUtil.selectOnePhoto(activity, selectPhotoSize, DefConstant.SELECT_PHOTO);
        } else {
            EasyPermissions.requestPermissions(activity, "选择图片需要相机和存储权限", DefConstant.SELECT_PHOTO, PHOTO_PERMISSIONS);
        }
    }

    @AfterPermissionGranted(DefConstant.SELECT_VIDEO)
    public void toSelectVideoPermission() {
        if (EasyPermissions.hasPermissions(activity, VIDEO_PERMISSIONS)) {
            AppImageUtil.selectOneVideo(activity, 1, DefConstant.SELECT_VIDEO);
        } else {
            EasyPermissions.requestPermissions(activity, "选择视频需要存储权限", DefConstant.SELECT_VIDEO, VIDEO_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.v("onPermissionsGranted:" + requestCode + " " + perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtil.v("onPermissionsDenied:" + requestCode + " " + perms);
    }

    /** Result of the photo picker (request code DefConstant.SELECT_PHOTO). */
    public void onSelectSuccessResult(int requestCode, Intent data) {
    }

    /** Result of the video picker (request code DefConstant.SELECT_VIDEO). */
    public void onSelectVideoSuccessResult(int requestCode, Intent data) {
        LogUtil.v("onSelectVideoSuccessResult:" + requestCode);
    }

    /** Path of the image the crop screen wrote. */
    public void doSomethingWithCroppedImage(String path) {
        LogUtil.v("doSomethingWithCroppedImage:" + path);
    }
}
