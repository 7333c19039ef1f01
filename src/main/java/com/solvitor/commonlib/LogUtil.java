/*
 * Verbose logging through android.util.Log: the one-argument form uses the tag "LogUtil", and a
 * null message is logged as the text "null".
 */
package com.solvitor.commonlib;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
