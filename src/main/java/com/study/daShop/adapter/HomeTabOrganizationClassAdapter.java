/*
 * Shows recommended courses as organization-class cards, and tapping a card opens that course's
 * detail screen. convert fills the cover, the class-type label, the learner/score banner, the
 * title, the highlight text, the price and the institution name. It then tags the item view with
 * the row's adapter position under R.id.tag_index. The single clickListener reads that tag back
 * and indexes into data to find the course id, so the tag has to be refreshed on every bind for
 * recycled views.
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

public class HomeTabOrganizationClassAdapter extends BaseAdapter<RecommendCourseModel> {

    public HomeTabOrganizationClassAdapter(List<RecommendCourseModel> data) {
        super(data);
    }

    /**
     * Shared by all rows. It relies only on the index tag, so it never holds a stale model.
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
        return R.layout.item_home_tab_item_organization_class;
    }

    @Override
    protected void convert(BaseHolder holder, RecommendCourseModel model) {
        ImageView imgCover = (ImageView) holder.getView(R.id.img_cover);
        AppImageUtil.load(imgCover.getContext(), imgCover, model.getWindowDisplay());

        TextView textClassType = (TextView) holder.getView(R.id.text_class_type);
        // Type 1 picks the first label, and any other value, including 0 or an unknown type, falls
        // through to the second.
        if (model.getType() == 1) {
            textClassType.setText("辅导课");
        } else {
            textClassType.setText("开班教学");
        }

        TextView textBanner = (TextView) holder.getView(R.id.text_banner);
        textBanner.setText(String.format("%s人已学习 · %s分", model.getLearnerNum(), model.getScore()));

        TextView textCourseTitle = (TextView) holder.getView(R.id.text_course_title);
        textCourseTitle.setText(model.getName());
        TextView textCourseInfo = (TextView) holder.getView(R.id.text_course_info);
        textCourseInfo.setText(model.getBrightSpot());

        TextView textPrice = (TextView) holder.getView(R.id.text_price);
        textPrice.setText(String.valueOf(model.getPrice()));

        // This card shows the institution name where the member-class card shows the teacher name.
        TextView textSchoolName = (TextView) holder.getView(R.id.text_school_name);
        textSchoolName.setText(model.getInstitutionName());

        holder.itemView.setTag(R.id.tag_index, holder.getBindingAdapterPosition());
        holder.itemView.setOnClickListener(clickListener);

    }
}
