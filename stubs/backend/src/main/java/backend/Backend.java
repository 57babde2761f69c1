package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the shop's OCC-style backend (the commerce REST API under /occ/v2/{site}/, its
 * OAuth token endpoint and the payment pages), which can't be had here. It listens on loopback
 * with the JDK's HTTP server, keeps its state in memory and reads its catalogue from data.json.
 *
 * <p>Tests start it in-process with {@link #start(int)} (0 picks a free port), point the app's
 * {@code backend.url} at {@link #url()} and read one-time codes with {@link #lastOtp(String)}. No
 * code here sets a payment paid: the tests' own helper (backend.Billing) sets the paid flag.
 */
public final class Backend {

    private final HttpServer server;
    final Shop shop;
    private final boolean verbose;
    private ExecutorService executor;

    private Backend(HttpServer server, Shop shop, boolean verbose) {
        this.server = server;
        this.shop = shop;
        this.verbose = verbose;
    }

    /** Starts on 127.0.0.1 at the given port; 0 picks a free one. */
    public static Backend start(int port) throws IOException {
        return start(port, false);
    }

    private static Backend start(int port, boolean verbose) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Backend backend = new Backend(server, new Shop(), verbose);
        server.createContext("/", backend::serve);
        backend.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(backend.executor);
        server.start();
        return backend;
    }

    /** The base URL, e.g. http://127.0.0.1:8089 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code sent by SMS or e-mail to this phone number or e-mail address (OTP, reset token or verification code), or null. */
    public String lastOtp(String phoneOrEmail) {
        synchronized (shop) {
            return shop.lastCode(phoneOrEmail);
        }
    }

    /** The id of the last payment transaction opened for this cart (code or guid), or null. */
    public String lastTransaction(String cartId) {
        synchronized (shop) {
            return shop.lastTransaction(cartId);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Backend backend = start(port, true);
        System.out.println("Backend stand-in listening on " + backend.url()
                + " (set -Dbackend.url=" + backend.url() + " for the app)");
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod().toUpperCase();
        // The raw request target: "//occ/..." must stay a path, not turn into an authority.
        String target = ex.getRequestURI().toString();
        if (target.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*")) {
            int slash = target.indexOf('/', target.indexOf("://") + 3);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int hash = target.indexOf('#');
        if (hash >= 0) {
            target = target.substring(0, hash);
        }
        int question = target.indexOf('?');
        String rawPath = question < 0 ? target : target.substring(0, question);
        req.rawQuery = question < 0 ? null : target.substring(question + 1);
        req.query = parseForm(req.rawQuery);
        req.headers = ex.getRequestHeaders();
        try (InputStream in = ex.getRequestBody()) {
            req.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String contentType = req.header("Content-Type");
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
            req.form = parseForm(req.body);
        }
        String host = req.header("Host");
        req.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + port());
        List<String> segments = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) {
                segments.add(decode(s));
            }
        }
        req.segments = segments;
        Res res;
        synchronized (shop) {
            try {
                res = shop.handle(req);
            } catch (Fail f) {
                res = Res.json(f.status, f.body());
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = Res.json(500, new Fail(500, "ServerError", String.valueOf(e)).body());
            }
        }
        if (verbose) {
            System.out.println(req.method + " " + ex.getRequestURI() + " -> " + res.status);
        }
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        byte[] bytes = res.bytes;
        if (bytes.length == 0 && res.status != 200) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            ex.sendResponseHeaders(res.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }
        ex.close();
    }

    /** Parses a query string or a form body ('+' is a space in both). */
    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String[] pair : pairs(raw)) {
            map.putIfAbsent(pair[0], pair[1]);
        }
        return map;
    }

    static List<String[]> pairs(String raw) {
        List<String[]> list = new ArrayList<>();
        if (raw == null || raw.isEmpty()) {
            return list;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            list.add(new String[] {decode(key.replace('+', ' ')), decode(value.replace('+', ' '))});
        }
        return list;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** One request: verb, path segments (decoded, empty ones dropped), query, headers and body. */
    static final class Req {
        String method;
        List<String> segments;
        String rawQuery;
        Map<String, String> query;
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, List<String>> headers;
        String body;
        String baseUrl;

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** A query or form parameter. */
        String param(String name) {
            String v = query.get(name);
            return v != null ? v : form.get(name);
        }

        /** Every value of a repeated query parameter, comma lists split. */
        List<String> all(String name) {
            List<String> values = new ArrayList<>();
            for (String[] pair : pairs(rawQuery)) {
                if (pair[0].equals(name)) {
                    for (String v : pair[1].split(",")) {
                        if (!v.isBlank()) {
                            values.add(v.trim());
                        }
                    }
                }
            }
            return values;
        }

        /** The bearer token of the Authorization header, or null when none is sent. */
        String bearer() {
            String auth = header("Authorization");
            if (auth == null) {
                return null;
            }
            auth = auth.trim();
            if (auth.regionMatches(true, 0, "bearer", 0, 6)) {
                auth = auth.substring(6).trim();
            }
            return auth.isEmpty() || auth.equals("null") ? null : auth;
        }

        JsonObject json() {
            if (body == null || body.isBlank()) {
                return new JsonObject();
            }
            try {
                JsonElement e = com.google.gson.JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : wrap(e);
            } catch (RuntimeException e) {
                throw new Fail(400, "InvalidRequestBodyError", "The request body is not valid JSON.");
            }
        }

        JsonElement jsonElement() {
            if (body == null || body.isBlank()) {
                return null;
            }
            try {
                return com.google.gson.JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw new Fail(400, "InvalidRequestBodyError", "The request body is not valid JSON.");
            }
        }

        private static JsonObject wrap(JsonElement e) {
            JsonObject o = new JsonObject();
            o.add("value", e);
            return o;
        }

        String path() {
            return "/" + String.join("/", segments);
        }

        boolean is(String... verbs) {
            return Arrays.asList(verbs).contains(method);
        }
    }

    /** One answer. */
    static final class Res {
        int status;
        String contentType;
        byte[] bytes;

        static Res json(int status, JsonElement body) {
            Res r = new Res();
            r.status = status;
            r.contentType = "application/json;charset=UTF-8";
            r.bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Res raw(int status, String contentType, byte[] bytes) {
            Res r = new Res();
            r.status = status;
            r.contentType = contentType;
            r.bytes = bytes;
            return r;
        }
    }

    /** An error answer in the OCC shape: {"errors":[{"type","reason","message"}]}. */
    static final class Fail extends RuntimeException {
        final int status;
        final String type;
        final String reason;
        JsonObject extra;

        Fail(int status, String type, String message) {
            this(status, type, type, message);
        }

        Fail(int status, String type, String reason, String message) {
            super(message);
            this.status = status;
            this.type = type;
            this.reason = reason;
        }

        JsonObject body() {
            JsonObject error = new JsonObject();
            error.addProperty("type", type);
            error.addProperty("reason", reason);
            error.addProperty("message", getMessage());
            com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
            errors.add(error);
            JsonObject body = extra != null ? extra : new JsonObject();
            body.add("errors", errors);
            return body;
        }
    }
}
