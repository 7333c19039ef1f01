/*
 * Request codes for the image, video, file and combined pickers; each pair of names has the same
 * value, so either name matches the result.
 */
package com.solvitor.commonlib.util;

public class DefConstant {
    //选择本地图片
    public static final int SELECT_PHOTO = 17;
    public static final int SELECT_PHOTO_CODE = 17;

    //选择本地视频
    public static final int SELECT_VIDEO = 18;
    public static final int SELECT_VIDEO_CODE = 18;

    //选择本地文件
    public static final int SELECT_FILE = 19;
    public static final int SELECT_FILE_CODE = 19;

    //选择本地图片及视频
    public static final int SELECT_PHOTO_AND_VIDEO = 20;
    public static final int SELECT_PHOTO_AND_VIDEO_CODE = 20;
}
