/*
 * Stands in for the app's REST server (the one behind its Retrofit interfaces in data/api, and the
 * pages it opens: flyers, licences, concern posters, history images), which can't be had here.
 * A JDK HttpServer with Gson, keeping accounts, sessions, patients, pharmacies, prescriptions,
 * messages, loyalty cards and orders in memory (seeded from seed.json) and computing every answer
 * from that state and the request. This file holds the start/stop API, the routing, the bearer
 * token check and the error body; the *Routes files hold the endpoints of each area.
 *
 * Run: mvn -q -pl stubs/server compile exec:java -Dexec.args=8080 (prints the base URL).
 * Tests: int port = StubServer.start(0); ... StubServer.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** The path under which the app's relative paths resolve, as in its default base URL. */
    public static final String BASE_PATH = "/api/3.2/";

    static final Gson GSON = new GsonBuilder().create();
    static final boolean ANONYMOUS = true;
    static final boolean SIGNED_IN = false;

    /** How long a session token issued by the login stays valid. */
    static Duration sessionLifetime = Duration.ofMinutes(30);

    static Store store;
    private static HttpServer server;
    private static final List<Route> ROUTES = new ArrayList<>();

    static {
        AccountRoutes.register();
        PharmacyRoutes.register();
        PrescriptionRoutes.register();
        MessageRoutes.register();
        LoyaltyRoutes.register();
        ContentRoutes.register();
    }

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server serving " + baseUrl());
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) with a fresh state from the seed,
     * and returns its port.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        store = Store.seeded();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL the app is pointed at, e.g. http://127.0.0.1:8080/api/3.2/. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /** Makes every session issued so far expired, as if its lifetime had passed. */
    public static void expireSessions() {
        synchronized (store) {
            store.all("sessions").forEach(s -> s.addProperty("expires", Instant.now().minusSeconds(1).toString()));
        }
    }

    // Routing

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean anonymous;
        final Handler handler;

        Route(String method, String path, boolean anonymous, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.anonymous = anonymous;
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    static void route(String method, String path, boolean anonymous, Handler handler) {
        ROUTES.add(new Route(method, path, anonymous, handler));
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            synchronized (store) {
                reply = toReply(dispatch(call), call);
            }
        } catch (Failure failure) {
            reply = new Reply(failure.status, "application/json; charset=utf-8", GSON.toJson(failure.body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            Failure failure = error(500, "500", "The server failed: " + e);
            reply = new Reply(500, "application/json; charset=utf-8", GSON.toJson(failure.body).getBytes(StandardCharsets.UTF_8));
        }
        boolean noBody = reply.bytes.length == 0 || exchange.getRequestMethod().equals("HEAD");
        if (reply.type != null) exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.bytes);
            }
        }
        exchange.close();
    }

    private static Object dispatch(Call call) throws Exception {
        String path = call.exchange.getRequestURI().getRawPath();
        if (!path.startsWith(BASE_PATH)) throw notFound("The path " + path);
        String[] segments = path.substring(BASE_PATH.length()).split("/");
        for (int i = 0; i < segments.length; i++) segments[i] = URLDecoder.decode(segments[i], "UTF-8");
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            Map<String, String> params = route.match(segments);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(call.exchange.getRequestMethod())) continue;
            call.path.putAll(params);
            authenticate(call, route.anonymous);
            return route.handler.handle(call);
        }
        throw pathKnown ? error(405, "405", "The method " + call.exchange.getRequestMethod() + " is not allowed on " + path + ".")
                : notFound("The path " + path);
    }

    /** Finds the account of the bearer token; a signed-in endpoint without a valid one answers 401. */
    private static void authenticate(Call call, boolean anonymous) {
        String authorization = call.header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            JsonObject session = store.find("sessions", "token", authorization.substring(7));
            if (session != null && Instant.parse(str(session, "expires")).isAfter(Instant.now())) {
                call.account = store.find("accounts", "account_key", str(session, "account_key"));
            }
        }
        if (call.account == null && !anonymous) {
            throw error(401, "401", "Authorization has been denied for this request.");
        }
    }

    private static Reply toReply(Object result, Call call) {
        if (result == null) return new Reply(204, null, new byte[0]);
        if (result instanceof Reply) return (Reply) result;
        // Seeded URLs name this server as {base}, filled in with the address the client used.
        String base = "http://" + call.header("Host") + BASE_PATH;
        String json = GSON.toJson((JsonElement) result).replace("{base}", base);
        return new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** An answer that is not JSON: a PDF, a page, an image. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply of(String type, byte[] bytes) {
            return new Reply(200, type, bytes);
        }

        static Reply html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + body + "</body></html>";
            return of("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: its path parameters, query, body, and the signed-in account if any. */
    static final class Call {
        final HttpExchange exchange;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query;
        final byte[] body;
        JsonObject account;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.query = decodeForm(exchange.getRequestURI().getRawQuery());
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String path(String name) {
            return path.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (element.isJsonObject()) return element.getAsJsonObject();
            } catch (JsonParseException ignored) {
                // answered below
            }
            throw bad("The request body must be a JSON object.");
        }

        Map<String, String> form() {
            return decodeForm(new String(body, StandardCharsets.UTF_8));
        }

        /** The parts of a multipart/form-data body, by name. */
        Map<String, byte[]> parts() {
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) throw bad("A multipart body is expected.");
            String boundary = "--" + type.substring(at + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            Map<String, byte[]> parts = new LinkedHashMap<>();
            for (String part : text.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (split < 0 || !name.find() || name.start() > split) continue;
                parts.put(name.group(1), part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
            return parts;
        }
    }

    private static Map<String, String> decodeForm(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) return values;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            try {
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw bad("Badly encoded value: " + pair);
            }
        }
        return values;
    }

    // Errors, in the bodies the app parses: {"code", "message", "messages": [{"message"}]}, and
    // the OAuth form {"error", "error_description"} for the login.

    static final class Failure extends RuntimeException {
        final int status;
        final JsonObject body;

        Failure(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    static Failure error(int status, String code, String message, String... details) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        JsonArray messages = new JsonArray();
        for (String detail : details) {
            JsonObject inner = new JsonObject();
            inner.addProperty("message", detail);
            messages.add(inner);
        }
        body.add("messages", messages);
        return new Failure(status, body);
    }

    static Failure notFound(String what) {
        return error(404, "404", what + " was not found.");
    }

    static Failure bad(String message) {
        return error(400, "400", message);
    }

    static Failure oauth(String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return new Failure(400, body);
    }

    /** Answers 400 naming every field of the request that is missing or blank. */
    static void require(JsonObject request, String... fields) {
        List<String> missing = new ArrayList<>();
        for (String field : fields) {
            String value = str(request, field);
            if (value == null || value.trim().isEmpty()) missing.add(field + " is required.");
        }
        if (!missing.isEmpty()) throw error(400, "400", "The request is invalid.", missing.toArray(new String[0]));
    }

    // JSON helpers

    /** The envelope of the API's answers. */
    static JsonObject ok(JsonElement body) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", true);
        envelope.add("body", body);
        return envelope;
    }

    static JsonObject ok(boolean body) {
        return ok(GSON.toJsonTree(body));
    }

    static String str(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static boolean bool(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static JsonArray array(JsonObject object, String field) {
        if (!(object.get(field) instanceof JsonArray)) object.add(field, new JsonArray());
        return object.getAsJsonArray(field);
    }

    /** A copy for the wire: fields whose names start with "_" are the server's own. */
    static JsonObject wire(JsonObject object) {
        JsonObject copy = new JsonObject();
        object.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> copy.add(e.getKey(), e.getValue().deepCopy()));
        return copy;
    }

    static JsonArray list(Iterable<JsonObject> rows, java.util.function.Function<JsonObject, JsonElement> map) {
        JsonArray array = new JsonArray();
        rows.forEach(row -> array.add(map.apply(row)));
        return array;
    }

    /** Copies the given fields that the request carries onto the target. */
    static void merge(JsonObject request, JsonObject target, String... fields) {
        for (String field : fields) {
            if (request.has(field)) target.add(field, request.get(field).deepCopy());
        }
    }
}
