/*
 * Describes one review of a course: its name, review and course numbers, review time and an
 * integer status, plus the free-text reason and suggestion that go with the outcome. The status
 * codes are not interpreted here.
 */
package com.study.daShop.httpdata.model;

public class CourseReviewRecordDetailModel {
    private String name;
    private String reviewNo;
    private String courseNo;
    private long reviewTime;
    private int status;
    private String reason;
    private String suggestion;

    public String getName() {
        return name;
    }

    public String getReviewNo() {
        return reviewNo;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
