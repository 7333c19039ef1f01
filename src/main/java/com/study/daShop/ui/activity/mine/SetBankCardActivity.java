/*
 * Edits the user's bank card: bank, card number, account holder and a captcha. The screen is
 * opened for a result, and an optional BankCardModel prefills the fields and bankCode. initView
 * also requests the bank-name list. Choosing a bank updates bankCode and its label. After a
 * captcha request, startCountDown locks the button for 60 s, and onStop cancels and resets it. A
 * watcher on the three inputs enables confirm only when all are filled and a bank is chosen.
 * Confirm sends UpdateBankCardParam, and updateBankCardSuccess returns RESULT_OK and finishes.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.BankCardModel;
import com.study.daShop.httpdata.model.BankNameModel;
import com.study.daShop.httpdata.param.UpdateBankCardParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.SetBankCardViewModel;

/**
 * 设置银行卡信息
 */
public class SetBankCardActivity extends DefActivity {
    private static final String BANK_CARD_INFO = "bankCardInfo";//银行卡信息
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.etBankCode)
    EditText etBankCode;
    @BindView(R.id.etAccountName)
    EditText etAccountName;
    @BindView(R.id.etCaptcha)
    EditText etCaptcha;
    @BindView(R.id.tvGetCaptcha)
    TextView tvGetCaptcha;//发送验证码
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    private BankCardModel bankCardModel;//之前添加的银行卡信息
    /**
     * The bank code sent on confirm, which is not the displayed name. It comes from the prefilled
     * card or from setSelectedBankName, and stays null if neither supplies it.
     */
    private String bankCode;//银行code
    private CountDownTimer countDownTimer;

    public static void start(Activity activity, BankCardModel bankCardModel, int requestCode) {
        Intent intent = new Intent(activity, SetBankCardActivity.class);
        intent.putExtra(BANK_CARD_INFO, bankCardModel);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_set_bank_card;
    }

    @Override
    public void initView() {
        bankCardModel = (BankCardModel) getIntent().getSerializableExtra(BANK_CARD_INFO);
        if (bankCardModel != null) {
            tvBankName.setText(bankCardModel.getBankName());
            etBankCode.setText(bankCardModel.getBankCardNo());
            etAccountName.setText(bankCardModel.getAccountName());
            // Keeps the existing code, so confirming without picking again resubmits the same
            // bank.
            bankCode = bankCardModel.getBankCode();
        }

        //获取所有可用银行名字列表数据
        getViewModel().getBankNameList();

        // Each field gets its own watcher instance. All of them only recompute the confirm state.
        etBankCode.addTextChangedListener(new CustomTextWatcher());
        etAccountName.addTextChangedListener(new CustomTextWatcher());
        etCaptcha.addTextChangedListener(new CustomTextWatcher());
    }

    @OnClick({R.id.tvBankName, R.id.tvConfirm, R.id.tvGetCaptcha})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBankName://选择银行名称
                getViewModel().showBankNamePickerView();
                break;
            case R.id.tvGetCaptcha://获取验证码
                getViewModel().sendCaptcha();
                break;
            case R.id.tvConfirm:
                // Values are read at tap time with no checks here. Gating rests on
                // setConfirmStatus having disabled the button.
                String accountName = etAccountName.getText().toString();
                String bankCardNo = etBankCode.getText().toString();
                String captcha = etCaptcha.getText().toString();

                UpdateBankCardParam param = new UpdateBankCardParam();
                param.setAccountName(accountName);
                param.setBankCardNo(bankCardNo);
                param.setBankCode(bankCode);
                param.setCaptcha(captcha);
                getViewModel().updateBankCard(param);
                break;
        }
    }

    @Override
    public SetBankCardViewModel getViewModel() {
        return createViewModel(SetBankCardViewModel.class);
    }

    public void setSelectedBankName(BankNameModel response) {
        if (response != null) {
            // Code and label change together, so confirm sends the bank the user sees.
            bankCode = response.getBankCode();
            tvBankName.setText(response.getBankName());
        }
    }

    public void startCountDown() {
        // Grey and unclickable for the whole countdown, so a second request can't be sent until
        // onFinish or stopCountDown.
        tvGetCaptcha.setClickable(false);
        tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_9A9A9A));
        // 60 s at 1 s ticks. Division truncates, so 42,700 ms left shows 获取验证码42S.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCaptcha.setText("获取验证码" + millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                tvGetCaptcha.setClickable(true);
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_0AA0FE));
                tvGetCaptcha.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    /**
     * Does nothing if no timer is running. Otherwise it restores the button as onFinish would and
     * drops the timer.
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            tvGetCaptcha.setClickable(true);
            tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_0AA0FE));
            tvGetCaptcha.setText("获取验证码");
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onStop() {
        Log.i("test2", "onStop: ");
        // Leaving the screen resets the button, so on return the captcha can be requested again at
        // once.
        stopCountDown();
        super.onStop();
    }

    public void updateBankCardSuccess() {
        toast("设置成功");
        // Tells the caller of startActivityForResult that the card was saved.
        setResult(RESULT_OK);
        finish();
    }

    class CustomTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setConfirmStatus();
        }
    }

    private void setConfirmStatus() {
        // Confirm is off if any input is empty or if the bank label still reads 点击选择.
        boolean clickable = true;
        if (TextUtils.isEmpty(etBankCode.getText().toString())
                || TextUtils.isEmpty(etAccountName.getText().toString())
                || TextUtils.isEmpty(etCaptcha.getText().toString())
                || "点击选择".equals(tvBankName.getText().toString())) {
            clickable = false;
        }
        // setSelected changes the button's look, and setClickable blocks taps.
        tvConfirm.setSelected(clickable);
        tvConfirm.setClickable(clickable);
    }
}
