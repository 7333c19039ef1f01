/*
 * Screen where a teacher asks for a new teaching category. It shows a category-name field and a
 * reason field, and on submit passes both values, trimmed, to the view model's
 * applyCategoryRecord.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.ApplyForTeachTypeViewModel;

/**
 * 申请新的授课类目
 */
public class ApplyForTeachTypeActivity extends DefActivity {

    @BindView(R.id.etCategoryName)
    EditText etCategoryName;
    @BindView(R.id.etApplyReason)
    EditText etApplyReason;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ApplyForTeachTypeActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_for_teach_type;
    }

    @Override
    public ApplyForTeachTypeViewModel getViewModel() {
        return createViewModel(ApplyForTeachTypeViewModel.class);
    }

    @Override
    public void initView() {
    }

    @OnClick(R.id.tvSubmit)
    public void submit() {
        // Text made only of spaces arrives as an empty string. No input is checked here; any
        // validation happens in the view model.
        getViewModel().applyCategoryRecord(etCategoryName.getText().toString().trim(),
                etApplyReason.getText().toString().trim());
    }
}
