/*
 * Static helpers that all write to Android's verbose log; the one-argument v uses this class's
 * simple name as its tag.
 */
package com.study.daShop.view;

import android.util.Log;

public class PlayLogUtil {
    private static final String TAG = PlayLogUtil.class.getSimpleName();

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void logi(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void logv(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
