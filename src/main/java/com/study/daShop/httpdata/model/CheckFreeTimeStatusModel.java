/*
 * Holds the single boolean ifBatchOperateUseCourseTime; when read with Gson, a missing key leaves
 * it false.
 */
package com.study.daShop.httpdata.model;

public class CheckFreeTimeStatusModel {
    /**
     * ifBatchOperateUseCourseTime : true
     */

    private boolean ifBatchOperateUseCourseTime;

    public boolean isIfBatchOperateUseCourseTime() {
        return ifBatchOperateUseCourseTime;
    }

    public void setIfBatchOperateUseCourseTime(boolean ifBatchOperateUseCourseTime) {
        this.ifBatchOperateUseCourseTime = ifBatchOperateUseCourseTime;
    }
}
