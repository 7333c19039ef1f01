/*
 * Renders each purchased service package record as a card showing its ID, region, rate, duration,
 * validity period, creation time and a coloured status label. Timestamps go through
 * TimeUtil.formatTime, with a day format for the validity range and a detailed format for the
 * creation time. The status code picks the label and its colour, and it also decides whether the
 * validity row is shown.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.ServiceFeedPackageRecordModel;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class PurchasedServicePackageAdapter extends BaseAdapter<ServiceFeedPackageRecordModel> {

    public PurchasedServicePackageAdapter(List<ServiceFeedPackageRecordModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, ServiceFeedPackageRecordModel item) {

        TextView tvId = (TextView) holder.getView(R.id.tvId);
        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);
        TextViewItemLayout tvRegionName = (TextViewItemLayout) holder.getView(R.id.tvRegionName);//适用区域
        TextViewItemLayout tvRate = (TextViewItemLayout) holder.getView(R.id.tvRate);//抽佣抽成
        TextViewItemLayout tvDuration = (TextViewItemLayout) holder.getView(R.id.tvDuration);//套餐时长
        TextViewItemLayout tvInDate = (TextViewItemLayout) holder.getView(R.id.tvInDate);//使用有效期
        TextViewItemLayout tvCreateTime = (TextViewItemLayout) holder.getView(R.id.tvCreateTime);//创建时间

        tvId.setText("ID：" + item.getId());

        tvRegionName.setRightText(item.getRegionName());
        // The rate is shown with a percent sign appended, e.g. a rate of 5 becomes "5%"; the
        // duration is turned into text by string concatenation.
        tvRate.setRightText(item.getRate() + "%");
        tvDuration.setRightText(item.getDuration() + "");
        long startPeriodValidity = item.getStartPeriodValidity();
        long endPeriodValidity = item.getEndPeriodValidity();
        // Both bounds must be non-negative to be formatted as "start至end"; if either is negative,
        // the row shows "-".
        if (startPeriodValidity >= 0 && endPeriodValidity >= 0) {
            String time = TimeUtil.formatTime(startPeriodValidity, TimeUtil.TIME_DAY) + "至" + TimeUtil.formatTime(endPeriodValidity, TimeUtil.TIME_DAY);
            tvInDate.setRightText(time);
        } else {
            tvInDate.setRightText("-");
        }

        tvCreateTime.setRightText(TimeUtil.formatTime(item.getGmtCreate(), TimeUtil.TIME_DETIAL));
        int status = item.getStatus();
        // Statuses 1 and 5 hide the validity row entirely, whatever text was set on it above.
        tvInDate.setVisibility(status == 1 || status == 5 ? View.GONE : View.VISIBLE);


        // These defaults apply when the status is not one of 1 to 5: the same colour as statuses 4
        // and 5, and the label of status 1.
        int color = Color.parseColor("#BBBBBB");
        String statusString = "未生效";

        // Each known status sets its own label; statuses 4 and 5 reuse the default colour.
        switch (status) {
            case 1://未生效
                color = Color.parseColor("#cd2a2a");
                statusString = "未生效";
                break;
            case 2://未到期
                color = Color.parseColor("#FD8440");
                statusString = "未到期";
                break;
            case 3://使用中
                color = Color.parseColor("#00AE66");
                statusString = "使用中";
                break;
            case 4://不适用
                color = Color.parseColor("#BBBBBB");
                statusString = "不适用";
                break;
            case 5://已到期
                color = Color.parseColor("#BBBBBB");
                statusString = "已到期";
                break;
        }
        tvStatus.setText(statusString);
        tvStatus.setTextColor(color);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_purchased_service_package_item;
    }

}
