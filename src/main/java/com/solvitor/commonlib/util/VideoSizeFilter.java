/*
 * Rejects any video over the byte limit with the shared notice text from AppImageUtil; images and
 * videos within the limit pass with null.
 */
package com.solvitor.commonlib.util;

import android.content.Context;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;

/**
 * Matisse filter that refuses videos larger than maxSize bytes.
 */
public class VideoSizeFilter extends Filter {
    private final int maxSize;

    public VideoSizeFilter(int maxSizeInBytes) {
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, Item item) {
        // A video of exactly maxSize bytes is accepted.
        if (item.isVideo() && item.size > maxSize) {
            return AppImageUtil.maxVideoNotice;
        }
        return null;
    }
}
