/*
 * Shows short toasts on the UI thread through the current top activity, reusing one Toast built
 * with the application context.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.solvitor.commonlib.App;

public class AppToastUtil {
    private static Toast toast;

    public static void toast(final String info) {
        Activity topActivity = BackStackManager.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        // Nothing is shown when there is no top activity. On the reused toast, setText replaces
        // the text on screen instead of queuing another toast. Empty or null input is shown as
        // "null".
        topActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String tinfo = info;
                if (TextUtils.isEmpty(tinfo)) {
                    tinfo = "null";
                }
                if (toast == null) {
                    toast = Toast.makeText(App.getApp(), tinfo, Toast.LENGTH_SHORT);
                }
                toast.setText(tinfo);
                toast.show();
            }
        });
    }

    public static void toast(String info, String info2) {
        toast(TextUtils.isEmpty(info) ? info2 : info);
    }
}
