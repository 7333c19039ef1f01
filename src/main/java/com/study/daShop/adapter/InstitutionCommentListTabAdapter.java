/*
 * Shows an institution's comment tab, where each entry is either a real evaluation row or a
 * placeholder. getItemViewType returns the entry's own type, and getLayoutRes maps ITEM_DATA to
 * the evaluation layout and any other type to the no-data layout. convert fills only the
 * evaluation rows through showItem. showItem masks the reviewer's nickname, shows the four scores,
 * the comment and an optional reply header, and makes the info area open the reviewer's member
 * page.
 */
package com.study.daShop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.InstitutionCommentListTabData;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.study.daShop.util.StringUtil;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.EmptyView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.util.List;

public class InstitutionCommentListTabAdapter extends BaseAdapter<InstitutionCommentListTabData> {

    public InstitutionCommentListTabAdapter(List<InstitutionCommentListTabData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, InstitutionCommentListTabData item) {
        // Only ITEM_DATA rows are filled. Other types inflate the no-data layout chosen in
        // getLayoutRes.
        if (item.getType() == InstitutionCommentListTabData.ITEM_DATA) {
            showItem(holder, item);
        } else if (item.getType() == 2) {

        }
    }

    /**
     * All views are looked up before the null check, so the layout has to contain every id even
     * when there is no evaluation.
     */
    private void showItem(BaseHolder holder, InstitutionCommentListTabData item) {
        CircleImageView civAvatar = (CircleImageView) holder.getView(R.id.civAvatar);
        TextView tvStudentName = (TextView) holder.getView(R.id.tvStudentName);
        TextView tvPublishTime = (TextView) holder.getView(R.id.tvPublishTime);
        TextView tvComprehensiveAndAttitude = (TextView) holder.getView(R.id.tvComprehensiveAndAttitude);
        TextView tvEffectAndExperience = (TextView) holder.getView(R.id.tvEffectAndExperience);
        TextView tvComment = (TextView) holder.getView(R.id.tvComment);
        TextView tvReplyContent = (TextView) holder.getView(R.id.tvReplyContent);
        FrameLayout flReply = (FrameLayout) holder.getView(R.id.flReply);
        EmptyView emptyView = (EmptyView) holder.getView(R.id.emptyView);
        View llInfo = holder.getView(R.id.llInfo);

        EvaluationModel evaluationModel = item.getEvaluationModel();
        // A null model leaves the reused row's old text in place; only the empty view is hidden
        // below.
        if (evaluationModel != null) {
            // The user id is stored as a tag so the listener can read it back as a long on a tap.
            llInfo.setTag(R.id.tag_id, evaluationModel.getUserId());
            llInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to long expects the tag to hold a boxed Long, which is what
                    // getUserId was stored as.
                    long memberId = (long) v.getTag(R.id.tag_id);
                    MemberHomeActivity.startMember(v.getContext(), memberId);
                }
            });
            AppImageUtil.loadLogo(holder.itemView.getContext(), civAvatar, evaluationModel.getHeadImgUrl());
            String studentName = evaluationModel.getNickname();
            if (!TextUtils.isEmpty(studentName)) {
                // Short names keep only the first character plus an asterisk: "Li" becomes "L*"
                // and a one-letter name "A" becomes "A*". Names of three or more characters go
                // through StringUtil.nameMask instead.
                if (studentName.length() < 3) {
                    studentName = studentName.substring(0, 1) + "*";
                } else {
                    studentName = StringUtil.nameMask(studentName);
                }
                // An empty nickname skips setText, so a recycled row keeps the previous reviewer's
                // name.
                tvStudentName.setText(studentName);
            }
            tvPublishTime.setText(TimeUtil.formatTime(evaluationModel.getCreatedAt(), TimeUtil.TIME_DETIAL2));
            tvComprehensiveAndAttitude.setText("综合" + evaluationModel.getComprehensive() + " / 态度" + evaluationModel.getAttitude());
            tvEffectAndExperience.setText("效果" + evaluationModel.getTheEffect() + " / 体验" + evaluationModel.getExperience());
            tvComment.setText(evaluationModel.getContent());
            boolean ifReply = evaluationModel.isIfReply();
            String reply = evaluationModel.getReply();
            // The reply block shows only when the flag is set and the reply text is non-empty.
            // Either condition failing hides it.
            if (ifReply && !TextUtils.isEmpty(reply)) {
                flReply.setVisibility(View.VISIBLE);
                // The header text reflects who replied: receipt user type 1 gets the tutor label
                // and every other value gets the institution label.
                tvReplyContent.setText(evaluationModel.getReceiptUserType() == 1 ? "导师回复" : "机构回复");
            } else {
                flReply.setVisibility(View.GONE);
            }
        }

        // The evaluation row's embedded empty view is always hidden, because this row type shows
        // real data.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == InstitutionCommentListTabData.ITEM_DATA) {
            return R.layout.fragment_course_detail_comment_tab_evaluate_item;
        } else {
            return R.layout.item_data_none;
        }
    }

}
