/*
 * Starts system activities from a context: the dialer with a number filled in, an app-store page,
 * or a browser. intent2Market falls back to the browser both for http-style arguments and when
 * launching the store intent throws.
 */
package com.study.daShop.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvitor.commonlib.util.AppToastUtil;

public class IntentUtil {
    public static void intent2Dial(Context context,String phone) {
        // A null or empty number shows a toast and opens nothing.
        if(TextUtils.isEmpty(phone)){
            AppToastUtil.toast("无效手机号码");
            return;
        }
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"+phone));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 进入应用市场
     * @param packageName 包名
     */
    public static void intent2Market(Context context,String packageName) {
        try {
            if(!TextUtils.isEmpty(packageName)){
                // Any argument starting with http, which includes https, is treated as a web
                // address and opened in the browser instead of the store.
                if(packageName.startsWith("http") || packageName.startsWith("https")){
                    intent2Browser(context,packageName);
                    return;
                }

                Uri uri = Uri.parse("market://details?id="+context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                if(!TextUtils.isEmpty(packageName))
                    intent.setPackage(packageName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception, such as no activity able to handle the store link, makes the code
            // open the argument as a URL instead; if that also fails, the error is only printed.
            e.printStackTrace();
            try {
                intent2Browser(context,packageName);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public static void intent2Browser(Context context,String packageName) {
        Uri uri = Uri.parse(packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }

}
