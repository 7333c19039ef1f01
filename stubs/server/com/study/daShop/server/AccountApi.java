package com.study.daShop.server;

import com.google.gson.JsonObject;

import java.util.Random;

/** Accounts: login by code or password, register, passwords, pay password, app version, user info, identity. */
final class AccountApi {
    private static final String P = "client-api/";
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(StubServer s) {
        s.get(P + "login/loginCaptcha", r -> code(r, "login"));
        s.get(P + "login/singInCaptcha", r -> {
            if (byPhone(r, r.param("phone")) != null) {
                throw Req.fail("该手机号已注册");
            }
            return code(r, "signIn");
        });
        s.get(P + "login/forgetPwdCaptcha", r -> {
            if (byPhone(r, r.param("phone")) == null) {
                throw Req.fail("该手机号未注册");
            }
            return code(r, "forgetPwd");
        });
        s.get(P + "payPwd/payPwdCaptcha", r -> {
            String phone = r.param("phone") != null ? r.param("phone") : Json.getString(r.user(), "phone");
            if (!phone.equals(Json.getString(r.user(), "phone"))) {
                throw Req.fail("请使用绑定的手机号");
            }
            return code(r, "payPwd");
        });

        s.post(P + "login/captchaLogin", r -> {
            String phone = r.need("phone", "无效手机号");
            r.srv.checkCode("login", phone, r.bodyString("captcha"));
            JsonObject u = byPhone(r, phone);
            if (u == null) {
                u = newUser(r, phone, r.bodyString("invitationCode"));
            }
            return loggedIn(r, u);
        });
        s.post(P + "login/pwdLogin", r -> {
            JsonObject u = byPhone(r, r.need("phone", "无效手机号"));
            if (u == null || !Json.has(u, "pwd") || !Json.getString(u, "pwd").equals(r.bodyString("pwd"))) {
                throw Req.fail("手机号或密码错误");
            }
            return loggedIn(r, u);
        });
        s.post(P + "login/signIn", r -> {
            String phone = r.need("phone", "无效手机号");
            if (byPhone(r, phone) != null) {
                throw Req.fail("该手机号已注册");
            }
            r.srv.checkCode("signIn", phone, r.bodyString("captcha"));
            JsonObject u = newUser(r, phone, r.bodyString("invitationCode"));
            return Json.object("password", Json.getString(u, "pwd"));
        });
        s.post(P + "login/forgetPwd", r -> {
            String phone = r.need("phone", "无效手机号");
            JsonObject u = byPhone(r, phone);
            if (u == null) {
                throw Req.fail("该手机号未注册");
            }
            String pwd = r.need("password", "请输入密码");
            if (pwd.length() < 6 || pwd.length() > 15) {
                throw Req.fail("密码长度需在 6-15 位之间");
            }
            r.srv.checkCode("forgetPwd", phone, r.bodyString("captcha"));
            u.addProperty("pwd", pwd);
            return null;
        });
        s.get(P + "payPwd/ifSet", r -> Json.has(r.user(), "payPwd"));
        s.post(P + "payPwd/setPayPwd", r -> {
            JsonObject u = r.user();
            String pwd = r.need("payPwd", "请输入支付密码");
            if (!pwd.matches("\\d{6}")) {
                throw Req.fail("支付密码只能为6位数字");
            }
            r.srv.checkCode("payPwd", Json.getString(u, "phone"), r.bodyString("captcha"));
            u.addProperty("payPwd", pwd);
            return null;
        });

        s.get(P + "appVersion/get", r -> {
            JsonObject v = r.db.config.getAsJsonObject("appVersion").deepCopy();
            Json.put(v, "androidApk", r.srv.fileUrl(Json.getString(v, "androidApkKey")));
            return v;
        });
        s.get(P + "user/getUserInfo", r -> userInfo(r, r.user()));
        s.get(P + "user/getIdentity", r -> Json.pick(r.user(), "ifTeacher", "ifSetClassRegion"));
    }

    private static Object code(Req r, String purpose) {
        r.srv.sendCode(purpose, r.param("phone"));
        return null;
    }

    static JsonObject byPhone(Req r, String phone) {
        return phone == null ? null : r.db.first("users", u -> phone.equals(Json.getString(u, "phone")));
    }

    private static JsonObject newUser(Req r, String phone, String invitationCode) {
        String pwd = String.format("%08d", RANDOM.nextInt(100000000));
        JsonObject u = Json.object("phone", phone, "pwd", pwd, "nickname", "用户" + phone.substring(7),
                "createdAt", Json.now(), "sex", 0, "ifStudent", false, "ifTeacher", false, "level", 1, "teacherLevel", 0,
                "invitationCode", invitationCode, "balance", 0, "withdrawableBalance", 0);
        return r.db.add("users", u);
    }

    private static JsonObject loggedIn(Req r, JsonObject u) {
        r.srv.login(r, u);
        return Json.object("userId", Json.getLong(u, "id"), "nickname", Json.getString(u, "nickname"));
    }

    /** UserInfoModel of a user. */
    static JsonObject userInfo(Req r, JsonObject u) {
        JsonObject o = Json.pick(u, "brightSpot", "createdAt", "ifSetClassRegion", "ifStudent", "ifTeacher", "introduce",
                "level", "nickname", "sex", "teacherLevel", "teachingAge", "title", "contractCode");
        long id = Json.getLong(u, "id");
        o.addProperty("userId", id);
        o.addProperty("headImgUrl", r.srv.fileUrl(Json.getString(u, "headImgUrl")));
        o.addProperty("learnerNum", DiscoveryApi.learners(r, id));
        o.addProperty("score", DiscoveryApi.score(r, id));
        o.addProperty("teacherScore", Math.round(DiscoveryApi.score(r, id)));
        JsonObject ins = Json.has(u, "institutionId") ? r.db.get("institutions", Json.getLong(u, "institutionId")) : null;
        o.add("insName", Json.array(ins == null ? java.util.Collections.emptyList()
                : java.util.Collections.singletonList(Json.getString(ins, "name"))));
        return o;
    }
}
