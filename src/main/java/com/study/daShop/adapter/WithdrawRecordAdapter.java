/*
 * Binds withdrawal-history rows to two layouts: month header rows and single withdrawal rows. Each
 * row's view type is the type stored on its WithdrawRecordData. getLayoutRes maps that type to a
 * layout, and convert fills the inflated views. For withdrawal rows, convert passes the numeric
 * status through the two private helpers to get a label and a text color.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.WithdrawRecordData;
import com.study.daShop.httpdata.model.WithdrawRecordModel;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class WithdrawRecordAdapter extends BaseAdapter<WithdrawRecordData> {

    public WithdrawRecordAdapter(List<WithdrawRecordData> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is the view type, so type 1 marks a month header and any other value
        // marks a withdrawal row.
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Only type 1 gets the title layout. Every other type, including unexpected values, falls
        // through to the record layout.
        if (viewType == 1) {
            return R.layout.layout_withdraw_record_title;
        }
        return R.layout.layout_withdraw_record_item;
    }

    @Override
    protected void convert(BaseHolder holder, WithdrawRecordData item) {

        // The row kind is re-read from the item at the inherited position. Header rows only read
        // getMonth, so month 3 shows "3月". Other rows only read getContent, so that model must be
        // present on them.
        if (getItemViewType(position) == 1) {
            TextView tvMonth = holder.getView(R.id.tvMonth);
            tvMonth.setText(item.getMonth() + "月");
        } else {
            TextView tvMoney = holder.getView(R.id.tvMoney);
            TextView tvWithdrawOrderNo = holder.getView(R.id.tvWithdrawOrderNo);
            TextView tvApplyTime = holder.getView(R.id.tvApplyTime);
            TextView tvApplyStatus = holder.getView(R.id.tvApplyStatus);

            WithdrawRecordModel model = item.getContent();
            tvMoney.setText(model.getAmount() + "元");
            tvWithdrawOrderNo.setText("编号：" + model.getTradeNo());
            // The creation timestamp is formatted with TimeUtil's detail pattern and shown after
            // the application-time prefix.
            tvApplyTime.setText("申请时间：" + TimeUtil.formatTime(model.getCreatedAt(), TimeUtil.TIME_DETIAL));

            // The label and the color both come from the same status value, so a row's text and
            // color always describe the same state.
            int status = model.getStatus();
            tvApplyStatus.setText(getStatusText(status));
            tvApplyStatus.setTextColor(getStatusTextColor(status));
        }

    }


    private int getStatusTextColor(int status) {
//        1：审核中，2：处理中，3：审核不通过，4：提现成功，5：提现失败
        int color;
        // Only status 4 gets the second color. Statuses 1, 2, 3 and 5 share the first color, and
        // so does any value outside 1 to 5.
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 5:
                color = Color.parseColor("#cd2a2a");
                break;
            case 4:
                color = Color.parseColor("#00AE66");
                break;
            default:
                color = Color.parseColor("#cd2a2a");
                break;
        }
        return color;
    }


    private String getStatusText(int status) {
//        1：审核中，2：处理中，3：审核不通过，4：提现成功，5：提现失败
        String content;
        switch (status) {
            case 1:
                content = "审核中";
                break;
            case 2:
                content = "处理中";
                break;
            case 3:
                content = "审核不通过";
                break;
            case 4:
                content = "提现成功";
                break;
            case 5:
                content = "提现失败";
                break;
            // Any status outside 1 to 5 shows the same label as status 1.
            default:
                content = "审核中";
                break;
        }
        return content;
    }
}
