package com.study.daShop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Ordering and paying: confirm and submit a course order, pay (wallet with pay password; Alipay and WeChat stay
 * unpaid), pay results, group buying, the wallet, bank card and withdrawals. Also the class-record helpers. */
final class OrderApi {
    private static final String P = "client-api/";
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private OrderApi() {
    }

    static void register(StubServer s) {
        s.get(P + "studentCourseOrder/confirm/courseInfo", r -> {
            r.user();
            JsonObject c = r.db.need("courses", r.ql("courseId", 0));
            if (J.i(c, "status") != DiscoveryApi.ON_SHELF) {
                throw Req.fail("课程已下架");
            }
            JsonObject o = J.pick(c, "courseHour", "courseMinute", "unitPrice", "totalClassHour", "teachingMethods",
                    "teachingUserId");
            o.addProperty("courseId", J.l(c, "id"));
            o.addProperty("courseName", J.s(c, "name"));
            o.addProperty("courseClassType", J.i(c, "type"));
            o.addProperty("windowDisplayUrl", DiscoveryApi.cover(r, c));
            JsonObject address;
            if (J.i(c, "teachingMethods") == 2) {
                // a teacher visits: the student's default address, or none for the screen to ask for
                JsonObject own = r.db.first("addresses", a -> J.l(a, "userId") == r.uid() && J.b(a, "ifDefault"));
                address = own == null ? null : J.o("id", J.l(own, "id"), "province", "", "city", "", "region", "",
                        "name", J.s(own, "name"), "address", J.s(own, "address"));
            } else {
                address = TeacherCourseApi.address(r, c);
                address.addProperty("id", J.l(c, "addressId"));
            }
            J.put(o, "address", address);
            JsonArray shifts = new JsonArray();
            for (JsonObject sh : TeacherCourseApi.shifts(c)) {
                shifts.add(J.pick(sh, "id", "shifts", "startDate"));
            }
            o.add("courseShiftsForOrderConfirmInfoRsps", shifts);
            return o;
        });
        s.get(P + "studentCourseOrder/confirm/courseShifts", r -> {
            JsonObject c = r.db.need("courses", r.ql("courseId", 0));
            int n = r.qi("shifts", 1);
            JsonObject shift = null;
            for (JsonObject sh : TeacherCourseApi.shifts(c)) {
                if (J.i(sh, "shifts") == n) {
                    shift = sh;
                }
            }
            if (shift == null) {
                throw Req.fail("班次不存在");
            }
            return intended(shiftTimes(shift), J.i(c, "courseHour") * 60 + J.i(c, "courseMinute"));
        });
        s.get(P + "studentCourseOrder/confirm/userCourseTime", r -> {
            JsonObject c = r.db.need("courses", r.ql("courseId", 0));
            long teacher = J.l(c, "teachingUserId");
            List<Long> free = new ArrayList<>();
            for (JsonObject f : r.db.find("freeTimes", f -> J.l(f, "userId") == teacher)) {
                for (long t : J.longs(J.a(f, "courseTimes"))) {
                    if (t > J.now() && r.db.first("classRecords", x -> J.l(x, "teacherId") == teacher
                            && J.l(x, "startCourseTime") == t && active(r, x)) == null) {
                        free.add(t);
                    }
                }
            }
            free.sort(null);
            return intended(free.subList(0, Math.min(free.size(), J.i(c, "totalClassHour"))),
                    J.i(c, "courseHour") * 60 + J.i(c, "courseMinute"));
        });
        s.post(P + "studentCourseOrder/confirm/submitCourse", r -> {
            JsonObject b = r.b();
            JsonObject u = r.user();
            if (!J.b(u, "ifStudent")) {
                throw Req.fail("你还不是认证学员,请先认证");
            }
            JsonObject c = r.db.need("courses", J.l(b, "courseId"));
            if (J.i(c, "status") != DiscoveryApi.ON_SHELF) {
                throw Req.fail("课程已下架");
            }
            if (J.l(c, "teachingUserId") == r.uid()) {
                throw Req.fail("不能购买自己的课程");
            }
            List<Long> times = new ArrayList<>();
            if (J.i(c, "type") == 2) {
                JsonObject shift = null;
                for (JsonObject sh : TeacherCourseApi.shifts(c)) {
                    if (J.l(sh, "id") == J.l(b, "courseShiftsId")) {
                        shift = sh;
                    }
                }
                if (shift == null) {
                    throw Req.fail("请选择上课班次");
                }
                times = shiftTimes(shift);
            } else {
                for (JsonElement e : J.a(J.obj(b, "userCourseTimeCreateReq"), "items")) {
                    times.addAll(J.longs(J.a(e.getAsJsonObject(), "courseTimes")));
                }
                times.sort(null);
                if (times.size() != J.i(c, "totalClassHour")) {
                    throw Req.fail("请选择" + J.i(c, "totalClassHour") + "课时，你目前已经选择" + times.size() + "课时");
                }
            }
            JsonObject activity = null;
            if (J.l(b, "activityId") > 0) {
                activity = r.db.need("activities", J.l(b, "activityId"));
                if (J.l(activity, "courseId") != J.l(c, "id") || TeacherCourseApi.actStatus(activity) != 2) {
                    throw Req.fail("活动不可参与");
                }
            } else {
                // the app sends no activity: an order of a course with a group buy in progress joins it
                activity = r.db.first("activities", a -> J.l(a, "courseId") == J.l(c, "id") && !J.b(a, "deleted")
                        && TeacherCourseApi.actStatus(a) == 2);
            }
            JsonObject o = newOrder(r, c, J.i(b, "teachingMethods"), J.l(b, "addressId"), J.s(b, "userName"),
                    J.s(b, "userPhone"), times, 1);
            if (activity != null) {
                o.addProperty("type", 2);
                o.addProperty("activityId", J.l(activity, "id"));
            }
            return J.o("id", J.l(o, "id"), "orderNo", J.s(o, "orderNo"), "courseId", J.l(c, "id"),
                    "regionId", J.l(c, "regionId"), "amount", J.d(o, "amount"));
        });
        s.post(P + "studentCourseOrder/confirm/pay", r -> {
            JsonObject o = r.db.first("orders", x -> J.s(x, "orderNo").equals(r.bs("orderNo")));
            if (o == null || J.l(o, "userId") != r.uid()) {
                throw Req.fail("订单不存在");
            }
            if (J.i(o, "status") != 1) {
                throw Req.fail("订单不是待支付状态");
            }
            return pay(r, J.s(o, "orderNo"), J.d(o, "actuallyPaidAmount"), "购买课程", () -> paid(r.srv, o, 3));
        });
        s.get(P + "studentCourseOrder/payResult", r -> {
            JsonObject o = r.db.first("orders", x -> J.s(x, "orderNo").equals(r.q("orderNo")));
            if (o == null || J.l(o, "userId") != r.uid()) {
                throw Req.fail("订单不存在");
            }
            if (J.i(o, "status") == 1 || J.l(o, "payTime") == 0) {
                throw Req.fail("订单未支付");
            }
            return J.pick(o, "orderNo", "type", "amount", "actuallyPaidAmount");
        });
        s.get(P + "studentCourseOrder/detail/activityInfo", r -> {
            JsonObject o = r.db.need("orders", r.ql("orderId", 0));
            JsonObject a = r.db.get("activities", J.l(o, "activityId"));
            if (a == null) {
                throw Req.fail("该订单不是团购订单");
            }
            JsonObject out = J.pick(a, "activityNo", "endTime", "fullGroupNum", "returnRate");
            out.addProperty("groupNum", groupNum(r.db, J.l(a, "id")));
            out.addProperty("status", J.b(a, "deleted") ? 4 : TeacherCourseApi.actStatus(a));
            return out;
        });

        // wallet, bank card, withdrawals
        s.get(P + "wallet/get", r -> J.o("balance", J.d(r.user(), "balance"),
                "withdrawableBalance", J.d(r.user(), "withdrawableBalance")));
        s.get(P + "wallet/transaction", r -> {
            long uid = r.uid();
            return r.page(Db.newest(r.db.find("walletTx", t -> J.l(t, "userId") == uid)));
        });
        s.get(P + "withdraw/getBankCode", r -> r.db.config.get("banks"));
        s.get(P + "withdraw/getBankCard", r -> {
            JsonObject card = J.obj(r.user(), "bankCard");
            return card == null ? null : card;
        });
        s.get(P + "withdraw/captcha", r -> {
            r.srv.sendCode("bankCard", J.s(r.user(), "phone"));
            return null;
        });
        s.post(P + "withdraw/updateBankCard", r -> {
            JsonObject u = r.user();
            String name = r.need("accountName", "请输入开户名");
            String no = r.need("bankCardNo", "请输入银行卡号");
            if (!no.matches("\\d{12,19}")) {
                throw Req.fail("银行卡号不正确");
            }
            String code = r.need("bankCode", "请选择开户银行");
            String bankName = null;
            for (JsonElement e : J.a(r.db.config, "banks")) {
                if (code.equals(J.s(e.getAsJsonObject(), "bankCode"))) {
                    bankName = J.s(e.getAsJsonObject(), "bankName");
                }
            }
            if (bankName == null) {
                throw Req.fail("请选择开户银行");
            }
            r.srv.checkCode("bankCard", J.s(u, "phone"), r.bs("captcha"));
            u.add("bankCard", J.o("accountName", name, "bankCardNo", no, "bankCode", code, "bankName", bankName));
            return null;
        });
        s.post(P + "withdraw/addWithdrawRecord", r -> {
            JsonObject u = r.user();
            double amount = J.d(r.b(), "amount");
            if (J.obj(u, "bankCard") == null) {
                throw Req.fail("请先设置提现账户");
            }
            if (amount <= 0) {
                throw Req.fail("提现金额必须大于0");
            }
            if (amount > J.d(u, "withdrawableBalance") + 1e-9) {
                throw Req.fail("可提现余额不足");
            }
            money(r.db, r.uid(), -amount, 3, true);
            JsonObject w = r.db.add("withdraws", J.o("userId", r.uid(), "amount", amount, "status", 2, "createdAt", J.now(),
                    "bankCard", J.obj(u, "bankCard")));
            w.addProperty("tradeNo", "TX" + J.l(w, "id"));
            return null;
        });
        s.get(P + "withdraw/pagerRecord", r -> {
            long uid = r.uid();
            List<JsonObject> list = Db.newest(r.db.find("withdraws", w -> J.l(w, "userId") == uid));
            JsonObject p = r.page(list);
            JsonArray rows = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("array")) {
                rows.add(J.pick(e.getAsJsonObject(), "tradeNo", "createdAt", "amount", "status"));
            }
            p.add("array", rows);
            return p;
        });
    }

    // ---- orders ----

    /** Creates an unpaid order (courseType 1 course, 2 custom course) for the given class start times. */
    static JsonObject newOrder(Req r, JsonObject c, int teachingMethods, long addressId, String userName, String userPhone,
                               List<Long> times, int courseType) {
        if (userName == null || userName.trim().isEmpty()) {
            throw Req.fail("请输入学员名称");
        }
        if (userPhone == null || !userPhone.matches("1\\d{10}")) {
            throw Req.fail("请输入正确的联系方式");
        }
        if (teachingMethods != 1 && teachingMethods != 2) {
            throw Req.fail("请选择授课方式");
        }
        String addressName;
        if (teachingMethods == 2) {
            addressName = J.s(MineApi.own(r, "addresses", addressId), "name") + " " + J.s(r.db.get("addresses", addressId), "address");
        } else {
            JsonObject a = TeacherCourseApi.address(r, c);
            addressName = J.s(a, "name") == null ? r.db.regionName(J.l(c, "regionId")) : J.s(a, "name") + " " + J.s(a, "address");
            addressId = J.l(c, "addressId");
        }
        for (long t : times) {
            if (t < J.now()) {
                throw Req.fail("当前选择的时间是已过去的时间");
            }
        }
        JsonObject teacher = r.db.user(J.l(c, "teachingUserId"));
        double amount = Math.round(J.d(c, "unitPrice") * times.size() * 100) / 100.0;
        JsonObject o = J.o("userId", r.uid(), "userName", userName, "userPhone", userPhone,
                "courseId", J.l(c, "id"), "courseName", J.s(c, "name"), "courseType", courseType,
                "courseClassType", J.i(c, "type"), "courseHour", J.i(c, "courseHour"), "courseMinute", J.i(c, "courseMinute"),
                "unitPrice", J.d(c, "unitPrice"), "totalClassHour", times.size(),
                "receiptUserId", J.l(c, "teachingUserId"), "receiptUserName", DiscoveryApi.receiptName(r, c),
                "institutionId", J.has(c, "institutionId") ? J.l(c, "institutionId") : null,
                "teachingUserId", J.l(c, "teachingUserId"), "teachingUserName", J.s(teacher, "nickname"),
                "teachingUserPhone", J.s(teacher, "phone"), "teachingMethods", teachingMethods, "addressId", addressId,
                "addressName", addressName, "amount", amount, "discountAmount", 0, "actuallyPaidAmount", amount,
                "refundAmount", 0, "refundStatus", 1, "status", 1, "type", 1, "times", J.arr(times));
        r.db.add("orders", o);
        o.addProperty("orderNo", "DD" + J.l(o, "id"));
        return o;
    }

    /** Completes a payment: the wallet with its pay password settles at once; Alipay and WeChat are handed their
     * order info, and the order stays unpaid (their SDKs cannot complete here). */
    static JsonObject pay(Req r, String orderNo, double amount, String subject, Runnable onPaid) {
        JsonObject u = r.user();
        int way = r.bi("payWay");
        if (way == 3) {
            if (!J.has(u, "payPwd")) {
                throw Req.fail("还未设置支付密码");
            }
            if (!J.s(u, "payPwd").equals(r.bs("payPwd"))) {
                throw Req.fail("支付密码错误");
            }
            if (J.d(u, "balance") + 1e-9 < amount) {
                throw Req.fail("钱包余额不足，请使用其它支付方式");
            }
            money(r.db, r.uid(), -amount, "购买服务费包".equals(subject) ? 1 : 2, false);
            onPaid.run();
            return J.o("payResult", J.o("payInfo", ""));
        }
        String info;
        if (way == 1) {
            info = StubServer.GSON.toJson(J.o("appId", "stub-wechat", "partnerId", "stub-partner", "prepayId",
                    "wx" + orderNo, "nonceStr", Long.toHexString(J.now()), "timeStamp", String.valueOf(J.now() / 1000),
                    "packageValue", "Sign=WXPay", "sign", "unsigned"));
        } else if (way == 2) {
            info = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderNo + "&total_amount=" + amount
                    + "&subject=" + subject;
        } else {
            throw Req.fail("请选择支付方式");
        }
        return J.o("payResult", J.o("payInfo", info));
    }

    /** Books money on a user's wallet (positive in, negative out) with its transaction row. */
    static void money(Db db, long userId, double amount, int type, boolean withdrawable) {
        JsonObject u = db.user(userId);
        u.addProperty("balance", Math.round((J.d(u, "balance") + amount) * 100) / 100.0);
        double w = amount > 0 || withdrawable ? J.d(u, "withdrawableBalance") + amount : J.d(u, "withdrawableBalance");
        u.addProperty("withdrawableBalance", Math.max(0, Math.min(J.d(u, "balance"), Math.round(w * 100) / 100.0)));
        db.add("walletTx", J.o("userId", userId, "type", type, "amount", amount, "createdAt", J.now()));
    }

    /** The order is paid: it waits for the teacher; a group buy that becomes full pays its rebates. */
    static void paid(StubServer srv, JsonObject o, int payWay) {
        if (J.i(o, "status") != 1) {
            return;
        }
        o.addProperty("status", 2);
        o.addProperty("payTime", J.now());
        o.addProperty("payWay", payWay);
        Db db = srv.db;
        TeacherOrderApi.makeRecords(db, o);
        db.add("messages", J.o("userId", J.l(o, "receiptUserId"), "userType", 2, "displayType", 2, "content",
                "新订单 " + J.s(o, "orderNo") + " 待接单", "junpType", 1, "junpId", J.l(o, "id"), "createdAt", J.now(), "read", false));
        JsonObject a = db.get("activities", J.l(o, "activityId"));
        if (a != null && groupNum(db, J.l(a, "id")) == J.i(a, "fullGroupNum")) {
            for (JsonObject x : db.find("orders", x -> J.l(x, "activityId") == J.l(a, "id") && DiscoveryApi.paid(x))) {
                double rebate = Math.round(J.d(x, "amount") * J.d(a, "returnRate")) / 100.0;
                x.addProperty("discountAmount", rebate);
                x.addProperty("actuallyPaidAmount", Math.round((J.d(x, "amount") - rebate) * 100) / 100.0);
                money(db, J.l(x, "userId"), rebate, 10, true);
            }
        }
        o.addProperty("groupNum", a == null ? 0 : groupNum(db, J.l(a, "id")));
    }

    static int groupNum(Db db, long activityId) {
        return db.find("orders", x -> J.l(x, "activityId") == activityId && DiscoveryApi.paid(x)).size();
    }

    static List<Long> shiftTimes(JsonObject shift) {
        List<Long> times = new ArrayList<>();
        for (JsonElement e : J.a(shift, "courseShiftsTimeReqs")) {
            JsonObject t = e.getAsJsonObject();
            times.add(J.l(t, "shiftsDate") + J.l(t, "startTimeSlot") * 60000L);
        }
        times.sort(null);
        return times;
    }

    static JsonArray intended(List<Long> starts, int minutes) {
        JsonArray out = new JsonArray();
        for (long t : starts) {
            out.add(J.o("courseDate", TeacherCourseApi.dayOf(t), "startCourseTime", t, "endCourseTime", t + minutes * 60000L));
        }
        return out;
    }

    // ---- class records ----

    /** A class record whose order still runs. */
    static boolean active(Req r, JsonObject c) {
        JsonObject o = r.db.get("orders", J.l(c, "orderId"));
        return o != null && J.i(o, "status") >= 2 && J.i(o, "status") <= 5;
    }

    /** A class record of an accepted order (in progress or waiting for conclusion). */
    static boolean running(Req r, JsonObject c) {
        JsonObject o = r.db.get("orders", J.l(c, "orderId"));
        return o != null && (J.i(o, "status") == 4 || J.i(o, "status") == 5);
    }

    /** CourseOrderClassRecordForStudentRsp of a class record. */
    static JsonObject classRow(Req r, JsonObject c) {
        JsonObject o = r.db.get("orders", J.l(c, "orderId"));
        JsonObject row = J.pick(c, "classStatus", "courseDate", "endCourseTime", "signStatus", "startCourseTime");
        row.addProperty("id", J.s(c, "id"));
        if (o != null) {
            row.add("addressName", o.get("addressName"));
            J.merge(row, J.pick(o, "courseName", "teachingMethods", "teachingUserName", "teachingUserPhone", "userName",
                    "userPhone"));
        }
        return row;
    }

    static String when(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(t);
        return new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(t) + " 星期" + WEEK[c.get(java.util.Calendar.DAY_OF_WEEK) - 1];
    }
}
