/*
 * Lets a student confirm an order for a custom course against one chosen teacher receipt, then
 * hands off to payment. initView reads the course and receipt ids from the intent and asks the
 * view model for the course info and the verification status. getStudentCustomCourseInfoSuccess
 * and getIdentityAuthStatusSuccess take those results: the first fills the price summary and the
 * teaching-method choice, the second stores the verification record. The teaching method, the
 * contact fields, an address from onActivityResult and class times from an EventBus event are kept
 * in fields until toPay packs them into a StudentCourseParam. On a submit result,
 * submitStudentCustomCourseSuccess opens the payment-type screen and closes this one.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.StuOrderSelectTimeEvent;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.httpdata.model.IdentityAuthStatusModel;
import com.study.daShop.httpdata.model.RepulseBean;
import com.study.daShop.httpdata.model.SelectCourseTimeModel;
import com.study.daShop.httpdata.model.StudentCustomCourseInfoModel;
import com.study.daShop.httpdata.model.SubmitCourseOrderResultModel;
import com.study.daShop.httpdata.param.OrderParam;
import com.study.daShop.httpdata.param.StudentCourseParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.home.SelectOrderClassTimeActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.StudentOrderConfirmViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;

import java.math.BigDecimal;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学员端 - 定制课程确认订单：选中某教员的接单后提交订单并前往支付
 */
public class StudentOrderConfirmActivity extends DefActivity {

