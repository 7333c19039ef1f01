/*
 * Bundles three nested levels of region name lists together with a RegionModel list, and publishes
 * the whole object as a sticky EventBus event. Callers fill it through the setters and then pass
 * it to post. A screen that registers after posting still gets the latest instance. The instance
 * also implements Serializable.
 */
package com.study.daShop.event;

import com.study.daShop.httpdata.model.RegionModel;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地区改变事件
 */
public class RegionChangeEvent implements Serializable {

    private List<String> provinceOptionItems;//省份列表

    private List<List<String>> cityOptionItems;//市列表

    private List<List<List<String>>> areaOptionItems;//县/区列表

    private List<RegionModel> classAreaDataList;

    /**
     * The caller's own instance is posted, not a copy, so the sticky event shares its lists, and
     * later setter calls change what late subscribers receive.
     */
    public static void post(RegionChangeEvent model) {
        EventBus.getDefault().postSticky(model);
    }

    public List<String> getProvinceOptionItems() {
        return provinceOptionItems;
    }

    public void setProvinceOptionItems(List<String> provinceOptionItems) {
        this.provinceOptionItems = provinceOptionItems;
    }

    public List<List<String>> getCityOptionItems() {
        return cityOptionItems;
    }

    public void setCityOptionItems(List<List<String>> cityOptionItems) {
        this.cityOptionItems = cityOptionItems;
    }

    public List<List<List<String>>> getAreaOptionItems() {
        return areaOptionItems;
    }

    public void setAreaOptionItems(List<List<List<String>>> areaOptionItems) {
        this.areaOptionItems = areaOptionItems;
    }

    public List<RegionModel> getClassAreaDataList() {
        return classAreaDataList;
    }

    public void setClassAreaDataList(List<RegionModel> classAreaDataList) {
        this.classAreaDataList = classAreaDataList;
    }
}
