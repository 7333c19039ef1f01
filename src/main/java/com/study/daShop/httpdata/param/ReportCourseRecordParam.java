/*
 * Request body for reporting a course: the course id and report content.
 */
package com.study.daShop.httpdata.param;

public class ReportCourseRecordParam {
    private long courseId;
    private String content;

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
