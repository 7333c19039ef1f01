/*
 * Holds one long id, fixed at construction, with no getter or setter declared.
 */
package com.study.daShop.httpdata.param;

public class StudentCourseOrderParam {
    private long id;

    public StudentCourseOrderParam(long id) {
        this.id = id;
    }
}
