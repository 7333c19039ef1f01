/*
 * Builds SpannableStrings that style one index range of a string with size, color, strikethrough
 * or underline spans. Each method validates its inputs and returns null for empty text or a
 * rejected range. Otherwise it wraps the text and attaches spans with setSpan, where start is
 * inclusive and end exclusive. The checks differ: setTextSizeAndColor and setTextSize bound end by
 * the length but do not compare start with end, while the rest require start < end but do not
 * bound end.
 */
package com.study.daShop.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

/**
 * 字符串工具
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
        //禁止实例化
    }

    /**
     * 设置部分文字尺寸和颜色
     */
    public static SpannableString setTextSizeAndColor(String showString, int start, int end, int size, int colors) {
        // Accepts only start >= 0 and end <= length. For "¥12.50" (length 6) the span can cover
        // indices 0..5, including the last character. start >= end is not checked.
        if (TextUtils.isEmpty(showString) || size <= 0 || (start < 0 || end > showString.length())) {
            // Callers must handle null, which also comes back for a zero or negative size.
            return null;
        }
        SpannableString spannableString = new SpannableString(showString);
        // AbsoluteSizeSpan(int) takes the size in pixels, so a value in sp or dp must be converted
        // first.
        AbsoluteSizeSpan sp = new AbsoluteSizeSpan(size);
        spannableString.setSpan(sp, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colors), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 设置部分文字尺寸
     */
    public static SpannableString setTextSize(String showString, int start, int end, int size) {
        // Same checks as setTextSizeAndColor; a start after end passes them and is then rejected
        // by setSpan with an exception.
        if (TextUtils.isEmpty(showString) || size <= 0 || (start < 0 || end > showString.length())) {
            return null;
        }
        SpannableString spannableString = new SpannableString(showString);
        AbsoluteSizeSpan sp = new AbsoluteSizeSpan(size);
        spannableString.setSpan(sp, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString setTextForeground(String showStr, int start, int end, String colorStr) {

        // Checks order but not length: for "¥99" (length 3), start 1 and end 3 color "99", while
        // end 4 passes the check and makes setSpan throw.
        if (TextUtils.isEmpty(showStr) || (start < 0 || start >= end)) {
            return null;
        }
        SpannableString spannableStr = new SpannableString(showStr);
        // Color.parseColor accepts forms such as "#FF5722" and throws IllegalArgumentException for
        // text it cannot parse.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(colorStr));
        spannableStr.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStr;
    }

    /**
     * Picked instead of the String overload when the color is an int; start is unboxed in the
     * check, so a null start throws NullPointerException.
     */
    public static SpannableString setTextForeground(String showStr, Integer start, int end, int color) {

        if (TextUtils.isEmpty(showStr) || (start < 0 || start >= end)) {
            return null;
        }
        SpannableString spannableStr = new SpannableString(showStr);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // INCLUSIVE_EXCLUSIVE, unlike the other overload, only matters if the text is later
        // edited, for example after copying into an Editable, where text inserted at start would
        // take the color.
        spannableStr.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableStr;
    }

    /**
     * 设置横线、启用StrikethroughSpan，其效果是文本加上横线，就像是删除线一样。
     */
    public static SpannableString setTextStrikethrough(String showStr, int start, int end) {
        if (TextUtils.isEmpty(showStr) || (start < 0 || start >= end)) {
            return null;
        }
        SpannableString spannableStr = new SpannableString(showStr);
        StrikethroughSpan strikethroughSpan;
        strikethroughSpan = new StrikethroughSpan();
        spannableStr.setSpan(strikethroughSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStr;
    }

    /**
     * 设置横线+大小
     */
    public static SpannableString setTextSizeAndStrikethrough(String showStr, int start, int end, int size) {
        if (TextUtils.isEmpty(showStr) || (start < 0 || start >= end)) {
            return null;
        }
        SpannableString spannableStr = new SpannableString(showStr);
        StrikethroughSpan strikethroughSpan;
        strikethroughSpan = new StrikethroughSpan();
        // The size applies only to start..end while the strike covers the whole string: with
        // "¥199", start 0 and end 1, only ¥ is resized but all four characters are struck.
        AbsoluteSizeSpan sp = new AbsoluteSizeSpan(size);
        spannableStr.setSpan(sp, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(strikethroughSpan, 0, showStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStr;
    }


    /**
     * 设置下划线
     */
    public static SpannableString setTextUnderline(String showStr, int start, int end) {
        if (TextUtils.isEmpty(showStr) || (start < 0 || start >= end)) {
            return null;
        }
        SpannableString spannableStr = new SpannableString(showStr);
        UnderlineSpan underlineSpan;
        underlineSpan = new UnderlineSpan();
        spannableStr.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStr;
    }
}
