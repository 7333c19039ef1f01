/*
 * Request body pairing an id with the reply text for it.
 */
package com.study.daShop.httpdata.param;

public class ReplyEvaluationParam {
    private long id;
    private String reply;

    public void setId(long id) {
        this.id = id;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
