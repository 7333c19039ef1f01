package com.study.daShop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Small JSON helpers of the backend stand-in. */
final class Json {
    private Json() {
    }

    /** An object from key, value pairs (null values are left out). */
    static JsonObject object(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JsonObject put(JsonObject o, String k, Object v) {
        if (v == null) {
            o.remove(k);
        } else if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(k, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(k, (Boolean) v);
        } else if (v instanceof Collection) {
            o.add(k, StubServer.GSON.toJsonTree(v));
        } else {
            o.addProperty(k, v.toString());
        }
        return o;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String getString(JsonObject o, String k) {
        if (!has(o, k)) {
            return null;
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long getLong(JsonObject o, String k) {
        return has(o, k) && !getString(o, k).isEmpty() ? o.get(k).getAsLong() : 0;
    }

    static int getInt(JsonObject o, String k) {
        return has(o, k) && !getString(o, k).isEmpty() ? o.get(k).getAsInt() : 0;
    }

    static double getDouble(JsonObject o, String k) {
        return has(o, k) && !getString(o, k).isEmpty() ? o.get(k).getAsDouble() : 0;
    }

    static boolean getBoolean(JsonObject o, String k) {
        return has(o, k) && o.get(k).getAsBoolean();
    }

    static JsonArray getArray(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static JsonObject getObject(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static List<Long> longs(JsonArray a) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsLong());
        }
        return out;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsString());
        }
        return out;
    }

    static JsonArray array(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(x instanceof JsonElement ? (JsonElement) x : x instanceof Number ? new JsonPrimitive((Number) x)
                    : new JsonPrimitive(String.valueOf(x)));
        }
        return a;
    }

    /** Copies the named fields of src into a new object. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (has(src, k)) {
                o.add(k, src.get(k));
            }
        }
        return o;
    }

    /** Copies every field present in from (except id) onto to. */
    static JsonObject merge(JsonObject to, JsonObject from, String... skip) {
        outer:
        for (String k : from.keySet()) {
            for (String s : skip) {
                if (s.equals(k)) {
                    continue outer;
                }
            }
            if (!"id".equals(k) && !from.get(k).isJsonNull()) {
                to.add(k, from.get(k).deepCopy());
            }
        }
        return to;
    }

    /** One page of the list as the app's Pager reads it. */
    static JsonObject page(List<JsonObject> all, int pageNo, int pageSize) {
        int size = Math.max(1, pageSize);
        int page = Math.max(1, pageNo);
        int from = Math.min(all.size(), (page - 1) * size);
        List<JsonObject> part = all.subList(from, Math.min(all.size(), from + size));
        return object("array", array(part), "page", page, "totalPageNo", (all.size() + size - 1) / size,
                "total", all.size(), "listSize", part.size(), "extras", object("notReadCommunicationNum", 0));
    }

    static long now() {
        return System.currentTimeMillis();
    }
}
