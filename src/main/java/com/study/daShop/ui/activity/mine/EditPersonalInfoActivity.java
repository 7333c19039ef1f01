/*
 * Loads the user's profile through the view model and edits it field by field. Nickname,
 * introduction, title and bright-spot texts are edited in EditUserInfoActivity, which starts with
 * the current text; sex is picked in a SexDialog and saved at once. The avatar needs upload keys
 * from getCredentials before a photo can be picked. Results arrive through getUserInfoSuccess,
 * getCredentialsSuccess and setHeadImageUrlSuccess, and a RefreshUserInfoEvent reloads the
 * profile.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.RefreshUserInfoEvent;
import com.study.daShop.httpdata.model.UserInfoModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.EditPersonalInfoViewModel;
import com.study.daShop.widget.dialog.SexDialog;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑个人资料：头像、昵称、性别、简介，教员另有头衔和亮点
 */
public class EditPersonalInfoActivity extends DefActivity {

    /**
     * One request code shared by all four text editors.
     */
    private static final int EDIT_REQUEST_CODE = 1;

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.ivUploadAvatar)
    ImageView ivUploadAvatar;
    @BindView(R.id.tvAccountInfo)
    TextView tvAccountInfo;
    @BindView(R.id.tvUserNameTitle)
    TextView tvUserNameTitle;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tvSexTitle)
    TextView tvSexTitle;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.tvDescTitle)
    TextView tvDescTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.divider3)
    View divider3;
    @BindView(R.id.tvTeacherInfo)
    TextView tvTeacherInfo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleContent)
    TextView tvTitleContent;
    @BindView(R.id.divider5)
    View divider5;
    @BindView(R.id.tvLightSpotTitle)
    TextView tvLightSpotTitle;
    @BindView(R.id.tvLightSpot)
    TextView tvLightSpot;
    @BindView(R.id.rlTeacherInfo)
    RelativeLayout rlTeacherInfo;

    /**
     * OSS keys for the head image; the first one is used for the next upload.
     */
    private List<String> fileKeys = new ArrayList<>();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EditPersonalInfoActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_edit_personal_info;
    }

    @Override
    public EditPersonalInfoViewModel getViewModel() {
        return createViewModel(EditPersonalInfoViewModel.class);
    }

    @Override
    public void initView() {
        // Both requests start together: the profile fills the screen, and the keys make avatar
        // upload possible.
        getViewModel().getUserInfo();
        getViewModel().getCredentials();
    }

    @OnClick({R.id.ivAvatar, R.id.ivUploadAvatar, R.id.tvUserName, R.id.tvSex, R.id.tvDesc, R.id.tvTitleContent, R.id.tvLightSpot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAvatar:
            case R.id.ivUploadAvatar:
                // Without a key the photo picker is not opened; the keys are requested again and
                // the user has to tap once more.
                if (fileKeys.isEmpty()) {
                    toast("正在获取上传凭证，请稍后重试");
                    getViewModel().getCredentials();
                    return;
                }
                getViewModel().selectPhotoBySize(1);
                break;
            case R.id.tvUserName:
                // The current text is handed over as the starting value, here and for the other
                // three editors.
                EditUserInfoActivity.start(this, EditUserInfoActivity.EDIT_NICKNAME_TYPE, tvUserName.getText().toString(), EDIT_REQUEST_CODE);
                break;
            case R.id.tvSex:
                SexDialog sexDialog = new SexDialog();
                sexDialog.setSelectSexListener(name -> {
                    tvSex.setText(name);
                    // Only 男 maps to 1; any other name from the dialog is saved as 2. The text
                    // changes at once, before the view model reports anything.
                    getViewModel().setSex("男".equals(name) ? 1 : 2);
                });
                sexDialog.show(getSupportFragmentManager());
                break;
            case R.id.tvDesc:
                EditUserInfoActivity.start(this, EditUserInfoActivity.EDIT_INTRODUCE_TYPE, tvDesc.getText().toString(), EDIT_REQUEST_CODE);
                break;
            case R.id.tvTitleContent:
                EditUserInfoActivity.start(this, EditUserInfoActivity.EDIT_TITLE_TYPE, tvTitleContent.getText().toString(), EDIT_REQUEST_CODE);
                break;
            case R.id.tvLightSpot:
                EditUserInfoActivity.start(this, EditUserInfoActivity.EDIT_BRIGHT_SPOT_TYPE, tvLightSpot.getText().toString(), EDIT_REQUEST_CODE);
                break;
        }
    }

    public void getUserInfoSuccess(UserInfoModel data) {
        // A null profile leaves the screen as it was.
        if (data != null) {
            AppImageUtil.loadLogo(ivAvatar, data.getHeadImgUrl(), R.drawable.iv_default_avatar);
            tvUserName.setText(data.getNickname());
            int sex = data.getSex();
            // 1 shows 男, 2 shows 女, and any other value, such as 0, shows the prompt to pick.
            tvSex.setText(sex == 1 ? "男" : sex == 2 ? "女" : "点击选择");
            tvDesc.setText(data.getIntroduce());
            // The title and bright-spot rows are shown only for teachers, though their texts are
            // set either way.
            rlTeacherInfo.setVisibility(data.isIfTeacher() ? View.VISIBLE : View.GONE);
            tvTitleContent.setText(data.getTitle());
            tvLightSpot.setText(data.getBrightSpot());
        }
    }

    public void getCredentialsSuccess(List<String> keys) {
        // Each call replaces the whole key list, and a null list leaves it empty, which blocks the
        // next avatar tap.
        fileKeys.clear();
        if (keys != null) {
            fileKeys.addAll(keys);
        }
    }

    public String getFileKey() {
        // Returns null rather than failing when no keys are held.
        return fileKeys.isEmpty() ? null : fileKeys.get(0);
    }

    public void setHeadImageUrlSuccess(String localPath) {
        toast("头像修改成功");
        AppImageUtil.loadLogo(ivAvatar, localPath, R.drawable.iv_default_avatar);
        // Keys are fetched again after each upload, so the next avatar change uses keys from a new
        // request.
        getViewModel().getCredentials();
    }

    /**
     * Runs on the main thread and only reloads from the view model; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
        getViewModel().getUserInfo();
    }
}
