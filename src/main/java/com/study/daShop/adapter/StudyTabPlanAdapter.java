/*
 * Shows a study plan list in which type 0 entries become lesson cards and any other type becomes
 * an empty-state row. A lesson card shows the time range, course name, teaching method, teacher
 * and address. The teaching method, the sign status and the distance from now to the lesson start
 * then decide the status label and which of the sign and submit buttons appear and are enabled.
 * Three shared click listeners find the row through an index tag on the button. Sign and submit go
 * to a StudyTabPlanListener, while contact opens the phone dialer.
 */
package com.study.daShop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.study.daShop.R;
import com.study.daShop.adapter.data.StudyTabPlanData;
import com.study.daShop.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.List;

public class StudyTabPlanAdapter extends BaseAdapter<StudyTabPlanData> {

    /**
     * When null, sign and submit clicks are dropped after the null-item check.
     */
    private StudyTabPlanListener listener;

    /**
     * One instance serves all rows. The R.id.tag_index tag gives an index into data at click time,
     * and an entry whose item is null does nothing.
     */
    private View.OnClickListener signClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag(R.id.tag_index);
            StudyTabPlanData planData = data.get(index);
            if (planData.item == null) {
                return;
            }
            if (listener != null) {
                listener.clickSignAction(index, planData);
            }
        }
    };

    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag(R.id.tag_index);
            StudyTabPlanData planData = data.get(index);
            if (planData.item == null) {
                return;
            }
            if (listener != null) {
                listener.clickSubmitAction(index, planData);
            }
        }
    };

    /**
     * Skips the listener and dials the teaching user phone of the clicked row directly.
     */
    private View.OnClickListener contactClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag(R.id.tag_index);
            StudyTabPlanData planData = data.get(index);
            if (planData.item == null) {
                return;
            }
            callPhone(v.getContext(), planData.item.getTeachingUserPhone());
        }
    };

    public StudyTabPlanAdapter(List<StudyTabPlanData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, StudyTabPlanData item) {
        // Only type 0 is filled; other types use the empty-state layout and need no data.
        if (item.getType() == 0) {
            showTabPlanItem(holder, item);
        }
    }

    private void showTabPlanItem(BaseHolder holder, StudyTabPlanData item) {
        // A type 0 entry without a lesson item is not filled, and the click listeners ignore it
        // too.
        if (item.item == null) {
            return;
        }
        TextView tvTime = (TextView) holder.getView(R.id.text_class_time);
        // Start and end times are each formatted with TimeUtil.CHAT_TIME and joined as start ~
        // end.
        tvTime.setText(String.format("%s ~ %s",
                TimeUtil.formatTime(item.item.getStartCourseTime(), TimeUtil.CHAT_TIME),
                TimeUtil.formatTime(item.item.getEndCourseTime(), TimeUtil.CHAT_TIME)));

        TextView nameTv = (TextView) holder.getView(R.id.text_class_name);
        nameTv.setText(String.format("课程名称：%s", item.item.getCourseName()));

        TextView typeTv = (TextView) holder.getView(R.id.text_class_type);
        // Teaching method 1 gets the 学员上门 label and every other value gets 教员上门, matching the two
        // status switches below.
        if (item.item.getTeachingMethods() == 1) {
            typeTv.setText("授课方式：学员上门");
        } else {
            typeTv.setText("授课方式：教员上门");
        }

        TextView teacherTv = (TextView) holder.getView(R.id.text_user_name);
        teacherTv.setText(String.format("授课教员：%s", item.item.getTeachingUserName()));

        TextView addressTv = (TextView) holder.getView(R.id.text_address);
        addressTv.setText(String.format("上课地点：%s", item.item.getAddressName()));

        TextView contactTv = (TextView) holder.getView(R.id.text_contact_teacher);
        TextView signTv = (TextView) holder.getView(R.id.text_sign_action);
        TextView submitTv = (TextView) holder.getView(R.id.text_submit_action);
        // The absolute adapter position at bind time is stored on all three buttons for the shared
        // listeners.
        contactTv.setTag(R.id.tag_index, holder.getAbsoluteAdapterPosition());
        signTv.setTag(R.id.tag_index, holder.getAbsoluteAdapterPosition());
        submitTv.setTag(R.id.tag_index, holder.getAbsoluteAdapterPosition());

        signTv.setOnClickListener(signClickListener);
        submitTv.setOnClickListener(submitClickListener);
        contactTv.setOnClickListener(contactClickListener);

        // Contact stays enabled; sign and submit are enabled or disabled per status below.
        setCanClick(contactTv, true);
        TextView statusTv = (TextView) holder.getView(R.id.text_status);
        // The colour is reset on every bind because only status 3 changes it; without this reset,
        // a reused row would keep the green.
        statusTv.setTextColor(Color.parseColor("#ffcd2a2a"));
        if (item.item.getTeachingMethods() == 1) {
            switch (item.item.getSignStatus()) {
                case 1:
                    // Milliseconds from lesson start to now: negative before the start, positive
                    // after it.
                    long time = System.currentTimeMillis() - item.item.getStartCourseTime();
                    // One hour either side counts as the first branch, e.g. a 10:00 lesson at 9:30
                    // gives -30 min. At 8:00 the value is -2 h, so sign shows but is disabled. At
                    // 12:00 the value is +2 h, and the last branch acts like the first.
                    if (Math.abs(time) < 60 * 60 * 1000){
                        //差距1小时
                        statusTv.setText("未签到");
                        signTv.setVisibility(View.VISIBLE);
                        setCanClick(signTv, true);
                        submitTv.setVisibility(View.GONE);
                    }else if (time < 0){
                        statusTv.setText("时间未到");
                        signTv.setVisibility(View.VISIBLE);
                        setCanClick(signTv, false);
                        submitTv.setVisibility(View.GONE);
                    }else {
                        statusTv.setText("未签到");
                        signTv.setVisibility(View.VISIBLE);
                        setCanClick(signTv, true);
                        submitTv.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    statusTv.setText("待确认");
                    signTv.setVisibility(View.VISIBLE);
                    setCanClick(signTv, false);
                    submitTv.setVisibility(View.GONE);
                    break;
                case 3:
                    statusTv.setTextColor(Color.parseColor("#00AE66"));
                    statusTv.setText("已确认");
                    signTv.setVisibility(View.GONE);
                    // The three-argument form sets clickable and selected separately; both are
                    // false here.
                    setCanClick(signTv, false, false);
                    submitTv.setVisibility(View.GONE);
                    break;
            }
        } else {
            //教员上门
            switch (item.item.getSignStatus()) {
                // In this branch the sign button is hidden in every case, and submit is enabled
                // only at sign status 2.
                case 1:
                    long time = System.currentTimeMillis() - item.item.getStartCourseTime();
                    // Uses the same one-hour window as above, but all three outcomes show submit
                    // disabled; only the label differs.
                    if (Math.abs(time) < 60 * 60 * 1000){
                        //差距1小时之内
                        statusTv.setText("待教员签到");
                        signTv.setVisibility(View.GONE);
                        submitTv.setVisibility(View.VISIBLE);
                        setCanClick(submitTv, false);
                    }else if (time < 0){
                        statusTv.setText("时间未到");
                        signTv.setVisibility(View.GONE);
                        submitTv.setVisibility(View.VISIBLE);
                        setCanClick(submitTv, false);
                    }else {
                        statusTv.setText("待教员签到");
                        signTv.setVisibility(View.GONE);
                        submitTv.setVisibility(View.VISIBLE);
                        setCanClick(submitTv, false);
                    }
                    break;
                case 2:
                    statusTv.setText("待确认");
                    signTv.setVisibility(View.GONE);
                    submitTv.setVisibility(View.VISIBLE);
                    setCanClick(submitTv, true);
                    break;
                case 3:
                    statusTv.setTextColor(Color.parseColor("#00AE66"));
                    statusTv.setText("已确认");
                    signTv.setVisibility(View.GONE);
                    submitTv.setVisibility(View.GONE);
                    break;
            }
        }

    }


    /**
     * Keeps the selected and clickable states equal: both true or both false.
     */
    private void setCanClick(TextView textView, boolean canClick) {
        if (canClick) {
            textView.setSelected(true);
            textView.setClickable(true);
        } else {
            textView.setSelected(false);
            textView.setClickable(false);
        }
    }

    private void setCanClick(TextView textView, boolean isClickable, boolean isSelected) {
        textView.setSelected(isSelected);
        textView.setClickable(isClickable);

    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, and either shows a toast. Otherwise
     * ACTION_DIAL opens the dialer with the number filled in, without placing the call.
     */
    public void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            AppToastUtil.toast("无效电话");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * The entry type is the view type, and getLayoutRes maps it to a layout.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    public void setListener(StudyTabPlanListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        // View type 0 is the lesson card; any other view type gets the empty-state layout.
        if (viewType == 0) {
            return R.layout.item_study_tab_plan;
        } else {
            return R.layout.item_study_tab_plan_none;
        }
    }

    /**
     * Called only when the clicked entry has a non-null item, with its index in data.
     */
    public interface StudyTabPlanListener {
        void clickSignAction(int position, StudyTabPlanData data);

        void clickSubmitAction(int position, StudyTabPlanData data);
    }
}
