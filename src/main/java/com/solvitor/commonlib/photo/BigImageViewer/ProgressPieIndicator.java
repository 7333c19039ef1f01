/*
 * Supplies a centered, indeterminate spinner for a BigImageView and switches its visibility around
 * a load. getView must run first to create the bar; until then onStart and onFinish do nothing.
 */
package com.solvitor.commonlib.photo.BigImageViewer;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.solvitor.commonlib.photo.BigImageViewer.view.BigImageView;

/**
 * The progress shown in the middle of a BigImageView while its image loads.
 */
public class ProgressPieIndicator {

    /**
     * Created by getView and null before that, which is why onStart and onFinish check it.
     */
    private ProgressBar progressBar;

    public View getView(BigImageView parent) {
        progressBar = new ProgressBar(parent.getContext());
        progressBar.setIndeterminate(true);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar.setVisibility(View.GONE);
        return progressBar;
    }

    public void onStart() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void onFinish() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
