/*
 * Draws a centered row of thin bars used as a page indicator. createIndex rebuilds the bars, all
 * dim, and changeSelect then brightens the one at a given position. changeSelect only recolors the
 * bars that already exist, so it must follow createIndex.
 */
package com.study.daShop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

public class PageIndexView extends LinearLayout {
    private Context context;
    private int num;

    public PageIndexView(Context context) {
        super(context);
        init(context);
    }

    public PageIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageIndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Kept for createIndex, which builds each bar with it.
        this.context = context;
        //默认gravity
        setGravity(Gravity.CENTER);
    }

    public void createIndex(int num) {
        this.num = num;
        //清除所有视图
        removeAllViews();
        // Old bars are removed first so repeated calls never stack them; a num of 0 or less leaves
        // the row empty.
        if (num <= 0) {
            return;
        }
        for (int i = 0; i < num; i++) {
            View view = new View(context);
            // Each bar is 9 by 2 dp with a 4 dp gap on its right, converted to pixels for the
            // screen density.
            int width = DensityUtil.dp2px(context, 9);
            int height = DensityUtil.dp2px(context, 2);
            int rightMargin = DensityUtil.dp2px(context, 4);
            view.setBackgroundColor(Color.parseColor("#99ffffff"));
            LinearLayout.LayoutParams params = new LayoutParams(width, height);
            params.rightMargin = rightMargin;
            addView(view, params);
        }
    }

    public void changeSelect(int pos) {
        for (int i = 0; i < getChildCount(); i++) {
            // A pos outside 0 to childCount-1 matches no bar, so every bar stays dim.
            if (i == pos) {
                getChildAt(i).setBackgroundColor(Color.WHITE);
            } else {
                getChildAt(i).setBackgroundColor(Color.parseColor("#99ffffff"));
            }
        }
    }
}
