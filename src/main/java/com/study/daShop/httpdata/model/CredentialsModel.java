/*
 * Holds what a client needs to reach an object storage bucket: the bucket name, the endpoint, an
 * access key pair with a security token, and the object keys to use. All values are strings
 * returned unchanged, so keys still has to be parsed.
 */
package com.study.daShop.httpdata.model;

public class CredentialsModel {
    private String bucketName;
    /**
     * A JSON array of object keys, sent as one string.
     */
    private String keys;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endPoint;

    public String getBucketName() {
        return bucketName;
    }

    public String getKeys() {
        return keys;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndPoint() {
        return endPoint;
    }
}
