/*
 * Shows one image in a zoomable child view that is created on first use. Local uris are loaded
 * directly; http or https urls go through the factory's download, which hands back a file. A
 * thumbnail is loaded before the big image, and the bigShown flag stops a late thumbnail from
 * replacing a big image already on screen. Click listeners set before the child exists are stored
 * and applied when it is created. The progress indicator shows only while the big image downloads.
 */
package com.solvitor.commonlib.photo.BigImageViewer.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.solvitor.commonlib.photo.BigImageViewer.GlideImageViewFactory;
import com.solvitor.commonlib.photo.BigImageViewer.ProgressPieIndicator;
import com.solvitor.commonlib.photo.BigImageViewer.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * A zoomable image that can be shown from a local uri or a remote url (fetched first); with a
 * thumbnail it shows the thumbnail until the big image is ready.
 */
public class BigImageView extends FrameLayout {

    /**
     * Creates the main view and performs downloads; replace it before the first showImage, because
     * the main view is built only once.
     */
    private GlideImageViewFactory imageViewFactory = new GlideImageViewFactory();
    private ProgressPieIndicator progressIndicator;
    private ImageSaveCallback imageSaveCallback;
    private SubsamplingScaleImageView mainView;
    /**
     * When false, a failed big download recycles the main view, which clears any thumbnail already
     * shown; when true, the thumbnail stays.
     */
    private boolean failureShowSmall;
    /**
     * True once the big image has been set for the current showImage call.
     */
    private boolean bigShown;
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;

    public BigImageView(Context context) {
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFailureShowSmall(boolean failureShowSmall) {
        this.failureShowSmall = failureShowSmall;
    }

    public void setImageSaveCallback(ImageSaveCallback imageSaveCallback) {
        this.imageSaveCallback = imageSaveCallback;
    }

    public void setImageViewFactory(GlideImageViewFactory imageViewFactory) {
        this.imageViewFactory = imageViewFactory;
    }

    public void setProgressIndicator(ProgressPieIndicator progressIndicator) {
        this.progressIndicator = progressIndicator;
        // The indicator's view goes on top of the main view, because ensureMainView inserts the
        // main view at index 0.
        addView(progressIndicator.getView(this));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
        if (mainView != null) {
            mainView.setOnClickListener(listener);
        }
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
        if (mainView != null) {
            mainView.setOnLongClickListener(listener);
        }
    }

    public void showImage(Uri uri) {
        showImage(null, uri);
    }

    public void showImage(Uri thumbnail, Uri uri) {
        ensureMainView();
        // Cleared before loading so that this call's thumbnail may show even if the previous image
        // was big.
        bigShown = false;
        if (thumbnail != null) {
            load(thumbnail, false);
        }
        load(uri, true);
    }

    private void ensureMainView() {
        if (mainView != null) {
            return;
        }
        mainView = imageViewFactory.createMainView(getContext());
        mainView.setOnClickListener(onClickListener);
        mainView.setOnLongClickListener(onLongClickListener);
        // Index 0 puts the image beneath an indicator view that was added earlier.
        addView(mainView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void load(Uri uri, boolean big) {
        String scheme = uri.getScheme();
        // Any scheme other than http or https, such as file or content, goes straight to the view.
        // A null scheme also lands here, since equalsIgnoreCase(null) is false.
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            show(ImageSource.uri(uri), big);
            return;
        }
        if (big && progressIndicator != null) {
            progressIndicator.onStart();
        }
        imageViewFactory.download(getContext(), uri, new GlideImageViewFactory.DownloadCallback() {
            @Override
            public void onDownloaded(File file) {
                show(ImageSource.uri(Uri.fromFile(file)), big);
                if (big && progressIndicator != null) {
                    progressIndicator.onFinish();
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (big) {
                    if (progressIndicator != null) {
                        progressIndicator.onFinish();
                    }
                    if (!failureShowSmall) {
                        mainView.recycle();
                    }
                }
            }
        });
    }

    private void show(ImageSource source, boolean big) {
        // A thumbnail that arrives after the big image, such as a slow thumbnail download
        // finishing second, is dropped.
        if (!big && bigShown) {
            return;
        }
        bigShown = big;
        mainView.setImage(source);
        mainView.setVisibility(View.VISIBLE);
    }
}
