/*
 * Bottom dialog for choosing a sort order: each of the two options reports a numeric type and its
 * visible label to an optional listener, and any tap, including cancel, dismisses it.
 */
package com.study.daShop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

public class SortDialog extends BaseBottomDialog {

    public OnSelectSortListener onSelectSortListener;


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sort;
    }

    @Override
    public void bindView(View v) {

    }


    @OnClick({R.id.tvPositiveSequence, R.id.tvInvertedOrder, R.id.tvCancel})
    public void onViewClicked(View v) {
        // Read before the switch for every tapped view, so tvCancel must also be a TextView or
        // this cast throws.
        String sortName = ((TextView)v).getText().toString();
        switch (v.getId()) {
            case R.id.tvPositiveSequence:
                if (onSelectSortListener != null) {
                    // tvPositiveSequence reports type 1 and tvInvertedOrder reports 2; cancel
                    // reports nothing.
                    onSelectSortListener.onSelect(1, sortName);
                }
                break;
            case R.id.tvInvertedOrder:
                if (onSelectSortListener != null) {
                    onSelectSortListener.onSelect(2, sortName);
                }
                break;
        }
        dismiss();
    }



    public interface OnSelectSortListener{
        void onSelect(int sortType, String sortName);
    }

    public void setOnSelectSortListener(OnSelectSortListener onSelectSortListener) {
        this.onSelectSortListener = onSelectSortListener;
    }
}
