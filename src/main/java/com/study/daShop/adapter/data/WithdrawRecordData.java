/*
 * Mutable list row for withdrawals: type selects a month header (1) or a record row (2). A header
 * uses month and a record uses content, and the setters do not check that these match.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.WithdrawRecordModel;

public class WithdrawRecordData {
    /**
     * 1 month header, 2 record row
     */
    private int type;
    private int month;
    private WithdrawRecordModel content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public WithdrawRecordModel getContent() {
        return content;
    }

    public void setContent(WithdrawRecordModel content) {
        this.content = content;
    }
}
