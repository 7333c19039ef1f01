/*
 * A centered dialog that only supplies its layout; bindView wires nothing, so everything it shows
 * comes from that layout.
 */
package com.study.daShop.dialog;

import android.view.View;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

public class ClearAllSelectClassTimeDialog extends BaseCenterDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_clear_all_select_class_time;
    }

    @Override
    public void bindView(View v) {

    }
}
