/*
 * Wraps a list of String ids passed in at construction and stored as given.
 */
package com.study.daShop.httpdata.param;

import java.util.List;

public class BatchCancelCollectParam {
    private List<String> id;

    public BatchCancelCollectParam(List<String> id) {
        this.id = id;
    }
}
