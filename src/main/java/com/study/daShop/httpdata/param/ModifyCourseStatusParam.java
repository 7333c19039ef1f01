package com.study.daShop.httpdata.param;

public class ModifyCourseStatusParam {
    private long id;

    /**
     * Null for delete and copy, which send only the id.
     */
    private Integer status;

    public ModifyCourseStatusParam(long id, int status) {
        this.id = id;
        this.status = status;
    }

    public ModifyCourseStatusParam(long id) {
        this.id = id;
    }
}
