/*
 * Shows a user's profile loaded through PersonalInfoViewModel. initView starts the load, and
 * getUserInfoSuccess fills the avatar, name, sex, introduction, registration day and teacher
 * details from a UserInfoModel. The title's right-hand text opens EditPersonalInfoActivity, and a
 * RefreshUserInfoEvent on the main thread triggers a new fetch, so edits made there can show up
 * here. The view fields are filled by PersonalInfoActivity_ViewBinding and must be bound before
 * initView runs.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.event.RefreshUserInfoEvent;
import com.study.daShop.httpdata.model.UserInfoModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.PersonalInfoViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppImageUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends DefActivity {

    /**
     * Bound from the layout by PersonalInfoActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvRegisterTime)
    TextView tvRegisterTime;
    @BindView(R.id.tvTeacherInfo)
    TextView tvTeacherInfo;
    @BindView(R.id.tvTitleContent)
    TextView tvTitleContent;
    @BindView(R.id.tvLightSpotTitle)
    TextView tvLightSpotTitle;
    @BindView(R.id.tvLightSpot)
    TextView tvLightSpot;
    @BindView(R.id.rlTeacherInfo)
    RelativeLayout rlTeacherInfo;


    @Override
    public int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        // Tapping the right-hand title text opens the edit screen with this activity as the
        // context.
        title.getTopTitleRightText().setOnClickListener(view -> EditPersonalInfoActivity.start(this));
        // The first profile fetch starts as soon as the views are set up.
        getViewModel().getUserInfo();
    }

    @Override
    public PersonalInfoViewModel getViewModel() {
        // Every getUserInfo request from this class goes through the instance returned here.
        return createViewModel(PersonalInfoViewModel.class);
    }

    /**
     * Takes an Activity rather than a plain Context, so it can only be started from an activity.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }


    public void getUserInfoSuccess(UserInfoModel data) {
        // A null model leaves every view showing what it showed before.
        if (data != null) {
            LogUtil.v("data = " + data);
            // The default avatar drawable is passed along with the image URL.
            AppImageUtil.loadLogo(ivAvatar, data.getHeadImgUrl(), R.drawable.iv_default_avatar);
            tvUserName.setText(data.getNickname());
            tvDesc.setText(data.getIntroduce());
            int sex = data.getSex();
            String sexDesc;
            // Maps the sex code to a label: 0 gives "unknown", 1 "male", 2 "female", and any other
            // value, such as 3 or -1, shows the "tap to choose" prompt.
            if (sex == 0) {
                sexDesc = "未知";
            } else if (sex == 1) {
                sexDesc = "男";
            } else if (sex == 2) {
                sexDesc = "女";
            } else {
                sexDesc = "点击选择";
            }
            tvSex.setText(sexDesc);
            // Registration time is formatted with the day-level TimeUtil pattern.
            tvRegisterTime.setText(TimeUtil.formatTime(data.getCreatedAt(), TimeUtil.TIME_DAY));
            boolean ifTeacher = data.isIfTeacher();
            data.isIfStudent();
            // GONE removes the teacher block from the layout for non-teachers; the title and
            // highlight texts are still set either way.
            rlTeacherInfo.setVisibility(ifTeacher ? View.VISIBLE : View.GONE);
            tvTitleContent.setText(data.getTitle());
            tvLightSpot.setText(data.getBrightSpot());

        }
    }

    /**
     * Delivered on the main thread, so the view model call and later view updates start on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
        getViewModel().getUserInfo();
    }

}
