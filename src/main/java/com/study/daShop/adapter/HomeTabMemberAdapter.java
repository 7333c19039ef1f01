/*
 * Binds teacher cards from the model inside each HomeTabMemberData, all inflated from one layout.
 * Each bind fills the avatar, text and counts, stores the user id on the card so a tap opens that
 * member's home screen, and shows up to two course names.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.HomeTabMemberData;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeTabMemberAdapter extends BaseAdapter<HomeTabMemberData> {
    public HomeTabMemberAdapter(List<HomeTabMemberData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder viewHolder, HomeTabMemberData memberData) {
        // Every field comes from memberData.getModel(), so a null model throws here. There is no
        // early return like the one in the home tab adapter.
        ImageView civAvatar = (ImageView) viewHolder.getView(R.id.civAvatar);
        AppImageUtil.loadLogo(civAvatar.getContext(), civAvatar, memberData.getModel().getHeadImgUrl());
        TextView tvTeacherName = viewHolder.getView(R.id.tvTeacherName);
        tvTeacherName.setText(memberData.getModel().getName());
        viewHolder.setText(R.id.tvTitle, memberData.getModel().getCategoryListStr());
        viewHolder.setText(R.id.tvTitle2, memberData.getModel().getInstitutionNameStr());
        viewHolder.setText(R.id.tvBrightSpot, memberData.getModel().getBrightSpot());
        viewHolder.setText(R.id.tvLearnNum, String.valueOf(memberData.getModel().getLearnerNum()));
        viewHolder.setText(R.id.tvScore, String.valueOf(memberData.getModel().getScore()));
        viewHolder.setText(R.id.tvCourseNum, String.valueOf(memberData.getModel().getCourseNum()));

        // The user id is stored as the tag and cast back to String on click, so it must be a
        // String, or the cast throws. An id that cannot be read as a number is passed to the
        // member screen as 0.
        viewHolder.itemView.setTag(R.id.tag_id, memberData.getModel().getUserId());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = (String) v.getTag(R.id.tag_id);
                MemberHomeActivity.startMember(v.getContext(), NumberUtil.toLong(userId, 0L));
            }
        });

        List<TextView> text_views = new ArrayList<>();
        text_views.add((TextView) viewHolder.getView(R.id.text_course_title_1));
        text_views.add((TextView) viewHolder.getView(R.id.text_course_title_2));
        // Two slots instead of three. A null list hides both slots, one name shows slot 1 and
        // hides slot 2, and any names past the second are not shown.
        List<String> names = memberData.getModel().getCourseName();
        if (names == null) {
            for (TextView textView : text_views) {
                textView.setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < 2; i++) {
                if (i < names.size()) {
                    text_views.get(i).setVisibility(View.VISIBLE);
                    text_views.get(i).setText(names.get(i));
                } else {
                    text_views.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Every item uses this one layout, whatever its view type.
        return R.layout.item_home_member;
    }
}
