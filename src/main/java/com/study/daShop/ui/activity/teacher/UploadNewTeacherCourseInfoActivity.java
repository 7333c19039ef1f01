/*
 * Collects cover, album, video and study images plus an introduction text, then hands the filled
 * CreateCourseParam to the view model to create the course or save a draft. The param arrives as a
 * Serializable extra from start. When it already holds an introduction, those urls and keys are
 * shown and recorded in the upload views. Picking is delegated to the view model, which receives
 * the upload views themselves, and selectPhotoSuccess and selectVideoSuccess put choices back into
 * them. saveFileUrlResult and saveDrafts both copy view state into the param through fillIntroduce
 * first.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.CourseIntroduceReqBean;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.MineUploadView;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.view.UploadView;
import com.study.daShop.viewModel.UploadNewTeacherCourseInfoViewModel;

import java.util.Collections;
import java.util.List;

/**
 * 新建/编辑课程的最后一步：上传橱窗图、相册、视频和课程照片，然后提交
 */
public class UploadNewTeacherCourseInfoActivity extends DefActivity {

    /**
     * Extra key shared by start and initView. Both must use it for the param to survive the
     * launch.
     */
    public static final String CREATE_COURSE_PARAM = "createCourseParam";

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.coverUploadView)
    MineUploadView coverUploadView;
    @BindView(R.id.albumUploadView)
    MineUploadView albumUploadView;
    @BindView(R.id.videoUploadView)
    MineUploadView videoUploadView;
    @BindView(R.id.studyUploadView)
    MineUploadView studyUploadView;
    @BindView(R.id.etIntroduce)
    EditText etIntroduce;

    /**
     * Path or url of the chosen video, set from an existing introduction in initView or by
     * selectVideoSuccess. fillIntroduce sends a video key only while this is non-empty.
     */
    public String videoFilePath;

    private CreateCourseParam createCourseParam;

    public static void start(Activity activity, CreateCourseParam createCourseParam) {
        Intent intent = new Intent(activity, UploadNewTeacherCourseInfoActivity.class);
        intent.putExtra(CREATE_COURSE_PARAM, createCourseParam);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_upload_new_teacher_course_info;
    }

    @Override
    public UploadNewTeacherCourseInfoViewModel getViewModel() {
        return createViewModel(UploadNewTeacherCourseInfoViewModel.class);
    }

    @Override
    public void initView() {
        // A launch without the extra gets an empty param, so later code needs no null check on
        // createCourseParam.
        createCourseParam = (CreateCourseParam) getIntent().getSerializableExtra(CREATE_COURSE_PARAM);
        if (createCourseParam == null) {
            createCourseParam = new CreateCourseParam();
        }
        coverUploadView.setOnUploadPhotoListener(new PickListener(coverUploadView));
        albumUploadView.setOnUploadPhotoListener(new PickListener(albumUploadView));
        studyUploadView.setOnUploadPhotoListener(new PickListener(studyUploadView));
        videoUploadView.setOnUploadPhotoListener(new UploadView.OnUploadPhotoListener() {
            @Override
            public void onUpload(int maxNum) {
                // maxNum is ignored here; the video view always asks for at most one video.
                getViewModel().selectVideoBySize(videoUploadView, 1);
            }

            @Override
            public void delete(int index) {
            }
        });
        // Only a param that already carries an introduction is prefilled; otherwise this whole
        // block is skipped.
        CourseIntroduceReqBean introduce = createCourseParam.getCourseIntroduceReq();
        if (introduce != null) {
            etIntroduce.setText(introduce.getIntroduce());
            coverUploadView.setInitPhotoListListener(() -> showUploaded(coverUploadView,
                    single(introduce.getWindowDisplayUrl()), single(introduce.getWindowDisplayKey())));
            albumUploadView.setInitPhotoListListener(() -> showUploaded(albumUploadView,
                    introduce.getAtlasUrls(), introduce.getAtlasKeys()));
            studyUploadView.setInitPhotoListListener(() -> showUploaded(studyUploadView,
                    introduce.getOtherImageUrls(), introduce.getOtherImageKeys()));
            if (!TextUtils.isEmpty(introduce.getVideoUrl())) {
                videoFilePath = introduce.getVideoUrl();
                // The video is registered only when a url exists, so videoFilePath stays null for
                // an introduction without a video.
                videoUploadView.setInitPhotoListListener(() -> {
                    videoUploadView.setSelectVideo(Collections.singletonList(introduce.getVideoUrl()));
                    videoUploadView.putUpResult(introduce.getVideoUrl(), introduce.getVideoKey());
                });
            }
        }
        // The title's right-hand text and the submit button call the same upload entry point,
        // differing only in the final flag.
        title.getTopTitleRightText().setOnClickListener(v -> getViewModel().wantUpAllData(coverUploadView,
                albumUploadView, videoUploadView, studyUploadView, true));
    }

    /**
     * Wraps a single url or key into a list for showUploaded. Null or empty becomes null, which
     * makes showUploaded return without touching the view.
     */
    private List<String> single(String value) {
        return TextUtils.isEmpty(value) ? null : Collections.singletonList(value);
    }

    /**
     * 编辑时已上传的文件：按 url 记下它的 key，提交时不再重复上传
     */
    private void showUploaded(MineUploadView view, List<String> urls, List<String> keys) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        view.setSelectPhoto(urls);
        // Urls and keys are paired by index. With three urls and two keys, all three are shown but
        // only the first two get a recorded key.
        for (int i = 0; i < urls.size(); i++) {
            if (keys != null && i < keys.size()) {
                view.putUpResult(urls.get(i), keys.get(i));
            }
        }
    }

    @OnClick(R.id.tvSubmit)
    public void submit() {
        getViewModel().wantUpAllData(coverUploadView, albumUploadView, videoUploadView, studyUploadView, false);
    }

    private void fillIntroduce() {
        // Reusing the existing bean keeps fields that are not rewritten below, such as the urls
        // from the incoming introduction.
        CourseIntroduceReqBean introduce = createCourseParam.getCourseIntroduceReq();
        if (introduce == null) {
            introduce = new CourseIntroduceReqBean();
        }
        // Every key is read from the views at submit time, so it reflects what was uploaded or
        // prefilled by then.
        introduce.setIntroduce(etIntroduce.getText().toString().trim());
        introduce.setWindowDisplayKey(coverUploadView.getTopUpFileResultValue());
        introduce.setAtlasKeys(albumUploadView.getUpFileResultValue());
        introduce.setOtherImageKeys(studyUploadView.getUpFileResultValue());
        introduce.setVideoKey(TextUtils.isEmpty(videoFilePath) ? null : videoUploadView.getTopUpFileResultValue());
        createCourseParam.setCourseIntroduceReq(introduce);
    }

    public void saveFileUrlResult() {
        fillIntroduce();
        getViewModel().createCourse(createCourseParam);
    }

    public void saveDrafts() {
        fillIntroduce();
        getViewModel().saveDraft(createCourseParam);
    }

    public void createCourseSuccess() {
        toast("提交成功");
        Intent intent = new Intent(this, TeacherCourseListActivity.class);
        // CLEAR_TOP pops any activities above an existing course list in the task, returning to
        // that list rather than stacking a new one over this form. finish then closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void selectPhotoSuccess(MineUploadView uploadView, List<String> photos) {
        uploadView.setSelectPhoto(photos);
    }

    public void selectVideoSuccess(String videoPath, String thumbPath) {
        videoFilePath = videoPath;
        videoUploadView.setSelectVideo(Collections.singletonList(videoPath));
    }

    private class PickListener implements UploadView.OnUploadPhotoListener {
        private final MineUploadView uploadView;

        PickListener(MineUploadView uploadView) {
            this.uploadView = uploadView;
        }

        @Override
        public void onUpload(int maxNum) {
            getViewModel().selectPhotoBySize(uploadView, maxNum);
        }

        @Override
        public void delete(int index) {
        }
    }
}
