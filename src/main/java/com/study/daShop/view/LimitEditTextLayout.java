/*
 * A framed text-entry widget made of an optional title, an EditText and a count label of the form
 * "length/limit". The constructor inflates the layout and reads each setting from XML attributes
 * into fields. onFinishInflate then finds the child views and calls init, which applies those
 * fields to the views and attaches CalculateTextWatcher. The watcher shares limitCount and
 * defaultShowLimitCount with init to keep the label in step with the text and to trim input that
 * goes past the limit.
 */
package com.study.daShop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.study.daShop.R;

public class LimitEditTextLayout extends FrameLayout {
    private View view;
    private TextView tvTitle;
    private TextView tvContentCount;
    private EditText etContent;
    /**
     * title
     */
    private String title;
    /**
     * content hint text
     */
    private String hintText;
    /**
     * limit count
     */
    private int limitCount;
    /**
     * title must not null
     */
    private boolean isNotNull;
    /**
     * if true,default show count
     */
    private boolean defaultShowLimitCount;
    /**
     *  content background
     */
    private int contentBackground;
    /**
     * content padding
     */
    private int contentPadding;
    /**
     *  content left margin
     */
    private int contentLeft;

    /**
     * min content height;
     */
    private int minContentHeight;



    public LimitEditTextLayout(Context context) {
        this(context,null);
    }

    public LimitEditTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LimitEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.layout_limit_edit_text, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.LimitEditTextLayout);

        title = typedArray.getString(R.styleable.LimitEditTextLayout_titleText);
        hintText = typedArray.getString(R.styleable.LimitEditTextLayout_hintText);


        isNotNull = typedArray.getBoolean(R.styleable.LimitEditTextLayout_isNotNull, false);
        defaultShowLimitCount = typedArray.getBoolean(R.styleable.LimitEditTextLayout_defaultShowLimitCount, false);
        // Without the attribute the limit is 150; a value of 0 or less leaves the label without
        // its initial "0/limit" text in init.
        limitCount = typedArray.getInteger(R.styleable.LimitEditTextLayout_limitCount, 150);
        contentBackground = typedArray.getResourceId(R.styleable.LimitEditTextLayout_contentBackground, 0);
        contentPadding = typedArray.getDimensionPixelSize(R.styleable.LimitEditTextLayout_contentInnerPadding,0);
        contentLeft = typedArray.getDimensionPixelSize(R.styleable.LimitEditTextLayout_contentLeft,0);
        minContentHeight = typedArray.getDimensionPixelSize(R.styleable.LimitEditTextLayout_minContentHeight, 0);

        typedArray.recycle();

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are looked up only here, so they stay null and getEtContent returns null
        // until the framework calls onFinishInflate after inflating this view from XML.
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvContentCount = (TextView) view.findViewById(R.id.tvContentCount);
        etContent = (EditText) view.findViewById(R.id.etContent);
        init();
    }

    public EditText getEtContent() {
        return etContent;
    }

    private void init() {
        if (limitCount > 0) {
            tvContentCount.setText("0/" + limitCount);
        }

        // The label starts hidden only when the box is empty and defaultShowLimitCount is false;
        // afterTextChanged applies the same rule on every edit.
        if (TextUtils.isEmpty(etContent.getText().toString()) && !defaultShowLimitCount) {
            tvContentCount.setVisibility(GONE);
        } else {
            tvContentCount.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }

        // Puts the iv_must_not_null drawable at the start side of the title, which shows nothing
        // while the title is gone.
        if (isNotNull) {
            Drawable mustNotNullDrawable = getResources().getDrawable(R.drawable.iv_must_not_null);
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(mustNotNullDrawable, null, null, null);
        }

        if (contentPadding > 0) {
            etContent.setPadding(contentPadding, contentPadding, contentPadding, contentPadding);
        }

        if (contentBackground != 0) {
            etContent.setBackgroundResource(contentBackground);
        }

        if (contentLeft >= 0){
            // The cast requires etContent's parent in layout_limit_edit_text to be a
            // ConstraintLayout; the left margin is set from contentLeft, which defaults to 0.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) etContent.getLayoutParams();
            layoutParams.leftMargin = contentLeft;
            etContent.setLayoutParams(layoutParams);
        }

        if (minContentHeight > 0){
            etContent.setMinHeight(minContentHeight);
        }


        // A missing hintText attribute gives a null hint, which leaves the box without one.
        etContent.setHint(hintText);
        etContent.addTextChangedListener(new CalculateTextWatcher());
    }

    /**
     * Keeps the count label in step with the text and holds the text at limitCount by removing
     * what was just entered before the cursor.
     */
    class CalculateTextWatcher implements TextWatcher {

        private CharSequence temp;//monitor the input text
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps a reference to the text as it is before the edit; afterTextChanged compares
            // its length with the limit.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Updates the count display and removes the character before the cursor
         * once the text exceeds the limit.
         */
        @Override
        public void afterTextChanged(Editable s) {
            int maxCount = limitCount;
            int length = s.length();
            // With a limit of 150 and 12 characters the label reads "12/150"; an empty box hides
            // it unless defaultShowLimitCount is set.
            if (length > 0 || defaultShowLimitCount) {
                tvContentCount.setVisibility(VISIBLE);
                tvContentCount.setText(length + "/" + maxCount);
            } else {
                tvContentCount.setVisibility(GONE);
            }
            selectionStart = etContent.getSelectionStart();
            selectionEnd = etContent.getSelectionEnd();
            if (temp.length() > maxCount) {
                // Removes the span from one before the selection start to the selection end.
                // Typing a 151st character at the end with a limit of 150 leaves the cursor at
                // 151, so delete(150, 151) drops that character and the cursor is put back at 150.
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart - 1;
                // setText replaces the view's text, so the cursor position is restored explicitly
                // on the next line.
                etContent.setText(s);
                etContent.setSelection(tempSelection);
            }
        }
    }

    /**
     * Returns the same EditText as getEtContent.
     */
    public EditText getEditText(){
        return etContent;
    }


    /**
     * A resource id of 0 is ignored, the same way init treats contentBackground.
     */
    public void setEditTextBackground(int backgroundResId){
        if (backgroundResId != 0){
            etContent.setBackgroundResource(backgroundResId);
        }
    }
}
