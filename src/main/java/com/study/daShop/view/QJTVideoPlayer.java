/*
 * Wraps a TXVodPlayer for on-demand video. Construction creates and configures the SDK player, and
 * start() begins playback. The SDK then calls onPlayEvent and onNetStatus, which turn events into
 * PlayerState codes and add to shared statistics. Every state change goes through
 * setCurrentPlayerState, which forwards it to the OnPlayerCallback if one is set. That callback
 * also receives progress, first-frame and comma-separated log messages. Statistics are reset by
 * stop() or clearPlayerStatisticalData, and after onDestroy the SDK player is null, so the guarded
 * methods do nothing.
 */
package com.study.daShop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class QJTVideoPlayer implements ITXVodPlayListener {
    private final String TAG = QJTVideoPlayer.class.getSimpleName();
    private Context context;
    private boolean isCachePlayer = false;
    private TXVodPlayer mVodPlayer;
    private TXVodPlayConfig mTXVodPlayConfig;
    /**
     * The last state passed to setCurrentPlayerState, always one of the PlayerState codes; the
     * isIn*State checks read it.
     */
    private int currentState = PlayerState.STATE_IDLE;
    private int progress = 0;
    private int duration = 0;
    private int playable = 0;
    private int lagCount = 0;
    /**
     * Holds the wall-clock time set by start() until the PREPARED event turns it into elapsed
     * milliseconds; -1 means start() has not run.
     */
    private long iFrameTime = -1; //记录点播首帧加载时长
    private long totalPlayTimeMs = 0; //累计播放时长
    private int progressInterval = 1000;//毫秒
    /**
     * The last reported position in ms, and the one already counted, so totalPlayTimeMs grows only
     * when the position moves.
     */
    private int progressMs, lastProgressMs;
    private int totalNetSpeed = 0;
    /**
     * Starts at 1 rather than 0, so the average speed in onVideoPlayerLog never divides by zero.
     */
    private int totalNetSpeedCount = 1;
    private OnPlayerCallback playerCallback;
    private String videoURL;
    /**
     * A pending seek target, applied once on the first video frame and then cleared.
     */
    private int startTime;


    public QJTVideoPlayer(Context context) {
        init(context, null);
    }

    public QJTVideoPlayer(Context context, TXCloudVideoView videoView) {
        init(context, videoView);
    }


    private void init(Context context, TXCloudVideoView videoView) {
        this.context = context;
        initVideoPlayer(videoView);
    }


    /**
     * 配置播放器
     */
    public void initVideoPlayer(TXCloudVideoView videoView) {
        // Any failure leaves the state at STATE_ERROR. During construction no callback is set yet,
        // so nothing is notified, and mVodPlayer may be null or only partly configured.
        try {
            mVodPlayer = new TXVodPlayer(context);
            if (videoView != null) {
                mVodPlayer.setPlayerView(videoView);
            }
            //设置播放监听器
            mVodPlayer.setVodListener(this);
            //是否硬件加速
            mVodPlayer.enableHardwareDecode(true);
            //渲染方向与渲染模式
            mVodPlayer.setRenderRotation(0);
            mVodPlayer.setRenderMode(1);

            //点播播放器配置
            mTXVodPlayConfig = new TXVodPlayConfig();
            //进度回调间隔
            mTXVodPlayConfig.setProgressInterval(progressInterval);
            //添加自定义HTTP header
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", "qjt");
            // On API level 30, for example, this gives qjt/1.0 (Android+30+).
            headers.put("User-Agent", "qjt/1.0 (Android+" + Build.VERSION.SDK_INT + "+)");
            mTXVodPlayConfig.setHeaders(headers);

            // The SDK caches under <cacheDir>/txcache and keeps at most 10 items; getVodCachePath
            // builds a separate vodcache path.
            String path = context.getCacheDir() + "/txcache";
            PlayLogUtil.logi(TAG, "视频缓存目录:" + path);
            mTXVodPlayConfig.setCacheFolderPath(path);//设置缓存路径
            mTXVodPlayConfig.setMaxCacheItems(10);
            mVodPlayer.setConfig(mTXVodPlayConfig);
            //设置自动播放
            mVodPlayer.setAutoPlay(true);

        } catch (Exception e) {
            //处理异常~
            setCurrentPlayerState(PlayerState.STATE_ERROR);
        }
    }

    /**
     * 取得内置存储上的缓存目录路径，失败时返回空字符串
     */
    public static String getInnerCachePath(Context context) {
        try {
            return context.getCacheDir().getAbsolutePath();
        } catch (Exception ignore) {
        }
        // Reached only when reading the cache directory throws.
        return "";
    }

    /**
     * 取得用于保存缓存视频的目录路径
     */
    public static String getVodCachePath(Context context) {
        // If the cache directory cannot be read, this returns just /vodcache.
        return getInnerCachePath(context) + "/vodcache";
    }


    /**
     * 设置默认 RenderMode
     */
    public void setDefaultRenderMode() {
        if (mVodPlayer != null) {
            mVodPlayer.setRenderMode(1);
        }
    }

    public void setMaxBufferSize(int time) {
        if (mTXVodPlayConfig == null) {
            return;
        }
        // Non-positive values fall back to 15: 0 or -5 give 15, while 30 stays 30.
        if (time > 0) {
            mTXVodPlayConfig.setMaxBufferSize(time);
        } else {
            mTXVodPlayConfig.setMaxBufferSize(15);
        }
    }

    /**
     * 设置 VideoView
     */
    public void setPlayerView(TXCloudVideoView videoView) {
        if (mVodPlayer != null) {
            mVodPlayer.setPlayerView(videoView);
        }
    }


    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
        String logMsg = i + ", " + bundle.getString(TXLiveConstants.EVT_MSG);
        PlayLogUtil.v(TAG, "receive event: " + logMsg);


        // Each branch maps one SDK event code to a state change or a counter update; codes without
        // a named constant are compared as raw numbers.
        if (i == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {//视频准备完成
            PlayLogUtil.logi(TAG, "Selected VideoPlayer ID = " + this + " PLAY_EVT_VOD_PLAY_PREPARED = " + i);
            setCurrentPlayerState(PlayerState.STATE_PREPARED);
            // This is the time elapsed since start(). If start() never ran, iFrameTime is -1, so
            // the result is roughly the whole epoch time, far above 5 minutes, and is discarded.
            // The same check stops a later PREPARED event from overwriting an already converted
            // duration.
            long time = System.currentTimeMillis() - iFrameTime;
            if (time < 5 * 60 * 1000) {
                iFrameTime = time;
            }
            onVideoPlayerLog(i);
        } else if (i == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            setCurrentPlayerState(PlayerState.STATE_PLAYING);
            if (playerCallback != null) {
                playerCallback.onPlayBegin();
            }
        } else if (i == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            //surface 首帧加载
            setCurrentPlayerState(PlayerState.STATE_PLAYING);
            if (playerCallback != null) {
                playerCallback.onReceiveFirstFrame();
            }
            // The seek waits for the first frame, and startTime is zeroed so later first-frame
            // events do not seek again.
            if (startTime > 0) {
                seekTo(startTime);
                startTime = 0;
            }
        } else if (i == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {

            progressMs = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
            // Each new position counts as one progressInterval, not the real gap: reports at 1000,
            // 2000 and 2000 ms add 2000 ms in total.
            if (progressMs != lastProgressMs) {
                //进度回调间隔
                totalPlayTimeMs += progressInterval;
                lastProgressMs = progressMs;
            }

            progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);// 视频总长度
            // Converted from milliseconds to whole seconds, so 12500 becomes 12.
            playable = bundle.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS) / 1000;
            if (playerCallback != null) {
                playerCallback.onProgressUpdate(progress, duration, playable);
            }
            // A progress report that arrives while LOADING switches the state back to PLAYING.
            if (currentState == PlayerState.STATE_LOADING) {
                setCurrentPlayerState(PlayerState.STATE_PLAYING);
            }
            // Progress events return here, so they never reach the logging check at the end.
            return;
        } else if (i == TXLiveConstants.PLAY_EVT_PLAY_END) {
            setCurrentPlayerState(PlayerState.STATE_PLAY_END);
        } else if (i == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            // Buffering during a pause keeps STATE_PAUSED, so the state set by pause() is not
            // lost.
            if (currentState != PlayerState.STATE_PAUSED) {
                setCurrentPlayerState(PlayerState.STATE_LOADING);
            }
        } else if (i == -2303) {
            setCurrentPlayerState(PlayerState.STATE_ERROR);//视频播放失败
        } else if (i == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            //网络断开
            setCurrentPlayerState(PlayerState.STATE_ERROR_NET_DISCONNECT);
        } else if (i == 2009) { //状态型通知事件
        } else if (i == -2305) {
            // Detaches this listener before stopping, so no further events reach this object
            // until start() registers it again.
            stopPlayRtmp();
        } else if (i == 2104 || i == 2105) {
            // Counted for the log message built by onVideoPlayerLog; only
            // clearPlayerStatisticalData resets it.
            lagCount++;//卡顿次数
        }
        // Negative codes and the ranges 2101 to 2108 and 3001 to 3005 are reported through
        // onVideoPlayerLog.
        if (i < 0 || (i >= 2101 && i <= 2108) || (i >= 3001 && i <= 3005)) {
            onVideoPlayerLog(i);
        }
    }

    public void onVideoPlayerLog(int i) {
        // Nothing is reported without a stored URL, and preLoadStart does not store one.
        if (TextUtils.isEmpty(videoURL)) {
            return;
        }
        // The fields, in order, are the URL, duration, a constant -1, an error flag (1 when the
        // code is negative), the event code, lag count, first-frame ms, average net speed and
        // progress. The average divides by a count that starts at 1, so speeds of 400 and 600 give
        // 1000 / 3 = 333.
        String message = videoURL + "," + duration + "," + -1 + ","
                + ((i < 0) ? 1 : 0) + "," + i + ","
                + lagCount + "," + iFrameTime + "," + (totalNetSpeed / totalNetSpeedCount) + "," + progress;
        if (playerCallback != null) {
            playerCallback.onVideoPlayerLog(i, message);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        PlayLogUtil.logv(TAG, "网络状态:" + getNetStatusString(bundle));
        // Every reported speed is summed for the average in onVideoPlayerLog.
        int speed = bundle.getInt(TXLiveConstants.NET_STATUS_NET_SPEED);
        PlayLogUtil.v("网络速度:" + speed);
        totalNetSpeed += speed;
        totalNetSpeedCount++;
    }

    private String getNetStatusString(Bundle status) {
        // Pads eight labelled values into columns over four lines, used only for the log.
        return String.format("%-14s %-14s %-12s\n%-14s %-14s %-12s\n%-12s\n%-14s",
                "CPU:" + status.getString(TXLiveConstants.NET_STATUS_CPU_USAGE),
                "RES:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH) + "*" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT),
                "SPD:" + status.getInt(TXLiveConstants.NET_STATUS_NET_SPEED) + "Kbps",
                "JIT:" + status.getInt(TXLiveConstants.NET_STATUS_NET_JITTER),
                "FPS:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_FPS),
                "ARA:" + status.getInt(TXLiveConstants.NET_STATUS_AUDIO_BITRATE) + "Kbps",
                "VRA:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_BITRATE) + "Kbps",
                "SVR:" + status.getString(TXLiveConstants.NET_STATUS_SERVER_IP));
    }

    /**
     * The count resets to 1, not 0, so the average never divides by zero; the progress positions
     * and iFrameTime are left as they are.
     */
    public void clearPlayerStatisticalData() {
        lagCount = 0;
        totalNetSpeed = 0;
        totalNetSpeedCount = 1;
        totalPlayTimeMs = 0;
    }

    public String getVideoPlayUrl() {
        return videoURL == null ? "" : videoURL;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        videoURL = videoPlayUrl;
    }

    /**
     * 支持mp4,flv,hls三种格式
     *
     * @param path
     * @return
     */
    private int getPlayType(String path) {
        // A path with neither .flv nor .m3u8 gets 4, and so does any path with .mp4, because .mp4
        // is checked first; .flv gives 2 and .m3u8 gives 3.
        int type = 4;
        if (path.contains(".mp4")) {

        } else if (path.contains(".flv")) {
            type = 2;
        } else if (path.contains(".m3u8")) {
            type = 3;
        }
        return type;
    }

    /**
     * 设置视频的起始播放时间
     *
     * @param startTime
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * 视频预加载
     *
     * @param videoURL
     */
    public void preLoadStart(String videoURL) {
        // Loads with autoplay off and without setting videoURL, iFrameTime or the state, so this
        // call itself changes no state.
        if (TextUtils.isEmpty(videoURL)) {
            return;
        }
        if (mVodPlayer != null) {
            mVodPlayer.setAutoPlay(false);
            mVodPlayer.startPlay(videoURL);
        }
    }

    public void start(String videoURL) {
        // A missing URL or player only moves the state to STATE_ERROR.
        if (TextUtils.isEmpty(videoURL) || mVodPlayer == null) {
            setCurrentPlayerState(PlayerState.STATE_ERROR);
            return;
        }
        this.videoURL = videoURL;
        // The start timestamp, which the PREPARED event turns into the first-frame load time.
        iFrameTime = System.currentTimeMillis();
        setCurrentPlayerState(PlayerState.STATE_PREPARING);
        // Registered on every start, so a listener removed by stopPlayRtmp is back before playback
        // begins.
        mVodPlayer.setVodListener(this);
        mVodPlayer.setAutoPlay(true);
        mVodPlayer.startPlay(videoURL);
    }

    public void restart() {
        // Replays the stored URL; if none was stored, start() moves to STATE_ERROR.
        start(videoURL);
    }

    public void resume() {
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    public void pause() {
        // isInStartedState also ensures mVodPlayer is non-null before it is used; the state
        // changes only if the SDK reports that it is playing.
        if (isInStartedState()) {
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                setCurrentPlayerState(PlayerState.STATE_PAUSED);
            }
        }
    }

    public void stop() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
            setCurrentPlayerState(PlayerState.STATE_IDLE);
        }
        // Statistics are cleared even when no player exists.
        clearPlayerStatisticalData();
    }

    private void stopPlayRtmp() {
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(true);
        }
    }

    /**
     * Afterwards every guarded method does nothing and start() moves to STATE_ERROR until
     * initVideoPlayer creates a new player; statistics are not cleared here.
     */
    public void onDestroy() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
            mVodPlayer = null;
        }
        mTXVodPlayConfig = null;
        setCurrentPlayerState(PlayerState.STATE_IDLE);
    }

    public boolean isPlaying() {
        return isInStartedState() && mVodPlayer.isPlaying();
    }

    public void setCurrentPlayerState(int state) {
        // The callback fires on every call, even when the state is unchanged, as with PLAY_BEGIN
        // followed by the first-frame event, which both set PLAYING.
        currentState = state;
        //回调状态变化
        if (playerCallback != null) {
            playerCallback.onStateChanged(currentState);
        }
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isInStartedState() {
        if (mVodPlayer == null) {
            return false;
        }
        // PLAY_END counts as started, while IDLE, PREPARING and both error states do not.
        return currentState == PlayerState.STATE_LOADING ||
                currentState == PlayerState.STATE_PREPARED ||
                currentState == PlayerState.STATE_PLAYING ||
                currentState == PlayerState.STATE_PAUSED ||
                currentState == PlayerState.STATE_PLAY_END;
    }

    public boolean isInLoadingState() {
        // Unlike isInStartedState, this does not check that a player exists.
        return currentState == PlayerState.STATE_PREPARING || currentState == PlayerState.STATE_LOADING;
    }

    public boolean isInPreparedState() {
        return currentState == PlayerState.STATE_PREPARED;
    }

    public boolean isInPausedState() {
        return currentState == PlayerState.STATE_PAUSED;
    }

    public boolean isInPlayingState() {
        return currentState == PlayerState.STATE_PLAYING;
    }

    public int getProgress() {
        return progress;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayable() {
        return playable;
    }

    public long getTotalPlayTimeMs() {
        return totalPlayTimeMs;
    }

    public TXVodPlayer getVodPlayer() {
        return mVodPlayer;
    }

    public void setPlayerCallback(OnPlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    public void seekTo(int seekTime) {
        if (mVodPlayer != null) {
            mVodPlayer.seek(seekTime);
        }
    }

    public void setMute(boolean mute) {
        if (mVodPlayer != null) {
            mVodPlayer.setMute(mute);
        }
    }


    public void setPlayRate(float rate) {
        if (mVodPlayer != null) {
            mVodPlayer.setRate(rate);
        }
    }

    public void snapShot(final OnSnapShotCallback callback) {
        if (mVodPlayer == null) {
            return;
        }
        mVodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                // A null bitmap is dropped, so the caller gets no reply at all.
                if (bitmap != null) {
                    if (callback != null) {
                        callback.onBitmapReturn(bitmap);
                    }
                }
            }
        });
    }

    /**
     * Receives only the non-null bitmaps that snapShot passes on.
     */
    public interface OnSnapShotCallback {
        void onBitmapReturn(Bitmap bitmap);
    }
}
