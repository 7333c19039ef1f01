/*
 * Collects images and a video for a teacher course, uploads them, then creates or updates the
 * course. A photo pick remembers its target MineUploadView, crops the first picked file to that
 * view's aspect, and hands the cropped path back to the activity for the same view. A video pick
 * returns the video path plus a saved JPEG thumbnail. wantUpAllData uploads every file not yet
 * uploaded, in the order cover, album, study photos, video, and stops at the first failure; upData
 * then tells the activity to save a draft or continue with the file URLs, depending on the flag
 * given to that call.
 */
package com.study.daShop.viewModel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soundcloud.android.crop.Crop;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.ui.activity.teacher.UploadNewTeacherCourseInfoActivity;
import com.study.daShop.util.OssManager;
import com.study.daShop.view.MineUploadView;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.compresser.ImageCompresser;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppImageUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class UploadNewTeacherCourseInfoViewModel extends BaseViewModel<UploadNewTeacherCourseInfoActivity> {

    /**
     * The view that the current pick is for; set by the select methods and read when the result
     * returns, so a second pick started before the first returns would send the first result to
     * the newer view.
     */
    private MineUploadView uploadView;
    private MutableLiveData<HttpResult<NoneModel>> getCreateCourseModel = new MutableLiveData<>();
    /**
     * Carries no server data: wantUpAllData posts a loading state, an error message, or a
     * hand-built success once every required file has a remote URL.
     */
    private MutableLiveData<HttpResult<Boolean>> upData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> saveDraftsCourseModel = new MutableLiveData<>();

    /**
     * Written by wantUpAllData and read by the upData observer, so the branch taken matches the
     * flag of the most recent upload call.
     */
    private boolean ifDrafts = false;

    @Override
    protected void initObserver() {
        getCreateCourseModel.observe(owner, (result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.createCourseSuccess();
            }
        });
        upData.observe(owner, (result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (ifDrafts){
                    owner.saveDrafts();
                }else {
                    owner.saveFileUrlResult();
                }
            }
        });
        saveDraftsCourseModel.observe(owner, (result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // A saved draft only shows a toast; the owner gets no callback.
                toast("保存草稿成功");
            }
        });
    }


    /**
     * Marks the caller's param object as a draft before sending it through createCourse, and
     * reports on saveDraftsCourseModel rather than getCreateCourseModel.
     */
    public void saveDraft(CreateCourseParam param){
        param.setIfDrafts(true);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(saveDraftsCourseModel);
            Call<Model<NoneModel>> call=HttpService.getRetrofitService().createCourse(param);
            HttpUtil.sendResult(saveDraftsCourseModel,call);
        });
    }


    //选择图片
    public void selectPhotoBySize(MineUploadView uploadView, int selectPhotoSize) {
        // The target view and allowed count are stored before the permission flow starts, because
        // the picked result arrives later through onSelectSuccessResult.
        this.uploadView=uploadView;
        this.selectPhotoSize = selectPhotoSize;
        toSelectPhotoPermission();

    }

    //选择视频
    public void selectVideoBySize(MineUploadView uploadView, int selectVideoSize) {
        this.uploadView=uploadView;
        toSelectVideoPermission();
    }

    @Override
    public void onSelectSuccessResult(int requestCode, Intent data) {
        // Without a remembered target view there is no crop aspect or destination, so the result
        // is dropped.
        if (uploadView==null)return;

        int cropX = uploadView.cropX;
        int cropY = uploadView.cropY;
        // The crop output goes to a fresh cache file named by the current millisecond timestamp,
        // so earlier crops are not overwritten.
        outputUri = AppImageUtil.createCacheFile(owner, System.currentTimeMillis() + ".jpg");

        if (data != null) {

            List<String> stringList = Matisse.obtainPathResult(data);


            // Only the first picked path is cropped; a view with cropX 16 and cropY 9 gives a 16:9
            // crop.
            File sourceFile = new File(stringList.get(0));
            File targetFile = new File(outputUri);
            Crop.of(Uri.fromFile(sourceFile), Uri.fromFile(targetFile)).withAspect(cropX, cropY).start(activity);
            LogUtil.v("裁剪图片:" + stringList.get(0) + " " + outputUri);
        }
    }

    @Override
    public void doSomethingWithCroppedImage(String fileUrl) {
        super.doSomethingWithCroppedImage(fileUrl);

        // The single cropped path is wrapped in a one-item list and returned with the same
        // uploadView that started the pick.
        List<String> list=new ArrayList<>();
        list.add(fileUrl);

        owner.selectPhotoSuccess(uploadView,list);
    }


    @Override
    public void onSelectVideoSuccessResult(int requestCode, Intent data) {
        super.onSelectVideoSuccessResult(requestCode, data);

        if (data!=null){
            List<String> stringList = Matisse.obtainPathResult(data);

            LogUtil.v("选择视频回调:"+stringList);
            // Only the first picked video is used; its thumbnail is written to a new timestamped
            // .jpg cache file, and the activity receives both the video path and that file's path.
            if (stringList!=null&&!stringList.isEmpty()){
                String s=stringList.get(0);
                String fileUrl = AppImageUtil.createCacheFile(owner, System.currentTimeMillis() + ".jpg");
                File targetFile = new File(fileUrl);

                Bitmap videoThumb = getVideoThumb(s);

                ImageCompresser.saveImage(videoThumb,targetFile,60);
                owner.selectVideoSuccess(s,targetFile.toString());
            }
        }
    }

    public  static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // release runs in finally so the retriever is freed even when setDataSource or
        // getFrameAtTime throws; a failure while releasing is only logged, so it neither replaces
        // the returned frame nor hides the original exception.
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                LogUtil.v("释放视频解析器失败:" + e);
            }
        }
    }

    public void createCourse(CreateCourseParam createCourseParam) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCreateCourseModel);
            // Clears teachingUserId on the caller's object before the request is sent.
            createCourseParam.setTeachingUserId(null);
            // Status 1 goes to createCourse and any other value to updateCourse; both report on
            // getCreateCourseModel, so the owner sees createCourseSuccess either way.
            if (createCourseParam.getStatus() == 1) {
                Call<Model<NoneModel>> call =
                        HttpService.getRetrofitService().createCourse(createCourseParam);
                HttpUtil.sendResult(getCreateCourseModel, call);
            } else {
                Call<Model<NoneModel>> call =
                        HttpService.getRetrofitService().updateCourse(createCourseParam);
                HttpUtil.sendResult(getCreateCourseModel, call);
            }
        });
    }



    public void wantUpAllData(MineUploadView coverUploadView, MineUploadView albumUploadView,MineUploadView videoUpLoadView, MineUploadView studyUploadView,boolean ifDrafts) {
        // Stored before the background work starts, so the upData observer reads this call's flag.
        this.ifDrafts = ifDrafts;

        HttpService.executeHttp(() -> {
            sendLoad(upData);

            List<String> coverViewUpUrl = coverUploadView.getUpUrl();//橱窗图
            // A cover is required and only its first URL is uploaded; a missing cover ends the
            // call with an error before anything else is uploaded.
            if (coverViewUpUrl != null && coverViewUpUrl.size() > 0) {


                String url = coverViewUpUrl.get(0);
                // Files already recorded as uploaded are skipped, so a retry after a failure
                // uploads only what is left; putUpResult records the remote URL returned for that
                // local path.
                if (!coverUploadView.isUpSuccess(url)) {
                    String s = OssManager.getInstance(owner).uploadFileSync(url);
                    if (TextUtils.isEmpty(s)) {
                        sendError(upData, "上传图片失败，请重新尝试");
                        return;
                    }
                    LogUtil.v("上传橱窗图 成功:" + s);
                    coverUploadView.putUpResult(url, s);
                }

            } else {
                sendError(upData, "请上传橱窗图");
                return;
            }

            List<String> albumViewUpUrl = albumUploadView.getUpUrl(); //相册
            // The album is required and every entry is uploaded in order; the first failed upload
            // ends the whole call, while the entries finished before it stay recorded.
            if (albumViewUpUrl != null && albumViewUpUrl.size() > 0) {
                for (int i = 0; i < albumViewUpUrl.size(); i++) {
                    String url = albumViewUpUrl.get(i);
                    if (!albumUploadView.isUpSuccess(url)) {
                        String s = OssManager.getInstance(owner).uploadFileSync(url);
                        if (TextUtils.isEmpty(s)) {
                            sendError(upData, "上传图片失败，请重新尝试");
                            return;
                        }
                        LogUtil.v("上传课程相册:" + s);
                        albumUploadView.putUpResult(url, s);
                    }else {
                        LogUtil.v("上传课程相册 已经上传过:"+i);
                    }
                }
            } else {
                sendError(upData, "请上传课程相册");
                return;
            }

            List<String> studyViewUpUrl = studyUploadView.getUpUrl(); //照片
            // Study photos follow the same rule as the album: at least one is required and a
            // single failure stops the call.
            if (studyViewUpUrl != null && studyViewUpUrl.size() > 0) {
                for (int i = 0; i < studyViewUpUrl.size(); i++) {
                    String url = studyViewUpUrl.get(i);
                    if (!studyUploadView.isUpSuccess(url)) {
                        String s = OssManager.getInstance(owner).uploadFileSync(url);
                        if (TextUtils.isEmpty(s)) {
                            sendError(upData, "上传图片失败，请重新尝试");
                            return;
                        }
                        LogUtil.v("上传课程照片:" + s);
                        studyUploadView.putUpResult(url, s);
                    }else {
                        LogUtil.v("上传课程照片 已经上传过:"+i);
                    }
                }
            } else {
                sendError(upData, "请选择课程照片");
                return;
            }


            // The video is optional: its path comes from owner.videoFilePath, and an empty path
            // skips this step without an error.
            String filePath = owner.videoFilePath;     //视频
            if (!TextUtils.isEmpty(filePath)){
                if (!videoUpLoadView.isUpSuccess(filePath)) {
                    String s = OssManager.getInstance(owner).uploadFileSync(filePath);
                    if (TextUtils.isEmpty(s)) {
                        sendError(upData, "上传视频失败，请重新尝试");
                        return;
                    }
                    LogUtil.v("上传课程视频:" + s);
                    videoUpLoadView.putUpResult(filePath, s);
                }else {
                    LogUtil.v("课程视频 已经上传:"+filePath);
                }
            }


            // No server response exists for this step, so a success result is built by hand;
            // postValue is the LiveData method that may be called from any thread.
            HttpResult<Boolean> booleanHttpResult = new HttpResult<>();
            booleanHttpResult.setData(true);
            booleanHttpResult.setStatus(Status.SUCCESS);
            booleanHttpResult.setSuccess(true);
            upData.postValue(booleanHttpResult);


        });

    }


}
