/*
 * Base for panels that slide down from above while a second view fades in, then slide back up
 * while it fades out. Subclasses assign layoutContent and viewOther before show or hide, since
 * both methods animate them directly. show runs the beforeShow hook, makes the view visible and
 * starts both animations; hide plays them in reverse and only sets the view GONE when the slide
 * ends. The optional listener hears open or closed as the animations start, not when they finish.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public abstract class BaseSelectAnimView extends FrameLayout {

    /**
     * Static, so changing it alters the duration of both animations in every panel at once.
     */
    public static int animTime = 300;
    private ViewHideOrOpenListener viewHideListener;
    /**
     * Package-private so subclasses can assign them; both are dereferenced without null checks in
     * show and hide.
     */
    View layoutContent, viewOther;

    public BaseSelectAnimView(Context context) {
        super(context);
    }

    public BaseSelectAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSelectAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty hook run before the view becomes visible; subclasses may override it to prepare
     * content.
     */
    public void beforeShow() {
    }

    public void show() {
        beforeShow();
        setVisibility(VISIBLE);
        // 位移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        // Y moves from -1 to 0 in parent-relative units, so the content starts one full parent
        // height above its place and eases down.
        translateAnimation.setDuration(animTime);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        layoutContent.startAnimation(translateAnimation);

        // 透明动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);

        // Reports open at once, while the animations are only beginning.
        if (viewHideListener != null) {
            viewHideListener.viewHideOrOpenCallBack(true);
        }
    }

    public void setViewHideListener(ViewHideOrOpenListener viewHideListener) {
        this.viewHideListener = viewHideListener;
    }

    public void hide() {
        // 位移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f);
        translateAnimation.setDuration(animTime);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        layoutContent.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is applied only when the slide ends, so the content stays drawn while it
                // moves up and out.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // 透明动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);

        if (viewHideListener != null) {
            viewHideListener.viewHideOrOpenCallBack(false);
        }
    }

    public interface ViewHideOrOpenListener {
        void viewHideOrOpenCallBack(boolean isOpen);
    }
}
