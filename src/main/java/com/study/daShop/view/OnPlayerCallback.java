package com.study.daShop.view;

/**
 * Listener a video player reports progress, state, log lines and first-frame events to.
 */
public interface OnPlayerCallback {

    /**
     * show video play frame time
     */
    void onProgressUpdate(int currentTime, int totalTime, int mediaCodecDecodeTimeMs);
    void onStateChanged(int state);
    void onVideoPlayerLog(int level, String info);

    /**
     * show video play default
     */
    boolean loadNetLow(int isShowDefault);

    /**
     * show firstframe
     */
    void onReceiveFirstFrame();

    /**
     * video play ready
     */
    void onPlayBegin();
}
