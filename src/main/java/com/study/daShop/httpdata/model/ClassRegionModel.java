/*
 * Holds one region entry (province, city and region names with their region ids, an adCode, a
 * district level and an id), plus a type set in code that tags it as TYPE_ITEM or TYPE_BOTTOM.
 */
package com.study.daShop.httpdata.model;

public class ClassRegionModel {

    /**
     * A new object's type is 0, which matches neither constant until setType is called.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_BOTTOM = 2;

    // One of TYPE_ITEM or TYPE_BOTTOM
    private int type;

    /**
     * adCode : string
     * areaRegionId : 0
     * city : string
     * cityRegionId : 0
     * districtLevel : 0
     * id : 0
     * province : string
     * provinceRegionId : 0
     * region : string
     */

    private String adCode;
    /**
     * Region ids are long and sit next to their name strings; with Gson a missing id key leaves 0,
     * not null.
     */
    private long areaRegionId;
    private String city;
    private long cityRegionId;
    /**
     * Stored as received and not checked against any range.
     */
    private int districtLevel;
    private long id;
    private String province;
    private long provinceRegionId;
    private String region;

    /**
     * type is not among the JSON keys above, so it is set in code after parsing.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public long getAreaRegionId() {
        return areaRegionId;
    }

    public void setAreaRegionId(long areaRegionId) {
        this.areaRegionId = areaRegionId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCityRegionId() {
        return cityRegionId;
    }

    public void setCityRegionId(long cityRegionId) {
        this.cityRegionId = cityRegionId;
    }

    public int getDistrictLevel() {
        return districtLevel;
    }

    public void setDistrictLevel(int districtLevel) {
        this.districtLevel = districtLevel;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getProvinceRegionId() {
        return provinceRegionId;
    }

    public void setProvinceRegionId(long provinceRegionId) {
        this.provinceRegionId = provinceRegionId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
