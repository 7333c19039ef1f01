/*
 * One teacher in search results: a long user id, avatar, name, title, bright-spot text, learner
 * count, score and course count. It lacks the course names and the category and institution
 * strings that RecommendTeacherModel carries.
 */
package com.study.daShop.httpdata.model;

public class SearchTeacherModel {
    private long userId;
    private String headImgUrl;
    private String name;
    private String title;
    private String brightSpot;
    private int learnerNum;
    private double score;
    private int courseNum;

    public long getUserId() {
        return userId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getBrightSpot() {
        return brightSpot;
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
}
