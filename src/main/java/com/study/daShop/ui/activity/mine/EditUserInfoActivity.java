/*
 * A single-field text editor serves four profile fields, and the type passed to start picks the
 * page title, hint, character limit and which view-model save call is made. initView reads the
 * extras and fills the field with the current value. It then installs a watcher that trims input
 * over the limit, refreshes the count label and enables the right title button only while the
 * field has text. Tapping that button calls saveContent. saveSuccess then posts a refresh event,
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.event.RefreshUserInfoEvent;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.EditUserInfoViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

public class EditUserInfoActivity extends DefActivity<EditUserInfoViewModel> {

    /**
     * Extra keys read back in initView; start sets both.
     */
    public static final String TYPE = "type";
    public static final String DEFAULT_CONTENT = "defaultContent";
    /**
     * Type codes for the four edits. Any other value leaves the title and hint empty and
     * limitCount at 0.
     */
    public static final int EDIT_NICKNAME_TYPE = 1;             //修改昵称
    public static final int EDIT_INTRODUCE_TYPE = 2;            //修改简介
    public static final int EDIT_TITLE_TYPE = 3;                //编辑头衔
    public static final int EDIT_BRIGHT_SPOT_TYPE = 4;          //编辑亮点
    @BindView(R.id.title)
    TopTitleView titleView;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvLimitCount)
    TextView tvLimitCount;
    private int type;
    private int limitCount;
    private String defaultContent;

    /**
     * Started for result, so the caller learns of a successful save through RESULT_OK with its
     * request code.
     */
    public static void start(Activity activity, int type, String defaultContent, int requestCode) {
        Intent intent = new Intent(activity, EditUserInfoActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(DEFAULT_CONTENT, defaultContent);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra(TYPE, 0);
        defaultContent = getIntent().getStringExtra(DEFAULT_CONTENT);
        etContent.setText(defaultContent);
        // Gives the right title button a fixed 50 x 24 dp size, converted to pixels for this
        // screen's density.
        ViewGroup.LayoutParams layoutParams = titleView.getTopTitleRightText().getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(this, 50f);
        layoutParams.height = DensityUtil.dp2px(this, 24f);
        titleView.getTopTitleRightText().setLayoutParams(layoutParams);
        setRightBtnStatus();
        String title = "";
        String hint = "";
        if (type == EDIT_NICKNAME_TYPE) {
            limitCount = 20;
            title = "修改昵称";
            hint = "请输入昵称";
        } else if (type == EDIT_INTRODUCE_TYPE) {
            limitCount = 150;
            title = "编辑简介";
            hint = "记录你此刻生活，分享给有趣的人看…";
        } else if (type == EDIT_TITLE_TYPE) {
            limitCount = 15;
            title = "编辑头衔";
            hint = "请输入头衔";
        } else if (type == EDIT_BRIGHT_SPOT_TYPE) {
            limitCount = 30;
            title = "编辑亮点";
            hint = "请输入亮点";
        }

        titleView.setTextTitle(title);


        etContent.setHint(hint);
        // Reads the passed value's length, so defaultContent must be non-null. For example, a
        // 5-character nickname shows 5/20.
        tvLimitCount.setText(defaultContent.length() + "/" + limitCount);

        etContent.addTextChangedListener(new TextWatcher() {
            // Holds the sequence passed to beforeTextChanged; its length is what gets checked
            // against limitCount.
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            private int selectionStart;
            private int selectionEnd;

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                LogUtil.v("selectionStart = " + selectionStart + " selectionEnd = " + selectionEnd);
                // When over the limit, the text from one character before the cursor up to the
                // selection end is deleted. For example, with limit 20 and a 21st character typed
                // at the end, delete(20, 21) drops it. The text is then reapplied and the cursor
                // is moved to temp's length.
                if (temp.length() > limitCount) {
                    toast("最多只能输入" + limitCount + "个字符");
                    s.delete(selectionStart - 1, selectionEnd);
                    etContent.setText(s);
                    etContent.setSelection(temp.length());
                }

                // Runs after every edit, including one that was just trimmed, so the count and
                // button state match the final text.
                tvLimitCount.setText(temp.length() + "/" + limitCount);
                setRightBtnStatus();
            }
        });

        // The listener only saves; emptiness is handled by setRightBtnStatus making the button
        // unclickable.
        titleView.getTopTitleRightText().setOnClickListener(v -> {
            saveContent();
        });
        // setOnClickListener makes the view clickable again, so the button state is recomputed
        // after it to keep an empty field unsaveable.
        setRightBtnStatus();

    }


    /**
     * Both selected and clickable follow whether the field has text, so an empty field shows the
     * button as off and ignores taps.
     */
    private void setRightBtnStatus() {
        titleView.getTopTitleRightText().setSelected(!TextUtils.isEmpty(etContent.getText().toString()));
        titleView.getTopTitleRightText().setClickable(!TextUtils.isEmpty(etContent.getText().toString()));
    }

    /**
     * Picks the view-model save call for the current type; an unknown type saves nothing.
     */
    private void saveContent() {
        String content = etContent.getText().toString();
        if (type == EDIT_NICKNAME_TYPE) {
            getViewModel().saveNickName(content);
        } else if (type == EDIT_INTRODUCE_TYPE) {
            getViewModel().saveIntroduce(content);
        } else if (type == EDIT_TITLE_TYPE) {
            getViewModel().saveTitle(content);
        } else if (type == EDIT_BRIGHT_SPOT_TYPE) {
            getViewModel().saveBrightSpot(content);
        }
    }

    /**
     * The order is post the refresh event, set RESULT_OK for the request code given to start, then
     * close the screen.
     */
    public void saveSuccess() {
        RefreshUserInfoEvent.post();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_edit_desc;
    }

    @Override
    public EditUserInfoViewModel getViewModel() {
        return createViewModel(EditUserInfoViewModel.class);
    }

}
