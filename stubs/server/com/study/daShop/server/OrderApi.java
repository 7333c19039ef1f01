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
            JsonObject c = r.db.need("courses", r.paramLong("courseId", 0));
            if (Json.getInt(c, "status") != DiscoveryApi.ON_SHELF) {
                throw Req.fail("课程已下架");
            }
            JsonObject o = Json.pick(c, "courseHour", "courseMinute", "unitPrice", "totalClassHour", "teachingMethods",
                    "teachingUserId");
            o.addProperty("courseId", Json.getLong(c, "id"));
            o.addProperty("courseName", Json.getString(c, "name"));
            o.addProperty("courseClassType", Json.getInt(c, "type"));
            o.addProperty("windowDisplayUrl", DiscoveryApi.cover(r, c));
            JsonObject address;
            if (Json.getInt(c, "teachingMethods") == 2) {
                // a teacher visits: the student's default address, or none for the screen to ask for
                JsonObject own = r.db.first("addresses", a -> Json.getLong(a, "userId") == r.uid() && Json.getBoolean(a, "ifDefault"));
                address = own == null ? null : Json.object("id", Json.getLong(own, "id"), "province", "", "city", "", "region", "",
                        "name", Json.getString(own, "name"), "address", Json.getString(own, "address"));
            } else {
                address = TeacherCourseApi.address(r, c);
                address.addProperty("id", Json.getLong(c, "addressId"));
            }
            Json.put(o, "address", address);
            JsonArray shifts = new JsonArray();
            for (JsonObject sh : TeacherCourseApi.shifts(c)) {
                shifts.add(Json.pick(sh, "id", "shifts", "startDate"));
            }
            o.add("courseShiftsForOrderConfirmInfoRsps", shifts);
            return o;
        });
        s.get(P + "studentCourseOrder/confirm/courseShifts", r -> {
            JsonObject c = r.db.need("courses", r.paramLong("courseId", 0));
            int n = r.paramInt("shifts", 1);
            JsonObject shift = null;
            for (JsonObject sh : TeacherCourseApi.shifts(c)) {
                if (Json.getInt(sh, "shifts") == n) {
                    shift = sh;
                }
            }
            if (shift == null) {
                throw Req.fail("班次不存在");
            }
            return intended(shiftTimes(shift), Json.getInt(c, "courseHour") * 60 + Json.getInt(c, "courseMinute"));
        });
        s.get(P + "studentCourseOrder/confirm/userCourseTime", r -> {
            JsonObject c = r.db.need("courses", r.paramLong("courseId", 0));
            long teacher = Json.getLong(c, "teachingUserId");
            List<Long> free = new ArrayList<>();
            for (JsonObject f : r.db.find("freeTimes", f -> Json.getLong(f, "userId") == teacher)) {
                for (long t : Json.longs(Json.getArray(f, "courseTimes"))) {
                    if (t > Json.now() && r.db.first("classRecords", x -> Json.getLong(x, "teacherId") == teacher
                            && Json.getLong(x, "startCourseTime") == t && active(r, x)) == null) {
                        free.add(t);
                    }
                }
            }
            free.sort(null);
            return intended(free.subList(0, Math.min(free.size(), Json.getInt(c, "totalClassHour"))),
                    Json.getInt(c, "courseHour") * 60 + Json.getInt(c, "courseMinute"));
        });
        s.post(P + "studentCourseOrder/confirm/submitCourse", r -> {
            JsonObject b = r.body();
            JsonObject u = r.user();
            if (!Json.getBoolean(u, "ifStudent")) {
                throw Req.fail("你还不是认证学员,请先认证");
            }
            JsonObject c = r.db.need("courses", Json.getLong(b, "courseId"));
            if (Json.getInt(c, "status") != DiscoveryApi.ON_SHELF) {
                throw Req.fail("课程已下架");
            }
            if (Json.getLong(c, "teachingUserId") == r.uid()) {
                throw Req.fail("不能购买自己的课程");
            }
            List<Long> times = new ArrayList<>();
            if (Json.getInt(c, "type") == 2) {
                JsonObject shift = null;
                for (JsonObject sh : TeacherCourseApi.shifts(c)) {
                    if (Json.getLong(sh, "id") == Json.getLong(b, "courseShiftsId")) {
                        shift = sh;
                    }
                }
                if (shift == null) {
                    throw Req.fail("请选择上课班次");
                }
                times = shiftTimes(shift);
            } else {
                for (JsonElement e : Json.getArray(Json.getObject(b, "userCourseTimeCreateReq"), "items")) {
                    times.addAll(Json.longs(Json.getArray(e.getAsJsonObject(), "courseTimes")));
                }
                times.sort(null);
                if (times.size() != Json.getInt(c, "totalClassHour")) {
                    throw Req.fail("请选择" + Json.getInt(c, "totalClassHour") + "课时，你目前已经选择" + times.size() + "课时");
                }
            }
            JsonObject activity = null;
            if (Json.getLong(b, "activityId") > 0) {
                activity = r.db.need("activities", Json.getLong(b, "activityId"));
                if (Json.getLong(activity, "courseId") != Json.getLong(c, "id") || TeacherCourseApi.actStatus(activity) != 2) {
                    throw Req.fail("活动不可参与");
                }
            } else {
                // the app sends no activity: an order of a course with a group buy in progress joins it
                activity = r.db.first("activities", a -> Json.getLong(a, "courseId") == Json.getLong(c, "id") && !Json.getBoolean(a, "deleted")
                        && TeacherCourseApi.actStatus(a) == 2);
            }
            JsonObject o = newOrder(r, c, Json.getInt(b, "teachingMethods"), Json.getLong(b, "addressId"), Json.getString(b, "userName"),
                    Json.getString(b, "userPhone"), times, 1);
            if (activity != null) {
                o.addProperty("type", 2);
                o.addProperty("activityId", Json.getLong(activity, "id"));
            }
            return Json.object("id", Json.getLong(o, "id"), "orderNo", Json.getString(o, "orderNo"), "courseId", Json.getLong(c, "id"),
                    "regionId", Json.getLong(c, "regionId"), "amount", Json.getDouble(o, "amount"));
        });
        s.post(P + "studentCourseOrder/confirm/pay", r -> {
            JsonObject o = r.db.first("orders", x -> Json.getString(x, "orderNo").equals(r.bodyString("orderNo")));
            if (o == null || Json.getLong(o, "userId") != r.uid()) {
                throw Req.fail("订单不存在");
            }
            if (Json.getInt(o, "status") != 1) {
                throw Req.fail("订单不是待支付状态");
            }
            return pay(r, Json.getString(o, "orderNo"), Json.getDouble(o, "actuallyPaidAmount"), "购买课程", () -> paid(r.srv, o, 3));
        });
        s.get(P + "studentCourseOrder/payResult", r -> {
            JsonObject o = r.db.first("orders", x -> Json.getString(x, "orderNo").equals(r.param("orderNo")));
            if (o == null || Json.getLong(o, "userId") != r.uid()) {
                throw Req.fail("订单不存在");
            }
            if (Json.getInt(o, "status") == 1 || Json.getLong(o, "payTime") == 0) {
                throw Req.fail("订单未支付");
            }
            return Json.pick(o, "orderNo", "type", "amount", "actuallyPaidAmount");
        });
        s.get(P + "studentCourseOrder/detail/activityInfo", r -> {
            JsonObject o = r.db.need("orders", r.paramLong("orderId", 0));
            JsonObject a = r.db.get("activities", Json.getLong(o, "activityId"));
            if (a == null) {
                throw Req.fail("该订单不是团购订单");
            }
            JsonObject out = Json.pick(a, "activityNo", "endTime", "fullGroupNum", "returnRate");
            out.addProperty("groupNum", groupNum(r.db, Json.getLong(a, "id")));
            out.addProperty("status", Json.getBoolean(a, "deleted") ? 4 : TeacherCourseApi.actStatus(a));
            return out;
        });

        // wallet, bank card, withdrawals
        s.get(P + "wallet/get", r -> Json.object("balance", Json.getDouble(r.user(), "balance"),
                "withdrawableBalance", Json.getDouble(r.user(), "withdrawableBalance")));
        s.get(P + "wallet/transaction", r -> {
            long uid = r.uid();
            return r.page(Db.newest(r.db.find("walletTx", t -> Json.getLong(t, "userId") == uid)));
        });
        s.get(P + "withdraw/getBankCode", r -> r.db.config.get("banks"));
        s.get(P + "withdraw/getBankCard", r -> {
            return Json.getObject(r.user(), "bankCard");
        });
        s.get(P + "withdraw/captcha", r -> {
            r.srv.sendCode("bankCard", Json.getString(r.user(), "phone"));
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
            for (JsonElement e : Json.getArray(r.db.config, "banks")) {
                if (code.equals(Json.getString(e.getAsJsonObject(), "bankCode"))) {
                    bankName = Json.getString(e.getAsJsonObject(), "bankName");
                }
            }
            if (bankName == null) {
                throw Req.fail("请选择开户银行");
            }
            r.srv.checkCode("bankCard", Json.getString(u, "phone"), r.bodyString("captcha"));
            u.add("bankCard", Json.object("accountName", name, "bankCardNo", no, "bankCode", code, "bankName", bankName));
            return null;
        });
        s.post(P + "withdraw/addWithdrawRecord", r -> {
            JsonObject u = r.user();
            double amount = Json.getDouble(r.body(), "amount");
            if (Json.getObject(u, "bankCard") == null) {
                throw Req.fail("请先设置提现账户");
            }
            if (amount <= 0) {
                throw Req.fail("提现金额必须大于0");
            }
            if (amount > Json.getDouble(u, "withdrawableBalance") + 1e-9) {
                throw Req.fail("可提现余额不足");
            }
            money(r.db, r.uid(), -amount, 3, true);
            JsonObject w = r.db.add("withdraws", Json.object("userId", r.uid(), "amount", amount, "status", 2, "createdAt", Json.now(),
                    "bankCard", Json.getObject(u, "bankCard")));
            w.addProperty("tradeNo", "TX" + Json.getLong(w, "id"));
            return null;
        });
        s.get(P + "withdraw/pagerRecord", r -> {
            long uid = r.uid();
            JsonObject p = r.page(Db.newest(r.db.find("withdraws", w -> Json.getLong(w, "userId") == uid)));
            JsonArray rows = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("array")) {
                rows.add(Json.pick(e.getAsJsonObject(), "tradeNo", "createdAt", "amount", "status"));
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
            addressName = Json.getString(MineApi.own(r, "addresses", addressId), "name") + " " + Json.getString(r.db.get("addresses", addressId), "address");
        } else {
            JsonObject a = TeacherCourseApi.address(r, c);
            addressName = Json.getString(a, "name") == null ? r.db.regionName(Json.getLong(c, "regionId")) : Json.getString(a, "name") + " " + Json.getString(a, "address");
            addressId = Json.getLong(c, "addressId");
        }
        for (long t : times) {
            if (t < Json.now()) {
                throw Req.fail("当前选择的时间是已过去的时间");
            }
        }
        JsonObject teacher = r.db.user(Json.getLong(c, "teachingUserId"));
        double amount = Math.round(Json.getDouble(c, "unitPrice") * times.size() * 100) / 100.0;
        JsonObject o = Json.object("userId", r.uid(), "userName", userName, "userPhone", userPhone,
                "courseId", Json.getLong(c, "id"), "courseName", Json.getString(c, "name"), "courseType", courseType,
                "courseClassType", Json.getInt(c, "type"), "courseHour", Json.getInt(c, "courseHour"), "courseMinute", Json.getInt(c, "courseMinute"),
                "unitPrice", Json.getDouble(c, "unitPrice"), "totalClassHour", times.size(),
                "receiptUserId", Json.getLong(c, "teachingUserId"), "receiptUserName", DiscoveryApi.receiptName(r, c),
                "institutionId", Json.has(c, "institutionId") ? Json.getLong(c, "institutionId") : null,
                "teachingUserId", Json.getLong(c, "teachingUserId"), "teachingUserName", Json.getString(teacher, "nickname"),
                "teachingUserPhone", Json.getString(teacher, "phone"), "teachingMethods", teachingMethods, "addressId", addressId,
                "addressName", addressName, "amount", amount, "discountAmount", 0, "actuallyPaidAmount", amount,
                "refundAmount", 0, "refundStatus", 1, "status", 1, "type", 1, "times", Json.array(times));
        r.db.add("orders", o);
        o.addProperty("orderNo", "DD" + Json.getLong(o, "id"));
        return o;
    }

    /** Completes a payment: the wallet with its pay password settles at once; Alipay and WeChat are handed their
     * order info, and the order stays unpaid (their SDKs cannot complete here). */
    static JsonObject pay(Req r, String orderNo, double amount, String subject, Runnable onPaid) {
        JsonObject u = r.user();
        int way = r.bodyInt("payWay");
        if (way == 3) {
            if (!Json.has(u, "payPwd")) {
                throw Req.fail("还未设置支付密码");
            }
            if (!Json.getString(u, "payPwd").equals(r.bodyString("payPwd"))) {
                throw Req.fail("支付密码错误");
            }
            if (Json.getDouble(u, "balance") + 1e-9 < amount) {
                throw Req.fail("钱包余额不足，请使用其它支付方式");
            }
            money(r.db, r.uid(), -amount, "购买服务费包".equals(subject) ? 1 : 2, false);
            onPaid.run();
            return Json.object("payResult", Json.object("payInfo", ""));
        }
        String info;
        if (way == 1) {
            // The WeChat payload carries a fixed appId and partnerId, a prepayId built from the
            // order number, and the text "unsigned" where a signature belongs. Real WeChat Pay app
            // requests need a prepay id issued by WeChat and a signature made with the merchant
            // key, so the app's WeChat call cannot complete a payment from these values.
            info = StubServer.GSON.toJson(Json.object("appId", "stub-wechat", "partnerId", "stub-partner", "prepayId",
                    "wx" + orderNo, "nonceStr", Long.toHexString(Json.now()), "timeStamp", String.valueOf(Json.now() / 1000),
                    "packageValue", "Sign=WXPay", "sign", "unsigned"));
        } else if (way == 2) {
            // The Alipay order string carries no sign, sign_type, version or timestamp, and its
            // values are not URL-encoded. Alipay's app SDK expects a signed order string with
            // these public parameters, so no real Alipay payment can start from it.
            info = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderNo + "&total_amount=" + amount
                    + "&subject=" + subject;
        } else {
            throw Req.fail("请选择支付方式");
        }
        return Json.object("payResult", Json.object("payInfo", info));
    }

    /** Books money on a user's wallet (positive in, negative out) with its transaction row. */
    static void money(Db db, long userId, double amount, int type, boolean withdrawable) {
        JsonObject u = db.user(userId);
        u.addProperty("balance", Math.round((Json.getDouble(u, "balance") + amount) * 100) / 100.0);
        double w = amount > 0 || withdrawable ? Json.getDouble(u, "withdrawableBalance") + amount : Json.getDouble(u, "withdrawableBalance");
        u.addProperty("withdrawableBalance", Math.max(0, Math.min(Json.getDouble(u, "balance"), Math.round(w * 100) / 100.0)));
        db.add("walletTx", Json.object("userId", userId, "type", type, "amount", amount, "createdAt", Json.now()));
    }

    /** The order is paid: it waits for the teacher; a group buy that becomes full pays its rebates. */
    static void paid(StubServer srv, JsonObject o, int payWay) {
        if (Json.getInt(o, "status") != 1) {
            return;
        }
        o.addProperty("status", 2);
        o.addProperty("payTime", Json.now());
        o.addProperty("payWay", payWay);
        Db db = srv.db;
        TeacherOrderApi.makeRecords(db, o);
        db.add("messages", Json.object("userId", Json.getLong(o, "receiptUserId"), "userType", 2, "displayType", 2, "content",
                "新订单 " + Json.getString(o, "orderNo") + " 待接单", "junpType", 1, "junpId", Json.getLong(o, "id"), "createdAt", Json.now(), "read", false));
        JsonObject a = db.get("activities", Json.getLong(o, "activityId"));
        if (a != null && groupNum(db, Json.getLong(a, "id")) == Json.getInt(a, "fullGroupNum")) {
            for (JsonObject x : db.find("orders", x -> Json.getLong(x, "activityId") == Json.getLong(a, "id") && DiscoveryApi.paid(x))) {
                double rebate = Math.round(Json.getDouble(x, "amount") * Json.getDouble(a, "returnRate")) / 100.0;
                x.addProperty("discountAmount", rebate);
                x.addProperty("actuallyPaidAmount", Math.round((Json.getDouble(x, "amount") - rebate) * 100) / 100.0);
                money(db, Json.getLong(x, "userId"), rebate, 10, true);
            }
        }
        o.addProperty("groupNum", a == null ? 0 : groupNum(db, Json.getLong(a, "id")));
    }

    static int groupNum(Db db, long activityId) {
        return db.find("orders", x -> Json.getLong(x, "activityId") == activityId && DiscoveryApi.paid(x)).size();
    }

    static List<Long> shiftTimes(JsonObject shift) {
        List<Long> times = new ArrayList<>();
        for (JsonElement e : Json.getArray(shift, "courseShiftsTimeReqs")) {
            JsonObject t = e.getAsJsonObject();
            times.add(Json.getLong(t, "shiftsDate") + Json.getLong(t, "startTimeSlot") * 60000L);
        }
        times.sort(null);
        return times;
    }

    static JsonArray intended(List<Long> starts, int minutes) {
        JsonArray out = new JsonArray();
        for (long t : starts) {
            out.add(Json.object("courseDate", TeacherCourseApi.dayOf(t), "startCourseTime", t, "endCourseTime", t + minutes * 60000L));
        }
        return out;
    }

    // ---- class records ----

    /** A class record whose order still runs. */
    static boolean active(Req r, JsonObject c) {
        JsonObject o = r.db.get("orders", Json.getLong(c, "orderId"));
        return o != null && Json.getInt(o, "status") >= 2 && Json.getInt(o, "status") <= 5;
    }

    /** A class record of an accepted order (in progress or waiting for conclusion). */
    static boolean running(Req r, JsonObject c) {
        JsonObject o = r.db.get("orders", Json.getLong(c, "orderId"));
        return o != null && (Json.getInt(o, "status") == 4 || Json.getInt(o, "status") == 5);
    }

    /** CourseOrderClassRecordForStudentRsp of a class record. */
    static JsonObject classRow(Req r, JsonObject c) {
        JsonObject o = r.db.get("orders", Json.getLong(c, "orderId"));
        JsonObject row = Json.pick(c, "classStatus", "courseDate", "endCourseTime", "signStatus", "startCourseTime");
        row.addProperty("id", Json.getString(c, "id"));
        if (o != null) {
            row.add("addressName", o.get("addressName"));
            Json.merge(row, Json.pick(o, "courseName", "teachingMethods", "teachingUserName", "teachingUserPhone", "userName",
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
