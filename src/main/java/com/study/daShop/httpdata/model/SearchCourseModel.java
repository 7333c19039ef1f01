/*
 * One course in search results: id, type code, name, bright-spot text, learner count, score, total
 * price and window display image. It names its price totalPrice and its key id, where
 * RecommendCourseModel uses price and courseId.
 */
package com.study.daShop.httpdata.model;

public class SearchCourseModel {
    private long id;
    private int type;
    private String name;
    private String brightSpot;
    private int learnerNum;
    private double score;
    private double totalPrice;
    private String windowDisplay;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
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

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getWindowDisplay() {
        return windowDisplay;
    }
}
