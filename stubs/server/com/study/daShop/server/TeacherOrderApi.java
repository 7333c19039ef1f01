package com.study.daShop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** A teacher's orders and daily work: accept, reject, negotiate, class records (sign, confirm, move), refunds,
 * settlement, and the custom-course pool with offers and talk. */
final class TeacherOrderApi {
    private static final String P = "client-api/";
    private static final long HOUR = 3600 * 1000L;

    private TeacherOrderApi() {
    }

    static void register(StubServer s) {
        s.get(P + "teacherCourseOrder/paginateBySearchKey", r -> {
            long uid = r.uid();
            int status = r.paramInt("status", 0);
            String key = r.param("searchKey");
            List<JsonObject> list = Db.newest(r.db.find("orders", o -> Json.getLong(o, "receiptUserId") == uid && Json.getInt(o, "status") != 1
                    && (status == 0 || Json.getInt(o, "status") == status)
                    && (key == null || Json.getString(o, "orderNo").contains(key) || Json.getString(o, "courseName").contains(key)
                    || String.valueOf(Json.getString(o, "userName")).contains(key) || String.valueOf(Json.getString(o, "userPhone")).contains(key))));
            return StudentApi.map(r.page(list), o -> teacherRow(r, o));
        });
        s.get(P + "teacherCourseOrder/detail", r -> {
            JsonObject o = myOrder(r, r.paramLong("id", 0));
            JsonObject d = teacherRow(r, o);
            Json.merge(d, Json.pick(o, "discountAmount", "gmtCreate", "payTime", "refundAmount", "refundStatus",
                    "actuallyPaidAmount", "teachingUserId", "teachingUserName", "teachingUserPhone"));
            d.addProperty("spendClassHour", StudentApi.spent(r, o));
            d.addProperty("serviceRate", rate(r, o));
            d.addProperty("platformServiceAmount", fee(r, o));
            return d;
        });
        s.get(P + "teacherCourseOrder/detailAfterModify", r -> {
            JsonObject o = myOrder(r, r.paramLong("orderId", 0));
            // a change the student has not answered yet is what the teacher edits again
            JsonObject m = Json.getObject(o, "modify");
            JsonObject d = Json.pick(m == null ? o : m, "addressId", "addressName", "teachingMethods");
            Json.merge(d, Json.pick(o, "courseHour", "courseMinute"));
            JsonArray times = records(r, o);
            for (JsonElement e : m == null ? new JsonArray() : Json.getArray(m, "times")) {
                for (JsonElement c : times) {
                    if (Json.getLong(c.getAsJsonObject(), "id") == Json.getLong(e.getAsJsonObject(), "id")) {
                        move(r, c.getAsJsonObject(), Json.getLong(e.getAsJsonObject(), "startCourseTime"));
                    }
                }
            }
            d.add("courseOrderConsultClassRecordRsps", times);
            return d;
        });
        s.post(P + "teacherCourseOrder/receipt", r -> {
            JsonObject o = myOrder(r, r.bodyLong("id"));
            if (Json.getInt(o, "status") != 2) {
                throw Req.fail("订单不是待接单状态");
            }
            o.addProperty("status", 4);
            MineApi.message(r, Json.getLong(o, "userId"), 1, 2, "教员已接单：" + Json.getString(o, "courseName"), 2, Json.getLong(o, "id"), null);
            return null;
        });
        s.post(P + "teacherCourseOrder/reject", r -> {
            JsonObject o = myOrder(r, r.bodyLong("id"));
            if (Json.getInt(o, "status") != 2 && Json.getInt(o, "status") != 3) {
                throw Req.fail("订单不是待接单状态");
            }
            StudentApi.close(r, o, true);
            MineApi.message(r, Json.getLong(o, "userId"), 1, 2, "教员拒绝了订单 " + Json.getString(o, "orderNo") + "，款项已退回钱包", 2, Json.getLong(o, "id"), null);
            return null;
        });
        s.post(P + "teacherCourseOrder/consult", r -> {
            JsonObject o = myOrder(r, r.bodyLong("id"));
            if (Json.getInt(o, "status") != 2 && Json.getInt(o, "status") != 3) {
                throw Req.fail("当前订单不能协商");
            }
            o.addProperty("status", 3);
            return null;
        });
        s.post(P + "teacherCourseOrder/modify", r -> {
            JsonObject o = myOrder(r, r.bodyLong("id"));
            if (Json.getInt(o, "status") != 3) {
                throw Req.fail("请先发起协商");
            }
            JsonObject b = r.body();
            int method = Json.has(b, "teachingMethods") && Json.getInt(b, "teachingMethods") > 0 ? Json.getInt(b, "teachingMethods")
                    : Json.getInt(o, "teachingMethods");
            long addressId = Json.getLong(b, "addressId") > 0 ? Json.getLong(b, "addressId") : Json.getLong(o, "addressId");
            JsonObject a = r.db.get("addresses", addressId);
            if (a == null) {
                throw Req.fail("请选择上课地址");
            }
            JsonArray newTimes = new JsonArray();
            for (JsonElement e : Json.getArray(b, "modifyClassRecordReqs")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject c = r.db.get("classRecords", Json.getLong(x, "id"));
                if (c == null || Json.getLong(c, "orderId") != Json.getLong(o, "id")) {
                    throw Req.fail("课时记录不存在");
                }
                if (Json.getLong(x, "startCourseTime") < Json.now()) {
                    throw Req.fail("当前选择的时间是已过去的时间");
                }
                newTimes.add(Json.object("id", Json.getLong(c, "id"), "startCourseTime", Json.getLong(x, "startCourseTime")));
            }
            JsonObject m = Json.object("teachingMethods", method, "addressId", addressId,
                    "addressName", Json.getString(a, "name") + " " + Json.getString(a, "address"), "times", newTimes);
            o.add("modify", m);
            MineApi.message(r, Json.getLong(o, "userId"), 1, 2, "教员修改了订单 " + Json.getString(o, "orderNo") + "，请确认", 2, Json.getLong(o, "id"), null);
            return null;
        });
        s.post(P + "teacherCourseOrder/modifyTeachingUserPhone", r -> {
            JsonObject o = myOrder(r, r.bodyLong("id"));
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw Req.fail("无效手机号");
            }
            o.addProperty("teachingUserPhone", phone);
            return null;
        });
        s.get(P + "teacherCourseOrder/detail/consultRecord", r -> {
            JsonObject o = party(r, r.paramLong("orderId", 0));
            JsonArray out = new JsonArray();
            for (JsonObject c : Db.newest(r.db.find("orderConsults", c -> Json.getLong(c, "orderId") == Json.getLong(o, "id")))) {
                JsonObject x = c.deepCopy();
                x.remove("orderId");
                out.add(x);
            }
            return out;
        });
        s.get(P + "teacherCourseOrder/detail/userCourseTimeByOrderId", r -> intendedOf(r, party(r, r.paramLong("orderId", 0))));
        s.get(P + "teacherCourseOrder/detail/courseTime", r -> intendedOf(r, party(r, r.paramLong("orderId", 0))));
        s.get(P + "teacherCourseOrder/detail/classRecord", r -> {
            JsonObject o = party(r, r.paramLong("orderId", 0));
            JsonArray out = new JsonArray();
            for (JsonObject c : classRecords(r, o)) {
                out.add(Json.pick(c, "classPeriod", "classStatus", "courseDate", "endCourseTime", "id", "signStatus", "signTime",
                        "startCourseTime", "teachingUserId"));
            }
            return out;
        });
        s.post(P + "teacherCourseOrder/detail/modifyClassRecord", r -> {
            JsonObject c = r.db.need("classRecords", r.paramLong("id", 0));
            if (Json.getLong(c, "teacherId") != r.uid()) {
                throw Req.fail("课时记录不存在");
            }
            if (Json.getInt(c, "signStatus") != 1) {
                throw Req.fail("已签到的课时不能修改时间");
            }
            long t = r.paramLong("courseTime", 0);
            if (t < Json.now()) {
                throw Req.fail("当前选择的时间是已过去的时间");
            }
            move(r, c, t);
            JsonObject o = r.db.need("orders", Json.getLong(c, "orderId"));
            MineApi.message(r, Json.getLong(o, "userId"), 1, 1, "第" + Json.getInt(c, "classPeriod") + "节课时间改为 " + OrderApi.when(t), 2,
                    Json.getLong(o, "id"), null);
            return null;
        });
        s.get(P + "teacherClassRecord/listClassCourseDate", r -> StudentApi.courseDates(r, "teacherId"));
        s.get(P + "teacherClassRecord/listBySpecificCourseDate", r -> StudentApi.classesOn(r, "teacherId"));
        s.post(P + "teacherClassRecord/signClass", r -> sign(r, "teacherId", 2));
        s.post(P + "teacherClassRecord/confirmClass", r -> confirm(r, "teacherId", 1));

