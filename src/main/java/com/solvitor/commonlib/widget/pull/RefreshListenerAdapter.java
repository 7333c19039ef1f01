/*
 * Empty callbacks, so a listener overrides only the events it needs.
 */
package com.solvitor.commonlib.widget.pull;

/**
 * TwinklingRefreshLayout 的回调，按需覆盖
 */
public class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
