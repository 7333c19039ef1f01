/*
 * Area entry that pairs a string id with a display name; both are read-only.
 */
package com.study.daShop.httpdata.model;

public class AreaLocationModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
