/*
 * Maps numeric order-status codes and teaching-method codes to display colors and text labels,
 * with codes 1 to 8 covering the known statuses.
 */
package com.study.daShop.util;

import android.graphics.Color;

public class OrderStatusUtil {
    // 颜色状态
    public static int getStatusColor(int status){
        switch (status){
            case 7:// 已关闭
                return Color.parseColor("#9a9a9a");
            case 1:// 待支付
            case 2:// 待接单
                return Color.parseColor("#CD2A2A");
            case 3:// 协商中
            case 4:// 进行中
            case 5:// 待结课
                return Color.parseColor("#0AA0FE");
            case 6:// 已完成
            case 8:// 待评价
            // Any code not listed, including 0 or negative values, gets the same green as
            // completed orders.
            default:
                return Color.parseColor("#00AE66");
        }
    }


    public static String getStatus(int status){
        // An unknown status gives an empty string rather than a label, while getStatusColor falls
        // back to green for the same input.
        return status == 1 ? "待支付" :
                status == 2 ? "待接单" :
                        status == 3 ? "协商中" :
                                status == 4 ? "进行中" :
                                        status == 5 ? "待结课" :
                                                status == 6 ? "已完成" :
                                                        status == 7 ? "已关闭":
                                                                status == 8 ? "待评价" : "";
    }

    public static String getTeachingMethods(int methods){
        // Every value other than 1 or 2, including 0, returns the label that allows either party
        // to travel.
        return methods == 1 ? "学员上门" :
                methods == 2 ? "教员上门" :
                         "学员、教员上门皆可";

    }
}
