/*
 * LinearLayout that scrolls its first child, the head, partly out of view and shares each vertical
 * gesture with a RecyclerView set through setRecyclerView. onMeasure makes the layout taller than
 * its parent by the head height minus limitTop, so scrollY runs from 0 to maxY (equal to
 * mTopViewHeight), and limitScrollY keeps every move inside that range. Drags that start on the
 * layout itself go through onTouchEvent and moveDistanceY, and on release a Scroller fling is
 * stepped by computeScroll; when that fling reaches maxY it is passed on to the RecyclerView.
 * Nested pre-scrolls from the RecyclerView go through the same moveDistanceY first, so the head
 * scrolls away before the list moves and comes back only once the list is at its top.
 */
package com.study.daShop.view;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

/**
 * 控制头部view 可以进行联动
 * 目前的方案是吧RecycleView跟列表进行焦点的联动
 * <p>
 */
public class HeadListScrollView2 extends LinearLayout implements NestedScrollingParent2 {
    private static final String TAG = "head_scroll";
    private static final int DIRECTION_NONE = -1;
    private static final int DIRECTION_UP = 1;
    private static final int DIRECTION_DOWN = 2;
    private static final int INVALID_POINTER = -1;
    private int maxY = 0; //scrollY的最大位置，
    private int minY = 0; //scrollY的最小位置，
    /**
     * Scroller Y already applied during a fling; computeScrollLimit2 scrolls by the difference to
     * the next Scroller Y, and resets this to 0 once the Scroller has finished.
     */
    private int mLastScrollerY;
    /**
     * Height in px of the head that stays on screen at full scroll; 60dp by default, replaced by
     * setLimitTop.
     */
    private int limitTop = 0;

    private Scroller mScroller;
    float downX;
    float downY;
    int mLastMotionY;
    int mLastMotionX;

    private View head;
    /**
     * Scroll range in px, head measured height minus limitTop, set in onSizeChanged; moveDistanceY
     * and limitScrollY clamp against it.
     */
    private int mTopViewHeight;
    private VelocityTracker mVelocityTracker;
    private int mMaximumVelocity;
    private int mMinimumVelocity;
    private int mTouchSlop;

    /**
     * Direction of the last fling, taken from the sign of the release velocity;
     * computeScrollLimit2 uses it to pick which bound ends the fling.
     */
    private int mDirection;
    private int sysVersion;
    private Context context;
    private RecyclerView recyclerView;
    private int mActivePointerId = INVALID_POINTER;

    public HeadListScrollView2(Context context) {
        super(context);
        init(context);
    }

    public HeadListScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeadListScrollView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mScroller = new Scroller(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        sysVersion = Build.VERSION.SDK_INT;
        limitTop = DensityUtil.dp2px(context, 60);
    }

