/*
 * Shows a list of ads as a paged banner that moves on by itself every five seconds.
 * setImageResources builds one dot view per ad and starts the timer. It also hands the list to an
 * adapter that recycles page views and asks the caller's listener to load each image. Each tick
 * moves the pager one page, and the tick does not repost itself: the idle scroll state queues the
 * next one. Touches, hiding, detaching and the stop calls remove the pending tick. Releasing a
 * touch, showing the view or reaching idle queue it again.
 */
package com.study.daShop.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.study.daShop.R;
import com.study.daShop.model.AdInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告自动轮播控件
 */
public class BannerCircleView extends LinearLayout {
    private final String TAG = "BannerCircleView";
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 图片轮播视图
     */
    private CycleViewPager mBannerPager = null;
    /**
     * 轮播图片集合
     */
    private List<AdInfoModel> mAdList = new ArrayList<>();
    /**
     * 滚动图片视图适配器
     */
    private ImageCycleAdapter mAdvAdapter;
    /**
     * 图片轮播指示器控件
     */
    private ImageView[] mImageViews = null;
    /**
     * 手机密度
     */
    private float mScale;
    /**
     * 图片轮播指示器视图
     */
    private ViewGroup mGroup;
    /**
     * 当前轮播页
     */
    private int mImageIndex = 1;
    /**
     * 是否滚动
     */
    private boolean isAutoRun = true;
    private TextView tvTitle;
    private DotsIndicator dotsIndicator;
    private View layoutIndex;

    public BannerCircleView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and wires listeners; the casts assume the inflated
     * layout supplies these ids and types.
     */
    public BannerCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        mScale = context.getResources().getDisplayMetrics().density;
        LayoutInflater.from(context).inflate(R.layout.view_banner_content1, this);
        dotsIndicator = findViewById(R.id.dots_indicator);
        mBannerPager = (CycleViewPager) findViewById(R.id.pager_banner);
        layoutIndex = findViewById(R.id.layout_index);

        mBannerPager.setOnPageChangeListener(new GuidePageChangeListener());

