package com.study.daShop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/** A student's orders, after-sale requests, class schedule and custom course requests (with the teachers'
 * offers and the talk about them). */
final class StudentApi {
    private static final String P = "client-api/";

    private StudentApi() {
    }

    static void register(StubServer s) {
        s.get(P + "studentCourseOrder/paginate", r -> {
            long uid = r.uid();
            int type = r.paramInt("type", 0);
            List<JsonObject> list = Db.newest(r.db.find("orders", o -> Json.getLong(o, "userId") == uid && !Json.getBoolean(o, "deleted")
                    && (type == 0 || Json.getInt(o, "status") == type)));
            return map(r.page(list), o -> orderRow(r, o));
        });
        s.get(P + "studentCourseOrder/statusCount", r -> {
            long uid = r.uid();
            JsonArray out = new JsonArray();
            for (int st = 1; st <= 8; st++) {
                final int status = st;
                out.add(Json.object("status", st, "count", r.db.find("orders", o -> Json.getLong(o, "userId") == uid && !Json.getBoolean(o, "deleted")
                        && Json.getInt(o, "status") == status).size()));
            }
            return out;
        });
        s.get(P + "studentCourseOrder/detail", r -> {
            JsonObject o = myOrder(r, r.paramLong("id", 0));
            JsonObject d = orderRow(r, o);
            Json.merge(d, Json.pick(o, "discountAmount", "gmtCreate", "payTime", "refundAmount", "refundStatus", "userName",
                    "userPhone", "groupNum", "courseId"));
            d.addProperty("spendClassHour", spent(r, o));
            d.addProperty("ifInProgressStatus", Json.getInt(o, "status") >= 2 && Json.getInt(o, "status") <= 5);
            return d;
        });
        s.post(P + "studentCourseOrder/cancel", r -> {
            JsonObject o = myOrder(r, r.bodyLong("id"));
            int st = Json.getInt(o, "status");
            if (st != 1 && st != 2) {
                throw Req.fail("当前订单不能取消");
            }
            close(r, o, st == 2);
            return null;
        });
        s.post(P + "studentCourseOrder/concluded", r -> {
            JsonObject o = myOrder(r, r.bodyLong("id"));
            if (Json.getInt(o, "status") != 5) {
                throw Req.fail("课程还未全部上完");
            }
            TeacherOrderApi.settle(r, o);
            o.addProperty("status", 8);
            return null;
        });
        s.post(P + "studentCourseOrder/delete", r -> {
            JsonObject o = myOrder(r, r.bodyLong("id"));
            if (Json.getInt(o, "status") != 6 && Json.getInt(o, "status") != 7) {
                throw Req.fail("只能删除已完成或已关闭的订单");
            }
            o.addProperty("deleted", true);
            return null;
        });
        s.post(P + "studentCourseOrder/agreeModify", r -> {
            JsonObject o = myOrder(r, r.bodyLong("id"));
            JsonObject m = Json.getObject(o, "modify");
            if (Json.getInt(o, "status") != 3 || m == null) {
                throw Req.fail("订单没有待确认的修改");
            }
            TeacherOrderApi.applyModify(r, o, m);
            return null;
        });
        s.get(P + "studentCourseOrder/detail/userCourseTime", r -> {
            return TeacherOrderApi.intendedOf(r, myOrder(r, r.paramLong("orderId", 0)));
        });

        // after-sale
        s.get(P + "studentAfterSale/listRefundReason", r -> {
            JsonObject o = myOrder(r, r.paramLong("orderId", 0));
            int done = spent(r, o);
            int[] codes = done == 0 ? new int[]{4, 3, 5, 6} : done == 1 ? new int[]{1, 2, 5, 6} : new int[]{2, 5, 6};
            JsonArray out = new JsonArray();
            for (int c : codes) {
                out.add(Json.object("refundReason", c, "desc", reason(r, c)));
            }
            return out;
        });
        s.post(P + "studentAfterSale/applyAfterSale", r -> {
            JsonObject o = myOrder(r, r.bodyLong("courseOrderId"));
            int st = Json.getInt(o, "status");
            if (st < 2 || st > 5) {
                throw Req.fail("当前订单不能申请售后");
            }
            if (r.db.first("afterSales", a -> Json.getLong(a, "orderId") == Json.getLong(o, "id") && Json.getInt(a, "status") <= 4) != null) {
                throw Req.fail("该订单已有处理中的售后");
            }
            String explain = r.need("refundExplain", "退款说明不能为空");
            double asked;
            try {
                asked = Double.parseDouble(r.bodyString("refundClassHour"));
            } catch (RuntimeException e) {
                throw Req.fail("退款课时必须大于0");
            }
            if (asked != Math.floor(asked)) {
                throw Req.fail("退款课时须为整数课时");
            }
            int hours = (int) asked;
            int left = Json.getInt(o, "totalClassHour") - spent(r, o) - Json.getInt(o, "refundClassHour");
            if (hours <= 0 || hours > left) {
                throw Req.fail(hours <= 0 ? "退款课时必须大于0" : "最多可退" + left + "课时");
            }
            int reason = r.bodyInt("refundReason");
            double amount = Math.round(Json.getDouble(o, "actuallyPaidAmount") / Json.getInt(o, "totalClassHour") * hours * 100) / 100.0;
            if (reason == 1 || reason == 3 || reason == 4) {
                amount = Math.round(Json.getDouble(o, "actuallyPaidAmount") / Json.getInt(o, "totalClassHour") * left * 100) / 100.0;
                hours = left;
            }
            JsonObject a = r.db.add("afterSales", Json.object("orderId", Json.getLong(o, "id"), "userId", r.uid(),
                    "receiptUserId", Json.getLong(o, "receiptUserId"), "refundClassHour", hours, "refundAmount", amount,
                    "refundReason", reason, "refundExplain", explain, "voucherKeys", Json.getArray(r.body(), "voucherKeys"), "status", 1,
                    "refundWay", Json.getInt(o, "payWay")));
            a.addProperty("afterSaleNo", "SH" + Json.getLong(a, "id"));
            o.addProperty("afterId", Json.getLong(a, "id"));
            consult(r, a, 1, 1, r.user(), "发起退款申请");
            MineApi.message(r, Json.getLong(o, "receiptUserId"), 2, 3, "订单 " + Json.getString(o, "orderNo") + " 有新的退款申请", 3, Json.getLong(a, "id"), null);
            return null;
        });
        s.get(P + "studentAfterSale/paginate", r -> {
            long uid = r.uid();
            int status = r.paramInt("status", 0);
            List<JsonObject> list = Db.newest(r.db.find("afterSales", a -> Json.getLong(a, "userId") == uid
                    && (status == 0 || Json.getInt(a, "status") == status)));
            return map(r.page(list), a -> afterSale(r, a, false));
        });
        s.get(P + "studentAfterSale/detail", r -> afterSale(r, MineApi.own(r, "afterSales", r.paramLong("id", 0)), true));
        s.post(P + "studentAfterSale/applyIntervene", r -> {
            JsonObject a = MineApi.own(r, "afterSales", r.bodyLong("id"));
            if (Json.getInt(a, "status") != 2) {
                throw Req.fail("接单方拒绝后才能申请平台介入");
            }
            a.addProperty("status", 3);
            consult(r, a, 2, 1, r.user(), "申请平台介入");
            JsonObject o = r.db.need("orders", Json.getLong(a, "orderId"));
            // The platform's decision: a refund of class hours not yet taken is granted.
            int left = Json.getInt(o, "totalClassHour") - spent(r, o) - Json.getInt(o, "refundClassHour");
            if (Json.getInt(a, "refundClassHour") <= left) {
                consult(r, a, 2, 3, null, "平台审核通过，同意退款");
                refund(r, a);
            } else {
                a.addProperty("status", 6);
                consult(r, a, 2, 3, null, "平台审核：申请退款课时超过剩余课时，退款失败");
            }
            return null;
        });
        s.post(P + "studentAfterSale/revokeApply", r -> {
            JsonObject a = MineApi.own(r, "afterSales", r.bodyLong("id"));
            if (Json.getInt(a, "status") != 1 && Json.getInt(a, "status") != 2) {
                throw Req.fail("当前售后不能撤销");
            }
            a.addProperty("status", 7);
            a.addProperty("endCreate", Json.now());
            consult(r, a, 2, 1, r.user(), "撤销退款申请");
            return null;
        });
        s.get(P + "afterSaleConsultRecord/paginateConsult", r -> {
            long uid = r.uid();
            JsonObject a = r.db.need("afterSales", r.paramLong("afterSaleId", 0));
            if (Json.getLong(a, "userId") != uid && Json.getLong(a, "receiptUserId") != uid) {
                throw Req.fail("记录不存在");
            }
            List<JsonObject> list = r.db.find("consults", c -> Json.getLong(c, "afterSaleId") == Json.getLong(a, "id"));
            return map(r.page(list), c -> {
                JsonObject o = c.deepCopy();
                o.remove("afterSaleId");
                if (Json.getInt(c, "type") == 1) {
                    Json.merge(o, Json.pick(a, "refundReason", "refundAmount", "refundExplain", "refundClassHour"));
                    List<String> urls = new ArrayList<>();
                    for (String k : Json.strings(Json.getArray(a, "voucherKeys"))) {
                        urls.add(r.srv.fileUrl(k));
                    }
                    Json.put(o, "voucherUrls", urls);
                }
                return o;
            });
        });

        // schedule
        s.get(P + "studentClassRecord/listClassCourseDate", r -> courseDates(r, "studentId"));
        s.get(P + "studentClassRecord/listBySpecificCourseDate", r -> classesOn(r, "studentId"));
        s.post(P + "studentClassRecord/signClass", r -> TeacherOrderApi.sign(r, "studentId", 1));
        s.post(P + "studentClassRecord/confirmClass", r -> TeacherOrderApi.confirm(r, "studentId", 2));

        // custom course requests
        s.get(P + "customCourse/paginate", r -> {
            long uid = r.uid();
            int status = r.paramInt("status", 0);
            List<JsonObject> list = Db.newest(r.db.find("customCourses", c -> Json.getLong(c, "userId") == uid
                    && !Json.getBoolean(c, "deleted") && (status == 0 || Json.getInt(c, "status") == status)));
            int unread = 0;
            for (JsonObject c : list) {
                unread += unreadFor(r, c, 1);
            }
            JsonObject p = map(r.page(list), c -> custom(r, c));
            p.add("extras", Json.object("notReadCommunicationNum", unread));
            return p;
        });
        s.get(P + "customCourse/detail", r -> {
            JsonObject c = MineApi.own(r, "customCourses", r.paramLong("id", 0));
            JsonObject o = custom(r, c);
            Json.merge(o, Json.pick(c, "courseExpectation", "customCourseNo", "gmtCreate", "intendClassTime",
                    "intendClassTimeSlots", "learningLevel"));
            JsonArray receipts = new JsonArray();
            for (JsonObject x : r.db.find("intentReceipts", x -> Json.getLong(x, "customCourseId") == Json.getLong(c, "id") && !Json.getBoolean(x, "deleted"))) {
                receipts.add(receiptRow(r, x));
            }
            o.add("intentReceiptRsps", receipts);
            return o;
        });
        s.post(P + "customCourse/create", r -> saveCustom(r, null));
        s.post(P + "customCourse/update", r -> {
            JsonObject c = MineApi.own(r, "customCourses", r.bodyLong("id"));
            if (Json.getInt(c, "status") != 1) {
                throw Req.fail("只有发布中的定制课程可以编辑");
            }
            return saveCustom(r, c);
        });
        s.post(P + "customCourse/delete", r -> {
            JsonObject c = MineApi.own(r, "customCourses", r.bodyLong("id"));
            if (Json.getInt(c, "status") == 2) {
                throw Req.fail("请先取消选择的教员");
            }
            c.addProperty("deleted", true);
            c.addProperty("status", 4);
            return null;
        });
        s.post(P + "customCourse/cancelCurrentTeacher", r -> {
            JsonObject c = MineApi.own(r, "customCourses", r.bodyLong("id"));
            JsonObject o = r.db.get("orders", Json.getLong(c, "orderId"));
            if (Json.getInt(c, "status") != 2 || o == null) {
                throw Req.fail("当前没有选择的教员");
            }
            close(r, o, false);
            c.addProperty("status", 1);
            c.remove("orderId");
            c.remove("intentReceiptId");
            return null;
        });
        s.get(P + "studentCourseOrder/confirm/customCourseInfo", r -> {
            JsonObject c = MineApi.own(r, "customCourses", r.paramLong("customCourseId", 0));
            JsonObject x = r.db.need("intentReceipts", r.paramLong("intentReceiptId", Json.getLong(c, "intentReceiptId")));
            return Json.object("courseName", Json.getString(c, "name"), "courseHour", Json.getInt(c, "courseTimeHour"),
                    "courseMinute", Json.getInt(c, "courseTimeMinute"), "unitPrice", Json.getDouble(x, "price"),
                    "totalClassHour", Json.getInt(c, "totalClassHour"), "teachingMethods", Json.getInt(c, "teachingMethods"),
                    "teachingUserId", Json.getLong(x, "userId"));
        });
        s.post(P + "studentCourseOrder/confirm/submitCustomCourse", r -> {
            JsonObject b = r.body();
            JsonObject c = MineApi.own(r, "customCourses", Json.getLong(b, "courseId"));
            JsonObject x = r.db.need("intentReceipts", Json.getLong(b, "intentReceiptId"));
            if (Json.getLong(x, "customCourseId") != Json.getLong(c, "id")) {
                throw Req.fail("对应参数不能为空");
            }
            if (Json.getInt(c, "status") != 1) {
                throw Req.fail("该定制课程已选择教员");
            }
            List<Long> times = new ArrayList<>();
            for (JsonElement e : Json.getArray(Json.getObject(b, "userCourseTimeCreateReq"), "items")) {
                times.addAll(Json.longs(Json.getArray(e.getAsJsonObject(), "courseTimes")));
            }
            times.sort(null);
            if (times.size() != Json.getInt(c, "totalClassHour")) {
                throw Req.fail("请选择" + Json.getInt(c, "totalClassHour") + "课时");
            }
            JsonObject pseudo = Json.object("id", 0, "name", Json.getString(c, "name"), "type", 1, "courseHour", Json.getInt(c, "courseTimeHour"),
                    "courseMinute", Json.getInt(c, "courseTimeMinute"), "unitPrice", Json.getDouble(x, "price"),
                    "teachingUserId", Json.getLong(x, "userId"), "regionId", Json.getLong(c, "regionId"), "addressId", Json.getLong(x, "addressId"));
            JsonObject o = OrderApi.newOrder(r, pseudo, Json.getInt(b, "teachingMethods"), Json.getLong(b, "addressId"), Json.getString(b, "userName"),
                    Json.getString(b, "userPhone"), times, 2);
            o.addProperty("customCourseId", Json.getLong(c, "id"));
            o.addProperty("intentReceiptId", Json.getLong(x, "id"));
            c.addProperty("status", 2);
            c.addProperty("orderId", Json.getLong(o, "id"));
            c.addProperty("intentReceiptId", Json.getLong(x, "id"));
            MineApi.message(r, Json.getLong(x, "userId"), 2, 2, "学员选择了你的接单：" + Json.getString(c, "name"), 0, Json.getLong(o, "id"), null);
            return Json.object("id", Json.getLong(o, "id"), "orderNo", Json.getString(o, "orderNo"), "courseId", Json.getLong(c, "id"),
                    "regionId", Json.getLong(c, "regionId"), "amount", Json.getDouble(o, "amount"));
        });
        s.get(P + "intentReceiptCommunication/paginate", r -> talk(r, r.paramLong("intentReceiptId", 0), 1));
        s.post(P + "intentReceiptCommunication/reply", r -> reply(r, r.bodyLong("id"), 1));
        s.post(P + "intentReceiptCommunication/readAll", r -> {
            JsonObject x = r.db.need("intentReceipts", r.bodyLong("id"));
            int side = Json.getLong(x, "userId") == r.uid() ? 2 : 1;
            party(r, x);
            for (JsonObject m : r.db.find("communications", m -> Json.getLong(m, "intentReceiptId") == Json.getLong(x, "id")
                    && Json.getInt(m, "userType") != side)) {
                m.addProperty("read", true);
            }
            return null;
        });
    }

