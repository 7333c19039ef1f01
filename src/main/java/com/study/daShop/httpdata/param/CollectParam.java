/*
 * Mutable holder for a collect action: a course id, a related id and an int type.
 */
package com.study.daShop.httpdata.param;

public class CollectParam {

    /**
     * 课程ID
     */
    private Long courseId;

    /**
     * Writes relevanceId; the parameter has a different name but this sets only that field.
     */
    public void setRelevanceId(Long collectId) {
        this.relevanceId = collectId;
    }

    public Long getRelevanceId() {
        return relevanceId;
    }


    /**
     * 收藏的ID
     */
    private Long relevanceId;

    private int type;

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