        mBannerPager.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every action other than ACTION_UP, starting with ACTION_DOWN, cancels the
                // pending tick so the page does not jump while the finger is down.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    stopImageTimerTask();
                } else {
                    // 开始图片滚动
                    startImageTimerTask();
                }
                // Returning false leaves the event unconsumed, so the pager still handles swipes
                // and the page views still get clicks.
                return false;
            }
        });
        mGroup = (ViewGroup) findViewById(R.id.viewGroup);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // VISIBLE restarts the five-second countdown; INVISIBLE or GONE removes it, so no tick
        // fires while hidden.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            stopImageTimerTask();
        } else {
            startImageTimerTask();
        }
    }

    /**
     * 隐藏索引
     */
    public void hideIndex() {
        if (layoutIndex != null) {
            layoutIndex.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the queued tick so the handler stops holding the runnable once the view leaves
        // the window.
        stopImageTimerTask();
    }

    /**
     * With false the tick still fires but returns before moving the page, so no idle state follows
     * to requeue it; cycling stays stopped until startImageTimerTask is called again.
     */
    public void setAutoRun(boolean autoRun) {
        this.isAutoRun = autoRun;
    }

    /**
     * 设置滚动图片资源及图片点击事件
     *
     * @param lstData  图片数据集合
     * @param listener 图片轮播监听事件
     */
    public void setImageResources(List<AdInfoModel> lstData, ImageCycleViewListener listener) {
        // 清除所有子视图
        mGroup.removeAllViews();
        // An empty list gives a zero-length dot array; with zero or one item, scrolling is turned
        // off and no tick is queued here.
        int mCount = lstData.size();
        mImageViews = new ImageView[mCount];
        for (int i = 0; i < mCount; i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not dp: 6px on each side of every dot.
            lp.setMargins(6, 0, 6, 0);
            imageView.setLayoutParams(lp);

            mImageViews[i] = imageView;
            // The first dot starts white, matching the first page; onPageSelected repaints the
            // dots as pages change.
            if (i == 0) {
                mImageViews[i].setBackgroundResource(R.drawable.point_white);
            } else {
                mImageViews[i].setBackgroundResource(R.drawable.point_gray);
            }
            mGroup.addView(mImageViews[i]);
        }
        // The dot row is set GONE whatever the count; only pager scrolling and the timer depend on
        // this branch.
        if (mCount <= 1) {
            mGroup.setVisibility(View.GONE);
            mBannerPager.setCanScroll(false);
        } else {
            mGroup.setVisibility(View.GONE);
            mBannerPager.setCanScroll(true);
            // 开始图片滚动
            startImageTimerTask();
        }
        // Building the adapter replaces the shared mAdList with lstData, which onPageSelected
        // later reads.
        mAdvAdapter = new ImageCycleAdapter(mContext, lstData, listener);
        mBannerPager.setAdapter(mAdvAdapter);
        dotsIndicator.setViewPager(mBannerPager);
    }

    public void showDotIndicator(boolean isVisible) {
        dotsIndicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public int getCurrentItem() {
        return mBannerPager.getCurrentItem();
    }

    public void setCanScroll(boolean canScroll) {
        mBannerPager.setCanScroll(canScroll);
    }

    public void startImageCycle() {
        startImageTimerTask();
    }

    public void stopImageCycle() {
        stopImageTimerTask();
    }

    /**
     * Created without a Looper argument, so ticks run on the looper of the thread that builds the
     * view.
     */
    private Handler mHandler = new Handler();

    /**
     * One tick advances mImageIndex and moves the pager to it. With three ads the index goes
     * 1→2→3, then ++ gives 4, which equals length+1 and wraps back to 1. Before setImageResources
     * has made mImageViews, a tick does nothing.
     */
    private Runnable mImageTimerTask = new Runnable() {
        @Override
        public void run() {
            if (!isAutoRun) {
                return;
            }
            if (mImageViews != null) {
                if (++mImageIndex == mImageViews.length + 1) {
                    mImageIndex = 1;
                }
                mBannerPager.setCurrentItem(mImageIndex);
            }
        }
    };

    /**
     * 开始轮播
     */
    public void startImageTimerTask() {
        // Removing first keeps at most one tick queued, so repeated starts from touch, visibility
        // and idle events never stack up and shorten the interval.
        stopImageTimerTask();
        // 图片滚动
        mHandler.postDelayed(mImageTimerTask, 5000);
    }

    /**
     * 停止轮播
     */
    public void stopImageTimerTask() {
        mHandler.removeCallbacks(mImageTimerTask);
    }

    /**
     * 轮播控件的监听事件
     */
    public interface ImageCycleViewListener {
        /**
         * 单击图片事件
         *
         * @param adInfo
         * @param position
         * @param imageView
         */
        void onImageClick(AdInfoModel adInfo, int position, View imageView);

        /**
         * Called every time a page view is bound, new or recycled, so an implementation must
         * replace whatever image the view held before.
         */
        void displayImage(String imageURL, ImageView imageView);

        /**
         * Called from onPageSelected with the ad whose dot was just lit.
         */
        void pageChange(AdInfoModel adInfoModel);
    }

    /**
     * 填充ViewPager页面的适配器
     *
     */
    private class ImageCycleAdapter extends PagerAdapter {
        private Context mContext;
        /**
         * 图片视图缓存列表
         */
        private ArrayList<FastRatioImageView> mImageViewCacheList;
        /**
         * 图片轮播监听事件
         */
        public ImageCycleViewListener mImageCycleViewListener;

        ImageCycleAdapter(Context context, List<AdInfoModel> lstAdvData, ImageCycleViewListener imageCycleViewListener) {
            mContext = context;
            // This assigns the enclosing view's mAdList, not an adapter field; getCount, clicks
            // and onPageSelected all read that one shared list.
            mAdList = lstAdvData;
            mImageCycleViewListener = imageCycleViewListener;
            mImageViewCacheList = new ArrayList<FastRatioImageView>();
        }

        @Override
        public int getCount() {
            return mAdList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view itself, since instantiateItem returns the view as its
            // object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            String imageUrl = mAdList.get(position).getAdImg();
            FastRatioImageView imageView;
            // Reuses a view from destroyItem when one is waiting; otherwise it builds a new one
            // showing the placeholder drawable until displayImage loads the real image.
            if (mImageViewCacheList.isEmpty()) {
                imageView = new FastRatioImageView(mContext, 3, 3, mContext.getResources().getColor(R.color.line_1));
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(R.drawable.ic_default);
            } else {
                imageView = mImageViewCacheList.remove(0);
            }
            // 设置图片点击监听
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; a recycled view gets a new listener
                    // on each bind, so it never reports an old page.
                    mImageCycleViewListener.onImageClick(mAdList.get(position), position, v);
                }
            });
            container.addView(imageView);
            // The image is requested after the view is added to the pager, for the URL of this
            // position.
            mImageCycleViewListener.displayImage(imageUrl, imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            FastRatioImageView view = (FastRatioImageView) object;
            container.removeView(view);
            // Detached views wait here for the next instantiateItem instead of being rebuilt.
            mImageViewCacheList.add(view);
        }

    }

    /**
     * 轮播图片的监听事件
     *
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
            // Idle follows both swipes and timer-driven moves, and queueing a tick here is what
            // keeps the automatic cycle going.
            if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
                startImageTimerTask();
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pos) {
            int newPosition = pos;
            // Positions 0 and length+1 light no dot and leave mImageIndex alone. Any other
            // position p lights dot p-1: position 2 lights dot 1 and reports mAdList.get(1).
            if (newPosition != 0 && newPosition != mImageViews.length + 1) {
                mImageIndex = newPosition;
                pos = pos - 1;
                // 设置图片滚动指示器背景
                mImageViews[pos].setBackgroundResource(R.drawable.point_white);
                mAdvAdapter.mImageCycleViewListener.pageChange(mAdList.get(pos));

                // Every other dot is reset to gray so exactly one stays white.
                for (int index = 0; index < mImageViews.length; index++) {
                    if (pos != index) {
                        mImageViews[index].setBackgroundResource(R.drawable.point_gray);
                    }
                }
            }
        }

    }
}
