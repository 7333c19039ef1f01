/*
 * Sets the height of the view with id resId inside root to the status bar height from DensityUtil;
 * the view must exist and already have layout params.
 */
package com.study.daShop.util;

import android.view.View;
import android.view.ViewGroup;

import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

public class StatusHeightUtil {

    public static void changeStatusHeight(View root, int resId) {
        View v = root.findViewById(resId);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = DensityUtil.getStatusHeight(root.getContext());
        v.setLayoutParams(lp);
    }
}
