/*
 * Request body for a class record: an id plus latitude and longitude, both kept as strings with no
 * parsing or range check.
 */
package com.study.daShop.httpdata.param;

public class ClassRecordParam {
    private long id;
    private String latitude;
    private String longitude;

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
