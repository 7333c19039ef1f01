/*
 * Intercepts a single-finger downward drag, then moves and shrinks itself under the finger. On
 * release it either animates away and reports finish, or springs back. onInterceptTouchEvent
 * records the start point and onTouchEvent measures against it. The listener hears the moving
 * offsets, the start of the closing animation and its end.
 */
package com.solvitor.commonlib.photopick.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the photo pager; with the down animation on, dragging a photo downwards shrinks it, and
 * letting go far enough down closes the pager (through the touch listener).
 */
public class ScalePhotoView extends FrameLayout {

    private final int touchSlop;
    private boolean openDownAnimate;
    private boolean scaleFinish = true;
    private onViewTouchListener onViewTouchListener;
    private float downX;
    private float downY;
    private boolean dragging;

    public ScalePhotoView(Context context) {
        this(context, null);
    }

    public ScalePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOpenDownAnimate(boolean openDownAnimate) {
        this.openDownAnimate = openDownAnimate;
    }

    /**
     * true once the current photo is back at its resting size, so a downward drag may close it.
     */
    public void setScaleFinish(boolean scaleFinish) {
        this.scaleFinish = scaleFinish;
    }

    public void setOnViewTouchListener(onViewTouchListener onViewTouchListener) {
        this.onViewTouchListener = onViewTouchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception is off when the down animation is disabled or the photo is still zoomed,
        // and a pinch with two or more pointers is never intercepted. In all those cases the
        // children get the events.
        if (!openDownAnimate || !scaleFinish || ev.getPointerCount() > 1) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because this view's own translation changes
                // during the drag, which would shift local coordinates.
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                // A drag needs a downward move past the slop that is larger than the sideways
                // move. With a slop of 8, dy 20 and dx 5 is taken, while dy 20 and dx 25 is left
                // to the pager.
                if (dy > touchSlop && dy > Math.abs(ev.getRawX() - downX)) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        // Upward movement past the start point is clamped to 0, so the view never rises above
        // where it began.
        float dy = Math.max(0, event.getRawY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The scale falls linearly with drag distance, down to half size. On a 2000 px
                // tall view, a 500 px drag gives 0.75, and 1000 px or more gives 0.5. max(1,
                // height) avoids dividing by zero before layout.
                float scale = 1 - Math.min(0.5f, dy / Math.max(1, getHeight()));
                setTranslationX(event.getRawX() - downX);
                setTranslationY(dy);
                setScaleX(scale);
                setScaleY(scale);
                if (onViewTouchListener != null) {
                    onViewTouchListener.onMoving(event.getRawX() - downX, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Closing needs a drag of more than a fifth of the height (for example over 400 px
                // on a 2000 px view) and a listener; otherwise the view springs back.
                if (dy > getHeight() / 5f && onViewTouchListener != null) {
                    onViewTouchListener.onFinishStart();
                    animate().translationY(getHeight()).alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            onViewTouchListener.onFinish();
                        }
                    }).start();
                } else {
                    // Clearing the listener keeps the closing listener of an earlier animation on
                    // this shared animator from firing.
                    animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(200).setListener(null).start();
                }
                return true;
            default:
                return true;
        }
    }

    public interface onViewTouchListener {
        void onMoving(float soucreX, float soucreY);

        void onFinishStart();

        void onFinish();
    }
}
