/*
 * One recommended institution card: id, avatar URL, name, introduction, learner count, score and a
 * list of course names. The id is a String here, while SearchInstitutionModel uses a long.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class RecommendInstitutionModel {
    private String id;
    private String headImgUrl;
    private String name;
    private String introduce;
    private int learnerNum;
    private double score;
    private List<String> courseName;

    public String getId() {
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

    public List<String> getCourseName() {
        return courseName;
    }
}