    /**
     * Intent extra keys: start writes both and initView reads them back.
     */
    private static final String CUSTOM_COURSE_ID = "customCourseId";
    private static final String INTENT_RECEIPT_ID = "intentReceiptId";
    /**
     * Request codes that onActivityResult uses to tell the address picker's result from the
     * verification screen's result.
     */
    private static final int CHOOSE_CLASS_ADDRESS_CODE = 1;
    private static final int CERTIFICATE_REQUEST_CODE = 2;

    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.tvClassDuration)
    TextView tvClassDuration;
    @BindView(R.id.tvStudentVisit)
    TextView tvStudentVisit;
    @BindView(R.id.tvTeacherVisit)
    TextView tvTeacherVisit;
    @BindView(R.id.etStudentName)
    EditText etStudentName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvSelectClassArea)
    TextView tvSelectClassArea;
    @BindView(R.id.llIntentClassTime)
    LinearLayout llIntentClassTime;
    @BindView(R.id.tvEachCoursePrice)
    TextViewItemLayout tvEachCoursePrice;
    @BindView(R.id.tvAllClassHour)
    TextViewItemLayout tvAllClassHour;
    @BindView(R.id.tvAllClassPrice)
    TextViewItemLayout tvAllClassPrice;
    @BindView(R.id.tvFinalPrice)
    TextView tvFinalPrice;

    private long customCourseId;
    private long intentReceiptId;
    /**
     * Stays -1 until an address comes back from the address screen, and is sent as is in toPay.
     */
    private long addressId = -1;
    /**
     * Stays null until selectTimeEvent accepts an event for this screen.
     */
    private SelectCourseTimeModel userCourseTimeCreateReq;
    /**
     * Stays null until the verification status arrives, and while it is null toPay skips the
     * verification gate.
     */
    private RepulseBean studentRepulse;

    public static void start(Activity activity, long customCourseId, long intentReceiptId) {
        Intent intent = new Intent(activity, StudentOrderConfirmActivity.class);
        intent.putExtra(CUSTOM_COURSE_ID, customCourseId);
        intent.putExtra(INTENT_RECEIPT_ID, intentReceiptId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_student_order_confirm;
    }

    @Override
    public StudentOrderConfirmViewModel getViewModel() {
        return createViewModel(StudentOrderConfirmViewModel.class);
    }

    @Override
    public void initView() {
        // Each id falls back to -1 when its extra is missing, and that value is passed straight on
        // to the request.
        customCourseId = getIntent().getLongExtra(CUSTOM_COURSE_ID, -1);
        intentReceiptId = getIntent().getLongExtra(INTENT_RECEIPT_ID, -1);
        // Both requests are sent together, and nothing here depends on which one answers first.
        getViewModel().getStudentCustomCourseInfo(customCourseId, intentReceiptId);
        getViewModel().getIdentityAuthStatus();
    }

    @OnClick({R.id.tvStudentVisit, R.id.tvTeacherVisit})
    public void selectTeachingMethods(View view) {
        // The two views act as a radio pair: the tapped one becomes selected and the other is
        // cleared. toPay reads the selected state to pick the teaching method.
        tvStudentVisit.setSelected(view == tvStudentVisit);
        tvTeacherVisit.setSelected(view == tvTeacherVisit);
    }

    @OnClick(R.id.llClassArea)
    public void toSelectLocation() {
        // The chosen address comes back through onActivityResult under CHOOSE_CLASS_ADDRESS_CODE.
        ManageAddressActivity.start(this, ManageAddressActivity.CHOOSE_CLASS_ADDRESS, CHOOSE_CLASS_ADDRESS_CODE);
    }

    @OnClick(R.id.tvSelectTime)
    public void toSelectTime() {
        StudentCustomCourseInfoModel model = getViewModel().model;
        // The duration and the teacher id come from the loaded course info, so before it arrives a
        // tap only shows a toast.
        if (model == null) {
            toast("无效数据");
            return;
        }
        // Class length in minutes, e.g. 1 hour 30 minutes gives 1*60+30 = 90.
        int courseHour = model.getCourseHour() * 60 + model.getCourseMinute();
        // This instance's toString() is passed as a tag so selectTimeEvent can ignore time events
        // meant for other screens.
        SelectOrderClassTimeActivity.start(toString(), this, model.getTotalClassHour(), courseHour, model.getTeachingUserId());
    }

    @OnClick(R.id.btnPay)
    public void toPay() {
        // The gate returns true when it has shown a dialog, and the submission then stops here.
        if (studentRepulse != null && toAuthentication(studentRepulse.getAuthStatus())) {
            return;
        }
        StudentCourseParam param = new StudentCourseParam();
        param.setCourseId(customCourseId);
        param.setIntentReceiptId(intentReceiptId);
        // 1 when student visit is selected, 2 when teacher visit is selected, and 0 when neither
        // is.
        param.setTeachingMethods(tvStudentVisit.isSelected() ? 1 : tvTeacherVisit.isSelected() ? 2 : 0);
        param.setUserName(etStudentName.getText().toString().trim());
        param.setUserPhone(etPhone.getText().toString().trim());
        param.setAddressId(addressId);
        param.setChannel(2);
        param.setType(1);
        // Still null if no time-selection event has been accepted.
        param.setUserCourseTimeCreateReq(userCourseTimeCreateReq);
        getViewModel().submitStudentCustomCourse(param);
    }

    /**
     * Same gate as buying a course: an unverified student is sent to verification first.
     */
    private boolean toAuthentication(int authStatus) {
        // Status 0 prompts the student to verify. Going on opens the verification screen under
        // CERTIFICATE_REQUEST_CODE, so a RESULT_OK return refreshes the status. Statuses 1 and 3
        // show an under-review dialog instead, and any other status returns false so the order
        // goes ahead.
        if (authStatus == 0) {
            CommonCenterDialog dialog = new CommonCenterDialog.Builder()
                    .title("提示")
                    .content("你还不是认证学员,请先认证")
                    .leftButtonText("取消")
                    .rightButtonText("前往认证").build();
            dialog.show(getSupportFragmentManager());
            dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                @Override
                public void onConfirm() {
                    StudentAuthenticationActivity.start(StudentOrderConfirmActivity.this, CERTIFICATE_REQUEST_CODE, null);
                }
            });
            return true;
        } else if (authStatus == 1 || authStatus == 3) {
            CommonCenterDialog dialog = new CommonCenterDialog.Builder()
                    .title("提示")
                    .content("正在认证审核中")
                    .leftButtonText("取消")
                    .rightButtonText("前往查看").build();
            dialog.show(getSupportFragmentManager());
            dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                @Override
                public void onConfirm() {
                    AuthenticationActivity.start(StudentOrderConfirmActivity.this);
                }
            });
            return true;
        }
        return false;
    }

    public void getIdentityAuthStatusSuccess(IdentityAuthStatusModel model) {
        // A null model leaves the earlier verification record in place.
        if (model != null) {
            studentRepulse = model.getStudentRepulse();
        }
    }

    public void getStudentCustomCourseInfoSuccess(StudentCustomCourseInfoModel model) {
        if (model == null) {
            return;
        }
        tvCourseName.setText(model.getCourseName());
        tvClassDuration.setText("课时时长：" + TimeUtil.getClassDuration(model.getCourseHour(), model.getCourseMinute()));
        double unitPrice = model.getUnitPrice();
        int totalClassHour = model.getTotalClassHour();
        tvEachCoursePrice.setRightText("¥" + unitPrice + "/课时");
        tvAllClassHour.setRightText(totalClassHour + "课时");
        // The product is taken in BigDecimal from the decimal form of the price, so 0.1 × 3 gives
        // 0.3 rather than the binary-double result 0.30000000000000004. The final price shown
        // equals this total.
        double totalPrice = BigDecimal.valueOf(unitPrice).multiply(BigDecimal.valueOf(totalClassHour)).doubleValue();
        tvAllClassPrice.setRightText("¥" + totalPrice);
        tvFinalPrice.setText("¥" + totalPrice);
        // 授课方式：1-学员上门，2-教员上门，其它皆可
        int teachingMethods = model.getTeachingMethods();
        // When the course allows only one teaching method, that method is preselected and the
        // other option is hidden so it can't be chosen. Any other value leaves both options
        // visible and unselected, so toPay sends 0 unless the user taps one.
        if (teachingMethods == 1) {
            selectTeachingMethods(tvStudentVisit);
            tvTeacherVisit.setVisibility(View.GONE);
        } else if (teachingMethods == 2) {
            selectTeachingMethods(tvTeacherVisit);
            tvStudentVisit.setVisibility(View.GONE);
        }
    }

    public void submitStudentCustomCourseSuccess(SubmitCourseOrderResultModel result) {
        // Nothing happens on a null result, and the screen stays open.
        if (result == null) {
            return;
        }
        OrderParam orderParam = new OrderParam();
        orderParam.setAmount(result.getAmount());
        orderParam.setCourseId(result.getCourseId());
        orderParam.setId(result.getId());
        orderParam.setOrderNo(result.getOrderNo());
        orderParam.setRegionId(result.getRegionId());
        orderParam.setAppPayType(0);
        // The order amount is used as both the amount and the actual pay amount.
        orderParam.setActualPayAmount(result.getAmount());
        SelectPayTypeActivity.start(this, orderParam);
        // Finishing here means going back from the payment screen skips this screen.
        finish();
    }

    /**
     * 选择上课时间数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTimeEvent(StuOrderSelectTimeEvent event) {
        // The event is dropped when its tag is not this instance's toString() or when the course
        // info has not loaded yet.
        if (!TextUtils.equals(event.getTag(), this.toString()) || getViewModel().model == null) {
            return;
        }
        userCourseTimeCreateReq = event.getBean();
        int courseHour = getViewModel().model.getCourseHour() * 60 + getViewModel().model.getCourseMinute();
        // The rows are rebuilt on each accepted event, so a new selection replaces the old list
        // instead of adding to it.
        llIntentClassTime.removeAllViews();
        if (event.getSelectTimes() != null) {
            for (Long time : event.getSelectTimes()) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_simple_time, null);
                TextView textTitle = inflate.findViewById(R.id.text_title);
                // The end time is the start plus the class length in milliseconds, e.g. 90 min →
                // 90*60*1000 = 5,400,000 ms. The 1000L makes the multiplication long.
                textTitle.setText(TimeUtil.formatTime(time, TimeUtil.TIME_MONTH_DAY) + "     " + TimeUtil.getWeek(new Date(time)) + "    "
                        + TimeUtil.formatTime(time, TimeUtil.CHAT_TIME) + "-" + TimeUtil.formatTime(time + courseHour * 60 * 1000L, TimeUtil.CHAT_TIME));
                llIntentClassTime.addView(inflate);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CHOOSE_CLASS_ADDRESS_CODE && data != null) {
            // The chosen address comes back as a Serializable extra. If it is missing, the earlier
            // address and label stay.
            AddressModel addressModel = (AddressModel) data.getSerializableExtra(ManageAddressActivity.ADDRESS_INFO);
            if (addressModel != null) {
                addressId = addressModel.getId();
                tvSelectClassArea.setText(addressModel.getAddress());
            }
        } else if (requestCode == CERTIFICATE_REQUEST_CODE) {
            // After returning from verification, the status is fetched again so the next toPay
            // checks the fresh record.
            getViewModel().getIdentityAuthStatus();
        }
    }
}
