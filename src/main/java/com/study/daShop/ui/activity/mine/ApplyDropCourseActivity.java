/*
 * Form for a refund request on one course order. It shows the course, offers refund reasons
 * fetched for the order, takes class hours and an explanation, and accepts proof photos. initView
 * loads the reasons and a batch of upload keys. submit builds an ApplyAfterSaleParam and either
 * sends it at once when there are no photos, or uploads each photo under the key at the same
 * index. saveFileUrl counts finished keys and sends the request once every photo is covered. On
 * success the activity returns RESULT_OK to the caller and closes.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.adapter.RefundReasonAdapter;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.RefundReasonModel;
import com.study.daShop.httpdata.param.ApplyAfterSaleParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.UploadView;
import com.study.daShop.viewModel.ApplyDropCourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后（退课退款）
 */
public class ApplyDropCourseActivity extends DefActivity {

    private static final String ORDER_ID = "orderId";
    private static final String AFTER_SALE_MODEL = "afterSaleModel";

    @BindView(R.id.courseView)
    CourseView courseView;
    @BindView(R.id.tvRefundReason)
    TextView tvRefundReason;
    @BindView(R.id.rvRefundReason)
    RecyclerView rvRefundReason;
    @BindView(R.id.etRefundClassHour)
    EditText etRefundClassHour;
    @BindView(R.id.etRefundExplain)
    EditText etRefundExplain;
    @BindView(R.id.uploadProof)
    UploadView uploadProof;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private long orderId;
    /**
     * The adapter holds this same list, so it is only changed in place and then the adapter is
     * notified.
     */
    private List<RefundReasonModel> reasonList = new ArrayList<>();
    private RefundReasonAdapter reasonAdapter;
    /**
     * Null until a reason row is tapped; submit refuses to continue while it is null.
     */
    private RefundReasonModel selectedReason;
    //上传用的文件 key
    private List<String> allFileKeyList = new ArrayList<>();
    //已上传完成的文件 key
    private List<String> uploadedKeyList = new ArrayList<>();
    /**
     * Built in submit and kept, so saveFileUrl can attach the voucher keys and send it after the
     * uploads finish.
     */
    private ApplyAfterSaleParam param;

    public static void start(Activity activity, long orderId, AfterSaleModel afterSaleModel, int requestCode) {
        Intent intent = new Intent(activity, ApplyDropCourseActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(AFTER_SALE_MODEL, afterSaleModel);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_drop_course;
    }

    @Override
    public ApplyDropCourseViewModel getViewModel() {
        return createViewModel(ApplyDropCourseViewModel.class);
    }

    @Override
    public void initView() {
        orderId = getIntent().getLongExtra(ORDER_ID, -1);
        // The course model is optional; without it the course card is left unfilled.
        AfterSaleModel afterSaleModel = (AfterSaleModel) getIntent().getSerializableExtra(AFTER_SALE_MODEL);
        if (afterSaleModel != null) {
            courseView.setData(afterSaleModel);
        }
        tvSubmit.setSelected(true);

        reasonAdapter = new RefundReasonAdapter(reasonList);
        rvRefundReason.setLayoutManager(new LinearLayoutManager(this));
        rvRefundReason.setAdapter(reasonAdapter);
        // Tapping a row picks that reason, shows its text and collapses the list.
        reasonAdapter.setOnItemClickListener(position -> {
            selectedReason = reasonList.get(position);
            tvRefundReason.setText(selectedReason.getDesc());
            rvRefundReason.setVisibility(View.GONE);
        });

        uploadProof.setOnUploadPhotoListener(new UploadView.OnUploadPhotoListener() {
            @Override
            public void onUpload(int maxNum) {
                getViewModel().selectPhotoBySize(maxNum);
            }

            @Override
            public void delete(int index) {

            }
        });

        // Upload keys are fetched ahead of time, because submit needs one key for each photo.
        getViewModel().getRefundReasonList(orderId);
        getViewModel().getCredentials();
    }

    @OnClick({R.id.tvRefundReason, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRefundReason:
                // Each tap on the reason field opens or closes the list.
                rvRefundReason.setVisibility(rvRefundReason.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    private void submit() {
        if (selectedReason == null) {
            toast("请选择退款原因");
            return;
        }
        param = new ApplyAfterSaleParam();
        param.setCourseOrderId(orderId);
        param.setRefundReason(selectedReason.getRefundReason());
        // Class hours are sent as trimmed text; nothing here checks that they are numeric or
        // non-empty.
        param.setRefundClassHour(etRefundClassHour.getText().toString().trim());
        param.setRefundExplain(etRefundExplain.getText().toString().trim());

        List<String> photoList = uploadProof.getPhotoList();
        if (photoList == null || photoList.isEmpty()) {
            getViewModel().applyAfterSale(param);
            return;
        }
        // Example: 3 photos but only 2 keys shows an error and fetches new keys; the user then has
        // to submit again.
        if (allFileKeyList.size() < photoList.size()) {
            toast("上传凭证失败，请稍后重试");
            getViewModel().getCredentials();
            return;
        }
        // Cleared so keys from an earlier attempt do not count toward this round.
        uploadedKeyList.clear();
        for (int i = 0; i < photoList.size(); i++) {
            // Photo i is uploaded under key i, so each key's index must match its photo's.
            getViewModel().uploadFile(allFileKeyList.get(i), photoList.get(i));
        }
    }

    public void getRefundReasonListSuccess(List<RefundReasonModel> list) {
        reasonList.clear();
        if (list != null) {
            reasonList.addAll(list);
        }
        reasonAdapter.notifyDataSetChanged();
    }

    public void selectPhotoSuccess(List<String> paths) {
        uploadProof.setSelectPhoto(paths);
    }

    /**
     * Called on the request thread.
     */
    public void getCredentialsSuccess(List<String> keyList) {
        // Moves onto the UI thread, because submit reads this list there.
        runOnUiThread(() -> {
            allFileKeyList.clear();
            if (keyList != null) {
                allFileKeyList.addAll(keyList);
            }
        });
    }

    /**
     * Called on the request thread once per finished upload. The request is sent when every photo
     * has been uploaded.
     */
    public void saveFileUrl(String key) {
        runOnUiThread(() -> {
            // A key reported twice is counted once, so it cannot complete the count on its own.
            if (!uploadedKeyList.contains(key)) {
                uploadedKeyList.add(key);
            }
            // Example: with 3 photos, the third distinct key brings the size to 3 and the request
            // is sent. A key arriving while param is null is stored but sends nothing.
            if (param != null && uploadedKeyList.size() == uploadProof.getPhotoList().size()) {
                // A copy is attached, so a later clear of uploadedKeyList cannot change the keys
                // held by param.
                param.setVoucherKeys(new ArrayList<>(uploadedKeyList));
                getViewModel().applyAfterSale(param);
            }
        });
    }

    public void applyAfterSaleSuccess() {
        toast("提交成功");
        // Lets the calling activity, which started this form for a result, know that a request was
        // created.
        setResult(RESULT_OK);
        finish();
    }
}
