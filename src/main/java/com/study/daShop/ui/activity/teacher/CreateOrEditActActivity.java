/*
 * Form that creates a group-buy activity or, when the intent carries an activity id above 0, edits
 * one. In edit mode, initView asks the view model for details, which arrive in
 * getActivityDetailSuccess and fill the fields. Start and end times are picked through the view
 * model, which returns the chosen text to setBeginAndEndTime. The course comes back from
 * SelectCourseActivity through onActivityResult. submit validates the form and sends one
 * CreateActivityParam to updateActivity or createActivity, and the view model then calls
 * createSuccess or updateSuccess.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvitor.commonlib.util.AppTimeUtil;
import com.study.daShop.R;
import com.study.daShop.event.RefreshActivityEvent;
import com.study.daShop.httpdata.model.ActivityDetailModel;
import com.study.daShop.httpdata.param.CreateActivityParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.CreateActViewModel;

import java.util.Date;
import java.util.List;

/**
 * 创建 / 编辑团购活动（编辑时带 extra "activityId"）
 */
public class CreateOrEditActActivity extends DefActivity {

    public static final String ACTIVITY_ID = "activityId";
    /**
     * Request code that onActivityResult matches to recognise the course picker's reply.
     */
    private static final int SELECT_COURSE_CODE = 0x01;

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.etActivityName)
    EditText etActivityName;
    @BindView(R.id.etReturnRate)
    EditText etReturnRate;
    @BindView(R.id.etFullGroupNum)
    EditText etFullGroupNum;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvCourse)
    TextView tvCourse;

    /**
     * These default to 0, which submit treats as not chosen. An activityId of 0 means create mode.
     */
    private long activityId;
    private long courseId;
    private long startTime;
    private long endTime;

    public static void start(Activity activity, Long activityId) {
        Intent intent = new Intent(activity, CreateOrEditActActivity.class);
        if (activityId != null) {
            // The extra is added only for a non-null id, so initView's default of 0 selects create
            // mode.
            intent.putExtra(ACTIVITY_ID, (long) activityId);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_create_or_edit_act;
    }

    @Override
    public CreateActViewModel getViewModel() {
        return createViewModel(CreateActViewModel.class);
    }

    @Override
    public void initView() {
        activityId = getIntent().getLongExtra(ACTIVITY_ID, 0);
        if (activityId > 0) {
            title.setTextTitle("编辑活动");
            getViewModel().getActivityDetail(activityId);
        }
    }

    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.tvCourse, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
            case R.id.tvEndTime:
                getViewModel().getActivityTime(view);
                break;
            case R.id.tvCourse:
                SelectCourseActivity.start(this, SELECT_COURSE_CODE, false);
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    private void submit() {
        String name = etActivityName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入活动名称");
            return;
        }
        if (TextUtils.isEmpty(etReturnRate.getText().toString().trim())) {
            toast("请输入返利率");
            return;
        }
        if (TextUtils.isEmpty(etFullGroupNum.getText().toString().trim())) {
            toast("请输入满团人数");
            return;
        }
        // A value of 0 or less means the time was not picked or, from setBeginAndEndTime, its text
        // did not parse.
        if (startTime <= 0 || endTime <= 0) {
            toast("请选择活动时间");
            return;
        }
        if (courseId <= 0) {
            toast("请选择参与课程");
            return;
        }
        // toDouble and toInt give -1 for text that is no number; the fields take no minus sign.
        double returnRate = toDouble(etReturnRate);
        int fullGroupNum = toInt(etFullGroupNum);
        // Example: "abc" as the return rate gives -1 and stops here. Blank fields were already
        // caught by the checks above.
        if (returnRate == -1 || fullGroupNum == -1) {
            toast("请输入正确的数字");
            return;
        }
        CreateActivityParam param = new CreateActivityParam();
        // The id is null when creating, so one param type serves both calls below.
        param.setId(activityId > 0 ? Long.valueOf(activityId) : null);
        param.setName(name);
        param.setReturnRate(returnRate);
        param.setFullGroupNum(fullGroupNum);
        param.setStartTime(startTime);
        param.setEndTime(endTime);
        param.setCourseId(courseId);
        if (activityId > 0) {
            getViewModel().updateActivity(param);
        } else {
            getViewModel().createActivity(param);
        }
    }

    private double toDouble(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private int toInt(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void setBeginAndEndTime(View view, String time) {
        // The text is parsed with the TIME_DETIAL2 pattern. If it does not parse, the stored value
        // becomes 0 while the text still shows, so submit asks for the time again.
        Date date = AppTimeUtil.formatTime(time, TimeUtil.TIME_DETIAL2);
        long value = date == null ? 0 : date.getTime();
        ((TextView) view).setText(time);
        // Any view other than tvStartTime is treated as the end time, so only the two time views
        // may be passed in.
        if (view.getId() == R.id.tvStartTime) {
            startTime = value;
        } else {
            endTime = value;
        }
    }

    public void getActivityDetailSuccess(ActivityDetailModel model) {
        if (model == null) {
            return;
        }
        etActivityName.setText(model.getName());
        etReturnRate.setText(String.valueOf(model.getReturnRate()));
        etFullGroupNum.setText(String.valueOf(model.getFullGroupNum()));
        startTime = model.getStartTime();
        endTime = model.getEndTime();
        // Loaded times are shown in the same TIME_DETIAL2 pattern that setBeginAndEndTime parses.
        tvStartTime.setText(TimeUtil.formatTime(startTime, TimeUtil.TIME_DETIAL2));
        tvEndTime.setText(TimeUtil.formatTime(endTime, TimeUtil.TIME_DETIAL2));
        courseId = model.getCourseId();
        // A course id of 0 or less leaves the course text as it was.
        if (courseId > 0) {
            tvCourse.setText(model.getCourseName());
        }
    }

    public void createSuccess() {
        toast("创建成功");
        // Only creation posts RefreshActivityEvent; an edit just returns RESULT_OK to the caller.
        RefreshActivityEvent.post();
        setResult(RESULT_OK);
        finish();
    }

    public void updateSuccess() {
        toast("修改成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_COURSE_CODE && resultCode == RESULT_OK && data != null) {
            // The picker returns a serializable list under "ids", and only its first entry is
            // used. A missing or empty list leaves the earlier course unchanged.
            List<Long> ids = (List<Long>) data.getSerializableExtra("ids");
            if (ids != null && !ids.isEmpty()) {
                courseId = ids.get(0);
                tvCourse.setText("已选择课程（ID：" + courseId + "）");
            }
        }
    }
}
