/*
 * Binds the consultation records of an after-sale case to rows: avatar, operator name, creation
 * time and the operation text. Records of type 1 also show the refund reason, class hours, amount
 * and explanation, plus a three-column grid of voucher images built with a fresh ImageAdapter when
 * vouchers exist. Other types hide that section. The view type is the record's type, but
 * getLayoutRes returns the same header layout for every type, so the branch on type in convert is
 * what differs per row.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AfterSaleConsultRecordModel;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TextViewItemLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.util.List;

public class AfterSaleConsultRecordAdapter extends BaseAdapter<AfterSaleConsultRecordModel> {

    public AfterSaleConsultRecordAdapter(List<AfterSaleConsultRecordModel> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_consultation_record_item_header;
    }

    /**
     * Returning the model type makes RecyclerView keep a separate pool of recycled views for each
     * record type, even though every type inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    protected void convert(BaseHolder holder, AfterSaleConsultRecordModel item) {
        CircleImageView ivAvatar = (CircleImageView) holder.getView(R.id.ivAvatar);
        TextView tvUserName = (TextView) holder.getView(R.id.tvUserName);
        TextView tvApplyTime = (TextView) holder.getView(R.id.tvApplyTime);

        TextView tvOperateContent = (TextView) holder.getView(R.id.tvOperateContent);

        LinearLayout llOtherContent = (LinearLayout) holder.getView(R.id.llOtherContent);//其他整个内容view

        LinearLayout llVoucherContainer = (LinearLayout) holder.getView(R.id.llVoucherContainer);//凭证
        LinearLayout llVoucherImages = (LinearLayout) holder.getView(R.id.llVoucherImages);//凭证
        RecyclerView rvVoucherImage = (RecyclerView) holder.getView(R.id.rvVoucherImage);//凭证

        TextViewItemLayout tvRefundReason = (TextViewItemLayout) holder.getView(R.id.tvRefundReason);
        TextViewItemLayout tvRefundClassHour = (TextViewItemLayout) holder.getView(R.id.tvRefundClassHour);
        TextViewItemLayout tvRefundAmount = (TextViewItemLayout) holder.getView(R.id.tvRefundAmount);
        TextViewItemLayout tvRefundExplain = (TextViewItemLayout) holder.getView(R.id.tvRefundExplain);

        AppImageUtil.loadLogo(ivAvatar, item.getHeadImgUrl(), R.drawable.iv_default_avatar);
        tvUserName.setText(item.getOperatorName());
        tvApplyTime.setText(TimeUtil.formatTime(item.getGmtCreate(), TimeUtil.TIME_DETIAL));

        tvOperateContent.setText(item.getContent());

        if (item.getOperatorType() != 1) {

        }

        if (item.getType() == 1) {
            llOtherContent.setVisibility(View.VISIBLE);

            tvRefundReason.setRightText(getRefundReason(item.getRefundReason()));
            tvRefundAmount.setRightText("¥" + item.getRefundAmount());
            tvRefundExplain.setRightText(item.getRefundExplain());
            // Appending an empty string turns the numeric class-hour value into text before it is
            // passed to setRightText.
            tvRefundClassHour.setRightText(item.getRefundClassHour() + "");

            List<String> voucherUrls = item.getVoucherUrls();
            // A null or empty list hides the voucher block. Otherwise a new grid layout manager
            // and adapter are set on every bind, replacing any left on the recycled row.
            if (voucherUrls != null && voucherUrls.size() > 0) {
                //有凭证
                llVoucherContainer.setVisibility(View.VISIBLE);
                rvVoucherImage.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
                ImageAdapter imageAdapter = new ImageAdapter(voucherUrls);
                rvVoucherImage.setAdapter(imageAdapter);
            } else {
                llVoucherContainer.setVisibility(View.GONE);
            }
        } else {
            llOtherContent.setVisibility(View.GONE);
        }

    }

    /**
     * Maps refund reason codes 1 to 7 to display text; for example, 4 gives the unconditional
     * refund before class starts. Any other code gives an empty string, so the row shows a blank
     * value.
     */
    private String getRefundReason(int refundReason) {
        switch (refundReason) {
            case 1:
                return "首节课程不满意，全额退款";

            case 2:
                return "后续未上课程可退款";

            case 3:
                return "课程不满意全额退款";

            case 4:
                return "开课前无条件退款";

            case 5:
                return "与教员/机构协商一致退款";

            case 6:
                return "其他";

            case 7:
                return "平台售后";

            default:
                return "";
        }
    }
}
