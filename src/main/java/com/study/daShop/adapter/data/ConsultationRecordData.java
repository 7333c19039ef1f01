/*
 * Tags a consultation-record list row as either a header row or a content row, by an int type
 * fixed at construction.
 */
package com.study.daShop.adapter.data;

public class ConsultationRecordData {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_CONTENT = 2;

    private int type;

    public ConsultationRecordData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
