/*
 * Throttles repeated actions by comparing the current time with stored timestamps. Per-key times
 * live in a map, canClick() and canClick(int) share one timestamp, limitDo keeps its own, and
 * limit actions keep a start time.
 */
package com.solvitor.commonlib.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ClickUtil {
    private static long lastClickTime;
    private static final int clickWaitTime = 500;
    public static long limitActionTime = 0;
    private static final Map<String, Long> clickTimeMaps = new HashMap<>();

    /**
     * The first call for a key passes and records the time. Later calls pass only when more than
     * milis has passed since the last accepted call, because rejected calls do not update the
     * entry. Empty keys always pass, and entries stay until delKey.
     */
    public static boolean canClick(String key, long milis) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        Long curMilis = System.currentTimeMillis();
        Long oldmils = clickTimeMaps.get(key);
        if (oldmils == null) {
            clickTimeMaps.put(key, curMilis);
            return true;
        } else if (Math.abs(curMilis - oldmils) > milis) {
            clickTimeMaps.put(key, curMilis);
            return true;
        }
        return false;
    }

    public static boolean canPageClick() {
        return canClick("canPageClick", 1000);
    }

    public static void delKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        clickTimeMaps.remove(key);
    }

    /**
     * Shares lastClickTime with canClick(int), so either one blocks the other within its window.
     */
    public static boolean canClick() {
        long curMills = System.currentTimeMillis();
        if (curMills - lastClickTime > clickWaitTime) {
            lastClickTime = curMills;
            return true;
        }
        return false;
    }

    public static boolean canClick(int mills) {
        long curMills = System.currentTimeMillis();
        if (curMills - lastClickTime > mills) {
            lastClickTime = curMills;
            return true;
        }
        return false;
    }

    private static long lastDoTime;

    public static boolean limitDo(int mils) {
        long curMills = System.currentTimeMillis();
        if (curMills - lastDoTime > mils) {
            lastDoTime = curMills;
            return true;
        }
        return false;
    }

    //记录限制操作的开始时间
    public static void startLimitAction(){
        limitActionTime = System.currentTimeMillis();
    }

    //是否仍处于限制操作的时间内
    public static boolean isLimitAction(){
        // Before any startLimitAction call the start time is 0, so this returns false.
        long mills = Math.abs(ClickUtil.limitActionTime - System.currentTimeMillis());
        return mills < clickWaitTime;
    }
}
