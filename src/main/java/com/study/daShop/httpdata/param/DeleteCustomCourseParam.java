/*
 * Wraps one long id, set by the constructor and not exposed afterwards.
 */
package com.study.daShop.httpdata.param;

public class DeleteCustomCourseParam {

    public DeleteCustomCourseParam(long id){
        this.id=id;
    }
    private long id;
}
