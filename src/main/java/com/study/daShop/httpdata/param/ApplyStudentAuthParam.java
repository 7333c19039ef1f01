/*
 * Holds a name and an int sex code, set only through the constructor and not exposed by accessors.
 */
package com.study.daShop.httpdata.param;

public class ApplyStudentAuthParam {


    /**
     * name : xxx
     * sex : 1
     */

    private String name;
    private int sex;

    public ApplyStudentAuthParam(String name,int sex){
        this.name=name;
        this.sex=sex;
    }
}
