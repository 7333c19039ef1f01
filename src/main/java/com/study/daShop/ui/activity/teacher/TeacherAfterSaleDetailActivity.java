/*
 * Shows one after-sale request to the teacher and lets them refuse or approve the refund, call the
 * student, or open the consultation record. The id comes from the launching intent and is used,
 * through TeacherAfterSaleDetailViewModel, to load the detail and for both refund actions. The
 * loaded result comes back through getAfterSaleDetailDataSuccess, which fills every row and stores
 * the student's phone for the call button. handleSuccess closes the screen with RESULT_OK once an
 * action succeeds. The status, reason and refund-way helpers map integer codes to display text,
 * and codes they do not name fall through to a final default.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AfterSaleDetailModel;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.mine.AfterSaleConsultRecordActivity;
import com.study.daShop.util.IntentUtil;
import com.study.daShop.util.SpannableStringUtils;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.TeacherAfterSaleDetailViewModel;
import com.solvitor.commonlib.util.AppToastUtil;

public class TeacherAfterSaleDetailActivity extends DefActivity {
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStatusTip)
    TextView tvStatusTip;
    @BindView(R.id.tvConsultationRecord)
    TextView tvConsultationRecord;
    @BindView(R.id.tvRefundWay)
    TextViewItemLayout tvRefundWay;
    @BindView(R.id.tvRefundAmount)
    TextViewItemLayout tvRefundAmount;
    @BindView(R.id.courseView)
    CourseView courseView;
    @BindView(R.id.tvAfterSaleNo)
    TextViewItemLayout tvAfterSaleNo;
    @BindView(R.id.tvOrderNo)
    TextViewItemLayout tvOrderNo;
    @BindView(R.id.tvRefundReason)
    TextViewItemLayout tvRefundReason;
    @BindView(R.id.tvApplyTime)
    TextViewItemLayout tvApplyTime;
    @BindView(R.id.tvRefundClassHour)
    TextViewItemLayout tvRefundClassHour;
    @BindView(R.id.tvStudentName)
    TextViewItemLayout tvStudentName;
    @BindView(R.id.tvContactStudent)
    TextView tvContactStudent;
    @BindView(R.id.tvRejectRefund)
    TextView tvRejectRefund;
    @BindView(R.id.tvAllowRefund)
    TextView tvAllowRefund;
    @BindView(R.id.llBtn)
    LinearLayout llBtn;

    /**
     * Defaults to -1 when the intent carries no id, and that value is still sent to the view
     * model.
     */
    private long afterSaleId;
    /**
     * Null until the detail loads, so a tap on contact before then shows the no-contact toast.
     */
    private String studentPhone;

    public static final String AFTER_SALE_ID = "afterSaleId";

    @Override
    public int getLayout() {
        return R.layout.activity_teacher_after_sale_detail;
    }

    @Override
    public void initView() {
        afterSaleId = getIntent().getLongExtra(AFTER_SALE_ID, -1);
        getViewModel().getTeacherAfterSaleDetail(afterSaleId);
    }

    /**
     * Refuse and approve call the view model directly, with no confirmation step on this screen.
     */
    @OnClick({R.id.tvConsultationRecord, R.id.tvContactStudent, R.id.tvRejectRefund, R.id.tvAllowRefund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvConsultationRecord:
                AfterSaleConsultRecordActivity.start(this, afterSaleId);
                break;
            case R.id.tvContactStudent:
                // TextUtils.isEmpty catches both a null and an empty phone number.
                if (TextUtils.isEmpty(studentPhone)) {
                    toast("学员未提供联系方式");
                    return;
                }
                IntentUtil.intent2Dial(this,studentPhone);
                break;
            case R.id.tvRejectRefund:
                getViewModel().rejectRefund(afterSaleId);
                break;
            case R.id.tvAllowRefund:
                getViewModel().allowRefund(afterSaleId);
                break;
        }
    }

    @Override
    public TeacherAfterSaleDetailViewModel getViewModel() {
        return createViewModel(TeacherAfterSaleDetailViewModel.class);
    }


    public void getAfterSaleDetailDataSuccess(AfterSaleDetailModel model) {
        // A null model leaves the screen as laid out and shows no error.
        if (model != null) {
            int status = model.getStatus();
            // The action buttons and the countdown tip show only for status 1.
            llBtn.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            tvStatusTip.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            tvStatus.setText(getStatus(status));
            tvStatus.setTextColor(getStatusColor(status));
            // The tip text is built and set even when it is hidden for other statuses.
            String time = TimeUtil.formatTime(model.getEndCreate(), TimeUtil.TIME_DETIAL4);
            String content = "待接单方处理，超时未处理将自动退款。处理剩余时间：" + time;
            // Only the time at the end of the text is coloured. Example: with a 40-character
            // content and an 8-character time, characters 32 to 40 get the colour.
            tvStatusTip.setText(SpannableStringUtils.setTextForeground(content, content.length() - time.length(), content.length(), Color.parseColor("#cd2a2a")));
            tvRefundWay.setRightText(getRefundWay(model.getRefundWay()));
            // The amount is appended as returned, with no decimal formatting.
            tvRefundAmount.setRightText("¥" + model.getRefundAmount());
            courseView.setData(getCourseViewData(model));
            tvAfterSaleNo.setRightText(model.getAfterSaleNo());
            tvOrderNo.setRightText(model.getOrderNo());
            tvRefundReason.setRightText(getRefundReason(model.getRefundReason()));
            tvApplyTime.setRightText(TimeUtil.formatTime(model.getGmtCreate(), TimeUtil.TIME_DETIAL));
            tvRefundClassHour.setRightText(model.getRefundClassHour() + "课时");
            tvStudentName.setRightText(model.getUserName());
            studentPhone = model.getUserPhone();
            // The phone number is the contact button's own label, so an empty value leaves the
            // button blank.
            tvContactStudent.setText(studentPhone);
        }
    }

    /**
     * CourseView.setData takes an AfterSaleModel, so only the course fields it shows are copied
     * across from the detail model.
     */
    private AfterSaleModel getCourseViewData(AfterSaleDetailModel model) {
        AfterSaleModel afterSaleModel = new AfterSaleModel();
        afterSaleModel.setCourseName(model.getCourseName());
        afterSaleModel.setWindowDisplayUrl(model.getWindowDisplayUrl());
        afterSaleModel.setUnitPrice(model.getUnitPrice());
        afterSaleModel.setCourseHour(model.getCourseHour());
        afterSaleModel.setTotalClassHour(model.getTotalClassHour());
        afterSaleModel.setCourseMinute(model.getCourseMinute());
        afterSaleModel.setCourseClassType(model.getCourseClassType());
        afterSaleModel.setCourseType(model.getCourseType());
        return afterSaleModel;
    }

    /**
     * Codes 1, 3 and 4 share one colour, 2 and 6 share another, and 5 has its own. Any other code,
     * including 0 or a negative value, gets the last colour.
     */
    public static int getStatusColor(int status) {
        if (status == 1) {
            return Color.parseColor("#0AA0FE");
        } else if (status == 2) {
            return Color.parseColor("#CD2A2A");
        } else if (status == 3) {
            return Color.parseColor("#0AA0FE");
        } else if (status == 4) {
            return Color.parseColor("#0AA0FE");
        } else if (status == 5) {
            return Color.parseColor("#00AE66");
        } else if (status == 6) {
            return Color.parseColor("#CD2A2A");
        } else {
            return Color.parseColor("#9A9A9A");
        }
    }

    /**
     * RESULT_OK is set before finish, so a caller that started this screen for a result receives
     * it; start below uses plain startActivity, which gets no result.
     */
    public void handleSuccess() {
        AppToastUtil.toast("操作成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Codes 1 to 6 each map to a fixed reason; every other value, such as 0, returns the last
     * text.
     */
    public static String getRefundReason(int res) {
        String refundReason;
        if (res == 1) {
            refundReason = "首节课程不满意，全额退款";
        } else if (res == 2) {
            refundReason = "后续未上课程可退款";
        } else if (res == 3) {
            refundReason = "课程不满意全额退款";
        } else if (res == 4) {
            refundReason = "开课前无条件退款";
        } else if (res == 5) {
            refundReason = "与教员/机构协商一致退款";
        } else if (res == 6) {
            refundReason = "其他";
        } else {
            refundReason = "平台售后";
        }
        return refundReason;
    }

    /**
     * Only codes 1 and 2 are named; any other code, including 0, gets the last text.
     */
    public static String getRefundWay(int res) {
        String refundWay;
        if (res == 1) {
            refundWay = "原路退回微信";
        } else if (res == 2) {
            refundWay = "原路退回支付宝";
        } else {
            refundWay = "原路退回钱包";
        }
        return refundWay;
    }


    /**
     * Any code outside 1 to 6 shows the last text, matching the fallback colour that
     * getStatusColor gives such codes.
     */
    private String getStatus(int status) {
        String statusStr;
        if (status == 1) {
            statusStr = "待处理";
        } else if (status == 2) {
            statusStr = "拒绝";
        } else if (status == 3) {
            statusStr = "平台介入中";
        } else if (status == 4) {
            statusStr = "退款中";
        } else if (status == 5) {
            statusStr = "退款成功";
        } else if (status == 6) {
            statusStr = "退款失败";
        } else {
            statusStr = "已关闭";
        }
        return statusStr;
    }

    /**
     * Stores the id under AFTER_SALE_ID, the key that initView reads back.
     */
    public static void start(Activity activity, long afterSaleId) {
        Intent intent = new Intent(activity, TeacherAfterSaleDetailActivity.class);
        intent.putExtra(AFTER_SALE_ID, afterSaleId);
        activity.startActivity(intent);
    }
}
