/*
 * Wraps the per-day UserCourseTimeCreateItemReq entries of one request together with a batch flag.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class UserCourseTimeCreateReqModel {
    /**
     * This field starts true, unlike an uninitialised boolean, so a new request counts as a batch
     * operation unless setIfBatchOperate(false) is called.
     */
    private boolean ifBatchOperate = true;
    private List<UserCourseTimeCreateItemReq> items;

    public boolean isIfBatchOperate() {
        return ifBatchOperate;
    }

    public void setIfBatchOperate(boolean ifBatchOperate) {
        this.ifBatchOperate = ifBatchOperate;
    }

    public List<UserCourseTimeCreateItemReq> getItems() {
        return items;
    }

    public void setItems(List<UserCourseTimeCreateItemReq> items) {
        this.items = items;
    }
}
