/*
 * A list entry for a course violation: id, name, course number and creation time, with no reason
 * or suggestion text.
 */
package com.study.daShop.httpdata.model;

public class CourseViolationRecordModel {
    private long id;
    private String name;
    private String courseNo;
    private long gmtCreate;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }
}
