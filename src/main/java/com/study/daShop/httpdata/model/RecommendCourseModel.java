/*
 * One recommended course card: course id, a type code, name, institution and teacher names,
 * bright-spot text, learner count, score, price and a window display image, all read-only.
 */
package com.study.daShop.httpdata.model;

public class RecommendCourseModel {
    private long courseId;
    /**
     * A plain integer code; this class defines no values for it.
     */
    private int type;
    private String name;
    private String institutionName;
    private String userName;
    private String brightSpot;
    private int learnerNum;
    private double score;
    private double price;
    private String windowDisplay;

    public long getCourseId() {
        return courseId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getUserName() {
        return userName;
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

    public double getPrice() {
        return price;
    }

    public String getWindowDisplay() {
        return windowDisplay;
    }
}
