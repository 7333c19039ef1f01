/*
 * Shows a dialog listing professions as tappable text views. A tap on any option passes that
 * view's text to the optional listener. Every tap, whether an option or cancel, then dismisses the
 * dialog. bindView is empty because all wiring comes from the click binding.
 */
package com.study.daShop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * 选择职业：教师需另传教师资格证和教龄，在校学生不需要
 */
public class ProfessionDialog extends BaseCenterDialog {

    public interface OnSelectProfessionListener {
        void onSelect(String profession);
    }

    /**
     * Null until set; while it is null, options still dismiss the dialog but report nothing.
     */
    private OnSelectProfessionListener onSelectProfessionListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_profession;
    }

    @Override
    public void bindView(View v) {

    }

    /**
     * The listener gets the tapped option's text, which the caller compares with "教师" and
     * "在校学生". Cancel only closes the dialog.
     */
    @OnClick({R.id.tvTeacher, R.id.tvStudent, R.id.tvOther, R.id.tvCancel})
    public void onViewClicked(View v) {
        if (v.getId() != R.id.tvCancel && onSelectProfessionListener != null) {
            // The cast assumes every option view is a TextView; any other view type throws
            // ClassCastException here.
            onSelectProfessionListener.onSelect(((TextView) v).getText().toString());
        }
        // This runs after the callback, so the listener acts while the dialog is still showing.
        dismiss();
    }

    public void setOnSelectProfessionListener(OnSelectProfessionListener onSelectProfessionListener) {
        this.onSelectProfessionListener = onSelectProfessionListener;
    }
}
