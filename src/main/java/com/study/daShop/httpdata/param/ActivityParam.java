/*
 * Wraps one id, fixed at construction, with no accessor exposing it afterwards.
 */
package com.study.daShop.httpdata.param;

public class ActivityParam {


    private long id;

    public ActivityParam(long id) {
        this.id = id;
    }
}
