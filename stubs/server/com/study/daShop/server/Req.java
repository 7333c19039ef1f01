package com.study.daShop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request to the backend stand-in: query values, JSON body, the session's user and reply headers. */
final class Req {
    /** A reply with a code other than success. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final StubServer srv;
    final Db db;
    final JsonElement json;
    final Map<String, String> respHeaders;
    private final JsonObject user;
    private final Map<String, List<String>> query = new HashMap<>();

    Req(StubServer srv, String rawQuery, JsonElement json, JsonObject user, Map<String, String> respHeaders) {
        this.srv = srv;
        this.db = srv.db;
        this.json = json;
        this.user = user;
        this.respHeaders = respHeaders;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String k = dec(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : dec(pair.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static Fail fail(String msg) {
        return new Fail(StubServer.PARAM_ERROR, msg);
    }

    /** The logged-in user; without a valid session the reply is the logged-out code. */
    JsonObject user() {
        if (user == null) {
            throw new Fail(StubServer.LOGGED_OUT, "登录已失效，请重新登录");
        }
        return user;
    }

    JsonObject userOrNull() {
        return user;
    }

    long uid() {
        return Json.getLong(user(), "id");
    }

    // ---- query values ----
    String param(String k) {
        List<String> v = query.get(k);
        return v == null || v.isEmpty() || v.get(0).isEmpty() || "null".equals(v.get(0)) ? null : v.get(0);
    }

    List<String> params(String k) {
        List<String> v = query.get(k);
        return v == null ? Collections.<String>emptyList() : v;
    }

    Long paramLong(String k) {
        String v = param(k);
        return v == null ? null : Long.valueOf(v);
    }

    long paramLong(String k, long def) {
        Long v = paramLong(k);
        return v == null ? def : v;
    }

    Integer paramInt(String k) {
        String v = param(k);
        return v == null ? null : Integer.valueOf(v);
    }

    int paramInt(String k, int def) {
        Integer v = paramInt(k);
        return v == null ? def : v;
    }

    Double paramDouble(String k) {
        String v = param(k);
        return v == null ? null : Double.valueOf(v);
    }

    // ---- body values ----
    JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    String bodyString(String k) {
        return Json.getString(body(), k);
    }

    long bodyLong(String k) {
        return Json.getLong(body(), k);
    }

    int bodyInt(String k) {
        return Json.getInt(body(), k);
    }

    /** Body value that must be present. */
    String need(String k, String msg) {
        String v = bodyString(k);
        if (v == null || v.trim().isEmpty()) {
            throw fail(msg);
        }
        return v;
    }

    /** The page of a list this request asks for (pageNo from 1, pageSize). */
    JsonObject page(List<JsonObject> all) {
        return Json.page(all, paramInt("pageNo", 1), paramInt("pageSize", 10));
    }
}
