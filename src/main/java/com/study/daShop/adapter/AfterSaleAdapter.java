/*
 * Binds after-sale refund records to list rows: receiver name, status text and colour, refund
 * amount, a CourseView for the course, and a divider between rows. Status decides whether the
 * two-button bar is shown. Row taps go to OnClickItemListener through a shared listener that reads
 * the position tag, while the left and right buttons go to a separate OnClickButtonListener.
 * Either listener may be unset, in which case its taps are dropped.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.view.CourseView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class AfterSaleAdapter extends BaseAdapter<AfterSaleModel> {

    private OnClickItemListener onClickItemListener;
    private OnClickButtonListener onClickButtonListener;

    // 列表项点击事件
    private View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            Integer pos = (Integer) v.getTag();
            if (null != onClickItemListener) {
                onClickItemListener.onItemClick(pos);
            }
        }
    };

    public AfterSaleAdapter(List<AfterSaleModel> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_after_sale_item;
    }

    @Override
    protected void convert(BaseHolder holder, AfterSaleModel item) {
        LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
        TextView tvOrganization = (TextView) holder.getView(R.id.tvOrganization);  //接收方名称
        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);
        TextView tvRefundAmount = (TextView) holder.getView(R.id.tvRefundAmount);

        TextView tvLeftBtn = (TextView) holder.getView(R.id.tvLeftBtn);
        TextView tvRightBtn = (TextView) holder.getView(R.id.tvRightBtn);
        LinearLayout llBtn = (LinearLayout) holder.getView(R.id.llBtn);  //按钮

        CourseView courseView = (CourseView) holder.getView(R.id.courseView);
        View divider = holder.getView(R.id.divider2);

        tvOrganization.setText(item.getReceiptUserName());

        // Statuses 1 and 2 show the button bar and 3 to 7 hide it. A status outside 1 to 7 keeps
        // the empty text, colour 0 (fully transparent) and whatever bar visibility the recycled
        // row had.
        int status = item.getStatus();
        String statusText = "";
        int color = 0;
        //1 待接单方处理 2 接单方拒绝 3 平台介入中 4 退款中 5 退款成功 6 退款失败 7 已关闭
        if (status == 1) {
            color = Color.parseColor("#0AA0FE");
            llBtn.setVisibility(View.VISIBLE);
            statusText = "待接单方处理";
        } else if (status == 2) {
            color = Color.parseColor("#CD2A2A");
            llBtn.setVisibility(View.VISIBLE);
            statusText = "接单方拒绝";
        } else if (status == 3) {
            color = Color.parseColor("#0AA0FE");
            llBtn.setVisibility(View.GONE);
            statusText = "平台介入中";
        } else if (status == 4) {
            color = Color.parseColor("#0AA0FE");
            llBtn.setVisibility(View.GONE);
            statusText = "退款中";
        } else if (status == 5) {
            color = Color.parseColor("#00AE66");
            llBtn.setVisibility(View.GONE);
            statusText = "退款成功";
        } else if (status == 6) {
            color = Color.parseColor("#CD2A2A");
            llBtn.setVisibility(View.GONE);
            statusText = "退款失败";
        } else if (status == 7) {
            color = Color.parseColor("#9A9A9A");
            llBtn.setVisibility(View.GONE);
            statusText = "已关闭";
        }

        // 状态描述
        tvStatus.setText(statusText);
        tvStatus.setTextColor(color);

        // The amount is prefixed with ¥ and shown as the getter's string form, with no formatting
        // applied here.
        tvRefundAmount.setText("¥" + item.getRefundAmount());

        // For course type 2 the user's head image replaces the window display URL before
        // CourseView reads it. This writes into the model, so the change stays in data after
        // binding.
        if (item.getCourseType() == 2) {
            item.setWindowDisplayUrl(item.getUserHeadImgUrl());
        }
        courseView.setData(item);

        // Only the last row hides its divider: with 5 items, position 4 hides it and positions 0
        // to 3 show it.
        if (holder.getLayoutPosition() == data.size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        // The button lambdas read the position at tap time, while the row tag keeps the position
        // from bind time.
        tvLeftBtn.setOnClickListener(view -> {
            if (null != onClickButtonListener) {
                onClickButtonListener.onClickLeftBtn(holder.getLayoutPosition());
            }
        });

        tvRightBtn.setOnClickListener(view -> {
            if (null != onClickButtonListener) {
                onClickButtonListener.onClickRightBtn(holder.getLayoutPosition());
            }
        });

        llItem.setTag(holder.getLayoutPosition());
        llItem.setOnClickListener(onClickItem);
    }


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    public interface OnClickItemListener {
        void onItemClick(int pos);
    }

    /**
     * Kept apart from OnClickItemListener and set through its own setter; both listeners receive
     * positions into the adapter's list.
     */
    public interface OnClickButtonListener {
        void onClickLeftBtn(int pos);

        void onClickRightBtn(int pos);
    }
}
