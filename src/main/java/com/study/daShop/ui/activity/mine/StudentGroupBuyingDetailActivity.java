/*
 * Shows one group-buying course for a student: the status label, an icon and end time chosen by
 * status, and the return rate, joined count and full-group count. initView reads the id from the
 * intent and requests the detail from the view model. getStudentGroupBuyingDetailSuccess, which is
 * not called in this class, fills the views from the loaded model.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.StudentGroupBuyingDetailModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.StudentGroupBuyingDetailViewModel;

/**
 *学员端 - 专属我的 - 拼团课程详情
 *
 *
 */

public class StudentGroupBuyingDetailActivity extends DefActivity<StudentGroupBuyingDetailViewModel> {

    /**
     * Intent extra key shared by start and initView.
     */
    public static final String ID = "id";
    @BindView(R.id.ivGroupBuyingIcon)
    ImageView ivGroupBuyingIcon;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvReturnRate)
    TextViewItemLayout tvReturnRate;
    @BindView(R.id.tvJoinInNum)
    TextViewItemLayout tvJoinInNum;
    @BindView(R.id.tvFullGroupNum)
    TextViewItemLayout tvFullGroupNum;
    private long id;

    @Override
    public void initView() {
        // A missing extra gives -1, which is still sent in the request.
        id = getIntent().getLongExtra(ID, -1);
        getViewModel().getStudentGroupBuyingDetail(id);
    }

    /**
     * Launched with startActivity, so no result returns to the caller.
     */
    public static void start(Activity context, long id) {
        Intent intent = new Intent(context, StudentGroupBuyingDetailActivity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_student_group_buying_detail;
    }

    @Override
    public StudentGroupBuyingDetailViewModel getViewModel() {
        return createViewModel(StudentGroupBuyingDetailViewModel.class);
    }

    /**
     * A null model leaves the layout as it was inflated.
     */
    public void getStudentGroupBuyingDetailSuccess(StudentGroupBuyingDetailModel data) {
        if (data != null) {
            int status = data.getStatus();
            tvStatus.setText(getStatusText(status));

            // 未开始、进行中：拼团进行中图标，显示结束时间
            // 已结束、已关闭：拼团结束图标，隐藏结束时间
            if (status == 1 || status == 2) {
                ivGroupBuyingIcon.setImageResource(R.drawable.iv_in_group_buying_icon);
                tvEndTime.setVisibility(View.VISIBLE);
                // The end time is formatted with TimeUtil's TIME_DETIAL4 pattern and is only set
                // when it will be visible.
                tvEndTime.setText(TimeUtil.formatTime(data.getEndTime(), TimeUtil.TIME_DETIAL4));
            } else {
                ivGroupBuyingIcon.setImageResource(R.drawable.iv_out_group_buying_icon);
                tvEndTime.setVisibility(View.GONE);
            }

            // The values are shown as given with a unit appended, for example a return rate of 10
            // becomes "10%" and a group size of 5 becomes "5人".
            tvReturnRate.setRightText(data.getReturnRate() + "%");
            tvJoinInNum.setRightText(data.getGroupNum() + "人");
            tvFullGroupNum.setRightText(data.getFullGroupNum() + "人");
        }
    }

    /**
     * Maps statuses 1 to 4 to not started, in progress, ended and closed.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 1:
                return "未开始";
            case 2:
                return "进行中";
            case 3:
                return "已结束";
            case 4:
                return "已关闭";
            default:
                // Any other status shows an empty label; the icon branch above still treats it as
                // finished.
                return "";
        }
    }

}
