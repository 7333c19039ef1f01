/*
 * Plays the video whose address arrives in the "url" extra, and closes with a toast if that extra
 * is null or empty. The video container is sized by orientation. Portrait leaves fullscreen and
 * uses a 16:9 box as wide as the screen, while landscape goes fullscreen and fills the parent.
 * Sizing is applied before playback starts and again whenever onConfigurationChanged runs. The
 * resume, pause and destroy lifecycle calls are forwarded to the video view, each guarded by a
 * null check.
 */
package com.study.daShop.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.QJTVideoView;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;

public class VideoPlayActivity extends DefActivity {

    public static final String test = "http://203.0.113.24:8080/mp4Test/joy.mp4";

    private QJTVideoView qjtVideoView;

    private View videoLayout;

    private String url;

    @Override
    public int getLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        LogUtil.v("视频播放地址:" + url);
        // An invalid address ends the screen before any view is looked up, so qjtVideoView stays
        // null. The lifecycle callbacks below check for null for this reason.
        if (TextUtils.isEmpty(url)) {
            AppToastUtil.toast("无效播放地址");
            finish();
            return;
        }
        videoLayout = findViewById(R.id.video_layout);
        qjtVideoView =  findViewById(R.id.qjt_video_view);
        // The container is sized before playback begins.
        changeLayout();
        qjtVideoView.startPlay(url);
    }


    public static boolean isPortrait(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void changeLayout() {
        if (isPortrait(this)) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            // Height is nine sixteenths of the screen width using integer division. For example, a
            // width of 1080 gives 1080 * 9 / 16 = 607, with the fraction dropped.
            layoutParams.height = VideoPlayActivity.getScreenWidth(VideoPlayActivity.this) * 9 / 16;
            videoLayout.setLayoutParams(layoutParams);
            qjtVideoView = findViewById(R.id.qjt_video_view);
        } else {
            // Landscape hides the status bar and lets the container take all the height its parent
            // gives it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoLayout.setLayoutParams(layoutParams);
        }
    }

    public static int getScreenWidth(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        Point size = new Point();
        // Reads the default display's size in pixels and returns its horizontal extent.
        wm.getDefaultDisplay().getSize(size);
        return size.x;
    }


    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers the early-finish path in initView, where the video view was never
        // assigned.
        if (qjtVideoView != null) {
            qjtVideoView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (qjtVideoView != null) {
            qjtVideoView.onPause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qjtVideoView != null) {
            qjtVideoView.onDestroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is recomputed from the configuration that is now current.
        changeLayout();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
