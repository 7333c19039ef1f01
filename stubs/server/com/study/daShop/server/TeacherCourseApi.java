package com.study.daShop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/** A teacher's courses (create, edit, audit, shelf, sort, region), free class times, category applications,
 * promotion activities and service-fee packages. */
final class TeacherCourseApi {
    private static final String P = "client-api/";
    private static final long DAY = 24L * 3600 * 1000;

    private TeacherCourseApi() {
    }

    static void register(StubServer s) {
        s.get(P + "course/paginate", r -> {
            long uid = r.uid();
            int status = r.paramInt("status", 0);
            List<JsonObject> list = Db.newest(r.db.find("courses", c -> Json.getLong(c, "teachingUserId") == uid
                    && (status == 0 || status(r, c) == status)));
            if (status == DiscoveryApi.ON_SHELF) {
                list.sort(Comparator.comparingInt(c -> Json.getInt(c, "sort")));
            }
            return map(r, r.page(list), c -> teacherCourse(r, c));
        });
        s.get(P + "course/detail", r -> {
            JsonObject c = own(r, r.paramLong("id", 0));
            JsonObject o = c.deepCopy();
            o.addProperty("totalPrice", DiscoveryApi.totalPrice(c));
            JsonObject cat = r.db.category(Json.getLong(c, "categoryId"));
            Json.put(o, "categoryName", cat == null ? null : Json.getString(cat, "categoryName"));
            JsonObject a = r.db.get("addresses", Json.getLong(c, "addressId"));
            Json.put(o, "addressRsp", a == null ? null : Json.pick(a, "id", "name", "address"));
            o.add("syllabusRsps", Json.getArray(c, "syllabusReqs"));
            JsonArray shifts = new JsonArray();
            for (JsonObject sh : shifts(c)) {
                JsonObject x = sh.deepCopy();
                x.add("courseShiftsTimeRsps", Json.getArray(sh, "courseShiftsTimeReqs"));
                shifts.add(x);
            }
            o.add("courseShiftsRsps", shifts);
            JsonObject intro = introduce(r, c);
            JsonObject keys = Json.getObject(c, "courseIntroduceReq");
            Json.merge(intro, Json.pick(keys == null ? new JsonObject() : keys, "windowDisplayKey", "atlasKeys", "otherImageKeys"));
            o.add("courseIntroduceRsp", intro);
            return o;
        });
        s.post(P + "course/create", r -> {
            JsonObject existing = Json.has(r.body(), "id") && r.bodyLong("id") > 0 ? r.db.get("courses", r.bodyLong("id")) : null;
            if (existing != null && Json.getLong(existing, "teachingUserId") == r.uid() && Json.getInt(existing, "status") == 1) {
                return save(r, existing);
            }
            return save(r, null);
        });
        s.post(P + "course/update", r -> {
            JsonObject c = own(r, r.bodyLong("id"));
            if (Json.getInt(c, "status") == 3 || Json.getInt(c, "status") == DiscoveryApi.ON_SHELF) {
                throw Req.fail("审核中或已上架的课程不能编辑");
            }
            return save(r, c);
        });
        s.post(P + "course/modifyStatus", r -> {
            JsonObject c = own(r, r.bodyLong("id"));
            int from = status(r, c);
            int to = r.bodyInt("status");
            if (from == 2 && to == 3) {
                audit(r, c);
            } else if (from == 3 && to == 2) {
                c.addProperty("status", 2);
                review(r, c, 3, "教员取消审核");
            } else if (from == DiscoveryApi.ON_SHELF && to == 5) {
                c.addProperty("status", 5);
            } else if (from == 5 && to == DiscoveryApi.ON_SHELF) {
                if (!Json.getBoolean(c, "approved")) {
                    throw Req.fail("课程未通过审核，请先提交审核");
                }
                if (validPackage(r, c) == null) {
                    throw Req.fail("该上课区域没有有效的服务费包");
                }
                c.addProperty("status", DiscoveryApi.ON_SHELF);
            } else {
                throw Req.fail("当前状态不能进行该操作");
            }
            return null;
        });
        s.post(P + "course/delete", r -> {
            JsonObject c = own(r, r.bodyLong("id"));
            if (status(r, c) == 3 || status(r, c) == DiscoveryApi.ON_SHELF) {
                throw Req.fail("审核中或已上架的课程不能删除");
            }
            if (r.db.first("orders", o -> Json.getLong(o, "courseId") == Json.getLong(c, "id") && Json.getInt(o, "status") >= 2
                    && Json.getInt(o, "status") <= 5) != null) {
                throw Req.fail("该课程还有进行中的订单");
            }
            r.db.remove("courses", c);
            return null;
        });
        s.post(P + "course/copy", r -> {
            JsonObject c = own(r, r.bodyLong("id")).deepCopy();
            c.remove("id");
            c.remove("gmtCreate");
            c.remove("approved");
            c.addProperty("name", Json.getString(c, "name") + "(副本)");
            c.addProperty("status", 1);
            c.addProperty("courseNo", "KC" + r.db.newId());
            c.add("courseShiftsReqs", shiftIds(r, Json.getArray(c, "courseShiftsReqs")));
            r.db.add("courses", c);
            return null;
        });
        s.post(P + "course/modifySort", r -> {
            if (r.json == null || !r.json.isJsonArray()) {
                throw Req.fail("排序数据为空");
            }
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                own(r, Json.getLong(x, "id")).addProperty("sort", Json.getInt(x, "sort"));
            }
            return null;
        });
        s.post(P + "course/modifyClassArea", r -> {
            JsonObject c = own(r, r.bodyLong("id"));
            if (status(r, c) == 3 || status(r, c) == DiscoveryApi.ON_SHELF) {
                throw Req.fail("审核中或已上架的课程不能切换区域");
            }
            if (r.db.region(r.bodyLong("regionId")) == null) {
                throw Req.fail("请选择上课区域");
            }
            c.addProperty("regionId", r.bodyLong("regionId"));
            if (status(r, c) == 6 || status(r, c) == 5) {
                c.addProperty("status", 2);
                c.addProperty("approved", false);
            }
            return null;
        });
        s.get(P + "course/paginateForCreateActivity", r -> {
            long uid = r.uid();
            return map(r, r.page(DiscoveryApi.onShelf(r, c -> Json.getLong(c, "teachingUserId") == uid)), c -> {
                JsonObject o = Json.pick(c, "id", "courseNo", "name", "unitPrice", "totalClassHour");
                o.addProperty("totalPrice", DiscoveryApi.totalPrice(c));
                return o;
            });
        });
        s.post(P + "applyCategoryRecord/apply", r -> {
            String name = r.need("categoryName", "类目名称不能为空");
            if (name.length() > 8) {
                throw Req.fail("类目名称在8个字以内");
            }
            r.need("reason", "申请原因不能为空");
            MineApi.add(r, "categoryApplies").addProperty("status", 1);
            return null;
        });

