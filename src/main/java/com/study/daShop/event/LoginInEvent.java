/*
 * Posts a new LoginInEvent with no fields on the default EventBus; subscribers react to its type
 * alone.
 */
package com.study.daShop.event;

import org.greenrobot.eventbus.EventBus;

public class LoginInEvent {
    public static void post() {
        EventBus.getDefault().post(new LoginInEvent());
    }
}
