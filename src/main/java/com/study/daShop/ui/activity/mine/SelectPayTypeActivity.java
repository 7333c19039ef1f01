/*
 * Lets the user pay for the order passed in the intent with Alipay, WeChat or wallet balance, then
 * opens PayResultActivity with the outcome. initView reads the OrderParam, starts a one-hour
 * countdown that backs out of the screen when it ends, and requests the wallet. getWalletSuccess
 * stores the balance and shows a shortfall tip when it is below the amount. A tap sends Alipay and
 * WeChat straight to the view model's pay; a wallet tap first checks the balance and whether a pay
 * password exists, then collects the password in a dialog. paySuccess, the payResult event handler
 * and the Alipay listener each set code 200 or 500 on the order before opening the result screen.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.study.daShop.R;
import com.study.daShop.event.PayResultEvent;
import com.study.daShop.httpdata.model.PayModel;
import com.study.daShop.httpdata.model.WalletModel;
import com.study.daShop.httpdata.model.WxModel;
import com.study.daShop.httpdata.param.OrderParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.login.ForgetPasswordActivity;
import com.study.daShop.util.PayHelper;
import com.study.daShop.viewModel.SelectPayTypeViewModel;
import com.study.daShop.widget.dialog.CommonCenterDialog;
import com.study.daShop.widget.dialog.PayPasswordDialog;
import com.solvitor.commonlib.LogUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择支付方式
 */
public class SelectPayTypeActivity extends DefActivity {
    /**
     * Extra key under which start(Activity, OrderParam) stores the order and initView reads it
     * back as a Serializable.
     */
    public static final String ORDER_PARAM = "orderParam";//订单数据

