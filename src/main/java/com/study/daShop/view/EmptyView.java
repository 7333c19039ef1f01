/*
 * Shows either a loading state (spinner and text) or an empty-list state (title and an optional
 * button), built in code in the constructor. showLoadView and showNoneView make the whole view
 * visible and show exactly one of the two child layouts. hide only makes the outer view gone and
 * leaves the children's visibility as it was. Before either show method is called, the empty-list
 * layout is visible and the loading layout is gone.
 */
package com.study.daShop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

/**
 * 列表空状态：标题 + 可选按钮，另有加载中状态
 */
public class EmptyView extends LinearLayout {

    /**
     * Spinner and "加载中..." text; starts hidden.
     */
    private LinearLayout loadLayout;
    /**
     * Title and action button; starts visible.
     */
    private LinearLayout noneLayout;
    private TextView tvTitle;
    private Button button;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 30dp padding above and below only.
        int padding = DensityUtil.dp2px(context, 30);
        setPadding(0, padding, 0, padding);

        loadLayout = new LinearLayout(context);
        loadLayout.setOrientation(VERTICAL);
        loadLayout.setGravity(Gravity.CENTER);
        loadLayout.addView(new ProgressBar(context));
        TextView tvLoad = new TextView(context);
        tvLoad.setText("加载中...");
        tvLoad.setTextColor(Color.parseColor("#9A9A9A"));
        loadLayout.addView(tvLoad);
        loadLayout.setVisibility(GONE);
        addView(loadLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        noneLayout = new LinearLayout(context);
        noneLayout.setOrientation(VERTICAL);
        noneLayout.setGravity(Gravity.CENTER);
        tvTitle = new TextView(context);
        tvTitle.setText("暂无数据");
        tvTitle.setTextColor(Color.parseColor("#9A9A9A"));
        tvTitle.setTextSize(14);
        tvTitle.setGravity(Gravity.CENTER);
        noneLayout.addView(tvTitle);
        // Hidden until setButton is given non-empty text.
        button = new Button(context);
        button.setText("去添加");
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#00AE66"));
        button.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 15dp gap between the title and the button.
        lp.topMargin = DensityUtil.dp2px(context, 15);
        noneLayout.addView(button, lp);
        addView(noneLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 空文案表示不显示按钮
     */
    public void setButton(String text, OnClickListener listener) {
        // Text and listener are set even when the text is empty, but the button then stays hidden,
        // so that listener cannot fire.
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public View getButton() {
        return button;
    }

    /**
     * Also makes this view visible again after hide.
     */
    public void showLoadView() {
        setVisibility(VISIBLE);
        loadLayout.setVisibility(VISIBLE);
        noneLayout.setVisibility(GONE);
    }

    public void showNoneView() {
        setVisibility(VISIBLE);
        loadLayout.setVisibility(GONE);
        noneLayout.setVisibility(VISIBLE);
    }

    /**
     * The child layouts keep their visibility, so the next show call decides which one appears.
     */
    public void hide() {
        setVisibility(GONE);
    }
}
