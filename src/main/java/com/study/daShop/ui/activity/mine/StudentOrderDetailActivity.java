/*
 * Shows one student course order: initView reads the order id from the launching intent and asks
 * the view model for the order detail and the customer-service contact, and
 * getStudentCourseOrderDetailSuccess and getContactSuccess fill the screen from what comes back.
 * The integer status taken from the detail decides which bottom buttons appear and with which
 * labels. The same status also decides what each button does in onViewClicked, so the two switches
 * must be changed together. Screens opened with REFRESH_DATA cause the detail to be reloaded when
 * they return RESULT_OK.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.ContactModel;
import com.study.daShop.httpdata.model.StudentCourseOrderDetailModel;
import com.study.daShop.httpdata.param.OrderParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.teacher.ClassRecordActivity;
import com.study.daShop.ui.activity.teacher.IntendedClassTimeActivity;
import com.study.daShop.ui.activity.teacher.OrderConsultRecordActivity;
import com.study.daShop.util.IntentUtil;
import com.study.daShop.util.OrderStatusUtil;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.StudentOrderDetailViewModel;

public class StudentOrderDetailActivity extends DefActivity {

  @BindView(R.id.tvOrderStatus)
  TextView tvOrderStatus;
  @BindView(R.id.tvTeacher)
  TextView tvTeacher;
  @BindView(R.id.tvContactCustomer)
  TextView tvContactCustomer;
  @BindView(R.id.tvOrderReceiver)
  TextView tvOrderReceiver;
  @BindView(R.id.tvStudent)
  TextViewItemLayout tvStudent;
  @BindView(R.id.tvTeachStyle)
  TextViewItemLayout tvTeachStyle;
  @BindView(R.id.tvAddress)
  TextViewItemLayout tvAddress;
  @BindView(R.id.tvOrganization)
  TextView tvOrganization;
  @BindView(R.id.llTeacher)
  LinearLayout llTeacher;
  @BindView(R.id.tvCreateTime)
  TextViewItemLayout tvCreateTime;
  @BindView(R.id.tvPayTime)
  TextViewItemLayout tvPayTime;
  @BindView(R.id.courseView)
  CourseView courseView;
  @BindView(R.id.tvOrderPrice)
  TextViewItemLayout tvOrderPrice;
  @BindView(R.id.tvDiscountPrice)
  TextViewItemLayout tvDiscountPrice;
  @BindView(R.id.tvRealPayPrice)
  TextViewItemLayout tvRealPayPrice;
  @BindView(R.id.tvOrderNo)
  TextViewItemLayout tvOrderNo;
  @BindView(R.id.tvOrderType)
  TextViewItemLayout tvOrderType;
  @BindView(R.id.tvFullGroupNum)
  TextView tvFullGroupNum;
  @BindView(R.id.llFullGroup)
  LinearLayout llFullGroup;
  @BindView(R.id.tvLeftBtn)
  TextView tvLeftBtn;
  @BindView(R.id.tvCenterBtn)
  TextView tvCenterBtn;
  @BindView(R.id.tvRightBtn)
  TextView tvRightBtn;
  @BindView(R.id.llBtn)
  LinearLayout llBtn;
  @BindView(R.id.tvApplyAfterSale)
  TextView tvApplyAfterSale;
  @BindView(R.id.flApplyAfterSale)
  FrameLayout flApplyAfterSale;
  @BindView(R.id.tvClassRecord)
  TextView tvClassRecord;
  @BindView(R.id.tvRefundStatus)
  TextView tvRefundStatus;
  @BindView(R.id.llContactCustomer)
  LinearLayout llContactCustomer;

  @BindView(R.id.divider)
  View divider;
  @BindView(R.id.divider2)
  View divider2;
  @BindView(R.id.divider3)
  View divider3;
  @BindView(R.id.divider4)
  View divider4;
  @BindView(R.id.divider5)
  View divider5;


  /**
   * Extra key under which start stores the order id and initView reads it back.
   */
  public static final String ORDER_ID = "orderId";
  public static final String TYPE = "type";
  /**
   * Request code passed to ApplyDropCourseActivity and CourseEvaluationActivity; onActivityResult
   * reloads the order only when this code comes back with RESULT_OK.
   */
  private static final int REFRESH_DATA = 1;

  /**
   * Holds -1 when the intent carried no id, because initView uses -1L as the default.
   */
  private Long orderId;
  /**
   * Stays 0 until the first detail arrives; 0 matches no case in the left, center or right button
   * switches, so those clicks do nothing before loading.
   */
  private int status;
  /**
   * Rebuilt on every detail load and handed to ApplyDropCourseActivity, so that screen always gets
   * the course data from the latest load.
   */
  private AfterSaleModel afterSaleModel;
  private StudentCourseOrderDetailModel courseOrderModel;

  public static void start(Activity activity, Long id) {
    Intent intent = new Intent(activity, StudentOrderDetailActivity.class);
    intent.putExtra(ORDER_ID, id);

    activity.startActivity(intent);
  }

  public Long getOrderId() {
    return orderId;
  }

  @Override
  public void initView() {
    // getLongExtra returns a primitive long, which is boxed into the Long field.
    orderId = getIntent().getLongExtra(ORDER_ID, -1L);

    getViewModel().getStudentCourseOrderDetail(orderId);
    getViewModel().getContact();
  }

  /**
   * Each button's action is chosen by the current status and mirrors the label set for it in
   * getStudentCourseOrderDetailSuccess. For example, with status 5 the left button opens
   * after-sale, the center button opens the consult record and the right button ("确认结课") confirms
   * the course.
   */
  @OnClick({R.id.tvLeftBtn, R.id.tvCenterBtn, R.id.tvRightBtn, R.id.tvContactCustomer, R.id.tvTeacher, R.id.flApplyAfterSale, R.id.tvFullGroupNum, R.id.tvOrderReceiver, R.id.tvClassRecord})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvFullGroupNum:
        StudentGroupBuyingDetailActivity.start(this, courseOrderModel.getId());
        break;
      case R.id.tvLeftBtn:
        // Status 1 labels this button "取消订单", so statuses 1 and 2 cancel the order; statuses 3–5
        // label it "申请售后" and open after-sale.
        switch (status) {
          case 1:
          case 2:
            getViewModel().cancelStudentCourseOrder(courseOrderModel.getId());
            break;
          case 3:
          case 4:
          case 5:
            //申请售后
            ApplyDropCourseActivity.start(getActivity(), courseOrderModel.getId(), afterSaleModel, REFRESH_DATA);
            break;
          case 6:
          case 7:
            getViewModel().deleteStudentCourseOrder(courseOrderModel.getId());
            break;
        }
        break;
      case R.id.tvCenterBtn:
        // Statuses 3–5 label the center button "协商记录"; statuses 6 and 7 label it "删除订单".
        switch (status) {
          case 3:
          case 4:
          case 5:
            OrderConsultRecordActivity.start(getActivity(), courseOrderModel.getId());
            break;
          case 6:
          case 7:
            getViewModel().deleteStudentCourseOrder(courseOrderModel.getId());
            break;
        }
        break;
      case R.id.tvRightBtn:
        switch (status) {
          case 1:
            // Builds the payment parameters for an unpaid order (status 1, labelled "去支付"); both
            // amounts are converted to double before they are passed on.
            OrderParam orderParam = new OrderParam();
            orderParam.setId(courseOrderModel.getId());
            orderParam.setOrderNo(courseOrderModel.getOrderNo());
            orderParam.setAmount(courseOrderModel.getAmount().doubleValue());
            orderParam.setActualPayAmount(courseOrderModel.getActuallyPaidAmount().doubleValue());
            SelectPayTypeActivity.start(getActivity(), orderParam);
            break;
          case 2:
            //申请退课
            ApplyDropCourseActivity.start(getActivity(), courseOrderModel.getId(), afterSaleModel, REFRESH_DATA);
            break;
          case 3:
            //同意修改
            getViewModel().agreeModifyStudentCourseOrder(courseOrderModel.getId());
            break;
          case 5:
            //确认结课
            getViewModel().confirmStudentCourseOrder(courseOrderModel.getId());
            break;
          // Statuses 6 and 8 share the evaluation action; the button is shown only when
          // isIfUserEvaluate is false.
          case 8:
          case 6:
            //评价
            CourseEvaluationActivity.start(this, wrapCourseInfo(courseOrderModel), REFRESH_DATA);
            break;
        }
        break;
      case R.id.tvContactCustomer:
        // The number is the tag stored by getContactSuccess, so it is null until the contact has
        // loaded.
        IntentUtil.intent2Dial(this, (String) tvContactCustomer.getTag());
        break;
      case R.id.tvTeacher:
        // Returns early if the detail has not loaded; dials only when a teacher phone is present,
        // and the receiver row below does the same.
        if (courseOrderModel == null) return;
        if (!TextUtils.isEmpty(courseOrderModel.getTeachingUserPhone())) {
          IntentUtil.intent2Dial(this, courseOrderModel.getTeachingUserPhone());
        }
        break;
      case R.id.tvOrderReceiver:
        if (courseOrderModel == null) return;
        if (!TextUtils.isEmpty(courseOrderModel.getTeachingUserPhone())) {
          IntentUtil.intent2Dial(this, courseOrderModel.getTeachingUserPhone());
        }
        break;
      case R.id.tvClassRecord:
        if (courseOrderModel == null) return;
        // Statuses 1–3 are the same set that gets the "查看意向上课时间" label, so this switch and the
        // label switch must stay aligned.
        switch (status) {
          case 1:
          case 2:
          case 3:
            IntendedClassTimeActivity.start(this, courseOrderModel.getId());
            break;
          default:
            ClassRecordActivity.start(this, orderId, courseOrderModel.getTeachingMethods());
            break;
        }
        break;
      case R.id.flApplyAfterSale:
        // This frame is visible only for status 2, where it replaces the button row.
        ApplyDropCourseActivity.start(getActivity(), courseOrderModel.getId(), afterSaleModel, REFRESH_DATA);
        break;
    }
  }

  /**
   * Copies the course fields for the evaluation screen. Unlike the afterSaleModel built on load,
   * it also sets the order id and always uses the window display URL, whatever the course type.
   */
  private AfterSaleModel wrapCourseInfo(StudentCourseOrderDetailModel courseOrderModel) {
    AfterSaleModel model = new AfterSaleModel();
    model.setCourseName(courseOrderModel.getCourseName());
    model.setCourseHour(courseOrderModel.getCourseHour());
    model.setCourseMinute(courseOrderModel.getCourseMinute());
    model.setCourseClassType(courseOrderModel.getCourseClassType());
    model.setCourseType(courseOrderModel.getCourseType());
    model.setTotalClassHour(courseOrderModel.getTotalClassHour());
    model.setWindowDisplayUrl(courseOrderModel.getWindowDisplayUrl());
    model.setOrderId(courseOrderModel.getId());
    model.setUnitPrice(courseOrderModel.getUnitPrice());
    return model;
  }

  @Override
  public int getLayout() {
    return R.layout.activity_student_order_detail;
  }

  @Override
  public StudentOrderDetailViewModel getViewModel() {
    return createViewModel(StudentOrderDetailViewModel.class);
  }

  public void getStudentCourseOrderDetailSuccess(StudentCourseOrderDetailModel detailModel) {
    // A null detail leaves the screen and the cached state unchanged.
    if (detailModel == null) return;
    // Caching the model and status here is what lets onViewClicked act on the order.
    courseOrderModel = detailModel;
    status = courseOrderModel.getStatus();

    tvOrderStatus.setText(OrderStatusUtil.getStatus(status));
    tvOrderStatus.setTextColor(OrderStatusUtil.getStatusColor(status));
    tvTeacher.setText(detailModel.getTeachingUserName() + " " + detailModel.getTeachingUserPhone());

    tvStudent.setRightText(detailModel.getUserName() + " " + detailModel.getUserPhone());
    tvTeachStyle.setRightText(OrderStatusUtil.getTeachingMethods(detailModel.getTeachingMethods()));
    tvAddress.setRightText(detailModel.getAddressName());
    tvOrganization.setText(detailModel.getReceiptUserName());

    afterSaleModel = new AfterSaleModel();
    //课程基础信息
    afterSaleModel.setCourseName(detailModel.getCourseName());
    afterSaleModel.setCourseHour(detailModel.getCourseHour());
    afterSaleModel.setCourseMinute(detailModel.getCourseMinute());
    afterSaleModel.setCourseClassType(detailModel.getCourseClassType());
    afterSaleModel.setCourseType(detailModel.getCourseType());
    afterSaleModel.setTotalClassHour(detailModel.getTotalClassHour());
    // Course type 2 shows the user's head image in the course view; every other type shows the
    // window display URL.
    if (detailModel.getCourseType() == 2) {
      afterSaleModel.setWindowDisplayUrl(detailModel.getUserHeadImgUrl());
    } else {
      afterSaleModel.setWindowDisplayUrl(detailModel.getWindowDisplayUrl());
    }
    afterSaleModel.setUnitPrice(detailModel.getUnitPrice());

    courseView.setData(afterSaleModel);

    // Amounts are concatenated as they are, so an amount of 99.5 shows "¥99.5" and the discount is
    // prefixed with "-¥".
    tvOrderPrice.setRightText("¥" + detailModel.getAmount());
    tvDiscountPrice.setRightText("-¥" + detailModel.getDiscountAmount());
    tvRealPayPrice.setRightText("¥" + detailModel.getActuallyPaidAmount());
    tvOrderNo.setRightText(detailModel.getOrderNo());
    // Type 2 marks a group-buying order: it gets the "团购" label and the row showing the group
    // member count, and every other type gets "普通" with that row hidden.
    tvOrderType.setRightText(detailModel.getType() == 2 ? "团购" : "普通");
    llFullGroup.setVisibility(detailModel.getType() == 2 ? View.VISIBLE : View.GONE);
    tvFullGroupNum.setText("参团人数：" + detailModel.getGroupNum());

    tvCreateTime.setRightText(TimeUtil.formatTime(detailModel.getGmtCreate(), TimeUtil.TIME_DETIAL));
    // A pay time of 0 or less is treated as unpaid, which hides the row and skips formatting.
    tvPayTime.setVisibility(detailModel.getPayTime() > 0 ? View.VISIBLE : View.GONE);
    if (detailModel.getPayTime() > 0) {
      tvPayTime.setRightText(TimeUtil.formatTime(detailModel.getPayTime(), TimeUtil.TIME_DETIAL));
    }

    switch (status) {
      case 1:
      case 2:
      case 3:
        tvClassRecord.setText("查看意向上课时间");
        break;
      default:
        // For example, 3 spent of 10 total hours shows "查看上课记录（到点课时：3/10）".
        tvClassRecord.setText("查看上课记录（到点课时：" + detailModel.getSpendClassHour() + "/" + detailModel.getTotalClassHour() + "）");
        break;
    }
    // Refund status 1 hides the label, which matches the empty text getRefundStatusText returns
    // for it.
    tvRefundStatus.setVisibility(detailModel.getRefundStatus() == 1 ? View.GONE : View.VISIBLE);
    tvRefundStatus.setText(getRefundStatusText(detailModel.getRefundStatus()));
    // The teacher block is hidden for statuses 1 and 2, but the receiver is hidden only for status
    // 1.
    llTeacher.setVisibility((status == 1 || status == 2) ? View.GONE : View.VISIBLE);
    tvOrderReceiver.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
    // Both containers are reset here because a reload after an activity result can change the
    // status; without this, a row hidden for status 2 would stay hidden.
    llBtn.setVisibility(View.VISIBLE);
    flApplyAfterSale.setVisibility(View.GONE);
    // Every case from 1 to 8 except 2 sets the visibility of all three buttons. Case 2 hides the
    // whole row instead, and any other status leaves the buttons as the layout or the previous
    // load left them.
    switch (status) {
      case 1:
        tvLeftBtn.setText("取消订单");
        tvRightBtn.setText("去支付");

        tvLeftBtn.setVisibility(View.VISIBLE);
        tvCenterBtn.setVisibility(View.GONE);
        tvRightBtn.setVisibility(View.VISIBLE);

        break;
      case 2:

        llBtn.setVisibility(View.GONE);
        flApplyAfterSale.setVisibility(View.VISIBLE);

        tvApplyAfterSale.setSelected(true);
        break;
      case 3:
        tvLeftBtn.setText("申请售后");
        tvCenterBtn.setText("协商记录");
        tvRightBtn.setText("同意修改");

        // In statuses 3–5, after-sale and the consult record appear only when the detail says they
        // are available.
        tvLeftBtn.setVisibility(detailModel.isIfAfterSale() ? View.VISIBLE : View.GONE);
        tvCenterBtn.setVisibility(detailModel.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);
        tvRightBtn.setVisibility(View.VISIBLE);
        break;
      case 4:
        tvLeftBtn.setText("申请售后");
        tvCenterBtn.setText("协商记录");

        tvLeftBtn.setVisibility(detailModel.isIfAfterSale() ? View.VISIBLE : View.GONE);
        tvCenterBtn.setVisibility(detailModel.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);
        tvRightBtn.setVisibility(View.GONE);

        break;
      case 5:
        tvLeftBtn.setText("申请售后");
        tvCenterBtn.setText("协商记录");
        tvRightBtn.setText("确认结课");

        tvLeftBtn.setVisibility(detailModel.isIfAfterSale() ? View.VISIBLE : View.GONE);
        tvCenterBtn.setVisibility(detailModel.isIfHasConsultRecord() ? View.VISIBLE : View.GONE);
        tvRightBtn.setVisibility(View.VISIBLE);
        break;
      case 6:
        tvCenterBtn.setText("删除订单");
        tvRightBtn.setText("评价");

        tvLeftBtn.setVisibility(View.GONE);
        tvCenterBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setVisibility(detailModel.isIfUserEvaluate() ? View.GONE : View.VISIBLE);
        break;
      case 7:
        tvCenterBtn.setText("删除订单");

        tvLeftBtn.setVisibility(View.GONE);
        tvCenterBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setVisibility(View.GONE);
        break;
      case 8:
        tvRightBtn.setText("评价");

        tvLeftBtn.setVisibility(View.GONE);
        tvCenterBtn.setVisibility(View.GONE);
        tvRightBtn.setVisibility(detailModel.isIfUserEvaluate() ? View.GONE : View.VISIBLE);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both checks are needed: other request codes, or a cancelled child screen, do not reload the
    // order.
    if (resultCode == RESULT_OK && requestCode == REFRESH_DATA) {
      getViewModel().getStudentCourseOrderDetail(orderId);
    }
  }

  /**
   * Returns RESULT_OK and closes this screen, so the caller can refresh its own data.
   */
  public void handleStudentCourseOrderSuccess() {
    toast("修改成功");
    setResult(RESULT_OK);
    finish();
  }

  public void getContactSuccess(ContactModel model) {
    if (model != null) {
      // Stored as the view's tag rather than shown; the contact click reads it back from there.
      tvContactCustomer.setTag(model.getPhone());
    }
  }

  /**
   * Maps a refund status to its label; status 1 and any unknown value give an empty string.
   */
  public static String getRefundStatusText(int refundStatus) {
    switch (refundStatus) {
      case 1:
        return "";
      case 2:
        return "部分退款中";
      case 3:
        return "已部分退款";
      case 4:
        return "部分退款失败";
      case 5:
        return "全额退款中";
      case 6:
        return "已全额退款";
    }

    return "";
  }
}
