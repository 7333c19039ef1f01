/*
 * Serializable bank card record with bank name and code, card number and account holder name,
 * exposed only through getters.
 */
package com.study.daShop.httpdata.model;

import java.io.Serializable;

public class BankCardModel implements Serializable {
    private String bankName;
    /**
     * Kept as a String, so leading zeros and long card numbers stay unchanged.
     */
    private String bankCardNo;
    private String accountName;
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankCode() {
        return bankCode;
    }
}
