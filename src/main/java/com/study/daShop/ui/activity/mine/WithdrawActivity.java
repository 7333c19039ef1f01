/*
 * Lets the user withdraw an entered amount. initView requests the bound bank card, which
 * getBankCardDataSuccess shows by bank name and the last four digits. A successful withdrawal
 * opens the result screen and closes this one.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.BankCardModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.WithdrawViewModel;

import java.math.BigDecimal;

/**
 * 提现到绑定的银行卡
 */
public class WithdrawActivity extends DefActivity {

    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvWithdraw)
    TextView tvWithdraw;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public WithdrawViewModel getViewModel() {
        return createViewModel(WithdrawViewModel.class);
    }

    @Override
    public void initView() {
        tvWithdraw.setSelected(true);
        getViewModel().getBankCard();
    }

    @OnClick(R.id.tvWithdraw)
    public void withdraw() {
        BigDecimal money;
        try {
            money = new BigDecimal(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Empty or non-numeric input becomes zero instead of being rejected here, so an amount
            // is always passed to the view model.
            money = BigDecimal.ZERO;
        }
        getViewModel().withdraw(money);
    }

    public void getBankCardDataSuccess(BankCardModel model) {
        if (model == null) {
            tvBankCard.setText("未绑定银行卡");
            return;
        }
        String cardNo = model.getBankCardNo();
        // Example: card number 12345678 shows tail 5678. A number of four characters or fewer, or
        // null, is shown whole.
        String tail = cardNo != null && cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
        tvBankCard.setText(model.getBankName() + "（尾号" + tail + "）");
    }

    public void withdrawSuccess() {
        WithdrawResultActivity.start(this);
        // Because this screen finishes, going back from the result screen skips the withdrawal
        // form.
        finish();
    }
}
