/*
 * Lists refund reasons as tappable text rows separated by dividers, and reports the tapped row's
 * position through OnItemClickListener.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.RefundReasonModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class RefundReasonAdapter extends BaseAdapter<RefundReasonModel> {

    private OnItemClickListener onItemClickListener;

    public RefundReasonAdapter(List<RefundReasonModel> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.layout_refund_reason_item;
    }

    @Override
    protected void convert(BaseHolder holder, RefundReasonModel item) {

        TextView tvReason = (TextView) holder.getView(R.id.tvReason);
        View divider = holder.getView(R.id.divider);

        tvReason.setText(item.getDesc());
        // The last row hides its divider; e.g. with 4 reasons, only the row at layout position 3
        // has none. Every other row sets the divider visible again, because recycled views may
        // carry the hidden state.
        if (holder.getLayoutPosition() == data.size()-1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        /**
         * 点击事件
         */
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read when the tap happens, not when the row was bound.
                onItemClickListener.onItemClick(holder.getLayoutPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 定义点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
