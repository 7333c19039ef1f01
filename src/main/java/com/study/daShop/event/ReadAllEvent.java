/*
 * Posts a new ReadAllEvent with no fields on the default EventBus, not sticky.
 */
package com.study.daShop.event;

import org.greenrobot.eventbus.EventBus;

public class ReadAllEvent {
    public static void post() {
        EventBus.getDefault().post(new ReadAllEvent());
    }
}
