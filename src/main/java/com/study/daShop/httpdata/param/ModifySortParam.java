/*
 * Request body that sets the sort value of the item with the given id.
 */
package com.study.daShop.httpdata.param;

public class ModifySortParam {
    private long id;
    private int sort;

    public void setId(long id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
