/*
 * A video player widget that inflates its own layout around a TXCloudVideoView, drives a
 * QJTVideoPlayer, and mirrors the player's callbacks onto loading, retry, replay and start
 * controls and a 0 to 1000 seek bar. loadPlay and startPlay stop the current stream and start a
 * new URL. The isUserStart flag decides whether playback holds as soon as it begins and whether
 * onResume restarts it. When playback begins, a frame can be captured and saved as a cover image
 * keyed by videoKey. The host must forward onResume, onPause, onStop and onDestroy; after
 * onDestroy the player field is null and the null-checking methods do nothing.
 */
package com.study.daShop.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.study.daShop.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.solvitor.commonlib.http.MD5;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.io.File;
import java.util.Locale;

public class QJTVideoView extends FrameLayout implements View.OnClickListener {


    /**
     * Fixed range of the seek bar: positions are scaled as time divided by duration times 1000, so
     * the bar has 1000 steps whatever the video length.
     */
    public  final int PROGRESS_MAX=1000;

    private View surfaceContainer;
    private Context context;
    public ImageView startButton;
    public View back;
    public ViewGroup bottomContainer;
    private View fullscreen;
    public TextView currentTimeTextView, totalTimeTextView;
    private TextView replayText;
    public SeekBar progressBar;
    public View retryLayout;//重新加载按钮
    private View loading;//loading显示
    public View layoutTop;
    private TXCloudVideoView videoView;
    /**
     * Set on STATE_PLAYING and cleared when a seek drag ends; onProgressUpdate ignores updates
     * while it is false, so after a drag the bar and time labels wait for the player to report
     * playing again.
     */
    private boolean isStartPlay=false;
    public ImageView btnStart;//底部播放按钮
    private QJTVideoPlayer mMediaPlayer;
    private String url; //播放地址

    /**
     * Names the cached cover file; while it is null or empty, every bitmap captured in onPlayBegin
     * is dropped unsaved.
     */
    public String videoKey =null;
    private VideoCoverImgListener videoCoverImgListener;

    private View rlSnapshot, startLayout;
    private ImageView ivSnapshot, ivSnapshotPlay;
    private String snapshotUrl;

    /**
     * When false, onPlayBegin pauses right away, which leaves the loaded stream held, and onResume
     * does nothing.
     */
    private boolean isUserStart =false;//是否是用户主动调用播放了
    private boolean isSaveCover=true; //是否获取封面
    private ClickFullListener clickFullListener;

    /**
     * When true the controls can still be shown but are never hidden by onClickUiToggle, including
     * by the auto-hide runnable, which goes through the same method.
     */
    private boolean isShowMenuAllStatus =false;


    /**
     * Consulted by onClick for both the fullscreen and the back views before the built-in
     * orientation flip.
     */
    public interface  ClickFullListener{

        /**
         *
         * @return  true 拦截，否则不拦截
         */
        boolean onClickFullScreenToggle();
    }

    public void setClickFullListener(ClickFullListener clickFullListener) {
        this.clickFullListener = clickFullListener;
    }

    /**
     * Does nothing once onDestroy has cleared the player, so the callback is then never invoked.
     */
    public void snapShot(QJTVideoPlayer.OnSnapShotCallback callback) {
        if (mMediaPlayer!=null) {
            mMediaPlayer.snapShot(callback);
        }
    }

