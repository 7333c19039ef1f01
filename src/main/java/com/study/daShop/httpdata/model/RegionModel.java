/*
 * A node in a region tree: id, name, adCode, districtLevel and child regions. It is Serializable,
 * and the nested children are serialized with it.
 */
package com.study.daShop.httpdata.model;

import java.io.Serializable;
import java.util.List;

public class RegionModel implements Serializable {
    private long id;
    private String name;
    private String adCode;
    /**
     * 1 province, 2 city, 3 district
     */
    private int districtLevel;
    /**
     * Each child is again a RegionModel, so the tree can nest to any depth; walking it means
     * recursing through this list.
     */
    private List<RegionModel> children;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getDistrictLevel() {
        return districtLevel;
    }

    public List<RegionModel> getChildren() {
        return children;
    }
}
