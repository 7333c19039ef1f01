/*
 * Shows the detail of one course review record. start puts a record id into the intent, and
 * initView reads it back and asks the view model to load that record. The public success method
 * then fills the labelled rows from the loaded model. getStatusText turns the status code into
 * display text. The reason and suggestion rows are hidden when their text is empty.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.CourseReviewRecordDetailModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.CourseAuditDetailViewModel;

/**
 * @Class: com.study.daShop.ui.activity.teacher.CourseAuditDetailActivity
 * @Description: 课程审核详情
 */
public class CourseAuditDetailActivity extends DefActivity<CourseAuditDetailViewModel> {
    //传递详情Id
    public static final String ID = "id";
    @BindView(R.id.tvCourseName)
    TextViewItemLayout tvCourseName;
    @BindView(R.id.tvAuditNo)
    TextViewItemLayout tvAuditNo;
    @BindView(R.id.tvCourseNo)
    TextViewItemLayout tvCourseNo;
    @BindView(R.id.tvAuditTime)
    TextViewItemLayout tvAuditTime;
    @BindView(R.id.tvAuditResult)
    TextViewItemLayout tvAuditResult;
    @BindView(R.id.tvReason)
    TextViewItemLayout tvReason;
    @BindView(R.id.tvSuggestion)
    TextViewItemLayout tvSuggestion;

    /**
     * Defaults to -1 when the intent carries no id under ID.
     */
    private long id;//传递详情Id

    /**
     * Reads the id with -1 as the fallback and passes it on unchecked, so a launch that skips
     * start requests record -1.
     */
    @Override
    public void initView() {
        //传递详情Id
        id = getIntent().getLongExtra(ID, -1);
        //课程审核
        getViewModel().getCourseReviewRecordDetailModel(id);
    }

    /**
     * Does nothing for a null model. Otherwise it sets each row's right text from the matching
     * getter and formats the review time with TimeUtil using the TIME_DETIAL pattern.
     */
    public void getCourseReviewRecordDetailSuccess(CourseReviewRecordDetailModel detailModel) {
        if (detailModel != null) {
            //课程名称
            tvCourseName.setRightText(detailModel.getName());
            //审核单号
            tvAuditNo.setRightText(detailModel.getReviewNo());
            //课程编号
            tvCourseNo.setRightText(detailModel.getCourseNo());
            //审核时间
            tvAuditTime.setRightText(TimeUtil.formatTime(detailModel.getReviewTime(), TimeUtil.TIME_DETIAL));
            //审核结果
            tvAuditResult.setRightText(getStatusText(detailModel.getStatus()));
            // TextUtils.isEmpty is true for both null and "", so either value hides the row. The
            // text is still written below, so showing the row again later needs no extra set.
            if (TextUtils.isEmpty(detailModel.getReason())) {
                tvReason.setVisibility(View.GONE);
            } else {
                tvReason.setVisibility(View.VISIBLE);
            }
            //审核原因
            tvReason.setRightText(detailModel.getReason());

            // Same rule as the reason row: a null or empty suggestion hides the row but is still
            // written into it.
            if (TextUtils.isEmpty(detailModel.getSuggestion())) {
                tvSuggestion.setVisibility(View.GONE);
            } else {
                tvSuggestion.setVisibility(View.VISIBLE);
            }
            //建议
            tvSuggestion.setRightText(detailModel.getSuggestion());
        }
    }


    /**
     * 获取状态文本
     *
     * @param status
     */
    private String getStatusText(int status) {
        // Starts empty, so any code other than 1, 2 or 3 shows a blank result. For example, status
        // 0 yields "", while 1 maps to 通过, 2 to 不通过 and 3 to 取消审核.
        String statusText = "";
        switch (status) {
            case 1:
                statusText = "通过";
                break;
            case 2:
                statusText = "不通过";
                break;
            case 3:
                statusText = "取消审核";
                break;
            default:
                break;
        }
        return statusText;
    }

    @Override
    public CourseAuditDetailViewModel getViewModel() {
        return createViewModel(CourseAuditDetailViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_course_audit_detail;
    }

    /**
     * Takes an Activity as the context and stores the id under ID, the key that initView reads
     * back.
     */
    public static void start(Activity context, long id) {
        Intent intent = new Intent(context, CourseAuditDetailActivity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }
}
