/*
 * Names the integer result codes so comparisons can use constants; four are four-digit codes and
 * NOT_FIND is 404.
 */
package com.study.daShop.httpdata;

public class HttpCode {
    public static final int SUCCESS = 2000; //成功
    public static final int TOKEN_ERROR = 2003; //Token错误
    public static final int PARAM_ERROR = 4000; //参数错误
    public static final int SERVICE_ERROR = 5000; //服务错误
    public static final int NOT_FIND = 404; //未找到
}
