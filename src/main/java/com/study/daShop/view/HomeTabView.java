/*
 * Bottom-tab style item holding an icon and a label. XML attributes give separate icons and text
 * colours for the selected and unselected states, the title and a tab type, and each falls back to
 * the field default when absent. changeStyle switches the icon and colour for the requested state
 * and sets the title each time. The view starts unselected.
 */
package com.study.daShop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.study.daShop.R;

public class HomeTabView extends FrameLayout {
    private Context context;
    private ImageView tabIcon;
    private TextView textView;
    private int selectTrueIcon= R.drawable.ic_home_tab_1;
    private int selectFalseIcon= R.drawable.ic_home_tab_1;
    private int selectTrueColor= Color.BLACK;
    private int selectFalseColor=Color.BLACK;
    private String tabTitle="title";
    /**
     * Tab type constants; TYPE_STU is not assigned, so it holds the int default 0, and TYPE_DEF
     * (-1) marks a tab with no type set.
     */
    public static int TYPE_TEACHER=1;
    public static int TYPE_STU;
    public static int TYPE_DEF =-1;

    private int selectTabType = TYPE_DEF;

    public HomeTabView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public HomeTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_home_tab,this);
        tabIcon=findViewById(R.id.tab_icon);
        textView=findViewById(R.id.text_tab);
        if (attrs != null){
            // Attributes are read only when inflated from XML; the one-argument constructor keeps
            // the field defaults, and the array is recycled once all values are read.
            TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.HomeTabView);
            selectTrueIcon =typedArray.getResourceId(R.styleable.HomeTabView_selectTrueIcon, R.drawable.ic_home_tab_1);
            selectFalseIcon=typedArray.getResourceId(R.styleable.HomeTabView_selectFalseIcon, R.drawable.ic_home_tab_1);
            selectTrueColor=typedArray.getColor(R.styleable.HomeTabView_selectTrueColor, Color.BLACK);
            selectFalseColor=typedArray.getColor(R.styleable.HomeTabView_selectFalseColor, Color.BLACK);
            // TypedArray.getString returns null when the attribute is missing, so the "title"
            // default survives only for views built in code.
            tabTitle=typedArray.getString(R.styleable.HomeTabView_tabTitle);
            // Falls back to TYPE_DEF when the attribute is not set.
            selectTabType=typedArray.getColor(R.styleable.HomeTabView_selectTabType, TYPE_DEF);
            typedArray.recycle();
        }
        // Applies the unselected look once the attributes are known.
        changeStyle(false);
    }

    public int getSelectTabType() {
        return selectTabType;
    }

    /**
     * 选中状态改变
     * @param isSectect
     */
    public void changeStyle(boolean isSectect) {
        // Guards against a call made before the views are found; after init both tabIcon and
        // textView are set.
        if (tabIcon == null) {
            return;
        }
        if (isSectect){
            tabIcon.setImageResource(selectTrueIcon);
            textView.setText(tabTitle);
            textView.setTextColor(selectTrueColor);
        }else {
            tabIcon.setImageResource(selectFalseIcon);
            textView.setText(tabTitle);
            textView.setTextColor(selectFalseColor);
        }
    }
}
