/*
 * Lets a teacher build the class shifts of a course being created. Each shift is a picker row in
 * llClassTimeContainer, sized to the course's class count and per-class length. The course data
 * arrives as a serializable intent extra, and any shifts it already holds are re-added as rows.
 * Both the next-step button and the title's right-hand text run createParam, which reads every row
 * back into the course data and rejects incomplete rows. Next step then passes the data on to the
 * upload screen marked as not a draft, while the title action hands it to the view model's
 * saveDraft.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.param.CourseShiftsReqsBean;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.ClassTimePickerView;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.ClassTimeSettingViewModel;
import com.solvitor.commonlib.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassTimeSettingActivity extends DefActivity {


    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.llClassTimeContainer)
    LinearLayout llClassTimeContainer;
    @BindView(R.id.ivAddShift)
    TextView ivAddShift;
    @BindView(R.id.tvNextStep)
    TextView tvNextStep;


    public static final String CREATE_COURSE_PARAM = "createCourseParam";
    // 每次课时长（分钟）
    private int courseTime = 2 * 60;
    // 一共多少节次课
    private int courseSize = 2;

    /**
     * 包装的参数
     */
    private CreateCourseParam createCourseParam;

    private List<CourseShiftsReqsBean> courseShiftsReqsBeanList;

    @Override
    public ClassTimeSettingViewModel getViewModel() {
        return createViewModel(ClassTimeSettingViewModel.class);
    }

    @Override
    public void initView() {
        // Without the extra, the defaults of 120 minutes and 2 classes stay and createCourseParam
        // stays null, which saveDraft checks for.
        if (getIntent().getSerializableExtra(CREATE_COURSE_PARAM) != null) {
            createCourseParam =
                    (CreateCourseParam) getIntent().getSerializableExtra(CREATE_COURSE_PARAM);
            courseTime =
                    createCourseParam.getCourseHour() * 60 + createCourseParam.getCourseMinute();
            courseSize = createCourseParam.getTotalClassHour();
        }
        LogUtil.v(String.format("每节课时间%s,一共%s课程", courseTime, courseSize));
        courseShiftsReqsBeanList = new ArrayList<>();
        tvNextStep.setSelected(true);
        title.getTopTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDraft();
            }
        });
        // Rebuilds one row per shift already stored in the course data, in stored order.
        if (createCourseParam!=null && createCourseParam.getCourseShiftsReqs()!=null){
            List<CourseShiftsReqsBean> courseShiftsReqsBeanList =
                    createCourseParam.getCourseShiftsReqs();
            for (CourseShiftsReqsBean item : courseShiftsReqsBeanList) {
                addClassShift(item);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_class_time_setting;
    }

    public static void start(Activity activity, CreateCourseParam createCourseParam) {
        Intent intent = new Intent(activity, ClassTimeSettingActivity.class);
        intent.putExtra(CREATE_COURSE_PARAM, createCourseParam);
        activity.startActivity(intent);
    }


    @OnClick({R.id.ivAddShift, R.id.tvNextStep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAddShift:
                addClassShift(null);
                break;
            case R.id.tvNextStep:
                packageParam();
                break;
            default:
                break;
        }
    }

    /**
     * 验证创建 param 数据
     * @return true表示创建成功，false失败
     */
    private boolean createParam() {
        // The shift list is rebuilt from the rows on screen on every call, so deleted rows drop
        // out. Each row must yield a bean whose time count equals courseSize; for example, with
        // courseSize 2 a row holding one time is rejected. The first bad row stops the loop with a
        // toast.
        int size = llClassTimeContainer.getChildCount();
        if (courseShiftsReqsBeanList != null) {
            courseShiftsReqsBeanList.clear();
        } else {
            courseShiftsReqsBeanList = new ArrayList<>();
        }

        for (int i = 0; i < size; i++) {
            ClassTimePickerView view =
                    (ClassTimePickerView) llClassTimeContainer.getChildAt(i);
            CourseShiftsReqsBean courseShiftReqsBean = view.getCourseShiftReqsBean();
            if (courseShiftReqsBean == null) {
                toast("请填写完整班次时间");
                return false;
            }
            if (courseShiftReqsBean.getCourseShiftsTimeReqSize() != courseSize) {
                // 如果时间和班次个数不对应
                toast("请设置完整的上课时间");
                return false;
            }
            LogUtil.v("班次数据 courseShiftReqsBean = " + courseShiftReqsBean.toString());
            courseShiftsReqsBeanList.add(courseShiftReqsBean);
        }
        // The course data is updated before the empty check, so with no rows it ends up holding an
        // empty list while false is returned.
        createCourseParam.setCourseShiftsReqs(courseShiftsReqsBeanList);
        if (courseShiftsReqsBeanList==null || courseShiftsReqsBeanList.isEmpty()){
            toast("请填充班次数据");
            return false;
        }

        return true;
    }

    /**
     * 包装一个参数传递
     */
    private void packageParam() {
        // 表示没创建成功，不能继续
        if (!createParam()) {
            return;
        }

        // Cleared before moving to the upload step, so this path never forwards the data as a
        // draft.
        createCourseParam.setIfDrafts(false);
        UploadNewTeacherCourseInfoActivity.start(this, createCourseParam);
    }


    /**
     * 添加
     *
     * @param courseShiftsReqsBean 可以为空，也可以为初始化模型
     */
    private void addClassShift(CourseShiftsReqsBean courseShiftsReqsBean) {
        // Inflated without a parent and added afterwards, so the root layout attributes in the
        // row's XML are not applied.
        ClassTimePickerView classTimePickerView =
                (ClassTimePickerView) LayoutInflater.from(this).inflate(R.layout.layout_class_time_picker_view,
                        null);
        llClassTimeContainer.addView(classTimePickerView);
        // Sized to the class count and per-class length before any preset times are applied on the
        // last line of this method.
        classTimePickerView.initCourseSize(courseSize, courseTime);
        // Deleting a row renumbers the remaining ones so their shift numbers stay consecutive.
        classTimePickerView.getDeleteShiftView().setOnClickListener(v -> {
            llClassTimeContainer.removeView(classTimePickerView);
            afreshClassShift();
        });
        // Rows are renumbered before preset times are applied; a null bean is passed through to
        // initSelectTime as given.
        afreshClassShift();
        classTimePickerView.initSelectTime(courseShiftsReqsBean);
    }


    private void afreshClassShift() {
        int size = llClassTimeContainer.getChildCount();
        // Numbers the rows from 1 in container order; for example, after the second of three rows
        // is deleted, the former third row becomes 2.
        for (int i = 1; i <= size; i++) {
            ClassTimePickerView view =
                    (ClassTimePickerView) llClassTimeContainer.getChildAt(i - 1);
            view.setClassShift(i);
        }
    }

    private void saveDraft() {
        // Saving needs course data from the intent, and it also needs every row to pass
        // createParam's checks.
        if (createCourseParam == null) {
            toast("无效课程数据，无法保存");
            return;
        }
        if (!createParam()) {
            return;
        }
        getViewModel().saveDraft(createCourseParam);

    }

}