        // audits and violations
        s.get(P + "courseReviewRecord/paginate", r -> {
            long uid = r.uid();
            Integer status = r.paramInt("status");
            return r.page(Db.newest(r.db.find("reviews", v -> Json.getLong(v, "userId") == uid
                    && (status == null || status == 0 || Json.getInt(v, "status") == status))));
        });
        s.get(P + "courseReviewRecord/detail", r -> MineApi.own(r, "reviews", r.paramLong("id", 0)));
        s.get(P + "courseViolationRecord/paginate", r -> {
            long uid = r.uid();
            Long course = r.paramLong("courseId");
            return r.page(Db.newest(r.db.find("violations", v -> Json.getLong(v, "userId") == uid
                    && (course == null || Json.getLong(v, "courseId") == course))));
        });
        s.get(P + "courseViolationRecord/detail", r -> MineApi.own(r, "violations", r.paramLong("id", 0)));

        // free class times
        s.get(P + "userCourseTime/checkIfSetCourseTime", r -> {
            long uid = r.uid();
            return Json.object("ifSetCourseTime", r.db.first("freeTimes", f -> Json.getLong(f, "userId") == uid
                    && Json.getArray(f, "courseTimes").size() > 0) != null);
        });
        s.get(P + "userCourseTime/checkBatchOperateUseCourseTimeStatus", r -> Json.object("ifBatchOperateUseCourseTime",
                Json.getBoolean(r.user(), "ifBatchOperate")));
        s.get(P + "userCourseTime/list", r -> freeTimes(r, r.uid(), 0, Long.MAX_VALUE));
        s.get(P + "userCourseTime/listForStu", r -> freeTimes(r, r.paramLong("teacherUserId", 0), r.paramLong("startTime", 0),
                r.paramLong("endTime", Long.MAX_VALUE)));
        s.get(P + "userCourseTime/listTeacherBySpecificCourseDate", r -> {
            long teacher = r.paramLong("teacherUserId", 0);
            long from = r.paramLong("startTime", 0);
            long to = r.paramLong("endTime", Long.MAX_VALUE);
            JsonArray out = new JsonArray();
            for (JsonObject c : r.db.find("classRecords", c -> Json.getLong(c, "teacherId") == teacher
                    && Json.getLong(c, "startCourseTime") >= from && Json.getLong(c, "startCourseTime") < to && OrderApi.active(r, c))) {
                out.add(OrderApi.classRow(r, c));
            }
            return out;
        });
        s.post(P + "userCourseTime/create", r -> {
            long uid = r.uid();
            r.user().addProperty("ifBatchOperate", Json.getBoolean(r.body(), "ifBatchOperate"));
            for (JsonElement e : Json.getArray(r.body(), "items")) {
                JsonObject item = e.getAsJsonObject();
                long date = dayOf(Json.getLong(item, "courseDate"));
                JsonObject f = r.db.first("freeTimes", x -> Json.getLong(x, "userId") == uid && Json.getLong(x, "courseDate") == date);
                if (f == null) {
                    f = r.db.add("freeTimes", Json.object("userId", uid, "courseDate", date));
                }
                List<Long> times = new ArrayList<>(Json.longs(Json.getArray(f, "courseTimes")));
                for (long t : Json.longs(Json.getArray(item, "courseTimes"))) {
                    if (!times.contains(t)) {
                        times.add(t);
                    }
                }
                times.sort(null);
                f.add("courseTimes", Json.array(times));
            }
            return r.body();
        });
        s.post(P + "userCourseTime/reset", r -> {
            long uid = r.uid();
            long date = r.bodyLong("courseDate") == 0 ? 0 : dayOf(r.bodyLong("courseDate"));
            for (JsonObject f : r.db.find("freeTimes", x -> Json.getLong(x, "userId") == uid && (date == 0 || Json.getLong(x, "courseDate") == date))) {
                r.db.remove("freeTimes", f);
            }
            return null;
        });

