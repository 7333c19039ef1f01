/*
 * Mutable holder for an order evaluation: free-text content, the order id and four ratings, each
 * with a plain getter and setter.
 */
package com.study.daShop.httpdata.param;

public class EvaluationParam {


    /**
     * attitude : 5
     * content : xxx
     * experience : 5
     * institution : 5
     * orderId : 1
     * theEffect : 5
     */

    private Integer attitude;
    private String content;
    /**
     * All four ratings are Integer and orderId is Long, so a value never set stays null instead of
     * 0; the sample gives 5 for each rating.
     */
    private Integer experience;
    private Integer institution;
    private Long orderId;
    private Integer theEffect;

    public Integer getAttitude() {
        return attitude;
    }

    public void setAttitude(Integer attitude) {
        this.attitude = attitude;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getExperience() {
        return experience;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public Integer getInstitution() {
        return institution;
    }

    public void setInstitution(Integer institution) {
        this.institution = institution;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getTheEffect() {
        return theEffect;
    }

    public void setTheEffect(Integer theEffect) {
        this.theEffect = theEffect;
    }
}
