// Stand-in for the game's partner server, which can't be had here: a small HTTP server on
// 127.0.0.1 and a free port that answers the login check, orders, pay notices, events and the
// missed-order check from what it is sent and what it has kept. Point DcHttp.SERVER at url().
package com.dcproxy.server;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class PartnerServer {
    /** The orders it made, by order id, with the params each was asked with. */
    public final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    /** The events it was sent, in order. */
    public final List<Map<String, String>> events = new CopyOnWriteArrayList<>();
    /** The last params each path was sent. */
    public final Map<String, Map<String, String>> received = new ConcurrentHashMap<>();
    private final AtomicInteger orderCount = new AtomicInteger();
    private final HttpServer server;

    public PartnerServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/partner/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath();
        received.put(path, params);
        byte[] answer = answer(path, params).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    private String answer(String path, Map<String, String> params) {
        switch (path) {
            case "/partner/login/":
                String openId = params.getOrDefault("cp_openId", "");
                if (openId.isEmpty() || params.getOrDefault("authtoken", "").isEmpty()) {
                    return fail("cp_openId and authtoken are required");
                }
                String userId = "u" + Integer.toHexString(openId.hashCode());
                return ok(Map.of("user_id", userId, "token", UUID.randomUUID().toString(), "username", "vivo_" + userId));
            case "/partner/order/":
                String orderId = "DC" + System.currentTimeMillis() + orderCount.incrementAndGet();
                orders.put(orderId, params);
                return ok(Map.of("orderId", orderId, "payType", 1, "callback_url", url() + "/partner/notify/",
                        "accessKey", Integer.toHexString((orderId + params.get("money")).hashCode())));
            case "/partner/notify/":
                String paid = params.getOrDefault("orderId", "");
                return orders.containsKey(paid) ? ok(Map.of("orderId", paid)) : fail("unknown order " + paid);
            case "/partner/event/":
                events.add(params);
                Log.i("PartnerServer", "event " + params);
                return ok(Map.of());
            default:
                if (path.startsWith("/partner/pay/")) {
                    return "{\"result\":" + (orders.containsKey(params.getOrDefault("bdCpOrderNumber", "")) ? 0 : 1) + "}";
                }
                return fail("unknown path " + path);
        }
    }

    private static String ok(Map<String, ?> data) {
        return new JSONObject(Map.of("state", 1, "msg", "ok", "data", data)).toString();
    }

    private static String fail(String msg) {
        return new JSONObject(Map.of("state", 0, "msg", msg)).toString();
    }
}
