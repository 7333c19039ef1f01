/*
 * Renders the history of change requests on a course order. Each record shows when it was made,
 * the new and old teaching method, the new and old class address, and two lists of class sessions,
 * old and new. Each section is shown or hidden on its own, depending on whether the record carries
 * data for it. The session lists are built by inflating layout_intended_class_time_item once per
 * session into LinearLayouts inside the row. For that reason every bind clears those containers
 * first, dropping rows left by the previous item bound to the same holder.
 */
package com.study.daShop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.OrderConsultRecordModel;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.Date;
import java.util.List;

public class OrderConsultRecordAdapter extends BaseAdapter<OrderConsultRecordModel> {
    public OrderConsultRecordAdapter(List<OrderConsultRecordModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, OrderConsultRecordModel item) {
        // The row's context is needed to inflate one view per class session below.
        Context context = helper.itemView.getContext();
        TextView tvTime = (TextView) helper.getView(R.id.tvTime);
        TextView tvNewTeachingMethods = (TextView) helper.getView(R.id.tvNewTeachingMethods);
        TextView tvOldTeachingMethods = (TextView) helper.getView(R.id.tvOldTeachingMethods);
        TextView tvNewAddress = (TextView) helper.getView(R.id.tvNewAddress);
        TextView tvOldAddress = (TextView) helper.getView(R.id.tvOldAddress);
        TextView tvDefaultOldClassTimeTip = (TextView) helper.getView(R.id.tvDefaultOldClassTimeTip);
        TextView tvDefaultNewClassTimeTip = (TextView) helper.getView(R.id.tvDefaultNewClassTimeTip);
        LinearLayout llTeachingMethods = (LinearLayout) helper.getView(R.id.llTeachingMethods);
        LinearLayout llClassAddress = (LinearLayout) helper.getView(R.id.llClassAddress);
        LinearLayout llNewClassTime = (LinearLayout) helper.getView(R.id.llNewClassTime);
        LinearLayout llOldClassTime = (LinearLayout) helper.getView(R.id.llOldClassTime);

        tvTime.setText(TimeUtil.formatTime(item.getGmtCreate(), TimeUtil.TIME_DETIAL));

        // The section is shown when either method is present and non-negative; for example
        // new=null and old=2 still shows it.
        if ((item.getNewTeachingMethods() != null && item.getNewTeachingMethods() >= 0) || (item.getOldTeachingMethods() != null && item.getOldTeachingMethods() >= 0)) {
            llTeachingMethods.setVisibility(View.VISIBLE);
            // Only value 1 maps to 学员上门, and every other value, null included, shows 教员上门. So with
            // new=null and old=2 both texts read 教员上门.
            tvNewTeachingMethods.setText(item.getNewTeachingMethods() != null && item.getNewTeachingMethods() == 1 ? "学员上门" : "教员上门");
            tvOldTeachingMethods.setText("(原方式：" + (item.getOldTeachingMethods() != null && item.getOldTeachingMethods() == 1 ? "学员上门" : "教员上门") + ")");
        } else {
            llTeachingMethods.setVisibility(View.GONE);
        }
        // The section is shown when either address name is non-empty, even if the other one is
        // empty.
        if (!TextUtils.isEmpty(item.getNewAddressName()) || !TextUtils.isEmpty(item.getOldAddressName())) {
            llClassAddress.setVisibility(View.VISIBLE);
            tvNewAddress.setText(item.getNewAddressName());
            tvOldAddress.setText("原地址：" + item.getOldAddressName());
        } else {
            llClassAddress.setVisibility(View.GONE);
        }


        List<OrderConsultRecordModel.OldCourseOrderConsultClassRecordRspsBean> oldCourseOrderConsultClassRecordRsps = item.getOldCourseOrderConsultClassRecordRsps();
        if (oldCourseOrderConsultClassRecordRsps != null && oldCourseOrderConsultClassRecordRsps.size() > 0) {
            tvDefaultOldClassTimeTip.setVisibility(View.GONE);
            // Clearing before adding keeps a recycled holder from piling up sessions from earlier
            // items.
            llOldClassTime.removeAllViews();
            for (OrderConsultRecordModel.OldCourseOrderConsultClassRecordRspsBean timeRecordBean : oldCourseOrderConsultClassRecordRsps) {
                // Inflated with no parent, so the root's XML layout attributes are not applied and
                // addView gives the view default parameters.
                View itemView = LayoutInflater.from(context).inflate(R.layout.layout_intended_class_time_item, null);
                TextView tvClassSection = itemView.findViewById(R.id.tvClassSection);
                TextView tvClassTime = itemView.findViewById(R.id.tvClassTime);
                tvClassSection.setText("第 " + timeRecordBean.getClassPeriod() + " 节课");
                // Old sessions are drawn in grey, while new sessions keep the layout's own
                // colours.
                tvClassSection.setTextColor(Color.parseColor("#7a7a7a"));
                long courseDate = timeRecordBean.getCourseDate();
                // The text reads month-day, weekday, then start-end in CHAT_TIME format;
                // courseDate supplies both the date and the weekday.
                tvClassTime.setText(TimeUtil.formatTime(courseDate, TimeUtil.TIME_MONTH_DAY) + "     " + TimeUtil.getWeek(new Date(courseDate)) + "    " + TimeUtil.formatTime(timeRecordBean.getStartCourseTime(), TimeUtil.CHAT_TIME) + "-" + TimeUtil.formatTime(timeRecordBean.getEndCourseTime(), TimeUtil.CHAT_TIME));
                tvClassTime.setTextColor(Color.parseColor("#7a7a7a"));
                llOldClassTime.addView(itemView);
            }
        }else{
            // With no old sessions the default tip takes the list's place, and the container is
            // still cleared so rows from earlier items do not remain.
            tvDefaultOldClassTimeTip.setVisibility(View.VISIBLE);
            llOldClassTime.removeAllViews();
        }

        // Built the same way as the old list, but without the grey colouring.
        List<OrderConsultRecordModel.NewCourseOrderConsultClassRecordRspsBean> newCourseOrderConsultClassRecordRsps = item.getNewCourseOrderConsultClassRecordRsps();
        if (newCourseOrderConsultClassRecordRsps != null && newCourseOrderConsultClassRecordRsps.size() > 0) {
            tvDefaultNewClassTimeTip.setVisibility(View.GONE);
            llNewClassTime.removeAllViews();
            for (OrderConsultRecordModel.NewCourseOrderConsultClassRecordRspsBean timeRecordBean : newCourseOrderConsultClassRecordRsps) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.layout_intended_class_time_item, null);
                TextView tvClassSection = itemView.findViewById(R.id.tvClassSection);
                TextView tvClassTime = itemView.findViewById(R.id.tvClassTime);
                tvClassSection.setText("第 " + timeRecordBean.getClassPeriod() + " 节课");
                long courseDate = timeRecordBean.getCourseDate();
                tvClassTime.setText(TimeUtil.formatTime(courseDate, TimeUtil.TIME_MONTH_DAY) + "     " + TimeUtil.getWeek(new Date(courseDate)) + "    " + TimeUtil.formatTime(timeRecordBean.getStartCourseTime(), TimeUtil.CHAT_TIME) + "-" + TimeUtil.formatTime(timeRecordBean.getEndCourseTime(), TimeUtil.CHAT_TIME));
                llNewClassTime.addView(itemView);
            }
        }else{
            tvDefaultNewClassTimeTip.setVisibility(View.VISIBLE);
            llNewClassTime.removeAllViews();
        }
    }


    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_order_consult_record_item;
    }

}
