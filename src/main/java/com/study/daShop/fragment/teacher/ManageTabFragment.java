/*
 * Serves as the teacher's work-management tab, where each of eleven text entries opens one screen.
 * Clicks arrive through onViewClicked, which the ButterKnife binding wires for every listed id,
 * and a switch on the view id picks the screen to open.
 */
package com.study.daShop.fragment.teacher;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.ui.activity.mine.ClassAreaActivity;
import com.study.daShop.ui.activity.teacher.ActManagerActivity;
import com.study.daShop.ui.activity.teacher.ActRuleActivity;
import com.study.daShop.ui.activity.teacher.ApplyForTeachTypeActivity;
import com.study.daShop.ui.activity.teacher.ClearingManageActivity;
import com.study.daShop.ui.activity.teacher.ManageEvaluateActivity;
import com.study.daShop.ui.activity.teacher.OrderRecordActivity;
import com.study.daShop.ui.activity.teacher.PurchasedServicePackageActivity;
import com.study.daShop.ui.activity.teacher.SetFreeTimeForCourseActivity;
import com.study.daShop.ui.activity.teacher.TeacherAfterSaleActivity;
import com.study.daShop.ui.activity.teacher.TeacherCourseListActivity;
import com.study.daShop.util.StatusHeightUtil;
import com.solvitor.commonlib.base.BaseFragment;

/**
 * 工作管理：教员各项管理功能的入口
 */
public class ManageTabFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_tab;
    }

    @Override
    public void initView(View view) {
        // Lets StatusHeightUtil adjust the status_bar_view placeholder inside this tab's root
        // view.
        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);
    }

    /**
     * Every id listed here must exist in the layout, because the generated binding looks each one
     * up as a required view; an id added here also needs a case in the switch below, or its click
     * does nothing.
     */
    @OnClick({R.id.tvCourseManage, R.id.tvFreeTime, R.id.tvClassArea, R.id.tvApplyTeachType, R.id.tvActManage,
            R.id.tvActRule, R.id.tvServicePackage, R.id.tvOrderRecord, R.id.tvAfterSale, R.id.tvEvaluateManage,
            R.id.tvClearing})
    public void onViewClicked(View view) {
        // Dispatch is by the clicked view's id, so one handler serves all eleven entries; the
        // switch has no default.
        switch (view.getId()) {
            case R.id.tvCourseManage:
                TeacherCourseListActivity.start(getActivity());
                break;
            case R.id.tvFreeTime:
                // These two screens are opened with a plain Intent, while the others go through
                // each activity's own start helper.
                startActivity(new Intent(getActivity(), SetFreeTimeForCourseActivity.class));
                break;
            case R.id.tvClassArea:
                ClassAreaActivity.start(getActivity());
                break;
            case R.id.tvApplyTeachType:
                startActivity(new Intent(getActivity(), ApplyForTeachTypeActivity.class));
                break;
            case R.id.tvActManage:
                ActManagerActivity.start(getActivity());
                break;
            case R.id.tvActRule:
                ActRuleActivity.start(getActivity());
                break;
            case R.id.tvServicePackage:
                PurchasedServicePackageActivity.start(getActivity());
                break;
            case R.id.tvOrderRecord:
                OrderRecordActivity.start(getActivity());
                break;
            case R.id.tvAfterSale:
                TeacherAfterSaleActivity.start(getActivity());
                break;
            case R.id.tvEvaluateManage:
                ManageEvaluateActivity.start(getActivity());
                break;
            case R.id.tvClearing:
                ClearingManageActivity.start(getActivity());
                break;
        }
    }
}
