// Replacement for the navigation SDK's feedback service (not available here): a small HTTP server
// on this machine that issues upload tokens for signed requests, stores uploads and keeps feedback.
package feedbackserver;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Endpoints under /lbs_feedback: GET cos/get_token (query signed with the shared key) answers
 * {"status", "message", "detail": {"token", "url"}}, the url being where the file may be PUT once
 * with the token as its Authorization header; POST feedback/submit takes a JSON object and answers
 * {"status": "success"}. A refused request gets 403 (400 for a body that is not a JSON object).
 */
public class FeedbackServer {
    /** The key the client signs its token requests with. */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final String BASE = "/lbs_feedback";

    private final HttpServer http;
    /** For each token issued: its upload path and the file name it was asked for. */
    private final Map<String, String[]> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<String> feedback = new CopyOnWriteArrayList<>();

    /**
     * Starts the server on this machine's loopback address; port 0 takes a free port.
     */
    public FeedbackServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(BASE + "/cos/get_token", this::token);
        http.createContext(BASE + "/cos/upload/", this::upload);
        http.createContext(BASE + "/feedback/submit", this::submit);
        http.start();
    }

    /**
     * The base URL the SDK's "navi.feedback.url" setting takes.
     */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + BASE;
    }

    /**
     * The bytes stored for the file named fileName, or null.
     */
    public byte[] upload(String fileName) {
        return uploads.get(fileName);
    }

    /**
     * The feedback submitted so far, as JSON texts.
     */
    public List<String> feedback() {
        return feedback;
    }

    public void stop() {
        http.stop(0);
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> params = new TreeMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], "UTF-8"),
                    parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        String sign = params.remove("sign");
        if (!"GET".equals(exchange.getRequestMethod()) || sign == null || !sign.equals(sign(params))) {
            reply(exchange, 403, "{\"status\":403,\"message\":\"signature refused\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        String upload = "/cos/upload/" + UUID.randomUUID();
        tokens.put(token, new String[] {BASE + upload, params.get("file_name")});
        reply(exchange, 200, "{\"status\":0,\"message\":\"ok\",\"detail\":{\"token\":\"" + token
                + "\",\"url\":\"" + url() + upload + "\"}}");
    }

    /**
     * HMAC-SHA1 under the key over "k1=v1&k2=v2" (sorted keys, decoded values) with the key
     * appended, in upper-case hex.
     */
    private static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
        }
        text.append(SIGN_KEY);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        String[] issued = token == null ? null : tokens.get(token);
        if (!"PUT".equals(exchange.getRequestMethod()) || issued == null
                || !issued[0].equals(exchange.getRequestURI().getPath())) {
            reply(exchange, 403, "{\"status\":403,\"message\":\"token refused\"}");
            return;
        }
        tokens.remove(token);
        uploads.put(issued[1], exchange.getRequestBody().readAllBytes());
        reply(exchange, 200, "{\"status\":0,\"message\":\"ok\"}");
    }

    private void submit(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 403, "{\"status\":403,\"message\":\"POST only\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            feedback.add(JsonParser.parseString(body).getAsJsonObject().toString());
        } catch (RuntimeException e) {
            reply(exchange, 400, "{\"status\":400,\"message\":\"body must be a JSON object\"}");
            return;
        }
        reply(exchange, 200, "{\"status\":\"success\"}");
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
