/*
 * Shows a teacher's student reviews: a header row with three average-score progress bars, then
 * individual review rows. Each entry's getType picks the layout through getItemViewType and
 * getLayoutRes, and convert binds by the same type. A separate isEmpty flag, set through setEmpty,
 * makes review rows show only an EmptyView instead of review content.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.TeacherOrderByStudentEvaluationData;
import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.CustomProgressBarView;
import com.study.daShop.view.EmptyView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

public class TeacherOrderByStudentEvaluationAdapter extends BaseAdapter<TeacherOrderByStudentEvaluationData> {

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    /**
     * convert reads this flag at bind time, so a new value only affects rows bound after it is
     * set.
     */
    private boolean isEmpty;

    public TeacherOrderByStudentEvaluationAdapter(List<TeacherOrderByStudentEvaluationData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, TeacherOrderByStudentEvaluationData model) {
        // The type is looked up from the data list at the holder's current position; the view
        // lookups below assume the layout that was chosen for that type.
        int type = getItemViewType(helper.getLayoutPosition());
        if (type == TeacherOrderByStudentEvaluationData.TYPE_HEADER) {
            CustomProgressBarView pbComprehensive = helper.getView(R.id.pbComprehensive);
            CustomProgressBarView pbAttitude = helper.getView(R.id.pbAttitude);
            CustomProgressBarView pbEffect = helper.getView(R.id.pbEffect);
            EvaluationComprehensiveModel evaluationComprehensiveModel = model.getEvaluationComprehensiveModel();
            // Without comprehensive data the three bars are not touched in this bind.
            if (evaluationComprehensiveModel != null) {
                // Each score is rounded to one decimal with half-down, multiplied by 10, and then
                // intValue drops the fraction. Example: 4.35 becomes 4.3, then 43.0, so the bar
                // gets 43. A null score throws here.
                pbComprehensive.setProgress(new BigDecimal(evaluationComprehensiveModel.getComprehensive().setScale(1, BigDecimal.ROUND_HALF_DOWN).doubleValue() * 10).setScale(1, BigDecimal.ROUND_HALF_UP).intValue());
                pbAttitude.setProgress(new BigDecimal(evaluationComprehensiveModel.getAttitude().setScale(1, BigDecimal.ROUND_HALF_DOWN).doubleValue() * 10).setScale(1, BigDecimal.ROUND_HALF_UP).intValue());
                pbEffect.setProgress(new BigDecimal(evaluationComprehensiveModel.getTheEffect().setScale(1, BigDecimal.ROUND_HALF_DOWN).doubleValue() * 10).setScale(1, BigDecimal.ROUND_HALF_UP).intValue());
            }
        } else {
            TextView tvAllComments = helper.getView(R.id.tvAllComments);
            TextView tvUserName = helper.getView(R.id.tvUserName);
            TextView tvPublishTime = helper.getView(R.id.tvPublishTime);
            TextView tvComprehensiveAndAttitude = helper.getView(R.id.tvComprehensiveAndAttitude);
            TextView tvEffect = helper.getView(R.id.tvEffect);
            TextView tvComment = helper.getView(R.id.tvComment);
            CircleImageView ivAvatar = helper.getView(R.id.ivAvatar);
            EmptyView emptyView = helper.getView(R.id.emptyView);
            // When isEmpty is true, only the EmptyView is shown and no review data is read, so the
            // entry needs no EvaluationModel in that state.
            if (isEmpty) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                EvaluationModel evaluationModel = model.getEvaluationModel();
                // evaluationModel must be non-null when isEmpty is false, since its getters are
                // called directly.
                AppImageUtil.load(ivAvatar.getContext(), ivAvatar, evaluationModel.getHeadImgUrl());
                tvUserName.setText(evaluationModel.getNickname());
                tvPublishTime.setText(TimeUtil.formatTime(evaluationModel.getCreatedAt(), TimeUtil.TIME_DETIAL));
                tvComprehensiveAndAttitude.setText("综合" + evaluationModel.getComprehensive() + " / 态度" + evaluationModel.getAttitude());
                tvEffect.setText("效果" + evaluationModel.getTheEffect());
                tvComment.setText(evaluationModel.getContent());
                // Only the row at layout position 1 shows the all-comments label; that row is the
                // first review when the header takes position 0.
                if (helper.getLayoutPosition() == 1) {
                    tvAllComments.setVisibility(View.VISIBLE);
                } else {
                    tvAllComments.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Case values are view types: TYPE_HEADER picks the header layout, everything else the
        // review item layout.
        switch (viewType) {
            case TeacherOrderByStudentEvaluationData.TYPE_HEADER:
                return R.layout.activity_teacher_order_by_student_evaluation_header;
            case TeacherOrderByStudentEvaluationData.TYPE_ITEM:
                return R.layout.activity_teacher_order_by_student_evaluation_item;
            // Unknown types fall back to the review item layout, which matches convert, where
            // every non-header type is bound as a review.
            default:
                return R.layout.activity_teacher_order_by_student_evaluation_item;
        }
    }
}
