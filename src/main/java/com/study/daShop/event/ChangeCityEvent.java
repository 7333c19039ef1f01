/*
 * Publishes a city string to subscribers on the default EventBus; post wraps it in a new event and
 * sends it non-sticky.
 */
package com.study.daShop.event;

import org.greenrobot.eventbus.EventBus;

public class ChangeCityEvent {

    public String city;

    public ChangeCityEvent(String city) {
        this.city = city;
    }

    public static void post(String city) {
        EventBus.getDefault().post(new ChangeCityEvent(city));
    }
}
