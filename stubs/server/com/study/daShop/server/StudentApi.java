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
            int type = r.qi("type", 0);
            List<JsonObject> list = Db.newest(r.db.find("orders", o -> J.l(o, "userId") == uid && !J.b(o, "deleted")
                    && (type == 0 || J.i(o, "status") == type)));
            return map(r.page(list), o -> orderRow(r, o));
        });
        s.get(P + "studentCourseOrder/statusCount", r -> {
            long uid = r.uid();
            JsonArray out = new JsonArray();
            for (int st = 1; st <= 8; st++) {
                final int status = st;
                out.add(J.o("status", st, "count", r.db.find("orders", o -> J.l(o, "userId") == uid && !J.b(o, "deleted")
                        && J.i(o, "status") == status).size()));
            }
            return out;
        });
        s.get(P + "studentCourseOrder/detail", r -> {
            JsonObject o = myOrder(r, r.ql("id", 0));
            JsonObject d = orderRow(r, o);
            J.merge(d, J.pick(o, "discountAmount", "gmtCreate", "payTime", "refundAmount", "refundStatus", "userName",
                    "userPhone", "groupNum", "courseId"));
            d.addProperty("spendClassHour", spent(r, o));
            d.addProperty("ifInProgressStatus", J.i(o, "status") >= 2 && J.i(o, "status") <= 5);
            return d;
        });
        s.post(P + "studentCourseOrder/cancel", r -> {
            JsonObject o = myOrder(r, r.bl("id"));
            int st = J.i(o, "status");
            if (st != 1 && st != 2) {
                throw Req.fail("当前订单不能取消");
            }
            close(r, o, st == 2);
            return null;
        });
        s.post(P + "studentCourseOrder/concluded", r -> {
            JsonObject o = myOrder(r, r.bl("id"));
            if (J.i(o, "status") != 5) {
                throw Req.fail("课程还未全部上完");
            }
            TeacherOrderApi.settle(r, o);
            o.addProperty("status", 8);
            return null;
        });
        s.post(P + "studentCourseOrder/delete", r -> {
            JsonObject o = myOrder(r, r.bl("id"));
            if (J.i(o, "status") != 6 && J.i(o, "status") != 7) {
                throw Req.fail("只能删除已完成或已关闭的订单");
            }
            o.addProperty("deleted", true);
            return null;
        });
        s.post(P + "studentCourseOrder/agreeModify", r -> {
            JsonObject o = myOrder(r, r.bl("id"));
            JsonObject m = J.obj(o, "modify");
            if (J.i(o, "status") != 3 || m == null) {
                throw Req.fail("订单没有待确认的修改");
            }
            TeacherOrderApi.applyModify(r, o, m);
            return null;
        });
        s.get(P + "studentCourseOrder/detail/userCourseTime", r -> {
            return TeacherOrderApi.intendedOf(r, myOrder(r, r.ql("orderId", 0)));
        });

        // after-sale
        s.get(P + "studentAfterSale/listRefundReason", r -> {
            JsonObject o = myOrder(r, r.ql("orderId", 0));
            int done = spent(r, o);
            int[] codes = done == 0 ? new int[]{4, 3, 5, 6} : done == 1 ? new int[]{1, 2, 5, 6} : new int[]{2, 5, 6};
            JsonArray out = new JsonArray();
            for (int c : codes) {
                out.add(J.o("refundReason", c, "desc", reason(r, c)));
            }
            return out;
        });
        s.post(P + "studentAfterSale/applyAfterSale", r -> {
            JsonObject o = myOrder(r, r.bl("courseOrderId"));
            int st = J.i(o, "status");
            if (st < 2 || st > 5) {
                throw Req.fail("当前订单不能申请售后");
            }
            if (r.db.first("afterSales", a -> J.l(a, "orderId") == J.l(o, "id") && J.i(a, "status") <= 4) != null) {
                throw Req.fail("该订单已有处理中的售后");
            }
            String explain = r.need("refundExplain", "退款说明不能为空");
            double asked;
            try {
                asked = Double.parseDouble(r.bs("refundClassHour"));
            } catch (RuntimeException e) {
                throw Req.fail("退款课时必须大于0");
            }
            if (asked != Math.floor(asked)) {
                throw Req.fail("退款课时须为整数课时");
            }
            int hours = (int) asked;
            int left = J.i(o, "totalClassHour") - spent(r, o) - J.i(o, "refundClassHour");
            if (hours <= 0 || hours > left) {
                throw Req.fail(hours <= 0 ? "退款课时必须大于0" : "最多可退" + left + "课时");
            }
            int reason = r.bi("refundReason");
            double amount = Math.round(J.d(o, "actuallyPaidAmount") / J.i(o, "totalClassHour") * hours * 100) / 100.0;
            if (reason == 1 || reason == 3 || reason == 4) {
                amount = Math.round(J.d(o, "actuallyPaidAmount") / J.i(o, "totalClassHour") * left * 100) / 100.0;
                hours = left;
            }
            JsonObject a = r.db.add("afterSales", J.o("orderId", J.l(o, "id"), "userId", r.uid(),
                    "receiptUserId", J.l(o, "receiptUserId"), "refundClassHour", hours, "refundAmount", amount,
                    "refundReason", reason, "refundExplain", explain, "voucherKeys", J.a(r.b(), "voucherKeys"), "status", 1,
                    "refundWay", J.i(o, "payWay")));
            a.addProperty("afterSaleNo", "SH" + J.l(a, "id"));
            o.addProperty("afterId", J.l(a, "id"));
            consult(r, a, 1, 1, r.user(), "发起退款申请");
            MineApi.message(r, J.l(o, "receiptUserId"), 2, 3, "订单 " + J.s(o, "orderNo") + " 有新的退款申请", 3, J.l(a, "id"), null);
            return null;
        });
        s.get(P + "studentAfterSale/paginate", r -> {
            long uid = r.uid();
            int status = r.qi("status", 0);
            List<JsonObject> list = Db.newest(r.db.find("afterSales", a -> J.l(a, "userId") == uid
                    && (status == 0 || J.i(a, "status") == status)));
            return map(r.page(list), a -> afterSale(r, a, false));
        });
        s.get(P + "studentAfterSale/detail", r -> afterSale(r, MineApi.own(r, "afterSales", r.ql("id", 0)), true));
        s.post(P + "studentAfterSale/applyIntervene", r -> {
            JsonObject a = MineApi.own(r, "afterSales", r.bl("id"));
            if (J.i(a, "status") != 2) {
                throw Req.fail("接单方拒绝后才能申请平台介入");
            }
            a.addProperty("status", 3);
            consult(r, a, 2, 1, r.user(), "申请平台介入");
            JsonObject o = r.db.need("orders", J.l(a, "orderId"));
            // The platform's decision: a refund of class hours not yet taken is granted.
            int left = J.i(o, "totalClassHour") - spent(r, o) - J.i(o, "refundClassHour");
            if (J.i(a, "refundClassHour") <= left) {
                consult(r, a, 2, 3, null, "平台审核通过，同意退款");
                refund(r, a);
            } else {
                a.addProperty("status", 6);
                consult(r, a, 2, 3, null, "平台审核：申请退款课时超过剩余课时，退款失败");
            }
            return null;
        });
        s.post(P + "studentAfterSale/revokeApply", r -> {
            JsonObject a = MineApi.own(r, "afterSales", r.bl("id"));
            if (J.i(a, "status") != 1 && J.i(a, "status") != 2) {
                throw Req.fail("当前售后不能撤销");
            }
            a.addProperty("status", 7);
            a.addProperty("endCreate", J.now());
            consult(r, a, 2, 1, r.user(), "撤销退款申请");
            return null;
        });
        s.get(P + "afterSaleConsultRecord/paginateConsult", r -> {
            long uid = r.uid();
            JsonObject a = r.db.need("afterSales", r.ql("afterSaleId", 0));
            if (J.l(a, "userId") != uid && J.l(a, "receiptUserId") != uid) {
                throw Req.fail("记录不存在");
            }
            List<JsonObject> list = r.db.find("consults", c -> J.l(c, "afterSaleId") == J.l(a, "id"));
            return map(r.page(list), c -> {
                JsonObject o = c.deepCopy();
                o.remove("afterSaleId");
                if (J.i(c, "type") == 1) {
                    J.merge(o, J.pick(a, "refundReason", "refundAmount", "refundExplain", "refundClassHour"));
                    List<String> urls = new ArrayList<>();
                    for (String k : J.strings(J.a(a, "voucherKeys"))) {
                        urls.add(r.srv.fileUrl(k));
                    }
                    J.put(o, "voucherUrls", urls);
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
            int status = r.qi("status", 0);
            List<JsonObject> list = Db.newest(r.db.find("customCourses", c -> J.l(c, "userId") == uid
                    && !J.b(c, "deleted") && (status == 0 || J.i(c, "status") == status)));
            int unread = 0;
            for (JsonObject c : list) {
                unread += unreadFor(r, c, 1);
            }
            JsonObject p = map(r.page(list), c -> custom(r, c));
            p.add("extras", J.o("notReadCommunicationNum", unread));
            return p;
        });
        s.get(P + "customCourse/detail", r -> {
            JsonObject c = MineApi.own(r, "customCourses", r.ql("id", 0));
            JsonObject o = custom(r, c);
            J.merge(o, J.pick(c, "courseExpectation", "customCourseNo", "gmtCreate", "intendClassTime",
                    "intendClassTimeSlots", "learningLevel"));
            JsonArray receipts = new JsonArray();
            for (JsonObject x : r.db.find("intentReceipts", x -> J.l(x, "customCourseId") == J.l(c, "id") && !J.b(x, "deleted"))) {
                receipts.add(receiptRow(r, x));
            }
            o.add("intentReceiptRsps", receipts);
            return o;
        });
        s.post(P + "customCourse/create", r -> saveCustom(r, null));
        s.post(P + "customCourse/update", r -> {
            JsonObject c = MineApi.own(r, "customCourses", r.bl("id"));
            if (J.i(c, "status") != 1) {
                throw Req.fail("只有发布中的定制课程可以编辑");
            }
            return saveCustom(r, c);
        });
        s.post(P + "customCourse/delete", r -> {
            JsonObject c = MineApi.own(r, "customCourses", r.bl("id"));
            if (J.i(c, "status") == 2) {
                throw Req.fail("请先取消选择的教员");
            }
            c.addProperty("deleted", true);
            c.addProperty("status", 4);
            return null;
        });
        s.post(P + "customCourse/cancelCurrentTeacher", r -> {
            JsonObject c = MineApi.own(r, "customCourses", r.bl("id"));
            JsonObject o = r.db.get("orders", J.l(c, "orderId"));
            if (J.i(c, "status") != 2 || o == null) {
                throw Req.fail("当前没有选择的教员");
            }
            close(r, o, false);
            c.addProperty("status", 1);
            c.remove("orderId");
            c.remove("intentReceiptId");
            return null;
        });
        s.get(P + "studentCourseOrder/confirm/customCourseInfo", r -> {
            JsonObject c = MineApi.own(r, "customCourses", r.ql("customCourseId", 0));
            JsonObject x = r.db.need("intentReceipts", r.ql("intentReceiptId", J.l(c, "intentReceiptId")));
            return J.o("courseName", J.s(c, "name"), "courseHour", J.i(c, "courseTimeHour"),
                    "courseMinute", J.i(c, "courseTimeMinute"), "unitPrice", J.d(x, "price"),
                    "totalClassHour", J.i(c, "totalClassHour"), "teachingMethods", J.i(c, "teachingMethods"),
                    "teachingUserId", J.l(x, "userId"));
        });
        s.post(P + "studentCourseOrder/confirm/submitCustomCourse", r -> {
            JsonObject b = r.b();
            JsonObject c = MineApi.own(r, "customCourses", J.l(b, "courseId"));
            JsonObject x = r.db.need("intentReceipts", J.l(b, "intentReceiptId"));
            if (J.l(x, "customCourseId") != J.l(c, "id")) {
                throw Req.fail("对应参数不能为空");
            }
            if (J.i(c, "status") != 1) {
                throw Req.fail("该定制课程已选择教员");
            }
            List<Long> times = new ArrayList<>();
            for (JsonElement e : J.a(J.obj(b, "userCourseTimeCreateReq"), "items")) {
                times.addAll(J.longs(J.a(e.getAsJsonObject(), "courseTimes")));
            }
            times.sort(null);
            if (times.size() != J.i(c, "totalClassHour")) {
                throw Req.fail("请选择" + J.i(c, "totalClassHour") + "课时");
            }
            JsonObject pseudo = J.o("id", 0, "name", J.s(c, "name"), "type", 1, "courseHour", J.i(c, "courseTimeHour"),
                    "courseMinute", J.i(c, "courseTimeMinute"), "unitPrice", J.d(x, "price"),
                    "teachingUserId", J.l(x, "userId"), "regionId", J.l(c, "regionId"), "addressId", J.l(x, "addressId"));
            JsonObject o = OrderApi.newOrder(r, pseudo, J.i(b, "teachingMethods"), J.l(b, "addressId"), J.s(b, "userName"),
                    J.s(b, "userPhone"), times, 2);
            o.addProperty("customCourseId", J.l(c, "id"));
            o.addProperty("intentReceiptId", J.l(x, "id"));
            c.addProperty("status", 2);
            c.addProperty("orderId", J.l(o, "id"));
            c.addProperty("intentReceiptId", J.l(x, "id"));
            MineApi.message(r, J.l(x, "userId"), 2, 2, "学员选择了你的接单：" + J.s(c, "name"), 0, J.l(o, "id"), null);
            return J.o("id", J.l(o, "id"), "orderNo", J.s(o, "orderNo"), "courseId", J.l(c, "id"),
                    "regionId", J.l(c, "regionId"), "amount", J.d(o, "amount"));
        });
        s.get(P + "intentReceiptCommunication/paginate", r -> talk(r, r.ql("intentReceiptId", 0), 1));
        s.post(P + "intentReceiptCommunication/reply", r -> reply(r, r.bl("id"), 1));
        s.post(P + "intentReceiptCommunication/readAll", r -> {
            JsonObject x = r.db.need("intentReceipts", r.bl("id"));
            int side = J.l(x, "userId") == r.uid() ? 2 : 1;
            party(r, x);
            for (JsonObject m : r.db.find("communications", m -> J.l(m, "intentReceiptId") == J.l(x, "id")
                    && J.i(m, "userType") != side)) {
                m.addProperty("read", true);
            }
            return null;
        });
    }

    // ---- helpers ----

    private static JsonObject myOrder(Req r, long id) {
        JsonObject o = r.db.get("orders", id);
        if (o == null || J.l(o, "userId") != r.uid() || J.b(o, "deleted")) {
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
        return r.db.find("classRecords", c -> J.l(c, "orderId") == J.l(o, "id") && J.i(c, "signStatus") == 3).size();
    }

    /** StudentCourseOrderModel of an order (the teacher's list uses the same fields). */
    static JsonObject orderRow(Req r, JsonObject o) {
        JsonObject row = J.pick(o, "id", "orderNo", "courseHour", "courseMinute", "actuallyPaidAmount", "addressName",
                "amount", "courseClassType", "courseName", "courseType", "receiptUserId", "receiptUserName", "status",
                "teachingMethods", "teachingUserId", "teachingUserName", "teachingUserPhone", "totalClassHour", "type",
                "unitPrice", "courseId", "userId", "userName", "userPhone");
        JsonObject a = r.db.first("afterSales", x -> J.l(x, "orderId") == J.l(o, "id") && J.i(x, "status") <= 4);
        row.addProperty("afterId", a == null ? J.l(o, "afterId") : J.l(a, "id"));
        int st = J.i(o, "status");
        row.addProperty("ifAfterSale", a == null && st >= 2 && st <= 5
                && J.i(o, "totalClassHour") - spent(r, o) - J.i(o, "refundClassHour") > 0);
        row.addProperty("ifHasConsultRecord", r.db.first("orderConsults", c -> J.l(c, "orderId") == J.l(o, "id")) != null);
        row.addProperty("ifReceiptUserEvaluate", J.b(o, "ifReceiptUserEvaluate"));
        row.addProperty("ifUserEvaluate", J.b(o, "ifUserEvaluate"));
        JsonObject c = r.db.get("courses", J.l(o, "courseId"));
        row.addProperty("windowDisplayUrl", c == null ? null : DiscoveryApi.cover(r, c));
        row.addProperty("userHeadImgUrl", r.srv.fileUrl(J.s(r.db.user(J.l(o, "receiptUserId")), "headImgUrl")));
        return row;
    }

    /** Closes an order; a paid one is refunded in full to the student's wallet. */
    static void close(Req r, JsonObject o, boolean refund) {
        if (refund && J.l(o, "payTime") > 0) {
            double back = J.d(o, "actuallyPaidAmount") - J.d(o, "refundAmount");
            OrderApi.money(r.db, J.l(o, "userId"), back, 10, true);
            o.addProperty("refundAmount", J.d(o, "actuallyPaidAmount"));
            o.addProperty("refundStatus", 6);
        }
        o.addProperty("status", 7);
        for (JsonObject c : r.db.find("classRecords", c -> J.l(c, "orderId") == J.l(o, "id") && J.i(c, "signStatus") != 3)) {
            r.db.remove("classRecords", c);
        }
        JsonObject custom = r.db.first("customCourses", c -> J.l(c, "orderId") == J.l(o, "id"));
        if (custom != null && J.i(custom, "status") == 3) {
            custom.addProperty("status", 4);
        }
    }

    /** Pays out an agreed after-sale refund and cancels the refunded class hours. */
    static void refund(Req r, JsonObject a) {
        JsonObject o = r.db.need("orders", J.l(a, "orderId"));
        int hours = J.i(a, "refundClassHour");
        OrderApi.money(r.db, J.l(o, "userId"), J.d(a, "refundAmount"), 9, true);
        a.addProperty("status", 5);
        a.addProperty("refundTime", J.now());
        a.addProperty("endCreate", J.now());
        o.addProperty("refundAmount", Math.round((J.d(o, "refundAmount") + J.d(a, "refundAmount")) * 100) / 100.0);
        o.addProperty("refundClassHour", J.i(o, "refundClassHour") + hours);
        List<JsonObject> open = r.db.find("classRecords", c -> J.l(c, "orderId") == J.l(o, "id") && J.i(c, "signStatus") != 3);
        open.sort(Comparator.comparingLong((JsonObject c) -> J.l(c, "startCourseTime")).reversed());
        for (int i = 0; i < hours && i < open.size(); i++) {
            r.db.remove("classRecords", open.get(i));
        }
        int left = J.i(o, "totalClassHour") - spent(r, o) - J.i(o, "refundClassHour");
        if (spent(r, o) == 0 && left <= 0) {
            o.addProperty("status", 7);
            o.addProperty("refundStatus", 6);
        } else {
            o.addProperty("refundStatus", 3);
            if (left <= 0 && J.i(o, "status") >= 2 && J.i(o, "status") <= 4) {
                o.addProperty("status", 5);
            }
        }
        MineApi.message(r, J.l(o, "userId"), 1, 3, "订单 " + J.s(o, "orderNo") + " 退款成功 ¥" + J.d(a, "refundAmount"),
                4, J.l(a, "id"), null);
    }

    static void consult(Req r, JsonObject a, int type, int operatorType, JsonObject who, String content) {
        r.db.add("consults", J.o("afterSaleId", J.l(a, "id"), "type", type, "operatorType", operatorType,
                "operatorName", who == null ? "平台客服" : J.s(who, "nickname"),
                "headImgUrl", who == null ? null : r.srv.fileUrl(J.s(who, "headImgUrl")), "content", content));
    }

    static String reason(Req r, int code) {
        JsonObject reasons = J.obj(r.db.config, "refundReasons");
        return reasons == null ? null : J.s(reasons, String.valueOf(code));
    }

    /** AfterSaleModel (and with detail, AfterSaleDetailModel / TeacherAfterSaleModel) of an after-sale request. */
    static JsonObject afterSale(Req r, JsonObject a, boolean detail) {
        JsonObject o = r.db.need("orders", J.l(a, "orderId"));
        JsonObject row = J.pick(a, "id", "afterSaleNo", "gmtCreate", "refundAmount", "status", "refundClassHour",
                "refundExplain", "refundReason", "refundTime", "refundWay", "endCreate");
        J.merge(row, J.pick(o, "courseClassType", "courseName", "totalClassHour", "unitPrice", "courseHour", "courseType",
                "receiptUserName", "courseMinute", "userName", "userPhone", "orderNo"));
        row.addProperty("orderId", J.l(o, "id"));
        row.addProperty("courseOrderId", J.l(o, "id"));
        JsonObject c = r.db.get("courses", J.l(o, "courseId"));
        row.addProperty("windowDisplayUrl", c == null ? null : DiscoveryApi.cover(r, c));
        JsonObject student = r.db.user(J.l(o, "userId"));
        JsonObject teacher = r.db.user(J.l(o, "receiptUserId"));
        row.addProperty("userHeadImgUrl", r.srv.fileUrl(J.s(J.l(a, "userId") == r.uid() ? teacher : student, "headImgUrl")));
        if (detail) {
            row.addProperty("teacherOrInstitutionPhone", J.s(teacher, "phone"));
        }
        return row;
    }

    static JsonArray courseDates(Req r, String side) {
        long uid = r.uid();
        long from = r.ql("beginTime", 0);
        long to = r.ql("endTime", Long.MAX_VALUE);
        TreeSet<Long> days = new TreeSet<>();
        for (JsonObject c : r.db.find("classRecords", c -> J.l(c, side) == uid && OrderApi.running(r, c)
                && J.l(c, "startCourseTime") >= from && J.l(c, "startCourseTime") <= to)) {
            days.add(J.l(c, "courseDate"));
        }
        JsonArray out = new JsonArray();
        for (long d : days) {
            out.add(J.o("courseDate", d));
        }
        return out;
    }

    static JsonArray classesOn(Req r, String side) {
        long uid = r.uid();
        long day = TeacherCourseApi.dayOf(r.ql("courseDate", 0));
        List<JsonObject> list = r.db.find("classRecords", c -> J.l(c, side) == uid && J.l(c, "courseDate") == day
                && OrderApi.running(r, c));
        list.sort(Comparator.comparingLong(c -> J.l(c, "startCourseTime")));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            out.add(OrderApi.classRow(r, c));
        }
        return out;
    }

    private static Object saveCustom(Req r, JsonObject existing) {
        JsonObject b = r.b();
        r.need("name", "请输入课程名称");
        // An edit that leaves the category or region unpicked keeps the request's own.
        for (String key : new String[]{"categoryId", "regionId"}) {
            if (!J.has(b, key) && existing != null) {
                b.addProperty(key, J.l(existing, key));
            }
        }
        if (r.db.category(J.l(b, "categoryId")) == null) {
            throw Req.fail("请选择课程类目");
        }
        if (r.db.region(J.l(b, "regionId")) == null) {
            throw Req.fail("请选择上课区域");
        }
        if (J.i(b, "totalClassHour") <= 0) {
            throw Req.fail("请输入总课时");
        }
        double low = J.d(b, "lowestPrice");
        double high = J.d(b, "highestPrice");
        if (low <= 0 || high < low) {
            throw Req.fail("最高价需要大于最低价");
        }
        JsonObject c = existing != null ? existing : new JsonObject();
        J.merge(c, b, "userId", "status");
        c.addProperty("lowestPrice", low);
        c.addProperty("highestPrice", high);
        if (existing == null) {
            c.addProperty("userId", r.uid());
            c.addProperty("status", 1);
            r.db.add("customCourses", c);
            c.addProperty("customCourseNo", "DZ" + J.l(c, "id"));
        }
        return null;
    }

    /** CustomCourseModel / CustomCourseDetailModel fields of a request. */
    static JsonObject custom(Req r, JsonObject c) {
        JsonObject paid = r.db.get("orders", J.l(c, "orderId"));
        if (J.i(c, "status") == 2 && paid != null && J.l(paid, "payTime") > 0) {
            c.addProperty("status", J.i(paid, "status") == 7 ? 4 : 3);
        }
        JsonObject o = J.pick(c, "id", "status", "name", "teachingMethods", "courseTimeHour", "courseTimeMinute",
                "totalClassHour", "lowestPrice", "highestPrice");
        JsonObject cat = r.db.category(J.l(c, "categoryId"));
        J.put(o, "categoryName", cat == null ? null : J.s(cat, "categoryName"));
        o.addProperty("regionName", r.db.regionName(J.l(c, "regionId")));
        o.addProperty("intentReceiptNum", r.db.find("intentReceipts", x -> J.l(x, "customCourseId") == J.l(c, "id")
                && !J.b(x, "deleted")).size());
        o.addProperty("notReadCommunicationNum", unreadFor(r, c, 1));
        JsonObject order = r.db.get("orders", J.l(c, "orderId"));
        if (order != null) {
            o.add("order", J.pick(order, "amount", "orderNo", "actuallyPaidAmount", "status"));
        }
        JsonObject x = r.db.get("intentReceipts", J.l(c, "intentReceiptId"));
        if (x != null) {
            o.add("intentReceiptRsp", receiptRow(r, x));
        }
        return o;
    }

    /** IntentReceiptRspBean of a teacher's offer, as the student sees it. */
    static JsonObject receiptRow(Req r, JsonObject x) {
        JsonObject t = r.db.user(J.l(x, "userId"));
        JsonObject o = J.pick(x, "id", "price");
        o.addProperty("userId", J.l(x, "userId"));
        o.addProperty("ifSelected", J.l(r.db.get("customCourses", J.l(x, "customCourseId")), "intentReceiptId") == J.l(x, "id"));
        o.addProperty("headImgUrl", r.srv.fileUrl(J.s(t, "headImgUrl")));
        o.addProperty("userName", J.s(t, "nickname"));
        o.addProperty("taughtClassHour", r.db.find("classRecords", c -> J.l(c, "teacherId") == J.l(x, "userId")
                && J.i(c, "signStatus") == 3).size());
        JsonObject a = r.db.get("addresses", J.l(x, "addressId"));
        J.put(o, "address", a == null ? null : J.s(a, "name") + " " + J.s(a, "address"));
        o.addProperty("notReadCount", r.db.find("communications", m -> J.l(m, "intentReceiptId") == J.l(x, "id")
                && J.i(m, "userType") == 2 && !J.b(m, "read")).size());
        JsonArray talk = new JsonArray();
        for (JsonObject m : Db.newest(r.db.find("communications", m -> J.l(m, "intentReceiptId") == J.l(x, "id")))) {
            if (talk.size() == 0) {
                talk.add(J.pick(m, "userType", "userId", "content", "gmtCreate"));
            }
        }
        o.add("intentReceiptCommunicationRsps", talk);
        return o;
    }

    /** Messages of the other side not yet read (side 1 = student reads the teachers', 2 = teacher). */
    static int unreadFor(Req r, JsonObject c, int side) {
        int n = 0;
        for (JsonObject x : r.db.find("intentReceipts", x -> J.l(x, "customCourseId") == J.l(c, "id") && !J.b(x, "deleted"))) {
            n += r.db.find("communications", m -> J.l(m, "intentReceiptId") == J.l(x, "id") && J.i(m, "userType") != side
                    && !J.b(m, "read")).size();
        }
        return n;
    }

    /** The student of the request or the teacher of the offer; others are refused. */
    static JsonObject party(Req r, JsonObject x) {
        JsonObject c = r.db.need("customCourses", J.l(x, "customCourseId"));
        if (J.l(c, "userId") != r.uid() && J.l(x, "userId") != r.uid()) {
            throw Req.fail("记录不存在");
        }
        return c;
    }

    static JsonObject talk(Req r, long receiptId, int side) {
        JsonObject x = r.db.need("intentReceipts", receiptId);
        party(r, x);
        List<JsonObject> list = r.db.find("communications", m -> J.l(m, "intentReceiptId") == receiptId);
        return map(r.page(list), m -> J.pick(m, "userType", "userId", "content", "gmtCreate"));
    }

    static Object reply(Req r, long receiptId, int side) {
        JsonObject x = r.db.need("intentReceipts", receiptId);
        JsonObject c = party(r, x);
        String content = r.need("content", "请输入回复内容");
        if (content.length() > 300) {
            throw Req.fail("回复内容不能超过300字");
        }
        if ((side == 1 ? J.l(c, "userId") : J.l(x, "userId")) != r.uid()) {
            throw Req.fail("记录不存在");
        }
        r.db.add("communications", J.o("intentReceiptId", receiptId, "userType", side, "userId", r.uid(),
                "content", content, "read", false));
        if (side == 1) {
            MineApi.message(r, J.l(x, "userId"), 2, 5, "学员回复：" + content, 8, J.l(x, "customCourseId"), String.valueOf(receiptId));
        } else {
            MineApi.message(r, J.l(c, "userId"), 1, 5, "教员回复：" + content, 5, J.l(c, "id"), null);
        }
        return null;
    }
}
