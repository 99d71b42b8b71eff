/*
 * Stand-in for the app's PHP backend (SurveyApp.BASEURL, BASEURL_CIRCULATION, BASEURL_ProfilePic)
 * and for the directions service, which can't be had here. The JDK's HTTP server, state in memory,
 * seeded from stubs/server/seed.json. Each endpoint does the work its callers imply; the
 * endpoints are registered in Endpoints.
 *
 * Standalone: java stubserver.StubServer [port]   In-process: StubServer.start(0).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    /** One request: its path (without the module prefix), query and form fields, uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }
    }

    public interface Handler {
        JsonElement handle(StubServer server, Request request);
    }

    public final JsonObject db;
    public final Map<String, byte[]> stored = new HashMap<>();
    /** The latest text "sent" by SMS to each number (the SMS gateway's part). */
    public final Map<String, String> sms = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer http;
    private int nextId = 1000;

    private StubServer(int port, File seed) throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        Endpoints.register(this);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        File seed = new File(System.getProperty("stub.seed", "stubs/server/seed.json"));
        return new StubServer(port, seed);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a handler under "/survey/x.php", "/circulation/x.php" or "/survey/api:apiname". */
    public void on(String key, Handler handler) {
        handlers.put(key, handler);
    }

    /** The handler registered under the key, or null (for an endpoint that adds to another's). */
    public Handler handler(String key) {
        return handlers.get(key);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            byte[] body = readAll(exchange.getRequestBody());
            if (stored.containsKey(path)) {
                reply(exchange, 200, "application/octet-stream", stored.get(path));
                return;
            }
            Request request = new Request(path);
            parseForm(exchange.getRequestURI().getRawQuery(), request);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), request);
            }
            Handler handler = handlers.get(request.fields.containsKey("apiname")
                    ? path.substring(0, path.indexOf('/', 1) + 1) + "api:" + request.get("apiname") : path);
            if (handler == null) {
                reply(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement result;
            synchronized (this) {
                result = handler.handle(this, request);
            }
            reply(exchange, 200, "application/json", result.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Request request) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Splits a multipart body into text fields and files (parts that carry a filename). */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = between(head, "name=\"", "\"");
            if (head.contains("filename=\"")) {
                request.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                System.out.println("stub server: " + request.path + " received " + name + " (" + content.length() + " bytes)");
            } else if (name != null) {
                request.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String start, String end) {
        int i = text.indexOf(start);
        return i < 0 ? null : text.substring(i + start.length(), text.indexOf(end, i + start.length()));
    }
}
