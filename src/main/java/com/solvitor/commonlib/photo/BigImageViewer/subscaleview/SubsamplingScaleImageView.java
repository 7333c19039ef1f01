package com.solvitor.commonlib.photo.BigImageViewer.subscaleview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoomable, tiled image view of the photo pager: the served subsampling-scale-image-view under
 * the name this library's code imports.
 */
public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
