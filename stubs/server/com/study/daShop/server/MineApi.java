package com.study.daShop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Mine and settings: configuration pages, contacts, profile, files, identity verification, messages, regions,
 * addresses and teaching areas. */
final class MineApi {
    private static final String P = "client-api/";
    private static final String[] PHOTO_FIELDS = {"idcardPositiveImgUrl", "idcardBackImgUrl", "inHandIdCardImgUrl",
            "studentIdcardImgUrl", "inHandStudentIdcardImgUrl", "practisingCertificateImgUrl",
            "inHandPractisingCertificateImgUrl"};

    private MineApi() {
    }

    static void register(StubServer s) {
        s.get(P + "configuration/get", r -> {
            String type = r.param("type");
            if (type == null || !Json.has(Json.getObject(r.db.config, "pages"), type)) {
                throw Req.fail("未找到该配置");
            }
            return r.srv.baseUrl() + "/pages/" + type + ".html";
        });
        s.get(P + "contact/getByType", r -> {
            JsonObject c = Json.getObject(Json.getObject(r.db.config, "contacts"), String.valueOf(r.paramInt("type", 1)));
            if (c == null) {
                throw Req.fail("未找到联系方式");
            }
            return c;
        });

        // profile
        profile(s, "setHeadImgUrl", "headImgUrl");
        profile(s, "setNickname", "nickname");
        profile(s, "setSex", "sex");
        profile(s, "setTitle", "title");
        profile(s, "setIntroduce", "introduce");
        profile(s, "setBrightSpot", "brightSpot");
        s.post(P + "suggest/add", r -> {
            r.need("title", "反馈标题不能为空");
            r.need("content", "反馈内容不能为空");
            return add(r, "suggests");
        });
        s.post(P + "complain/add", r -> add(r, "complains"));
        s.post(P + "emergency/add", r -> {
            JsonObject e = add(r, "emergencies");
            System.out.println("[stub-server] emergency from user " + r.uid() + " at " + Json.getString(e, "latitude") + ","
                    + Json.getString(e, "longitude"));
            return null;
        });

        // files
        s.get(P + "oss/getCredentialsWithBatch", r -> credentials(r, r.paramInt("type", 3), r.paramInt("num", 1)));
        s.get(P + "oss/getCredentials", r -> credentials(r, r.paramInt("type", 3), 1));
        s.get(P + "oss/getUrl", r -> {
            String key = r.param("key");
            if (key == null || !r.srv.files.containsKey(Json.getString(r.db.config, "bucketName") + "/" + key)) {
                throw Req.fail("文件不存在");
            }
            return Json.object("url", r.srv.fileUrl(key));
        });

        // identity verification
        s.get(P + "identityAuth/getIdentityAuthStatus", r -> Json.object("studentRepulse", repulse(r, 1),
                "teacherRepulse", repulse(r, 2)));
        s.get(P + "identityAuth/gitIdentityAuth", r -> {
            JsonObject a = r.db.need("identityAuths", r.paramLong("id", 0));
            if (Json.getLong(a, "userId") != r.uid()) {
                throw Req.fail("记录不存在");
            }
            JsonObject o = Json.pick(a, "id", "applyType", "name", "sex", "profession", "education", "university",
                    "major", "teachingAge");
            for (String f : PHOTO_FIELDS) {
                Json.put(o, f, r.srv.fileUrl(Json.getString(a, f)));
                Json.put(o, f + "Key", Json.getString(a, f));
            }
            List<String> urls = new ArrayList<>();
            for (String k : Json.strings(Json.getArray(a, "otherHonorsImgUrlJson"))) {
                urls.add(r.srv.fileUrl(k));
            }
            Json.put(o, "otherHonorsImgUrlJson", urls);
            Json.put(o, "otherHonorsImgUrlJsonKey", Json.getArray(a, "otherHonorsImgUrlJson"));
            return o;
        });
        s.post(P + "identityAuth/applyStudent", r -> apply(r, 1));
        s.post(P + "identityAuth/applyTeacher", r -> apply(r, 2));
        s.post(P + "identityAuth/cancel", r -> {
            JsonObject a = r.db.need("identityAuths", r.bodyLong("id"));
            if (Json.getLong(a, "userId") != r.uid()) {
                throw Req.fail("记录不存在");
            }
            r.db.remove("identityAuths", a);
            r.user().addProperty(Json.getInt(a, "applyType") == 1 ? "ifStudent" : "ifTeacher", false);
            return null;
        });

        // messages
        s.get(P + "message/overview", r -> {
            long uid = r.uid();
            int userType = r.paramInt("userType", 1);
            JsonArray out = new JsonArray();
            for (String t : r.params("classifyParentIdList")) {
                int type = Integer.parseInt(t);
                List<JsonObject> list = Db.newest(r.db.find("messages", m -> Json.getLong(m, "userId") == uid
                        && Json.getInt(m, "displayType") == type && Json.getInt(m, "userType") == userType));
                if (!list.isEmpty()) {
                    JsonObject last = list.get(0);
                    out.add(Json.object("displayType", type, "content", Json.getString(last, "content"),
                            "unreadNum", list.stream().filter(m -> !Json.getBoolean(m, "read")).count(),
                            "updateTime", new java.text.SimpleDateFormat("MM-dd HH:mm").format(Json.getLong(last, "createdAt")),
                            "headImgUrl", Json.getString(last, "headImgUrl")));
                }
            }
            return out;
        });
        s.get(P + "message/pager", r -> {
            long uid = r.uid();
            int type = r.paramInt("messageClassify", 0);
            List<JsonObject> list = Db.newest(r.db.find("messages", m -> Json.getLong(m, "userId") == uid
                    && Json.getInt(m, "displayType") == type));
            return r.page(list);
        });
        s.post(P + "message/readAll", r -> {
            long uid = r.uid();
            List<Long> types = Json.longs(Json.getArray(r.body(), "displayType"));
            for (JsonObject m : r.db.find("messages", m -> Json.getLong(m, "userId") == uid
                    && types.contains(Json.getLong(m, "displayType")))) {
                m.addProperty("read", true);
            }
            return null;
        });

        // regions and categories
        s.get(P + "region/regionList", r -> r.db.regions);
        s.get(P + "region/listAllRegion", r -> r.db.regions);
        s.get(P + "region/listAllRegionByNameLike", r -> {
            String name = r.param("cityName");
            JsonArray out = new JsonArray();
            for (JsonObject g : r.db.allRegions()) {
                if (name != null && Json.getInt(g, "districtLevel") == 2 && (Json.getString(g, "name").contains(name)
                        || name.contains(Json.getString(g, "name")))) {
                    out.add(Json.object("id", Json.getString(g, "id"), "name", Json.getString(g, "name")));
                }
            }
            return out;
        });
        s.get(P + "region/listAreaRegionByCityName", r -> {
            String name = r.param("cityName");
            for (JsonObject g : r.db.allRegions()) {
                if (name != null && Json.getInt(g, "districtLevel") == 2 && (Json.getString(g, "name").equals(name)
                        || name.contains(Json.getString(g, "name")))) {
                    return Json.getArray(g, "children");
                }
            }
            return new JsonArray();
        });
        s.get(P + "category/tree", r -> {
            JsonArray out = r.db.categories.deepCopy();
            countCourses(r, out);
            return out;
        });

        // addresses
        s.get(P + "address/list", r -> {
            long uid = r.uid();
            List<JsonObject> list = r.db.find("addresses", a -> Json.getLong(a, "userId") == uid);
            list.sort((a, b) -> Boolean.compare(Json.getBoolean(b, "ifDefault"), Json.getBoolean(a, "ifDefault")));
            JsonArray out = new JsonArray();
            list.forEach(a -> out.add(Json.pick(a, "id", "name", "address", "ifDefault")));
            return out;
        });
        s.post(P + "address/add", r -> {
            r.need("name", "请输入地址名称");
            r.need("address", "请输入详细地址");
            JsonObject a = add(r, "addresses");
            defaultAddress(r, a);
            return null;
        });
        s.post(P + "address/update", r -> {
            JsonObject a = own(r, "addresses", r.bodyLong("id"));
            Json.merge(a, r.body(), "userId");
            defaultAddress(r, a);
            return null;
        });
        s.post(P + "address/delete", r -> {
            r.db.remove("addresses", own(r, "addresses", r.bodyLong("id")));
            return null;
        });

        // teaching areas
        s.get(P + "classRegion/list", r -> {
            long uid = r.uid();
            JsonArray out = new JsonArray();
            for (JsonObject c : r.db.find("classRegions", c -> Json.getLong(c, "userId") == uid)) {
                JsonObject o = Json.pick(c, "id", "adCode", "areaRegionId", "cityRegionId", "provinceRegionId",
                        "districtLevel");
                o.addProperty("province", name(r, Json.getLong(c, "provinceRegionId")));
                o.addProperty("city", name(r, Json.getLong(c, "cityRegionId")));
                o.addProperty("region", name(r, Json.getLong(c, "areaRegionId")));
                out.add(o);
            }
            return out;
        });
        s.post(P + "classRegion/create", r -> saveClassRegion(r, null));
        s.post(P + "classRegion/update", r -> saveClassRegion(r, own(r, "classRegions", r.bodyLong("id"))));
        s.post(P + "classRegion/delete", r -> {
            r.db.remove("classRegions", own(r, "classRegions", r.bodyLong("id")));
            long uid = r.uid();
            r.user().addProperty("ifSetClassRegion", !r.db.find("classRegions", c -> Json.getLong(c, "userId") == uid).isEmpty());
            return null;
        });
    }

