/*
 * A mutable latitude and longitude pair held as strings, so callers must parse them before any
 * numeric use. The setters do no validation.
 */
package com.study.daShop.httpdata.model;

public class LocationModel {
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
