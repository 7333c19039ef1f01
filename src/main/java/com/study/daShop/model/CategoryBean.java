/*
 * Category node shown in a picker wheel. Each bean may hold child CategoryBean objects in
 * subCategoryRsps, forming a tree. Its level and counts are stored as given, not computed from
 * that list. The constructor sets only the name and id, and the other fields keep their defaults
 * (0, false, null) until setters fill them. getPickerViewText gives the picker the category name
 * as its label, and toString prints every field, with children included.
 */
package com.study.daShop.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CategoryBean implements IPickerViewData{
    private int categoryLevel;
    private String categoryName;
    private int courseNum;
    private String id;
    private boolean ifEnable;
    private String remark;
    private int subCategoryNum;
    /**
     * Stays null until set, since nothing here replaces it with an empty list, so code walking the
     * tree must check for null.
     */
    private List<CategoryBean> subCategoryRsps;

    public CategoryBean(String categoryName, String id) {
        this.categoryName = categoryName;
        this.id = id;
    }

    public int getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(int categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIfEnable() {
        return ifEnable;
    }

    public void setIfEnable(boolean ifEnable) {
        this.ifEnable = ifEnable;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSubCategoryNum() {
        return subCategoryNum;
    }

    public void setSubCategoryNum(int subCategoryNum) {
        this.subCategoryNum = subCategoryNum;
    }

    public List<CategoryBean> getSubCategoryRsps() {
        return subCategoryRsps;
    }

    public void setSubCategoryRsps(List<CategoryBean> subCategoryRsps) {
        this.subCategoryRsps = subCategoryRsps;
    }

    @Override
    public String toString() {
        // Output is tagged CategoryTreeModel; the children list prints each child through this
        // same method, so the text grows with tree depth.
        return "CategoryTreeModel{" +
                "categoryLevel=" + categoryLevel +
                ", categoryName='" + categoryName + '\'' +
                ", courseNum=" + courseNum +
                ", id='" + id + '\'' +
                ", ifEnable=" + ifEnable +
                ", remark='" + remark + '\'' +
                ", subCategoryNum=" + subCategoryNum +
                ", subCategoryRsps=" + subCategoryRsps +
                '}';
    }

    @Override
    public String getPickerViewText() {
        // Returns categoryName unchanged, so a bean built with a null name gives a null label.
        return categoryName;
    }
}
