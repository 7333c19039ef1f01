/*
 * Shows one custom course's detail as a list made of a header row and rows for the teachers who
 * took the order. getItemViewType returns each data item's type, getLayoutRes maps TITLE to the
 * header layout and anything else to the teacher layout, and convert fills the matching views. The
 * header and the teacher rows both call setTeacherInfo, which branches again on the item type to
 * pick the receipt to show and the controls that appear. The isEmpty flag, set from outside, turns
 * every non-header row into a waiting message instead of teacher data. Clicks reach the host
 * through two optional listeners.
 */
package com.study.daShop.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.CustomCourseDetailData;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.CustomCourseDetailModel;
import com.study.daShop.httpdata.model.IntentReceiptRspBean;
import com.study.daShop.ui.activity.mine.StudentCommunicateRecordActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.TextViewItemLayout;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

import java.util.List;

public class StudentCustomCourseDetailAdapter extends BaseAdapter<CustomCourseDetailData> {
    /**
     * convert reads this for every non-header row, so a change takes effect only when rows are
     * bound again.
     */
    private boolean isEmpty;

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public StudentCustomCourseDetailAdapter(List<CustomCourseDetailData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, CustomCourseDetailData item) {
        // Header rows read everything from getHeaderData. The else branch handles every other
        // type.
        if (item.getType() == CustomCourseDetailData.TITLE) {
            TextView tvCourseName = holder.getView(R.id.tvCourseName);
            TextView tvStatus = holder.getView(R.id.tvStatus);
            TextViewItemLayout tvCourseNo = holder.getView(R.id.tvCourseNo);
            TextViewItemLayout tvCourseType = holder.getView(R.id.tvCourseType);
            TextViewItemLayout tvClassArea = holder.getView(R.id.tvClassArea);
            TextViewItemLayout tvTeachingMethods = holder.getView(R.id.tvTeachingMethods);
            TextViewItemLayout tvCourseTime = holder.getView(R.id.tvCourseTime);
            TextViewItemLayout tvAllCourseTime = holder.getView(R.id.tvAllCourseTime);
            TextViewItemLayout tvIntendClassTime = holder.getView(R.id.tvIntendClassTime);
            TextViewItemLayout tvIntendClassSlotTimes = holder.getView(R.id.tvIntendClassSlotTimes);
            TextViewItemLayout tvLearningLevel = holder.getView(R.id.tvLearningLevel);
            TextViewItemLayout tvCourseExpectation = holder.getView(R.id.tvCourseExpectation);
            TextViewItemLayout tvCoursePrice = holder.getView(R.id.tvCoursePrice);
            TextViewItemLayout tvPublishTime = holder.getView(R.id.tvPublishTime);
            FrameLayout flSelectedTeacher = holder.getView(R.id.flSelectedTeacher);
            View vDivider = holder.getView(R.id.vDivider);
            ImageView ivQuestionTip = holder.getView(R.id.ivQuestionTip);

            CustomCourseDetailModel headerData = item.getHeaderData();

            tvCourseName.setText(headerData.getName());
            tvStatus.setText(getStatus(headerData.getStatus()));
            tvStatus.setTextColor(getStatusColor(headerData.getStatus()));
            tvCourseNo.setRightText(headerData.getCustomCourseNo());
            tvCourseType.setRightText(headerData.getCategoryName());
            tvClassArea.setRightText(headerData.getRegionName());
            tvTeachingMethods.setRightText(getTeachingMethods(headerData.getTeachingMethods()));
            // The question tip shows only for status 2, the same rule the list adapter uses.
            ivQuestionTip.setVisibility(headerData.getStatus() == 2 ? View.VISIBLE : View.GONE);

            // Same joining rule as the list row: 2 hours and 0 minutes gives "2小时", and 0 and 0
            // leaves it empty.
            int hour = headerData.getCourseTimeHour();
            int minute = headerData.getCourseTimeMinute();
            String courseTime = "";
            if (hour > 0) {
                courseTime = hour + "小时";
            }
            if (minute > 0) {
                courseTime += minute + "分";
            }
            tvCourseTime.setRightText(courseTime);
            tvAllCourseTime.setRightText(headerData.getTotalClassHour() + "课时");
            tvIntendClassTime.setRightText(getIntentClassTime(headerData.getIntendClassTime()));
            tvIntendClassSlotTimes.setRightText(getIntentClassTimeSlots(headerData.getIntendClassTimeSlots()));
            tvLearningLevel.setRightText(headerData.getLearningLevel());
            tvCourseExpectation.setRightText(headerData.getCourseExpectation());

            // Unlike the list row, the whole price text goes in as plain right text with no
            // recolouring. 60.0 and 90.0 give "60.0-90.0元/课时".
            double lowestPrice = headerData.getLowestPrice();
            double highestPrice = headerData.getHighestPrice();
            String priceStr = "";
            if (lowestPrice > 0) {
                priceStr = lowestPrice + "-";
            }
            if (highestPrice > 0) {
                priceStr += highestPrice;
            }
            tvCoursePrice.setRightText(priceStr + "元/课时");
            // The raw creation time is logged, then formatted with the same detailed pattern used
            // for reply times.
            LogUtil.v("gmtCreate = " + headerData.getGmtCreate());
            tvPublishTime.setRightText(TimeUtil.formatTime(headerData.getGmtCreate(), TimeUtil.TIME_DETIAL));

            // When the header carries a selected receipt, setTeacherInfo fills the embedded
            // teacher panel. It looks up its views through this same holder, so they come from the
            // header layout.
            if (headerData.getIntentReceiptRsp() != null) {
                flSelectedTeacher.setVisibility(View.VISIBLE);
                vDivider.setVisibility(View.VISIBLE);
                setTeacherInfo(holder, item);
            } else {
                flSelectedTeacher.setVisibility(View.GONE);
                vDivider.setVisibility(View.GONE);
            }

            ivQuestionTip.setOnClickListener(view -> {
                if (onClickQuestionTipListener != null) {
                    onClickQuestionTipListener.onClickQuestion();
                }
            });
        } else {
            RelativeLayout rlItem = holder.getView(R.id.rlItem);
            EmptyView emptyView = holder.getView(R.id.emptyView);

            // While isEmpty is set, the row hides its teacher content and shows the waiting
            // message. setTeacherInfo is skipped, so the row's receipt data is not read.
            if (isEmpty) {
                rlItem.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setTitle("未有人接单，请静候消息");
            } else {
                setTeacherInfo(holder, item);
                rlItem.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills one teacher block from a receipt. For the header, the receipt is the course's selected
     * one, and the select button and divider are hidden. For a teacher row, the receipt is the
     * row's own content data, shown with the count heading and the select button.
     */
    private void setTeacherInfo(BaseHolder holder, CustomCourseDetailData item) {
        CircleImageView ivAvatar = holder.getView(R.id.ivAvatar);
        TextView tvSelectedTeacher = holder.getView(R.id.tvSelectedTeacher);
        TextView tvSelectHim = holder.getView(R.id.tvSelectHim);
        TextView tvTeacherName = holder.getView(R.id.tvTeacherName);
        TextView tvTeachedTime = holder.getView(R.id.tvTeachedTime);
        TextView tvAddress = holder.getView(R.id.tvAddress);
        TextView tvUnitClassPrice = holder.getView(R.id.tvUnitClassPrice);
        TextView tvUserType = holder.getView(R.id.tvUserType);
        TextView tvReply = holder.getView(R.id.tvReply);
        TextView tvReplyContent = holder.getView(R.id.tvReplyContent);
        TextView tvReplyCount = holder.getView(R.id.tvReplyCount);
        TextView tvReplyTime = holder.getView(R.id.tvReplyTime);
        View divider = holder.getView(R.id.divider);

        IntentReceiptRspBean intentReceiptRsp;
        if (item.getType() == CustomCourseDetailData.TITLE) {
            CustomCourseDetailModel headerData = item.getHeaderData();
            tvSelectHim.setVisibility(View.GONE);
            intentReceiptRsp = headerData.getIntentReceiptRsp();
            divider.setVisibility(View.GONE);
        } else {
            intentReceiptRsp = item.getContentData();
            tvSelectedTeacher.setText("接单人数(" + item.getIntentReceiptNum() + ")：");
            // The count heading appears only on the row at layout position 1, so it shows once
            // instead of repeating on each teacher.
            tvSelectedTeacher.setVisibility(holder.getLayoutPosition() == 1 ? View.VISIBLE : View.GONE);
            // A row already marked selected hides its select button. Any other row passes its
            // receipt object to the select listener when tapped.
            tvSelectHim.setVisibility(item.isSelected() ? View.GONE : View.VISIBLE);

            tvSelectHim.setOnClickListener(view -> {
                if (onSelectTeacherListener != null) {
                    onSelectTeacherListener.onSelectTeacher(intentReceiptRsp);
                }
            });
        }

        // From here both branches share the same filling code, so intentReceiptRsp comes from
        // whichever branch ran above.
        AppImageUtil.load(ivAvatar.getContext(), ivAvatar, intentReceiptRsp.getHeadImgUrl());
        tvTeacherName.setText(intentReceiptRsp.getUserName());
        tvTeachedTime.setText("已教" + intentReceiptRsp.getTaughtClassHour() + "课时  |");
        tvUnitClassPrice.setText("  价格：" + intentReceiptRsp.getPrice() + "元/课时");
        tvAddress.setText(intentReceiptRsp.getAddress());

        int notReadCount = intentReceiptRsp.getNotReadCount();
        // The unread badge is hidden at zero or below, but its text is still set, so a recycled
        // view never keeps an old count.
        tvReplyCount.setVisibility(notReadCount > 0 ? View.VISIBLE : View.GONE);
        tvReplyCount.setText(notReadCount + "");
        List<IntentReceiptRspBean.IntentReceiptCommunicationRspsBeanX> intentReceiptCommunicationRsps =
                intentReceiptRsp.getIntentReceiptCommunicationRsps();
        // Only the last communication in the list is previewed. With a null or empty list the
        // reply views are cleared.
        if (intentReceiptCommunicationRsps != null && intentReceiptCommunicationRsps.size() > 0) {
            IntentReceiptRspBean.IntentReceiptCommunicationRspsBeanX intentReceiptCommunicationRsp =
                    intentReceiptCommunicationRsps.get(intentReceiptCommunicationRsps.size() - 1);
            // A userType of 1 gives the student label, and any other value gives the teacher
            // label. A message whose userId matches the signed-in user is relabelled "我：" whatever
            // its type.
            tvUserType.setText(intentReceiptCommunicationRsp.getUserType() == 1 ? "学员：" : "教员：");
            if (intentReceiptCommunicationRsp.getUserId() == AppUserUtil.getInstance().getUserId()) {
                tvUserType.setText("我：");
            }
            tvReplyContent.setText(intentReceiptCommunicationRsp.getContent());
            tvReplyTime.setText(TimeUtil.formatTime(intentReceiptCommunicationRsp.getGmtCreate(), TimeUtil.TIME_DETIAL));
        } else {
            tvUserType.setText("");
            tvReplyContent.setText("");
            tvReplyTime.setText("");
        }
        // Opens the communication record for this receipt's id. The view's context is cast to
        // Activity, so the adapter has to be shown inside views whose context is an Activity.
        tvReply.setOnClickListener(view -> StudentCommunicateRecordActivity.start((Activity) view.getContext(),
                intentReceiptRsp.getId()));
    }

    /**
     * Builds one line per slot: 1 is morning, 2 is afternoon and any other value is evening. For
     * example, [1, 3] gives a morning line and an evening line.
     */
    private String getIntentClassTimeSlots(List<Integer> intentClassTimeSlots) {
        StringBuffer stringBuffer = new StringBuffer();
        // This early return also keeps the final substring from running on an empty buffer, where
        // length minus one would be negative.
        if (intentClassTimeSlots == null || intentClassTimeSlots.size() <= 0) {
            return "";
        }

        for (Integer slot : intentClassTimeSlots) {
            if (slot == 1) {
                stringBuffer.append("早上:约9:00~12:00");
                stringBuffer.append("\n");
            } else if (slot == 2) {
                stringBuffer.append("下午:约14:00~17:00");
                stringBuffer.append("\n");
            } else {
                stringBuffer.append("夜晚:约18:00~20:00");
                stringBuffer.append("\n");
            }
        }

        // Each slot appended a newline, and this drops the last one so the text ends without a
        // blank line.
        return stringBuffer.substring(0, stringBuffer.length() - 1);
    }

    /**
     * Same mapping as the list adapter: status 3, status 4 and any unknown value share one color.
     */
    private int getStatusColor(int status) {
        if (status == 1) {
            return Color.parseColor("#FD8440");
        } else if (status == 2) {
            return Color.parseColor("#CD2A2A");
        } else if (status == 3) {
            return Color.parseColor("#00AE66");
        } else if (status == 4) {
            return Color.parseColor("#00AE66");
        }
        return Color.parseColor("#00AE66");
    }

    private OnSelectTeacherListener onSelectTeacherListener;

    /**
     * The value returned here is the viewType passed to getLayoutRes, so a data item's type picks
     * both its layout and its branch in convert.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    public void setOnClickQuestionTipListener(OnClickQuestionTipListener onClickQuestionTipListener) {
        this.onClickQuestionTipListener = onClickQuestionTipListener;
    }

    private OnClickQuestionTipListener onClickQuestionTipListener;

    public void setOnSelectTeacherListener(OnSelectTeacherListener onClickSelectTeacher) {
        this.onSelectTeacherListener = onClickSelectTeacher;
    }

    /**
     * Receives the tapped row's receipt object rather than a position.
     */
    public interface OnSelectTeacherListener {
        void onSelectTeacher(IntentReceiptRspBean intentReceiptRsp);
    }

    /**
     * 1 means weekdays and 2 means weekends. Any other value means either is fine.
     */
    private String getIntentClassTime(int intentClassTime) {
        return intentClassTime == 1 ? "工作日" : intentClassTime == 2 ? "周末" : "工作日、周末皆可";
    }

    private String getTeachingMethods(int teachingMethods) {
        return teachingMethods == 1 ? "学员上门" : teachingMethods == 2 ? "教员上门" : "学员、教员上门皆可";
    }

    /**
     * An unknown status yields an empty label.
     */
    private String getStatus(int status) {
        return status == 1 ? "发布中" : status == 2 ? "待支付" : status == 3 ? "已完成" : status == 4 ? "已关闭" : "";
    }

    @Override
    public int getLayoutRes(int viewType) {
        // TITLE inflates the header. Every other type inflates the teacher row.
        return viewType == CustomCourseDetailData.TITLE ? R.layout.layout_custom_course_detail_header_view :
                R.layout.layout_custom_course_detail_teacher_item;
    }

    /**
     * Only the header's question tip fires this, and it passes no position.
     */
    public interface OnClickQuestionTipListener {
        void onClickQuestion();
    }
}
