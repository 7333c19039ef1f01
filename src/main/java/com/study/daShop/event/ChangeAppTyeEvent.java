/*
 * Posts a new, field-less ChangeAppTyeEvent on the default EventBus to every registered
 * subscriber.
 */
package com.study.daShop.event;

import org.greenrobot.eventbus.EventBus;

public class ChangeAppTyeEvent {

    public static void post() {
        EventBus.getDefault().post(new ChangeAppTyeEvent());
    }
}
