/*
 * Shows a teacher's courses as cards and renders rows of any other type as an empty-data
 * placeholder. getItemViewType returns each row's TeacherCourseListTabData type, and getLayoutRes
 * maps that type to a layout, so convert only binds views for ITEM_DATA rows, whose layout holds
 * them. Tapping a card opens CourseDetailActivity for that course's id.
 */
package com.study.daShop.adapter;

import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.TeacherCourseListTabData;
import com.study.daShop.httpdata.model.TeacherCourseModel;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.view.FastRatioImageView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.List;

public class TeacherCourseListTabAdapter extends BaseAdapter<TeacherCourseListTabData> {

    public TeacherCourseListTabAdapter(List<TeacherCourseListTabData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, TeacherCourseListTabData model) {
        int type = model.getType();
        // Only ITEM_DATA rows are filled in; any other type gets the empty-data layout and no
        // binding.
        switch (type) {
            case TeacherCourseListTabData.ITEM_DATA:
                showItem(holder, model);
                break;
            default:
                break;
        }
    }

    private void showItem(BaseHolder holder, TeacherCourseListTabData model) {
        TeacherCourseModel course = model.getModel();
        TextView tvCourseType = holder.getView(R.id.tvCourseType);
        TextView tvCourseName = holder.getView(R.id.tvCourseName);
        TextView tvCourseDesc = holder.getView(R.id.tvCourseDesc);
        TextView tvLearnNum = holder.getView(R.id.tvLearnNum);
        TextView tvScore = holder.getView(R.id.tvScore);
        TextView tvCoursePrice = holder.getView(R.id.tvCoursePrice);
        FastRatioImageView ivCover = holder.getView(R.id.ivCover);
        // Type 1 gets the first label and the 00ae66 background; every other value, including
        // unknown ones, gets the second label and the fd8440 background.
        int courseType = course.getType();
        tvCourseType.setText(courseType == 1 ? "辅导课" : "开班教学");
        tvCourseType.setBackgroundResource(courseType == 1 ? R.drawable.bg_2corner_00ae66 : R.drawable.bg_2corner_fd8440);
        tvCourseName.setText(course.getName());
        tvCourseDesc.setText(course.getBrightSpot());
        // Concatenating with an empty string passes text to setText; a bare int would select the
        // overload that looks up a string resource id.
        tvLearnNum.setText("" + course.getLearnerNum());
        tvScore.setText("" + course.getScore());
        tvCoursePrice.setText("" + course.getTotalPrice());
        AppImageUtil.load(holder.itemView.getContext(), ivCover, course.getWindowDisplay());


        // The id is stored on the row view and read back in the click handler, so a tap opens the
        // course the view was last bound to. The cast to long needs the stored tag to be a Long.
        holder.itemView.setTag(R.id.tag_id, course.getId());
        holder.itemView.setOnClickListener(v -> {
            long courseId = (long) v.getTag(R.id.tag_id);
            CourseDetailActivity.start(v.getContext(), courseId);
        });
    }

    @Override
    public int getItemViewType(int position) {
        // This indexes data directly, so the position must lie inside the list; the returned type
        // drives both convert and getLayoutRes.
        TeacherCourseListTabData model = data.get(position);
        return model.getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Case values match the types from getItemViewType: ITEM_DATA gets the card, all others
        // item_data_none.
        switch (viewType) {
            case TeacherCourseListTabData.ITEM_DATA:
                return R.layout.fragment_search_course_item;
            default:
                return R.layout.item_data_none;
        }
    }
}
