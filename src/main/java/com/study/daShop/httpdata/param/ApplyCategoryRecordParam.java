/*
 * Carries a category name and a reason, both fixed at construction and not exposed by accessors.
 */
package com.study.daShop.httpdata.param;

public class ApplyCategoryRecordParam {

    public ApplyCategoryRecordParam(String categoryName,String reason){
        this.categoryName=categoryName;
        this.reason=reason;
    }

    private String categoryName;
    private String reason;
}
