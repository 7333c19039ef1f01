/*
 * A centred confirmation dialog whose title, content, button labels, HTML mode and
 * one-or-two-button layout are fixed through its Builder before it is shown. bindView copies those
 * settings onto the ButterKnife-bound views. Hidden title or content views get their spacing
 * adjusted. A click on either button reports to an optional Callback and then always closes the
 * dialog.
 */
package com.study.daShop.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

/**
 * 通用选择对话框，支持自定义标题，内容，左右按钮文案,支援单按钮和双按钮模式
 * （默认双按钮模式）
 */
public class CommonCenterDialog extends BaseCenterDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_common_center;
    }


    /**
     * Click results supplied through setCallback; the Builder does not carry it, so it must be set
     * on the built dialog.
     */
    public interface Callback {

        /**
         * 取消事件
         */
        void onCancel();

        /**
         * 确定事件
         */
        void onConfirm();
    }

    /**
     * Lets callers implement only onConfirm, which suits single-button dialogs that have no cancel
     * action.
     */
    public abstract static class CallbackWithNoCancel implements Callback {

        @Override
        public void onCancel() {
        }
    }

    /**
     * 标题
     */
    private String title;

    /**
     * 是否是html文本
     */
    private boolean isHtml = false;
    /**
     * 内容
     */
    private String content;

    /**
     * 左按钮文案
     */
    private String leftButtonText;

    /**
     * 右按钮文案
     */
    private String rightButtonText;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    private Callback callback;

    private boolean singleButton;

    /**
     * Private, so instances come only from Builder.build; the callback stays null until
     * setCallback is called.
     */
    private CommonCenterDialog(Builder builder) {
        this.title = builder.title;
        this.content = builder.content;
        this.leftButtonText = builder.leftButtonText;
        this.rightButtonText = builder.rightButtonText;
        this.singleButton = builder.singleButton;
        this.isHtml = builder.isHtml;
    }

    @Override
    public void bindView(View v) {
        //让布局背景透明，让我们自定义的布局展示出来
        Window window = getDialog().getWindow();
        // A colour of 0 is fully transparent, so the window's default background does not cover
        // the layout's own rounded background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Touching outside closes the dialog without going through onViewClicked, so neither
        // callback method runs in that case.
        getDialog().setCanceledOnTouchOutside(true); // 点击外部消失
        // 设置标题和内容
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        if (isHtml) {
            tvContent.setText(Html.fromHtml(content));
        } else {
            tvContent.setText(content);
        }
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            tvTitle.setText(content);
        }

        // With the title hidden, the content gets a 21dp top margin in place of the title's
        // spacing. The cast means tvContent must stay a direct child of a LinearLayout in
        // dialog_common_center.
        if (tvTitle.getVisibility() == View.GONE && !TextUtils.isEmpty(content)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dp2px(getContext(), 21f);
            tvContent.setLayoutParams(layoutParams);
        }

        // 取消按钮设置
        tvCancel.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        // Button labels are replaced only when non-empty, so a null or empty label keeps the text
        // set in the layout.
        if (!TextUtils.isEmpty(leftButtonText)) {
            tvCancel.setText(leftButtonText);
        }

        if (!TextUtils.isEmpty(rightButtonText)) {
            tvConfirm.setText(rightButtonText);
        }
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            case R.id.tvConfirm:
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
        }
        // Runs after either button, so the dialog closes whether or not a callback is set.
        this.dismiss();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Unset options keep their defaults: two buttons, plain text, and null texts, which hide the
     * title and content views.
     */
    public static class Builder {
        /**
         * 标题
         */
        private String title;
        /**
         * 是否是html文本
         */
        private boolean isHtml = false;
        /**
         * 内容
         */
        private String content;

        /**
         * 左按钮文案
         */
        private String leftButtonText;

        /**
         * 右按钮文案
         */
        private String rightButtonText;

        /**
         * 是否单按钮模式
         */
        private boolean singleButton;

        public Builder isHtml(boolean isHtml){
            this.isHtml = isHtml;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder rightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder singleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public CommonCenterDialog build() {
            return new CommonCenterDialog(this);
        }
    }


}
