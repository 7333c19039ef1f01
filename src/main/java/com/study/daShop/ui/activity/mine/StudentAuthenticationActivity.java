/*
 * 学生认证: a form for the student's name and sex that sends them to StudentAuthenticationViewModel.
 * When start passes a non-negative authId, the existing record is loaded and
 * getIdentityAuthSuccess fills the form. A text watcher enables submit only while the name is
 * non-empty. Submit sends the name and sex code 1 or 2, and getApplyStudentAuthSuccess returns
 * RESULT_OK to the caller.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.model.IdentityAuthModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.StudentAuthenticationViewModel;

/**
 * 学生认证
 */
public class StudentAuthenticationActivity extends DefActivity {


  @BindView(R.id.etName)
  EditText etName;
  @BindView(R.id.tvMan)
  TextView tvMan;
  @BindView(R.id.tvWoman)
  TextView tvWoman;
  @BindView(R.id.tvSubmit)
  TextView tvSubmit;

  /**
   * 标识性别 1 男  2 女
   */
  private int sex=-1;

  @Override
  public int getLayout() {
    return R.layout.activity_student_authentication;
  }


  public static final String AUTH_ID = "authId";

  /**
   * authId is a boxed Long; a null value makes getLongExtra return its -1 default, so no record is
   * loaded.
   */
  public static void start(Activity activity, int requestCode, Long authId) {
    Intent intent = new Intent(activity,StudentAuthenticationActivity.class);
    intent.putExtra(AUTH_ID,authId);
    activity.startActivityForResult(intent,requestCode);
  }

  private long authId;

  @Override
  public void initView() {
    authId = getIntent().getLongExtra(AUTH_ID,-1L);
    // Only a non-negative id triggers loading an existing record.
    if (authId > -1) {
      getViewModel().getIdentityAuth(authId);
    }

    // Male starts selected, so exactly one sex is selected unless a loaded record changes that.
    tvMan.setSelected(true);
    // Submit starts disabled until a name is typed or a record is loaded.
    setSubmitStatus(false);
    //监听内容是否输入
    etName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // Enables submit only while the name is non-empty.
        setSubmitStatus(!TextUtils.isEmpty(etName.getText().toString()));
      }
    });
  }

  /**
   * 设置提交按钮状态
   */
  private void setSubmitStatus(boolean isCheck) {
    // setClickable blocks taps on submit; setSelected puts the view in its selected state to
    // match.
    tvSubmit.setClickable(isCheck);
    tvSubmit.setSelected(isCheck);
  }

  @Override
  public StudentAuthenticationViewModel getViewModel() {
    return createViewModel(StudentAuthenticationViewModel.class);
  }

  @OnClick({R.id.tvMan, R.id.tvWoman})
  public void selectSex(View view) {
    // Clears both options before selecting the tapped one, so the two choices stay exclusive.
    tvMan.setSelected(false);
    tvWoman.setSelected(false);
    view.setSelected(true);
  }

  public void getIdentityAuthSuccess(IdentityAuthModel model) {
    if (model != null) {
      etName.setText(model.getName());
      // Sex code 1 selects male and 2 selects female; any other code leaves both unselected, and
      // submit then sends 2 because tvMan is not selected.
      tvMan.setSelected(model.getSex() == 1);
      tvWoman.setSelected(model.getSex() == 2);
      // setText above already ran the text watcher; this line then forces submit on for the
      // prefilled form.
      setSubmitStatus(true);
    }
  }


  public void getApplyStudentAuthSuccess() {
    //提交成功 返回上一界面
    setResult(RESULT_OK);
    finish();
  }

  @OnClick(R.id.tvSubmit)
  public void onViewClicked() {
    String name=etName.getText().toString();
    // Sex is taken from the male option: selected sends 1, anything else sends 2.
    getViewModel().applyStudentAuth(name,tvMan.isSelected() ? 1 : 2);
  }
}
