/*
 * Request body with one id, set through its setter and 0 until then.
 */
package com.study.daShop.httpdata.param;

public class CourseParam {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
