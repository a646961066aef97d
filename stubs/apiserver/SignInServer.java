// Replacement for the messaging app's sign-in web API (not available here): a small HTTP server on
// this machine's loopback address that holds one account, issues one-time codes for it, turns a
// code it issued into an access token once, and answers the account's profile for that token.
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET /connect/authorize (what the messaging app asks when the user agrees) answers {"code"};
 * GET /sns/oauth2/access_token?code= answers {"access_token", "openid", "unionid"};
 * GET /sns/userinfo?access_token=&openid= answers the profile (openid, unionid, nickname, sex,
 * headimgurl). A refused call answers {"errcode", "errmsg"}.
 */
public class SignInServer {
    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Set<String> codes = ConcurrentHashMap.newKeySet();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private volatile Map<String, Object> account;

    public SignInServer(int port) throws IOException {
        setAccount("o_guide_0001", "王导");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * The base URL the "shareguide.wxapi" setting takes.
     */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    /**
     * Replaces the one account the service holds; codes and tokens issued before stay bound to the
     * service, not to an account.
     */
    public void setAccount(String openid, String nickname) {
        Map<String, Object> profile = new HashMap<>();
        profile.put("openid", openid);
        profile.put("unionid", "u" + openid);
        profile.put("nickname", nickname);
        profile.put("sex", 1);
        profile.put("headimgurl", "");
        account = profile;
    }

    public void stop() {
        http.stop(0);
    }

    private Map<String, Object> answer(String path, Map<String, String> query) {
        Map<String, Object> profile = account;
        switch (path) {
            case "/connect/authorize": {
                String code = UUID.randomUUID().toString().replace("-", "");
                // Codes never expire in this stub, while the real service also refuses a code a
                // few minutes after it was issued.
                codes.add(code);
                return Map.of("code", code);
            }
            case "/sns/oauth2/access_token":
                if (!codes.remove(query.getOrDefault("code", ""))) {
                    return Map.of("errcode", 40029, "errmsg", "invalid code");
                }
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                // Tokens here never expire despite expires_in. The real service drops them after
                // 7200 seconds and also answers refresh_token and scope.
                return Map.of("access_token", token, "expires_in", 7200,
                        "openid", profile.get("openid"), "unionid", profile.get("unionid"));
            case "/sns/userinfo":
                if (!tokens.contains(query.getOrDefault("access_token", ""))
                        || !profile.get("openid").equals(query.get("openid"))) {
                    return Map.of("errcode", 40001, "errmsg", "invalid credential");
                }
                return profile;
            default:
                return null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> answer = "GET".equals(exchange.getRequestMethod())
                ? answer(exchange.getRequestURI().getPath(), query) : null;
        byte[] bytes = gson.toJson(answer == null ? Map.of("errcode", 404, "errmsg", "not found") : answer)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
