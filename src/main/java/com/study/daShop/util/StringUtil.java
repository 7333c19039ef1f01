/*
 * Masks strings for display by replacing a fixed index range with asterisks, returning "" for null
 * or empty input.
 */
package com.study.daShop.util;

import android.text.TextUtils;

public class StringUtil {
    public static String bankCardMask(String card){

        return !TextUtils.isEmpty(card)? new StringBuilder(card).replace(6,14,"********").toString():"";
    }

    public static String idCardMask(String card){

        return !TextUtils.isEmpty(card)? new StringBuilder(card).replace(6,14,"********").toString():"";
    }
    /**
     * 手机号加星显示
     */
    public static String phoneMask(String phone){

        // "12345678901" becomes "123****8901"; end is clamped to the length, but text shorter than
        // 3 characters throws.
        return !TextUtils.isEmpty(phone)? new StringBuilder(phone).replace(3,7,"****").toString():"";
    }

    /**
     * 姓名加星显示
     */
    public static String nameMask(String name){

        return !TextUtils.isEmpty(name)? new StringBuilder(name).replace(1,name.length(),"**").toString():"";
    }
}
