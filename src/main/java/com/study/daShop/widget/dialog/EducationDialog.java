/*
 * A centred dialog for choosing the highest education level. Taps on the five options and on
 * cancel all arrive at onViewClicked through the view-binding class. An option's own text goes to
 * the optional listener, and every tap closes the dialog.
 */
package com.study.daShop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * 选择最高学历
 */
public class EducationDialog extends BaseCenterDialog {

    public interface OnSelectEducationListener {
        void onSelect(String education);
    }

    /**
     * Optional; with no listener set, a choice just closes the dialog.
     */
    private OnSelectEducationListener onSelectEducationListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_education;
    }

    @Override
    public void bindView(View v) {

    }

    /**
     * The listener gets the tapped option's text. Cancel only closes the dialog.
     */
    @OnClick({R.id.tvHighSchool, R.id.tvJuniorCollege, R.id.tvUndergraduate, R.id.tvMaster, R.id.tvDoctor, R.id.tvCancel})
    public void onViewClicked(View v) {
        // The clicked view is cast to TextView, so every bound option id must be a TextView in the
        // layout.
        if (v.getId() != R.id.tvCancel && onSelectEducationListener != null) {
            onSelectEducationListener.onSelect(((TextView) v).getText().toString());
        }
        dismiss();
    }

    public void setOnSelectEducationListener(OnSelectEducationListener onSelectEducationListener) {
        this.onSelectEducationListener = onSelectEducationListener;
    }
}
