/*
 * Request body for updating a bank card: account name, card number, bank code and a captcha, all
 * strings with setters only.
 */
package com.study.daShop.httpdata.param;

public class UpdateBankCardParam {
    private String accountName;
    private String bankCardNo;
    private String bankCode;
    private String captcha;

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
