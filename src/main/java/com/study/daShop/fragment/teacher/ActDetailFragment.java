/*
 * Shows one teaching activity's details and offers the actions its status allows. initView reads
 * the activity id and requests the details. getActivityDetailSuccess fills the views and stores
 * courseId and status. The click handler checks these before asking the view model to delete, end
 * or edit. After a successful edit the details are requested again; after a deletion a refresh
 * event is posted and the host activity finishes with RESULT_OK.
 */
package com.study.daShop.fragment.teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.RefreshActivityEvent;
import com.study.daShop.httpdata.model.ActivityDetailModel;
import com.study.daShop.ui.activity.teacher.CreateOrEditActActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.ActDetailViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.solvitor.commonlib.base.BaseFragment;

/**
 * 老师端活动详情页
 */
public class ActDetailFragment extends BaseFragment {

    /**
     * ActManagerFragment also uses this key as the intent extra when it opens the detail and edit
     * screens.
     */
    public static final String ACTIVITY_ID = "activityId";
    /**
     * Only used to recognise the edit screen's result in onActivityResult.
     */
    private static final int EDIT_ACTIVITY_REQUEST_CODE = 0x01;    //编辑活动请求码
    @BindView(R.id.tvActivityName)
    TextView tvActivityName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvActivityNo)
    TextViewItemLayout tvActivityNo;
    @BindView(R.id.tvReturnRate)
    TextViewItemLayout tvReturnRate;
    @BindView(R.id.tvFullGroupNum)
    TextViewItemLayout tvFullGroupNum;
    @BindView(R.id.tvStartTime)
    TextViewItemLayout tvStartTime;
    @BindView(R.id.tvEndTime)
    TextViewItemLayout tvEndTime;
    @BindView(R.id.rlCourseInfo)
    RelativeLayout rlCourseInfo;
    @BindView(R.id.tvCourseNo)
    TextView tvCourseNo;
    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.llBottomBtn)
    LinearLayout llBottomBtn;
    @BindView(R.id.tvBtn1)
    TextView tvBtn1;
    @BindView(R.id.tvBtn2)
    TextView tvBtn2;

    private long activityId;    //活动id
    /**
     * Stays 0 until details arrive; the course block is hidden unless it is positive.
     */
    private long courseId;  //课程id
    /**
     * Starts at 0, so before details load, tvBtn1 and tvBtn2 trigger no action.
     */
    private int status; //活动状态  1：未开始，2：进行中，3：已结束，其他：已关闭

    /**
     * 初始化Fragment
     *
     * @param activityId 活动id
     */
    public static Fragment newInstance(long activityId) {
        ActDetailFragment actDetailFragment = new ActDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ACTIVITY_ID, activityId);
        actDetailFragment.setArguments(bundle);
        return actDetailFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_act_detail;
    }

    @Override
    public void initView(View root) {
        // Requires arguments, so create the fragment through newInstance.
        activityId = getArguments().getLong(ACTIVITY_ID);

        //请求活动详情数据
        getViewModel().getActivityDetail(activityId);
    }

    public long getActivityId() {
        return activityId;
    }

    /**
     * One handler serves four views. Each branch checks the status stored by the last detail load,
     * so a button does nothing when the status does not allow its action.
     */
    @OnClick({R.id.tvDelete, R.id.tvBtn1, R.id.tvBtn2,R.id.tvLatestIncome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                //删除课程
                getViewModel().deleteCourse(courseId);
                break;
            case R.id.tvBtn1:
                //删除活动
                if (status == 1) {
                    getViewModel().deleteActivity(activityId);
                }
                break;
            case R.id.tvBtn2:
                //编辑或结束活动
                if (status == 1) {
                    Intent intent = new Intent(getActivity(), CreateOrEditActActivity.class);
                    // The literal "activityId" here is the same string as ACTIVITY_ID.
                    intent.putExtra("activityId", activityId);
                    // The result returns in onActivityResult, which reloads the details on
                    // RESULT_OK.
                    startActivityForResult(intent, EDIT_ACTIVITY_REQUEST_CODE);
                } else if (status == 2) {
                    getViewModel().endActivity(activityId);
                }
                break;
            case R.id.tvLatestIncome:
                //单笔订单最低收益弹窗
                showLatestIncomeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 单笔订单最低收益弹窗
     */
    private void showLatestIncomeDialog() {
        // The dialog shows fixed explanatory text only; no values of this activity are used.
        new CommonCenterDialog.Builder().title("单笔订单最低收益")
                .content("最大优惠金额 = 返利率 x 满团人数 x 课程总价。\n单笔订单最低金额 = 课程总价 - 最大优惠金额。")
                .singleButton(true).rightButtonText("确认").build().show(getActivity().getSupportFragmentManager());
    }

    @Override
    public ActDetailViewModel getViewModel() {
        return createViewModel(ActDetailViewModel.class);
    }

    /**
     * 请求活动详情数据成功回调
     */
    public void getActivityDetailSuccess(ActivityDetailModel model) {
        if (model != null) {
            tvActivityName.setText(model.getName());
            tvActivityNo.setRightText(model.getActivityNo());
            // For example, a return rate of 10 is shown as "10%".
            tvReturnRate.setRightText(model.getReturnRate() + "%");
            tvFullGroupNum.setRightText(model.getFullGroupNum() + "");
            tvStartTime.setRightText(TimeUtil.formatTime(model.getStartTime(), TimeUtil.TIME_DETIAL));
            tvEndTime.setRightText(TimeUtil.formatTime(model.getEndTime(), TimeUtil.TIME_DETIAL));
            courseId = model.getCourseId();
            // The course block is shown only for a positive courseId, but its number and name
            // texts are set either way.
            rlCourseInfo.setVisibility(model.getCourseId() > 0 ? View.VISIBLE : View.GONE);
            tvCourseNo.setText("课程编号：" + model.getCourseNo());
            tvCourseName.setText(model.getCourseName());
            status = model.getStatus();
            // These defaults cover any status other than 1, 2 and 3: the activity shows as closed
            // in grey, and the bottom bar keeps whatever visibility it already had.
            String statusName = "已关闭";
            int statusColor = Color.parseColor("#9A9A9A");
            //活动状态  1：未开始，2：进行中，3：已结束，其他：已关闭
            if (status == 1) {
                //未开始
                statusName = "未开始";
                statusColor = Color.parseColor("#cd2a2a");
                // Status 1 shows both buttons. tvBtn1 deletes and tvBtn2 opens the editor,
                // matching the checks in onViewClicked.
                llBottomBtn.setVisibility(View.VISIBLE);
                tvBtn1.setVisibility(View.VISIBLE);
                tvBtn2.setVisibility(View.VISIBLE);
                tvBtn1.setText("删除");
                tvBtn2.setText("编辑");
            } else if (status == 2) {
                //进行中
                statusName = "进行中";
                statusColor = Color.parseColor("#00AE66");
                llBottomBtn.setVisibility(View.VISIBLE);
                // Status 2 hides delete; tvBtn2 now ends the activity.
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setVisibility(View.VISIBLE);
                tvBtn2.setText("结束活动");
            } else if (status == 3) {
                //已结束
                statusName = "已结束";
                statusColor = Color.parseColor("#9A9A9A");
                // An ended activity offers no actions.
                llBottomBtn.setVisibility(View.GONE);
            }
            tvStatus.setText(statusName);
            tvStatus.setTextColor(statusColor);
        }
    }

    /**
     * 删除活动数据请求成功回调
     */
    public void getDeleteActivitySuccess() {
        //刷新活动管理页列表
        RefreshActivityEvent.post();
        // If the host was opened for result, as ActManagerFragment does for the detail screen,
        // RESULT_OK makes the opener reload its list too.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits skip the reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EDIT_ACTIVITY_REQUEST_CODE) {
                //重新请求活动详情数据
                getViewModel().getActivityDetail(activityId);
            }
        }
    }
}
