/*
 * Binds course search results into cards showing a type badge, name, highlight text, learner
 * count, score, total price and cover image. Taps are forwarded by position to
 * OnItemClickListener, and the adapter itself does not navigate anywhere.
 */
package com.study.daShop.adapter;

import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.SearchCourseModel;
import com.study.daShop.view.FastRatioImageView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.List;

public class SearchCourseAdapter extends BaseAdapter<SearchCourseModel> {

    private OnItemClickListener onItemClickListener;

    public SearchCourseAdapter(List<SearchCourseModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, SearchCourseModel item) {
        TextView tvCourseType = (TextView) holder.getView(R.id.tvCourseType);
        TextView tvCourseName = (TextView) holder.getView(R.id.tvCourseName);
        TextView tvCourseDesc = (TextView) holder.getView(R.id.tvCourseDesc);
        TextView tvLearnNum = (TextView) holder.getView(R.id.tvLearnNum);
        TextView tvScore = (TextView) holder.getView(R.id.tvScore);
        TextView tvCoursePrice = (TextView) holder.getView(R.id.tvCoursePrice);
        FastRatioImageView ivCover = (FastRatioImageView) holder.getView(R.id.ivCover);

        int type = item.getType();

        // Type 1 gets the "辅导课" label with the bg_2corner_00ae66 background; any other value,
        // including unknown ones, falls back to "开班教学" with bg_2corner_fd8440.
        tvCourseType.setText(type == 1 ? "辅导课" : "开班教学");
        tvCourseType.setBackgroundResource(type == 1 ? R.drawable.bg_2corner_00ae66 : R.drawable.bg_2corner_fd8440);
        tvCourseName.setText(item.getName());
        tvCourseDesc.setText(item.getBrightSpot());
        // Numbers are turned into text by string concatenation, which also keeps setText from
        // treating an int as a string resource ID.
        tvLearnNum.setText(item.getLearnerNum() + "");
        tvScore.setText(item.getScore() + "");
        tvCoursePrice.setText(item.getTotalPrice() + "");
        AppImageUtil.load(holder.itemView.getContext(), ivCover, item.getWindowDisplay());

        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it matches the row's current place in the
                // list.
                onItemClickListener.onItemClick(holder.getLayoutPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_search_course_item;
    }

    /**
     * 定义点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
