/*
 * A titled, read-only score bar: it inflates its own layout, reads a title and a score (default 6)
 * from XML attributes, and shows that score on a progress bar and as a tenths label. The children
 * are found in onFinishInflate, which then pushes the stored values into them, and setProgress
 * updates the bar and the label together afterwards.
 */
package com.study.daShop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.study.daShop.R;

public class CustomProgressBarView extends FrameLayout {

    private TextView tvTitle;
    private ProgressBar progressBar;
    private TextView tvScore;
    private String title;
    private int score;

    public CustomProgressBarView(@NonNull Context context) {
        this(context, null);
    }

    public CustomProgressBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_progressbar_view, this, true);
        // Uses the CustomSeekBarView styleable, which CustomSeekBarView also reads; recycle below
        // releases the array once both values are copied out.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBarView);
        title = ta.getString(R.styleable.CustomSeekBarView_titleText);
        score = ta.getInt(R.styleable.CustomSeekBarView_score, 6);

        ta.recycle();
    }

    /**
     * Runs once the children have been inflated from XML; init and setProgress both rely on the
     * fields looked up here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvTitle =  findViewById(R.id.tvTitle);
        progressBar =  findViewById(R.id.progressBar);
        tvScore =  findViewById(R.id.tvScore);
        init();
    }

    private void init() {
        tvTitle.setText(title);
        // The label shows a tenth of the raw score while the bar gets the raw value, so 6 shows as
        // 0.6分.
        tvScore.setText(score * 1.0 / 10 + "分");
        progressBar.setProgress(score);
    }

    /**
     * Keeps the bar and the label in step; for example, 75 sets the bar to 75 and the label to
     * 7.5分.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        tvScore.setText(progress * 1.0 / 10 + "分");
    }
}
