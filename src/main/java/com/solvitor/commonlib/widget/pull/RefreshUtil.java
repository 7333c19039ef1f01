/*
 * Allows both pull gestures and leaves load-more to the upward pull only.
 */
package com.solvitor.commonlib.widget.pull;

/**
 * 下拉刷新控件的默认设置
 */
public class RefreshUtil {

    public static void init(TwinklingRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setAutoLoadMore(false);
    }
}
