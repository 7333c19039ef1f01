/*
 * Binds a course's review list in three row kinds chosen by each item's type: a head row with the
 * review count and four average scores drawn as progress bars, a row per review with masked
 * nickname, time, four scores, text and an optional teacher reply, and an end row with a fixed
 * layout. The setEmpty flag is shared by every review row and is read at bind time, so it only
 * affects rows bound after it changes.
 */
package com.study.daShop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.CourseDetailCommentTabData;
import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.study.daShop.util.SpannableStringUtils;
import com.study.daShop.util.StringUtil;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.CustomProgressBarView;
import com.study.daShop.view.EmptyView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

public class CourseDetailCommentTabAdapter extends BaseAdapter<CourseDetailCommentTabData> {
    /**
     * Defaults to false, so the review rows' placeholder stays hidden until setEmpty(true) is
     * called.
     */
    private boolean isEmpty = false;

    public CourseDetailCommentTabAdapter(List<CourseDetailCommentTabData> data) {
        super(data);
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    @Override
    protected void convert(BaseHolder holder, CourseDetailCommentTabData itemData) {
        // The view type comes from the item's own type via getItemViewType, so an item's type
        // decides both its layout and which branch below fills it.
        int viewType = getItemViewType(position);
        if (viewType == CourseDetailCommentTabData.ITEM_HEAD) { // 头部
            TextView tvEvaluateCount = holder.getView(R.id.tvEvaluateCount);
            CustomProgressBarView pbComprehensive = holder.getView(R.id.pbComprehensive);
            CustomProgressBarView pbExperience = holder.getView(R.id.pbExperience);
            CustomProgressBarView pbAttitude = holder.getView(R.id.pbAttitude);
            CustomProgressBarView pbEffect = holder.getView(R.id.pbEffect);

            EvaluationComprehensiveModel model = itemData.getCourseComprehensive();
            // With no summary model the head row's count and bars are left as they are.
            if (model != null) {
                tvEvaluateCount.setText("有" + model.getEvaluationCount() + "人参与评价");

                // Each score is scaled by ten to fit the bar: 4.5 becomes 45.0, and intValue drops
                // the fraction, so 4.56 gives 45.6 and then 45. ROUND_UNNECESSARY makes setScale
                // throw ArithmeticException when the scaled value needs more than one decimal
                // place, as 4.555 would.
                pbComprehensive.setProgress(
                        model.getComprehensive().multiply(BigDecimal.TEN)
                                .setScale(1, BigDecimal.ROUND_UNNECESSARY)
                                .intValue()
                );
                pbAttitude.setProgress(
                        model.getAttitude().multiply(BigDecimal.TEN)
                                .setScale(1, BigDecimal.ROUND_UNNECESSARY)
                                .intValue()
                );
                pbEffect.setProgress(
                        model.getTheEffect().multiply(BigDecimal.TEN)
                                .setScale(1, BigDecimal.ROUND_UNNECESSARY)
                                .intValue()
                );
                pbExperience.setProgress(
                        model.getExperience().multiply(BigDecimal.TEN)
                                .setScale(1, BigDecimal.ROUND_UNNECESSARY)
                                .intValue()
                );
            }

        } else if (viewType == CourseDetailCommentTabData.ITEM_COMMENT) { // 评论内容
            CircleImageView civAvatar = holder.getView(R.id.civAvatar);
            TextView tvStudentName = holder.getView(R.id.tvStudentName);
            TextView tvPublishTime = holder.getView(R.id.tvPublishTime);
            TextView tvComprehensiveAndAttitude = holder.getView(R.id.tvComprehensiveAndAttitude);
            TextView tvEffectAndExperience = holder.getView(R.id.tvEffectAndExperience);
            TextView tvComment = holder.getView(R.id.tvComment);
            FrameLayout flReply = holder.getView(R.id.flReply);
            TextView tvReplyContent = holder.getView(R.id.tvReplyContent);
            EmptyView emptyView = holder.getView(R.id.emptyView);
            View llInfo = holder.getView(R.id.llInfo);

            EvaluationModel model = itemData.getEvaluationModel();
            if (model != null) {
                // The user id travels in the view's tag, so the click handler reads the id this
                // row was last bound with and opens that member's home page.
                llInfo.setTag(R.id.tag_id, model.getUserId());
                llInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long userId = (long) v.getTag(R.id.tag_id);
                        MemberHomeActivity.startMember(v.getContext(), userId);
                    }
                });

                AppImageUtil.load(holder.itemView.getContext(), civAvatar, model.getHeadImgUrl());
                String studentName = model.getNickname();
                if (!TextUtils.isEmpty(studentName)) {
                    // Names under three characters show only the first character plus one star,
                    // e.g. "张三" becomes "张*" and a one-character name just gets a star appended;
                    // longer names go through StringUtil.nameMask. An empty or null nickname
                    // leaves the text view untouched.
                    if (studentName.length() < 3) {
                        tvStudentName.setText(studentName.substring(0, 1) + "*");
                    } else {
                        tvStudentName.setText(StringUtil.nameMask(studentName));
                    }
                }
                tvPublishTime.setText(TimeUtil.formatTime(model.getCreatedAt(), TimeUtil.TIME_DETIAL2));
                // Scores are concatenated as they are, e.g. 4.5 and 5 give "综合4.5 / 态度5".
                tvComprehensiveAndAttitude.setText("综合" + model.getComprehensive() + " / 态度" + model.getAttitude());
                tvEffectAndExperience.setText("效果" + model.getTheEffect() + " / 体验" + model.getExperience());
                tvComment.setText(model.getContent());

                boolean addReply = model.isIfReply();
                String replyContent = model.getReply();
                // The reply box shows only when the reply flag is set and the reply text is
                // non-empty; otherwise it is hidden.
                if (addReply && !TextUtils.isEmpty(replyContent)) {
                    flReply.setVisibility(View.VISIBLE);
                    model.getReceiptUserType();
                    // The prefix "教员回复：" is five characters long, so colouring the range 0 to 5
                    // tints exactly the prefix and leaves the reply text in its default colour.
                    tvReplyContent.setText(SpannableStringUtils.setTextForeground("教员回复：" + model.getReply(), 0, 5, "#00AE66"));
                } else {
                    flReply.setVisibility(View.GONE);
                }
            }
            // Runs even when the review model is null, so the placeholder state is applied to
            // every review row that is bound.
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type straight from the backing list, so the position must lie within it.
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Each known type maps to its own layout; these constants must match the ones convert
        // branches on.
        if (viewType == CourseDetailCommentTabData.ITEM_HEAD) {
            return R.layout.fragment_course_detail_comment_tab_head_item;
        } else if (viewType == CourseDetailCommentTabData.ITEM_COMMENT) {
            return R.layout.fragment_course_detail_comment_tab_evaluate_item;
        } else if (viewType == CourseDetailCommentTabData.ITEM_END) {
            return R.layout.fragment_course_detail_comment_tab_end_item;
        }

        // Any other code uses the base adapter's layout.
        return super.getLayoutRes(viewType);
    }
}
