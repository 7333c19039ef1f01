/*
 * Shows the header of a member's home page, where entries of type 0 use the student header and
 * type 1 the teacher header. The public model field supplies all the values that are shown.
 * convert picks the student or teacher filler from the entry's type, and either filler returns
 * early while model is still null. Levels shown in the level view are folded into the range 1 to
 * 5, or 0 when the level is not positive, while the colour is chosen from the full level.
 */
package com.study.daShop.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.MemberHomeData;
import com.study.daShop.httpdata.model.MemberPagerModel;
import com.study.daShop.view.MemberLevelView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class MemberHomeAdapter extends BaseAdapter<MemberHomeData> {

    /**
     * Has to be assigned before the rows are bound; otherwise both fillers leave their views
     * untouched.
     */
    public MemberPagerModel model;

    public MemberHomeAdapter(List<MemberHomeData> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 0) {
            return R.layout.item_stu_home_top;
        } else if (1 == viewType) {
            return R.layout.item_teacher_home_top;
        } else {
            // Types other than 0 and 1 fall back to BaseAdapter's default layout, and convert
            // binds nothing for them.
            return super.getLayoutRes(viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    protected void convert(BaseHolder holder, MemberHomeData item) {
        if (item.getType() == 0) {
            showStuTopItem(holder, item);
        } else if (1 == item.getType()) {
            showTeacherTopItem(holder, item);
        }
    }

    private void showTeacherTopItem(BaseHolder holder, MemberHomeData item) {
        TextView tvCourseNum = (TextView) holder.getView(R.id.tvCourseNum);
        TextView tvCourseScore = (TextView) holder.getView(R.id.tvCourseScore);
        TextView tvTeacherAge = (TextView) holder.getView(R.id.tvTeacherAge);
        TextView tvTeacherLevel = (TextView) holder.getView(R.id.tvTeacherLevel);
        TextView tvIntroduce = (TextView) holder.getView(R.id.tvIntroduce);
        MemberLevelView member_level_view = (MemberLevelView) holder.getView(R.id.member_level_view);

        // The views are fetched first, but nothing is written to them until the model is
        // available.
        if (model == null) {
            return;
        }
        if (model.getTeacherInfo() != null && !TextUtils.isEmpty(model.getTeacherInfo().getBrightSpot())){
            tvIntroduce.setText(model.getTeacherInfo().getBrightSpot());
        }
        if (model.getTeacherLevel() > 0) {
            // Levels fold into 1 to 5: a level of 7 gives 7 % 5 = 2, and a level of 10 gives 0,
            // which is turned into 5. Zero or negative levels show 0.
            member_level_view.setLevelNum(model.getTeacherLevel()%5==0?5:model.getTeacherLevel()%5);
        } else {
            member_level_view.setLevelNum(0);
        }
        // The colour uses the unreduced level, so levels 2 and 7 can show the same count in
        // different colours.
        member_level_view.setLevelColor(member_level_view.getTeacherColor(model.getTeacherLevel()));
    }

    private void showStuTopItem(BaseHolder holder, MemberHomeData item) {
        TextView text_study = (TextView) holder.getView(R.id.text_study);
        MemberLevelView member_level_view = (MemberLevelView) holder.getView(R.id.member_level_view);
        TextView text_level = (TextView) holder.getView(R.id.text_level);
        TextView text_level_size = (TextView) holder.getView(R.id.text_level_size);

        if (model == null) {
            return;
        }
        if (model.getStudentInfo() != null) {
            // The learner count is shown only when student info is present; without it, the
            // previous text stays.
            text_study.setText(String.valueOf(model.getStudentInfo().getLearnerNum()));
        }
        member_level_view.setLevelNum(model.getStudentLevel());
        if (model.getStudentLevel() > 0) {
            // Same folding as the teacher header: a level of 5 or 10 shows 5, a level of 6 shows
            // 1, and zero or below shows 0.
            member_level_view.setLevelNum(model.getStudentLevel()%5==0?5:model.getStudentLevel()%5);
        } else {
            member_level_view.setLevelNum(0);
        }
        // getStuColor receives the full student level, not the folded 1 to 5 value.
        member_level_view.setLevelColor(member_level_view.getStuColor(model.getStudentLevel()));
    }
}
