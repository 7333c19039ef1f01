/*
 * Switches the app between the student and teacher identity. initView marks the current identity
 * and requests the user's identity record, and getUserIdentitySuccess stores that record for the
 * teacher branch of onViewClicked. A switch changes AppUtil's type and posts ChangeAppTyeEvent so
 * other screens can react.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.ChangeAppTyeEvent;
import com.study.daShop.httpdata.model.UserIdentityModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.AppUtil;
import com.study.daShop.viewModel.SwitchIdentityViewModel;

/**
 * 切换身份：学员 / 教员。只有认证过的教员才能切换为教员身份
 */
public class SwitchIdentityActivity extends DefActivity {

    @BindView(R.id.tvStudent)
    TextView tvStudent;
    @BindView(R.id.tvTeacher)
    TextView tvTeacher;

    /**
     * Null until getUserIdentitySuccess runs. While it is null, a teacher tap only requests the
     * identity again.
     */
    private UserIdentityModel identityModel;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SwitchIdentityActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_switch_identity;
    }

    @Override
    public SwitchIdentityViewModel getViewModel() {
        return createViewModel(SwitchIdentityViewModel.class);
    }

    @Override
    public void initView() {
        tvStudent.setSelected(AppUtil.get().isStuType());
        tvTeacher.setSelected(AppUtil.get().isTeacherType());
        getViewModel().getUserIdentity();
    }

    public void getUserIdentitySuccess(UserIdentityModel model) {
        identityModel = model;
    }

    @OnClick({R.id.tvStudent, R.id.tvTeacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStudent:
                if (!AppUtil.get().isStuType()) {
                    AppUtil.get().changeStuType();
                    ChangeAppTyeEvent.post();
                    toast("已切换为学员身份");
                }
                // Finishes whether or not a switch happened, so tapping the identity already in
                // use just closes the screen.
                finish();
                break;
            case R.id.tvTeacher:
                if (AppUtil.get().isTeacherType()) {
                    finish();
                    return;
                }
                // The identity is not loaded yet, so it is requested again and the user must tap
                // once more. Switching is not attempted without knowing whether the user is a
                // certified teacher.
                if (identityModel == null) {
                    getViewModel().getUserIdentity();
                    return;
                }
                if (!identityModel.isIfTeacher()) {
                    toast("您还不是认证教员，请先完成教员认证");
                    AuthenticationActivity.start(this);
                    return;
                }
                AppUtil.get().changeTeacherType();
                ChangeAppTyeEvent.post();
                toast("已切换为教员身份");
                // After the switch, a teacher with no class region set is also sent to
                // ClassAreaActivity. This screen closes either way.
                if (!identityModel.isIfSetClassRegion()) {
                    ClassAreaActivity.start(this);
                }
                finish();
                break;
        }
    }
}
