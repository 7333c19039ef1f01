/*
 * Binds each SearchTeacherModel into a teacher search result row, filling the avatar, name, title,
 * highlight text and three counters. A tap opens that teacher's member home page. One shared click
 * listener serves every row, and it finds the teacher through the user id that convert stores in
 * the row's tag.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.SearchTeacherModel;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.util.List;

public class SearchTeacherAdapter extends BaseAdapter<SearchTeacherModel> {
    public SearchTeacherAdapter(List<SearchTeacherModel> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_search_teacher_item;
    }

    @Override
    protected void convert(BaseHolder holder, SearchTeacherModel item) {
        CircleImageView civAvatar = holder.getView(R.id.civAvatar);
        TextView tvTeacherName = holder.getView(R.id.tvTeacherName);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvBrightSpot = holder.getView(R.id.tvBrightSpot);
        TextView tvLearnNum = holder.getView(R.id.tvLearnNum);
        TextView tvScore = holder.getView(R.id.tvScore);
        TextView tvCourseNum = holder.getView(R.id.tvCourseNum);

        AppImageUtil.loadLogo(holder.itemView.getContext(), civAvatar, item.getHeadImgUrl());
        tvTeacherName.setText(item.getName());
        tvTitle.setText(item.getTitle());
        tvBrightSpot.setText(item.getBrightSpot());
        // Appending "" turns each value into a String, so setText takes it as text and not as an
        // int resource id to look up.
        tvLearnNum.setText(item.getLearnerNum() + "");
        tvScore.setText(item.getScore() + "");
        tvCourseNum.setText(item.getCourseNum() + "");

        // The user id is kept on the row under R.id.tag_id, so the single shared listener can tell
        // which teacher was tapped.
        holder.itemView.setTag(R.id.tag_id, item.getUserId());
        holder.itemView.setOnClickListener(listener);
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast needs the tag to be a Long at runtime, as convert stored it.
            long id = (long) v.getTag(R.id.tag_id);
            MemberHomeActivity.startMember(v.getContext(), id);
        }
    };
}
