/*
 * Binds each message-category summary into a list row: an icon chosen by display type, a category
 * label, the latest content, an unread badge and the update time. Types 1 to 5 use bundled
 * drawables, while every other type loads the item's head image URL. Tapping a row opens
 * MessageTypeListActivity with that row's display type. Rows are inflated from
 * activity_message_type_item.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.MessageOverviewModel;
import com.study.daShop.ui.activity.mine.MessageTypeListActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.util.List;

public class MessageTypeAdapter extends BaseAdapter<MessageOverviewModel> {


    public MessageTypeAdapter(List<MessageOverviewModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, MessageOverviewModel item) {
        CircleImageView civAvatar = (CircleImageView) helper.getView(R.id.civAvatar);
        TextView tvMessageType = (TextView) helper.getView(R.id.tvMessageType);
        TextView tvMessage = (TextView) helper.getView(R.id.tvMessage);
        TextView tvMessageCount = (TextView) helper.getView(R.id.tvMessageCount);
        TextView tvMessageTime = (TextView) helper.getView(R.id.tvMessageTime);

        // The same displayType drives the icon, the label from getDisplayTypeText and the type
        // passed on click, so all three must agree when a new type is added.
        int displayType = item.getDisplayType();
        if (displayType == 1) {
            civAvatar.setImageResource(R.drawable.iv_message_class_time_icon);
        } else if (displayType == 2) {
            civAvatar.setImageResource(R.drawable.iv_message_order_icon);
        } else if (displayType == 3) {
            civAvatar.setImageResource(R.drawable.iv_message_after_sale_icon);
        } else if (displayType == 4) {
            civAvatar.setImageResource(R.drawable.iv_message_cloas_account_icon);
        } else if (displayType == 5) {
            civAvatar.setImageResource(R.drawable.iv_message_notice_icon);
        } else {
            AppImageUtil.load(civAvatar.getContext(), civAvatar, item.getHeadImgUrl());
        }

        tvMessageType.setText(getDisplayTypeText(displayType));
        tvMessage.setText(item.getContent());
        // The badge is hidden for zero or negative counts, but its text is still set, so a count
        // of 0 becomes "0" behind a GONE view.
        tvMessageCount.setVisibility(item.getUnreadNum() > 0 ? View.VISIBLE : View.GONE);
        tvMessageCount.setText("" + item.getUnreadNum());
        tvMessageTime.setText(item.getUpdateTime());
        // A new listener is attached on each bind and replaces the one from the holder's previous
        // item, so the captured item is always the one currently shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageTypeListActivity.start(v.getContext(), item.getDisplayType());
            }
        });
    }


    /**
     * 判断消息类型
     * 1-上课消息
     * 2-订单消息
     * 3-售后消息
     * 4-结算消息
     * 5-系统消息
     * 6-回复我的
     * 7-@我的
     * 8-赞我的
     * 9-向我提问
     */

    private String getDisplayTypeText(int displayType) {
        switch (displayType) {
            case 1:
                return "上课消息";
            case 2:
                return "订单消息";
            case 3:
                return "售后消息";
            case 4:
                return "结算消息";
            case 5:
                return "系统消息";
            case 6:
                return "回复我的";
            case 7:
                return "@我的";
            case 8:
                return "赞我的";
            case 9:
                return "向我提问";
        }
        // Any value outside 1 to 9 falls through to an empty label.
        return "";
    }


    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_message_type_item;
    }


}
