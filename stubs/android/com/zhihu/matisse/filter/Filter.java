// Stand-in for Matisse's Filter (com.zhihu.matisse.filter): a rule a picked file must pass.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

public abstract class Filter {
    public static final int K = 1024;

    /**
     * Returns null when the item may be picked, otherwise the reason shown to the user.
     */
    public abstract String filter(Context context, Item item);
}
