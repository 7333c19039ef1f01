/*
 * Shows recommended courses as member-class cards, and tapping a card opens that course's detail
 * screen. convert fills one card with the cover image, the learner/score banner, the class-type
 * label, the title, the highlight text, the price and the teacher name. It then stores the row's
 * adapter position on the item view under R.id.tag_index. The shared clickListener reads that tag
 * and looks the model up in the adapter's data list, so every bind must rewrite the tag or a
 * recycled card would open the wrong course.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.RecommendCourseModel;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.List;

public class HomeTabMemberClassAdapter extends BaseAdapter<RecommendCourseModel> {

    public HomeTabMemberClassAdapter(List<RecommendCourseModel> data) {
        super(data);
    }

    /**
     * One listener instance serves every card. It finds the course through the index tag set in
     * convert instead of holding a model reference.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag(R.id.tag_index);
            RecommendCourseModel model = data.get(index);
            CourseDetailActivity.start(v.getContext(), model.getCourseId());
        }
    };

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_home_tab_item_member_class;
    }

    @Override
    protected void convert(BaseHolder holder, RecommendCourseModel model) {
        ImageView imgCover = (ImageView) holder.getView(R.id.img_cover);
        AppImageUtil.load(imgCover.getContext(), imgCover, model.getWindowDisplay());
        TextView textBanner = (TextView) holder.getView(R.id.text_banner);
        // Both numbers go through %s, so they print in their String.valueOf form; a learner count
        // of 1200 and a score of 4.8 give "1200人已学习 · 4.8分".
        textBanner.setText(String.format("%s人已学习 · %s分", model.getLearnerNum(), model.getScore()));

        TextView textClassType = (TextView) holder.getView(R.id.text_class_type);
        // Only type 1 gets the first label, and every other type value, including 0, gets the
        // second.
        if (model.getType() == 1) {
            textClassType.setText("辅导课");
        } else {
            textClassType.setText("开班教学");
        }

        TextView textCourseTitle = (TextView) holder.getView(R.id.text_course_title);
        textCourseTitle.setText(model.getName());
        TextView textCourseInfo = (TextView) holder.getView(R.id.text_course_info);
        textCourseInfo.setText(model.getBrightSpot());

        TextView textPrice = (TextView) holder.getView(R.id.text_price);
        textPrice.setText(String.valueOf(model.getPrice()));

        TextView textTeacherName = (TextView) holder.getView(R.id.text_teacher_name);
        textTeacherName.setText(model.getUserName());

        // The position is read at bind time and must match the index into data that the listener
        // uses later.
        holder.itemView.setTag(R.id.tag_index, holder.getBindingAdapterPosition());
        holder.itemView.setOnClickListener(clickListener);

    }
}
