/*
 * A home-page advertisement: an image URL plus a type code that decides how linkOrContentId is
 * read.
 */
package com.study.daShop.httpdata.model;

public class HomeAdModel {
    /**
     * 1 link, 2 course
     */
    private int type;
    private String linkOrContentId;
    private String imgUrl;

    public int getType() {
        return type;
    }

    public String getLinkOrContentId() {
        return linkOrContentId;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
