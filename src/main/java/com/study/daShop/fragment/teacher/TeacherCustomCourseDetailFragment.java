/*
 * Shows one custom course to a teacher and runs the quote panel below its details. initView
 * requests the detail by the course id from the arguments. getTeacherCustomCourseDetailSuccess
 * fills the rows and decides from the receipt status whether the panel sends a new quote, edits
 * the pending one, or stays hidden. Submitting calls receiptIntent or updateIntentReceipt, chosen
 * by the updating flag, and either success handler fetches the detail again so the panel reflects
 * the new state. The address is chosen on a separate screen and comes back through
 * onActivityResult.
 */
package com.study.daShop.fragment.teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.httpdata.model.TeacherCustomCourseDetailModel;
import com.study.daShop.ui.activity.mine.ManageAddressActivity;
import com.study.daShop.util.OrderStatusUtil;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.viewModel.TeacherCustomCourseDetailViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.List;

/**
 * 老师查看定制课详情，发送报价或修改进行中的报价
 */
public class TeacherCustomCourseDetailFragment extends BaseFragment {

    private static final String COURSE_ID = "courseId";
    /**
     * Request code for the address picker, matched in onActivityResult.
     */
    private static final int SELECT_ADDRESS_CODE = 1;

    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvCourseNo)
    TextViewItemLayout tvCourseNo;
    @BindView(R.id.tvCategory)
    TextViewItemLayout tvCategory;
    @BindView(R.id.tvRegionName)
    TextViewItemLayout tvRegionName;
    @BindView(R.id.tvTeachType)
    TextViewItemLayout tvTeachType;
    @BindView(R.id.tvClassDuration)
    TextViewItemLayout tvClassDuration;
    @BindView(R.id.tvTotalClassHour)
    TextViewItemLayout tvTotalClassHour;
    @BindView(R.id.tvIntendClassTime)
    TextViewItemLayout tvIntendClassTime;
    @BindView(R.id.tvLearningLevel)
    TextViewItemLayout tvLearningLevel;
    @BindView(R.id.tvCourseExpectation)
    TextViewItemLayout tvCourseExpectation;
    @BindView(R.id.tvPrice)
    TextViewItemLayout tvPrice;
    @BindView(R.id.tvPublishTime)
    TextViewItemLayout tvPublishTime;
    @BindView(R.id.tvOfferStatus)
    TextView tvOfferStatus;
    @BindView(R.id.llOffer)
    LinearLayout llOffer;
    @BindView(R.id.tvReceiptNo)
    TextViewItemLayout tvReceiptNo;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private long courseId;
    /**
     * Stays null until an address is picked or taken from an existing quote, and is passed on as
     * it is.
     */
    private Long addressId;
    private TeacherCustomCourseDetailModel.IntentReceiptDetailForTeacherRspBean receipt;
    /**
     * True only when the pending quote can be edited, which also means receipt is non-null.
     */
    private boolean updating;

    public static Fragment newInstance(long courseId) {
        TeacherCustomCourseDetailFragment fragment = new TeacherCustomCourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(COURSE_ID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_custom_course_detail;
    }

    @Override
    public TeacherCustomCourseDetailViewModel getViewModel() {
        return createViewModel(TeacherCustomCourseDetailViewModel.class);
    }

    @Override
    public void initView(View view) {
        // Falls back to -1 when the argument is missing, and the request is still made with that
        // value.
        courseId = getArguments().getLong(COURSE_ID, -1);
        getViewModel().getTeacherCustomCourseDetail(courseId);
    }

    public void getTeacherCustomCourseDetailSuccess(TeacherCustomCourseDetailModel model) {
        if (model == null) return;
        tvCourseName.setText(model.getName());
        tvStatus.setText(model.getStatusForTeacherStr());
        tvCourseNo.setRightText(model.getCustomCourseNo());
        tvCategory.setRightText(model.getCategoryName());
        tvRegionName.setRightText(model.getRegionName());
        tvTeachType.setRightText(OrderStatusUtil.getTeachingMethods(model.getTeachingMethods()));
        // Example: 1 hour and 30 minutes gives 1小时30分.
        tvClassDuration.setRightText(model.getCourseTimeHour() + "小时" + model.getCourseTimeMinute() + "分");
        tvTotalClassHour.setRightText(model.getTotalClassHour() + "课时");
        tvIntendClassTime.setRightText(getIntendClassTime(model.getIntendClassTime(), model.getIntendClassTimeSlots()));
        tvLearningLevel.setRightText(model.getLearningLevel());
        tvCourseExpectation.setRightText(model.getCourseExpectation());
        tvPrice.setRightText(model.getLowestPrice() + "-" + model.getHighestPrice() + "元/课时");
        tvPublishTime.setRightText(TimeUtil.formatTime(model.getGmtCreate(), TimeUtil.TIME_DETIAL));

        receipt = model.getIntentReceiptDetailForTeacherRsp();
        int receiptStatus = model.getIntentReceiptStatus();
        // A new quote needs receipt status -1 and course status 1; editing needs receipt status 0
        // and a receipt object.
        boolean canOffer = receiptStatus == -1 && model.getStatus() == 1;
        boolean canUpdate = receiptStatus == 0 && receipt != null;
        updating = canUpdate;
        llOffer.setVisibility(canOffer || canUpdate ? View.VISIBLE : View.GONE);
        tvOfferStatus.setText(getReceiptStatusText(receiptStatus));
        // Status 1 gets one color, and every other status, including the fallback text, gets the
        // other.
        tvOfferStatus.setTextColor(Color.parseColor(receiptStatus == 1 ? "#00AE66" : "#CD2A2A"));
        // When a new quote can be sent, the status line is hidden and only the form shows.
        tvOfferStatus.setVisibility(canOffer ? View.GONE : View.VISIBLE);
        tvReceiptNo.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
        // The note field is hidden while editing, since the update call passes no note.
        etContent.setVisibility(canUpdate ? View.GONE : View.VISIBLE);
        tvSubmit.setText(canUpdate ? "修改报价" : "发送报价");
        // Pre-fills the form from the pending quote so editing starts from its current price and
        // address.
        if (canUpdate) {
            tvReceiptNo.setRightText(receipt.getReceiptNo());
            etPrice.setText(String.valueOf(receipt.getPrice()));
            addressId = receipt.getAddressId();
            tvAddress.setText(receipt.getAddressName());
        }
    }

    @OnClick({R.id.llAddress, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAddress:
                Intent intent = new Intent(getActivity(), ManageAddressActivity.class);
                intent.putExtra(ManageAddressActivity.FROM, ManageAddressActivity.CHOOSE_CLASS_ADDRESS);
                startActivityForResult(intent, SELECT_ADDRESS_CODE);
                break;
            case R.id.tvSubmit:
                // Only emptiness is checked; the trimmed text is sent as the price string.
                String price = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    AppToastUtil.toast("请输入报价");
                    return;
                }
                if (updating) {
                    // receipt is non-null here, because updating is only true when it was.
                    getViewModel().updateIntentReceipt(addressId, receipt.getId(), price);
                } else {
                    getViewModel().receiptIntent(courseId, price, etContent.getText().toString().trim(), addressId);
                }
                break;
        }
    }

    /**
     * The returned data is not used; reloading moves the panel to whatever status the server now
     * reports.
     */
    public void receiptIntentSuccess(String data) {
        AppToastUtil.toast("报价成功");
        getViewModel().getTeacherCustomCourseDetail(courseId);
    }

    public void updateIntentReceiptSuccess() {
        AppToastUtil.toast("修改报价成功");
        getViewModel().getTeacherCustomCourseDetail(courseId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled or empty results, and keeps the earlier address if no AddressModel
        // came back.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_ADDRESS_CODE && data != null) {
            AddressModel addressModel = (AddressModel) data.getSerializableExtra(ManageAddressActivity.ADDRESS_INFO);
            if (addressModel != null) {
                addressId = addressModel.getId();
                tvAddress.setText(addressModel.getAddress());
            }
        }
    }

    private String getIntendClassTime(int intendClassTime, List<Integer> slots) {
        // Example: intendClassTime 2 with slots [1, 3] gives 周末 followed by the morning and
        // evening lines. Any slot other than 1 or 2 adds the evening line, and any time value
        // other than 1 or 2 gives the text for both kinds of day.
        String text = intendClassTime == 1 ? "工作日" : intendClassTime == 2 ? "周末" : "工作日、周末皆可";
        if (slots != null) {
            for (Integer slot : slots) {
                text += slot == 1 ? "\n早上:约9:00~12:00" : slot == 2 ? "\n下午:约14:00~17:00" : "\n夜晚:约18:00~20:00";
            }
        }
        return text;
    }

    /**
     * Codes 0 to 4 have their own text; any other code, including -1, gets the cannot-quote text.
     */
    private String getReceiptStatusText(int receiptStatus) {
        switch (receiptStatus) {
            case 0:
                return "报价中，等待学员选择";
            case 1:
                return "学员已选择你的报价";
            case 2:
                return "学员未选择你的报价";
            case 3:
                return "报价已关闭";
            case 4:
                return "已被其他教员接单";
        }
        return "该定制课当前不可报价";
    }
}
