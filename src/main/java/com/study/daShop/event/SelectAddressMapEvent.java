package com.study.daShop.event;

import com.amap.api.services.core.PoiItem;

import org.greenrobot.eventbus.EventBus;

/**
 * A place picked on the map, for the screen that opened the map under the same tag.
 */
public class SelectAddressMapEvent {
    private String tag;
    private String address;
    private PoiItem poiItem;

    public SelectAddressMapEvent(String tag, String address, PoiItem poiItem) {
        this.tag = tag;
        this.address = address;
        this.poiItem = poiItem;
    }

    public String getTag() {
        return tag;
    }

    public String getAddress() {
        return address;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public static void post(String tag, String address, PoiItem poiItem) {
        EventBus.getDefault().post(new SelectAddressMapEvent(tag, address, poiItem));
    }
}
