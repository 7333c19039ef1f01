/*
 * A reusable title bar that inflates layout_common_title into itself, applies optional XML
 * attributes to the title, the right-side text and the back button, and then moves its content row
 * below the status bar. A click on the back image first goes to an optional ClickBackListener. If
 * that listener returns true, the click is consumed. Otherwise the view finishes its Context when
 * that Context is an Activity. Getters expose the back image, the right text and the right layout
 * so callers can customise them after construction.
 */
package com.study.daShop.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

/**
 * desc: 通用标题
 */


public class TopTitleView extends FrameLayout implements View.OnClickListener {

    private TextView textTitle;
    private ImageView imgBack;
    private TextView topTitleRightText;
    private View titleEndLine;
    private View topTitleContent;
    private ViewGroup topTitleRightLayout;

    public ImageView getImgBack() {
        return imgBack;
    }



    private Context context;

    public TopTitleView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public TopTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TopTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Shared by all three constructors; when attributeSet is null (the one-argument constructor),
     * no attribute is applied and the inflated layout's defaults stay, but changeLayout still
     * runs.
     */
    private void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_common_title, this);
        textTitle = findViewById(R.id.top_text_title);
        imgBack = findViewById(R.id.img_back);
        topTitleRightText = findViewById(R.id.top_title_right_text);
        titleEndLine = findViewById(R.id.title_end_line);
        topTitleContent = findViewById(R.id.top_title_content);
        // The back image is the only child wired to this view's onClick, so onClick never has to
        // check which view was clicked.
        imgBack.setOnClickListener(this);
        topTitleRightLayout = findViewById(R.id.top_title_right_layout);
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TopTitleView);
            //标题
            String title = typedArray.getString(R.styleable.TopTitleView_titleText);
            //右边文字
            String rightText = typedArray.getString(R.styleable.TopTitleView_rightText);
            //右边文字Size
            int rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TopTitleView_rightSize, 0);
            //右边文字背景
            int rightTextBg = typedArray.getResourceId(R.styleable.TopTitleView_rightBg, 0);
            //是否显示返回按钮
            boolean isShowBack = typedArray.getBoolean(R.styleable.TopTitleView_showBack, true);
            //是否显示标题底部线
            boolean showTitleEndLine = typedArray.getBoolean(R.styleable.TopTitleView_showTitleEndLine, false);
            //右边文字颜色
            int rightTextColor = typedArray.getColor(R.styleable.TopTitleView_rightColor, context.getResources().getColor(R.color.color_0AA0FE));
            // The bottom line defaults to hidden, because showTitleEndLine falls back to false
            // when the attribute is absent.
            if (showTitleEndLine) {
                titleEndLine.setVisibility(VISIBLE);
            } else {
                titleEndLine.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(title)) {
                textTitle.setText(title);
            } else {
                textTitle.setText("");
            }

            // The right text is shown only when the attribute is a non-empty string; otherwise it
            // is removed from the row with GONE.
            if (!TextUtils.isEmpty(rightText)) {
                topTitleRightText.setText(rightText);
                topTitleRightText.setVisibility(VISIBLE);
            } else {
                topTitleRightText.setVisibility(GONE);
            }


            if (isShowBack) {
                imgBack.setVisibility(VISIBLE);
            } else {
                imgBack.setVisibility(GONE);
            }
            // The fallback is color_0AA0FE, so this check only skips an explicit colour of 0
            // (fully transparent), which leaves the layout's own text colour in place.
            if (rightTextColor != 0) {
                topTitleRightText.setTextColor(rightTextColor);
            }

            //右边文字大小
            if (rightTextSize > 0) {
                // getDimensionPixelSize already returns pixels, so the PX unit stops setTextSize
                // from scaling the value a second time as sp.
                topTitleRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            }
            //右边文字背景
            if (rightTextBg != 0) {
                topTitleRightText.setBackgroundResource(rightTextBg);
            }

            // Recycled only after every value has been read; the TypedArray must not be touched
            // after this call.
            typedArray.recycle();
        }
        changeLayout();
    }

    //修改布局
    private void changeLayout() {
        // The cast holds only while topTitleContent's parent is a FrameLayout; with no params yet
        // assigned, the method returns and leaves the layout untouched.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topTitleContent.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        //状态栏高度
        int statusHeight = DensityUtil.getStatusHeight(context);
        // If DensityUtil reports no status-bar height (0 or less), a 20dp margin is used instead,
        // so the content never sits under the status bar.
        if (statusHeight <= 0) {
            statusHeight = DensityUtil.dp2px(context, 20f);
        }
        //重新设置高度
        layoutParams.height = DensityUtil.dp2px(context, 44f);
        //重新设置上边距
        layoutParams.topMargin = statusHeight;
        topTitleContent.setLayoutParams(layoutParams);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    public TextView getTopTitleRightText() {
        return topTitleRightText;
    }

    /**
     * Always makes the right text visible, even for an empty string, undoing the GONE set in init.
     */
    public void setRightText(String text) {
        topTitleRightText.setVisibility(VISIBLE);
        topTitleRightText.setText(text);
    }

    public void setTextTitle(String textTitle) {
        if (this.textTitle != null)
            this.textTitle.setText(textTitle);
    }


    //点击回退
    private ClickBackListener clickBackListener;

    public void setClickBackListener(ClickBackListener clickBackListener) {
        this.clickBackListener = clickBackListener;
    }

    /**
     * Because clickBack is evaluated only when a listener is set, a listener that returns false
     * still gets the click, and the Activity then closes.
     */
    @Override
    public void onClick(View v) {
        //自己处理
        if (clickBackListener != null && clickBackListener.clickBack()) {
            return;
        }
        //否则默认关闭
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * clickBack returns true when it has handled the back action itself, which stops the default
     * finish.
     */
    public interface ClickBackListener {
        boolean clickBack();
    }

    public ViewGroup getTopTitleRightLayout() {
        return topTitleRightLayout;
    }

}
