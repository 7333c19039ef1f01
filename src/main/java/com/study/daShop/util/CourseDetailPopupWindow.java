/*
 * Shows a small dropdown menu under an anchor view with a single report entry, and dims the host
 * activity's window to half alpha while it is up. The static mActivity connects showMore to
 * setParentAlpha. Alpha returns to 1 when the report entry is tapped, when the popup is dismissed
 * and when its content view leaves the window.
 */
package com.study.daShop.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

public class CourseDetailPopupWindow {

    /**
     * Holds the activity from the most recent showMore call while its menu is attached.
     * setParentAlpha dims this window.
     */
    private static Activity mActivity;

    public static void showMore(Activity activity, View view, OnCallback callback) {
        mActivity = activity;
        // The popup is 140 by 40 dp, converted to pixels for the given activity.
        PopupWindow contentPopupView = new PopupWindow(DensityUtil.dp2px(mActivity,140), DensityUtil.dp2px(mActivity, 40));
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_course_detail_view, null);
        TextView tvReport = contentView.findViewById(R.id.tvReport);
        tvReport.setOnClickListener(v -> {
            // With a null callback, tapping the entry does nothing and the popup stays open.
            if (callback != null) {
                contentPopupView.dismiss();
                setParentAlpha(1f);
                callback.onClick();
            }
        });
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears the static only if it still holds this call's activity, so a later
                // showMore from another activity keeps its own dim target.
                if (mActivity == activity) {
                    setParentAlpha(1f);
                    mActivity = null;
                }
            }
        });
        contentPopupView.setContentView(contentView);
        // Dims before showing, so the popup appears over the already dimmed window.
        setParentAlpha(0.5f);
        contentPopupView.setOutsideTouchable(true);
        contentPopupView.setOnDismissListener(() -> {
            contentPopupView.dismiss();
            setParentAlpha(1f);
        });
        // Places the popup 110 dp left of and 20 dp below the anchor's lower-left corner, so the
        // 140 dp menu ends about 30 dp past the anchor's left edge.
        contentPopupView.showAsDropDown(view, -DensityUtil.dp2px(mActivity, 110), DensityUtil.dp2px(mActivity, 20), Gravity.TOP);
    }

    private static void setParentAlpha(float alpha) {
        // Returns without acting once the detach listener has set mActivity to null.
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public interface OnCallback {
        void onClick();

    }

}
