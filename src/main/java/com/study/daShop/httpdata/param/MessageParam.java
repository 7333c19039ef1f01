/*
 * Wraps a list of int display types passed to the constructor and kept by reference.
 */
package com.study.daShop.httpdata.param;

import java.util.List;

public class MessageParam {


    public MessageParam(List<Integer> displayType){
        this.displayType=displayType;
    }
    private List<Integer> displayType;
}
