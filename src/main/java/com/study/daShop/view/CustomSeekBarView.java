/*
 * An editable score row: it inflates its layout, reads a title and a starting score from XML
 * attributes, and lets the user drag a seek bar while a label shows the value. The children are
 * looked up in onFinishInflate, which fills them and registers this view as the bar's change
 * listener. getScore reads the bar's current position.
 */
package com.study.daShop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.study.daShop.R;

public class CustomSeekBarView extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    private TextView tvTitle;
    private SeekBar seekBar;
    private TextView tvScore;
    private String title;
    private int score;

    public CustomSeekBarView(@NonNull Context context) {
        this(context, null);
    }

    public CustomSeekBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_seekbar_view, this, true);
        // Same styleable as CustomProgressBarView. The score defaults to 6.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBarView);
        title = ta.getString(R.styleable.CustomSeekBarView_titleText);
        score = ta.getInt(R.styleable.CustomSeekBarView_score, 6);

        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvTitle =  findViewById(R.id.tvTitle);
        seekBar =  findViewById(R.id.seekBar);
        tvScore =  findViewById(R.id.tvScore);
        init();
    }

    private void init() {
        tvTitle.setText(title);
        // The label is set by hand because the listener is attached only after setProgress, so
        // that first call does not reach onProgressChanged.
        tvScore.setText(score + "分");
        seekBar.setProgress(score);
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Runs for user drags and code-driven changes alike, since the flag is not checked; the label
     * echoes the raw value, for example 8 becomes 8分.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        tvScore.setText(i + "分");
    }

    /**
     * Touch start and stop need no action, because the label already follows every change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Returns the bar's live value, not the score field, so it reflects the user's last drag.
     */
    public int getScore() {
        return seekBar.getProgress();
    }
}
