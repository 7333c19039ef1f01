/*
 * Binds institution search results into rows with a round logo, name, introduction and counts of
 * learners, courses and teachers, plus a score. Tapping a row opens InstitutionHomeActivity for
 * that institution. The id travels in the row view's tag under R.id.tag_id, so one shared listener
 * serves all rows.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.SearchInstitutionModel;
import com.study.daShop.ui.activity.home.InstitutionHomeActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.util.List;

public class SearchOrganizationAdapter  extends BaseAdapter<SearchInstitutionModel> {

    public SearchOrganizationAdapter(List<SearchInstitutionModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, SearchInstitutionModel item) {
        CircleImageView civAvatar = (CircleImageView) holder.getView(R.id.civAvatar);
        TextView tvOrganizationName = (TextView) holder.getView(R.id.tvOrganizationName);
        TextView tvOrganizationDesc = (TextView) holder.getView(R.id.tvOrganizationDesc);
        TextView tvLearnNum = (TextView) holder.getView(R.id.tvLearnNum);
        TextView tvScore = (TextView) holder.getView(R.id.tvScore);
        TextView tvCourseNum = (TextView) holder.getView(R.id.tvCourseNum);
        TextView tvTeacherNum = (TextView) holder.getView(R.id.tvTeacherNum);

        AppImageUtil.loadLogo(civAvatar.getContext(), civAvatar, item.getHeadImgUrl());
        tvOrganizationName.setText(item.getName());
        tvOrganizationDesc.setText(item.getIntroduce());
        tvLearnNum.setText(item.getLearnerNum() + "");
        tvScore.setText(item.getScore() + "");
        tvCourseNum.setText(item.getCourseNum() + "");
        tvTeacherNum.setText(item.getTeacherNum() + "");

        // Rebinding a recycled row overwrites the tag, so the id always belongs to the item
        // currently shown.
        holder.itemView.setTag(R.id.tag_id, item.getId());
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Created once per adapter and shared by every row, instead of creating a new listener on each
     * bind.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            /**
             * 点击事件
             */
            long institutionId = (long) v.getTag(R.id.tag_id);
            // The cast above unboxes the tag as a Long, matching the id stored in convert; the
            // row's own context is used to start the activity.
            InstitutionHomeActivity.start(v.getContext(), institutionId);
        }
    };

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_search_organization;
    }

}
