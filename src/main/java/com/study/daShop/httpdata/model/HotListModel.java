/*
 * One entry of a ranked list of users: its position in the ranking, user id, avatar URL, name,
 * introduction text and an integer score, all read-only through getters.
 */
package com.study.daShop.httpdata.model;

public class HotListModel {
    private int ranking;
    private long userId;
    private String headImgUrl;
    private String userName;
    private String introduce;
    private int score;

    public int getRanking() {
        return ranking;
    }

    public long getUserId() {
        return userId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getScore() {
        return score;
    }
}
