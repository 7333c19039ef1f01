package com.study.daShop.adapter.data;

/**
 * One cell of the upload grid: a picked photo or video, or the add button (no url).
 */
public class PhotoViewItemData {
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_VIDEO = 2;

    private String url;
    private int type;

    public PhotoViewItemData() {
        this.type = TYPE_ADD;
    }

    public PhotoViewItemData(String url) {
        this(url, TYPE_PHOTO);
    }

    public PhotoViewItemData(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
