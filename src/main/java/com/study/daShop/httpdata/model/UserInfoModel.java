/*
 * Holds one user's profile: nickname, avatar, sex, introduction and highlights, role flags,
 * levels, scores, teaching age, learner count, institution names and a contract code. Each
 * accessor reads or writes one field with no checks, and toString builds a one-line text of most
 * of the fields.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class UserInfoModel {

    private String brightSpot;
    private long createdAt;
    private String headImgUrl;
    private boolean ifSetClassRegion;
    /**
     * ifStudent and ifTeacher are independent, so a user can have both flags set or neither.
     */
    private boolean ifStudent;
    private boolean ifTeacher;
    private String introduce;
    private int learnerNum;
    /**
     * level and teacherLevel are separate int codes with no mapping here, and both read 0 when
     * unset.
     */
    private int level;
    private String nickname;
    /**
     * score is a float and teacherScore is an int, held separately. Nothing here derives one from
     * the other, so a score of 4.5 can sit beside a teacherScore of any value.
     */
    private float score;
    private int sex;
    private int teacherLevel;
    private int teacherScore;
    /**
     * teachingAge is text, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String teachingAge;
    private String title;
    private long userId;
    /**
     * The insName list is stored by reference and may be null. toString prints it through
     * List.toString, or as the bare word null.
     */
    private List<String> insName;
    /**
     * contractCode is set and read like the other fields but does not appear in the toString
     * output.
     */
    private String contractCode;

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getBrightSpot() {
        return brightSpot;
    }

    public void setBrightSpot(String brightSpot) {
        this.brightSpot = brightSpot;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public boolean isIfSetClassRegion() {
        return ifSetClassRegion;
    }

    public void setIfSetClassRegion(boolean ifSetClassRegion) {
        this.ifSetClassRegion = ifSetClassRegion;
    }

    public boolean isIfStudent() {
        return ifStudent;
    }

    public void setIfStudent(boolean ifStudent) {
        this.ifStudent = ifStudent;
    }

    public boolean isIfTeacher() {
        return ifTeacher;
    }

    public void setIfTeacher(boolean ifTeacher) {
        this.ifTeacher = ifTeacher;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getLearnerNum() {
        return learnerNum;
    }

    public void setLearnerNum(int learnerNum) {
        this.learnerNum = learnerNum;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getTeacherLevel() {
        return teacherLevel;
    }

    public void setTeacherLevel(int teacherLevel) {
        this.teacherLevel = teacherLevel;
    }

    public int getTeacherScore() {
        return teacherScore;
    }

    public void setTeacherScore(int teacherScore) {
        this.teacherScore = teacherScore;
    }

    public String getTeachingAge() {
        return teachingAge;
    }

    public void setTeachingAge(String teachingAge) {
        this.teachingAge = teachingAge;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public List<String> getInsName() {
        return insName;
    }

    public void setInsName(List<String> insName) {
        this.insName = insName;
    }

    /**
     * Joins every field except contractCode in declaration order and wraps String fields in single
     * quotes. A null String therefore prints as 'null' in quotes. A new field shows up here only
     * if it is added to the chain by hand.
     */
    @Override
    public String toString() {
        return "UserInfoModel{" +
                "brightSpot='" + brightSpot + '\'' +
                ", createdAt=" + createdAt +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", ifSetClassRegion=" + ifSetClassRegion +
                ", ifStudent=" + ifStudent +
                ", ifTeacher=" + ifTeacher +
                ", introduce='" + introduce + '\'' +
                ", learnerNum=" + learnerNum +
                ", level=" + level +
                ", nickname='" + nickname + '\'' +
                ", score=" + score +
                ", sex=" + sex +
                ", teacherLevel=" + teacherLevel +
                ", teacherScore=" + teacherScore +
                ", teachingAge='" + teachingAge + '\'' +
                ", title='" + title + '\'' +
                ", userId=" + userId +
                ", insName=" + insName +
                '}';
    }
}
