// Replacement for the navigation SDK's key-check service (a licence server; not available here):
// a small HTTP server on this machine that refuses every key.
package sdkserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Answers every request with {"status":1,"message":...}: no key is valid here.
 */
public class KeyCheckServer {
    private final HttpServer http;

    /**
     * Starts the server on this machine's loopback address; port 0 takes a free port.
     */
    public KeyCheckServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            byte[] reply = "{\"status\":1,\"message\":\"key refused\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        http.start();
    }

    /**
     * The check URL the SDK's "navisdk.keycheck.url" setting takes.
     */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/mkey/check";
    }

    public void stop() {
        http.stop(0);
    }
}
