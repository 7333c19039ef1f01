/*
 * Shows a two-TextView row whose text, colors, sizes, right-side gravity and right-side left
 * margin come from XML attributes. The constructor inflates the row and stores the attributes in
 * fields. onFinishInflate then finds both TextViews and has init apply them. The public setters
 * and getters act on the child views directly and need onFinishInflate to have run.
 */
package com.study.daShop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.study.daShop.R;

/**
 * 包含左边和右边两个TextView的线性布局
 */
public class TextViewItemLayout extends LinearLayout {
    private TextView tvLeftText;
    private TextView tvRightText;
    private View view;

    private String leftText;
    private String rightText;
    private int leftTextTextColor;
    private int rightTextColor;
    private int leftTextSize;
    private int rightTextSize;
    private int rightTextGravity;
    private int rightTextLeft;

    public TextViewItemLayout(Context context) {
        this(context, null);
    }

    public TextViewItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = inflate(context, R.layout.layout_textview_item, this);
        // Defaults: #999999 on the left and #333333 on the right; size and margin 0, which keeps
        // the layout's own value; Gravity.RIGHT for the right text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewItemLayout);
        leftText = typedArray.getString(R.styleable.TextViewItemLayout_leftText);
        rightText = typedArray.getString(R.styleable.TextViewItemLayout_rightText);
        leftTextTextColor = typedArray.getColor(R.styleable.TextViewItemLayout_leftTextColor, Color.parseColor("#999999"));
        rightTextColor = typedArray.getColor(R.styleable.TextViewItemLayout_rightTextColor, Color.parseColor("#333333"));
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.TextViewItemLayout_leftTextSize, 0);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TextViewItemLayout_rightTextSize, 0);
        rightTextGravity = typedArray.getInt(R.styleable.TextViewItemLayout_rightTextGravity, Gravity.RIGHT);
        rightTextLeft = typedArray.getDimensionPixelSize(R.styleable.TextViewItemLayout_rightTextLeft, 0);
        // Recycled only after every attribute is read, since the array must not be used
        // afterwards.
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvLeftText = (TextView) view.findViewById(R.id.tvLeftText);
        tvRightText = (TextView) view.findViewById(R.id.tvRightText);
        init();
    }

    private void init() {
        tvLeftText.setText(leftText);
        tvRightText.setText(rightText);
        // A color attribute set explicitly to 0 (fully transparent) is skipped, which leaves the
        // layout's color.
        if (leftTextTextColor != 0) {
            tvLeftText.setTextColor(leftTextTextColor);
        }
        if (rightTextColor != 0) {
            tvRightText.setTextColor(rightTextColor);
        }
        if (leftTextSize > 0) {
            // getDimensionPixelSize already returns pixels, so the PX unit avoids a second
            // scaling. For example, 14sp at a scale of 2 reads as 28; applied as sp, that would
            // render at 56px.
            tvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }
        if (rightTextSize > 0) {
            tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        // Gravity 0 (no gravity) keeps the gravity from the layout.
        if (rightTextGravity > 0) {
            tvRightText.setGravity(rightTextGravity);
        }
        if (rightTextLeft > 0) {
            // The cast holds only while the right TextView's parent in the inflated layout is a
            // LinearLayout.
            LayoutParams params = (LayoutParams) tvRightText.getLayoutParams();
            params.leftMargin = rightTextLeft;
            tvRightText.setLayoutParams(params);
        }
    }

    public void setLeftText(String leftText) {
        tvLeftText.setText(leftText);
    }

    public void setRightText(String rightText) {
        tvRightText.setText(rightText);
    }

    public void setLeftTextColor(int color) {
        tvLeftText.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        tvRightText.setTextColor(color);
    }

    public TextView getLeftTextView() {
        return tvLeftText;
    }

    public TextView getRightTextView() {
        return tvRightText;
    }
}
