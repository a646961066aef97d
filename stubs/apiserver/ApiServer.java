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
import java.util.function.Function;

/**
 * Every endpoint is a POST whose body is a JSON object (or empty); the answer is
 * {"code", "msg", "data"}, with code 0 on success.
 */
public class ApiServer {
    private final HttpServer http;
    private final Map<String, Function<JsonObject, Map<String, Object>>> endpoints = new HashMap<>();
    private final Gson gson = new Gson();

    private String policy = "<p>欢迎加入共享好导游平台。导游在平台上接单、讲解并获得收入，"
            + "须遵守<span style=\"color:#2F6BFF\">平台服务规范</span>，如实填写个人资料。</p>";

    /**
     * Starts the server on this machine's loopback address; port 0 takes a free port.
     */
    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        endpoints.put("/Info/policy", body -> policy == null ? answer(1, "暂无平台政策", null)
                : answer(0, "ok", Map.of("content", policy)));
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

    public void stop() {
        http.stop(0);
    }

    private static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Function<JsonObject, Map<String, Object>> endpoint = endpoints.get(exchange.getRequestURI().getPath());
        int status = 200;
        String reply;
        if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            reply = gson.toJson(answer(404, "not found", null));
        } else {
            JsonObject body = readBody(exchange.getRequestBody());
            if (body == null) {
                status = 400;
                reply = gson.toJson(answer(400, "body must be a JSON object", null));
            } else {
                reply = gson.toJson(endpoint.apply(body));
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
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
