/*
 * A Glide transformation that center-crops to the target size and rounds only the top corners.
 * equals, hashCode and the disk cache key all include the radius, so each radius gets its own
 * cache entries.
 */
package com.solvitor.commonlib.util.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Center-crops the image and rounds only the two top corners by radius pixels.
 */
public class GlideTopRoundTransform extends BitmapTransformation {
    /**
     * Differs from GlideRoundTransform's id, so the two transforms never share cache entries for
     * the same radius.
     */
    private static final String ID = "com.solvitor.commonlib.util.image.GlideTopRoundTransform";
    private final int radius;

    public GlideTopRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The corners are given as top-left, top-right, bottom-right, bottom-left, so the two
        // bottom corners stay square.
        return TransformationUtils.roundedCorners(pool, cropped, radius, radius, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideTopRoundTransform && ((GlideTopRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Mixes the radius into the hash of the class id, so transforms with different radii
        // differ, which matches equals.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For example, radius 12 writes the id followed by 12, so every instance with that radius
        // shares cached results.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
