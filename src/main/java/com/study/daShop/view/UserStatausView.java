/*
 * A small frame that inflates view_user_status into itself in each constructor and lets callers
 * change the text of its text_title view through setTitle.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.study.daShop.R;

public class UserStatausView extends FrameLayout {

    private TextView textTitle;

    public UserStatausView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public UserStatausView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserStatausView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_user_status, this);
        textTitle = findViewById(R.id.text_title);

    }

    /**
     * textTitle is assigned in every constructor, so this can be called right after construction
     * without a null check.
     */
    public void setTitle(String title) {
        textTitle.setText(title);
    }
}