    public QJTVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public QJTVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QJTVideoView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Bound to the looper of the thread that builds the view; used only to post and cancel the
     * auto-hide runnable.
     */
    private Handler handler=new Handler();
    private void init(Context context) {
        this.context = context;

        // Inflates into this frame, so each findViewById below searches that layout; the player is
        // built around videoView before its callback is registered.
        LayoutInflater.from(context).inflate(R.layout.qzt_video, this);
        videoView = findViewById(R.id.tx_cloud_view);

        mMediaPlayer = new QJTVideoPlayer(context,videoView);
        startLayout =findViewById(R.id.start_layout);
        loading = findViewById(R.id.loading);
        fullscreen=findViewById(R.id.fullscreen);
        currentTimeTextView=findViewById(R.id.current);
        totalTimeTextView=findViewById(R.id.total);
        bottomContainer=findViewById(R.id.layout_bottom);
        retryLayout = findViewById(R.id.retry_layout);
        mMediaPlayer.setPlayerCallback(onPlayerCallback);
        surfaceContainer=findViewById(R.id.surface_container);
        progressBar=findViewById(R.id.bottom_seek_progress);

        surfaceContainer.setOnClickListener(this);
        fullscreen.setOnClickListener(this);
        replayText = findViewById(R.id.replay_text);
        startButton = findViewById(R.id.start);
        layoutTop = findViewById(R.id.layout_top);
        back = findViewById(R.id.back);
        btnStart=findViewById(R.id.btn_start);

        startButton.setOnClickListener(this);
        btnStart.setOnClickListener(this);

        progressBar.setOnSeekBarChangeListener(mSeekListener);
        // Progress values run from 0 to PROGRESS_MAX, matching the scaling in onProgressUpdate and
        // the seek listener.
        progressBar.setMax(PROGRESS_MAX);
        retryLayout.setOnClickListener(this);
        replayText.setOnClickListener(this);
        back.setOnClickListener(this);

        progressBar.setProgressDrawable( context.getResources().getDrawable(R.drawable.jz_bottom_seek_progress));

        rlSnapshot = findViewById(R.id.rl_snapshot);
        ivSnapshot = findViewById(R.id.iv_snapshot);
        ivSnapshotPlay = findViewById(R.id.iv_snapshot_play);
        rlSnapshot.setVisibility(GONE);
    }

    public QJTVideoPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * 启动并加载新数据，资源自动释放和回收
     */
    public void loadPlay(String url) {
        // Unlike startPlay this leaves isUserStart as it is, so with the default false the stream
        // loads and is paused in onPlayBegin.
        resetVideoPlayer();
        this.url = url;
        mMediaPlayer.start(url);

    }

    /**
     * 启动并加载新数据，资源自动释放和回收
     */
    public void startPlay(String url) {
        // Set before start so that onPlayBegin sees true and lets playback continue.
        this.isUserStart =true;
        resetVideoPlayer();
        this.url = url;
        mMediaPlayer.start(url);
    }

    /**
     * Stops any current stream before a new URL is started; after onDestroy it returns without
     * acting.
     */
    public void resetVideoPlayer(){
        if (mMediaPlayer==null){
            return;
        }
        mMediaPlayer.stop();
    }

    public void setUserStart(boolean userStart) {
        isUserStart = userStart;
    }

    public void onResume() {
        // A stream paused by onPlayBegin, or paused by the user through the start buttons, is not
        // restarted here.
        if (!isUserStart){
            return;
        }
        if (mMediaPlayer != null && mMediaPlayer.isInStartedState()) {
            mMediaPlayer.resume();
        }
    }

    public void setPlayEndText(String text){
        if (replayText!=null){
            replayText.setText(text);
        }
    }

