/*
 * Shows one custom course for a student as a list, with a header row followed by one row per
 * teacher receipt, and a two-button bottom bar whose labels and actions depend on the course
 * status. initView reads the course id from the launch intent, binds the list to dataList and asks
 * the view model for the detail. The public methods getCustomCourseDetailDataSuccess,
 * deleteCustomCourseSuccess and cancelCustomCourseSuccess are not called in this class; they apply
 * a loaded detail, a finished delete and a finished cancel to the screen. The detail handler
 * stores status, orderBean and intentReceiptId in fields, and onViewClick reads them later. The
 * detail is requested again after a teacher is cancelled, after the edit screen returns RESULT_OK,
 * and whenever a ReadAllEvent reaches refresh.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.StudentCustomCourseDetailAdapter;
import com.study.daShop.adapter.data.CustomCourseDetailData;
import com.study.daShop.event.ReadAllEvent;
import com.study.daShop.httpdata.model.CustomCourseDetailModel;
import com.study.daShop.httpdata.model.IntentReceiptRspBean;
import com.study.daShop.httpdata.param.OrderParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.CustomCourseDetailViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *学员端 - 课程管理 - 定制课程 - 老师详情、选择老师
 *
 *
 */

public class StudentCustomCourseDetailActivity extends DefActivity<CustomCourseDetailViewModel> {
    /**
     * Intent extra key for the course id; start writes it and initView reads it back with a
     * default of 0.
     */
    public static final String CUSTOM_COURSE_ID = "id";
    /**
     * Request code for the edit screen; onActivityResult reloads the detail only when the result
     * carries this code.
     */
    private static final int ADD_CUSTOM_COURSE_CODE = 1;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvLeftBtn)
    TextView tvLeftBtn;
    @BindView(R.id.tvRightBtn)
    TextView tvRightBtn;
    private StudentCustomCourseDetailAdapter adapter;
    private List<CustomCourseDetailData> dataList;
    private List<CustomCourseDetailData> tempList;
    /**
     * Receipt id of the chosen teacher, or -1 until one is known. A teacher-row click sets it, and
     * so does a loaded detail whose selected receipt has ifSelected set. It is then passed to
     * StudentOrderConfirmActivity.
     */
    private long intentReceiptId = -1;
    private long customCourseId;
    /**
     * Pending order taken from the last loaded detail; the pay branch of onViewClick reads its
     * amount and order number, and returns early if it is null.
     */
    private CustomCourseDetailModel.OrderBean orderBean;
    @BindView(R.id.llBottomBtn)
    LinearLayout llBottomBtn;
    /**
     * Status from the last loaded detail, kept so onViewClick can tell the pay-existing-order case
     * (2) apart from other screens that show the same button text.
     */
    private int status;


    /**
     * Opened for a result, so the caller's requestCode comes back when this screen finishes, for
     * example with RESULT_OK after a delete.
     */
    public static void start(Activity context, long customCourseId, int requestCode) {
        Intent intent = new Intent(context, StudentCustomCourseDetailActivity.class);
        intent.putExtra(CUSTOM_COURSE_ID, customCourseId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        // A missing extra yields 0, and that 0 is then used as the course id in every request.
        customCourseId = getIntent().getLongExtra(CUSTOM_COURSE_ID, 0);
        dataList = new ArrayList<>();
        tempList = new ArrayList<>();
        // The adapter is given the dataList object itself, so later changes must clear and refill
        // that same list and then call notifyDataSetChanged, not replace the field.
        adapter = new StudentCustomCourseDetailAdapter(dataList);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);

        // Picking a teacher row records its receipt id first and then opens order confirmation
        // with both ids.
        adapter.setOnSelectTeacherListener(data -> {
            intentReceiptId = data.getId();
            StudentOrderConfirmActivity.start(StudentCustomCourseDetailActivity.this, customCourseId, intentReceiptId);
        });
        // The help icon on a row only shows an informational one-button dialog that explains the
        // pending-payment state; it makes no request.
        adapter.setOnClickQuestionTipListener(() -> {
            CommonCenterDialog commonCenterDialog = new CommonCenterDialog.Builder()
                    .title("待支付状态指引")
                    .content("前往我的订单中支付订单后，教员将收到该定制课程的订单信息。订单超时未支付时，将自动删除订单，取消选择当前教员。")
                    .singleButton(true)
                    .rightButtonText("确认")
                    .build();
            commonCenterDialog.show(getSupportFragmentManager());
        });
        // The bottom buttons keep their layout text until this request's result reaches
        // getCustomCourseDetailDataSuccess.
        getViewModel().getCustomCourseDetail(customCourseId);

    }

    @OnClick({R.id.tvLeftBtn, R.id.tvRightBtn})
    public void onViewClick(View view) {
        // Both buttons choose their action by the text they currently show, which
        // getCustomCourseDetailDataSuccess and cancelCustomCourseSuccess set.
        switch (view.getId()) {
            case R.id.tvLeftBtn:
                String remark = tvLeftBtn.getText().toString();
                // "Cancel selecting this teacher" is shown only for status 2; any other
                // left-button text leads to the delete confirmation.
                if ("取消选择该教员".equals(remark)) {
                    CommonCenterDialog commonCenterDialog = new CommonCenterDialog.Builder()
                            .title("取消选择该教员")
                            .content("取消选择该教员，将自动取消相应的待\n支付订单")
                            .leftButtonText("取消")
                            .rightButtonText("确认取消")
                            .build();
                    commonCenterDialog.show(getSupportFragmentManager());
                    commonCenterDialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                        @Override
                        public void onConfirm() {
                            // Runs only when the user confirms. A successful cancel is expected to
                            // end in cancelCustomCourseSuccess, which resets the buttons and
                            // reloads.
                            getViewModel().cancelCurrentTeacher(customCourseId);
                        }
                    });
                } else {
                    CommonCenterDialog commonCenterDialog = new CommonCenterDialog.Builder()
                            .content("是否删除？")
                            .leftButtonText("取消")
                            .rightButtonText("删除")
                            .build();
                    commonCenterDialog.show(getSupportFragmentManager());
                    commonCenterDialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                        @Override
                        public void onConfirm() {
                            // After a successful delete, deleteCustomCourseSuccess shows a closing
                            // dialog and finishes with RESULT_OK.
                            getViewModel().deleteCustomCourse(customCourseId);
                        }
                    });
                }
                break;
            case R.id.tvRightBtn:
                String right = tvRightBtn.getText().toString();
                // "Go to pay" with status 2 means an order already exists, so it goes straight to
                // choosing a payment method; the same text with another status goes back through
                // order confirmation, and any other text ("Edit") opens the edit screen.
                if ("前往支付".equals(right) && status == 2) {
                    if (orderBean == null) return;
                    // The payment screen receives only the amount, the order number and the
                    // actually-paid amount copied from orderBean.
                    OrderParam orderParam = new OrderParam();
                    orderParam.setAmount(orderBean.getAmount());
                    orderParam.setOrderNo(orderBean.getOrderNo());
                    orderParam.setActualPayAmount(orderBean.getActuallyPaidAmount());
                    SelectPayTypeActivity.start(this, orderParam);
                } else if ("前往支付".equals(right)) {
                    StudentOrderConfirmActivity.start(this, customCourseId, intentReceiptId);
                } else {
                    // The course id goes in under the key "courseId". RESULT_OK from this screen
                    // triggers a reload in onActivityResult.
                    Intent intent = new Intent(getActivity(), AddCustomCourseActivity.class);
                    intent.putExtra("courseId", customCourseId);
                    startActivityForResult(intent, ADD_CUSTOM_COURSE_CODE);
                }

                break;
        }
    }

    @Override
    public CustomCourseDetailViewModel getViewModel() {
        return createViewModel(CustomCourseDetailViewModel.class);
    }


    /**
     * Status 1 shows Delete/Edit, status 2 shows Cancel teacher/Go to pay, and any other status
     * hides the button bar. After that it rebuilds the rows. A null response leaves the screen
     * unchanged.
     */
    public void getCustomCourseDetailDataSuccess(CustomCourseDetailModel data) {
        if (data != null) {
            status = data.getStatus();
            if (status == 1) {
                tvLeftBtn.setText("删除");
                tvRightBtn.setText("编辑");
            } else if (status == 2) {
                tvLeftBtn.setText("取消选择该教员");
                tvRightBtn.setText("前往支付");

            } else {
                llBottomBtn.setVisibility(View.GONE);
                // The list's existing layout params object is changed in place to remove its
                // bottom margin while the bar is hidden; no new params are set.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvContent.getLayoutParams();
                layoutParams.bottomMargin = 0;
            }
            orderBean = data.getOrder();
            // Both lists are cleared first, so a reload replaces the rows and never adds to them.
            dataList.clear();
            tempList.clear();
            if (data.getIntentReceiptRsp() != null && data.getIntentReceiptRsp().isIfSelected()) {
                intentReceiptId = data.getIntentReceiptRsp().getId();
            }
            // Row 0 is always the header (TITLE), and teacher rows (CONTENT) follow it.
            CustomCourseDetailData headerData = new CustomCourseDetailData();
            headerData.setType(CustomCourseDetailData.TITLE);
            headerData.setHeaderData(data);
            dataList.add(headerData);
            List<IntentReceiptRspBean> intentList = data.getIntentReceiptRsps();
            if (intentList != null && intentList.size() > 0) {
                for (IntentReceiptRspBean datum : intentList) {
                    CustomCourseDetailData contentData = new CustomCourseDetailData();
                    contentData.setType(CustomCourseDetailData.CONTENT);
                    contentData.setContentData(datum);
                    // Every teacher row gets the same flag: true when the response names a
                    // selected receipt at all, whichever row that is.
                    contentData.setSelected(data.getIntentReceiptRsp() != null);
                    // Each row also carries the total receipt count, for example 3 for three
                    // receipts, so a row can act on the list size without seeing the others.
                    contentData.setIntentReceiptNum(intentList.size());
                    dataList.add(contentData);
                }
                adapter.setEmpty(false);
            } else {
                // With no receipts, one empty CONTENT row is still added and the adapter switches
                // to empty mode, so the list never ends at the header.
                CustomCourseDetailData contentData = new CustomCourseDetailData();
                contentData.setType(CustomCourseDetailData.CONTENT);
                adapter.setEmpty(true);
                dataList.add(contentData);
            }
            // A single full refresh suffices because the whole list was rebuilt above.
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Nothing closes the screen until the user taps the dialog's only button, which then returns
     * RESULT_OK to the opener.
     */
    public void deleteCustomCourseSuccess() {
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog.Builder()
                .content("定制课程已关闭/删除")
                .singleButton(true)
                .rightButtonText("返回")
                .build();
        commonCenterDialog.show(getSupportFragmentManager());
        commonCenterDialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
            @Override
            public void onConfirm() {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * The buttons are set to the status-1 labels at once, before the reload, and the reload then
     * sets them from the new status.
     */
    public void cancelCustomCourseSuccess() {

        tvLeftBtn.setText("删除");
        tvRightBtn.setText("编辑");
        getViewModel().getCustomCourseDetail(customCourseId);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other edit result leaves the current rows as they are.
        if (resultCode == RESULT_OK && requestCode == ADD_CUSTOM_COURSE_CODE) {
            getViewModel().getCustomCourseDetail(customCourseId);
        }
    }

    /**
     * Runs on the main thread because it may touch views through the reload; it reloads whatever
     * the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ReadAllEvent event) {
        getViewModel().getCustomCourseDetail(customCourseId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_custom_course_detail;
    }
}
