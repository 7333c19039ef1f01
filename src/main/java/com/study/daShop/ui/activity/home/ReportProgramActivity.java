/*
 * Lets the user report a course. The course id arrives as an Intent extra from start. submit
 * checks that a reason is chosen and a description is typed, then passes a ReportCourseRecordParam
 * to the view model. addComplainSuccess is the success hook: it toasts and closes the screen.
 */
package com.study.daShop.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.study.daShop.R;
import com.study.daShop.httpdata.param.ReportCourseRecordParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.ReportProgramViewModel;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 举报课程：选择举报原因并填写说明
 */
public class ReportProgramActivity extends DefActivity {

    private static final String ID = "ID";

    @BindView(R.id.rg_reason)
    RadioGroup rgReason;
    @BindView(R.id.edit_content)
    EditText editContent;

    private long courseId;

    public static void start(Context context, long courseId) {
        Intent intent = new Intent(context, ReportProgramActivity.class);
        intent.putExtra(ID, courseId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_report_program;
    }

    @Override
    public ReportProgramViewModel getViewModel() {
        return createViewModel(ReportProgramViewModel.class);
    }

    @Override
    public void initView() {
        // Falls back to -1 when the activity was started without the extra.
        courseId = getIntent().getLongExtra(ID, -1);
    }

    @OnClick(R.id.tvSubmit)
    public void submit() {
        // getCheckedRadioButtonId returns -1 when no reason is checked, and findViewById then
        // yields null, which the check below turns into a toast and an early return.
        RadioButton checked = findViewById(rgReason.getCheckedRadioButtonId());
        if (checked == null) {
            toast("请选择举报原因");
            return;
        }
        // Trimming means text made only of spaces counts as empty and is rejected.
        String content = editContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请填写举报说明");
            return;
        }
        ReportCourseRecordParam param = new ReportCourseRecordParam();
        param.setCourseId(courseId);
        // The chosen reason's label and the trimmed text are joined with a full-width colon into
        // one string; for example, reason A and text "bad" give "A：bad".
        param.setContent(checked.getText() + "：" + content);
        getViewModel().addReportCourseRecord(param);
    }

    public void addComplainSuccess() {
        toast("举报成功");
        finish();
    }
}
