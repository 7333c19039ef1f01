/*
 * Request body carrying a single id, fixed at construction.
 */
package com.study.daShop.httpdata.param;

public class ReadAllParam {
    private long id;

    public ReadAllParam(long id) {
        this.id = id;
    }
}
