/*
 * Wraps one long id set by the constructor, with no accessor for it.
 */
package com.study.daShop.httpdata.param;

public class IdentityAuthParam {


    public IdentityAuthParam(long id){
        this.id=id;
    }
    private long id;
}
