/*
 * Request body for saving an address: optional id, name, address text and a default flag, set
 * through setters only.
 */
package com.study.daShop.httpdata.param;

public class AddressParam {
    /**
     * Boxed, so it stays null until setId is called, unlike the primitive ifDefault flag, which
     * starts as false.
     */
    private Long id;
    private String name;
    private String address;
    private boolean ifDefault;

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIfDefault(boolean ifDefault) {
        this.ifDefault = ifDefault;
    }
}
