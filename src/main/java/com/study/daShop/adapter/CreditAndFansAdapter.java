/*
 * Binds each entry of a ranking list into a row showing a medal icon for the first three rows and
 * a numeric rank for the rest, plus avatar, name, introduction and score. Every row carries its
 * user id as a view tag, and one shared click listener reads that tag to open the user's home page
 * as a student page.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.HotListModel;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.util.List;

public class CreditAndFansAdapter extends BaseAdapter<HotListModel> {
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_credit_and_fans_item;
    }

    public CreditAndFansAdapter(List<HotListModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, HotListModel item) {
        ImageView ivRankingIcon = holder.getView(R.id.ivRankingIcon);
        CircleImageView ivAvatar = holder.getView(R.id.ivAvatar);

        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvDesc = holder.getView(R.id.tvDesc);
        TextView tvScore = holder.getView(R.id.tvScore);
        TextView tvRanking = holder.getView(R.id.tvRanking);

        // The medal image is chosen from the row's layout position, not from getRanking. Rows past
        // index 2 keep whatever image a recycled view held, which does not matter because the
        // visibility step below hides the icon there.
        if (holder.getLayoutPosition() == 0) {
            ivRankingIcon.setImageResource(R.drawable.iv_rank_first_icon);
        } else if (holder.getLayoutPosition() == 1) {
            ivRankingIcon.setImageResource(R.drawable.iv_rank_second_icon);
        } else if (holder.getLayoutPosition() == 2) {
            ivRankingIcon.setImageResource(R.drawable.iv_rank_third_icon);
        }
        ivRankingIcon.setVisibility(holder.getLayoutPosition() < 3 ? View.VISIBLE : View.GONE);
        // The two visibility checks are complements. For example, position 4 hides the icon and
        // shows tvRanking filled with the model's getRanking value.
        tvRanking.setVisibility(holder.getLayoutPosition() <= 2 ? View.GONE : View.VISIBLE);

        tvRanking.setText(item.getRanking() + "");

        AppImageUtil.loadLogo(ivAvatar.getContext(), ivAvatar, item.getHeadImgUrl());

        tvUserName.setText(item.getUserName());
        tvDesc.setText(item.getIntroduce());
        tvScore.setText("学分：" + item.getScore());

        holder.itemView.setTag(R.id.tag_id, item.getUserId());
        holder.itemView.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was set in convert from getUserId and is unboxed here as a long.
            long userId = (long) v.getTag(R.id.tag_id);
            MemberHomeActivity.startStu(v.getContext(), userId);
        }
    };
}