    private OrderParam orderParam;
    /**
     * Set only by getWalletSuccess, so it stays 0 until the wallet arrives, and a wallet tap
     * before then is refused for any positive amount.
     */
    private double balance;//余额

    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvAliPay)
    TextView tvAliPay;
    @BindView(R.id.tvWxPay)
    TextView tvWxPay;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvBalanceTip)
    TextView tvBalanceTip;
    @BindView(R.id.llBalancePay)
    LinearLayout llBalancePay;

    private int appPayType = 0;
    private CountDownTimer countDownTimer;
    /**
     * Seconds digit for the tip, counted down by hand on each tick and separate from the timer's
     * own remaining time.
     */
    private int second = 60;

    @Override
    public int getLayout() {
        return R.layout.activity_select_pay_type;
    }

    /**
     * Opens the screen with no order: orderParam stays null, so there is no countdown and no
     * price, and onViewClicked ignores every tap.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SelectPayTypeActivity.class));
    }

    public static void start(Activity activity, OrderParam orderParam) {
        Intent intent = new Intent(activity, SelectPayTypeActivity.class);
        intent.putExtra(ORDER_PARAM, orderParam);
        activity.startActivity(intent);
    }


    @Override
    public void initView() {
        // Null when the activity was opened through start(Activity), and every later use of
        // orderParam depends on this value.
        orderParam = (OrderParam) getIntent().getSerializableExtra(ORDER_PARAM);

        if (orderParam != null) {
            startCountDown();
            appPayType = orderParam.getAppPayType();
            // The view model gets its own copy of the pay type, alongside the activity field.
            getViewModel().appPayType = orderParam.getAppPayType();
            tvPrice.setText("¥" + orderParam.getAmount());
        }

        // Runs even without an order, so the balance line is still filled in.
        getViewModel().getWallet();
    }

    public void startCountDown() {
        // One hour in total, ticking once per second, and it calls onFinish when the hour runs
        // out.
        countDownTimer = new CountDownTimer(60 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole minutes left, truncated. For example, 1,799,000 ms gives 1799 s and then
                // 29 minutes; under one minute it gives 0 and the else branch prints 0分.
                int time = (int) (millisUntilFinished / 1000 / 60);

                if (time > 0) {
                    tvTip.setText("请在00小时" + time + "分" + (--second) + "秒内完成支付");
                } else {
                    tvTip.setText("请在00小时" + "0分" + (--second) + "秒内完成支付");
                }
                // When the digit reaches 0 it resets, so the next tick pre-decrements to 59 again,
                // and the shown seconds cycle 59 down to 0.
                if (second == 0) {
                    second = 60;
                }
            }

            @Override
            public void onFinish() {
                // When the hour runs out, the screen leaves exactly as a back press would.
                onBackPressed();
            }
        };
        countDownTimer.start();
    }

    @Override
    public SelectPayTypeViewModel getViewModel() {
        return createViewModel(SelectPayTypeViewModel.class);
    }

    public void getWalletSuccess(WalletModel response) {
        if (response != null) {
            balance = response.getBalance();
            if (orderParam != null) {
                double amount = orderParam.getAmount();
                // For example, balance 50.0 and amount 80.0 make the tip visible, while a balance
                // equal to the amount hides it.
                if (balance < amount) {
                    tvBalanceTip.setVisibility(View.VISIBLE);
                } else {
                    tvBalanceTip.setVisibility(View.GONE);
                }
            }

            tvBalance.setText("余额：" + balance);
        }
    }

    @OnClick({R.id.tvAliPay, R.id.tvWxPay, R.id.llBalancePay})
    public void onViewClicked(View view) {
        // Without an order, none of the three options does anything.
        if (orderParam == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvAliPay://支付宝支付
            case R.id.tvWxPay://微信支付
                // Third-party payments go straight to pay with no password. getPayWay turns the
                // tapped view into 2 for Alipay or 1 for WeChat.
                getViewModel().pay(orderParam.getOrderNo(), getPayWay(view), null);
                break;
            case R.id.llBalancePay:
                // Same comparison as getWalletSuccess. A short balance stops the flow before the
                // pay-password lookup.
                if (balance < orderParam.getAmount()) {
                    toast("钱包余额不足，请使用其它支付方式");
                    return;
                }

                //钱包支付需先查询是否设置了支付密码
                getViewModel().getIfSetPayPassword();
                break;
        }
    }

    //获取支付类型：1.微信支付2支付宝支付3钱包支付
    private int getPayWay(View view) {
        // Compares against the bound views by reference. Any other view, including llBalancePay,
        // falls through to 3, which is wallet.
        if (view == tvAliPay) {
            return 2;
        } else if (view == tvWxPay) {
            return 1;
        } else {
            return 3;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks and keeps onFinish from calling onBackPressed after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    //支付接口回调
    public void paySuccess(PayModel response) {
        // A null response or a missing pay result counts as failure, and the result screen still
        // opens with code 500.
        if (response == null || response.getPayResult() == null) {
            toast("支付失败");
            orderParam.setPayResult(500);
            PayResultActivity.start(this, orderParam);
            return;
        }

        // The channel comes back from the view model, not from the tapped view, and any value
        // other than 1, 2 or 3 does nothing.
        int payType = getViewModel().getPayWay();
        if (payType == 1) {
            wxPay(response.getPayResult().getPayInfo());
        } else if (payType == 2) {
            aliPay(response.getPayResult().getPayInfo());
        } else if (payType == 3) {
            toast("支付成功");
            orderParam.setPayResult(200);
            PayResultActivity.start(this, orderParam);
        }
    }

    //微信支付
    private void wxPay(String payInfo) {
        // Empty payInfo returns without a toast or a result screen, so the user stays on this
        // page.
        if (TextUtils.isEmpty(payInfo)) {
            return;
        }

        // payInfo is JSON for WxModel and is handed to PayHelper. The outcome is handled by
        // payResult through PayResultEvent.
        WxModel wxModel = new Gson().fromJson(payInfo, WxModel.class);
        LogUtil.v("wxModel = " + wxModel.toString());
        PayHelper.getInstance().WexPay(wxModel);
    }

    //微信支付结果回调
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void payResult(PayResultEvent event) {
        LogUtil.v("paySuccess");
        int payCode = event.getPayCode();
        if (payCode == 200) {
            toast("支付成功");
            orderParam.setPayResult(200);
            PayResultActivity.start(this, orderParam);
        } else if (payCode == 500) {
            toast("支付失败");
            orderParam.setPayResult(500);
            PayResultActivity.start(this, orderParam);
        }
    }

    //支付宝支付
    private void aliPay(String payInfo) {
        // Both outcomes of the Alipay listener end in the same code 200 or 500 flow as the other
        // channels.
        PayHelper payHelper = PayHelper.getInstance();
        payHelper.aliPay(this, payInfo);
        payHelper.setIPayListener(new PayHelper.IPayListener() {
            @Override
            public void onSuccess() {
                toast("支付成功");
                orderParam.setPayResult(200);
                PayResultActivity.start(SelectPayTypeActivity.this, orderParam);
            }

            @Override
            public void onFail() {
                toast("支付失败");
                orderParam.setPayResult(500);
                PayResultActivity.start(SelectPayTypeActivity.this, orderParam);
            }
        });
    }

    //判断是否设置了支付密码，未设置要去设置，设置了要弹出支付Keyboard
    public void getIfSetPayPasswordSuccess(Boolean response) {
        // false means no pay password exists yet, so the user is offered a way to set one instead
        // of the keypad.
        if (!response) {
            CommonCenterDialog dialog = new CommonCenterDialog.Builder()
                    .title("提示")
                    .content("还未设置支付密码")
                    .leftButtonText("取消")
                    .rightButtonText("前往设置")
                    .build();
            dialog.show(getSupportFragmentManager());
            dialog.setCallback(new CommonCenterDialog.CallbackWithNoCancel() {
                @Override
                public void onConfirm() {
                    // Opens the same screen, with the same argument, as onPayForget below.
                    ForgetPasswordActivity.start(SelectPayTypeActivity.this, 2);
                }
            });
        } else {
            PayPasswordDialog dialog = new PayPasswordDialog();
            dialog.show(getSupportFragmentManager());
            dialog.setOnPayClickListener(new PayPasswordDialog.OnPayClickListener() {
                @Override
                public void onPassFinish(String passWord) {
                    dialog.dismiss();
                    // The entered password goes to pay with the wallet way, since
                    // getPayWay(llBalancePay) returns 3.
                    getViewModel().pay(orderParam.getOrderNo(), getPayWay(llBalancePay), passWord);
                }

                @Override
                public void onPayClose() {
                    dialog.dismiss();
                }

                @Override
                public void onPayForget() {
                    dialog.dismiss();
                    ForgetPasswordActivity.start(SelectPayTypeActivity.this, 2);
                }
            });

        }
    }
}
