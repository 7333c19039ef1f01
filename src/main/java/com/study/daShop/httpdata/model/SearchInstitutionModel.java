/*
 * One institution in search results: a long id, avatar URL, name, introduction, learner count,
 * score, and counts of its courses and teachers. Unlike RecommendInstitutionModel, it carries
 * these counts instead of a course name list.
 */
package com.study.daShop.httpdata.model;

public class SearchInstitutionModel {
    private long id;
    private String headImgUrl;
    private String name;
    private String introduce;
    private int learnerNum;
    private double score;
    private int courseNum;
    private int teacherNum;

    public long getId() {
        return id;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getLearnerNum() {
        return learnerNum;
    }

    public double getScore() {
        return score;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public int getTeacherNum() {
        return teacherNum;
    }
}
