/*
 * Request body carrying a single id, fixed at construction, with no getter or setter.
 */
package com.study.daShop.httpdata.param;

public class AfterSaleParam {
    private long id;

    public AfterSaleParam(long id) {
        this.id = id;
    }
}
