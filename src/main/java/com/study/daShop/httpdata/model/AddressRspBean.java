package com.study.daShop.httpdata.model;

import java.io.Serializable;

/**
 * Course address as the teacher course detail returns it.
 */
public class AddressRspBean implements Serializable {
    private long id;
    private String name;
    private String address;
}
