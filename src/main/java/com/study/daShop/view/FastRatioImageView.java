/*
 * Measures the image so that height = width × ratioHeight / ratioWidth whenever the parent has not
 * fixed the height and gives a width. Only the code-side constructor sets a ratio. The
 * AttributeSet constructors leave both parts at 0, and those instances measure like a plain
 * ImageView.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * 按 宽:高 比例测量的 ImageView；高度未被父布局定死时由宽度按比例算出
 */
public class FastRatioImageView extends ImageView {

    private int ratioWidth;
    private int ratioHeight;

    public FastRatioImageView(Context context, int ratioWidth, int ratioHeight, int color) {
        super(context);
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        setBackgroundColor(color);
    }

    public FastRatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastRatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Falls back to normal measuring when no ratio is set, when the height is exact, or when
        // there is no width to scale from.
        if (ratioWidth <= 0 || ratioHeight <= 0 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer arithmetic: a width of 300 with ratio 16:9 gives 300 × 9 / 16 = 168.
        int height = width * ratioHeight / ratioWidth;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // An AT_MOST height caps the result, so the ratio is not kept when it would be taller
            // than allowed.
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }
}
