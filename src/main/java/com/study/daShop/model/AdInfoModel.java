package com.study.daShop.model;

import com.study.daShop.httpdata.model.HomeAdModel;

/**
 * One banner page: the ad it opens and the image it shows.
 */
public class AdInfoModel {
    private HomeAdModel homeAdModel;

    public AdInfoModel(HomeAdModel homeAdModel) {
        this.homeAdModel = homeAdModel;
    }

    public HomeAdModel getHomeAdModel() {
        return homeAdModel;
    }

    public String getAdImg() {
        return homeAdModel == null ? null : homeAdModel.getImgUrl();
    }
}