    /** Serves a configuration page (GET /pages/N.html). */
    static void page(StubServer s, HttpExchange ex, String path) throws IOException {
        String type = path.replaceAll("^pages/|\\.html$", "");
        JsonObject page;
        synchronized (s) {
            page = Json.getObject(Json.getObject(s.db.config, "pages"), type);
        }
        if (page == null) {
            StubServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + Json.getString(page, "title") + "</title></head><body><h3>"
                + Json.getString(page, "title") + "</h3>" + Json.getString(page, "html") + "</body></html>";
        StubServer.send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Adds the body as a row owned by the user. */
    static JsonObject add(Req r, String table) {
        JsonObject row = r.body().deepCopy();
        row.remove("id");
        row.addProperty("userId", r.uid());
        return r.db.add(table, row);
    }

    /** A row of the table that belongs to the user. */
    static JsonObject own(Req r, String table, long id) {
        JsonObject row = r.db.get(table, id);
        if (row == null || Json.getLong(row, "userId") != r.uid()) {
            throw Req.fail("记录不存在");
        }
        return row;
    }

    /** Saves a message for a user (displayType: 1 上课 2 订单 3 售后 4 结算 5 系统 ...). */
    static void message(Req r, long userId, int userType, int displayType, String content, int junpType, long junpId,
                        String extra) {
        r.db.add("messages", Json.object("userId", userId, "userType", userType, "displayType", displayType,
                "content", content, "junpType", junpType, "junpId", junpId, "extra", extra, "createdAt", Json.now(),
                "read", false));
    }

    private static void profile(StubServer s, String path, String field) {
        s.post(P + "user/" + path, r -> {
            JsonElement v = r.body().get(field);
            if (v == null || v.isJsonNull() || v.getAsString().trim().isEmpty()) {
                throw Req.fail("内容不能为空");
            }
            if ("headImgUrl".equals(field) && !r.srv.files.containsKey(Json.getString(r.db.config, "bucketName") + "/" + v.getAsString())) {
                throw Req.fail("文件不存在");
            }
            r.user().add(field, v);
            return null;
        });
    }

    private static JsonObject credentials(Req r, int type, int num) {
        String dir = type == 1 ? "idcard/" : type == 2 ? "certificate/" : type == 4 ? "video/" : "image/";
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < Math.max(1, num); i++) {
            keys.add(dir + r.uid() + "/" + UUID.randomUUID().toString().replace("-", ""));
        }
        return Json.object("bucketName", Json.getString(r.db.config, "bucketName"), "keys", StubServer.GSON.toJson(keys),
                "accessKeyId", "STS.stub", "accessKeySecret", "stub-secret", "securityToken", "stub-token",
                "endPoint", r.srv.baseUrl());
    }

    private static JsonObject repulse(Req r, int applyType) {
        long uid = r.uid();
        List<JsonObject> list = Db.newest(r.db.find("identityAuths", a -> Json.getLong(a, "userId") == uid
                && Json.getInt(a, "applyType") == applyType));
        return list.isEmpty() ? Json.object("id", 0, "authStatus", 0) : Json.pick(list.get(0), "id", "authStatus");
    }

    /** Files an application; the platform's reviewer decides at once and the decision is recorded. */
    private static Object apply(Req r, int applyType) {
        JsonObject u = r.user();
        long uid = r.uid();
        JsonObject a = r.body().deepCopy();
        a.remove("id");
        a.addProperty("userId", uid);
        a.addProperty("applyType", applyType);
        r.need("name", "真实姓名不能为空");
        String reason = null;
        if (applyType == 2) {
            for (String f : new String[]{"profession", "education", "university", "major", "idcardPositiveImgUrl",
                    "idcardBackImgUrl", "inHandIdCardImgUrl", "studentIdcardImgUrl", "inHandStudentIdcardImgUrl"}) {
                if (!Json.has(a, f) || Json.getString(a, f).isEmpty()) {
                    reason = "资料不完整";
                }
            }
            if ("教师".equals(Json.getString(a, "profession")) && (!Json.has(a, "teachingAge") || !Json.has(a, "practisingCertificateImgUrl"))) {
                reason = "缺少教师资格证或教龄";
            }
        }
        for (JsonObject old : r.db.find("identityAuths", x -> Json.getLong(x, "userId") == uid && Json.getInt(x, "applyType") == applyType)) {
            r.db.remove("identityAuths", old);
        }
        a.addProperty("authStatus", reason == null ? 2 : 4);
        a.addProperty("reviewTime", Json.now());
        Json.put(a, "reason", reason);
        r.db.add("identityAuths", a);
        if (reason == null) {
            u.addProperty(applyType == 1 ? "ifStudent" : "ifTeacher", true);
            if (applyType == 2) {
                Json.put(u, "teachingAge", Json.getString(a, "teachingAge"));
                if (!Json.has(u, "contractCode")) {
                    u.addProperty("contractCode", "QY" + uid);
                }
                if (!Json.has(u, "teacherLevel") || Json.getInt(u, "teacherLevel") == 0) {
                    u.addProperty("teacherLevel", 1);
                }
            } else if (!Json.has(u, "nickname")) {
                u.addProperty("nickname", Json.getString(a, "name"));
            }
        }
        message(r, uid, applyType, 5, (applyType == 1 ? "学员" : "教员") + "认证" + (reason == null ? "已通过" : "未通过：" + reason),
                0, Json.getLong(a, "id"), null);
        return null;
    }

    private static void countCourses(Req r, JsonArray nodes) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            long id = Json.getLong(n, "id");
            n.addProperty("courseNum", DiscoveryApi.onShelf(r, c -> DiscoveryApi.categoryWithin(r, Json.getLong(c, "categoryId"), id)).size());
            n.addProperty("subCategoryNum", Json.getArray(n, "subCategoryRsps").size());
            countCourses(r, Json.getArray(n, "subCategoryRsps"));
        }
    }

    private static void defaultAddress(Req r, JsonObject a) {
        long uid = r.uid();
        if (Json.getBoolean(a, "ifDefault")) {
            for (JsonObject o : r.db.find("addresses", x -> Json.getLong(x, "userId") == uid && x != a)) {
                o.addProperty("ifDefault", false);
            }
        }
    }

    private static String name(Req r, long regionId) {
        JsonObject g = r.db.region(regionId);
        return g == null ? null : Json.getString(g, "name");
    }

    private static Object saveClassRegion(Req r, JsonObject existing) {
        long uid = r.uid();
        long area = r.bodyLong("areaRegionId");
        if (r.db.region(area) == null) {
            throw Req.fail("请选择上课区域");
        }
        if (r.db.first("classRegions", c -> Json.getLong(c, "userId") == uid && Json.getLong(c, "areaRegionId") == area
                && c != existing) != null) {
            throw Req.fail("该区域已添加");
        }
        JsonObject c = existing != null ? existing : add(r, "classRegions");
        Json.merge(c, r.body(), "userId");
        r.user().addProperty("ifSetClassRegion", true);
        return null;
    }
}