    /**
     * Creates the tracker lazily and feeds it each event onTouchEvent sees; it is released on
     * ACTION_UP or when a nested pre-scroll stops a fling, and the next event creates a new one.
     */
    private void obtainVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * 回收
     */
    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the first child as the head, replacing the view found by id in onFinishInflate,
        // and measures it alone to learn its height.
        head = getChildAt(0);
        measureChildWithMargins(head, widthMeasureSpec, 0, 0, 0);
        int topHeight = head.getMeasuredHeight();
        //修改高度，高度变大以后可以多滑动这么多可以处理
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + topHeight - limitTop, MeasureSpec.EXACTLY);
        // The spec passed on is EXACTLY the parent size plus head height minus limitTop, e.g. 1000
        // + 300 - 120 = 1180, leaving 180 px to scroll, which onSizeChanged stores as maxY.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Handles drags that start on this layout rather than in a nested scrolling child; it returns
     * true on every path so the rest of the gesture keeps coming here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        log("onTouchEvent:" + ev.getX() + ":" + ev.getY()+":"+ev.getAction());
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        obtainVelocityTracker(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Set on each down; onStartNestedScroll clears it, and while it stays set
                // onNestedPreScroll swallows all of the child's pre-scroll.
                touchDown=true;
                // A down during a running fling starts dragging at once, with no touch slop, and
                // the fling is stopped so the finger takes over from the current position.
                mIsBeingDragged = !mScroller.isFinished();
                if (mIsBeingDragged) {
                    ViewParent parent = getParent();
                    if (null != parent) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    log("down true scroller在滑动中" );
                } else {
                    log("down false 上次滑动已经停止" + ":" + mScroller.isFinished());
                }
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // Only the first pointer is followed; moves are read from it by id.
                mActivePointerId = ev.getPointerId(0);
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                // If the tracked pointer is gone the event is dropped before the last motion
                // position is updated.
                if (pointerIndex == -1) {
                    Log.e(TAG, "Invalid pointerId=" + mActivePointerId + " in onTouchEvent");
                    return true;
                }
                y=(int) ev.getY(pointerIndex);
                // Positive deltaY means the finger moved up, which scrolls the content up; until
                // dragging starts it is measured from the down point, so the slop test sees the
                // total travel.
                int deltaY = mIsBeingDragged ? mLastMotionY - y : (int) downY - y;
                if (!mIsBeingDragged&& Math.abs(deltaY) > mTouchSlop) {
                    log("move 3 scroller滑动中 ");
                    final ViewParent parent = getParent();
                    if (null != parent) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    mIsBeingDragged = true;
                    // Taking the slop off the first step avoids a jump: with a slop of 8 and the
                    // finger 20 px above downY, the view moves 12 px.
                    if (deltaY > 0) {
                        deltaY -= mTouchSlop;
                    } else {
                        deltaY += mTouchSlop;
                    }
                }
                if (mIsBeingDragged) {
                    log("move start dy:" + deltaY);
                    // The move itself happens inside this log argument; moveDistanceY clamps it to
                    // the scroll range.
                    log("move end dy:" + moveDistanceY(deltaY));

                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in px per second, capped at the system maximum, then scaled by 0.8; a
                // positive value means the finger moved down.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                float initiaVelocity = mVelocityTracker.getYVelocity() * 0.8f;
                mDirection = initiaVelocity > 0 ? DIRECTION_DOWN : DIRECTION_UP;
                // A downward fling with scrollY already at or below 0 has nothing to move, so no
                // fling is started.
                if (mDirection == DIRECTION_DOWN && getScrollY() <= 0) {
                    log("fling 2:" + mDirection + " " + isStickied() + " " + getScrollY());
                } else {
                    log("fling 1:" + mDirection + " " + isStickied());
                    // The velocity is negated because scrollY grows when the finger moves up, and
                    // the Y bounds are left open because computeScrollLimit2 enforces the real
                    // range each frame; mLastScrollerY starts at the current scrollY so the first
                    // step is a delta from here.
                    mScroller.fling(0, getScrollY(), 0, -(int) initiaVelocity, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    mLastScrollerY = getScrollY();
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // These are updated on every event, so each move while dragging is measured from the previous event.
        mLastMotionX = x;
        mLastMotionY = y;

        return true;
    }


    /**
     * True once scrollY has reached maxY, the full scroll range.
     */
    public boolean isStickied() {
        return getScrollY() >= maxY;
    }

    /**
     * Reads the head height measured in onMeasure; a new limitTop changes the measured height, so
     * the relayout from setLimitTop also lands here and refreshes the range.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTopViewHeight = head.getMeasuredHeight() - limitTop;
        maxY = mTopViewHeight;
        log("onSizeChanged:" + mTopViewHeight);
    }

    public void setLimitTop(int limitTop) {
        this.limitTop = limitTop;
        requestLayout();
    }

    private boolean touchDown = false;
    private boolean mIsBeingDragged = false;

    /**
     * Accepts every nested scroll on any axis and clears touchDown, so pre-scrolls are shared
     * through moveDistanceY rather than swallowed.
     */
    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        Log.e("head_scroll","onStartNestedScroll");
        touchDown=false;
        return  true;
    }

    /**
     * Forgets the last direction, so neither direction check in onNestedPreScroll can drop the
     * first steps of a new nested scroll.
     */
    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        Log.e("head_scroll","onNestedScrollAccepted");
        scrollDirection=DIRECTION_NONE;
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        Log.e("head_scroll","onStopNestedScroll");

    }

    /**
     * Distance the child could not consume is ignored; the head moves only in onNestedPreScroll.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Log.e("head_scroll","onNestedScroll");
    }

    // 控制滑动的方向
    private int scrollDirection = DIRECTION_NONE;

    /**
     * Label used only in the onNestedPreScroll log line.
     */
    private String testDirection(){
        if (scrollDirection==DIRECTION_NONE){
            return "none";
        }else if (scrollDirection==DIRECTION_UP){
            return "上滑动";
        }else if (scrollDirection==DIRECTION_DOWN){
            return "下滑动";
        }
        return "none";
    }

    /**
     * Runs before the RecyclerView scrolls; consumed[1] tells it how much of dy this layout took.
     * With a range of 300, scrollY 250 and dy 80, moveDistanceY scrolls 50 and the list gets the
     * other 30.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        Log.e("head_scroll","onNestedPreScroll:"+type+"  "+dy+" "+testDirection());
        // Direction is recorded only for a touch scroll, so fling steps keep the last
        // touch direction, and steps against it are dropped below.
        if (type==ViewCompat.TYPE_TOUCH){
            if (dy<0){
                scrollDirection=DIRECTION_DOWN;
            }else {
                scrollDirection=DIRECTION_UP;
            }
        }
        // 滑动停止的时候
        if (!mScroller.isFinished()) {
            // A nested scroll takes over from this layout's own fling, which is cut short here.
            mScroller.abortAnimation();
            recycleVelocityTracker();
        }
        if(scrollDirection == DIRECTION_UP && dy <= 0){
            return;
        }
        if (scrollDirection == DIRECTION_DOWN&&dy>=0){
            return;
        }
        if (!touchDown){
            consumed[1]= moveDistanceY(dy);
            log("这次消费的:"+dy+" "+consumed[1]+"  "+type+" "+isTop());
            // Pulling down with the list at its top and scrollY already 0 consumes nothing, so the
            // list's touch scroll is cancelled there.
            if (dy < 0 && isTop() && consumed[1] == 0){
                forceStopRecyclerViewScroll(recyclerView);
                log("停止RecycleView滑动："+(recyclerView != null ? recyclerView.hashCode() : 0));
            }
        }else {
            // While touchDown is set the child gets none of dy and its touch scroll is cancelled.
            consumed[1]=dy;
            forceStopRecyclerViewScroll(recyclerView);
        }
    }


    /**
     * Ends the RecyclerView's current touch scroll by dispatching a synthetic ACTION_CANCEL at (0,
     * 0), then recycles the event; a null view is ignored.
     */
    public static void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        if (recyclerView == null) { return; }
        MotionEvent ev = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        recyclerView.dispatchTouchEvent(ev);
        ev.recycle();
    }

    /**
     * @param dy
     * @return 本次消费的距离
     */
    private int moveDistanceY(int dy) {
        log("scroll event y:"+dy);
        // Positive dy scrolls the head away while scrollY is below the range; zero or negative dy
        // brings it back only while the list is at its top and scrollY is above 0. The clamped dy
        // is returned as consumed, while scrollBy moves dy times scrollSize.
        if (dy > 0) {
            //内容向上滑动 后一页的主页可以向上滑动
            if (getScrollY() < mTopViewHeight) {
                //自身onTouchEvent可以滑动才进行滑动
                dy = limitScrollY(dy);
                int temp = (int) (dy * scrollSize);
                scrollBy(0, temp);
                log("scroll event 1:"+dy);
                return dy;
            }else {
                log("scroll event 2");
            }
        } else {
            //内容向下滑动
            int temp = 0;
            if (isTop()) {
                //第一个item可见的情况
                if (getScrollY() > 0) {
                    //自身(mainLayout)可以滑动
                    dy = limitScrollY(dy);
                    temp = (int) (dy * scrollSize);
                    scrollBy(0, temp);
                    log("scroll event 3");
                    return dy;
                }else {
                    log("scroll event 4");
                }
            }else {
                log("scroll event 5");
            }
        }
        // Nothing moved: the head is already at the matching end, or the list is not at its top.
        return 0;
    }


    /**
     * 边界处理
     *
     * @param dy
     * @return
     */
    private int limitScrollY(int dy) {
        // Cuts dy so scrollY + dy stays within 0 to mTopViewHeight: with scrollY 20 and dy -50 it
        // returns -20; with a range of 300, scrollY 280 and dy 50 it returns 20.
        if (dy > 0) {
            //向上滑正数
            if (getScrollY() + dy > mTopViewHeight) {
                dy = mTopViewHeight - getScrollY();
            }
            return dy;
        } else {
            //向下滑负数
            if (getScrollY() + dy < 0) {
                dy = -getScrollY();
            }
            return dy;
        }
    }

    private void log(String msg){
        Log.v(TAG,"滑动过程:"+msg);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        head=findViewById(R.id.head);
    }

    /**
     * 设置recycleView 当RecycleView滑动到顶部的时候要停止RecycleView的滑动还要开始自身的滑动
     *
     * @param recyclerView
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * 获取RecyclerView是否滑动到顶部
     * @return
     */
    public boolean isTop() {
        // Without a list the head counts as at the top, so downward moves can always bring the
        // head back.
        if (recyclerView == null) {
            return true;
        }
        return isRecyclerViewTop(recyclerView);
    }

    private boolean isRecyclerViewTop(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only a LinearLayoutManager is checked: the list is at its top when it has no
            // children, or when item 0 is the first visible one and its view's top is at 0. Any
            // other layout manager reports false.
            if (layoutManager instanceof LinearLayoutManager) {
                int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                View firstChild = recyclerView.getChildAt(0);
                return firstChild == null || (first == 0 && firstChild.getTop() == 0);
            }
        }
        return false;
    }

    /**
     * Called by the framework while drawing; each fling frame posts another invalidation, so this
     * keeps running until the Scroller stops.
     */
    @Override
    public void computeScroll() {
        computeScrollLimit2();
        
        super.computeScroll();
    }

    public void computeScrollLimit2() {
        if (mScroller.computeScrollOffset()) {
            int x = mScroller.getCurrX();
            int y = mScroller.getCurrY();
            // Only the change since the last frame is applied, e.g. a Scroller Y of 420 after 400
            // moves 20 px before clamping.
            int dy=y-mLastScrollerY;
            int sy=dy;
            // The stop check reads scrollY before this frame's move, so the last clamped step
            // first brings scrollY to 0 and the next frame aborts.
            if(mDirection==DIRECTION_DOWN){ //顶部
                sy=limitScrollY(sy);
                if(getScrollY()<=0){
                    mScroller.abortAnimation();
                    log("computeScroll end 1");
                    ViewCompat.postInvalidateOnAnimation(this);
                    return;
                }
            }else { //底部
                sy=limitScrollY(sy);
                // At the end of the range the rest of the fling is handed to the list, so the
                // content keeps moving after the head has scrolled away.
                if(getScrollY()>=maxY){
                    recycleViewFling(mScroller.getCurrY());
                    mScroller.abortAnimation();
                    ViewCompat.postInvalidateOnAnimation(this);
                    log("computeScroll end 2");
                    return;
                }
            }
            scrollBy(0,sy);

            log("computeScrollLimit2:"+y+"  "+mLastScrollerY+" "+getScrollY()+" "+dy);
            mLastScrollerY = y;
            ViewCompat.postInvalidateOnAnimation(this);
        }else {
            // Reset when no fling is running.
            mLastScrollerY = 0;
        }
    }

    /**
     * Moves straight to the Scroller position with no clamp and no hand-off; computeScroll here
     * calls only computeScrollLimit2.
     */
    public void computeScrollLimitAll() {
        if (mScroller.computeScrollOffset()) {
            int x = mScroller.getCurrX();
            int y = mScroller.getCurrY();
            scrollTo(x,y);
            invalidate();
        }
    }
    /**
     * Variant step that measures the delta from the current scrollY instead of mLastScrollerY and
     * hands the fling to the list at both ends.
     */
    public void computeScrollLimit() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            int dy=y-getScrollY();
            int scrollY=getScrollY();
            int sy=dy;
            if(mDirection==DIRECTION_DOWN){ //顶部
                sy=limitScrollY(sy);
                if(getScrollY()<=0){
                    recycleViewFling(mScroller.getCurrY());
                    mScroller.abortAnimation();
                    log("computeScroll end 1" );
                    return;
                }
            }else { //底部
                sy=limitScrollY(sy);
                if(getScrollY()>=maxY){
                    recycleViewFling(mScroller.getCurrY());
                    mScroller.abortAnimation();
                    log("computeScroll end 2" );
                    return;
                }
            }
            scrollBy(mScroller.getCurrX(),sy);

            log("computeScroll "+mDirection+"  "+sy+" "+dy+" /sy= "+scrollY+"/top= "+mTopViewHeight);
            invalidate();
        }
    }

    /**
     * Passes the fling's remaining speed to the RecyclerView; the remaining time and distance feed
     * only the log and the pre-API-14 branch.
     */
    private void recycleViewFling(int y) {
        final int duration = calcDuration(mScroller.getDuration(), mScroller.timePassed());
        int dy = mScroller.getFinalY() - y;
        log("duration:"+duration+"  "+dy);
        if (null != recyclerView) {
            recyclerView.fling(0, getScrollerVelocity(dy, duration));
        }
    }

    private int getScrollerVelocity(int distance, int duration) {
        if (mScroller == null) {
            return 0;
        } else {
            // From API 14 the Scroller's current velocity, in px per second, is passed on
            // unchanged; the older branch divides remaining pixels by remaining milliseconds.
            if (sysVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return (int) mScroller.getCurrVelocity();
            } else {
                return distance / duration; //像素／毫秒
            }
        }
    }

    public void reSetCurY() {
    }

    /**
     * View.scrollBy goes through scrollTo, so the listener hears every move with the new scrollY
     * and maxY; e.g. 150 of 300 means the layout has scrolled half its range.
     */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        if (null != onScrollListener) {
            onScrollListener.onScroll(y, maxY);
        }
    }

    //监听滚动
    private OnScrollListener onScrollListener;

    public interface OnScrollListener {
        public void onScroll(int currentY, int maxY);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Multiplier for the distance moved in moveDistanceY; at 1.0 the move equals the amount
     * reported as consumed.
     */
    private float scrollSize = 1.0f;

    /**
     * Time left in the fling in ms: total duration minus elapsed.
     */
    private int calcDuration(int duration, int passed) {
        return duration - passed;
    }
}
