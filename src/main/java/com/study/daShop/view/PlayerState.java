/*
 * Integer codes for the video player's states, held in QJTVideoPlayer's currentState and passed to
 * its callback; the two error states are -1 and 7.
 */
package com.study.daShop.view;

public class PlayerState {
    public final static int STATE_ERROR = -1;
    public final static int STATE_IDLE = 0;
    public final static int STATE_PREPARING = 1;
    public final static int STATE_PREPARED = 2;
    public final static int STATE_PLAYING = 3;
    public final static int STATE_PAUSED = 4;
    public final static int STATE_PLAY_END = 5;
    public final static int STATE_LOADING = 6;
    public final static int STATE_ERROR_NET_DISCONNECT = 7;
}
