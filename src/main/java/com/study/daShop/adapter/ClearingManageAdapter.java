/*
 * Binds one settlement record per row into labelled TextViewItemLayout rows: trade and order
 * numbers as given, order and settlement times formatted with TimeUtil.TIME_DETIAL, and four money
 * amounts.
 */
package com.study.daShop.adapter;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.CourseOrderSettlementModel;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class ClearingManageAdapter extends BaseAdapter<CourseOrderSettlementModel> {

    public ClearingManageAdapter(List<CourseOrderSettlementModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, CourseOrderSettlementModel item) {
        TextViewItemLayout tvTradeNo = holder.getView(R.id.tvTradeNo);
        TextViewItemLayout tvOrderNo = holder.getView(R.id.tvOrderNo);
        TextViewItemLayout tvOrderTime = holder.getView(R.id.tvOrderTime);
        TextViewItemLayout tvRealPayPrice = holder.getView(R.id.tvRealPayPrice);
        TextViewItemLayout tvRefundAmount = holder.getView(R.id.tvRefundAmount);
        TextViewItemLayout tvPlatformServiceCharge = holder.getView(R.id.tvPlatformServiceCharge);
        TextViewItemLayout tvSettlementAmount  = holder.getView(R.id.tvSettlementAmount);
        TextViewItemLayout tvSettlementTime  = holder.getView(R.id.tvSettlementTime);

        tvTradeNo.setRightText(item.getTradeNo());
        tvOrderNo.setRightText(item.getOrderNo());
        tvOrderTime.setRightText(TimeUtil.formatTime(item.getOrderTime(),TimeUtil.TIME_DETIAL));
        // Amounts are prefixed with ¥ by string concatenation, so they appear in the default text
        // form of the model's values, with no rounding or padding done here.
        tvRealPayPrice.setRightText("¥" + item.getActuallyPaidAmount());
        tvRefundAmount.setRightText("¥" + item.getRefundAmount());
        tvPlatformServiceCharge.setRightText("¥" + item.getPlatformServiceAmount());
        tvSettlementAmount.setRightText("¥" + item.getReceiptUserSettlementAmount());
        // The settlement time uses the same TIME_DETIAL format as the order time, so the two can
        // be compared directly on screen.
        tvSettlementTime.setRightText(
                TimeUtil.formatTime(
                        item.getReceiptUserSettlementTime(),
                        TimeUtil.TIME_DETIAL
                )
        );
    }

    /**
     * Every row uses the same layout whatever the view type.
     */
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_clearing_manage_item;
    }
}