        // activities
        s.get(P + "activity/paginate", r -> {
            long teacher = r.paramLong("teacherId", 0) > 0 ? r.paramLong("teacherId", 0) : r.uid();
            int status = r.paramInt("status", 0);
            String keyword = r.param("keyword");
            List<JsonObject> list = Db.newest(r.db.find("activities", a -> Json.getLong(a, "userId") == teacher
                    && !Json.getBoolean(a, "deleted") && (status == 0 || actStatus(a) == status)
                    && (keyword == null || Json.getString(a, "name").contains(keyword))));
            return map(r, r.page(list), a -> activity(r, a));
        });
        s.get(P + "activity/detail", r -> activity(r, r.db.need("activities", r.paramLong("id", 0))));
        s.post(P + "activity/create", r -> saveActivity(r, null));
        s.post(P + "activity/update", r -> {
            JsonObject a = MineApi.own(r, "activities", r.bodyLong("id"));
            if (actStatus(a) != 1) {
                throw Req.fail("只能编辑未开始的活动");
            }
            return saveActivity(r, a);
        });
        s.post(P + "activity/end", r -> {
            JsonObject a = MineApi.own(r, "activities", r.bodyLong("id"));
            if (actStatus(a) != 2) {
                throw Req.fail("只能结束进行中的活动");
            }
            a.addProperty("endTime", Json.now());
            return null;
        });
        s.post(P + "activity/delete", r -> {
            JsonObject a = MineApi.own(r, "activities", r.bodyLong("id"));
            if (actStatus(a) == 2) {
                throw Req.fail("进行中的活动不能删除");
            }
            a.addProperty("deleted", true);
            return null;
        });
        s.get(P + "activity/paginateActivityCourseOrder", r -> {
            long id = r.paramLong("activityId", 0);
            List<JsonObject> list = Db.newest(r.db.find("orders", o -> Json.getLong(o, "activityId") == id && DiscoveryApi.paid(o)));
            return map(r, r.page(list), o -> Json.object("activityId", id, "courseOrderId", Json.getLong(o, "id"),
                    "courseOrderNo", Json.getString(o, "orderNo"), "orderTime", Json.getLong(o, "payTime"), "userId", Json.getLong(o, "userId"),
                    "userName", Json.getString(o, "userName")));
        });

