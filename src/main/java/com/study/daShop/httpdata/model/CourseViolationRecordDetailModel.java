/*
 * Details of one course violation record: its id, name, course number and creation time, together
 * with the reason and suggestion texts that the list entry CourseViolationRecordModel does not
 * carry.
 */
package com.study.daShop.httpdata.model;

public class CourseViolationRecordDetailModel {
    private long id;
    private String name;
    private String courseNo;
    private long gmtCreate;
    private String reason;
    private String suggestion;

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

    public String getReason() {
        return reason;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
