/*
 * Draws a level meter as five thin horizontal bars stacked vertically, each narrower than the one
 * above it. init builds the bars once and sets levelNum to 5. setLevelNum and setLevelColor store
 * their value and call refresh, which paints the lowest levelNum bars with levelColor and the rest
 * with the grey defColor. getTeacherColor and getStuColor only map a level to a colour, which
 * callers can pass to setLevelColor.
 */
package com.study.daShop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberLevelView extends LinearLayout {

    private List<View> views = new ArrayList<>();

    private int levelColor = Color.RED;
    private int defColor = Color.parseColor("#eeeeee");

    private int[] teacherColors = {
            Color.parseColor("#2FACF9"),
            Color.parseColor("#8E28CD"),
            Color.parseColor("#F75B5B"),
            Color.parseColor("#FAA851"),
    };

    private int[] stuColors = {
            Color.parseColor("#eb6964"),
            Color.parseColor("#55aaf7"),
            Color.parseColor("#f9e976"),
            Color.parseColor("#a253e6"),
    };

    /**
     * 成员等级数目
     */
    private int levelNum = 0;

    public MemberLevelView(Context context) {
        super(context);
        init(context);
    }

    public MemberLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MemberLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public int getTeacherColor(int level) {
        // Levels fall into bands of five: 1–5 give index 0, 6–10 give 1, 11–15 give 2, and
        // anything higher gets the last colour. Level 0 gives (0 - 1) / 5 = 0 because integer
        // division truncates toward zero, so it and every negative level use the first colour.
        int index = (level - 1) / 5;
        if (index <= 0) {
            return teacherColors[0];
        }
        if (index <= 1) {
            return teacherColors[1];
        }
        if (index <= 2) {
            return teacherColors[2];
        }
        return teacherColors[3];
    }

    public int getStuColor(int level) {
        // Uses the same bands of five as getTeacherColor, applied to the student palette.
        int index = (level - 1) / 5;
        if (index <= 0) {
            return stuColors[0];
        }
        if (index <= 1) {
            return stuColors[1];
        }
        if (index <= 2) {
            return stuColors[2];
        }
        return stuColors[3];
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        int totalWidth = DensityUtil.dp2px(context, 15);
        for (int i = 0; i < 5; i++) {
            View view = new View(context);
            view.setBackgroundColor(defColor);
            int margin = DensityUtil.dp2px(getContext(), 1);
            int height = DensityUtil.dp2px(getContext(), 2);
            // Each bar is a tenth of the full width narrower than the one before. With a full
            // width of 45 px the five bars are 45, 40, 36, 31 and 27 px, with integer division
            // rounding down.
            int width = (10 - i) * totalWidth / 10;
            LinearLayout.LayoutParams params = new LayoutParams(width, height);
            params.topMargin = margin;
            views.add(view);
            addView(view, params);
        }
        levelNum = 5;
        refresh();
    }

    public void setLevelColor(int levelColor) {
        this.levelColor = levelColor;
        refresh();
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
        refresh();
    }

    public void refresh() {
        for (int i = 0; i < views.size(); i++) {
            // Walks the bars from the bottom up, so levelNum 2 lights the two lowest, narrowest
            // bars. A value of 5 or more lights all of them, and 0 or less lights none.
            View view = views.get(views.size() - 1 - i);
            if (levelNum > i) {
                view.setBackgroundColor(levelColor);
            } else {
                view.setBackgroundColor(defColor);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