    public void onPause() {
        if (mMediaPlayer==null){
            return;
        }
        // Acts only when the player reports playing; other states are left as they are.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void onStop() {
        if (mMediaPlayer==null){
            return;
        }
        // Stops only a playing stream, whereas onReset stops whatever the state.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }

    public void onReset() {
        if (mMediaPlayer!=null){
            mMediaPlayer.stop();
        }
    }

    public void onDestroy() {
        if (mMediaPlayer!=null) {
            mMediaPlayer.onDestroy();
        }

        // Clearing the field makes every null-checking method here a no-op from now on.
        mMediaPlayer=null;
    }

    public String getCoverImgFile(Context context, String key) {
        // Path is cache dir, then coverImg, then the MD5 of the key, so one key always maps to one
        // file and a later save replaces the earlier cover.
        return context.getCacheDir() + File.separator + "coverImg" + File.separator + MD5.MD5Encode(key);
    }

    public void setVideoCoverImgListener(VideoCoverImgListener videoCoverImgListener) {
        this.videoCoverImgListener = videoCoverImgListener;
    }

    /**
     * Receives the absolute path of the cover file after the bitmap has been written.
     */
    public interface VideoCoverImgListener{
        void getCoverImgFile(String coverImgFile);
    }

    private  OnPlayerCallback onPlayerCallback =new OnPlayerCallback() {
        @Override
        public void onPlayBegin() {
            loading.setVisibility(View.GONE);
            PlayLogUtil.v("onPlayBegin");
            // Without a user start the first frame is shown and playback holds there as a preview.
            if (!isUserStart){
                mMediaPlayer.pause();
            }

            // A capture happens on every onPlayBegin while cover saving is on, which is the
            // default.
            if (isSaveCover) {
                snapShot(new QJTVideoPlayer.OnSnapShotCallback() {
                    @Override
                    public void onBitmapReturn(Bitmap bitmap) {
                        if (TextUtils.isEmpty(videoKey)) {
                            return;
                        }
                        String coverImg = getCoverImgFile(getContext(), videoKey);
                        File file = new File(coverImg);
                        // Creates the coverImg directory on the first save.
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        AppImageUtil.saveBitmap(bitmap, file);

                        if (videoCoverImgListener != null) {
                            videoCoverImgListener.getCoverImgFile(coverImg);
                        }
                    }
                });
            }

        }

        @Override
        public void onReceiveFirstFrame() {
            PlayLogUtil.v("onReceiveFirstFrame");
            videoView.onPause();
        }

        @Override
        public void onProgressUpdate(int currentTime, int duration, int bufferingTime) {
            PlayLogUtil.v("onProgressUpdate : "+currentTime+" "+duration+"  "+bufferingTime);

            // Skipped while the user drags so that the dragged time shown in the label is not
            // overwritten, and until STATE_PLAYING has set isStartPlay.
            if (mMediaPlayer == null || mDragging || !isStartPlay) {
                return;
            }
            // stringForTime reads these values as whole seconds.
            currentTimeTextView.setText(stringForTime(currentTime));
            totalTimeTextView.setText(stringForTime(duration));

            // Guards the division below; the labels are still updated when the duration is zero.
            if (duration <= 0) return;

            // Example: currentTime 30, duration 120 gives 30/120*1000 = 250; a bufferingTime of 60
            // gives secondary progress 500.
            float pos = currentTime / (float) duration * PROGRESS_MAX;
            float bufferingProgress = bufferingTime / (float) duration * PROGRESS_MAX;
            if (progressBar!=null) {
                progressBar.setProgress((int) pos);
                progressBar.setSecondaryProgress((int) bufferingProgress);
            }
        }

        @Override
        public void onVideoPlayerLog(int level, String msg) {
            PlayLogUtil.v("onVideoPlayerLog");
        }




        @Override
        public void onStateChanged(int newState) {
            PlayLogUtil.v("onStateChanged "+newState);

            // Only these state codes change the overlays; any other state leaves them as they are.
            // STATE_ERROR and STATE_ERROR_NET_DISCONNECT both show the retry layout.
            if (newState==PlayerState.STATE_LOADING){
                loading.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
                replayText.setVisibility(View.GONE);
            }else if (newState==PlayerState.STATE_PLAYING){
                loading.setVisibility(View.GONE);
                startButton.setVisibility(View.VISIBLE);
                // Re-enables progress updates after a seek has cleared the flag.
                isStartPlay=true;
            }else if (newState==PlayerState.STATE_PLAY_END){
                replayText.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
            }else if (newState==PlayerState.STATE_ERROR){
                retryLayout.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
            }else if (newState==PlayerState.STATE_ERROR_NET_DISCONNECT){
                retryLayout.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
            }

        }

        @Override
        public boolean loadNetLow(int msg) {
            PlayLogUtil.v("loadNetLow:"+msg);
            return false;
        }
    };

    /**
     * Example: 3725 gives hours 1, minutes 2, seconds 5 and "1:02:05"; 125 gives "02:05". Hours
     * are not wrapped, so 90000 gives "25:00:00".
     */
    public static String stringForTime(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    /**
     * 设置是否显示播放器的所有导航条,true 强制显示
     */
    public void setShowMenuAllStatus(boolean showMenuAllStatus) {
        isShowMenuAllStatus = showMenuAllStatus;
    }


    public void onClickUiToggle() {
        // Show branch: the top bar appears only in landscape; removing the pending runnable first
        // means each show restarts the 5 second countdown rather than adding a second one.
        if (bottomContainer.getVisibility() != View.VISIBLE) {
            bottomContainer.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.VISIBLE);
            if (isPortrait(context)){
                layoutTop.setVisibility(View.GONE);
            }else {
                layoutTop.setVisibility(View.VISIBLE);
            }
            handler.removeCallbacks(hideMenuRunnable);
            // After 5000 ms the runnable calls this method again, and since the bottom bar is
            // visible it takes the hide branch.
            handler.postDelayed(hideMenuRunnable,5000);

        } else {
            if (isShowMenuAllStatus){
                return;
            }
            // INVISIBLE keeps the space of the bottom bar and start layout, while the top bar is
            // removed from layout with GONE.
            bottomContainer.setVisibility(View.INVISIBLE);
            startLayout.setVisibility(View.INVISIBLE);
            layoutTop.setVisibility(View.GONE);
            handler.removeCallbacks(hideMenuRunnable);
        }
    }

    /**
     * Removes the fullscreen button and gives the total-time label a 15 dp right margin; the cast
     * requires that label's parent to be a LinearLayout.
     */
    public void hideFullScreen() {
        if (fullscreen != null) {
            fullscreen.setVisibility(View.GONE);
        }

        if (totalTimeTextView!=null){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) totalTimeTextView.getLayoutParams();
            layoutParams.rightMargin= DensityUtil.dp2px(context,15);
            totalTimeTextView.setLayoutParams(layoutParams);
        }
    }

