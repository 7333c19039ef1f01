/*
 * Shows one course order to its teacher and carries out the teacher's actions on it. initView
 * requests the order detail and the support contact. getTeacherCourseOrderDetailSuccess stores the
 * model and status, fills the page, and chooses which of the four bottom buttons show and what
 * they say; onViewClicked dispatches on the same status. Order changes report back through
 * receiptOrRejectTeacherCourseOrderSuccess or teacherCourseOrderConsultSuccess. Screens opened
 * with REFRESH_DATA trigger a reload when they return RESULT_OK, and in every case RESULT_OK is
 * passed up so the opener can refresh.
 */
package com.study.daShop.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.fragment.teacher.EditTeacherOrderActivity;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.ContactModel;
import com.study.daShop.httpdata.model.TeacherCourseOrderDetailModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.mine.StudentOrderDetailActivity;
import com.study.daShop.util.IntentUtil;
import com.study.daShop.util.OrderStatusUtil;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.TeacherOrderDetailViewModel;

/**
 * 老师端订单详情：接单、拒单、协商、修改授课电话、联系客服，并进入上课记录、协商记录和评价
 */
public class TeacherOrderChildDetailActivity extends DefActivity {

    public static final String ORDER_ID = "orderId";
    /**
     * Request code for the edit and evaluate screens; a RESULT_OK from either one reloads the
     * detail.
     */
    private static final int REFRESH_DATA = 1;

    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvRefundStatus)
    TextView tvRefundStatus;
    @BindView(R.id.courseView)
    CourseView courseView;
    @BindView(R.id.tvOrderNo)
    TextViewItemLayout tvOrderNo;
    @BindView(R.id.tvStudent)
    TextViewItemLayout tvStudent;
    @BindView(R.id.tvTeachStyle)
    TextViewItemLayout tvTeachStyle;
    @BindView(R.id.tvAddress)
    TextViewItemLayout tvAddress;
    @BindView(R.id.tvTeachingUser)
    TextViewItemLayout tvTeachingUser;
    @BindView(R.id.etTeachingUserPhone)
    EditText etTeachingUserPhone;
    @BindView(R.id.tvOrderPrice)
    TextViewItemLayout tvOrderPrice;
    @BindView(R.id.tvDiscountPrice)
    TextViewItemLayout tvDiscountPrice;
    @BindView(R.id.tvRealPayPrice)
    TextViewItemLayout tvRealPayPrice;
    @BindView(R.id.tvRefundAmount)
    TextViewItemLayout tvRefundAmount;
    @BindView(R.id.tvPlatformServiceAmount)
    TextViewItemLayout tvPlatformServiceAmount;
    @BindView(R.id.tvEstimateRevenue)
    TextViewItemLayout tvEstimateRevenue;
    @BindView(R.id.tvCreateTime)
    TextViewItemLayout tvCreateTime;
    @BindView(R.id.tvPayTime)
    TextViewItemLayout tvPayTime;
    @BindView(R.id.tvClassRecord)
    TextView tvClassRecord;
    @BindView(R.id.tvContactCustomer)
    TextView tvContactCustomer;
    @BindView(R.id.llBtn)
    LinearLayout llBtn;
    @BindView(R.id.tvBtn1)
    TextView tvBtn1;
    @BindView(R.id.tvBtn2)
    TextView tvBtn2;
    @BindView(R.id.tvBtn3)
    TextView tvBtn3;
    @BindView(R.id.tvBtn4)
    TextView tvBtn4;

    /**
     * -1 when the extra is missing, and the detail request is still sent with that value.
     */
    private long orderId;
    /**
     * Status from the last successful load, 0 before the first one; every button label and action
     * reads it.
     */
    private int status;
    /**
     * Null until the first successful load; until then every click except contact support is
     * ignored.
     */
    private TeacherCourseOrderDetailModel detailModel;

    public static void start(Context context, long orderId) {
        Intent intent = new Intent(context, TeacherOrderChildDetailActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_teacher_order_child_detail;
    }

    @Override
    public TeacherOrderDetailViewModel getViewModel() {
        return createViewModel(TeacherOrderDetailViewModel.class);
    }

    @Override
    public void initView() {
        orderId = getIntent().getLongExtra(ORDER_ID, -1);
        getViewModel().getTeacherCourseOrderDetail(orderId);
        getViewModel().getContact();
    }

    /**
     * 详情按此 id 重新获取
     */
    public long getOrderId() {
        return orderId;
    }

    @OnClick({R.id.tvStudent, R.id.tvModifyPhone, R.id.tvClassRecord, R.id.tvContactCustomer,
            R.id.tvBtn1, R.id.tvBtn2, R.id.tvBtn3, R.id.tvBtn4})
    public void onViewClicked(View view) {
        // Contact support is handled before the detail check because its number comes from
        // getContact, not from the order; the tag stays null until getContactSuccess sets it.
        if (view.getId() == R.id.tvContactCustomer) {
            IntentUtil.intent2Dial(this, (String) tvContactCustomer.getTag());
            return;
        }
        if (detailModel == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvStudent:
                IntentUtil.intent2Dial(this, detailModel.getUserPhone());
                break;
            case R.id.tvModifyPhone:
                String phone = etTeachingUserPhone.getText().toString().trim();
                // Empty or space-only input is rejected before any request is made.
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入授课电话");
                    return;
                }
                getViewModel().modifyTeachingUserPhone(orderId, phone);
                break;
            case R.id.tvClassRecord:
                // Status 3 or below opens the intended-time screen and higher statuses open the
                // class records, matching the label set in getTeacherCourseOrderDetailSuccess.
                if (status <= 3) {
                    IntendedClassTimeActivity.start(this, orderId);
                } else {
                    ClassRecordActivity.start(this, orderId, detailModel.getTeachingMethods());
                }
                break;
            // Buttons 1 and 2 act only at status 2, the only status that shows them.
            case R.id.tvBtn1:
                if (status == 2) {
                    TeacherOrderByStudentEvaluationActivity.start(this, detailModel.getUserId());
                }
                break;
            case R.id.tvBtn2:
                if (status == 2) {
                    getViewModel().teacherCourseOrderConsult(orderId);
                }
                break;
            // Button 3 rejects the order at status 2 and opens the consult record at status 3,
            // matching its label in each case.
            case R.id.tvBtn3:
                if (status == 2) {
                    getViewModel().rejectTeacherCourseOrder(orderId);
                } else if (status == 3) {
                    OrderConsultRecordActivity.start(this, orderId);
                }
                break;
            case R.id.tvBtn4:
                // Statuses with no case here do nothing; for those statuses the button is hidden
                // anyway.
                switch (status) {
                    case 2:
                        getViewModel().receiptTeacherCourseOrder(orderId);
                        break;
                    case 3:
                        toEditOrder();
                        break;
                    case 4:
                    case 5:
                        OrderConsultRecordActivity.start(this, orderId);
                        break;
                    case 6:
                    case 8:
                        toEvaluate();
                        break;
                }
                break;
        }
    }

    /**
     * Reads detailModel, which is non-null on both paths that reach this method: the click handler
     * checks it, and the consult callback follows a click that needed it.
     */
    private void toEditOrder() {
        Intent intent = new Intent(this, EditTeacherOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("totalClassHour", detailModel.getTotalClassHour());
        // Opened with REFRESH_DATA, so saving the edit reloads this page.
        startActivityForResult(intent, REFRESH_DATA);
    }

    private void toEvaluate() {
        // The order id is added because the evaluation screen needs it to submit; the extras below
        // use the keys that EvaluationStudentActivity.initView reads.
        AfterSaleModel model = wrapCourseInfo(detailModel);
        model.setOrderId(detailModel.getId());
        model.setUserName(detailModel.getUserName());
        Intent intent = new Intent(this, EvaluationStudentActivity.class);
        intent.putExtra("teacherCourseOrderData", model);
        intent.putExtra("studentName", detailModel.getUserName());
        intent.putExtra("studentHeadUrl", detailModel.getUserHeadImgUrl());
        startActivityForResult(intent, REFRESH_DATA);
    }

    /**
     * Builds the course card data shared by this page and the evaluation screen.
     */
    private AfterSaleModel wrapCourseInfo(TeacherCourseOrderDetailModel detail) {
        AfterSaleModel model = new AfterSaleModel();
        model.setCourseName(detail.getCourseName());
        model.setCourseHour(detail.getCourseHour());
        model.setCourseMinute(detail.getCourseMinute());
        model.setCourseClassType(detail.getCourseClassType());
        model.setCourseType(detail.getCourseType());
        model.setTotalClassHour(detail.getTotalClassHour());
        model.setUnitPrice(detail.getUnitPrice());
        // courseType 1 shows the course's window image; any other type shows the student's avatar,
        // so courseType 2 uses userHeadImgUrl.
        model.setWindowDisplayUrl(detail.getCourseType() == 1 ? detail.getWindowDisplayUrl() : detail.getUserHeadImgUrl());
        return model;
    }

    public void getTeacherCourseOrderDetailSuccess(TeacherCourseOrderDetailModel model) {
        // A null model leaves the previous page, status and model unchanged.
        if (model == null) return;
        detailModel = model;
        status = model.getStatus();

        tvOrderStatus.setText(OrderStatusUtil.getStatus(status));
        tvOrderStatus.setTextColor(OrderStatusUtil.getStatusColor(status));
        String refundText = StudentOrderDetailActivity.getRefundStatusText(model.getRefundStatus());
        // The refund row shows only when the refund status maps to non-empty text.
        tvRefundStatus.setVisibility(TextUtils.isEmpty(refundText) ? View.GONE : View.VISIBLE);
        tvRefundStatus.setText(refundText);

        courseView.setData(wrapCourseInfo(model));

        tvOrderNo.setRightText(model.getOrderNo());
        tvStudent.setRightText(model.getUserName() + " " + model.getUserPhone());
        tvTeachStyle.setRightText(OrderStatusUtil.getTeachingMethods(model.getTeachingMethods()));
        tvAddress.setRightText(model.getAddressName());
        tvTeachingUser.setRightText(model.getTeachingUserName());
        etTeachingUserPhone.setText(model.getTeachingUserPhone());

        tvOrderPrice.setRightText("¥" + model.getAmount());
        // Amounts are joined to the prefix as they are, so a discount of 5 reads "-¥5".
        tvDiscountPrice.setRightText("-¥" + model.getDiscountAmount());
        tvRealPayPrice.setRightText("¥" + model.getActuallyPaidAmount());
        tvRefundAmount.setRightText("¥" + model.getRefundAmount());
        tvPlatformServiceAmount.setRightText("¥" + model.getPlatformServiceAmount());
        tvEstimateRevenue.setRightText("¥" + model.getEstimateRevenue());
        tvCreateTime.setRightText(TimeUtil.formatTime(model.getGmtCreate(), TimeUtil.TIME_DETIAL));
        // A payTime of 0 or less is treated as unpaid, and the row is hidden.
        tvPayTime.setVisibility(model.getPayTime() > 0 ? View.VISIBLE : View.GONE);
        if (model.getPayTime() > 0) {
            tvPayTime.setRightText(TimeUtil.formatTime(model.getPayTime(), TimeUtil.TIME_DETIAL));
        }

        if (status <= 3) {
            tvClassRecord.setText("查看意向上课时间");
        } else {
            // With 3 of 10 class hours spent, the label ends with "3/10）".
            tvClassRecord.setText("查看上课记录（到点课时：" + model.getSpendClassHour() + "/" + model.getTotalClassHour() + "）");
        }

        // All four buttons are hidden first so that a reload with a new status does not keep
        // buttons from the old one.
        tvBtn1.setVisibility(View.GONE);
        tvBtn2.setVisibility(View.GONE);
        tvBtn3.setVisibility(View.GONE);
        tvBtn4.setVisibility(View.GONE);
        // Status 2 shows all four buttons. Status 3 shows edit, plus the consult record if one
        // exists. Statuses 4 and 5 show the consult record if one exists. Statuses 6 and 8 show
        // evaluate until the student has been evaluated.
        switch (status) {
            case 2:
                tvBtn1.setText("学员评价");
                tvBtn2.setText("协商");
                tvBtn3.setText("拒单");
                tvBtn4.setText("接单");
                tvBtn1.setVisibility(View.VISIBLE);
                tvBtn2.setVisibility(View.VISIBLE);
                tvBtn3.setVisibility(View.VISIBLE);
                tvBtn4.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvBtn3.setText("协商记录");
                tvBtn4.setText("修改订单");
                tvBtn3.setVisibility(model.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);
                tvBtn4.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 5:
                tvBtn4.setText("协商记录");
                tvBtn4.setVisibility(model.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);
                break;
            case 6:
            case 8:
                tvBtn4.setText("评价");
                tvBtn4.setVisibility(model.isIfReceiptUserEvaluate() ? View.GONE : View.VISIBLE);
                break;
        }
        // Status 7 hides the whole bar; other statuses with no case keep the bar visible but
        // empty.
        llBtn.setVisibility(status == 7 ? View.GONE : View.VISIBLE);
    }

    public void getContactSuccess(ContactModel model) {
        if (model != null) {
            // The number is kept in the view's tag for the contact-support click to read.
            tvContactCustomer.setTag(model.getPhone());
        }
    }

    /**
     * 接单或拒单成功：告知列表刷新并关闭
     */
    public void receiptOrRejectTeacherCourseOrderSuccess() {
        toast("操作成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 已进入协商：打开修改订单
     */
    public void teacherCourseOrderConsultSuccess() {
        // RESULT_OK is set here so the opener refreshes even if the teacher backs out of the edit
        // screen; the reload picks up the order's new status.
        setResult(RESULT_OK);
        getViewModel().getTeacherCourseOrderDetail(orderId);
        toEditOrder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only screens started with REFRESH_DATA and finishing with RESULT_OK trigger a reload,
        // and the result is passed on to this screen's own caller.
        if (resultCode == RESULT_OK && requestCode == REFRESH_DATA) {
            setResult(RESULT_OK);
            getViewModel().getTeacherCourseOrderDetail(orderId);
        }
    }
}
