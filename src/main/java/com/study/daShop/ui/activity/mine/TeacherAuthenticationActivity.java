/*
 * Collects a teacher authentication application: the applicant's name, sex, profession, education,
 * school, major and teaching age, seven fixed certificate photos, and a variable list of honor
 * photos held by UploadView. On start it asks the view model for upload keys (ID-card keys and ten
 * LCE keys). When an authId is passed it also loads the saved application, which fills the fields,
 * the keys and the preview URLs. On submit, text fields are checked first. The activity then
 * either submits at once or uploads every locally picked photo. getFileUrlSuccess stores each
 * returned key and URL by photo type and submits once every required URL is present and the honor
 * URL count matches the UploadView photo count. setSubmitStatus recomputes whether the submit
 * button is enabled after every text, dialog or photo change.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.IdentityAuthModel;
import com.study.daShop.httpdata.param.ApplyTeacherAuthParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.EditOnFocusChangeUtil;
import com.study.daShop.util.KeyBoardUtil;
import com.study.daShop.view.UploadView;
import com.study.daShop.viewModel.TeacherAuthenticationViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.study.daShop.widget.dialog.EducationDialog;
import com.study.daShop.widget.dialog.ProfessionDialog;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师认证
 */
public class TeacherAuthenticationActivity extends DefActivity {

