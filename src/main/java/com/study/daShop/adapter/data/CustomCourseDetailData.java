/*
 * Holds one row of a custom-course detail list. It is either a title row backed by the course
 * detail model or a content row backed by an intent-receipt entry. Each row also carries a
 * selection flag and an intent count that callers set and read.
 */
package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.CustomCourseDetailModel;
import com.study.daShop.httpdata.model.IntentReceiptRspBean;

public class CustomCourseDetailData {

    /**
     * 课程标题
     */
    public static final int TITLE = 1;
    /**
     * 课程内容
     */
    public static final int CONTENT = 2;

    /**
     * Defaults to 0, which matches neither TITLE nor CONTENT, so setType must be called before the
     * row is shown.
     */
    private int type;
    private CustomCourseDetailModel headerData;
    private IntentReceiptRspBean contentData;

    /**
     * A plain per-row flag. This class never clears it on other rows, so any single-selection rule
     * has to be kept by the caller.
     */
    private boolean isSelected;

    /**
     * 意向人数
     */
    private int intentReceiptNum;

    public CustomCourseDetailData() {

    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public CustomCourseDetailModel getHeaderData() {
        return headerData;
    }

    public void setHeaderData(CustomCourseDetailModel headerData) {
        this.headerData = headerData;
    }

    public IntentReceiptRspBean getContentData() {
        return contentData;
    }

    public void setContentData(IntentReceiptRspBean contentData) {
        this.contentData = contentData;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIntentReceiptNum(int intentReceiptNum) {
        this.intentReceiptNum = intentReceiptNum;
    }

    public int getIntentReceiptNum() {
        return intentReceiptNum;
    }
}
