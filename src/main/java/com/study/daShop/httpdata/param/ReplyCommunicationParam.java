/*
 * Request body pairing an id with the reply content text.
 */
package com.study.daShop.httpdata.param;

public class ReplyCommunicationParam {
    private long id;
    private String content;

    public void setId(long id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
