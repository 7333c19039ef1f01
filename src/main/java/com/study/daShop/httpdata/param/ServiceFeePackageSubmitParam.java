/*
 * Request body naming a course and the id of the service-fee package chosen for it.
 */
package com.study.daShop.httpdata.param;

public class ServiceFeePackageSubmitParam {
    private long courseId;
    private long id;

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
