/*
 * One recommended teacher card: user id, avatar, name, title, bright-spot text, learner count,
 * score, course count and course names, plus category and institution text, each held as a single
 * string rather than a list.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class RecommendTeacherModel {
    /**
     * A String here, whereas SearchTeacherModel holds userId as a long; convert before comparing
     * them.
     */
    private String userId;
    private String headImgUrl;
    private String name;
    private String title;
    private String brightSpot;
    private int learnerNum;
    private double score;
    /**
     * A separately stored count, not derived from the size of courseName.
     */
    private int courseNum;
    private List<String> courseName;
    private String categoryListStr;
    private String institutionNameStr;

    public String getUserId() {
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

    public List<String> getCourseName() {
        return courseName;
    }

    public String getCategoryListStr() {
        return categoryListStr;
    }

    public String getInstitutionNameStr() {
        return institutionNameStr;
    }
}
