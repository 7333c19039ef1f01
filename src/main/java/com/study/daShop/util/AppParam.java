/*
 * String constants that serve as shared parameter names, so the sending and receiving sides use
 * the same literal. Most values are the upper-case field name. CLASS_DURATION_TIME and
 * CREATE_COURSE_PARAM hold camel-case values, so a reader must use these constants rather than
 * retyping a literal.
 */
package com.study.daShop.util;

/**
 * 传递参数名命名
 */

public class AppParam {
    /**
     * TAG is the only constant whose value differs from its own name.
     */
    public static final String TAG = "PARAM_TAG";
    public static final String ID = "ID";
    public static final String TYPE = "TYPE";
    public static final String TIME = "TIME";
    public static final String VIDEO_URL = "VIDEO_URL";
    public static final String URL = "URL";
    public static final String TITLE = "TITLE";
    public static final String MAX_CLASS_SIZE = "MAX_CLASS_SIZE";
    public static final String CLASS_DURATION_TIME = "classDurationTime";
    public static final String VIDEO_KEY = "VIDEO_KEY";
    public static final String IS_STU = "IS_STU";
    public static final String TEACHER_USER_ID = "TEACHER_USER_ID";
    public static final String CREATE_COURSE_PARAM = "createCourseParam";
}
