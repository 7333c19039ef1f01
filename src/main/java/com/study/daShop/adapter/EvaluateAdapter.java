/*
 * Binds teacher evaluation entries into rows showing the reviewer's avatar, name, time, four
 * scores, comment and, when present, the reply. The avatar and name share a click listener that
 * opens the reviewer's home page, choosing the page type by the current app user type. A reply
 * button, shown only for entries without a reply, reports its row position through
 * OnClickReplyListener.
 */
package com.study.daShop.adapter;

import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.TeacherEvaluationModel;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.study.daShop.util.AppUtil;
import com.study.daShop.util.SpannableStringUtils;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.util.List;

public class EvaluateAdapter extends BaseAdapter<TeacherEvaluationModel> {

    public EvaluateAdapter(List<TeacherEvaluationModel> data) {
        super(data);
    }

    /**
     * Receives the layout position of the row whose reply button was pressed, as recorded when
     * that row was bound.
     */
    public interface OnClickReplyListener {
        void onReply(int position);
    }

    private OnClickReplyListener onClickReplyListener;

    public void setOnClickReplyListener(OnClickReplyListener onClickReplyListener) {
        this.onClickReplyListener = onClickReplyListener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_evaluate_item;
    }


    public View.OnClickListener clickUser = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long userId = (long) v.getTag(R.id.tag_id);
            // When the app user is the student type, the reviewer opens as a member page;
            // otherwise the reviewer opens as a student page.
            if (AppUtil.get().isStuType()) {
                MemberHomeActivity.startMember(v.getContext(), userId);
            } else {
                MemberHomeActivity.startStu(v.getContext(), userId);
            }

        }
    };

    @Override
    protected void convert(BaseHolder holder, TeacherEvaluationModel item) {
        TextView tvReply = holder.getView(R.id.tvReply);
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvPublishTime = holder.getView(R.id.tvPublishTime);
        TextView tvComprehensiveAndExperience = holder.getView(R.id.tvComprehensiveAndExperience);
        TextView tvAttitudeAndEffect = holder.getView(R.id.tvAttitudeAndEffect);
        TextView tvComment = holder.getView(R.id.tvComment);
        TextView tvReplyContent = holder.getView(R.id.tvReplyContent);
        CircleImageView ivAvatar = holder.getView(R.id.ivAvatar);
        // Both clickable views carry the user id as a tag for clickUser, which unboxes it as a
        // long.
        ivAvatar.setTag(R.id.tag_id, item.getUserId());
        tvUserName.setTag(R.id.tag_id, item.getUserId());

        ivAvatar.setOnClickListener(clickUser);
        tvUserName.setOnClickListener(clickUser);

        AppImageUtil.load(ivAvatar.getContext(), ivAvatar, item.getHeadImgUrl());

        tvUserName.setText(item.getNickname());
        tvPublishTime.setText(TimeUtil.formatTime(item.getCreatedAt(), TimeUtil.TIME_DETIAL));
        tvComprehensiveAndExperience.setText("综合" + item.getComprehensive() + " / 体验" + item.getExperience());
        tvAttitudeAndEffect.setText("态度" + item.getAttitude() + " / 效果" + item.getTheEffect());
        tvComment.setText(item.getContent());

        boolean ifReply = item.isIfReply();

        // The reply button and the reply text are complements, so an entry with isIfReply true
        // shows only the reply text.
        tvReply.setVisibility(ifReply ? View.GONE : View.VISIBLE);
        tvReplyContent.setVisibility(ifReply ? View.VISIBLE : View.GONE);
        String replyContent = "我的回复：" + item.getReply();
        // The span from 0 to 4 lies inside the fixed prefix, so only the label is tinted and the
        // reply itself keeps the default color.
        tvReplyContent.setText(SpannableStringUtils.setTextForeground(replyContent, 0, 4, "#00AE66"));
        // The position is stored at bind time, so it reflects the row's place when the row was
        // last bound.
        tvReply.setTag(holder.getLayoutPosition());
        tvReply.setOnClickListener(clickReply);
    }

    private View.OnClickListener clickReply = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view without a position tag is ignored, and nothing is reported when no reply
            // listener is set.
            if (v.getTag() == null) {
                return;
            }
            Integer position = (Integer) v.getTag();
            if (onClickReplyListener != null) {
                onClickReplyListener.onReply(position);
            }
        }
    };

}
