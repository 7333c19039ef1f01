/*
 * Node of an area tree: each area has an id, a name, a district level, child areas of the same
 * type, and a selection flag.
 */
package com.study.daShop.httpdata.model;

import java.util.ArrayList;
import java.util.List;

public class AreaModel {
    /**
     * A boxed Long, so unlike the other models' ids this one can be null.
     */
    private Long id;
    private String name;
    private int districtLevel;
    /**
     * Starts as an empty list, so getChildren gives a list rather than null unless the field is
     * replaced.
     */
    private List<AreaModel> children = new ArrayList<>();
    private boolean select;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDistrictLevel() {
        return districtLevel;
    }

    public List<AreaModel> getChildren() {
        return children;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
