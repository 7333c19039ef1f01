/*
 * Serializable address entry with an id, a name, the address text and a default flag, plus a local
 * type field.
 */
package com.study.daShop.httpdata.model;

import java.io.Serializable;

public class AddressModel implements Serializable {
    private long id;
    private String name;
    private String address;
    private boolean ifDefault;
    /**
     * Set locally (1 = the add-button row); the server never sends it.
     */
    private int type;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The getter name comes from the field name ifDefault.
     */
    public boolean isIfDefault() {
        return ifDefault;
    }

    public int getType() {
        return type;
    }

    /**
     * The only mutator in the class; type stays 0 until this is called.
     */
    public void setType(int type) {
        this.type = type;
    }
}
