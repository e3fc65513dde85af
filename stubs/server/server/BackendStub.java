/*
 * Stand-in for the app's backend (ApiService.baseUrl). The real service cannot be had here, and it
 * also commands bikes, so it is stood in for, not rebuilt: a small HTTP server on 127.0.0.1 that
 * answers every endpoint ApiService declares (JSON over POST, one multipart upload) as
 * {"resultCode", "resultMessage", "resultData"}, from in-memory state built out of what the app
 * sends (Backend), about bikes made by a fixed rule (Catalogue), and serves the files its answers
 * point at (voices, OTA packages, the APK, bike pictures: Media). SMS codes are printed to its log.
 *
 * Standalone: mvn -q test-compile exec:java@server   (port: -Dserver.port=N or first argument,
 * default 8089). In-process: int port = BackendStub.start(0); ... BackendStub.stop();
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs at most one loopback HTTP server at a time, kept in static fields that the class lock
 * guards, with a four-thread daemon pool and a Backend built for the bound port; start must come
 * before the other calls, and stop clears all three so start can run again. handle sends GET or
 * HEAD under /files/ to a stored file; any other path must name an entry of Backend.ENDPOINTS and
 * use POST. read turns the body into a Backend.Req, taking the token from a token header, then
 * Authorization, then the body, then a token cookie. Backend.call's result is wrapped with
 * resultCode 0, an ApiError gives its code and message with null data, and any other runtime
 * failure gives a plain 500; a successful login also sets the token cookie.
 */
public final class BackendStub {
    public static final int DEFAULT_PORT = 8089;

    private static final Gson GSON = new Gson();
    private static HttpServer http;
    private static ExecutorService pool;
    private static Backend backend;

    private BackendStub() {
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one), with empty state; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already running on " + baseUrl());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", BackendStub::handle);
        server.start();
        http = server;
        backend = new Backend("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        log("listening on " + baseUrl());
        return server.getAddress().getPort();
    }

    /** Stops the server and drops its state. */
    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
        pool = null;
        backend = null;
        log("stopped");
    }

    /** The bound port, or -1 when not running. */
    public static synchronized int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the app's api.baseUrl, or null when not running. */
    public static synchronized String baseUrl() {
        return backend == null ? null : backend.base;
    }

    /** The last SMS code made for a phone number and not used yet (the test's SMS inbox), or null. */
    public static synchronized String smsCode(String phoneNumber) {
        return backend == null ? null : backend.smsCode(phoneNumber);
    }

    /** Sets the newest app version that checkVersion offers (default: the app's own, 1.0). */
    public static void appVersion(String version) {
        Catalogue.appVersion = version;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", DEFAULT_PORT);
        start(port);
        log("start the app with -Dapi.baseUrl=" + baseUrl() + "   (Ctrl-C stops)");
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    private static void handle(HttpExchange ex) {
        try {
            Backend b;
            synchronized (BackendStub.class) {
                b = backend;
            }
            if (b == null) return;
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && ("GET".equals(method) || "HEAD".equals(method))) {
                Backend.File file = b.file(path.substring("/files/".length()));
                if (file == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, file.type(), "HEAD".equals(method) ? null : file.bytes());
                }
                log(method + " " + path + " -> " + (file == null ? 404 : 200));
                return;
            }
            String name = path.startsWith("/") ? path.substring(1) : path;
            if (!Backend.ENDPOINTS.contains(name)) {
                send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                log(method + " " + path + " -> 404");
                return;
            }
            if (!"POST".equals(method)) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Backend.Req req;
            try {
                req = read(ex);
            } catch (JsonParseException | IllegalStateException | IllegalArgumentException e) {
                send(ex, 400, "text/plain", ("bad request body: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
                log("POST " + path + " -> 400 " + e.getMessage());
                return;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                Object data = b.call(name, req);
                answer.put("resultCode", 0);
                answer.put("resultMessage", "成功");
                answer.put("resultData", data);
                if ("login".equals(name)) {
                    ex.getResponseHeaders().add("Set-Cookie", "token=" + data + "; Path=/");
                }
            } catch (Backend.ApiError e) {
                answer.put("resultCode", e.code);
                answer.put("resultMessage", e.getMessage());
                answer.put("resultData", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                log("POST " + path + " -> 500 " + e);
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            log("POST " + path + " -> " + answer.get("resultCode")
                    + (answer.get("resultCode").equals(0) ? "" : " " + answer.get("resultMessage")));
        } catch (IOException | RuntimeException e) {
            log("request failed: " + e);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Reads a JSON or multipart body; the token comes from a "token" (or Authorization) header, else the body, else the session cookie. */
    private static Backend.Req read(HttpExchange ex) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        Map<String, Backend.File> files = new LinkedHashMap<>();
        String bodyToken = null;
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            for (Multipart.Part p : Multipart.parse(raw, type)) {
                if (p.filename() != null) {
                    files.put(p.name(), new Backend.File(p.type(), p.data(), p.filename()));
                } else {
                    String text = new String(p.data(), StandardCharsets.UTF_8);
                    // common params come first with "" when there is no token; keep the first non-empty one
                    if ("token".equals(p.name())) {
                        if (bodyToken == null || bodyToken.isEmpty()) bodyToken = text;
                    } else if (!body.has(p.name())) {
                        body.addProperty(p.name(), text);
                    }
                }
            }
        } else if (raw.length > 0) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) body = JsonParser.parseString(text).getAsJsonObject();
            if (body.has("token") && !body.get("token").isJsonNull()) bodyToken = body.get("token").getAsString();
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isBlank()) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        }
        if (token == null || token.isBlank()) token = bodyToken;
        // the session cookie the login answer set (the app keeps cookies in its cookie jar)
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if ((token == null || token.isBlank()) && cookies != null) {
            for (String c : cookies.split(";")) {
                if (c.trim().startsWith("token=")) token = c.trim().substring("token=".length());
            }
        }
        return new Backend.Req(body, files, token == null || token.isBlank() ? null : token.trim());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
