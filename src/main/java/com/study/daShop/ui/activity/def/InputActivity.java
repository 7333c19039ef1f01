/*
 * Comment composer that is started for a result and returns the typed text under REPLY_CONTENT. A
 * soft-keyboard listener lifts the send bar above the keyboard and closes the screen when the
 * keyboard hides, and tapping the surrounding container also closes it. A text watcher keeps a
 * remaining-character counter and the send icon in step with the input.
 */
package com.study.daShop.ui.activity.def;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.util.KeyBoardUtil;

public class InputActivity extends DefActivity {
    public static final String REPLY_CONTENT = "replyContent";
    /**
     * Soft limit shown by the counter: longer input is not cut off, only flagged.
     */
    public static final int LIMIT_COUNT = 300;
    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;


    //剩余可输入的字数
    @BindView(R.id.tvBeyondNum)
    TextView tvBeyondNum;

    @BindView(R.id.llBottomBtn)
    RelativeLayout rlBottomBtn;

    @BindView(R.id.ivSend)
    ImageView ivSend;

    private InputMethodManager imm;

    @Override
    public void initView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Dismissing this way sets no result, so the caller receives RESULT_CANCELED.
        flContainer.setOnClickListener(view -> {
            KeyBoardUtil.hideInput(this,etContent);
            finish();
        });
        KeyBoardUtil.setListener(this, new KeyBoardUtil.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The bottom margin equals the keyboard height, so an 800-pixel keyboard lifts the
                // send bar 800 pixels and keeps it visible.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlBottomBtn.getLayoutParams();
                layoutParams.bottomMargin = height;
                rlBottomBtn.setLayoutParams(layoutParams);

            }

            @Override
            public void keyBoardHide(int height) {
                KeyBoardUtil.hideInput(InputActivity.this,etContent);
                finish();
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // With 0 characters the counter hides and the plain send icon shows. With 310 the
                // counter reads -10 and takes the over-limit color, since 310 > 300.
                tvBeyondNum.setVisibility(length > 0 ? View.VISIBLE:View.GONE);
                ivSend.setImageResource(length > 0 ? R.drawable.iv_send_beyond_limit_icon:R.drawable.iv_send);
                tvBeyondNum.setText((LIMIT_COUNT - length)+"");
                tvBeyondNum.setTextColor(Color.parseColor(length > LIMIT_COUNT ? "#cd2a2a" : "#3a3a3a"));
            }
        });

    }

    @OnClick(R.id.ivSend)
    public void send(){
        String replyContent= etContent.getText().toString();
        // Empty text keeps the screen open and returns nothing.
        if(TextUtils.isEmpty(replyContent)){
            toast("请输入评论内容");
            return;
        }
        Intent intent=getIntent();
        intent.putExtra(REPLY_CONTENT,replyContent);
        // The reply travels back on the launching intent itself.
        setResult(RESULT_OK,intent);
        finish();
    }

    private void showSoftInput(View view) {
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * The caller must handle requestCode in onActivityResult and read REPLY_CONTENT from the
     * returned intent.
     */
    public static void start(Activity context,int requestCode) {
        context.startActivityForResult(new Intent(context, InputActivity.class),requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_input;
    }
}
