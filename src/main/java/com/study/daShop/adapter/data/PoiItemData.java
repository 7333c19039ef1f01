package com.study.daShop.adapter.data;

import com.amap.api.services.core.PoiItem;

public class PoiItemData {
    public PoiItem poiItem;

    public PoiItemData(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    /**
     * The place's street address as the search returned it.
     */
    public String getAddress() {
        return poiItem.getSnippet();
    }
}
