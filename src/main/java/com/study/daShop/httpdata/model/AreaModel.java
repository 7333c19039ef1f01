package com.study.daShop.httpdata.model;

import java.util.List;

public class AreaModel {
    private Long id;
    private String name;
    private int districtLevel;
    private List<AreaModel> children;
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

    /**
     * Id of the first child, or null when there are no children.
     */
    public Long getFirstChildId() {
        if (children == null || children.isEmpty()) {
            return null;
        }
        return children.get(0).getId();
    }
}
