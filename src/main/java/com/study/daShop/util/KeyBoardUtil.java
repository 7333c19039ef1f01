/*
 * Detects the soft keyboard opening and closing by watching the visible height of an activity's
 * window, and offers static helpers that show or hide the keyboard through InputMethodManager. The
 * constructor registers a global-layout listener on the decor view. On each layout pass that
 * listener compares the visible frame height with the last height it accepted, and reports a jump
 * of more than 200 pixels to the soft-keyboard listener. The static setListener methods build an
 * instance and attach listeners; they do not return it, and its layout listener stays registered
 * on the view tree.
 */
package com.study.daShop.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

public class KeyBoardUtil {
    private final String TAG = SoftKeyBoardListener.class.getSimpleName();
    private View rootView;//activity的根视图
    /**
     * Last accepted visible height; zero means no layout pass has been measured yet, so the first
     * pass only records a baseline.
     */
    private int rootViewVisibleHeight;//纪录根视图的显示高度
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    private OnWindowSizeChangeListener onWindowSizeChangeListener;
    // 屏幕高度
    private int screenH;
    // 屏幕宽度
    private int screenW;



    public KeyBoardUtil(final Activity activity) {
        //获取activity的根视图
        rootView = activity.getWindow().getDecorView();
        // screenH and screenW are only written to the log in the layout callback.
        screenH = DensityUtil.getScreenHeight(activity);
        screenW = DensityUtil.getScreenWidth(activity);
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                // The visible frame leaves out the area the keyboard covers, so its height drops
                // when the keyboard opens.
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                LogUtil.v(TAG, "onGlobalLayout:" +visibleHeight+" " + screenH + " " + screenW);
                // On the first pass the height is stored as the baseline and no listener is told,
                // since there is nothing to compare against yet.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //根视图显示高度没有变化，可以的话，这里可以做个不处理
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }

                //根视图显示高度变小超过200，可以看作软键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根视图显示高度变大超过200，可以看作软键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                DensityUtil.getScreenHeight(activity);
                Math.abs(visibleHeight - rootViewVisibleHeight);
            }
        });
    }
    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public void setOnWindowSizeChangeListener(OnWindowSizeChangeListener onWindowSizeChangeListener) {
        this.onWindowSizeChangeListener = onWindowSizeChangeListener;
    }

    /**
     * Each call registers another layout listener, so calling it twice for one activity sends each
     * keyboard event to both listeners.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener){
        KeyBoardUtil keyBoardUtil = new KeyBoardUtil(activity);
        keyBoardUtil.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener,OnWindowSizeChangeListener listener){
        KeyBoardUtil keyBoardUtil = new KeyBoardUtil(activity);
        keyBoardUtil.setOnWindowSizeChangeListener(listener);
        keyBoardUtil.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    public static void hideInput(Activity activity, EditText editText){
        InputMethodManager imm
                = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        // When no field is given, the keyboard is hidden for whichever view has focus; if no view
        // has focus, nothing happens.
        if(editText == null){
            if(activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return;
        }
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showInput(Context context){
        InputMethodManager imm
                = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        // This toggles rather than shows, so calling it while the keyboard is already open closes
        // it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showInput(Context context,EditText editText){
        // Focus is requested first so the show request targets a view that holds input focus.
        editText.requestFocus();
        InputMethodManager imm
                = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    //软键盘显示与隐藏的监听回调
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }

    //窗口大小变化的监听回调
    public interface OnWindowSizeChangeListener {
        void windowSizeChange(boolean isShow, int height);
    }


    // hide input keyboard
    public static void hideInputKeyboard(Activity activity, View view){
        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    /**
     * 目前总是返回 true
     */
    public static boolean isSHowKeyboard(Context mContext, View v){
        return true;
    }
}