        // refunds
        s.get(P + "teacherAfterSale/paginate", r -> {
            long uid = r.uid();
            int status = r.paramInt("status", 0);
            List<JsonObject> list = Db.newest(r.db.find("afterSales", a -> Json.getLong(a, "receiptUserId") == uid
                    && (status == 0 || Json.getInt(a, "status") == status)));
            return StudentApi.map(r.page(list), a -> StudentApi.afterSale(r, a, false));
        });
        s.get(P + "teacherAfterSale/detail", r -> {
            JsonObject a = r.db.need("afterSales", r.paramLong("id", 0));
            if (Json.getLong(a, "receiptUserId") != r.uid()) {
                throw Req.fail("记录不存在");
            }
            JsonObject d = StudentApi.afterSale(r, a, true);
            if (Json.getInt(a, "status") == 1) {
                d.addProperty("endCreate", Json.getLong(a, "gmtCreate") + 48 * HOUR);
            }
            return d;
        });
        s.post(P + "teacherAfterSale/refund", r -> {
            JsonObject a = pending(r);
            StudentApi.consult(r, a, 2, 2, r.user(), "同意退款");
            StudentApi.refund(r, a);
            return null;
        });
        s.post(P + "teacherAfterSale/rejectRefund", r -> {
            JsonObject a = pending(r);
            a.addProperty("status", 2);
            StudentApi.consult(r, a, 2, 2, r.user(), "拒绝退款");
            MineApi.message(r, Json.getLong(a, "userId"), 1, 3, "接单方拒绝了你的退款申请，可申请平台介入", 4, Json.getLong(a, "id"), null);
            return null;
        });

