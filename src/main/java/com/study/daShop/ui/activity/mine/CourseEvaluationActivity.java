/*
 * Lets a student rate an order's course and leave a comment. The caller passes an AfterSaleModel
 * through start, and initView shows it in courseView. submit gathers four scores and the trimmed
 * text into an EvaluationParam keyed by the order id and hands it to the view model; submitSuccess
 * reports RESULT_OK and closes the screen.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.param.EvaluationParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.CustomSeekBarView;
import com.study.daShop.viewModel.CourseEvaluationViewModel;

/**
 * 学员评价课程
 */
public class CourseEvaluationActivity extends DefActivity {

    /**
     * Extra key written by start and read back in initView.
     */
    private static final String COURSE_INFO = "courseInfo";

    @BindView(R.id.courseView)
    CourseView courseView;
    @BindView(R.id.sbAttitude)
    CustomSeekBarView sbAttitude;
    @BindView(R.id.sbExperience)
    CustomSeekBarView sbExperience;
    @BindView(R.id.sbInstitution)
    CustomSeekBarView sbInstitution;
    @BindView(R.id.sbTheEffect)
    CustomSeekBarView sbTheEffect;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private AfterSaleModel info;

    public static void start(Activity activity, AfterSaleModel info, int requestCode) {
        Intent intent = new Intent(activity, CourseEvaluationActivity.class);
        intent.putExtra(COURSE_INFO, info);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_course_evaluation;
    }

    @Override
    public CourseEvaluationViewModel getViewModel() {
        return createViewModel(CourseEvaluationViewModel.class);
    }

    @Override
    public void initView() {
        info = (AfterSaleModel) getIntent().getSerializableExtra(COURSE_INFO);
        if (info != null) {
            courseView.setData(info);
        }
        // Marks the submit text as selected so it is drawn in that state from the start.
        tvSubmit.setSelected(true);
    }

    @OnClick(R.id.tvSubmit)
    public void submit() {
        // Without the model there is no order id, so nothing is sent.
        if (info == null) {
            toast("无效订单");
            return;
        }
        EvaluationParam param = new EvaluationParam();
        param.setOrderId(info.getOrderId());
        param.setAttitude(sbAttitude.getScore());
        param.setExperience(sbExperience.getScore());
        param.setInstitution(sbInstitution.getScore());
        param.setTheEffect(sbTheEffect.getScore());
        // Trimmed, so a comment of only spaces is sent as an empty string.
        param.setContent(etContent.getText().toString().trim());
        getViewModel().addStudentEvaluation(param);
    }

    public void submitSuccess() {
        toast("评价成功");
        setResult(RESULT_OK);
        finish();
    }
}
