/*
 * A bottom dialog that shows a contact phone number and a WeChat account given at construction. It
 * offers three actions: copy the account to the system clipboard, open the dialer with the number,
 * or cancel. Every action dismisses the dialog after it runs.
 */
package com.study.daShop.widget.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.util.IntentUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

public class CustomerServiceOrBusinessDialog extends BaseBottomDialog {

    private String phone;
    private String wxAccount;

    public CustomerServiceOrBusinessDialog(String phone, String wxAccount) {
        this.phone = phone;
        this.wxAccount = wxAccount;
    }

    /**
     * With this constructor phone and wxAccount stay null, so the text views show nothing and the
     * copy and dial actions receive null.
     */
    public CustomerServiceOrBusinessDialog() {
    }

    @BindView(R.id.tvWxAccount)
    TextView tvWxAccount;


    @BindView(R.id.tvPhone)
    TextView tvPhone;


    @Override
    public void bindView(View v) {
        tvWxAccount.setText(wxAccount);
        tvPhone.setText(phone);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_customer_service_or_business;
    }


    @OnClick({R.id.tvCopy, R.id.tvDial, R.id.tvCancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvCopy:
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText(null, wxAccount);
                cm.setPrimaryClip(clipData);
                break;

            case R.id.tvDial:
                //播出界面
                IntentUtil.intent2Dial(getContext(),phone);
                break;

            case R.id.tvCancel:
                break;
        }
        // Reached from all three cases, so copying or dialling also closes the dialog.
        dismiss();
    }
}
