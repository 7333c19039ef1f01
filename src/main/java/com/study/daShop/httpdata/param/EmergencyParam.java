/*
 * Request body carrying a location as latitude and longitude strings, with setters only and no
 * validation.
 */
package com.study.daShop.httpdata.param;

public class EmergencyParam {
    private String latitude;
    private String longitude;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
