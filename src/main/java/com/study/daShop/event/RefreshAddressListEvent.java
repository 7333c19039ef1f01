/*
 * Posts a new RefreshAddressListEvent, which carries no data, on the default EventBus, not sticky.
 */
package com.study.daShop.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新地址列表
 */
public class RefreshAddressListEvent {
    public static void post() {
        EventBus.getDefault().post(new RefreshAddressListEvent());
    }
}
