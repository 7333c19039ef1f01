// Stand-in for Tencent LiteAV's TXVodPlayer (com.tencent.rtmp), the on-demand video player. Decoding
// and drawing video are a renderer's work and are not rebuilt: every source plays as a silent
// clip of DURATION_MS on the black placeholder surface. The player keeps the play clock and
// reports, on the main thread, what a player reports: prepared (then first frame and begin when
// auto-play is on) after startPlay, begin on resume, progress every progress interval while
// playing and on seek, and the end when the clock reaches the clip's length.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    static final int DURATION_MS = 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private boolean autoPlay = true;
    private float rate = 1f;
    private boolean mute;
    private String url;
    private int session;
    private boolean prepared;
    private boolean firstFrameShown;
    private boolean playing;
    private int positionMs;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView playerView) {
        this.playerView = playerView;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is ignored here, as nothing is decoded; TXVodPlayer switches between hardware and
     * software decoding with it.
     */
    public void enableHardwareDecode(boolean enable) {
    }

    /**
     * Ignored by this stub; TXVodPlayer rotates the rendered picture by the given rotation.
     */
    public void setRenderRotation(int rotation) {
    }

    /**
     * Ignored by this stub; TXVodPlayer uses the mode to fill or fit the video in its view.
     */
    public void setRenderMode(int mode) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int startPlay(String url) {
        stopPlay(true);
        this.url = url;
        int current = session;
        handler.post(() -> {
            if (current != session) {
                return;
            }
            prepared = true;
            event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "点播准备完成");
            if (autoPlay && current == session) {
                begin();
            }
        });
        return 0;
    }

    /**
     * The clearLastFrame argument is ignored here, as nothing is drawn; TXVodPlayer uses it to
     * choose whether the last frame stays on the view.
     */
    public int stopPlay(boolean clearLastFrame) {
        session++;
        handler.removeCallbacksAndMessages(null);
        url = null;
        prepared = false;
        firstFrameShown = false;
        playing = false;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (prepared && !playing) {
            if (positionMs >= DURATION_MS) {
                positionMs = 0;
            }
            begin();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Moves the play clock to the given second.
     */
    public void seek(int seconds) {
        if (url == null) {
            return;
        }
        positionMs = Math.max(0, Math.min(DURATION_MS, seconds * 1000));
        progress();
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * Only stored here, as the stub plays no sound; TXVodPlayer mutes its audio output.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Hands back the current frame: the placeholder surface is black.
     */
    public void snapshot(TXLivePlayer.ITXSnapshotListener snapshotListener) {
        int width = playerView != null && playerView.getWidth() > 0 ? playerView.getWidth() : 16;
        int height = playerView != null && playerView.getHeight() > 0 ? playerView.getHeight() : 9;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        handler.post(() -> snapshotListener.onSnapshot(bitmap));
    }

    private void begin() {
        int current = session;
        playing = true;
        if (!firstFrameShown) {
            firstFrameShown = true;
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "渲染首个视频数据包");
        }
        if (current == session && playing) {
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "视频播放开始");
        }
        if (current == session && playing) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, config.progressInterval);
        }
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        positionMs = Math.min(DURATION_MS, positionMs + (int) (config.progressInterval * rate));
        progress();
        if (positionMs >= DURATION_MS) {
            playing = false;
            event(TXLiveConstants.PLAY_EVT_PLAY_END, "视频播放结束");
        } else if (playing) {
            handler.postDelayed(tick, config.progressInterval);
        }
    }

    private void progress() {
        Bundle bundle = new Bundle();
        bundle.putString(TXLiveConstants.EVT_MSG, "");
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, positionMs);
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, positionMs / 1000);
        bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION, DURATION_MS / 1000);
        bundle.putInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS, DURATION_MS);
        if (listener != null) {
            listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, bundle);
        }
    }

    private void event(int event, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(TXLiveConstants.EVT_MSG, message);
        if (listener != null) {
            listener.onPlayEvent(this, event, bundle);
        }
    }
}