    private Runnable hideMenuRunnable =new Runnable() {
        @Override
        public void run() {
            onClickUiToggle();
            PlayLogUtil.v("开始隐藏播放进度条");
        }
    };



    @Override
    public void onClick(View v) {
        if (v == surfaceContainer) {
            onClickUiToggle();
        } else if (v == fullscreen || v == back) {

            // The built-in orientation flip runs when no listener is set or the listener returns
            // false.
            if (clickFullListener==null || !clickFullListener.onClickFullScreenToggle()) {
                onClickFullScreenToggle();
            }

        } else if(v==retryLayout||v==replayText){
            // Retry and replay both clear both overlays and restart the stored URL through
            // startPlay, so the stream plays rather than holding on its first frame.
            retryLayout.setVisibility(View.GONE);
            replayText.setVisibility(View.GONE);
            startPlay(url);

        }else if(v==startButton||v==btnStart){
            // isUserStart becomes true only when the toggle resumed playback; a pause or any other
            // state makes it false.
            isUserStart = toClickPauseToggle();
            return;
        }


    }


    /**
     * Playing leads to pause with the icons switched to play; paused leads to resume with the
     * icons switched to pause; any other state changes nothing and returns false.
     */
    private boolean toClickPauseToggle() {
        if (mMediaPlayer==null){
            return false;
        }

        if (mMediaPlayer.isInPlayingState()) {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            btnStart.setImageResource(R.drawable.ic_bottom_play);
            mMediaPlayer.pause();
            return false;
        } else if (mMediaPlayer.isInPausedState()) {
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
            btnStart.setImageResource(R.drawable.ic_bottom_pause);
            mMediaPlayer.resume();
            return true;
        }
        return false;
    }