        // service-fee packages
        s.get(P + "serviceFeePackage/list", r -> {
            own(r, r.paramLong("courseId", 0));
            return Json.array(r.db.rows("servicePackages"));
        });
        s.post(P + "serviceFeePackage/submitOrder", r -> {
            JsonObject c = own(r, r.bodyLong("courseId"));
            JsonObject pkg = r.db.need("servicePackages", r.bodyLong("id"));
            long region = Json.getLong(c, "regionId");
            boolean renew = r.db.first("packageRecords", x -> Json.getLong(x, "userId") == r.uid() && Json.getLong(x, "regionId") == region) != null;
            JsonObject o = r.db.add("packageOrders", Json.object("userId", r.uid(), "courseId", Json.getLong(c, "id"), "packageId",
                    Json.getLong(pkg, "id"), "regionId", region, "amount", Json.getDouble(pkg, "amount"), "duration", Json.getInt(pkg, "duration"),
                    "rate", Json.getDouble(pkg, "rate"), "type", renew ? 2 : 1, "paid", false));
            o.addProperty("orderNo", "FW" + Json.getLong(o, "id"));
            return Json.pick(o, "id", "orderNo", "amount");
        });
        s.post(P + "serviceFeePackage/payForServiceFeePackage", r -> {
            JsonObject o = r.db.first("packageOrders", x -> Json.getString(x, "orderNo").equals(r.bodyString("orderNo")));
            if (o == null || Json.getLong(o, "userId") != r.uid()) {
                throw Req.fail("订单不存在");
            }
            if (Json.getBoolean(o, "paid")) {
                throw Req.fail("订单已支付");
            }
            return OrderApi.pay(r, Json.getString(o, "orderNo"), Json.getDouble(o, "amount"), "购买服务费包", () -> packagePaid(r.srv, o));
        });
        s.get(P + "serviceFeePackage/payResult", r -> {
            JsonObject o = r.db.first("packageOrders", x -> Json.getString(x, "orderNo").equals(r.param("orderNo")));
            if (o == null || Json.getLong(o, "userId") != r.uid()) {
                throw Req.fail("订单不存在");
            }
            if (!Json.getBoolean(o, "paid")) {
                throw Req.fail("订单未支付");
            }
            JsonObject res = Json.pick(o, "orderNo", "type", "amount", "duration", "rate");
            res.addProperty("actuallyPaidAmount", Json.getDouble(o, "amount"));
            return res;
        });
        s.get(P + "serviceFeePackageRecord/paginate", r -> {
            long uid = r.uid();
            int status = r.paramInt("status", 0);
            List<JsonObject> list = Db.newest(r.db.find("packageRecords", x -> Json.getLong(x, "userId") == uid
                    && (status == 0 || packageStatus(r, x) == status)));
            return map(r, r.page(list), x -> {
                JsonObject o = Json.pick(x, "id", "rate", "duration", "startPeriodValidity", "endPeriodValidity", "gmtCreate");
                o.addProperty("regionName", r.db.regionName(Json.getLong(x, "regionId")));
                o.addProperty("status", packageStatus(r, x));
                return o;
            });
        });
        s.get(P + "serviceFeePackageRecord/getUsefullyList", r -> {
            long uid = r.uid();
            return Json.array(r.db.find("packageRecords", x -> Json.getLong(x, "userId") == uid && packageStatus(r, x) == 3));
        });
    }

    /** The stand-in's payment completed for a package order: the package runs after any earlier one of the region. */
    static void packagePaid(StubServer srv, JsonObject o) {
        if (Json.getBoolean(o, "paid")) {
            return;
        }
        o.addProperty("paid", true);
        long uid = Json.getLong(o, "userId");
        long region = Json.getLong(o, "regionId");
        long start = Json.now();
        for (JsonObject x : srv.db.find("packageRecords", x -> Json.getLong(x, "userId") == uid && Json.getLong(x, "regionId") == region)) {
            start = Math.max(start, Json.getLong(x, "endPeriodValidity"));
        }
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(start);
        end.add(Calendar.MONTH, Json.getInt(o, "duration"));
        srv.db.add("packageRecords", Json.object("userId", uid, "regionId", region, "rate", Json.getDouble(o, "rate"),
                "duration", Json.getInt(o, "duration"), "startPeriodValidity", start, "endPeriodValidity", end.getTimeInMillis(),
                "orderNo", Json.getString(o, "orderNo")));
    }

    // ---- helpers ----

    static JsonObject own(Req r, long id) {
        JsonObject c = r.db.get("courses", id);
        if (c == null || Json.getLong(c, "teachingUserId") != r.uid()) {
            throw Req.fail("课程不存在");
        }
        return c;
    }

    /** The course's status; an on-shelf course whose package has run out becomes expired (6). */
    static int status(Req r, JsonObject c) {
        if (Json.getInt(c, "status") == DiscoveryApi.ON_SHELF && Json.has(c, "endUpperShelfPeriodValidity")
                && Json.getLong(c, "endUpperShelfPeriodValidity") < Json.now()) {
            JsonObject pkg = validPackage(r, c);
            if (pkg == null) {
                c.addProperty("status", 6);
            } else {
                c.addProperty("endUpperShelfPeriodValidity", Json.getLong(pkg, "endPeriodValidity"));
            }
        }
        return Json.getInt(c, "status");
    }

    static List<JsonObject> shifts(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.getArray(c, "courseShiftsReqs")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject teacherCourse(Req r, JsonObject c) {
        JsonObject o = Json.pick(c, "id", "name", "courseNo", "type", "totalClassHour", "unitPrice", "sort", "brightSpot",
                "startUpperShelfPeriodValidity", "endUpperShelfPeriodValidity");
        o.addProperty("status", status(r, c));
        o.addProperty("regionName", r.db.regionName(Json.getLong(c, "regionId")));
        o.addProperty("learnerNum", DiscoveryApi.courseLearners(r, c));
        o.addProperty("totalPrice", DiscoveryApi.totalPrice(c));
        o.addProperty("score", DiscoveryApi.courseScore(r, Json.getLong(c, "id")));
        o.addProperty("windowDisplay", DiscoveryApi.cover(r, c));
        return o;
    }

    static JsonObject address(Req r, JsonObject c) {
        JsonObject o = new JsonObject();
        String[] keys = {"", "province", "city", "region"};
        for (JsonObject g : r.db.regionPath(Json.getLong(c, "regionId"))) {
            o.addProperty(keys[Math.min(3, Math.max(1, Json.getInt(g, "districtLevel")))], Json.getString(g, "name"));
        }
        JsonObject a = r.db.get("addresses", Json.getLong(c, "addressId"));
        if (a != null) {
            o.addProperty("name", Json.getString(a, "name"));
            o.addProperty("address", Json.getString(a, "address"));
        }
        return o;
    }

    static JsonObject introduce(Req r, JsonObject c) {
        JsonObject in = Json.getObject(c, "courseIntroduceReq");
        if (in == null) {
            in = new JsonObject();
        }
        JsonObject o = Json.pick(in, "introduce", "explanation", "videoKey");
        Json.put(o, "windowDisplayUrl", r.srv.fileUrl(Json.getString(in, "windowDisplayKey")));
        Json.put(o, "videoUrl", r.srv.fileUrl(Json.getString(in, "videoKey")));
        o.add("atlasUrls", urls(r, Json.getArray(in, "atlasKeys")));
        o.add("otherImageUrls", urls(r, Json.getArray(in, "otherImageKeys")));
        return o;
    }

    private static JsonArray urls(Req r, JsonArray keys) {
        JsonArray out = new JsonArray();
        for (String k : Json.strings(keys)) {
            out.add(r.srv.fileUrl(k));
        }
        return out;
    }

    private static JsonObject map(Req r, JsonObject page, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray mapped = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("array")) {
            mapped.add(f.apply(e.getAsJsonObject()));
        }
        page.add("array", mapped);
        return page;
    }

    private static JsonArray shiftIds(Req r, JsonArray shifts) {
        JsonArray out = shifts.deepCopy();
        for (JsonElement e : out) {
            e.getAsJsonObject().addProperty("id", r.db.newId());
        }
        return out;
    }

    /** Creates (existing == null) or updates a course from a CreateCourseParam body. */
    private static Object save(Req r, JsonObject existing) {
        JsonObject b = r.body();
        boolean draft = Json.getBoolean(b, "ifDrafts");
        if (!draft) {
            r.need("name", "请输入课程名称");
            if (Json.getLong(b, "regionId") <= 0 || r.db.region(Json.getLong(b, "regionId")) == null) {
                throw Req.fail("请选择上课区域");
            }
            if (Json.getInt(b, "totalClassHour") <= 0) {
                throw Req.fail("请输入总课时");
            }
        }
        JsonObject c = existing != null ? existing : new JsonObject();
        Json.merge(c, b, "teachingUserId", "status", "sort", "courseNo", "approved");
        c.add("courseShiftsReqs", shiftIds(r, Json.getArray(b, "courseShiftsReqs")));
        c.addProperty("teachingUserId", r.uid());
        c.addProperty("status", draft ? 1 : 2);
        c.addProperty("approved", false);
        JsonObject u = r.user();
        if (Json.has(u, "institutionId")) {
            c.addProperty("institutionId", Json.getLong(u, "institutionId"));
        }
        if (existing == null) {
            r.db.add("courses", c);
            c.addProperty("courseNo", "KC" + Json.getLong(c, "id"));
            c.addProperty("sort", r.db.find("courses", x -> Json.getLong(x, "teachingUserId") == r.uid()).size());
        }
        return null;
    }

    /** The platform's audit, decided when the course is submitted; the record keeps the decision. */
    private static void audit(Req r, JsonObject c) {
        String reason = null;
        JsonObject intro = Json.getObject(c, "courseIntroduceReq");
        if (r.db.category(Json.getLong(c, "categoryId")) == null) {
            reason = "未选择课程类目";
        } else if (Json.getDouble(c, "unitPrice") <= 0) {
            reason = "课程单价无效";
        } else if (intro == null || !Json.has(intro, "windowDisplayKey")) {
            reason = "缺少课程橱窗图";
        } else if (Json.getInt(c, "type") == 2 && shifts(c).isEmpty()) {
            reason = "开班教学课程需要设置班次";
        }
        JsonObject pkg = reason == null ? validPackage(r, c) : null;
        if (reason == null && pkg == null) {
            reason = "该上课区域没有有效的服务费包";
        }
        if (reason == null) {
            c.addProperty("status", DiscoveryApi.ON_SHELF);
            c.addProperty("approved", true);
            c.addProperty("startUpperShelfPeriodValidity", Json.now());
            c.addProperty("endUpperShelfPeriodValidity", Json.getLong(pkg, "endPeriodValidity"));
            review(r, c, 1, null);
        } else {
            c.addProperty("status", 2);
            review(r, c, 2, reason);
        }
    }

    private static void review(Req r, JsonObject c, int status, String reason) {
        JsonObject v = r.db.add("reviews", Json.object("userId", r.uid(), "courseId", Json.getLong(c, "id"), "name", Json.getString(c, "name"),
                "courseNo", Json.getString(c, "courseNo"), "status", status, "reviewTime", Json.now(), "reason", reason,
                "suggestion", reason == null ? null : "请完善后重新提交审核"));
        v.addProperty("reviewNo", "SH" + Json.getLong(v, "id"));
        if (status != 3) {
            MineApi.message(r, r.uid(), 2, 5, "课程《" + Json.getString(c, "name") + "》审核" + (status == 1 ? "通过，已上架" : "未通过：" + reason),
                    0, Json.getLong(c, "id"), null);
        }
    }

    /** A paid package of the teacher for the course's region (or a region above it) that is running now. */
    private static JsonObject validPackage(Req r, JsonObject c) {
        long uid = Json.getLong(c, "teachingUserId");
        long now = Json.now();
        return r.db.first("packageRecords", x -> Json.getLong(x, "userId") == uid && r.db.regionWithin(Json.getLong(c, "regionId"), Json.getLong(x, "regionId"))
                && Json.getLong(x, "startPeriodValidity") <= now && Json.getLong(x, "endPeriodValidity") > now);
    }

    private static int packageStatus(Req r, JsonObject x) {
        long now = Json.now();
        if (Json.getLong(x, "endPeriodValidity") <= now) {
            return 5;
        }
        long uid = Json.getLong(x, "userId");
        if (r.db.first("courses", c -> Json.getLong(c, "teachingUserId") == uid && r.db.regionWithin(Json.getLong(c, "regionId"),
                Json.getLong(x, "regionId"))) == null) {
            return 4;
        }
        if (Json.getLong(x, "startPeriodValidity") > now) {
            return 1;
        }
        return Json.getLong(x, "endPeriodValidity") - now < 30 * DAY ? 2 : 3;
    }

    static long dayOf(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Free class times of a teacher between two instants, each with the times already booked. */
    private static JsonArray freeTimes(Req r, long teacher, long from, long to) {
        JsonArray out = new JsonArray();
        List<JsonObject> days = r.db.find("freeTimes", f -> Json.getLong(f, "userId") == teacher && Json.getLong(f, "courseDate") >= dayOf(from)
                && Json.getLong(f, "courseDate") < to);
        days.sort(Comparator.comparingLong(f -> Json.getLong(f, "courseDate")));
        for (JsonObject f : days) {
            List<Long> used = new ArrayList<>();
            for (long t : Json.longs(Json.getArray(f, "courseTimes"))) {
                if (r.db.first("classRecords", c -> Json.getLong(c, "teacherId") == teacher && Json.getLong(c, "startCourseTime") == t
                        && OrderApi.active(r, c)) != null) {
                    used.add(t);
                }
            }
            out.add(Json.object("courseDate", Json.getLong(f, "courseDate"), "courseTimes", Json.getArray(f, "courseTimes"), "usedCourseTimes", Json.array(used)));
        }
        return out;
    }

    static int actStatus(JsonObject a) {
        long now = Json.now();
        return now < Json.getLong(a, "startTime") ? 1 : now < Json.getLong(a, "endTime") ? 2 : 3;
    }

    private static JsonObject activity(Req r, JsonObject a) {
        JsonObject o = Json.pick(a, "id", "name", "activityNo", "returnRate", "fullGroupNum", "startTime", "endTime", "courseId");
        o.addProperty("status", Json.getBoolean(a, "deleted") ? 4 : actStatus(a));
        JsonObject c = r.db.get("courses", Json.getLong(a, "courseId"));
        if (c == null) {
            o.addProperty("courseId", 0);
        } else {
            o.addProperty("courseNo", Json.getString(c, "courseNo"));
            o.addProperty("courseName", Json.getString(c, "name"));
        }
        return o;
    }

    private static Object saveActivity(Req r, JsonObject existing) {
        JsonObject b = r.body();
        r.need("name", "请输入活动名称");
        if (Json.getDouble(b, "returnRate") < 0) {
            throw Req.fail("返利率不能小于0");
        }
        if (Json.getInt(b, "fullGroupNum") <= 0) {
            throw Req.fail("满团人数不能小于0");
        }
        if (Json.getLong(b, "endTime") <= Json.getLong(b, "startTime")) {
            throw Req.fail("结束时间不能小于开始时间");
        }
        JsonObject c = r.db.get("courses", Json.getLong(b, "courseId"));
        if (c == null || Json.getLong(c, "teachingUserId") != r.uid() || Json.getInt(c, "status") != DiscoveryApi.ON_SHELF) {
            throw Req.fail("请选择已上架的课程");
        }
        JsonObject a = existing != null ? existing : new JsonObject();
        Json.merge(a, Json.pick(b, "name", "courseId", "returnRate", "fullGroupNum", "startTime", "endTime"));
        if (existing == null) {
            a.addProperty("userId", r.uid());
            r.db.add("activities", a);
            a.addProperty("activityNo", "HD" + Json.getLong(a, "id"));
        }
        return null;
    }
}
