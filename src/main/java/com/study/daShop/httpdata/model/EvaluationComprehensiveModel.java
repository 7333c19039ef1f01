/*
 * Holds aggregate evaluation scores, one BigDecimal per aspect, together with the number of
 * evaluations. Every getter returns the stored value as is, except getExperience, which stores and
 * returns zero when the value is unset. As a result getExperience never returns null, while the
 * other score getters can.
 */
package com.study.daShop.httpdata.model;

import java.math.BigDecimal;

public class EvaluationComprehensiveModel {
    private BigDecimal attitude;
    private BigDecimal comprehensive;
    private BigDecimal experience;
    private BigDecimal institution;
    private BigDecimal theEffect;
    private int evaluationCount;

    public BigDecimal getAttitude() {
        return attitude;
    }

    public void setAttitude(BigDecimal attitude) {
        this.attitude = attitude;
    }

    public BigDecimal getComprehensive() {
        return comprehensive;
    }

    public void setComprehensive(BigDecimal comprehensive) {
        this.comprehensive = comprehensive;
    }

    public BigDecimal getExperience() {
        // Replaces null with a zero BigDecimal and keeps it in the field, so later calls return
        // that same object and callers doing arithmetic get 0 instead of a NullPointerException.
        if(experience==null){
            experience=new BigDecimal(0);
        }
        return experience;
    }

    public void setExperience(BigDecimal experience) {
        this.experience = experience;
    }

    public BigDecimal getInstitution() {
        return institution;
    }

    public void setInstitution(BigDecimal institution) {
        this.institution = institution;
    }

    public BigDecimal getTheEffect() {
        return theEffect;
    }

    public void setTheEffect(BigDecimal theEffect) {
        this.theEffect = theEffect;
    }

    public int getEvaluationCount() {
        return evaluationCount;
    }

    public void setEvaluationCount(int evaluationCount) {
        this.evaluationCount = evaluationCount;
    }
}
