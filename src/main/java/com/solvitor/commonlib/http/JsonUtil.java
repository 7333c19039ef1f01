/*
 * Gson helpers sharing one Gson instance; jsonToList builds the List<cls> type at run time with
 * TypeToken.getParameterized, since a Class alone cannot carry the element type.
 */
package com.solvitor.commonlib.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {
    private static final Gson gson = new Gson();

    public static String beanToJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T jsonToBean(Class<T> cls, String json) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> jsonToList(Class<T> cls, String json) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
