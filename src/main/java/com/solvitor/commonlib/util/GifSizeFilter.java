/*
 * Rejects GIFs that are smaller than the minimum dimensions or larger than the byte limit,
 * returning the message Matisse shows. Every other item passes.
 */
package com.solvitor.commonlib.util;

import android.content.Context;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;

/**
 * Matisse filter for GIFs: at least minWidth x minHeight and at most maxSize bytes.
 */
public class GifSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, Item item) {
        if (!item.isGif()) {
            // Null means accepted, so items that are not GIFs are never checked here.
            return null;
        }
        if (item.width < minWidth || item.height < minHeight || item.size > maxSize) {
            // The size in the message is integer-divided twice by K, so any remainder is dropped.
            return "动图尺寸不能小于" + minWidth + "x" + minHeight + "，大小不能超过" + (maxSize / K / K) + "M";
        }
        return null;
    }
}
