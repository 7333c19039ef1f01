/*
 * A bottom dialog for entering a course price and choosing a class address. Tapping the address
 * opens ManageAddressActivity for a result, and the chosen AddressModel returned in
 * onActivityResult replaces both the shown address and the stored addressId. Confirm requires an
 * addressId, either passed to the constructor or picked this way. It then hands the price text and
 * that id to the OnConfirmListener and closes.
 */
package com.study.daShop.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AddressModel;
import com.study.daShop.ui.activity.mine.ManageAddressActivity;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

public class EditCourseDetailDialog extends BaseBottomDialog {

    private String address;
    @BindView(R.id.etPrice)
    EditText etPrice;

    @BindView(R.id.tvClassAddress)
    TextView tvClassAddress;


    private OnConfirmListener onConfirmListener;

    /**
     * A null addressId is what blocks confirmation; the address text alone is not checked.
     */
    private Long addressId;

    public EditCourseDetailDialog() {
    }

    public EditCourseDetailDialog(String address, Long addressId) {
        this.address = address;
        this.addressId = addressId;
    }


    /**
     * 选择地址请求码
     */
    private static final int SELECT_ADDRESS_CODE = 0x01;

    @Override
    public void bindView(View v) {
        // An empty or null address shows the prompt text instead.
        tvClassAddress.setText(TextUtils.isEmpty(address) ? "请选择上课地址" : address);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_edit_course_detail;
    }

    @OnClick({R.id.tvConfirm, R.id.tvClassAddress})
    public void onConfirm(View view) {
        switch (view.getId()) {
            case R.id.tvClassAddress:
                //选择地址
                Intent startIntent = new Intent(getActivity(), ManageAddressActivity.class);
                startIntent.putExtra(ManageAddressActivity.FROM, ManageAddressActivity.CHOOSE_CLASS_ADDRESS);
                // Started from this fragment, so the result comes back to this dialog's
                // onActivityResult, matched by SELECT_ADDRESS_CODE.
                startActivityForResult(startIntent, SELECT_ADDRESS_CODE);
                break;
            case R.id.tvConfirm:
                // The price is passed on as typed, so it may be an empty string.
                String price = etPrice.getText().toString();
                // Returns without dismissing, so the user can still pick an address.
                if (addressId == null) {
                    AppToastUtil.toast("请选择上课地址");
                    return;
                }
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(price, addressId);
                }
                dismiss();
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String price, Long addressId);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, which keeps any earlier address and id.
        if (null == data) {
            return;
        }
        switch (resultCode) {
            // Any result other than RESULT_OK leaves the address as it was.
            case Activity.RESULT_OK:
                if (requestCode == SELECT_ADDRESS_CODE) {
                    // The chosen address arrives as a Serializable extra under "addressInfo"; if
                    // it is absent, nothing changes.
                    AddressModel addressBean = (AddressModel) data.getSerializableExtra("addressInfo");
                    if (null != addressBean) {
                        tvClassAddress.setText(addressBean.getAddress());
                        addressId = addressBean.getId();
                    }
                }
                break;
        }
    }

}
