/*
 * Groups per-day selections with a batch-operation flag; getSelectSize totals the selected times
 * across all days.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class SelectCourseTimeModel {

    private boolean ifBatchOperate;

    private List<SelectCourseHourModel> items;

    /**
     * Adds each item's getSize, so days with 2 and 3 times give 5. A null items list returns 0,
     * while a null entry inside the list throws NullPointerException.
     */
    public int getSelectSize()
    {
        if(items == null)
        {
            return 0;
        }
        int size = 0;
        for(SelectCourseHourModel temp : items)
        {
            size += temp.getSize();
        }
        return size;
    }

    public boolean isIfBatchOperate() {
        return ifBatchOperate;
    }

    public void setIfBatchOperate(boolean ifBatchOperate) {
        this.ifBatchOperate = ifBatchOperate;
    }

    public List<SelectCourseHourModel> getItems() {
        return items;
    }

    public void setItems(List<SelectCourseHourModel> items) {
        this.items = items;
    }
}
