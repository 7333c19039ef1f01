/*
 * createMainView returns the zoomable view with its scale type and EXIF orientation set. download
 * asks Glide for the file behind a URI and reports the outcome through DownloadCallback.
 */
package com.solvitor.commonlib.photo.BigImageViewer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvitor.commonlib.photo.BigImageViewer.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Makes the view a BigImageView shows its image in, and fetches remote images to a local file
 * through Glide's download cache.
 */
public class GlideImageViewFactory {

    public SubsamplingScaleImageView createMainView(Context context) {
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(context);
        view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        view.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        return view;
    }

    public void download(Context context, Uri uri, DownloadCallback callback) {
        // downloadOnly fetches into Glide's disk cache and hands back the cached File rather than
        // a decoded image.
        Glide.with(context).downloadOnly().load(uri.toString()).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // Glide delivers target callbacks on the main thread.
                callback.onDownloaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Only the URI reaches the caller; Glide's own failure cause is not passed on.
                callback.onFailed(new IllegalStateException("load failed: " + uri));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public interface DownloadCallback {
        void onDownloaded(File file);

        void onFailed(Throwable t);
    }
}
