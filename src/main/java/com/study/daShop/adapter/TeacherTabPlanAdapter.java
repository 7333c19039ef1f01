/*
 * Shows a teacher's class schedule, where each entry is either a plan card or a placeholder chosen
 * by its type. A plan card lists time, course, student and address. Its status text and the
 * enabled state of the sign-in and submit buttons come from the teaching method, the sign status
 * and how far the current time is from the class start. Three shared click listeners find the row
 * through an index tag set during binding. Sign-in and submit taps go to a StudyTabPlanListener,
 * and the contact button opens the phone dialer inside the adapter.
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

public class TeacherTabPlanAdapter extends BaseAdapter<StudyTabPlanData> {

  /**
   * Receives sign-in and submit taps. The contact-student button is handled inside the adapter
   * instead.
   */
  private StudyTabPlanListener listener;
  
  /**
   * One listener instance serves every row. It reads the row index from the R.id.tag_index tag,
   * fetches that entry from data, and drops the tap if the entry has no item.
   */
  private View.OnClickListener signClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      int index = (int) view.getTag(R.id.tag_index);
      StudyTabPlanData data = TeacherTabPlanAdapter.this.data.get(index);
      if (data.item == null) {
        return;
      }
      if (TeacherTabPlanAdapter.this.listener != null) {
        TeacherTabPlanAdapter.this.listener.clickSignAction(index, data);
      }
    }
  };
  
  private View.OnClickListener submitClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      int index = (int) view.getTag(R.id.tag_index);
      StudyTabPlanData data = TeacherTabPlanAdapter.this.data.get(index);
      if (data.item == null) {
        return;
      }
      if (TeacherTabPlanAdapter.this.listener != null) {
        TeacherTabPlanAdapter.this.listener.clickSubmitAction(index, data);
      }
    }
  };

  /**
   * Opens the dialer with the tapped row's student phone through callPhone rather than the
   * external listener.
   */
  private View.OnClickListener contactClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      int index = (int) view.getTag(R.id.tag_index);
      StudyTabPlanData data = TeacherTabPlanAdapter.this.data.get(index);
      if (data.item == null) {
        return;
      }
      callPhone(view.getContext(), data.item.getUserPhone());
    }
  };


  public TeacherTabPlanAdapter(List<StudyTabPlanData> data) {
    super(data);
  }

  @Override
  protected void convert( BaseHolder holder, StudyTabPlanData item) {

    // Only type 0 entries are bound. Any other type uses the placeholder layout chosen in
    // getLayoutRes and receives no data.
    if (item.getType() == 0) {
      showTabPlanItem(holder, item);
    }
  }

  /**
   * Fills the text fields, tags the three buttons with the absolute adapter position, and then
   * picks the status text and button states from the teaching method and sign status.
   */
  private void showTabPlanItem(BaseHolder holder, StudyTabPlanData data) {
    if (data.item == null) {
      return;
    }

    TextView text = (TextView) holder.getView(R.id.text_class_time);
    text.setText(String.format("%s ~ %s", TimeUtil.formatTime(data.item.getStartCourseTime(), TimeUtil.CHAT_TIME), TimeUtil.formatTime(data.item.getEndCourseTime(), TimeUtil.CHAT_TIME)));
    text = (TextView) holder.getView(R.id.text_class_name);
    text.setText(String.format("课程名称：%s", data.item.getCourseName()));
    TextView classType = (TextView) holder.getView(R.id.text_class_type);
    if (data.item.getTeachingMethods() == 1) {
      classType.setText("授课方式：学员上门");
    } else {
      classType.setText("授课方式：教员上门");
    }
    text = (TextView) holder.getView(R.id.text_user_name);
    text.setText(String.format("上课学员：%s", data.item.getUserName()));
    text = (TextView) holder.getView(R.id.text_address);
    text.setText(String.format("上课地点：%s", data.item.getAddressName()));

    TextView contactTeacher = (TextView) holder.getView(R.id.text_contact_teacher);
    TextView signAction = (TextView) holder.getView(R.id.text_sign_action);
    TextView submitAction = (TextView) holder.getView(R.id.text_submit_action);

    contactTeacher.setText("联系学员");
    contactTeacher.setTag(R.id.tag_index, holder.getAbsoluteAdapterPosition());
    signAction.setTag(R.id.tag_index, holder.getAbsoluteAdapterPosition());
    submitAction.setTag(R.id.tag_index, holder.getAbsoluteAdapterPosition());

    signAction.setOnClickListener(signClickListener);
    submitAction.setOnClickListener(submitClickListener);
    contactTeacher.setOnClickListener(contactClickListener);
    // setCanClick has to run after setOnClickListener, because attaching a listener makes a view
    // clickable again. Calling it earlier would be undone.
    setCanClick(contactTeacher, true);
    TextView status = (TextView) holder.getView(R.id.text_status);
    // Red is the default label colour, and only sign status 3 switches it to green.
    status.setTextColor(Color.parseColor("#ffcd2a2a"));
    // When the student comes to the teacher, the teacher never signs in. The submit button is
    // shown but disabled in status 1, enabled in status 2 and hidden in status 3.
    if (data.item.getTeachingMethods() == 1) {//学员上门
      int signStatus = data.item.getSignStatus();
      switch (signStatus) {
        case 1:{
          // differ is the current time minus the start time in milliseconds, and anything within
          // one hour either side counts as not signed in. For example, with a 10:00 start, 09:30
          // gives -30 min and takes the first branch, 08:00 gives -2 h and shows time not reached,
          // and 12:00 gives +2 h and takes the last branch.
          long differ = System.currentTimeMillis() - data.item.getStartCourseTime();
          if (Math.abs(differ) < (60 * 60 * 1000L)) {
            status.setText("未签到");
            signAction.setVisibility(View.GONE);
            submitAction.setVisibility(View.VISIBLE);

            setCanClick(submitAction, false);
          } else if (differ < 0) {
            status.setText("时间未到");
            signAction.setVisibility(View.GONE);
            submitAction.setVisibility(View.VISIBLE);
            setCanClick(submitAction, false);
          } else {
            status.setText("未签到");
            signAction.setVisibility(View.GONE);
            submitAction.setVisibility(View.VISIBLE);
            setCanClick(submitAction, false);
          }
          break;
        }
        case 2:{
          status.setText("待确认");
          signAction.setVisibility(View.GONE);
          submitAction.setVisibility(View.VISIBLE);
          setCanClick(submitAction, true);
          break;
        }
        case 3:{
          status.setTextColor(Color.parseColor("#00AE66"));
          status.setText("已确认");
          signAction.setVisibility(View.GONE);
          submitAction.setVisibility(View.GONE);

          break;
        }
      }
    } else {
      // When the teacher travels to the student, the sign-in button appears in status 1 and is
      // disabled only when the time is more than an hour before the start. Status 2 and status 3
      // hide both buttons.
      int signStatus = data.item.getSignStatus();
      switch (signStatus) {
        case 1:{
          long differ = System.currentTimeMillis() - data.item.getStartCourseTime();
          if (Math.abs(differ) < (60 * 60 * 1000L)) {
            status.setText("未签到");
            signAction.setVisibility(View.VISIBLE);
            setCanClick(signAction, true);
            submitAction.setVisibility(View.GONE);
          } else if (differ < 0) {
            status.setText("时间未到");
            signAction.setVisibility(View.VISIBLE);
            setCanClick(signAction, false);

            submitAction.setVisibility(View.GONE);
          } else {
            status.setText("未签到");
            signAction.setVisibility(View.VISIBLE);
            setCanClick(signAction, true);
            submitAction.setVisibility(View.GONE);
          }
          break;
        }
        case 2:{
          status.setText("待确认");
          signAction.setVisibility(View.GONE);
          submitAction.setVisibility(View.GONE);
          
          break;
        }
        case 3:{
          status.setTextColor(Color.parseColor("#00AE66"));
          status.setText("已确认");
          signAction.setVisibility(View.GONE);
          submitAction.setVisibility(View.GONE);
          
          break;
        }
      }
    }
  }

  /**
   * Keeps the selected flag equal to the clickable flag, so selected-state styling tracks whether
   * taps are accepted.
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
  
  /**
   * ACTION_DIAL opens the dialer with the number filled in but does not place the call. An empty
   * or null number shows a toast instead.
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
   * The entry's own type is the view type, and getLayoutRes maps it to a layout: 0 is the plan
   * card and every other value is the placeholder.
   */
  @Override
  public int getItemViewType(int position) {
    return data.get(position).getType();
  }

  @Override
  public int getLayoutRes(int viewType) {
    if (viewType == 0) {
      return R.layout.item_study_tab_plan;
    }
    return R.layout.item_study_tab_plan_none;
  }

  public interface StudyTabPlanListener {
    void clickSignAction(int position, StudyTabPlanData data);
    void clickSubmitAction(int position, StudyTabPlanData data);
  }

  public void setListener(StudyTabPlanListener listener) {
    this.listener = listener;
  }
}
