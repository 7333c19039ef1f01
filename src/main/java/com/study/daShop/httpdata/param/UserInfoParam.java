package com.study.daShop.httpdata.param;

/**
 * Each call sets one field; the others stay null and are left out of the JSON.
 */
public class UserInfoParam {
    private String nickname;
    private String introduce;
    private String title;
    private String brightSpot;
    private Integer sex;
    private String headImgUrl;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBrightSpot(String brightSpot) {
        this.brightSpot = brightSpot;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
