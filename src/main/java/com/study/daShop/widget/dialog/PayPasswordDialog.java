/*
 * Shows a dialog for entering a six-digit payment password. A TextWatcher on the field hands the
 * text to the listener each time an edit leaves it exactly six characters long. The close and
 * forgot-password taps go to the same listener. The listener is optional: without one, typing
 * reports nothing and either tap only dismisses the dialog.
 */
package com.study.daShop.widget.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * 输入支付密码：输满6位即回调 onPassFinish
 */
public class PayPasswordDialog extends BaseCenterDialog {

    /**
     * The check is ==, so text longer than six characters never fires the callback.
     */
    private static final int PASSWORD_LENGTH = 6;

    @BindView(R.id.etPayPassword)
    EditText etPayPassword;

    /**
     * Null until setOnPayClickListener is called. Both the watcher and the click handler read it
     * on every event, so it may be set after bindView.
     */
    private OnPayClickListener onPayClickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pay_password;
    }

    @Override
    public void bindView(View v) {
        // etPayPassword must already be bound when bindView runs, or this line throws a
        // NullPointerException.
        etPayPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "12345" and then "6" calls onPassFinish("123456"). Deleting a
                // digit and retyping it fires again, because the dialog neither clears the field
                // nor dismisses itself.
                if (s.length() == PASSWORD_LENGTH && onPayClickListener != null) {
                    onPayClickListener.onPassFinish(s.toString());
                }
            }
        });
    }

    @OnClick({R.id.tvClose, R.id.tvForgetPassword})
    public void onViewClicked(View view) {
        // With a listener set, neither tap dismisses the dialog; closing it is left to the
        // listener.
        if (onPayClickListener == null) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.tvClose) {
            onPayClickListener.onPayClose();
        } else {
            // Any bound view other than tvClose is the forgot-password view.
            onPayClickListener.onPayForget();
        }
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    public interface OnPayClickListener {
        void onPassFinish(String passWord);

        void onPayClose();

        void onPayForget();
    }
}
