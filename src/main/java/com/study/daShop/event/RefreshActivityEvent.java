/*
 * Posts a new RefreshActivityEvent, which carries no data, on the default EventBus, not sticky.
 */
package com.study.daShop.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新界面
 */
public class RefreshActivityEvent {
    public static void post() {
        EventBus.getDefault().post(new RefreshActivityEvent());
    }
}
