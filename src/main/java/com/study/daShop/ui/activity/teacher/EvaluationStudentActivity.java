/*
 * Lets a teacher rate a student. initView fills the course card, name and avatar from three intent
 * extras: the keys that TeacherOrderChildDetailActivity.toEvaluate puts in. submit sends the order
 * id, the two seek-bar scores and the trimmed remark to the view model.
 * addTeacherEvaluationSuccess, called back when that succeeds, returns RESULT_OK and closes the
 * screen.
 */
package com.study.daShop.ui.activity.teacher;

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
import com.study.daShop.viewModel.EvaluationStudentViewModel;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.CircleImageView;

/**
 * 老师评价学员（学习态度、学习效果和评语）
 */
public class EvaluationStudentActivity extends DefActivity {

    @BindView(R.id.courseView)
    CourseView courseView;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvStudentName)
    TextView tvStudentName;
    @BindView(R.id.sbAttitude)
    CustomSeekBarView sbAttitude;
    @BindView(R.id.sbTheEffect)
    CustomSeekBarView sbTheEffect;
    @BindView(R.id.etContent)
    EditText etContent;

    /**
     * Order summary passed in by the opener; null when the extra is missing, which makes submit
     * refuse.
     */
    private AfterSaleModel info;

    @Override
    public int getLayout() {
        return R.layout.activity_evaluation_student;
    }

    @Override
    public EvaluationStudentViewModel getViewModel() {
        return createViewModel(EvaluationStudentViewModel.class);
    }

    @Override
    public void initView() {
        // If the extra is missing, info stays null and the course card is left unfilled, but the
        // name and avatar are still set below.
        info = (AfterSaleModel) getIntent().getSerializableExtra("teacherCourseOrderData");
        if (info != null) {
            courseView.setData(info);
        }
        tvStudentName.setText(getIntent().getStringExtra("studentName"));
        AppImageUtil.loadHead(ivAvatar, getIntent().getStringExtra("studentHeadUrl"));
    }

    @OnClick(R.id.tvSubmit)
    public void submit() {
        // Without info there is no order id to send, so no request is made.
        if (info == null) {
            toast("无效订单");
            return;
        }
        EvaluationParam param = new EvaluationParam();
        param.setOrderId(info.getOrderId());
        param.setAttitude(sbAttitude.getScore());
        param.setTheEffect(sbTheEffect.getScore());
        // Trimmed, so a remark made only of spaces is sent as an empty string.
        param.setContent(etContent.getText().toString().trim());
        getViewModel().addTeacherEvaluation(param);
    }

    public void addTeacherEvaluationSuccess() {
        toast("评价成功");
        // RESULT_OK makes the order detail screen that started this one reload its data.
        setResult(RESULT_OK);
        finish();
    }
}
