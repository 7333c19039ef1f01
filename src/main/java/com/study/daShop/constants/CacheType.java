package com.study.daShop.constants;

/**
 * 描述   : 缓存使用
 */
public class CacheType {
    /**
     * 缓存父级类型
     */
    public static final String APP_TYPE = "APP_TYPE";
}
