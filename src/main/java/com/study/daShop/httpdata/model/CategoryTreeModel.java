/*
 * Holds one node of a category tree: its level, name and id, with its child nodes as a list of the
 * same type, nested to any depth. Four fields are transient, and Gson skips transient fields by
 * default. So they are never read from or written to JSON, and they stay 0, false or null unless
 * set in code.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

public class CategoryTreeModel {

    /**
     * categoryLevel : 0
     * categoryName : string
     * courseNum : 0
     * id : string
     * ifEnable : true
     * remark : string
     * subCategoryNum : 0
     * subCategoryRsps : [{"categoryLevel":0,"categoryName":"string","courseNum":0,"id":"string","ifEnable":true,"remark":"string","subCategoryNum":0,"subCategoryRsps":"..."}]
     */

    private int categoryLevel;
    private String categoryName;
    private transient int courseNum;
    private String id;
    private transient boolean ifEnable;
    private transient String remark;
    private transient int subCategoryNum;
    /**
     * A leaf's child list is null when the key is absent and empty when the JSON sends [], so code
     * that walks the tree must check for both.
     */
    private List<CategoryTreeModel> subCategoryRsps;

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

    public List<CategoryTreeModel> getSubCategoryRsps() {
        return subCategoryRsps;
    }

    public void setSubCategoryRsps(List<CategoryTreeModel> subCategoryRsps) {
        this.subCategoryRsps = subCategoryRsps;
    }

    @Override
    public String toString() {
        // Prints the children through List.toString, which calls toString on each child, so the
        // whole subtree goes into one string and a deep tree gives a long one.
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
}
