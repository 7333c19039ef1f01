package com.study.daShop.view.indexablerv.database;

/**
 * 实体类需要实现 IndexableEntity 才会有检索功能
 */
public interface IndexableEntity {
    /**
     * 获取需要检索的目标字段
     *
     * @return 检索字段
     */
    String getFieldIndexBy();

    /**
     * 设置需要检索的目标字段
     *
     * @param indexField [indexField] 检索字段
     */
    void setFieldIndexBy(String indexField);

    /**
     * 设置需要检索的目标字段的拼音（用于支持中文）
     *
     * @param indexField [indexField] 拼音
     */
    void setFieldPinyinIndexBy(String indexField);
}
