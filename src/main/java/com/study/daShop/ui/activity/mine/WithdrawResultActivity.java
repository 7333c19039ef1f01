/*
 * Shows the withdrawal-result layout; its finish button opens the wallet screen and closes this
 * one.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;

/**
 * 提现到账
 */
public class WithdrawResultActivity extends DefActivity {

    @BindView(R.id.tvFinish)
    TextView tvFinish;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithdrawResultActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_withdraw_result;
    }

    @Override
    public void initView() {
        // Puts the button in its selected state, which selected-state styling can use.
        tvFinish.setSelected(true);
    }

    @OnClick(R.id.tvFinish)
    public void onClick() {
        WalletActivity.start(this);
        // Finishing after the start means Back from the wallet does not return here.
        finish();
    }
}
