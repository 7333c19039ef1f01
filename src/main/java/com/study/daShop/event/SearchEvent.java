/*
 * Carries a search keyword, held as keyWorld, to default EventBus subscribers; post builds and
 * publishes a new instance, not sticky.
 */
package com.study.daShop.event;

import org.greenrobot.eventbus.EventBus;

public class SearchEvent {

    private String keyWorld;

    public String getKeyWorld() {
        return keyWorld;
    }

    public SearchEvent(String keyWorld) {
        this.keyWorld = keyWorld;
    }

    public static void post(String keyWorld) {
        EventBus.getDefault().post(new SearchEvent(keyWorld));
    }
}
