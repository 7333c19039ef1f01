// Stand-in for Matisse's image-engine type (com.zhihu.matisse.engine): how the picker screen
// draws a file's thumbnail.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}
