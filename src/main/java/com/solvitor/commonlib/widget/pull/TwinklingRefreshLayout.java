/*
 * Wraps one scrollable child and moves it with translationY. A vertical drag past the touch slop
 * is claimed when the child is at its top (pull down) or at its bottom (pull up). onTouchEvent
 * turns half the finger travel into an offset capped at two label heights. Releasing at or past
 * one label height starts a refresh or a load, which holds the offset and calls the listener.
 * While a refresh or load runs, every gesture is left to the child until finishRefreshing or
 * finishLoadmore clears the flag and resets the offset.
 */
package com.solvitor.commonlib.widget.pull;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

/**
 * 下拉刷新 / 上拉加载更多布局：包裹一个可滚动的子 View（RecyclerView、NestedScrollView 等）。
 * 子 View 在顶部时下拉触发 onRefresh，在底部时上拉（或开启自动加载时滚动到底）触发 onLoadMore。
 */
public class TwinklingRefreshLayout extends FrameLayout {

    /**
     * Halving the travel makes the content lag behind the finger; for example, a 100 px drag moves
     * it 50 px.
     */
    private static final float DRAG_RATE = 0.5f;

    private TextView headerView;
    private TextView footerView;
    private View target;
    private RefreshListenerAdapter listener;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;

    /**
     * The height of each label in px, which is also the pull distance needed to trigger.
     */
    private final int headHeight;
    private final int touchSlop;
    private float downY;
    /**
     * dragging is set once a gesture claims the pull, pullDown holds its direction, and offset is
     * the current translation that the release compares with headHeight.
     */
    private boolean dragging;
    private boolean pullDown;
    private float offset;

    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Requiring the target to be scrolled away from its top keeps content that can't
            // scroll from starting a load on any scroll event in the window.
            if (target != null && target.canScrollVertically(-1)) {
                checkAutoLoadMore();
            }
        }
    };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 60 dp; at density 3 this is 180 px.
        headHeight = DensityUtil.dp2px(context, 60);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = createLabel(context, Gravity.TOP);
        footerView = createLabel(context, Gravity.BOTTOM);
    }

    private TextView createLabel(Context context, int gravity) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.parseColor("#9A9A9A"));
        label.setTextSize(13);
        label.setVisibility(INVISIBLE);
        // Labels start hidden and are only added to the layout once a target child is found.
        label.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, headHeight, gravity));
        return label;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureTarget();
    }

    /**
     * Called from inflate, attach and intercept, so a layout built in code also finds its child.
     * Once a target is set this returns at once, so the labels are never added twice.
     */
    private void ensureTarget() {
        if (target != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                target = child;
                break;
            }
        }
        // With no child yet, the labels stay out of the layout so that a later call can still
        // choose the target.
        if (target == null) {
            return;
        }
        addView(headerView);
        addView(footerView);
        // For a RecyclerView, only downward scrolls (dy > 0) check auto load-more. Other targets
        // use the view-tree listener added on attach.
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        checkAutoLoadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureTarget();
        if (target != null && !(target instanceof RecyclerView)) {
            getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener also works when it was never added, as happens with a RecyclerView
        // target.
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDetachedFromWindow();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /**
     * 开启后子 View 滚动到底部时自动加载更多
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /**
     * The caller must call this when its refresh work ends; until then refreshing blocks every
     * gesture.
     */
    public void finishRefreshing() {
        refreshing = false;
        applyOffset(0);
    }

    public void finishLoadmore() {
        loadingMore = false;
        applyOffset(0);
    }

    private boolean canChildScrollUp() {
        return target != null && target.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        return target != null && target.canScrollVertically(1);
    }

    /**
     * Loads only when nothing else is running, no finger is dragging, and the target can't scroll
     * further down.
     */
    private void checkAutoLoadMore() {
        if (autoLoadMore && enableLoadmore && !loadingMore && !refreshing && !dragging && !canChildScrollDown()) {
            startLoadMore(false);
        }
    }

    private void startRefresh() {
        refreshing = true;
        headerView.setText("正在刷新...");
        applyOffset(headHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore(boolean fromPull) {
        loadingMore = true;
        footerView.setText("正在加载...");
        // A pulled load keeps the content raised by one label height. An automatic one leaves it
        // in place, and the footer still shows because loadingMore keeps it visible.
        applyOffset(fromPull ? -headHeight : 0);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /**
     * The header sits one label height above the content's offset. With headHeight 180 and value
     * 90 it sits at -90; at 0 it is fully hidden above. The footer moves only for negative
     * offsets.
     */
    private void applyOffset(float value) {
        offset = value;
        if (target != null) {
            target.setTranslationY(value);
        }
        headerView.setTranslationY(value - headHeight);
        headerView.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        footerView.setTranslationY(value < 0 ? value + headHeight : 0);
        footerView.setVisibility(value < 0 || loadingMore ? VISIBLE : INVISIBLE);
    }

    /**
     * A downward drag needs refresh enabled and the target at its top; an upward drag needs
     * load-more enabled and the target at its bottom. Small moves leave dragging false.
     */
    private boolean startDragIfNeeded(float y) {
        float dy = y - downY;
        if (dy > touchSlop && enableRefresh && !canChildScrollUp()) {
            pullDown = true;
            dragging = true;
        } else if (dy < -touchSlop && enableLoadmore && !canChildScrollDown()) {
            pullDown = false;
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // During a refresh or load nothing is intercepted, so the child scrolls normally.
        if (!isEnabled() || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfNeeded(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true once dragging takes the rest of the gesture from the child and routes it
        // to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loadingMore) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                // Returning true on DOWN keeps the gesture coming here when no child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDragIfNeeded(ev.getY())) {
                    return true;
                }
                // With headHeight 180, a 400 px pull down gives 200, which is under the 360 cap
                // and past 180, so the release text shows.
                float move = (ev.getY() - downY) * DRAG_RATE;
                if (pullDown) {
                    move = Math.max(0, Math.min(move, headHeight * 2));
                    headerView.setText(move >= headHeight ? "释放立即刷新" : "下拉刷新");
                } else {
                    // The same rule for pulling up: the offset is negative and floored at minus
                    // two label heights.
                    move = Math.min(0, Math.max(move, -headHeight * 2));
                    footerView.setText(-move >= headHeight ? "释放加载更多" : "上拉加载更多");
                }
                applyOffset(move);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Releasing at or past one label height starts the action; anything shorter
                    // springs back to 0.
                    if (pullDown && offset >= headHeight) {
                        startRefresh();
                    } else if (!pullDown && -offset >= headHeight) {
                        startLoadMore(true);
                    } else {
                        applyOffset(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
