/*
 * Keeps at most one progress dialog, in a static field. Showing it for a new activity first hides
 * the old one, and hide clears the field before dismissing.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared "加载中" progress dialog.
 */
public class LoadingUtil {
    private static Dialog dialog;

    public static void show(Activity activity) {
        showDefault(activity);
    }

    public static void showDefault(Context context) {
        // Only an Activity can host the dialog, so an application context shows nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A second show for the same activity while its dialog is up does nothing.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            return;
        }
        hide();
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOwnerActivity(activity);
        dialog = progressDialog;
        progressDialog.show();
    }

    public static void hide() {
        Dialog d = dialog;
        // Cleared first, so a later show never finds a dialog whose dismiss failed or was skipped.
        dialog = null;
        if (d == null || !d.isShowing()) {
            return;
        }
        Activity owner = d.getOwnerActivity();
        if (owner != null && owner.isDestroyed()) {
            return;
        }
        try {
            d.dismiss();
        } catch (RuntimeException e) {
            // window already gone with its activity
        }
    }
}
