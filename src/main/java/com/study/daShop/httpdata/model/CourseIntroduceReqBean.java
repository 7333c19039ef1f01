/*
 * Holds a course's text explanation and introduction along with media: a video, a window display
 * image and two image lists, each given both as keys and as URLs. Because it implements
 * Serializable, all ten fields are written out, so the lists must be serializable types such as
 * ArrayList.
 */
package com.study.daShop.httpdata.model;

import java.io.Serializable;
import java.util.List;

public class CourseIntroduceReqBean implements Serializable {

    private String explanation;
    private String introduce;
    private String videoKey;
    private String windowDisplayKey;
    /**
     * Keys and URLs are kept in separate lists; nothing here keeps atlasKeys and atlasUrls the
     * same length or order, so callers must keep them matched.
     */
    private List<String> atlasKeys;
    private List<String> otherImageKeys;
    private List<String> atlasUrls;
    private List<String> otherImageUrls;
    private String windowDisplayUrl;
    private String videoUrl;

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public String getWindowDisplayKey() {
        return windowDisplayKey;
    }

    public void setWindowDisplayKey(String windowDisplayKey) {
        this.windowDisplayKey = windowDisplayKey;
    }

    public List<String> getAtlasKeys() {
        return atlasKeys;
    }

    /**
     * Like the other list setters, this keeps the caller's list itself, so later changes to that
     * list show through this object.
     */
    public void setAtlasKeys(List<String> atlasKeys) {
        this.atlasKeys = atlasKeys;
    }

    public List<String> getOtherImageKeys() {
        return otherImageKeys;
    }

    public void setOtherImageKeys(List<String> otherImageKeys) {
        this.otherImageKeys = otherImageKeys;
    }

    public List<String> getAtlasUrls() {
        return atlasUrls;
    }

    public void setAtlasUrls(List<String> atlasUrls) {
        this.atlasUrls = atlasUrls;
    }

    public List<String> getOtherImageUrls() {
        return otherImageUrls;
    }

    public void setOtherImageUrls(List<String> otherImageUrls) {
        this.otherImageUrls = otherImageUrls;
    }

    public String getWindowDisplayUrl() {
        return windowDisplayUrl;
    }

    public void setWindowDisplayUrl(String windowDisplayUrl) {
        this.windowDisplayUrl = windowDisplayUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
