// Replacement for the app's API server (not available here): a small HTTP server on this machine
// that answers the app's endpoints from the state it keeps in memory, for one user.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Every endpoint is a POST whose body is a JSON object (or empty); the answer is
 * {"code", "msg", "data"}, with code 0 on success. Files the server stores (uploaded images) are
 * served back by GET under /files/. The app sends no session: the guide who logged in last is
 * the one every call speaks for.
 */
public class ApiServer {
    private final HttpServer http;
    private final Map<String, Function<JsonObject, Map<String, Object>>> endpoints = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Gson gson = new Gson();
    final Accounts accounts;
    final Study study;
    final Earnings earnings;
    public final Opinions opinions;

    private String policy = "<p>欢迎加入共享好导游平台。导游在平台上接单、讲解并获得收入，"
            + "须遵守<span style=\"color:#2F6BFF\">平台服务规范</span>，如实填写个人资料。</p>";
    private final String regProtocol = "<p>导游证使用协议：导游证照片仅用于平台审核导游资质，"
            + "平台不会将其用于其他用途。</p>";

    /**
     * Starts the server on this machine's loopback address; port 0 takes a free port.
     */
    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        on("Info/policy", body -> policy == null ? answer(1, "暂无平台政策", null)
                : answer(0, "ok", Map.of("content", policy)));
        on("Info/regProtocol", body -> answer(0, "ok", Map.of("content", regProtocol)));
        accounts = new Accounts(this);
        new Tasks(this);
        study = new Study(this);
        earnings = new Earnings(this);
        new Invitations(this);
        new Bookings(this);
        opinions = new Opinions(this);
        http.start();
    }

    /**
     * The base URL the app's "shareguide.domain" setting takes.
     */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    /**
     * Replaces the platform policy; null withdraws it.
     */
    public void setPolicy(String html) {
        policy = html;
    }

    /**
     * Where the SMS the server sends end up.
     */
    public SmsGateway sms() {
        return accounts.sms;
    }

    /**
     * Registers a guide with a finished profile (card photo included) and logs it in, as if it
     * had signed up through the app before; answers its uid. For runs and tests that begin signed
     * in.
     */
    public synchronized int signUp(String openid, String phone) {
        return accounts.signUp(openid, phone);
    }

    /**
     * What the sign-in answers for the guide who logged in last (uid, phone, nick_name, avatar,
     * rong_uid, rong_token, is_bind) and the app keeps.
     */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> signedIn() {
        return (Map<String, Object>) accounts.login(accounts.current).get("data");
    }

    /**
     * The payment service's notice that the guide who logged in last paid for study material id
     * (payments here are never paid: for tests that begin with a bought material).
     */
    public synchronized void paid(int id) {
        study.paid(id);
    }

    /**
     * A file the server stores or serves, by its URL; null when it holds none there.
     */
    public byte[] file(String url) {
        return files.get(url.substring(url().length()));
    }

    public void stop() {
        http.stop(0);
    }

    void on(String path, Function<JsonObject, Map<String, Object>> endpoint) {
        endpoints.put("/" + path, endpoint);
    }

    /**
     * An endpoint that speaks for the guide who logged in last; refused while nobody has.
     */
    void forGuide(String path, BiFunction<Guide, JsonObject, Map<String, Object>> endpoint) {
        on(path, body -> accounts.current == null ? answer(1, "请先登录", null)
                : endpoint.apply(accounts.current, body));
    }

    /**
     * Keeps bytes under a new name and answers the URL they are served at.
     */
    String store(byte[] bytes, String extension) {
        String path = "/files/" + files.size() + "." + extension;
        files.put(path, bytes);
        return url() + path;
    }

    static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Function<JsonObject, Map<String, Object>> endpoint = endpoints.get(path);
        int status = 200;
        byte[] reply;
        String type = "application/json; charset=UTF-8";
        if ("GET".equals(exchange.getRequestMethod()) && files.containsKey(path)) {
            reply = files.get(path);
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        } else if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            reply = json(answer(404, "not found", null));
        } else {
            JsonObject body = readBody(exchange.getRequestBody());
            if (body == null) {
                status = 400;
                reply = json(answer(400, "body must be a JSON object", null));
            } else {
                synchronized (this) {
                    reply = json(endpoint.apply(body));
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private byte[] json(Object answer) {
        return gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The body as a JSON object, an empty object for an empty body, null for anything else.
     */
    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
