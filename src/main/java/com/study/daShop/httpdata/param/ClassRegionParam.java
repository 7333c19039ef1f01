/*
 * Mutable holder for a region description: an ad code, a district level, its own id and the ids of
 * its province, city and area regions. Each field has a plain getter and setter.
 */
package com.study.daShop.httpdata.param;

public class ClassRegionParam {


    /**
     * adCode : xxxxx
     * areaRegionId : 0
     * cityRegionId : 2
     * districtLevel : 1
     * id : 1
     * provinceRegionId : 0
     */

    private String adCode;
    /**
     * The parent region ids are primitive longs, so an unset one reads as 0, as the sample shows
     * for province and area.
     */
    private long areaRegionId;
    private long cityRegionId;
    private int districtLevel;
    /**
     * Unlike the other ids this is a Long, so it stays null until setId is called with a value.
     */
    private Long id;
    private long provinceRegionId;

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

    public long getProvinceRegionId() {
        return provinceRegionId;
    }

    public void setProvinceRegionId(long provinceRegionId) {
        this.provinceRegionId = provinceRegionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
