/*
 * Shows a video banner: a cover image sits over a video view, and tapping the image plays the
 * video. create packs the image URL, video URL and key into arguments, and initView reads them
 * back and checks for a cover file stored under videoKey. If the file exists it is shown directly;
 * otherwise the video view loads the video and reports a cover path through a listener.
 * isLoadCover records which path was taken, and toPlayVideo uses it to choose between resuming and
 * starting playback, while the lifecycle overrides forward resume, pause and destroy to the video
 * view.
 */
package com.study.daShop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.view.QJTVideoView;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;

import java.io.File;

/**
 * 头视频
 */
public class VideoBannerFragment extends BaseFragment {

    private String url;
    private String videoKey;
    private View videoLayout;
    @BindView(R.id.img) public ImageView img;
    @BindView(R.id.img_play) public ImageView imgPlay;
    private String imgUrl;
    private String videoUrl;
    private QJTVideoView qjtVideoView;
    private boolean isLoadCover = false;
    /**
     * The url parameter is stored under "VIDEO_URL" and the imgUrl parameter under "URL"; initView
     * reads the same keys.
     */
    public static VideoBannerFragment create(String key, String url, String imgUrl) {
        VideoBannerFragment fragment = new VideoBannerFragment();
        Bundle argument = new Bundle();
        argument.putString("URL", imgUrl);
        argument.putString("VIDEO_URL", url);
        argument.putString("VIDEO_KEY", key);
        fragment.setArguments(argument);
        return fragment;
    }

    public static final String test = "http://203.0.113.24:8080/mp4Test/joy.mp4";

    @Override public void initView(View view) {
        // Without arguments all three fields stay null, and the null videoKey still goes to
        // getCoverImgFile.
        if (getArguments() != null) {
            imgUrl = getArguments().getString("URL");
            videoUrl = getArguments().getString("VIDEO_URL");
            videoKey = getArguments().getString("VIDEO_KEY");
        }
        videoLayout = view.findViewById(R.id.video_layout);


        qjtVideoView = view.findViewById(R.id.qjt_video_view);
        qjtVideoView.hideFullScreen();
        qjtVideoView.videoKey = videoKey;
        File coverFile = new File(qjtVideoView.getCoverImgFile(getContext(), videoKey));
        // Cached cover: show it at once and tell the video view not to save a cover; isLoadCover
        // stays false, so a tap later calls startPlay.
        if (coverFile.exists()) {
            isLoadCover = false;
            qjtVideoView.setSaveCover(false);
            AppImageUtil.load(getContext(), img, coverFile);
        } else {
            // No cached cover: loadPlay starts loading videoUrl now, and the listener shows the
            // image file the view reports; isLoadCover true lets a tap resume the already loaded
            // player.
            isLoadCover = true;
            qjtVideoView.setVideoCoverImgListener(new QJTVideoView.VideoCoverImgListener() {
                @Override
                public void getCoverImgFile(String path) {
                    LogUtil.v("读取视频封面图:" + new File(path).length());
                    AppImageUtil.load(getContext(), img, new File(path));
                }
            });
            qjtVideoView.loadPlay(videoUrl);
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    /**
     * Tapping hides both the cover and the play icon before playback begins, uncovering the video
     * view.
     */
    @OnClick(R.id.img) public void toPlayVideo() {
        img.setVisibility(View.GONE);
        imgPlay.setVisibility(View.GONE);
        if (isLoadCover) {
            qjtVideoView.setUserStart(true);
            qjtVideoView.onResume();
        } else {
            qjtVideoView.startPlay(videoUrl);
        }
    }

    @Override public void onResume() {
        super.onResume();
        // qjtVideoView is only set in initView, so lifecycle calls that arrive before it skip the
        // forwarding.
        if (qjtVideoView != null) {
            qjtVideoView.onResume();
        }
    }

    @Override public void onPause() {
        super.onPause();
        if (qjtVideoView != null) {
            qjtVideoView.onPause();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (qjtVideoView != null) {
            qjtVideoView.onDestroy();
        }
    }
}
