/*
 * Holds the version string and link for each of Android and iOS, plus androidApk and
 * androidApkKey, all as plain strings with matching getters and setters.
 */
package com.study.daShop.httpdata.model;

public class AppVersionModel {
    /**
     * androidApk : string
     * androidApkKey : string
     * androidLink : string
     * androidVersion : string
     * iosLink : string
     * iosVersion : string
     */

    private String androidApk;
    private String androidApkKey;
    private String androidLink;
    /**
     * Versions are strings, so compareTo orders them letter by letter: "1.10" sorts before "1.9".
     * Split the parts and compare them as numbers when order matters.
     */
    private String androidVersion;
    private String iosLink;
    private String iosVersion;

    public String getAndroidApk() {
        return androidApk;
    }

    public void setAndroidApk(String androidApk) {
        this.androidApk = androidApk;
    }

    public String getAndroidApkKey() {
        return androidApkKey;
    }

    public void setAndroidApkKey(String androidApkKey) {
        this.androidApkKey = androidApkKey;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getIosLink() {
        return iosLink;
    }

    public void setIosLink(String iosLink) {
        this.iosLink = iosLink;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }
}
