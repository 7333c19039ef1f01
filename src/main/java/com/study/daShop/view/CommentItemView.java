/*
 * Renders one course evaluation: avatar, masked name, time, four scores, the comment and an
 * optional reply. showData looks the views up again on every call from the layout inflated at
 * construction. A null item leaves them as they were, except that the empty view is still hidden.
 */
package com.study.daShop.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.util.StringUtil;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.widget.CircleImageView;

public class CommentItemView extends FrameLayout {
  public CommentItemView(@NonNull Context context) {
    super(context);
    init(context);
  }

  public CommentItemView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CommentItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // Passing this as root attaches the layout's views as children, so showData can find them by
    // id.
    LayoutInflater.from(context).inflate(R.layout.view_course_detail_comment_tab_evaluate_item, this);
  }

  public void showData(EvaluationModel item) {

    CircleImageView civAvatar = findViewById(R.id.civAvatar);
    TextView tvStudentName = findViewById(R.id.tvStudentName);
    TextView tvPublishTime = findViewById(R.id.tvPublishTime);
    TextView tvComprehensiveAndAttitude = findViewById(R.id.tvComprehensiveAndAttitude);
    TextView tvEffectAndExperience = findViewById(R.id.tvEffectAndExperience);
    TextView tvComment = findViewById(R.id.tvComment);
    TextView tvReplyContent = findViewById(R.id.tvReplyContent);
    FrameLayout flReply = findViewById(R.id.flReply);
    EmptyView emptyView = findViewById(R.id.emptyView);
    View llInfo = findViewById(R.id.llInfo);

    if (item != null) {
      AppImageUtil.loadLogo(getContext(), civAvatar, item.getHeadImgUrl());
      String name = item.getNickname();
      if (!TextUtils.isEmpty(name)) {
        // Short names keep their first character and gain one star ("A" → "A*", "AB" → "A*");
        // names of three or more characters go to StringUtil.nameMask.
        if (name.length() < 3) {
          tvStudentName.setText(name.substring(0, 1) + "*");
        } else {
          tvStudentName.setText(StringUtil.nameMask(name));
        }
      }
      tvPublishTime.setText(TimeUtil.formatTime(item.getCreatedAt(), TimeUtil.TIME_DETIAL));
      // The four scores are paired into two lines, 综合 with 态度 and 效果 with 体验, each number turned
      // to text by NumberUtil.toStr.
      tvComprehensiveAndAttitude.setText("综合" + NumberUtil.toStr(item.getComprehensive()) + " / 态度" + NumberUtil.toStr(item.getAttitude()));
      tvEffectAndExperience.setText("效果" + NumberUtil.toStr(item.getTheEffect()) + " / 体验" + NumberUtil.toStr(item.getExperience()));
      tvComment.setText(item.getContent());


      boolean ifReply = item.isIfReply();
      String strReply = item.getReply();
      // The reply block shows only when the item is marked replied and the reply text is
      // non-empty; failing either hides it.
      if (!ifReply || TextUtils.isEmpty(strReply)) {
        flReply.setVisibility(GONE);
      } else {
        flReply.setVisibility(VISIBLE);
        tvReplyContent.setText(item.getReceiptUserType() == 1 ? "导师回复" : "机构回复");
        // pageReplyType 0 gives the 教员回复 prefix; any other value gives 学员回复.
        String plyStr = item.pageReplyType == 0 ? "教员回复" : "学员回复";
        // strReply is HTML-encoded before it is placed into the HTML, so it shows as plain text.
        tvReplyContent.setText(Html.fromHtml(String.format("<font color='#0AA0FE'>%s:</font>%s", plyStr, TextUtils.htmlEncode(strReply))));
      }
    }
    // Runs even for a null item, so the empty view is hidden on every call.
    emptyView.setVisibility(GONE);
  }
}
