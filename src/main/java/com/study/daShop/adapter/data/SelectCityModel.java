package com.study.daShop.adapter.data;

import com.study.daShop.view.indexablerv.database.IndexableEntity;

/**
 * One city of assets/city.csv. A line is "name" or "name,pinyin"; the index given by the
 * reader is the city id.
 */
public class SelectCityModel implements IndexableEntity {
    private String name;
    private String pinyin;
    private Integer cityId;

    public SelectCityModel(String line, int index) {
        String[] parts = line.split(",");
        this.name = parts[0].trim();
        if (parts.length > 1) {
            this.pinyin = parts[1].trim();
        }
        this.cityId = index;
    }

    public String getName() {
        return name;
    }

    public Integer getCityId() {
        return cityId;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String indexField) {
        this.pinyin = indexField;
    }
}
