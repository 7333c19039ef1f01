/*
 * Scrolls a ScrollView so that a focused field moves up out from under the soft keyboard. It
 * reacts both to focus changes and to keyboard-shown events from KeyBoardUtil. A keyboard event
 * stores the keyboard height and replays the focus logic for whichever view currently holds focus,
 * so a field focused before the keyboard appeared is still handled.
 */
package com.study.daShop.util;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

public class EditOnFocusChangeUtil implements View.OnFocusChangeListener, KeyBoardUtil.OnSoftKeyBoardChangeListener {
    int screenH;
    int screenW;
    ScrollView scrollView;

    public EditOnFocusChangeUtil(ScrollView scrollView, Activity activity) {
        this.scrollView = scrollView;
        screenW = DensityUtil.getScreenWidth(activity);
        screenH = DensityUtil.getScreenHeight(activity);
    }

    @Override
    public void onFocusChange(final View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        // Reads the field's position 500 ms after the event, not at the moment of focus.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                v.getLocationInWindow(location);

                // Uses 30% of the screen height until a keyboard height is known. With a 2000 px
                // screen the limit is 600; a field at y=900 makes dy -300, so the view scrolls by
                // 300 px.
                int showHeight = (int) (screenH * 0.3f);
                if (keyBoardHeight > 0) {
                    showHeight = keyBoardHeight;
                }
                if (location[1] > showHeight) {
                    int dy = showHeight - location[1];
                    LogUtil.v("滑动位置:" + dy);
                    // dy is always negative here, so abs gives the distance to scroll the content
                    // upward.
                    scrollView.smoothScrollBy(0, Math.abs(dy));
                }
            }
        }, 500);
    }

    @Override
    public void keyBoardShow(int height) {
        keyBoardHeight = height;
        View v = scrollView.findFocus();
        if (v == null) {
            return;
        }
        LogUtil.v("获取焦点的view:" + v.getClass().getSimpleName());
        onFocusChange(v, true);
    }

    /**
     * Stays 0 until the first keyBoardShow. keyBoardHide leaves it unchanged, so the last known
     * height keeps being used.
     */
    private int keyBoardHeight = 0;

    @Override
    public void keyBoardHide(int height) {
    }

}
