/*
 * Middle step of creating a course. It takes a CreateCourseParam, checks on every resume whether
 * the teacher has set free time, and lets the next step open UploadNewTeacherCourseInfoActivity
 * only once that check passes, with the param marked as not a draft. The title's right text saves
 * the same param as a draft instead. tvSetFreeTime opens SetFreeTimeForCourseActivity, and coming
 * back from it triggers the check again.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.TeacherCheckIfSetCourseTimeModel;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.SetClassTimeViewModel;

/**
 * 辅导课的上课时间：学员按老师设置的空闲时间预约，这一步确认老师已设置空闲时间
 */
public class SetClassTimeActivity extends DefActivity {

    /**
     * Extra key used by start and read back in initView.
     */
    public static final String CREATE_COURSE_PARAM = "createCourseParam";

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.tvFreeTimeStatus)
    TextView tvFreeTimeStatus;
    @BindView(R.id.tvNextStep)
    TextView tvNextStep;

    private CreateCourseParam createCourseParam;

    public static void start(Activity activity, CreateCourseParam createCourseParam) {
        Intent intent = new Intent(activity, SetClassTimeActivity.class);
        intent.putExtra(CREATE_COURSE_PARAM, createCourseParam);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_set_class_time;
    }

    @Override
    public SetClassTimeViewModel getViewModel() {
        return createViewModel(SetClassTimeViewModel.class);
    }

    @Override
    public void initView() {
        // Null when the extra is missing; both the draft save and the next step check for that.
        createCourseParam = (CreateCourseParam) getIntent().getSerializableExtra(CREATE_COURSE_PARAM);
        title.getTopTitleRightText().setOnClickListener(v -> {
            if (createCourseParam == null) {
                toast("无效课程数据，无法保存");
                return;
            }
            getViewModel().saveDraft(createCourseParam);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().checkIfSetCourseTime();
    }

    public void checkIfSetCourseTimeResult(TeacherCheckIfSetCourseTimeModel model) {
        // A null model counts as not set; the selected state of tvNextStep mirrors the result.
        boolean isSet = model != null && model.isIfSetCourseTime();
        tvFreeTimeStatus.setText(isSet ? "已设置空闲时间" : "尚未设置空闲时间");
        tvNextStep.setSelected(isSet);
    }

    @OnClick({R.id.tvSetFreeTime, R.id.tvNextStep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSetFreeTime:
                SetFreeTimeForCourseActivity.start(this);
                break;
            case R.id.tvNextStep:
                if (createCourseParam == null) {
                    toast("无效课程数据");
                    return;
                }
                // The gate reads the view model's flag, not the button's selected state, so both
                // must be kept in step by the view model.
                if (!getViewModel().isSetCourseTime) {
                    toast("请先设置空闲时间");
                    return;
                }
                // Cleared so that the param passed to the next screen is no longer flagged as a
                // draft.
                createCourseParam.setIfDrafts(false);
                UploadNewTeacherCourseInfoActivity.start(this, createCourseParam);
                break;
        }
    }
}