    /**
     * Sets the icons from the current player state without changing playback: the pause icon while
     * playing, the play icon while paused, nothing in other states.
     */
    public void refreshPlayIconStatus() {
        if (mMediaPlayer==null){
            return;
        }
        if (mMediaPlayer.isInPlayingState()) {
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
            btnStart.setImageResource(R.drawable.ic_bottom_pause);
        } else if (mMediaPlayer.isInPausedState()) {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            btnStart.setImageResource(R.drawable.ic_bottom_play);
        }
    }

    private void onClickFullScreenToggle() {
        // Only an Activity context can change orientation; any other context makes this a no-op.
        // Portrait requests landscape, and anything else requests portrait.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.setRequestedOrientation(isPortrait(activity) ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        // Same rule as onClickUiToggle, with the top bar shown only in landscape, but applied on
        // every rotation whether or not the bottom controls are visible.
        if (newConfig.orientation==Configuration.ORIENTATION_PORTRAIT){
            layoutTop.setVisibility(View.GONE);
        }else {
            layoutTop.setVisibility(View.VISIBLE);
        }

    }


    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * True from touch-down to release on the seek bar; it blocks progress updates from the player.
     */
    private boolean mDragging;
    /**
     * Target position computed during the drag, in the units of getDuration; reset to 0 after each
     * drag.
     */
    private long mDraggingProgress;
    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            mDragging = true;

        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Ignores the setProgress calls made by onProgressUpdate, so only user drags move the
            // target.
            if (!fromuser) {
                return;
            }

            long duration = mMediaPlayer.getDuration();
            // Example: duration 120 and progress 250 give 120*250/1000 = 30; the multiply is done
            // in long before the division.
            mDraggingProgress = duration * progress / PROGRESS_MAX;
            if (currentTimeTextView != null)
                currentTimeTextView.setText(stringForTime((int) mDraggingProgress));

        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {

            // Seeks only when the player is in a started state, but the drag state is reset either
            // way.
            if (mMediaPlayer.isInStartedState()) {
                mMediaPlayer.seekTo((int) mDraggingProgress);
            }
            // Holds progress updates back until the player reports STATE_PLAYING again after the
            // seek.
            isStartPlay=false;
            mDragging = false;
            mDraggingProgress=0;
        }
    };


    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setSnapshotUrl(String url) {
        this.snapshotUrl = url;
        // An empty URL hides the overlay and drops its play listener; otherwise the overlay is
        // shown and the image is loaded fit-center.
        if (TextUtils.isEmpty(url)) {
            rlSnapshot.setVisibility(GONE);
            ivSnapshotPlay.setOnClickListener(null);
            return;
        }
        showSnapshot();
        AppImageUtil.loadFitCenter(getContext(), ivSnapshot, snapshotUrl);
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void showSnapshot() {
        rlSnapshot.setVisibility(VISIBLE);
        // One-shot listener: a tap with no video URL does nothing and keeps it; otherwise it
        // clears itself and hides the overlay. A paused player resumes as a user start, and any
        // other state starts the URL afresh.
        ivSnapshotPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getUrl())) {
                    return;
                }
                v.setOnClickListener(null);
                rlSnapshot.setVisibility(GONE);
                if (mMediaPlayer != null && mMediaPlayer.isInPausedState()) {
                    isUserStart = true;
                    mMediaPlayer.resume();
                } else {
                    startPlay(getUrl());
                }
            }
        });
    }

    public void showSnapshot(boolean isStop) {
        // Both onStop and onPause act only when the player is playing, and the overlay is shown
        // either way.
        if (isStop) {
            onStop();
        } else {
            onPause();
        }
        showSnapshot();
    }


    public boolean isPlaying() {
        // Reports false once onDestroy has cleared the player.
        if (mMediaPlayer==null){
            return false;
        }
        return mMediaPlayer.isPlaying();
    }

    public void setSaveCover(boolean saveCover) {
        isSaveCover = saveCover;
    }

    public int getCurrentState() {
        if (mMediaPlayer==null){
            // After onDestroy this reports STATE_IDLE.
            return PlayerState.STATE_IDLE;
        }
        return mMediaPlayer.getCurrentState();
    }
}
