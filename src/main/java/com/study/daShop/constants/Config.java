/*
 * Holds string key constants for stored teacher, course, institution and city history and the
 * add-course prompt, an app id string, and one mutable static download id that any code can read
 * or write.
 */
package com.study.daShop.constants;

/**
 * 描述   : shareId SP对象名
 */
public class Config {
    /**
     * 历史选择的教师
     */
    public static final String TEACHER_HISTORY = "teacherHistory";
    /**
     * 历史选择的课程
     */
    public static final String COURSE_HISTORY = "courseHistory";
    /**
     * 历史选择的机构
     */
    public static final String INSTITUTION_HISTORY = "institutionHistory";
    public static long downloadId;
    public static final String SELECT_CITY_HISTORY = "SELECT_CITY_HISTORY";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 添加课程提示
     */
    public static final String ADD_COURSE_FIRST = "ADD_COURSE_FIRST";

}
