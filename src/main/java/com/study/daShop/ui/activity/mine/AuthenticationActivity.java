/*
 * Shows the identity-verification status of the student and teacher roles and offers one action
 * for each. One status request fills both rows through the same showStatus mapping, and both
 * buttons share the same click logic. Codes 1, 2 and 3 offer cancellation, which sends the record
 * id to cancelIdentityAuth; 0 and any other code open that role's verification form for a result.
 * A RESULT_OK from the form triggers a fresh status request.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.IdentityAuthStatusModel;
import com.study.daShop.httpdata.model.RepulseBean;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.AuthenticationViewModel;

/**
 * 认证授权：学员认证与教员认证的状态，去认证、撤销认证、重新认证
 * authStatus: 0 未认证，1 待审核，2 已认证，3 审核中，其他 未通过
 */
public class AuthenticationActivity extends DefActivity {

    private static final int AUTH_REQUEST_CODE = 1;

    @BindView(R.id.tvStudentStatus)
    TextView tvStudentStatus;
    @BindView(R.id.tvStudentAction)
    TextView tvStudentAction;
    @BindView(R.id.tvTeacherStatus)
    TextView tvTeacherStatus;
    @BindView(R.id.tvTeacherAction)
    TextView tvTeacherAction;

    /**
     * Kept from the last status response, so a click can read that role's code and record id.
     */
    private RepulseBean studentRepulse;
    private RepulseBean teacherRepulse;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AuthenticationActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    public AuthenticationViewModel getViewModel() {
        return createViewModel(AuthenticationViewModel.class);
    }

    @Override
    public void initView() {
        getViewModel().getIdentityAuthStatus();
    }

    public void getIdentityAuthStatusSuccess(IdentityAuthStatusModel model) {
        if (model == null) {
            return;
        }
        studentRepulse = model.getStudentRepulse();
        teacherRepulse = model.getTeacherRepulse();
        showStatus(studentRepulse, tvStudentStatus, tvStudentAction);
        showStatus(teacherRepulse, tvTeacherStatus, tvTeacherAction);
    }

    private void showStatus(RepulseBean repulse, TextView tvStatus, TextView tvAction) {
        // A missing record counts as code 0, not verified.
        int status = repulse == null ? 0 : repulse.getAuthStatus();
        tvAction.setVisibility(View.VISIBLE);
        if (status == 0) {
            tvStatus.setText("未认证");
            tvAction.setText("去认证");
        } else if (status == 1 || status == 2 || status == 3) {
            // Codes 1 and 3 both read as under review; only 2 reads as verified.
            tvStatus.setText(status == 2 ? "已认证" : "审核中");
            tvAction.setText("撤销认证");
        } else {
            tvStatus.setText("认证未通过");
            tvAction.setText("重新认证");
        }
    }

    @OnClick({R.id.tvStudentAction, R.id.tvTeacherAction})
    public void onViewClicked(View view) {
        boolean isStudent = view.getId() == R.id.tvStudentAction;
        RepulseBean repulse = isStudent ? studentRepulse : teacherRepulse;
        // Recomputes the code the same way showStatus did, so the action matches the label shown.
        int status = repulse == null ? 0 : repulse.getAuthStatus();
        if (status == 1 || status == 2 || status == 3) {
            getViewModel().cancelIdentityAuth(repulse.getId());
            return;
        }
        // Example: code 0 passes a null id for a new verification; code 4 passes the existing
        // record's id so the form can retry it.
        Long authId = status == 0 ? null : repulse.getId();
        if (isStudent) {
            StudentAuthenticationActivity.start(this, AUTH_REQUEST_CODE, authId);
        } else {
            TeacherAuthenticationActivity.start(this, AUTH_REQUEST_CODE, authId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from a verification form reloads the status; a cancelled form
        // leaves both rows as they were.
        if (requestCode == AUTH_REQUEST_CODE && resultCode == RESULT_OK) {
            getViewModel().getIdentityAuthStatus();
        }
    }
}
