/*
 * Shows the outcome of a payment for the order passed in the ORDER_PARAM extra. initView renders a
 * failure at once when the param's pay result is 500; otherwise it asks the view model for the
 * result, using the service-package query when appPayType is 1. The answer arrives in
 * getPayResultSuccess, which fills the order fields and, for appPayType 1, shows the package rows
 * and relabels the back button. The title's back arrow and the back button both pick their
 * destination from that button's text, so the label set earlier decides where the user goes.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.PayResultModel;
import com.study.daShop.httpdata.param.OrderParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.teacher.PurchasedServicePackageActivity;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.PayResultViewModel;

public class PayResultActivity extends DefActivity {
    public static final String ORDER_PARAM = "orderParam";
    public static final String APP_PAY_TYPE = "appPayType";
    public static final String ORDER_NO = "orderNo";
    @BindView(R.id.tvTitle)
    TopTitleView tvTitle;
    @BindView(R.id.tvPayResultStatus)
    TextView tvPayResultStatus;
    @BindView(R.id.tvOrderNo)
    TextViewItemLayout tvOrderNo;
    @BindView(R.id.tvOrderPrice)
    TextViewItemLayout tvOrderPrice;
    @BindView(R.id.tvActualPrice)
    TextViewItemLayout tvActualPrice;
    @BindView(R.id.tvSeeOrder)
    TextView tvSeeOrder;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.ivPayResultIcon)
    ImageView ivPayResultIcon;
    @BindView(R.id.tvOrderType)
    TextViewItemLayout tvOrderType;
    @BindView(R.id.tvDuration)
    TextViewItemLayout tvDuration;
    @BindView(R.id.tvRate)
    TextViewItemLayout tvRate;
    private OrderParam orderParam;
    private String orderNo;
    private int appPayType;

    @Override
    public int getLayout() {
        return R.layout.activity_pay_result;
    }

    public static void start(Activity activity, OrderParam orderParam) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        intent.putExtra(ORDER_PARAM, orderParam);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        orderParam = (OrderParam) getIntent().getSerializableExtra(ORDER_PARAM);
        tvBack.setSelected(true);
        if (orderParam != null) {
            // This branch returns before the back-arrow listener below is set, so this method
            // gives the arrow no listener in the failure case. A null orderParam skips both the
            // query and the failure rendering.
            if (orderParam.getPayResult() == 500) {
                tvPayResultStatus.setText("支付失败");
                payFailure();
                return;
            } else {
                orderNo = orderParam.getOrderNo();
                appPayType = orderParam.getAppPayType();
                if (appPayType == 1) {
                    //服务包查询支付结果
                    getViewModel().getServiceFeePackagePayResult(orderNo);
                } else {
                    getViewModel().getPayResult(orderNo);
                }
            }
        }
        // The course-list label is set only by getPayResultSuccess when appPayType is 1, so that
        // case opens the purchased service packages and every other case opens the main screen;
        // this screen finishes either way.
        tvTitle.getImgBack().setOnClickListener(v -> {
            if ("返回课程列表".equals(tvBack.getText().toString())) {
                PurchasedServicePackageActivity.start(PayResultActivity.this);
            } else {
                MainActivity.start(this);
            }
            finish();
        });
    }

    @Override
    public PayResultViewModel getViewModel() {
        return createViewModel(PayResultViewModel.class);
    }

    /**
     * A null result is handled like a failure, falling back to the amounts held in orderParam.
     * Amounts are appended to the currency sign as they are, with no formatting.
     */
    public void getPayResultSuccess(PayResultModel result) {
        if (result != null) {
            tvOrderNo.setRightText(result.getOrderNo());
            tvOrderPrice.setRightText("¥" + result.getAmount());
            tvActualPrice.setRightText("¥" + result.getActuallyPaidAmount());
            ivPayResultIcon.setImageResource(R.drawable.iv_pay_success_icon);
            if (appPayType == 1) {
                tvOrderType.setVisibility(View.VISIBLE);
                // Type 1 is shown as a purchase and any other type as a renewal; the duration gets
                // a month suffix and the rate a percent sign.
                tvOrderType.setRightText(result.getType() == 1 ? "购买" : "续费");
                tvDuration.setVisibility(View.VISIBLE);
                tvDuration.setRightText(result.getDuration() + "个月");
                tvRate.setVisibility(View.VISIBLE);
                tvRate.setRightText(result.getRate() + "%");
                tvBack.setText("返回课程列表");
                tvSeeOrder.setVisibility(View.GONE);
            }
        } else {
            payFailure();
        }
    }

    /**
     * Fills the fields from the locally held order data, because no server result is available; it
     * does nothing when orderParam is null.
     */
    public void payFailure() {
        if (orderParam != null) {
            tvOrderNo.setRightText(orderParam.getOrderNo());
            tvOrderPrice.setRightText("¥" + orderParam.getAmount());
            tvActualPrice.setRightText("¥" + orderParam.getActualPayAmount());
            ivPayResultIcon.setImageResource(R.drawable.iv_pay_failure_icon);
            tvBack.setText("返回首页");
        }
    }

    @OnClick({R.id.tvSeeOrder, R.id.tvBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSeeOrder:
                // Finishes after opening the order list, so this screen is not returned to.
                StudentOrderActivity.start(this, 1);
                finish();
                break;
            case R.id.tvBack:
                // Uses the same label check as the title's back arrow, so both controls lead to
                // the same screen.
                if ("返回课程列表".equals(tvBack.getText().toString())) {
                    PurchasedServicePackageActivity.start(PayResultActivity.this);
                } else {
                    MainActivity.start(this);
                }
                finish();
                break;
        }
    }
}
