/*
 * Renders a flat list of messages in one category, each row showing its content and a formatted
 * creation time. The row container carries its layout position as a tag. A single shared click
 * listener reads that tag back and forwards the position to the OnItemClickListener set by the
 * screen.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.MessageTypeModel;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class MessageTypeListAdapter extends BaseAdapter<MessageTypeModel> {

    public MessageTypeListAdapter(List<MessageTypeModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, MessageTypeModel item) {
        LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);
        TextView tvMessage = (TextView) helper.getView(R.id.tvMessage);
        TextView tvMessageTime = (TextView) helper.getView(R.id.tvMessageTime);
        tvMessage.setText(item.getContent());
        tvMessageTime.setText(TimeUtil.formatTime(item.getCreatedAt(), TimeUtil.TIME_DETIAL2));
        // The tag is what the shared listener reads, so one listener instance can serve every row.
        // The position is taken at bind time.
        llItem.setTag(helper.getLayoutPosition());
        llItem.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Nothing is reported for a view without a position tag, and nothing fires when no
            // listener has been registered.
            if (v.getTag() == null) {
                return;
            }
            int position = (int) v.getTag();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }
    };


    private MessageTypeListAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        // 点击item
        void onItemClick(int index);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_message_type_list_item;
    }

}
