/*
 * Read-only holder of the fields of a WeChat pay request, all kept as strings, the timestamp
 * included: app and partner ids, prepay id, nonce, timestamp, package value and signature.
 */
package com.study.daShop.httpdata.model;

/**
 * WeChat pay request, read with Gson from PayModel's payInfo.
 */
public class WxModel {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String packageValue;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Lists every field except sign, so a printed or logged WxModel never shows the signature
     * value.
     */
    @Override
    public String toString() {
        return "WxModel{" +
                "appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", packageValue='" + packageValue + '\'' +
                '}';
    }
}
