package com.study.daShop.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's backend (not the real server): a small HTTP server on 127.0.0.1 that keeps all its
 * state in memory, starts from stubs/server/seed.json and answers every path of RetrofitService with the
 * {code, msg, data} envelope (2000 = success, 506 = not logged in). SMS codes are printed to System.out
 * instead of being sent; uploaded files are kept in memory and served back.
 */
public class StubServer {
    public static final int OK = 2000, LOGGED_OUT = 506, PARAM_ERROR = 4000;
    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    final Db db;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();

    private StubServer(int port, String seedPath) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            db = new Db(new JsonParser().parse(in).getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        MineApi.register(this);
        DiscoveryApi.register(this);
        OrderApi.register(this);
        StudentApi.register(this);
        TeacherCourseApi.register(this);
        TeacherOrderApi.register(this);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port, "stubs/server/seed.json");
            s.http.start();
            System.out.println("[stub-server] listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code the stand-in "sent" to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Test hook: the course order is paid (as if Alipay / WeChat had completed). */
    public synchronized void markPaid(long orderId) {
        OrderApi.paid(this, db.need("orders", orderId), 1);
    }

    /** Test hook: the service-package order is paid. */
    public synchronized void markPackagePaid(long packageOrderId) {
        TeacherCourseApi.packagePaid(this, db.need("packageOrders", packageOrderId));
    }

    /** Test hook: the user's id for a phone, or -1. */
    public synchronized long userId(String phone) {
        JsonObject u = db.first("users", o -> phone.equals(Json.getString(o, "phone")));
        return u == null ? -1 : Json.getLong(u, "id");
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8182);
    }

    void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    // ---- SMS codes and sessions -------------------------------------------------------------------

    String sendCode(String purpose, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Req.Fail(PARAM_ERROR, "无效手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        System.out.println("[stub-server] SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    void checkCode(String purpose, String phone, String code) {
        String sent = codes.get(purpose + ":" + phone);
        if (sent == null || !sent.equals(code)) {
            throw new Req.Fail(PARAM_ERROR, "验证码不正确");
        }
        codes.remove(purpose + ":" + phone);
    }

    void login(Req r, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, Json.getLong(user, "id"));
        r.respHeaders.put("Set-Cookie", "SESSION=" + token + "; Path=/; HttpOnly");
        r.respHeaders.put("x-access-token", token);
    }

    JsonObject sessionUser(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("x-access-token");
        Long id = token == null ? null : sessions.get(token);
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (id == null && cookie != null) {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.startsWith("SESSION=")) {
                    id = sessions.get(p.substring(8));
                }
            }
        }
        return id == null ? null : db.get("users", id);
    }

    // ---- HTTP ---------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("client-api/")) {
                api(ex, method, path, body);
            } else if (path.startsWith("pages/")) {
                MineApi.page(this, ex, path);
            } else {
                file(ex, method, path, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        JsonObject reply = new JsonObject();
        Map<String, String> headers = new HashMap<>();
        synchronized (this) {
            Handler h = routes.get(method + " " + path);
            try {
                if (h == null) {
                    throw new Req.Fail(404, "接口不存在: " + method + " " + path);
                }
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement json = text.isEmpty() ? null : new JsonParser().parse(text);
                Req r = new Req(this, ex.getRequestURI().getRawQuery(), json, sessionUser(ex), headers);
                Object data = h.handle(r);
                reply.addProperty("code", OK);
                reply.addProperty("msg", "成功");
                if (data != null) {
                    reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                }
            } catch (Req.Fail f) {
                reply.addProperty("code", f.code);
                reply.addProperty("msg", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                reply.addProperty("code", 5000);
                reply.addProperty("msg", "服务错误: " + e);
            }
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            ex.getResponseHeaders().add(e.getKey(), e.getValue());
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The OSS stand-in: the SDK PUTs to /bucket/key (path style, as the endpoint is an IP); GET returns it. */
    private void file(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        byte[] data;
        synchronized (this) {
            // Any PUT or POST stores the raw request body under the path without looking at the
            // Authorization header. OSS instead rejects unsigned requests and takes POST uploads
            // as multipart forms rather than as the bare object.
            if ("PUT".equals(method) || "POST".equals(method)) {
                files.put(path, body);
                // The ETag here is the hex of Arrays.hashCode over the body, not the MD5 digest of
                // the object that OSS returns for a simple upload.
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                send(ex, 200, "text/plain", new byte[0]);
                return;
            }
            data = files.get(path);
        }
        if (data == null) {
            // A missing key gives a plain-text body, unlike OSS, which answers 404 with an XML
            // error document.
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            // The content type is chosen only from the .mp4 suffix, whereas OSS returns the
            // Content-Type the object was uploaded with.
            send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", data);
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // One exchange per connection: a kept-alive connection reused from the client's pool could hang its read.
        ex.getResponseHeaders().set("Connection", "close");
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Full URL of a stored file key (or of an outside URL as it is). */
    String fileUrl(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) {
            return key;
        }
        return baseUrl() + "/" + Json.getString(db.config, "bucketName") + "/" + key;
    }
}
