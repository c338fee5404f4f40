/*
 * Stand-in for the app's own backend (the server behind backend/BackendApi and
 * backend/MultiPartBackendApi, paths under /watshood-app/v4) and for the Google web APIs the app
 * calls (LocationApi: geocode, nearby and text place search; TranslateApi). It is an in-memory HTTP
 * server on the JDK's com.sun.net.httpserver, with Gson for JSON. It runs in a test's JVM
 * (BackendServer.start(0) picks a free port) or on its own: java backend.server.BackendServer <port>.
 * The app is pointed at it with -Dwatshood.backendUrl=http://127.0.0.1:<port>/ (and
 * watshood.locationUrl / watshood.translateUrl, see backend/BackendConstants).
 */
package backend.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final String PREFIX = "/watshood-app/v4";

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(8, runnable -> {
        Thread thread = new Thread(runnable, "backend-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final Store store = new Store();
    private final Api api = new Api(store);

    private BackendServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server on the given port (0 = a free port) on all local addresses. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
        BackendServer server = new BackendServer(http);
        http.createContext("/", server::handle);
        http.setExecutor(server.executor);
        http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Base URL for BACKEND_API_BASE_URL (with the trailing "/" Retrofit needs). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public Store getStore() {
        return store;
    }

    /**
     * Points the app's base URLs (backend/BackendConstants) at this server. Call it before the
     * app's API providers are first loaded.
     */
    public BackendServer setAppProperties() {
        System.setProperty("watshood.backendUrl", getBaseUrl());
        System.setProperty("watshood.locationUrl", "http://127.0.0.1:" + getPort());
        System.setProperty("watshood.translateUrl", "http://127.0.0.1:" + getPort());
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.getBaseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req req = Req.read(exchange);
            String path = req.path;
            if (path.startsWith(PREFIX + "/media/") && req.method.equals("GET")) {
                Store.Media media;
                synchronized (store) {
                    media = store.media(path.substring((PREFIX + "/media/").length()));
                }
                if (media == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, media.contentType, media.bytes);
                }
                return;
            }
            JsonElement answer;
            int code = 200;
            synchronized (store) {
                store.base = "http://" + headerOr(exchange, "Host", "127.0.0.1:" + getPort());
                answer = api.call(req);
            }
            if (answer == null) {
                JsonObject notFound = new JsonObject();
                notFound.addProperty("status", "failure");
                notFound.addProperty("message", "No such endpoint: " + req.method + " " + path);
                answer = notFound;
                code = 404;
            }
            send(exchange, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("status", "failure");
            error.addProperty("message", "Server error: " + e);
            send(exchange, 500, "application/json; charset=utf-8", error.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String headerOr(HttpExchange exchange, String name, String fallback) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An uploaded file part. */
    public static class Upload {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request: verb, path, and the parameters from the query string, form body or multipart parts. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final List<Upload> files = new ArrayList<>();

        static Req read(HttpExchange exchange) throws IOException {
            Req req = new Req();
            req.method = exchange.getRequestMethod().toUpperCase();
            req.path = exchange.getRequestURI().getPath();
            req.parseUrlEncoded(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && body.length > 0) {
                String lower = type.toLowerCase();
                if (lower.startsWith("application/x-www-form-urlencoded")) {
                    req.parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
                } else if (lower.startsWith("multipart/")) {
                    req.parseMultipart(body, boundaryOf(type));
                }
            }
            return req;
        }

        private void parseUrlEncoded(String raw) {
            if (raw == null) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty() || pair.equals("?")) continue;
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (name.startsWith("?")) name = name.substring(1);
                params.put(name, value);
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private static String boundaryOf(String contentType) {
            for (String piece : contentType.split(";")) {
                String p = piece.trim();
                if (p.toLowerCase().startsWith("boundary=")) {
                    String b = p.substring("boundary=".length());
                    if (b.startsWith("\"") && b.endsWith("\"")) b = b.substring(1, b.length() - 1);
                    return b;
                }
            }
            return null;
        }

        private void parseMultipart(byte[] body, String boundary) {
            if (boundary == null) return;
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delimiter, start);
                if (next < 0) break;
                int end = next - 2; // CRLF before the next delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > end) {
                    pos = next;
                    continue;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                String name = null, fileName = null, partType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        name = attribute(line, "name");
                        fileName = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        partType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (name != null) {
                    if (fileName != null) {
                        files.add(new Upload(name, fileName, partType, content));
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attribute(String header, String key) {
            for (String piece : header.split(";")) {
                String p = piece.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                    return v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }

        /** A parameter, or null when it was not sent. */
        public String opt(String name) {
            return params.get(name);
        }

        /** A parameter that must be present and not blank. */
        public String need(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) throw new Api.Fail(name + " is required");
            return v;
        }

        public int needInt(String name) {
            String v = need(name);
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Api.Fail(name + " must be a number");
            }
        }

        public int optInt(String name, int fallback) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) return fallback;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public double optDouble(String name, double fallback) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) return fallback;
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }
}
