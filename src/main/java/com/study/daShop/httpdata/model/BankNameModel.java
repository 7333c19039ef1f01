/*
 * Pairs a bank code with its bank name; both fields are read-only.
 */
package com.study.daShop.httpdata.model;

public class BankNameModel {
    private String bankCode;
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }
}
