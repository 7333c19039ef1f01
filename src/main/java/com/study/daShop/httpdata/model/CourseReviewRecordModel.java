/*
 * A list entry for a course review: id, name, review and course numbers, creation time and status.
 * It lacks the reason and suggestion text that CourseReviewRecordDetailModel carries.
 */
package com.study.daShop.httpdata.model;

public class CourseReviewRecordModel {
    private long id;
    private String name;
    private String reviewNo;
    private String courseNo;
    private long gmtCreate;
    private int status;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReviewNo() {
        return reviewNo;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getStatus() {
        return status;
    }
}
