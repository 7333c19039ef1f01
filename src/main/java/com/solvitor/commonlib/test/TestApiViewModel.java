/*
 * Handles callbacks for the test screen: permission results are logged, and a denial for a known
 * request code also shows a matching toast. A successful picker result starts a 2:1 crop of the
 * first chosen image into a new cache file. Once cropping finishes, the cropped path is handed
 * back to the activity for display.
 */
package com.solvitor.commonlib.test;

import android.content.Intent;
import android.net.Uri;

import com.soundcloud.android.crop.Crop;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DefConstant;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

public class TestApiViewModel extends BaseViewModel<TestApiActivity> {

    @Override
    protected void initObserver() {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtil.v("onPermissionsGranted:"+requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.v("onPermissionsDenied:"+requestCode);
        // The photo, file and video request codes each show their own toast; any other code is only logged.
        if(requestCode==DefConstant.SELECT_PHOTO){
            AppToastUtil.toast("图片权限");
        }
        else if(requestCode==DefConstant.SELECT_FILE){
            AppToastUtil.toast("文件权限");
        }
        else if(requestCode==DefConstant.SELECT_VIDEO){
            AppToastUtil.toast("视频权限");
        }
    }

    @Override
    public void onSelectSuccessResult(int requestCode, Intent data) {
        // The cache file name is the current time in milliseconds plus ".jpg", so successive
        // selections get distinct output files.
        outputUri = AppImageUtil.createCacheFile(owner, System.currentTimeMillis() + ".jpg");
        if (data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Only the first selected path is cropped, and withAspect(2, 1) makes the crop twice
            // as wide as it is tall.
            Crop.of(Uri.fromFile(new File(paths.get(0))), Uri.fromFile(new File(outputUri))).withAspect(2, 1).start(activity);
            LogUtil.v("裁剪图片:" + paths.get(0) + " " + outputUri);
        }
    }

    @Override
    public void doSomethingWithCroppedImage(String path) {
        super.doSomethingWithCroppedImage(path);
        owner.showCoup(path);
    }
}
