/*
 * Request body for a suggestion: title, content, contact and a list of image strings. Title and
 * content have getters and setters, while contact and img can only be set.
 */
package com.study.daShop.httpdata.param;

import java.util.List;

public class AddSuggestParam {
    private String title;
    private String content;
    private String contact;
    private List<String> img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show up in this object.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }
}