        // settlement
        s.get(P + "courseOrderSettlement/cumulativeSettlementAmount", r -> {
            long uid = r.uid();
            double sum = 0;
            for (JsonObject x : r.db.find("settlements", x -> Json.getLong(x, "userId") == uid)) {
                sum += Json.getDouble(x, "receiptUserSettlementAmount");
            }
            return String.format("%.2f", sum);
        });
        s.get(P + "courseOrderSettlement/paginate", r -> {
            long uid = r.uid();
            Long from = r.paramLong("startDate");
            Long to = r.paramLong("endDate");
            List<JsonObject> list = Db.newest(r.db.find("settlements", x -> Json.getLong(x, "userId") == uid
                    && (from == null || Json.getLong(x, "receiptUserSettlementTime") >= from)
                    && (to == null || Json.getLong(x, "receiptUserSettlementTime") < to + 24 * HOUR)));
            return r.page(list);
        });

        // custom-course pool and offers
        s.get(P + "teacherCustomCourse/paginateCustomCoursePool", r -> {
            long uid = r.uid();
            Long parent = r.paramLong("parentCategoryId");
            Long category = r.paramLong("categoryId");
            Integer status = r.paramInt("status");
            Integer type = r.paramInt("type");
            Double min = r.paramDouble("minPrice");
            Double max = r.paramDouble("maxPrice");
            List<JsonObject> list = Db.newest(r.db.find("customCourses", c -> Json.getLong(c, "userId") != uid && !Json.getBoolean(c, "deleted")
                    && (status == null || status == 0 ? Json.getInt(c, "status") == 1 || offerOf(r, c, uid) != null : Json.getInt(c, "status") == status)
                    && (category == null || DiscoveryApi.categoryWithin(r, Json.getLong(c, "categoryId"), category))
                    && (parent == null || DiscoveryApi.categoryWithin(r, Json.getLong(c, "categoryId"), parent))
                    && (type == null || type == 0 || type == 3 || Json.getInt(c, "teachingMethods") == type)
                    && (min == null || Json.getDouble(c, "highestPrice") >= min) && (max == null || Json.getDouble(c, "lowestPrice") <= max)));
            return StudentApi.map(r.page(list), c -> {
                JsonObject o = StudentApi.custom(r, c);
                o.addProperty("gmtCreate", Json.getLong(c, "gmtCreate"));
                forTeacher(r, c, uid, o);
                return o;
            });
        });
        s.get(P + "teacherCustomCourse/detail", r -> {
            long uid = r.uid();
            JsonObject c = r.db.need("customCourses", r.paramLong("customCourseId", 0));
            JsonObject o = StudentApi.custom(r, c);
            Json.merge(o, Json.pick(c, "courseExpectation", "customCourseNo", "gmtCreate", "intendClassTime",
                    "intendClassTimeSlots", "learningLevel"));
            o.remove("intentReceiptRsp");
            o.remove("order");
            forTeacher(r, c, uid, o);
            JsonObject x = offerOf(r, c, uid);
            o.addProperty("ifReceipt", x != null);
            if (x != null) {
                JsonObject a = r.db.get("addresses", Json.getLong(x, "addressId"));
                o.add("intentReceiptDetailForTeacherRsp", Json.object("id", Json.getLong(x, "id"), "addressId", Json.getLong(x, "addressId"),
                        "addressName", a == null ? null : Json.getString(a, "name") + " " + Json.getString(a, "address"), "gmtCreate", Json.getLong(x, "gmtCreate"),
                        "headImgUrl", r.srv.fileUrl(Json.getString(r.user(), "headImgUrl")), "price", Json.getDouble(x, "price"),
                        "receiptNo", Json.getString(x, "receiptNo")));
            }
            return o;
        });
        s.post(P + "intentReceipt/receipt", r -> {
            JsonObject u = r.user();
            if (!Json.getBoolean(u, "ifTeacher")) {
                throw Req.fail("认证教员才能接单");
            }
            JsonObject c = r.db.need("customCourses", r.bodyLong("customCourseId"));
            if (Json.getInt(c, "status") != 1 || Json.getBoolean(c, "deleted")) {
                throw Req.fail("该定制课程已不能接单");
            }
            if (offerOf(r, c, r.uid()) != null) {
                throw Req.fail("你已接过该定制课程");
            }
            if (Json.getDouble(r.body(), "price") <= 0) {
                throw Req.fail("请输入报价");
            }
            if (Json.getLong(r.body(), "addressId") > 0) {
                MineApi.own(r, "addresses", Json.getLong(r.body(), "addressId"));
            }
            JsonObject x = r.db.add("intentReceipts", Json.object("userId", r.uid(), "customCourseId", Json.getLong(c, "id"),
                    "addressId", Json.getLong(r.body(), "addressId"), "price", Json.getDouble(r.body(), "price")));
            x.addProperty("receiptNo", "JD" + Json.getLong(x, "id"));
            String content = r.bodyString("content");
            if (content != null && !content.trim().isEmpty()) {
                r.db.add("communications", Json.object("intentReceiptId", Json.getLong(x, "id"), "userType", 2, "userId", r.uid(),
                        "content", content, "read", false));
            }
            MineApi.message(r, Json.getLong(c, "userId"), 1, 5, "有教员接了你的定制课程：" + Json.getString(c, "name"), 5, Json.getLong(c, "id"), null);
            return Json.getString(x, "id");
        });
        s.post(P + "intentReceipt/update", r -> {
            JsonObject x = MineApi.own(r, "intentReceipts", r.bodyLong("id"));
            JsonObject c = r.db.need("customCourses", Json.getLong(x, "customCourseId"));
            if (Json.getInt(c, "status") != 1) {
                throw Req.fail("学员已选择教员，不能修改");
            }
            if (Json.has(r.body(), "price") && Json.getDouble(r.body(), "price") > 0) {
                x.addProperty("price", Json.getDouble(r.body(), "price"));
            }
            if (Json.getLong(r.body(), "addressId") > 0) {
                MineApi.own(r, "addresses", Json.getLong(r.body(), "addressId"));
                x.addProperty("addressId", Json.getLong(r.body(), "addressId"));
            }
            return null;
        });
        s.get(P + "intentReceipt/paginate", r -> {
            long uid = r.uid();
            int status = r.paramInt("readStatus", 0);
            List<JsonObject> list = Db.newest(r.db.find("intentReceipts", x -> Json.getLong(x, "userId") == uid && !Json.getBoolean(x, "deleted")
                    && (status == 0 || offerStatus(r, x) == status)));
            return StudentApi.map(r.page(list), x -> {
                JsonObject c = r.db.need("customCourses", Json.getLong(x, "customCourseId"));
                JsonObject o = StudentApi.custom(r, c);
                Json.merge(o, Json.pick(x, "price", "gmtCreate"));
                o.addProperty("id", Json.getLong(x, "id"));
                o.addProperty("customCourseId", Json.getLong(c, "id"));
                o.addProperty("status", offerStatus(r, x));
                o.addProperty("notReadCommunicationNum", unread(r, x));
                return o;
            });
        });
        s.post(P + "intentReceipt/delete", r -> {
            long uid = r.uid();
            for (JsonObject x : r.db.find("intentReceipts", x -> Json.getLong(x, "userId") == uid && offerStatus(r, x) >= 3)) {
                x.addProperty("deleted", true);
            }
            return null;
        });
        s.get(P + "intentReceipt/intentReceiptnotReadNumForTeacher", r -> {
            long uid = r.uid();
            int n = 0;
            for (JsonObject x : r.db.find("intentReceipts", x -> Json.getLong(x, "userId") == uid && !Json.getBoolean(x, "deleted"))) {
                n += unread(r, x);
            }
            return n;
        });
        s.get(P + "intentReceipt/intentReceiptCommunicationCountForTeacher", r -> {
            JsonObject x = MineApi.own(r, "intentReceipts", r.paramLong("intentReceiptId", 0));
            return r.db.find("communications", m -> Json.getLong(m, "intentReceiptId") == Json.getLong(x, "id")).size();
        });
        s.get(P + "intentReceipt/paginateIntentReceiptCommunication", r -> StudentApi.talk(r, r.paramLong("intentReceiptId", 0), 2));
        s.post(P + "intentReceipt/reply", r -> StudentApi.reply(r, r.bodyLong("id"), 2));
    }

    // ---- helpers ----

    private static JsonObject myOrder(Req r, long id) {
        JsonObject o = r.db.get("orders", id);
        if (o == null || Json.getLong(o, "receiptUserId") != r.uid() || Json.getInt(o, "status") == 1) {
            throw Req.fail("订单不存在");
        }
        return o;
    }

    /** An order the user takes part in, as student or as teacher. */
    private static JsonObject party(Req r, long id) {
        JsonObject o = r.db.get("orders", id);
        if (o == null || Json.getLong(o, "receiptUserId") != r.uid() && Json.getLong(o, "userId") != r.uid()) {
            throw Req.fail("订单不存在");
        }
        return o;
    }

    private static JsonObject teacherRow(Req r, JsonObject o) {
        JsonObject row = StudentApi.orderRow(r, o);
        row.addProperty("userHeadImgUrl", r.srv.fileUrl(Json.getString(r.db.user(Json.getLong(o, "userId")), "headImgUrl")));
        row.addProperty("estimateRevenue", Math.round((Json.getDouble(o, "actuallyPaidAmount") - Json.getDouble(o, "refundAmount") - fee(r, o)) * 100) / 100.0);
        return row;
    }

    /** The platform's service rate (%) for an order: the teacher's running package of the region, else the default. */
    static double rate(Req r, JsonObject o) {
        JsonObject c = r.db.get("courses", Json.getLong(o, "courseId"));
        JsonObject custom = r.db.get("customCourses", Json.getLong(o, "customCourseId"));
        long region = c != null ? Json.getLong(c, "regionId") : Json.getLong(custom, "regionId");
        long teacher = Json.getLong(o, "receiptUserId");
        long at = Json.getLong(o, "payTime") > 0 ? Json.getLong(o, "payTime") : Json.now();
        for (JsonObject x : r.db.find("packageRecords", x -> Json.getLong(x, "userId") == teacher)) {
            if (r.db.regionWithin(region, Json.getLong(x, "regionId")) && Json.getLong(x, "startPeriodValidity") <= at && Json.getLong(x, "endPeriodValidity") > at) {
                return Json.getDouble(x, "rate");
            }
        }
        return Json.getDouble(r.db.config, "defaultServiceRate");
    }

    static double fee(Req r, JsonObject o) {
        return Math.round((Json.getDouble(o, "actuallyPaidAmount") - Json.getDouble(o, "refundAmount")) * rate(r, o)) / 100.0;
    }

    /** The order is concluded: the teacher's share goes to the teacher's wallet and a settlement row is kept. */
    static void settle(Req r, JsonObject o) {
        double fee = fee(r, o);
        double share = Math.round((Json.getDouble(o, "actuallyPaidAmount") - Json.getDouble(o, "refundAmount") - fee) * 100) / 100.0;
        JsonObject x = r.db.add("settlements", Json.object("userId", Json.getLong(o, "receiptUserId"), "orderId", Json.getLong(o, "id"),
                "orderNo", Json.getString(o, "orderNo"), "orderTime", Json.getLong(o, "payTime"), "actuallyPaidAmount", Json.getDouble(o, "actuallyPaidAmount"),
                "refundAmount", Json.getDouble(o, "refundAmount"), "platformServiceAmount", fee, "receiptUserSettlementAmount", share,
                "receiptUserSettlementTime", Json.now()));
        x.addProperty("tradeNo", "JS" + Json.getLong(x, "id"));
        OrderApi.money(r.db, Json.getLong(o, "receiptUserId"), share, 4, true);
        MineApi.message(r, Json.getLong(o, "receiptUserId"), 2, 4, "订单 " + Json.getString(o, "orderNo") + " 已结算 ¥" + share, 1, Json.getLong(o, "id"), null);
    }

    static List<JsonObject> classRecords(Req r, JsonObject o) {
        List<JsonObject> list = r.db.find("classRecords", c -> Json.getLong(c, "orderId") == Json.getLong(o, "id"));
        list.sort(Comparator.comparingInt(c -> Json.getInt(c, "classPeriod")));
        return list;
    }

    /** One class record per booked class time, made when the order is paid (the times are then held). */
    static void makeRecords(Db db, JsonObject o) {
        int n = 1;
        long minutes = Json.getInt(o, "courseHour") * 60L + Json.getInt(o, "courseMinute");
        for (long t : Json.longs(Json.getArray(o, "times"))) {
            db.add("classRecords", Json.object("orderId", Json.getLong(o, "id"), "studentId", Json.getLong(o, "userId"),
                    "teacherId", Json.getLong(o, "receiptUserId"), "teachingUserId", Json.getLong(o, "teachingUserId"), "classPeriod", n++,
                    "courseDate", TeacherCourseApi.dayOf(t), "startCourseTime", t, "endCourseTime", t + minutes * 60000L,
                    "signStatus", 1, "classStatus", 1));
        }
    }

    private static JsonArray records(Req r, JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonObject c : classRecords(r, o)) {
            out.add(Json.pick(c, "classPeriod", "courseDate", "endCourseTime", "id", "startCourseTime"));
        }
        return out;
    }

    static JsonArray intendedOf(Req r, JsonObject o) {
        List<Long> times = new ArrayList<>();
        for (JsonObject c : classRecords(r, o)) {
            times.add(Json.getLong(c, "startCourseTime"));
        }
        if (times.isEmpty()) {
            times = Json.longs(Json.getArray(o, "times"));
        }
        return OrderApi.intended(times, Json.getInt(o, "courseHour") * 60 + Json.getInt(o, "courseMinute"));
    }

    private static void move(Req r, JsonObject c, long t) {
        long length = Json.getLong(c, "endCourseTime") - Json.getLong(c, "startCourseTime");
        c.addProperty("startCourseTime", t);
        c.addProperty("endCourseTime", t + length);
        c.addProperty("courseDate", TeacherCourseApi.dayOf(t));
    }

    /** The student agreed to the teacher's change: it is applied, recorded, and the order runs. */
    static void applyModify(Req r, JsonObject o, JsonObject m) {
        JsonArray oldTimes = records(r, o);
        JsonObject rec = Json.object("orderId", Json.getLong(o, "id"), "oldTeachingMethods", Json.getInt(o, "teachingMethods"),
                "newTeachingMethods", Json.getInt(m, "teachingMethods"), "oldAddressName", Json.getString(o, "addressName"),
                "newAddressName", Json.getString(m, "addressName"), "oldCourseOrderConsultClassRecordRsps", oldTimes);
        for (JsonElement e : Json.getArray(m, "times")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject c = r.db.get("classRecords", Json.getLong(x, "id"));
            if (c != null) {
                move(r, c, Json.getLong(x, "startCourseTime"));
            }
        }
        o.addProperty("teachingMethods", Json.getInt(m, "teachingMethods"));
        o.addProperty("addressId", Json.getLong(m, "addressId"));
        o.addProperty("addressName", Json.getString(m, "addressName"));
        rec.add("newCourseOrderConsultClassRecordRsps", records(r, o));
        r.db.add("orderConsults", rec);
        o.remove("modify");
        o.addProperty("status", 4);
        MineApi.message(r, Json.getLong(o, "receiptUserId"), 2, 2, "学员同意了订单 " + Json.getString(o, "orderNo") + " 的修改", 1, Json.getLong(o, "id"), null);
    }

    private static JsonObject classOf(Req r, String side) {
        JsonObject c = r.db.get("classRecords", r.bodyLong("id"));
        if (c == null || Json.getLong(c, side) != r.uid()) {
            throw Req.fail("课时记录不存在");
        }
        JsonObject o = r.db.need("orders", Json.getLong(c, "orderId"));
        if (Json.getInt(o, "status") != 4) {
            throw Req.fail("订单不在进行中");
        }
        return c;
    }

    /** The visiting side signs in (student when teachingMethods 1, teacher when 2), from an hour before the class. */
    static Object sign(Req r, String side, int method) {
        JsonObject c = classOf(r, side);
        JsonObject o = r.db.need("orders", Json.getLong(c, "orderId"));
        if (Json.getInt(o, "teachingMethods") != method) {
            throw Req.fail("由" + (method == 1 ? "教员" : "学员") + "确认上课，无需签到");
        }
        if (Json.getInt(c, "signStatus") != 1) {
            throw Req.fail("已签到");
        }
        if (Json.now() < Json.getLong(c, "startCourseTime") - HOUR) {
            throw Req.fail("时间未到");
        }
        c.addProperty("signStatus", 2);
        c.addProperty("signTime", Json.now());
        Json.put(c, "latitude", r.bodyString("latitude"));
        Json.put(c, "longitude", r.bodyString("longitude"));
        return null;
    }

    /** The host side confirms a signed class; when every class is confirmed the order waits for conclusion. */
    static Object confirm(Req r, String side, int method) {
        JsonObject c = classOf(r, side);
        JsonObject o = r.db.need("orders", Json.getLong(c, "orderId"));
        if (Json.getInt(o, "teachingMethods") != method) {
            throw Req.fail("当前授课方式下不能由你确认");
        }
        if (Json.getInt(c, "signStatus") != 2) {
            throw Req.fail("对方还未签到");
        }
        c.addProperty("signStatus", 3);
        if (r.db.first("classRecords", x -> Json.getLong(x, "orderId") == Json.getLong(o, "id") && Json.getInt(x, "signStatus") != 3) == null) {
            o.addProperty("status", 5);
            MineApi.message(r, Json.getLong(o, "userId"), 1, 1, "课程《" + Json.getString(o, "courseName") + "》已全部上完，请确认结课", 2, Json.getLong(o, "id"), null);
        }
        return null;
    }

    private static JsonObject pending(Req r) {
        JsonObject a = r.db.get("afterSales", r.bodyLong("id"));
        if (a == null || Json.getLong(a, "receiptUserId") != r.uid()) {
            throw Req.fail("记录不存在");
        }
        if (Json.getInt(a, "status") != 1) {
            throw Req.fail("该售后已处理");
        }
        return a;
    }

    private static JsonObject offerOf(Req r, JsonObject c, long teacher) {
        return r.db.first("intentReceipts", x -> Json.getLong(x, "customCourseId") == Json.getLong(c, "id") && Json.getLong(x, "userId") == teacher
                && !Json.getBoolean(x, "deleted"));
    }

    /** 1 waiting for the student, 2 chosen, 3 not chosen, 4 closed. */
    private static int offerStatus(Req r, JsonObject x) {
        JsonObject c = r.db.get("customCourses", Json.getLong(x, "customCourseId"));
        if (c == null || Json.getBoolean(c, "deleted") || Json.getInt(c, "status") == 4) {
            return 4;
        }
        if (Json.getInt(c, "status") == 1) {
            return 1;
        }
        return Json.getLong(c, "intentReceiptId") == Json.getLong(x, "id") ? 2 : 3;
    }

    private static void forTeacher(Req r, JsonObject c, long uid, JsonObject o) {
        JsonObject x = offerOf(r, c, uid);
        int st = x == null ? (Json.getInt(c, "status") == 1 ? 1 : 4) : offerStatus(r, x);
        String[] names = {"", x == null ? "可接单" : "待学员选择", "被选择", "未被选择", "已关闭"};
        o.addProperty("statusForTeacher", st);
        o.addProperty("statusForTeacherStr", names[st]);
        o.addProperty("intentReceiptStatus", x == null ? -1 : st == 1 ? 0 : st == 2 ? 1 : st == 3 ? 4 : 3);
    }

    private static int unread(Req r, JsonObject x) {
        return r.db.find("communications", m -> Json.getLong(m, "intentReceiptId") == Json.getLong(x, "id") && Json.getInt(m, "userType") == 1
                && !Json.getBoolean(m, "read")).size();
    }
}
