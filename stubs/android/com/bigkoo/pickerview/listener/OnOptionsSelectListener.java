// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener):
// receives the picked index of each column on confirm (-1 for a column with nothing in it).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
