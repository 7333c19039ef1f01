package com.study.daShop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** In-memory tables of the backend stand-in (rows are JSON objects named as the app's models name them). */
final class Db {
    final JsonObject config;
    final JsonArray regions;
    final JsonArray categories;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private long nextId = 10000;

    Db(JsonObject seed) {
        config = seed.getAsJsonObject("config");
        regions = seed.getAsJsonArray("regions");
        categories = seed.getAsJsonArray("categories");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && !"regions".equals(e.getKey()) && !"categories".equals(e.getKey())
                    && !"freeTimePlans".equals(e.getKey())) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonObject o = row.getAsJsonObject();
                    rows(e.getKey()).add(o);
                    nextId = Math.max(nextId, Json.getLong(o, "id") + 1);
                }
            }
        }
        datesFromToday(seed);
    }

    /** The seed gives class dates as days from today (shifts) and free hours as plans; they become instants here. */
    private void datesFromToday(JsonObject seed) {
        long today = TeacherCourseApi.dayOf(Json.now());
        long day = 24L * 3600 * 1000;
        for (JsonObject c : rows("courses")) {
            for (JsonElement sh : Json.getArray(c, "courseShiftsReqs")) {
                JsonObject shift = sh.getAsJsonObject();
                shift.addProperty("startDate", today + Json.getLong(shift, "startDate") * day);
                shift.addProperty("endDate", today + Json.getLong(shift, "endDate") * day);
                for (JsonElement t : Json.getArray(shift, "courseShiftsTimeReqs")) {
                    JsonObject time = t.getAsJsonObject();
                    time.addProperty("shiftsDate", today + Json.getLong(time, "shiftsDate") * day);
                }
            }
        }
        for (JsonElement p : Json.getArray(seed, "freeTimePlans")) {
            JsonObject plan = p.getAsJsonObject();
            for (int d = 1; d <= Json.getInt(plan, "days"); d++) {
                long date = today + d * day;
                List<Long> times = new ArrayList<>();
                for (long h : Json.longs(Json.getArray(plan, "hours"))) {
                    times.add(date + h * 3600 * 1000);
                }
                add("freeTimes", Json.object("userId", Json.getLong(plan, "userId"), "courseDate", date, "courseTimes", Json.array(times)));
            }
        }
    }

    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    long newId() {
        return nextId++;
    }

    JsonObject add(String table, JsonObject row) {
        if (!Json.has(row, "id")) {
            row.addProperty("id", newId());
        }
        if (!Json.has(row, "gmtCreate")) {
            row.addProperty("gmtCreate", Json.now());
        }
        rows(table).add(row);
        return row;
    }

    JsonObject get(String table, long id) {
        return first(table, o -> Json.getLong(o, "id") == id);
    }

    JsonObject need(String table, long id) {
        JsonObject o = get(table, id);
        if (o == null) {
            throw Req.fail("记录不存在");
        }
        return o;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : rows(table)) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(table)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    void remove(String table, JsonObject row) {
        rows(table).remove(row);
    }

    /** Newest first. */
    static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(Json.getLong(b, "gmtCreate"), Json.getLong(a, "gmtCreate")) != 0
                ? Long.compare(Json.getLong(b, "gmtCreate"), Json.getLong(a, "gmtCreate")) : Long.compare(Json.getLong(b, "id"), Json.getLong(a, "id")));
        return rows;
    }

    // ---- regions and categories (trees in the seed) ----

    /** Every region node, flattened, with its parent's id as parentId. */
    List<JsonObject> allRegions() {
        List<JsonObject> out = new ArrayList<>();
        flatten(regions, 0, "children", out);
        return out;
    }

    List<JsonObject> allCategories() {
        List<JsonObject> out = new ArrayList<>();
        flatten(categories, 0, "subCategoryRsps", out);
        return out;
    }

    private static void flatten(JsonArray nodes, long parent, String childKey, List<JsonObject> out) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("parentId", parent);
            out.add(n);
            flatten(Json.getArray(n, childKey), Json.getLong(n, "id"), childKey, out);
        }
    }

    JsonObject region(long id) {
        for (JsonObject r : allRegions()) {
            if (Json.getLong(r, "id") == id) {
                return r;
            }
        }
        return null;
    }

    JsonObject category(long id) {
        for (JsonObject c : allCategories()) {
            if (Json.getLong(c, "id") == id) {
                return c;
            }
        }
        return null;
    }

    /** The region and its ancestors, the region itself first. */
    List<JsonObject> regionPath(long id) {
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject r = region(id); r != null; r = Json.getLong(r, "parentId") == 0 ? null : region(Json.getLong(r, "parentId"))) {
            path.add(r);
        }
        return path;
    }

    /** True when region id lies inside (or is) region ancestor. */
    boolean regionWithin(long id, long ancestor) {
        for (JsonObject r : regionPath(id)) {
            if (Json.getLong(r, "id") == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** "省 市 区" style name of a region. */
    String regionName(long id) {
        List<JsonObject> path = regionPath(id);
        StringBuilder sb = new StringBuilder();
        for (int i = path.size() - 1; i >= 0; i--) {
            sb.append(Json.getString(path.get(i), "name"));
        }
        return sb.toString();
    }

    JsonObject user(long id) {
        return get("users", id);
    }
}