    @BindView(R.id.ivFrontIdCard)
    ImageView ivFrontIdCard;
    @BindView(R.id.ivBackIdCard)
    ImageView ivBackIdCard;
    @BindView(R.id.etSchool)
    EditText etSchool;
    @BindView(R.id.ivProfessionPhoto)
    ImageView ivProfessionPhoto;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.etTeacherName)
    EditText etTeacherName;
    @BindView(R.id.tvMan)
    TextView tvMan;
    @BindView(R.id.tvWoman)
    TextView tvWoman;
    @BindView(R.id.ivHandFrontIdCard)
    ImageView ivHandFrontIdCard;
    @BindView(R.id.tvProfession)
    TextView tvProfession;
    @BindView(R.id.tvEducation)
    TextView tvEducation;
    @BindView(R.id.etMajorName)
    EditText etMajorName;
    @BindView(R.id.ivDiploma)
    ImageView ivDiploma;
    @BindView(R.id.ivHandDiploma)
    ImageView ivHandDiploma;
    @BindView(R.id.llProfessionPhoto)
    LinearLayout llProfessionPhoto;
    @BindView(R.id.ivHandProfessionPhoto)
    ImageView ivHandProfessionPhoto;
    @BindView(R.id.llHighestEducation)
    LinearLayout llHighestEducation;
    @BindView(R.id.llProfession)
    LinearLayout llProfession;
    @BindView(R.id.etTeachingAge)
    EditText etTeachingAge;
    @BindView(R.id.llTeachingAge)
    LinearLayout llTeachingAge;
    @BindView(R.id.tvDiplomaTitle)
    TextView tvDiplomaTitle;
    @BindView(R.id.tvHandDiplomaTitle)
    TextView tvHandDiplomaTitle;
    @BindView(R.id.uploadView)
    UploadView uploadView;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Intent extra key for the id of the application being edited; start writes it and initView
     * reads it.
     */
    public static final String AUTH_ID = "authId";

    /**
     * -1 means a new application; any other value means an existing application is being edited or
     * resubmitted, which changes both the submit-button rule and the success flow.
     */
    private long authId;
    private EditOnFocusChangeUtil editOnFocusChangeUtil;

    /**
     * Each pair is a preview URL and a server key for one photo slot. An empty URL marks the slot
     * as not yet uploaded, and only the keys are sent on submit.
     */
    private String idCardPositiveImgUrl, idCardPositiveKey;//身份证正面
    private String idCardBackImgUrl, idCardBackKey;//身份证背面
    private String inHandIdCardImgUrl, inHandIdCardImgKey;//手持身份证
    private String studentIdCardImgUrl, studentIdCardImgKey;//学生证
    private String inHandStudentIdCardImgUrl, inHandStudentIdCardImgKey;//手持学生证/毕业证
    private String practisingCertificateImgUrl, practisingCertificateKey;//教师资格证
    private String inHandPractisingCertificateImgUrl, inHandPractisingCertificateImgKey;//手持教师资格证

    /**
     * The first savedHonorsCount entries come from the saved application; entries after them are
     * added by honor uploads returned in the current round. The URL list and the key list are kept
     * index-aligned.
     */
    private List<String> otherHonorsImgUrlJson = new ArrayList<>();//其他荣誉url
    private List<String> otherHonorsImgUrlKey = new ArrayList<>();
    /**
     * Number of leading honor photos that came from the saved application rather than from local
     * picks; it splits UploadView positions between the saved lists and uploadViewPhotoList.
     */
    private int savedHonorsCount;

    /**
     * Built on each submit press; submitAuthentication does nothing while it is still null.
     */
    private ApplyTeacherAuthParam applyTeacherAuthParam;
    IdentityAuthModel identityAuthModel;

    /**
     * Scrolls the form down by one full viewport height whenever the focused view gains focus.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                scrollView.smoothScrollBy(0, scrollView.getHeight());
            }
        }
    };

    /**
     * ID-card keys by slot: index 0 is the front, 1 the back and 2 the in-hand photo.
     */
    private List<String> idCardKeyList = new ArrayList<>();
    /**
     * Index 0 is the diploma, 1 the in-hand diploma, 2 the certificate and 3 the in-hand
     * certificate; honor photo i uses index i + 4.
     */
    private List<String> lceKeyList = new ArrayList<>();//证件照key

    /**
     * The caller receives RESULT_OK under requestCode once submitAuthenticationSuccess finishes
     * the activity.
     */
    public static void start(Activity activity, int requestCode, Long authId) {
        Intent intent = new Intent(activity, TeacherAuthenticationActivity.class);
        intent.putExtra(AUTH_ID, authId);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_teacher_authentication;
    }

    @Override
    public void initView() {
        // Defaults to -1 when no id was passed, so the check below treats the screen as a new
        // application.
        authId = getIntent().getLongExtra(AUTH_ID, -1);

        tvMan.setSelected(true);

        if (authId > -1) {//重新编辑，编辑和重新申请
            getViewModel().getCredentials();
            getViewModel().getIdentityAuth(authId);
        } else {
            tvMan.setSelected(true);
        }
        editOnFocusChangeUtil = new EditOnFocusChangeUtil(scrollView, this);
        getViewModel().getIdCardCredentials();
        // The fixed-photo uploads in uploadImageUrl read these keys by index, so the key lists
        // must already be filled before submit, or get throws IndexOutOfBoundsException.
        getViewModel().getLCECredentials(10);//10张, 4个固定,6个 上传
        // Honor photos use type -1, so getFileUrlSuccess appends their results to the honor lists
        // instead of a fixed slot.
        uploadView.setOnUploadPhotoListener(new UploadView.OnUploadPhotoListener() {
            @Override
            public void onUpload(int position) {
                getViewModel().selectPhotoBySize(position, -1);
            }

            @Override
            public void delete(int position) {
                // A position below savedHonorsCount is a saved photo, so it is removed from both
                // saved lists. Otherwise the position is shifted past the saved photos: with 2
                // saved photos, deleting position 3 removes local index 1.
                if (position < savedHonorsCount) {
                    otherHonorsImgUrlKey.remove(position);
                    otherHonorsImgUrlJson.remove(position);
                    savedHonorsCount--;
                } else {
                    uploadViewPhotoList.remove(position - savedHonorsCount);
                }
            }
        });

        // Submit stays disabled until setSubmitStatus finds the required data.
        tvSubmit.setSelected(false);
        tvSubmit.setClickable(false);

        // Each watcher re-evaluates the submit button after every edit.
        etTeacherName.addTextChangedListener(new CustomTextWatcher());
        etTeacherName.addTextChangedListener(new CustomTextWatcher());
        etSchool.addTextChangedListener(new CustomTextWatcher());
        etMajorName.addTextChangedListener(new CustomTextWatcher());
        etTeachingAge.addTextChangedListener(new CustomTextWatcher());

        etTeacherName.setOnFocusChangeListener(editOnFocusChangeUtil);
        etSchool.setOnFocusChangeListener(editOnFocusChangeUtil);
        etMajorName.setOnFocusChangeListener(editOnFocusChangeUtil);

        KeyBoardUtil.setListener(this, editOnFocusChangeUtil);
    }

    @OnClick({2131297329, 2131297546, 2131296600, 2131296588, 2131296603, 2131296749, 2131296733, 2131296596,
            2131296602, 2131296619, 2131296604, 2131297474, 2131297572})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.ivFrontIdCard://身份证正面
            case R.id.ivHandFrontIdCard://手持身份证正面
            case R.id.ivDiploma://学生证
            case R.id.ivHandDiploma://手持学生证/毕业证
            case R.id.ivProfessionPhoto://教师资格证
            case R.id.ivHandProfessionPhoto://手持教师资格证
            case R.id.ivBackIdCard://身份证背面
                // All seven photo slots pick a single photo tagged with the slot's type; the
                // result comes back through selectImageSuccess.
                getViewModel().selectPhotoBySize(1, getImageType(view.getId()));
                break;
            case R.id.tvMan:
            case R.id.tvWoman:
                setSexStatus(view);
                break;
            case R.id.llHighestEducation://最高学历
                showHighestEducationDialog();
                break;
            case R.id.llProfession:
                showProfessionDialog();
                break;

            case R.id.tvSubmit:
                String name = etTeacherName.getText().toString();
                // The sex code sent to the server is 1 for man and 2 for woman.
                int sex = tvMan.isSelected() == true ? 1 : 2;
                String profession = tvProfession.getText().toString();
                String education = tvEducation.getText().toString();
                String school = etSchool.getText().toString();
                String major = etMajorName.getText().toString();
                String teachingAge = etTeachingAge.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    toast("请输入身份证一致的姓名");
                    return;
                }
                // The label still showing its placeholder text means nothing has been chosen yet.
                if ("请选择您的职业".equals(profession)) {
                    toast("请选择您的职业");
                    return;
                }
                if ("请选择您的学历".equals(education)) {
                    toast("请选择您的学历");
                    return;
                }
                if (TextUtils.isEmpty(school)) {
                    toast("请输入就读/毕业院校");
                    return;
                }
                if (TextUtils.isEmpty(major)) {
                    toast("请输入专业名称");
                    return;
                }
                // Teaching age is only required when the profession is the teacher label.
                if ("教师".equals(profession) && TextUtils.isEmpty(teachingAge)) {
                    toast("请输入教龄");
                    return;
                }

                applyTeacherAuthParam = new ApplyTeacherAuthParam();
                applyTeacherAuthParam.setEducation(education);
                applyTeacherAuthParam.setSex(sex);
                applyTeacherAuthParam.setProfession(profession);
                applyTeacherAuthParam.setUniversity(school);
                applyTeacherAuthParam.setMajor(major);
                applyTeacherAuthParam.setName(name);
                applyTeacherAuthParam.setTeachingAge(teachingAge);
                // With no locally picked fixed photos and no pending honor photos, nothing needs
                // uploading, so the keys already held from the loaded application are submitted
                // directly.
                if (TextUtils.isEmpty(localFrontIdCardUrl) && TextUtils.isEmpty(localBackIdCardUrl)
                        && TextUtils.isEmpty(localHandFrontIdCardUrl)
                        && TextUtils.isEmpty(localDiplomaUrl) && TextUtils.isEmpty(localHandDiplomaUrl)
                        && TextUtils.isEmpty(localProfessionPhotoUrl)
                        && TextUtils.isEmpty(localHandProfessionPhotoUrl)
                        && uploadViewPhotoList.size() == 0) {
                    //用户认证信息没做更改，直接提交
                    submitAuthentication();
                    return;
                }
                // Otherwise the submission continues in getFileUrlSuccess once the uploads return.
                uploadImageUrl();
                break;
        }
    }

    /**
     * For each slot with a local path, clears that slot's URL and uploads with the slot's
     * pre-fetched key. Clearing the URL stops getFileUrlSuccess from submitting on the old URL
     * before the new upload returns.
     */
    private void uploadImageUrl() {
        if (!TextUtils.isEmpty(localFrontIdCardUrl)) {
            idCardPositiveImgUrl = "";
            getViewModel().uploadFile(idCardKeyList.get(0), localFrontIdCardUrl, getImageType(R.id.ivFrontIdCard));
        }
        if (!TextUtils.isEmpty(localBackIdCardUrl)) {
            idCardBackImgUrl = "";
            getViewModel().uploadFile(idCardKeyList.get(1), localBackIdCardUrl, getImageType(R.id.ivBackIdCard));
        }
        if (!TextUtils.isEmpty(localHandFrontIdCardUrl)) {
            inHandIdCardImgUrl = "";
            getViewModel().uploadFile(idCardKeyList.get(2), localHandFrontIdCardUrl, getImageType(R.id.ivHandFrontIdCard));
        }
        if (!TextUtils.isEmpty(localDiplomaUrl)) {
            studentIdCardImgUrl = "";
            getViewModel().uploadFile(lceKeyList.get(0), localDiplomaUrl, getImageType(R.id.ivDiploma));
        }
        if (!TextUtils.isEmpty(localHandDiplomaUrl)) {
            inHandStudentIdCardImgUrl = "";
            getViewModel().uploadFile(lceKeyList.get(1), localHandDiplomaUrl, getImageType(R.id.ivHandDiploma));
        }
        // For a student profession the certificate uploads are skipped even if certificate photos
        // were picked.
        boolean isFreshStudent = "在校学生".equals(tvProfession.getText().toString());
        if (!TextUtils.isEmpty(localProfessionPhotoUrl) && !isFreshStudent) {
            practisingCertificateImgUrl = "";
            getViewModel().uploadFile(lceKeyList.get(2), localProfessionPhotoUrl, getImageType(R.id.ivProfessionPhoto));
        }
        if (!TextUtils.isEmpty(localHandProfessionPhotoUrl) && !isFreshStudent) {
            inHandPractisingCertificateImgUrl = "";
            getViewModel().uploadFile(lceKeyList.get(3), localHandProfessionPhotoUrl, getImageType(R.id.ivHandProfessionPhoto));
        }
        if (uploadViewPhotoList != null && uploadViewPhotoList.size() > 0) {
            // The URL and key lists go back to the saved photos so the URL count reaches the
            // UploadView photo count only after every honors upload in this round has returned.
            otherHonorsImgUrlJson.subList(savedHonorsCount, otherHonorsImgUrlJson.size()).clear();
            otherHonorsImgUrlKey.subList(savedHonorsCount, otherHonorsImgUrlKey.size()).clear();
            // Honor photo i uses key i + 4; for example, two local photos take keys 4 and 5.
            for (int i = 0; i < uploadViewPhotoList.size(); i++) {
                getViewModel().uploadFile(lceKeyList.get(i + 4), uploadViewPhotoList.get(i), getImageType(R.id.uploadView));
            }
        }
    }

    private void showHighestEducationDialog() {
        EducationDialog dialog = new EducationDialog();
        dialog.show(getSupportFragmentManager());
        // The listener sets the label and re-evaluates the submit button on each choice.
        dialog.setOnSelectEducationListener(education -> {
            tvEducation.setText(education);
            setSubmitStatus();
        });
    }

    private void showProfessionDialog() {
        ProfessionDialog dialog = new ProfessionDialog();
        dialog.show(getSupportFragmentManager());
        // Teacher-only rows are shown or hidden before the label changes, so the layout always
        // matches the selected profession.
        dialog.setOnSelectProfessionListener(profession -> {
            showOrHideTeacherInfo(profession);
            tvProfession.setText(profession);
            setSubmitStatus();
        });
    }

    /**
     * Makes the two sex labels act like a radio pair: clear both, then select the tapped one.
     */
    private void setSexStatus(View view) {
        tvMan.setSelected(false);
        tvWoman.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public TeacherAuthenticationViewModel getViewModel() {
        return createViewModel(TeacherAuthenticationViewModel.class);
    }

    public void getIdCardCredentialsSuccess(List<String> list) {
        idCardKeyList.addAll(list);
    }

    /**
     * When fewer than ten keys come back, any honor photos already picked are uploaded right away
     * with keys from index 4 on. The loop only has work if photos were picked before this callback
     * arrived.
     */
    public void getLCECredentialsSuccess(List<String> list) {
        lceKeyList.addAll(list);

        if (list.size() < 10) {
            for (int i = 0; i < uploadViewPhotoList.size(); i++) {
                getViewModel().uploadFile(lceKeyList.get(i + 4), uploadViewPhotoList.get(i), getImageType(R.id.uploadView));
            }
        }
    }

    /**
     * Local file paths picked in this session; a non-empty path marks the slot as needing upload
     * on submit.
     */
    private String localFrontIdCardUrl;//本地身份证正面
    private String localBackIdCardUrl;//本地身份证背面
    private String localHandFrontIdCardUrl;//本地手持身份证正面
    private String localDiplomaUrl;//本地学生证
    private String localHandDiplomaUrl;//本地手持学生证
    private String localProfessionPhotoUrl;//本地教师资格证
    private String localHandProfessionPhotoUrl;//本地手持教师资格证

    /**
     * getImageViewByType both returns the target view and records the local path, so the status
     * check that follows sees the new photo.
     */
    public void selectImageSuccess(String url, int type) {
        AppImageUtil.load(this, getImageViewByType(type, url), url);
        setSubmitStatus();
    }

    /**
     * The type numbers match getImageType; an unknown type records nothing and returns null.
     */
    private ImageView getImageViewByType(int type, String url) {
        if (type == 1) {
            localFrontIdCardUrl = url;
            return ivFrontIdCard;
        } else if (type == 2) {
            localBackIdCardUrl = url;
            return ivBackIdCard;
        } else if (type == 3) {
            localHandFrontIdCardUrl = url;
            return ivHandFrontIdCard;
        } else if (type == 4) {
            localDiplomaUrl = url;
            return ivDiploma;
        } else if (type == 5) {
            localHandDiplomaUrl = url;
            return ivHandDiploma;
        } else if (type == 6) {
            localProfessionPhotoUrl = url;
            return ivProfessionPhoto;
        } else if (type == 7) {
            localHandProfessionPhotoUrl = url;
            return ivHandProfessionPhoto;
        } else
            return null;
    }

    /**
     * Honor photos picked locally and not yet uploaded, in the order they follow the saved photos
     * in UploadView.
     */
    private List<String> uploadViewPhotoList = new ArrayList<>();

    /**
     * New picks are appended, so their indexes keep lining up with UploadView positions after the
     * saved photos.
     */
    public void selectUploadViewPhotoSuccess(List<String> list) {
        uploadViewPhotoList.addAll(list);
        uploadView.setSelectPhoto(list);
        setSubmitStatus();
    }

    /**
     * @param fileKey 认证上传服务器url
     * @param fileUrl 图片预览url
     * @param type    认证照片类型
     */
    public void getFileUrlSuccess(String fileKey, String fileUrl, int type) {
        Log.i("test2", "getFileUrlSuccess fileKey = " + fileKey + " type = " + type);
        // Fixed slots overwrite their URL and key; type -1 appends, which is why uploadImageUrl
        // trims the honor lists back to the saved entries before a new round.
        if (type == 1) {
            this.idCardPositiveImgUrl = fileUrl;
            idCardPositiveKey = fileKey;
        } else if (type == 2) {
            idCardBackImgUrl = fileUrl;
            idCardBackKey = fileKey;
        } else if (type == 3) {
            inHandIdCardImgUrl = fileUrl;
            inHandIdCardImgKey = fileKey;
        } else if (type == 4) {
            studentIdCardImgUrl = fileUrl;
            studentIdCardImgKey = fileKey;
        } else if (type == 5) {
            inHandStudentIdCardImgUrl = fileUrl;
            inHandStudentIdCardImgKey = fileKey;
        } else if (type == 6) {
            practisingCertificateImgUrl = fileUrl;
            practisingCertificateKey = fileKey;
        } else if (type == 7) {
            inHandPractisingCertificateImgUrl = fileUrl;
            inHandPractisingCertificateImgKey = fileKey;
        } else if (type == -1) {
            otherHonorsImgUrlJson.add(fileUrl);
            otherHonorsImgUrlKey.add(fileKey);
        }

        // Submits only when the five always-required URLs are present and the honor URL count
        // equals the UploadView photo count. For example, 1 saved and 2 new honors: the list is
        // trimmed to 1, reaches 3 after both uploads return, and then matches 3 photos.
        if (!TextUtils.isEmpty(idCardPositiveImgUrl)
                && !TextUtils.isEmpty(idCardBackImgUrl)
                && !TextUtils.isEmpty(inHandIdCardImgUrl)
                && !TextUtils.isEmpty(studentIdCardImgUrl)
                && !TextUtils.isEmpty(inHandStudentIdCardImgUrl)
                && otherHonorsImgUrlJson != null && uploadView != null
                && otherHonorsImgUrlJson.size() == uploadView.getPhotoList().size()) {
            // A teacher also needs both certificate URLs and a teaching age before the submission
            // goes out.
            if ("教师".equals(tvProfession.getText().toString())) {
                if (!TextUtils.isEmpty(practisingCertificateImgUrl) && !TextUtils.isEmpty(inHandPractisingCertificateImgUrl)
                        && !TextUtils.isEmpty(etTeachingAge.getText().toString())) {
                    //在校学生没有教师资格证，所有的url都获取到了之后进行提交
                    submitAuthentication();
                }
            } else {
                submitAuthentication();
            }
        }
    }

    /**
     * The server receives keys, not preview URLs, in every image field, including the honor key
     * list.
     */
    private void submitAuthentication() {
        if (applyTeacherAuthParam != null) {
            applyTeacherAuthParam.setIdcardPositiveImgUrl(idCardPositiveKey);
            applyTeacherAuthParam.setIdcardBackImgUrl(idCardBackKey);
            applyTeacherAuthParam.setInHandIdCardImgUrl(inHandIdCardImgKey);
            applyTeacherAuthParam.setStudentIdcardImgUrl(studentIdCardImgKey);
            applyTeacherAuthParam.setInHandStudentIdcardImgUrl(inHandStudentIdCardImgKey);
            applyTeacherAuthParam.setPractisingCertificateImgUrl(practisingCertificateKey);
            applyTeacherAuthParam.setInHandPractisingCertificateImgUrl(inHandPractisingCertificateImgKey);
            applyTeacherAuthParam.setOtherHonorsImgUrlJson(otherHonorsImgUrlKey);

            // For any profession other than teacher, the teaching age and both certificate fields
            // are sent as null even if they were filled earlier.
            if (!"教师".equals(tvProfession.getText().toString())) {
                applyTeacherAuthParam.setTeachingAge(null);
                applyTeacherAuthParam.setPractisingCertificateImgUrl(null);
                applyTeacherAuthParam.setInHandPractisingCertificateImgUrl(null);
            }
            getViewModel().submitAuthentication(applyTeacherAuthParam);
        }
    }

    public void submitAuthenticationSuccess() {
        // Editing an existing application ends with a toast; a new application shows a
        // confirmation dialog and only finishes when it is confirmed.
        if (authId != -1) {
            toast("提交成功，等待审核");
            setResult(RESULT_OK);
            finish();
        } else {
            CommonCenterDialog dialog = new CommonCenterDialog.Builder()
                    .title("提交成功")
                    .content("认证申请将在 3 个工作日内审核完成\n感谢您的申请")
                    .singleButton(true)
                    .build();
            dialog.show(getSupportFragmentManager());
            dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                @Override
                public void onConfirm() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    /**
     * 获取认证数据
     */
    public void getIdentityAuthSuccess(IdentityAuthModel identityAuthModel) {
        // Both keys and preview URLs are restored, so the saved photos count as present both in
        // setSubmitStatus and in the completeness check in getFileUrlSuccess.
        if (identityAuthModel != null) {
            this.identityAuthModel = identityAuthModel;
            etTeacherName.setText(identityAuthModel.getName());
            tvMan.setSelected(identityAuthModel.getSex() == 1);
            tvWoman.setSelected(identityAuthModel.getSex() == 2);
            idCardPositiveKey = identityAuthModel.getIdcardPositiveImgUrlKey();
            idCardBackKey = identityAuthModel.getIdcardBackImgUrlKey();
            inHandIdCardImgKey = identityAuthModel.getInHandIdCardImgUrlKey();
            AppImageUtil.load(this, ivFrontIdCard, identityAuthModel.getIdcardPositiveImgUrl());
            AppImageUtil.load(this, ivBackIdCard, identityAuthModel.getIdcardBackImgUrl());
            AppImageUtil.load(this, ivHandFrontIdCard, identityAuthModel.getInHandIdCardImgUrl());
            tvProfession.setText(identityAuthModel.getProfession());
            tvEducation.setText(identityAuthModel.getEducation());
            etSchool.setText(identityAuthModel.getUniversity());
            etMajorName.setText(identityAuthModel.getMajor());
            // The row is first set from the apply type; showOrHideTeacherInfo below then sets it
            // again from the profession, and that later value is the one that stays.
            llTeachingAge.setVisibility(identityAuthModel.getApplyType() == 2 ? View.VISIBLE : View.GONE);
            etTeachingAge.setText(identityAuthModel.getTeachingAge());
            studentIdCardImgKey = identityAuthModel.getStudentIdcardImgUrlKey();
            inHandStudentIdCardImgKey = identityAuthModel.getInHandStudentIdcardImgUrlKey();
            AppImageUtil.load(this, ivDiploma, identityAuthModel.getStudentIdcardImgUrl());
            AppImageUtil.load(this, ivHandDiploma, identityAuthModel.getInHandStudentIdcardImgUrl());
            showOrHideTeacherInfo(identityAuthModel.getProfession());
            practisingCertificateKey = identityAuthModel.getPractisingCertificateImgUrlKey();
            inHandPractisingCertificateImgKey = identityAuthModel.getInHandPractisingCertificateImgUrlKey();
            AppImageUtil.load(this, ivProfessionPhoto, identityAuthModel.getPractisingCertificateImgUrl());
            AppImageUtil.load(this, ivHandProfessionPhoto, identityAuthModel.getInHandPractisingCertificateImgUrl());

            List<String> list = identityAuthModel.getOtherHonorsImgUrlJsonKey();
            if (list != null && list.size() > 0) {
                // Saved honor keys are appended here, and savedHonorsCount below is taken from the
                // URL list, so the two saved lists must come back with the same length.
                otherHonorsImgUrlKey.addAll(list);
            }

            idCardPositiveImgUrl = identityAuthModel.getIdcardPositiveImgUrl();
            idCardBackImgUrl = identityAuthModel.getIdcardBackImgUrl();
            inHandIdCardImgUrl = identityAuthModel.getInHandIdCardImgUrl();
            studentIdCardImgUrl = identityAuthModel.getStudentIdcardImgUrl();
            inHandStudentIdCardImgUrl = identityAuthModel.getInHandStudentIdcardImgUrl();
            inHandPractisingCertificateImgUrl = identityAuthModel.getInHandPractisingCertificateImgUrl();
            practisingCertificateImgUrl = identityAuthModel.getPractisingCertificateImgUrl();

            LogUtil.v("lceKeyList = " + lceKeyList);

            otherHonorsImgUrlJson = identityAuthModel.getOtherHonorsImgUrlJson();
            if (otherHonorsImgUrlJson == null) {
                otherHonorsImgUrlJson = new ArrayList<>();
            }
            // Marks how many UploadView positions are saved photos, which delete and
            // uploadImageUrl rely on.
            savedHonorsCount = otherHonorsImgUrlJson.size();
            if (otherHonorsImgUrlJson != null && otherHonorsImgUrlJson.size() > 0) {
                uploadView.setSelectPhoto(otherHonorsImgUrlJson);
            }

            setSubmitStatus();
        }
    }

    /**
     * Teacher shows the certificate photos, the teaching-age row and its divider, and changes the
     * in-hand diploma title; any other value hides them.
     */
    private void showOrHideTeacherInfo(String profession) {
        if ("教师".equals(profession)) {
            llProfessionPhoto.setVisibility(View.VISIBLE);
            llTeachingAge.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
            tvHandDiplomaTitle.setText("手持学生证/毕业证照片");
        } else {
            llProfessionPhoto.setVisibility(View.GONE);
            llTeachingAge.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
            tvHandDiplomaTitle.setText("学信网学籍验证报告/其他学籍凭证");
        }
    }

    private void setSubmitStatus() {
        // Each photo slot passes if it has either a local pick or a saved or uploaded URL, and
        // both dropdowns must be off their placeholder text.
        boolean status = !TextUtils.isEmpty(etTeacherName.getText().toString())
                && !TextUtils.isEmpty(etSchool.getText().toString())
                && !TextUtils.isEmpty(etMajorName.getText().toString())
                && (!TextUtils.isEmpty(localFrontIdCardUrl) || !TextUtils.isEmpty(idCardPositiveImgUrl))
                && (!TextUtils.isEmpty(localBackIdCardUrl) || !TextUtils.isEmpty(idCardBackImgUrl))
                && (!TextUtils.isEmpty(localHandFrontIdCardUrl) || !TextUtils.isEmpty(inHandIdCardImgUrl))
                && (!TextUtils.isEmpty(localDiplomaUrl) || !TextUtils.isEmpty(studentIdCardImgUrl))
                && (!TextUtils.isEmpty(localHandDiplomaUrl) || !TextUtils.isEmpty(inHandStudentIdCardImgUrl))
                && !"请选择您的职业".equals(tvProfession.getText().toString())
                && !"请选择您的学历".equals(tvEducation.getText().toString());
        // When the base checks fail, an edit still enables submit; the teacher-specific checks
        // below apply only when the base checks pass.
        if (!status) {
            status = authId != -1;
        } else if ("教师".equals(tvProfession.getText().toString())) {
            // For a teacher, the certificate and teaching-age checks replace the base result, so
            // the button is enabled only if these also pass.
            status = (!TextUtils.isEmpty(practisingCertificateImgUrl) || !TextUtils.isEmpty(localProfessionPhotoUrl))
                    && (!TextUtils.isEmpty(inHandPractisingCertificateImgUrl) || !TextUtils.isEmpty(localHandProfessionPhotoUrl))
                    && !TextUtils.isEmpty(etTeachingAge.getText().toString());
        }

        tvSubmit.setSelected(status);
        tvSubmit.setClickable(status);
    }

    /**
     * Maps a photo view id to the type used by the view model callbacks: 1 to 7 for the fixed
     * slots, -1 for UploadView, and 0 for any other id.
     */
    private int getImageType(int id) {
        int result = 0;
        switch (id) {
            case R.id.ivFrontIdCard:
                result = 1;
                break;
            case R.id.ivBackIdCard:
                result = 2;
                break;
            case R.id.ivHandFrontIdCard:
                result = 3;
                break;
            case R.id.ivDiploma:
                result = 4;
                break;
            case R.id.ivHandDiploma:
                result = 5;
                break;
            case R.id.ivProfessionPhoto:
                result = 6;
                break;
            case R.id.ivHandProfessionPhoto:
                result = 7;
                break;
            case R.id.uploadView:
                result = -1;
                break;
        }
        return result;
    }

    /**
     * Only afterTextChanged does work, re-evaluating the submit button after every edit.
     */
    class CustomTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setSubmitStatus();
        }
    }

}
