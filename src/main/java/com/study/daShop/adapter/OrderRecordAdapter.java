/*
 * Renders each IntentReceiptModel as a card showing course name, status text and colour, category,
 * region, teaching method, duration, total hours, price range, creation time and the quoted price.
 * The whole row and the communication-record link both carry the layout position as a tag. Two
 * shared click listeners read that tag back and forward it to onItemClick or toCommunicateRecord
 * on the registered OnClickItemListener.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.IntentReceiptModel;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class OrderRecordAdapter extends BaseAdapter<IntentReceiptModel> {

    public OrderRecordAdapter(List<IntentReceiptModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, IntentReceiptModel item) {
        LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);
        TextView tvCourseName = (TextView) helper.getView(R.id.tvCourseName);
        TextView tvStatus = (TextView) helper.getView(R.id.tvStatus);
        TextView tvPrice = (TextView) helper.getView(R.id.tvPrice);
        TextView tvCommunicateRecord = (TextView) helper.getView(R.id.tvCommunicateRecord);
        TextViewItemLayout tvCategory = (TextViewItemLayout) helper.getView(R.id.tvCategory);
        TextViewItemLayout tvRegionName = (TextViewItemLayout) helper.getView(R.id.tvRegionName);
        TextViewItemLayout tvTeachType = (TextViewItemLayout) helper.getView(R.id.tvTeachType);
        TextViewItemLayout tvClassDuration = (TextViewItemLayout) helper.getView(R.id.tvClassDuration);
        TextViewItemLayout tvTotalClassHour = (TextViewItemLayout) helper.getView(R.id.tvTotalClassHour);
        TextViewItemLayout tvUnitClassPrice = (TextViewItemLayout) helper.getView(R.id.tvUnitClassPrice);
        TextViewItemLayout tvCreateTime = (TextViewItemLayout) helper.getView(R.id.tvCreateTime);

        tvCourseName.setText(item.getName());
        int status = item.getStatus();
        // Status drives both text and colour through two parallel switches. Statuses outside 1 to
        // 4 fall back to status 1's text and colour.
        tvStatus.setText(getStatusText(status));
        tvStatus.setTextColor(getStatusTextColor(status));

        tvCategory.setRightText(item.getCategoryName());
        tvRegionName.setRightText(item.getRegionName());
        // Teaching method codes other than 1 to 3 give null, which is passed to setRightText as
        // is.
        tvTeachType.setRightText(getTeachMethod(item.getTeachingMethods()));

        // For example, 1 hour and 30 minutes show as 1小时30分.
        tvClassDuration.setRightText(item.getCourseTimeHour() + "小时" + item.getCourseTimeMinute() + "分");
        tvTotalClassHour.setRightText(item.getTotalClassHour() + "课时");
        // The range reads lowest-highest; for example 80 and 120 give 80-120元/课时.
        tvUnitClassPrice.setRightText(item.getLowestPrice() + "-" + item.getHighestPrice() + "元/课时");
        tvCreateTime.setRightText(TimeUtil.formatTime(item.getGmtCreate(), TimeUtil.TIME_DETIAL));
        tvPrice.setText("报价：" + item.getPrice() + "元/课时");

        // The same bind-time position is stored on both click targets, so both callbacks receive
        // the same index for a card.
        llItem.setTag(helper.getLayoutPosition());
        llItem.setOnClickListener(onClickItem);

        int num = item.getNotReadCommunicationNum();
        // The unread communication count appears in parentheses only when above zero; for example
        // 3 gives 沟通记录(3).
        tvCommunicateRecord.setText(num > 0 ? ("沟通记录(" + num + ")") : "沟通记录");

        tvCommunicateRecord.setTag(helper.getLayoutPosition());
        tvCommunicateRecord.setOnClickListener(onClickCommunicateRecord);
    }


    /**
     * This listener is kept apart from onClickItem so that a tap on the link reports
     * toCommunicateRecord rather than onItemClick.
     */
    private View.OnClickListener onClickCommunicateRecord = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            Integer position = (Integer) v.getTag();
            if (onClickItemListener != null) {
                onClickItemListener.toCommunicateRecord(position);
            }
        }
    };

    private View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views without a position tag are ignored, and nothing fires when no listener is set.
            if (v.getTag() == null) {
                return;
            }
            Integer position = (Integer) v.getTag();
            if (onClickItemListener != null) {
                onClickItemListener.onItemClick(position);
            }
        }
    };

    private int getStatusTextColor(int status) {
        switch (status) {
            case 1:
                return Color.parseColor("#FD8440");
            case 2:
                return Color.parseColor("#00AE66");
            case 3:
                return Color.parseColor("#CD2A2A");
            case 4:
                return Color.parseColor("#bbbbbb");
            default:
                return Color.parseColor("#FD8440");
        }
    }

    private String getStatusText(int status) {

        switch (status) {
            case 1:
                return "待选择";
            case 2:
                return "被选择";
            case 3:
                return "未被选择";
            case 4:
                return "已关闭";
            default:
                return "待选择";
        }
    }

    /**
     * Codes 1 and 2 name one side coming to the other, and 3 allows either; any other code gives
     * null.
     */
    private String getTeachMethod(int teachMethod) {
        switch (teachMethod) {
            case 1:
                return "学员上门";
            case 2:
                return "教员上门";
            case 3:
                return "学员、教员上门皆可";
            default:
                return null;
        }

    }

    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        // 点击item
        void onItemClick(int index);

        // 点击沟通记录
        void toCommunicateRecord(int index);

    }


    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_order_record_item;
    }


}
