/*
 * Sends location updates two ways: post() sends an empty event normally, while post(list) sends
 * one carrying an area list as a sticky event.
 */
package com.study.daShop.event;

import com.study.daShop.httpdata.model.AreaModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefreshLocationEvent {

    public static void post() {
        EventBus.getDefault().post(new RefreshLocationEvent());
    }

    private List<AreaModel> areaList;

    /**
     * Null when the event came from the no-argument post.
     */
    public List<AreaModel> getAreaList() {
        return areaList;
    }

    public RefreshLocationEvent() {
    }

    public RefreshLocationEvent(List<AreaModel> areaList) {
        this.areaList = areaList;
    }

    /**
     * Sticky posting keeps this event on the bus, so subscribers registering later still receive
     * the list.
     */
    public static void post(List<AreaModel> areaList) {
        EventBus.getDefault().postSticky(new RefreshLocationEvent(areaList));
    }
}
