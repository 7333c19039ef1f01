/*
 * Wraps a single URL string that its getter returns unchanged.
 */
package com.study.daShop.httpdata.model;

public class FileUrlModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
