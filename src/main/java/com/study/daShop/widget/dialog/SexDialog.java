/*
 * Bottom dialog offering two choices; tapping either reports that view's visible text to an
 * optional listener, and every tap, including cancel, closes the dialog.
 */
package com.study.daShop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

public class SexDialog extends BaseBottomDialog {


    public interface SelectSexListener{
        void onSelect(String name);
    }

    private SelectSexListener selectSexListener;


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sex;
    }

    @Override
    public void bindView(View v) {

    }

    @OnClick({R.id.tvMan, R.id.tvWoman, R.id.tvCancel})
    public void onViewClicked(View v) {

        switch (v.getId()) {
            case R.id.tvMan:
            // Both options share one branch: the label text itself is the reported value, so
            // changing the layout text changes what the listener receives.
            case R.id.tvWoman:
                if (selectSexListener != null) {
                    selectSexListener.onSelect(((TextView)v).getText().toString());
                }
                break;
        }
        dismiss();
    }

    public void setSelectSexListener(SelectSexListener selectSexListener) {
        this.selectSexListener = selectSexListener;
    }
}