    // ---- helpers ----

    private static JsonObject myOrder(Req r, long id) {
        JsonObject o = r.db.get("orders", id);
        if (o == null || Json.getLong(o, "userId") != r.uid() || Json.getBoolean(o, "deleted")) {
            throw Req.fail("订单不存在");
        }
        return o;
    }

    static JsonObject map(JsonObject page, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray mapped = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("array")) {
            mapped.add(f.apply(e.getAsJsonObject()));
        }
        page.add("array", mapped);
        return page;
    }

    /** Class hours confirmed on an order. */
    static int spent(Req r, JsonObject o) {
        return r.db.find("classRecords", c -> Json.getLong(c, "orderId") == Json.getLong(o, "id") && Json.getInt(c, "signStatus") == 3).size();
    }

    /** StudentCourseOrderModel of an order (the teacher's list uses the same fields). */
    static JsonObject orderRow(Req r, JsonObject o) {
        JsonObject row = Json.pick(o, "id", "orderNo", "courseHour", "courseMinute", "actuallyPaidAmount", "addressName",
                "amount", "courseClassType", "courseName", "courseType", "receiptUserId", "receiptUserName", "status",
                "teachingMethods", "teachingUserId", "teachingUserName", "teachingUserPhone", "totalClassHour", "type",
                "unitPrice", "courseId", "userId", "userName", "userPhone");
        JsonObject a = r.db.first("afterSales", x -> Json.getLong(x, "orderId") == Json.getLong(o, "id") && Json.getInt(x, "status") <= 4);
        row.addProperty("afterId", a == null ? Json.getLong(o, "afterId") : Json.getLong(a, "id"));
        int st = Json.getInt(o, "status");
        row.addProperty("ifAfterSale", a == null && st >= 2 && st <= 5
                && Json.getInt(o, "totalClassHour") - spent(r, o) - Json.getInt(o, "refundClassHour") > 0);
        row.addProperty("ifHasConsultRecord", r.db.first("orderConsults", c -> Json.getLong(c, "orderId") == Json.getLong(o, "id")) != null);
        row.addProperty("ifReceiptUserEvaluate", Json.getBoolean(o, "ifReceiptUserEvaluate"));
        row.addProperty("ifUserEvaluate", Json.getBoolean(o, "ifUserEvaluate"));
        JsonObject c = r.db.get("courses", Json.getLong(o, "courseId"));
        row.addProperty("windowDisplayUrl", c == null ? null : DiscoveryApi.cover(r, c));
        row.addProperty("userHeadImgUrl", r.srv.fileUrl(Json.getString(r.db.user(Json.getLong(o, "receiptUserId")), "headImgUrl")));
        return row;
    }

    /** Closes an order; a paid one is refunded in full to the student's wallet. */
    static void close(Req r, JsonObject o, boolean refund) {
        if (refund && Json.getLong(o, "payTime") > 0) {
            double back = Json.getDouble(o, "actuallyPaidAmount") - Json.getDouble(o, "refundAmount");
            OrderApi.money(r.db, Json.getLong(o, "userId"), back, 10, true);
            o.addProperty("refundAmount", Json.getDouble(o, "actuallyPaidAmount"));
            o.addProperty("refundStatus", 6);
        }
        o.addProperty("status", 7);
        for (JsonObject c : r.db.find("classRecords", c -> Json.getLong(c, "orderId") == Json.getLong(o, "id") && Json.getInt(c, "signStatus") != 3)) {
            r.db.remove("classRecords", c);
        }
        JsonObject custom = r.db.first("customCourses", c -> Json.getLong(c, "orderId") == Json.getLong(o, "id"));
        if (custom != null && Json.getInt(custom, "status") == 3) {
            custom.addProperty("status", 4);
        }
    }

    /** Pays out an agreed after-sale refund and cancels the refunded class hours. */
    static void refund(Req r, JsonObject a) {
        JsonObject o = r.db.need("orders", Json.getLong(a, "orderId"));
        int hours = Json.getInt(a, "refundClassHour");
        OrderApi.money(r.db, Json.getLong(o, "userId"), Json.getDouble(a, "refundAmount"), 9, true);
        a.addProperty("status", 5);
        a.addProperty("refundTime", Json.now());
        a.addProperty("endCreate", Json.now());
        o.addProperty("refundAmount", Math.round((Json.getDouble(o, "refundAmount") + Json.getDouble(a, "refundAmount")) * 100) / 100.0);
        o.addProperty("refundClassHour", Json.getInt(o, "refundClassHour") + hours);
        List<JsonObject> open = r.db.find("classRecords", c -> Json.getLong(c, "orderId") == Json.getLong(o, "id") && Json.getInt(c, "signStatus") != 3);
        open.sort(Comparator.comparingLong((JsonObject c) -> Json.getLong(c, "startCourseTime")).reversed());
        for (int i = 0; i < hours && i < open.size(); i++) {
            r.db.remove("classRecords", open.get(i));
        }
        int left = Json.getInt(o, "totalClassHour") - spent(r, o) - Json.getInt(o, "refundClassHour");
        if (spent(r, o) == 0 && left <= 0) {
            o.addProperty("status", 7);
            o.addProperty("refundStatus", 6);
        } else {
            o.addProperty("refundStatus", 3);
            if (left <= 0 && Json.getInt(o, "status") >= 2 && Json.getInt(o, "status") <= 4) {
                o.addProperty("status", 5);
            }
        }
        MineApi.message(r, Json.getLong(o, "userId"), 1, 3, "订单 " + Json.getString(o, "orderNo") + " 退款成功 ¥" + Json.getDouble(a, "refundAmount"),
                4, Json.getLong(a, "id"), null);
    }

    static void consult(Req r, JsonObject a, int type, int operatorType, JsonObject who, String content) {
        r.db.add("consults", Json.object("afterSaleId", Json.getLong(a, "id"), "type", type, "operatorType", operatorType,
                "operatorName", who == null ? "平台客服" : Json.getString(who, "nickname"),
                "headImgUrl", who == null ? null : r.srv.fileUrl(Json.getString(who, "headImgUrl")), "content", content));
    }

    static String reason(Req r, int code) {
        JsonObject reasons = Json.getObject(r.db.config, "refundReasons");
        return reasons == null ? null : Json.getString(reasons, String.valueOf(code));
    }

    /** AfterSaleModel (and with detail, AfterSaleDetailModel / TeacherAfterSaleModel) of an after-sale request. */
    static JsonObject afterSale(Req r, JsonObject a, boolean detail) {
        JsonObject o = r.db.need("orders", Json.getLong(a, "orderId"));
        JsonObject row = Json.pick(a, "id", "afterSaleNo", "gmtCreate", "refundAmount", "status", "refundClassHour",
                "refundExplain", "refundReason", "refundTime", "refundWay", "endCreate");
        Json.merge(row, Json.pick(o, "courseClassType", "courseName", "totalClassHour", "unitPrice", "courseHour", "courseType",
                "receiptUserName", "courseMinute", "userName", "userPhone", "orderNo"));
        row.addProperty("orderId", Json.getLong(o, "id"));
        row.addProperty("courseOrderId", Json.getLong(o, "id"));
        JsonObject c = r.db.get("courses", Json.getLong(o, "courseId"));
        row.addProperty("windowDisplayUrl", c == null ? null : DiscoveryApi.cover(r, c));
        JsonObject student = r.db.user(Json.getLong(o, "userId"));
        JsonObject teacher = r.db.user(Json.getLong(o, "receiptUserId"));
        row.addProperty("userHeadImgUrl", r.srv.fileUrl(Json.getString(Json.getLong(a, "userId") == r.uid() ? teacher : student, "headImgUrl")));
        if (detail) {
            row.addProperty("teacherOrInstitutionPhone", Json.getString(teacher, "phone"));
        }
        return row;
    }

    static JsonArray courseDates(Req r, String side) {
        long uid = r.uid();
        long from = r.paramLong("beginTime", 0);
        long to = r.paramLong("endTime", Long.MAX_VALUE);
        TreeSet<Long> days = new TreeSet<>();
        for (JsonObject c : r.db.find("classRecords", c -> Json.getLong(c, side) == uid && OrderApi.running(r, c)
                && Json.getLong(c, "startCourseTime") >= from && Json.getLong(c, "startCourseTime") <= to)) {
            days.add(Json.getLong(c, "courseDate"));
        }
        JsonArray out = new JsonArray();
        for (long d : days) {
            out.add(Json.object("courseDate", d));
        }
        return out;
    }

    static JsonArray classesOn(Req r, String side) {
        long uid = r.uid();
        long day = TeacherCourseApi.dayOf(r.paramLong("courseDate", 0));
        List<JsonObject> list = r.db.find("classRecords", c -> Json.getLong(c, side) == uid && Json.getLong(c, "courseDate") == day
                && OrderApi.running(r, c));
        list.sort(Comparator.comparingLong(c -> Json.getLong(c, "startCourseTime")));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            out.add(OrderApi.classRow(r, c));
        }
        return out;
    }

    private static Object saveCustom(Req r, JsonObject existing) {
        JsonObject b = r.body();
        r.need("name", "请输入课程名称");
        // An edit that leaves the category or region unpicked keeps the request's own.
        for (String key : new String[]{"categoryId", "regionId"}) {
            if (!Json.has(b, key) && existing != null) {
                b.addProperty(key, Json.getLong(existing, key));
            }
        }
        if (r.db.category(Json.getLong(b, "categoryId")) == null) {
            throw Req.fail("请选择课程类目");
        }
        if (r.db.region(Json.getLong(b, "regionId")) == null) {
            throw Req.fail("请选择上课区域");
        }
        if (Json.getInt(b, "totalClassHour") <= 0) {
            throw Req.fail("请输入总课时");
        }
        double low = Json.getDouble(b, "lowestPrice");
        double high = Json.getDouble(b, "highestPrice");
        if (low <= 0 || high < low) {
            throw Req.fail("最高价需要大于最低价");
        }
        JsonObject c = existing != null ? existing : new JsonObject();
        Json.merge(c, b, "userId", "status");
        c.addProperty("lowestPrice", low);
        c.addProperty("highestPrice", high);
        if (existing == null) {
            c.addProperty("userId", r.uid());
            c.addProperty("status", 1);
            r.db.add("customCourses", c);
            c.addProperty("customCourseNo", "DZ" + Json.getLong(c, "id"));
        }
        return null;
    }

    /** CustomCourseModel / CustomCourseDetailModel fields of a request. */
    static JsonObject custom(Req r, JsonObject c) {
        JsonObject paid = r.db.get("orders", Json.getLong(c, "orderId"));
        if (Json.getInt(c, "status") == 2 && paid != null && Json.getLong(paid, "payTime") > 0) {
            c.addProperty("status", Json.getInt(paid, "status") == 7 ? 4 : 3);
        }
        JsonObject o = Json.pick(c, "id", "status", "name", "teachingMethods", "courseTimeHour", "courseTimeMinute",
                "totalClassHour", "lowestPrice", "highestPrice");
        JsonObject cat = r.db.category(Json.getLong(c, "categoryId"));
        Json.put(o, "categoryName", cat == null ? null : Json.getString(cat, "categoryName"));
        o.addProperty("regionName", r.db.regionName(Json.getLong(c, "regionId")));
        o.addProperty("intentReceiptNum", r.db.find("intentReceipts", x -> Json.getLong(x, "customCourseId") == Json.getLong(c, "id")
                && !Json.getBoolean(x, "deleted")).size());
        o.addProperty("notReadCommunicationNum", unreadFor(r, c, 1));
        JsonObject order = r.db.get("orders", Json.getLong(c, "orderId"));
        if (order != null) {
            o.add("order", Json.pick(order, "amount", "orderNo", "actuallyPaidAmount", "status"));
        }
        JsonObject x = r.db.get("intentReceipts", Json.getLong(c, "intentReceiptId"));
        if (x != null) {
            o.add("intentReceiptRsp", receiptRow(r, x));
        }
        return o;
    }

    /** IntentReceiptRspBean of a teacher's offer, as the student sees it. */
    static JsonObject receiptRow(Req r, JsonObject x) {
        JsonObject t = r.db.user(Json.getLong(x, "userId"));
        JsonObject o = Json.pick(x, "id", "price");
        o.addProperty("userId", Json.getLong(x, "userId"));
        o.addProperty("ifSelected", Json.getLong(r.db.get("customCourses", Json.getLong(x, "customCourseId")), "intentReceiptId") == Json.getLong(x, "id"));
        o.addProperty("headImgUrl", r.srv.fileUrl(Json.getString(t, "headImgUrl")));
        o.addProperty("userName", Json.getString(t, "nickname"));
        o.addProperty("taughtClassHour", r.db.find("classRecords", c -> Json.getLong(c, "teacherId") == Json.getLong(x, "userId")
                && Json.getInt(c, "signStatus") == 3).size());
        JsonObject a = r.db.get("addresses", Json.getLong(x, "addressId"));
        Json.put(o, "address", a == null ? null : Json.getString(a, "name") + " " + Json.getString(a, "address"));
        o.addProperty("notReadCount", r.db.find("communications", m -> Json.getLong(m, "intentReceiptId") == Json.getLong(x, "id")
                && Json.getInt(m, "userType") == 2 && !Json.getBoolean(m, "read")).size());
        JsonArray talk = new JsonArray();
        for (JsonObject m : Db.newest(r.db.find("communications", m -> Json.getLong(m, "intentReceiptId") == Json.getLong(x, "id")))) {
            if (talk.size() == 0) {
                talk.add(Json.pick(m, "userType", "userId", "content", "gmtCreate"));
            }
        }
        o.add("intentReceiptCommunicationRsps", talk);
        return o;
    }

    /** Messages of the other side not yet read (side 1 = student reads the teachers', 2 = teacher). */
    static int unreadFor(Req r, JsonObject c, int side) {
        int n = 0;
        for (JsonObject x : r.db.find("intentReceipts", x -> Json.getLong(x, "customCourseId") == Json.getLong(c, "id") && !Json.getBoolean(x, "deleted"))) {
            n += r.db.find("communications", m -> Json.getLong(m, "intentReceiptId") == Json.getLong(x, "id") && Json.getInt(m, "userType") != side
                    && !Json.getBoolean(m, "read")).size();
        }
        return n;
    }

    /** The student of the request or the teacher of the offer; others are refused. */
    static JsonObject party(Req r, JsonObject x) {
        JsonObject c = r.db.need("customCourses", Json.getLong(x, "customCourseId"));
        if (Json.getLong(c, "userId") != r.uid() && Json.getLong(x, "userId") != r.uid()) {
            throw Req.fail("记录不存在");
        }
        return c;
    }

    static JsonObject talk(Req r, long receiptId, int side) {
        JsonObject x = r.db.need("intentReceipts", receiptId);
        party(r, x);
        List<JsonObject> list = r.db.find("communications", m -> Json.getLong(m, "intentReceiptId") == receiptId);
        return map(r.page(list), m -> Json.pick(m, "userType", "userId", "content", "gmtCreate"));
    }

    static Object reply(Req r, long receiptId, int side) {
        JsonObject x = r.db.need("intentReceipts", receiptId);
        JsonObject c = party(r, x);
        String content = r.need("content", "请输入回复内容");
        if (content.length() > 300) {
            throw Req.fail("回复内容不能超过300字");
        }
        if ((side == 1 ? Json.getLong(c, "userId") : Json.getLong(x, "userId")) != r.uid()) {
            throw Req.fail("记录不存在");
        }
        r.db.add("communications", Json.object("intentReceiptId", receiptId, "userType", side, "userId", r.uid(),
                "content", content, "read", false));
        if (side == 1) {
            MineApi.message(r, Json.getLong(x, "userId"), 2, 5, "学员回复：" + content, 8, Json.getLong(x, "customCourseId"), String.valueOf(receiptId));
        } else {
            MineApi.message(r, Json.getLong(c, "userId"), 1, 5, "教员回复：" + content, 5, Json.getLong(c, "id"), null);
        }
        return null;
    }
}
