/*
 * Shows a two-button confirm dialog on a live activity and forwards the button taps to an optional
 * listener.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogUtil {

    /**
     * Says which button closed the dialog. Neither method runs when the dialog is cancelled with
     * back or an outside tap.
     */
    public interface DialogListener {
        void clickSubmit();

        void clickCancel();
    }

    /**
     * A confirm dialog with msg and the buttons 确定 / 取消.
     */
    public static void showDefault(Activity activity, String msg, final DialogListener listener) {
        // A null or finishing activity gets no dialog, and the listener is not called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null listener is allowed; the dialog then just closes on either
                        // button.
                        if (listener != null) {
                            listener.clickSubmit();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.clickCancel();
                        }
                    }
                })
                .show();
    }
}
