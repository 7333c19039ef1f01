/*
 * Student-side screen for one after-sale case. initView asks AfterSaleDetailViewModel for the case
 * detail and for the support contact, and the two success callbacks fill the views and keep the
 * phone number. Status 1 or 2 shows the button row for revoking the request or asking the platform
 * to step in, and both buttons pass the case id to the view model. The record link opens
 * AfterSaleConsultRecordActivity for the same id, and the contact link dials the kept number.
 * Colour, refund way and refund reason texts come from TeacherAfterSaleDetailActivity's static
 * helpers; the status label comes from the local getStatus.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AfterSaleDetailModel;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.ContactModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.teacher.TeacherAfterSaleDetailActivity;
import com.study.daShop.util.IntentUtil;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.AfterSaleDetailViewModel;

/**
 * 学员端 - 售后详情：撤销申请、申请平台介入、协商记录、联系客服
 */
public class AfterSaleDetailActivity extends DefActivity {

    private static final String AFTER_SALE_ID = "afterSaleId";

    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.courseView)
    CourseView courseView;
    @BindView(R.id.tvRefundWay)
    TextViewItemLayout tvRefundWay;
    @BindView(R.id.tvRefundAmount)
    TextViewItemLayout tvRefundAmount;
    @BindView(R.id.tvRefundClassHour)
    TextViewItemLayout tvRefundClassHour;
    @BindView(R.id.tvRefundReason)
    TextViewItemLayout tvRefundReason;
    @BindView(R.id.tvRefundExplain)
    TextViewItemLayout tvRefundExplain;
    @BindView(R.id.tvAfterSaleNo)
    TextViewItemLayout tvAfterSaleNo;
    @BindView(R.id.tvOrderNo)
    TextViewItemLayout tvOrderNo;
    @BindView(R.id.tvApplyTime)
    TextViewItemLayout tvApplyTime;
    @BindView(R.id.tvConsultationRecord)
    TextView tvConsultationRecord;
    @BindView(R.id.tvContactCustomer)
    TextView tvContactCustomer;
    @BindView(R.id.llBtn)
    LinearLayout llBtn;
    @BindView(R.id.tvRevokeApply)
    TextView tvRevokeApply;
    @BindView(R.id.tvApplyIntervene)
    TextView tvApplyIntervene;

    private long afterSaleId;
    /**
     * Stays null until getContactSuccess stores a phone number, so a tap on the contact link
     * before then only shows a toast.
     */
    private String contactPhone;

    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, AfterSaleDetailActivity.class);
        intent.putExtra(AFTER_SALE_ID, id);
        activity.startActivity(intent);
    }

    /**
     * Returns the id read from the intent, or -1 if the extra was absent.
     */
    public long getAfterSaleId() {
        return afterSaleId;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public AfterSaleDetailViewModel getViewModel() {
        return createViewModel(AfterSaleDetailViewModel.class);
    }

    @Override
    public void initView() {
        // Falls back to -1 when the extra is absent; every request and link below uses this value
        // unchanged.
        afterSaleId = getIntent().getLongExtra(AFTER_SALE_ID, -1);
        tvApplyIntervene.setSelected(true);
        // The two requests are independent: each callback writes its own views or field, so the
        // order in which they answer does not matter.
        getViewModel().getStudentAfterSaleDetail(afterSaleId);
        getViewModel().getContact();
    }

    @OnClick({R.id.tvConsultationRecord, R.id.tvContactCustomer, R.id.tvRevokeApply, R.id.tvApplyIntervene})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvConsultationRecord:
                AfterSaleConsultRecordActivity.start(this, afterSaleId);
                break;
            case R.id.tvContactCustomer:
                // Covers both a missing contact response and an empty number from the server.
                if (TextUtils.isEmpty(contactPhone)) {
                    toast("暂无客服电话");
                    return;
                }
                IntentUtil.intent2Dial(this, contactPhone);
                break;
            case R.id.tvRevokeApply:
                // Both actions send the request directly, with no confirmation step.
                getViewModel().revokeApply(afterSaleId);
                break;
            case R.id.tvApplyIntervene:
                getViewModel().applyIntervene(afterSaleId);
                break;
        }
    }

    public void getAfterSaleDetailDataSuccess(AfterSaleDetailModel model) {
        // A null model leaves every field as laid out, including the button row's default
        // visibility.
        if (model == null) {
            return;
        }
        int status = model.getStatus();
        tvStatus.setText(getStatus(status));
        tvStatus.setTextColor(TeacherAfterSaleDetailActivity.getStatusColor(status));
        // Revoke and intervention are offered while the receiver has not yet agreed, as in the list.
        llBtn.setVisibility(status == 1 || status == 2 ? View.VISIBLE : View.GONE);

        // CourseView takes an AfterSaleModel, so the course fields of the detail are copied into a
        // new one; any field not copied here keeps its default.
        AfterSaleModel courseInfo = new AfterSaleModel();
        courseInfo.setCourseName(model.getCourseName());
        courseInfo.setWindowDisplayUrl(model.getWindowDisplayUrl());
        courseInfo.setUnitPrice(model.getUnitPrice());
        courseInfo.setCourseHour(model.getCourseHour());
        courseInfo.setCourseMinute(model.getCourseMinute());
        courseInfo.setTotalClassHour(model.getTotalClassHour());
        courseInfo.setCourseClassType(model.getCourseClassType());
        courseInfo.setCourseType(model.getCourseType());
        courseView.setData(courseInfo);

        tvRefundWay.setRightText(TeacherAfterSaleDetailActivity.getRefundWay(model.getRefundWay()));
        // Amount and hours are joined as given, with no formatting: a refund of 3 class hours
        // reads "3课时".
        tvRefundAmount.setRightText("¥" + model.getRefundAmount());
        tvRefundClassHour.setRightText(model.getRefundClassHour() + "课时");
        tvRefundReason.setRightText(TeacherAfterSaleDetailActivity.getRefundReason(model.getRefundReason()));
        tvRefundExplain.setRightText(model.getRefundExplain());
        tvAfterSaleNo.setRightText(model.getAfterSaleNo());
        tvOrderNo.setRightText(model.getOrderNo());
        // The creation time is formatted with TimeUtil's TIME_DETIAL pattern.
        tvApplyTime.setRightText(TimeUtil.formatTime(model.getGmtCreate(), TimeUtil.TIME_DETIAL));
    }

    public void getContactSuccess(ContactModel model) {
        if (model != null) {
            contactPhone = model.getPhone();
        }
    }

    //1 待接单方处理 2 接单方拒绝 3 平台介入中 4 退款中 5 退款成功 6 退款失败 7 已关闭
    private String getStatus(int status) {
        // Any code outside 1 to 6, including 7 and unknown values such as 0, falls to default and
        // reads as closed.
        switch (status) {
            case 1:
                return "待接单方处理";
            case 2:
                return "接单方拒绝";
            case 3:
                return "平台介入中";
            case 4:
                return "退款中";
            case 5:
                return "退款成功";
            case 6:
                return "退款失败";
            default:
                return "已关闭";
        }
    }
}
