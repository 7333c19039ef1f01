/*
 * Shows a wallet screen as a list of one header type and transaction rows. convert branches on the
 * entry type: a header prints the total and the withdrawable balance, and an item either shows an
 * empty view or a transaction's source, time and signed, coloured amount. getItemViewType and
 * getLayoutRes map the same type constants to the two layouts. Row taps reach OnClickItemListener
 * through the shared onClickItem listener, which reads the position from the row's tag.
 */
package com.study.daShop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.WalletData;
import com.study.daShop.httpdata.model.WalletModel;
import com.study.daShop.httpdata.model.WalletTransactionModel;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.EmptyView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class WalletAdapter extends BaseAdapter<WalletData> {

    private OnClickItemListener onClickItemListener;

    public WalletAdapter(List<WalletData> datas) {
        super(datas);
    }

    @Override
    protected void convert(BaseHolder holder, WalletData item) {
        // For an item row, an empty entry only reveals the EmptyView. Otherwise the transaction,
        // if present, fills in the source, time and amount.
        if (item.getType() == WalletData.TYPE_ITEM) {
            RelativeLayout rlItem = holder.getView(R.id.rlItem);
            TextView tvSource = holder.getView(R.id.tvSource);
            TextView tvTime = holder.getView(R.id.tvTime);
            TextView tvMoney = holder.getView(R.id.tvMoney);
            EmptyView emptyView = holder.getView(R.id.emptyView);

            if (item.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);

                WalletTransactionModel model = item.getWalletTransaction();
                if (model != null) {
                    // Types 1 to 3 are outgoing and types 4 to 10 are incoming. An unknown type
                    // keeps an empty source and counts as outgoing.
                    int type = model.getType();
                    String source = "";
                    boolean isIn = true;//是否收入
                    if (type == 1) {
                        source = "购买服务费包";
                        isIn = false;
                    } else if (type == 2) {
                        source = "购买课程";
                        isIn = false;
                    } else if (type == 3) {
                        source = "提现";
                        isIn = false;
                    } else if (type == 4) {
                        source = "订单收入";
                        isIn = true;
                    } else if (type == 5) {
                        source = "悬赏入账";
                        isIn = true;
                    } else if (type == 6) {
                        source = "提问入账";
                        isIn = true;
                    } else if (type == 7) {
                        source = "悬赏退款";
                        isIn = true;
                    } else if (type == 8) {
                        source = "代理佣金";
                        isIn = true;
                    } else if (type == 9) {
                        source = "售后退款";
                        isIn = true;
                    } else if (type == 10) {
                        source = "订单退款";
                        isIn = true;
                    } else {
                        isIn = false;
                    }
                    tvSource.setText(source);
                    tvTime.setText(TimeUtil.formatTime(model.getCreatedAt(), TimeUtil.TIME_DETIAL));
                    // The colour follows the transaction type, not the sign of the amount.
                    tvMoney.setTextColor(Color.parseColor(isIn ? "#00AE66" : "#cd2a2a"));

                    double money = model.getAmount();
                    // Only positive amounts get a plus sign. A negative amount keeps the minus
                    // from the double's text, and zero prints as 0.0. For example, 50.0 shows as
                    // +50.0 and -20.5 shows as -20.5.
                    if (money > 0) {
                        tvMoney.setText("+" + money);
                    } else {
                        tvMoney.setText(money + "");
                    }
                }
            }
            // The position is tagged even on empty rows, so a tap on the empty row still reports
            // its position.
            rlItem.setTag(holder.getLayoutPosition());
            rlItem.setOnClickListener(onClickItem);
        } else if (item.getType() == WalletData.TYPE_HEADER) {
            TextView tvBalance = holder.getView(R.id.tvBalance);//我的余额
            TextView tvCanWithdrawMoney = holder.getView(R.id.tvCanWithdrawMoney);//可提现余额

            WalletModel walletModel = item.getWallet();
            if (walletModel != null) {
                tvBalance.setText("￥" + walletModel.getBalance());
                tvCanWithdrawMoney.setText("可提现余额 " + walletModel.getWithdrawableBalance());
            }
        }
    }

    public interface OnClickItemListener {
        void onClick(int pos);

    }

    /**
     * The entry's type is the view type, so TYPE_HEADER selects the header layout and every other
     * value selects the item layout.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == WalletData.TYPE_HEADER) {
            return R.layout.layout_wallet_header;
        }
        return R.layout.layout_wallet_item;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }


    /**
     * Shared by every item row. An untagged view is ignored; otherwise the tag is unboxed to the
     * position and forwarded.
     */
    public View.OnClickListener onClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            int tag = (int) v.getTag();

            if (onClickItemListener != null) {
                onClickItemListener.onClick(tag);
            }
        }
    };
}
