/*
 * Request body carrying a single id, fixed at construction.
 */
package com.study.daShop.httpdata.param;

public class TeacherCourseOrderParam {
    private long id;

    public TeacherCourseOrderParam(long id) {
        this.id = id;
    }
}
