package com.study.daShop.adapter.data;

import com.study.daShop.httpdata.model.CategoryTreeModel;

/**
 * One row of the category filter: the category and the text shown for it.
 */
public class CourseTypeModel {
    private CategoryTreeModel bean;
    private String name;
    private String id;

    public CourseTypeModel(CategoryTreeModel bean, String name, String id) {
        this.bean = bean;
        this.name = name;
        this.id = id;
    }

    public CategoryTreeModel getBean() {
        return bean;
    }

    public String getName() {
        return name;
    }
}
