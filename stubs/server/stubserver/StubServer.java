// Stand-in for the Kexun backend (the real server can't be had): answers the paths of the app's Retrofit APIs from stubs/data (one JSON file per area).
// Every answer is HTTP 200 with the MarketResponse envelope {"res", "msg", "data"}; routes and their kinds are described in the data file.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final List<String> KEYWORD_PARAMS = List.of("keyword", "q", "kw", "key", "word", "query", "searchWord");
    private static final Set<String> IGNORED_PARAMS = Set.of("authorization", "nonce", "timestamp", "signature");
    private static final Pattern PART_NAME = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"");
    private static final Pattern PARAM_REF = Pattern.compile("\\$(\\w+)");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)[;\\s]filename=\"([^\"]*)\"");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final JsonObject routes;                       // guarded by itself, like everything below
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long idCounter;
    private final HttpServer server;
    private final ExecutorService pool;

    private StubServer(int port, JsonObject routes) throws IOException {
        this.routes = routes;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on {@code port} (0 = any free port) with the data named by system property stub.data (default stubs/data). */
    public static StubServer start(int port) {
        return start(port, Path.of(System.getProperty("stub.data", "stubs/data")));
    }

    /** {@code data} is one data file, or a folder whose *.json files' routes are merged. */
    public static StubServer start(int port, Path data) {
        try {
            List<Path> files = new ArrayList<>();
            if (Files.isDirectory(data)) {
                try (var list = Files.list(data)) { list.filter(p -> p.toString().endsWith(".json")).sorted().forEach(files::add); }
            } else {
                files.add(data);
            }
            JsonObject routes = new JsonObject();
            for (Path file : files) {
                JsonObject root = JsonParser.parseString(Files.readString(file, UTF_8)).getAsJsonObject();
                if (root.has("routes")) root.getAsJsonObject("routes").entrySet().forEach(e -> routes.add(e.getKey(), e.getValue()));
            }
            return new StubServer(port, routes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last code "sent" to {@code phone} by a sendCode route, or null. */
    public String codeSentTo(String phone) {
        synchronized (routes) { return codes.get(phone); }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String json;
        try {
            json = answer(ex);
        } catch (IOException | RuntimeException e) {
            json = GSON.toJson(envelope(false, "stub error: " + e, null));
        }
        byte[] out = json.getBytes(UTF_8);
        ex.getResponseHeaders().putIfAbsent("Content-Type", List.of("application/json; charset=utf-8"));
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private String answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path == null ? "/" : path.replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Map<String, JsonElement> params = new LinkedHashMap<>();
        readForm(ex.getRequestURI().getRawQuery(), params);
        readBody(ex, params);
        params.keySet().removeIf(k -> IGNORED_PARAMS.contains(k.toLowerCase(Locale.ROOT)));
        synchronized (routes) {
            JsonObject route = resolve(path, params);
            if (route == null) return GSON.toJson(envelope(false, "not found: " + path, null));
            if (str(route, "kind", "").equals("file")) {   // a file: its body as it is, with its content type
                ex.getResponseHeaders().set("Content-Type", str(route, "type", "application/octet-stream"));
                String raw = ex.getRequestURI().getRawPath();   // an attachment named as the link's last segment, as a file server sends it
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + raw.substring(raw.lastIndexOf('/') + 1));
                return str(route, "body", "");
            }
            return GSON.toJson(dispatch(route, params)).replace("{stub}", url());   // links in the data lead to this server
        }
    }

    /** The route of {@code path}: its own, else the longest "prefix/*" route (the rest of the path becomes parameter id, or with pathParams [names] its segments those parameters). */
    private JsonObject resolve(String path, Map<String, JsonElement> params) {
        if (routes.has(path)) return routes.getAsJsonObject(path);
        String best = null;
        for (String key : routes.keySet()) {
            String prefix = key.endsWith("/*") ? key.substring(0, key.length() - 1) : null;
            if (prefix != null && path.startsWith(prefix) && path.length() > prefix.length()
                    && (best == null || prefix.length() > best.length())) best = prefix;
        }
        if (best == null) return null;
        JsonObject route = routes.getAsJsonObject(best + "*");
        String rest = path.substring(best.length());
        if (!route.has("pathParams")) params.put("id", new JsonPrimitive(rest));
        else {   // pathParams [names]: the rest's "/"-separated segments are these parameters, in order (instead of id)
            String[] parts = rest.split("/");
            List<String> names = values(route.get("pathParams"));
            for (int i = 0; i < names.size() && i < parts.length; i++) params.put(names.get(i), new JsonPrimitive(parts[i]));
        }
        return route;
    }

    private static void readBody(HttpExchange ex, Map<String, JsonElement> params) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String ct = type == null ? "" : type.toLowerCase(Locale.ROOT);
        String text = new String(body, UTF_8);
        if (ct.contains("json") || text.stripLeading().startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> params.put(x.getKey(), x.getValue()));
            } catch (JsonParseException ignored) { /* not JSON after all: no parameters */ }
        } else if (ct.startsWith("multipart/") && ct.contains("boundary=")) {
            readMultipart(new String(body, ISO_8859_1), type.substring(ct.indexOf("boundary=") + 9), params);
        } else if (ct.isEmpty() || ct.contains("x-www-form-urlencoded")) {
            readForm(text, params);
        }
    }

    private static void readForm(String raw, Map<String, JsonElement> params) {
        if (raw == null || raw.isEmpty()) return;
        Map<String, JsonElement> read = new LinkedHashMap<>();   // a repeated name (a=1&a=2) keeps all its values as a JSON array
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            JsonPrimitive v = new JsonPrimitive(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            JsonElement old = read.put(name, v);
            if (old != null) { JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : array(List.of(old)); a.add(v); read.put(name, a); }
        }
        params.putAll(read);
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    /** Parts become parameters (a repeated name keeps all its values); a part sent as JSON (Retrofit + Gson @Part) is unwrapped; a file part is {filename, size}. */
    private static void readMultipart(String latin1Body, String boundary, Map<String, JsonElement> params) {
        boundary = boundary.split(";")[0].trim().replace("\"", "");
        Map<String, JsonElement> read = new LinkedHashMap<>();
        for (String part : latin1Body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher m = PART_NAME.matcher(head);
            if (!m.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher file = FILE_NAME.matcher(head);
            JsonElement v = new JsonPrimitive(new String(value.getBytes(ISO_8859_1), UTF_8));
            if (file.find()) {
                JsonObject f = new JsonObject();
                f.addProperty("filename", new String(file.group(1).getBytes(ISO_8859_1), UTF_8));
                f.addProperty("size", value.length());   // one char a byte: the body was read as ISO-8859-1
                v = f;
            } else if (head.toLowerCase(Locale.ROOT).contains("json")) {
                try { v = JsonParser.parseString(v.getAsString()); } catch (JsonParseException ignored) { /* keep the text */ }
            }
            String name = new String(m.group(1).getBytes(ISO_8859_1), UTF_8);
            JsonElement old = read.put(name, v);
            if (old != null) { JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : array(List.of(old)); a.add(v); read.put(name, a); }
        }
        params.putAll(read);
    }

    // ---- routes ----

    /** A route's answer; {@code then} (a route): once the route has done its work, the answer is what route then answers for the same parameters. */
    private JsonObject dispatch(JsonObject route, Map<String, JsonElement> params) {
        JsonObject answer = run(route, params);
        JsonObject then = routeAt(str(route, "then", ""));
        return then == null || !answer.get("res").getAsBoolean() ? answer : dispatch(then, params);
    }

    private JsonObject run(JsonObject route, Map<String, JsonElement> params) {
        String msg = str(route, "msg", "");
        String kind = str(route, "kind", "object");
        JsonElement nested = params.get(str(route, "paramsFrom", ""));
        if (nested != null && nested.isJsonObject()) nested.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(), e.getValue()));
        switch (kind) {
            case "object": {
                JsonElement data = route.has("data") ? route.get("data").deepCopy() : null;
                return envelope(true, msg, filled(route, route.has("marks") ? marked(route.getAsJsonObject("marks"), data, params) : data, params));
            }
            case "list": {
                JsonElement answer = list(route, params);
                if (!route.has("wrapKey")) return envelope(true, msg, answer);
                JsonObject wrapped = new JsonObject();
                wrapped.add(str(route, "wrapKey", ""), answer);
                return envelope(true, msg, wrapped);
            }
            case "error": return envelope(false, msg, null);
            case "save": return save(route, params, msg);
            case "delete": return delete(route, params, msg);
            case "sendCode": {
                String phoneParam = str(route, "phoneParam", "mobile");
                String phone = text(params.get(phoneParam));
                if (phone.isEmpty()) return envelope(false, "missing " + phoneParam, null);
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                // No message goes out: the code is only printed here and kept for codeSentTo.
                System.out.println("stub: code for " + phone + " is " + code);
                return envelope(true, msg, route.get("data"));
            }
            case "checkCode": {
                String phone = text(params.get(str(route, "phoneParam", "mobile")));
                String code = text(params.get(str(route, "codeParam", "code")));
                if (code.isEmpty()) code = text(params.get("sms_code"));
                if (code.isEmpty() || !code.equals(codes.get(phone))) return envelope(false, str(route, "errorMsg", "验证码错误"), null);
                params.remove(str(route, "codeParam", "code"));   // the code is not passed on (then)
                params.remove("sms_code");
                return envelope(true, msg, route.get("data"));
            }
            default: return envelope(false, "stub: unknown route kind " + kind, null);
        }
    }

    private JsonElement list(JsonObject route, Map<String, JsonElement> params) {
        JsonArray items = records(route);
        for (String name : values(route.get("split"))) if (params.containsKey(name)) params.put(name, splitList(String.join(",", values(params.get(name)))));   // "a,,b": values a and b
        List<String> keywordParams = new ArrayList<>();
        if (route.has("keywordParams")) route.getAsJsonArray("keywordParams").forEach(e -> keywordParams.add(e.getAsString()));
        else keywordParams.addAll(KEYWORD_PARAMS);
        List<List<String>> needles = new ArrayList<>();
        Map<String, List<String>> equal = new LinkedHashMap<>();
        Set<String> fields = fieldsOf(items);
        List<String> ignored = values(route.get("ignore"));   // parameters this list never filters on
        params.forEach((name, value) -> {
            List<String> v = values(value);
            if (v.isEmpty() || name.equals("page") || name.equals("size") || ignored.contains(name)) return;
            if (keywordParams.contains(name)) needles.add(v.stream().map(n -> n.toLowerCase(Locale.ROOT)).toList());
            else if (fields.contains(name)) equal.put(name, v);
        });
        if (route.has("match")) route.getAsJsonObject("match").entrySet().forEach(m -> equal.put(field(m.getKey(), params), matchValues(m.getValue(), params)));
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : items) {
            if ((e.isJsonObject() ? fieldsEqual(e.getAsJsonObject(), equal) : equal.isEmpty())
                    && needles.stream().allMatch(ns -> ns.stream().anyMatch(n -> contains(e, n)))) hits.add(e);
        }
        if (route.has("having")) hits.removeIf(e -> !e.isJsonObject() || !mark(route.getAsJsonObject("having"), e.getAsJsonObject(), params));
        if (route.has("exclude")) route.getAsJsonObject("exclude").entrySet().forEach(x -> {   // exclude {field: match value}: drops the items whose field is one of those values
            Map<String, List<String>> out = Map.of(field(x.getKey(), params), matchValues(x.getValue(), params));
            hits.removeIf(e -> e.isJsonObject() && fieldsEqual(e.getAsJsonObject(), out));
        });
        if (route.has("rank")) {   // rank {field: match value}: the items whose field is one of the first key's values come first, then the second key's...
            List<Map<String, List<String>>> ranks = new ArrayList<>();
            route.getAsJsonObject("rank").entrySet().forEach(r -> ranks.add(Map.of(field(r.getKey(), params), matchValues(r.getValue(), params))));
            hits.sort((a, b) -> rankKey(a, ranks).compareTo(rankKey(b, ranks)));   // a stable sort: equals keep their order
        }
        if (route.has("sort")) hits.sort(Comparator.comparing(e -> e.isJsonObject() ? text(e.getAsJsonObject().get(str(route, "sort", ""))) : ""));   // by that field's text
        if (route.has("fill")) hits.replaceAll(e -> filled(route, e.deepCopy(), params));
        for (String field : values(route.get("nonEmpty"))) hits.removeIf(e -> !e.isJsonObject() || empty(e.getAsJsonObject().get(field)));   // after fill: items whose field is not null, "", 0 or []
        if (route.has("marks")) hits.replaceAll(e -> marked(route.getAsJsonObject("marks"), e, params));
        if (route.has("pluck")) {   // pluck field: the answer lists that field's values among the hits (each once) instead of the hits
            JsonArray plucked = pluck(hits, str(route, "pluck", "id"));
            hits.clear();
            plucked.forEach(hits::add);
        }
        String wrap = str(route, "wrap", "page");
        if (wrap.equals("first")) return hits.isEmpty() ? JsonNull.INSTANCE : hits.get(0);
        int base = route.has("pageBase") ? route.get("pageBase").getAsInt() : 0;
        int size = intParam(params, "size", 10);
        if (size <= 0) size = 10;
        int page = Math.max(0, intParam(params, "page", base) - base);
        int from = (int) Math.min((long) page * size, hits.size());
        List<JsonElement> content = hits.subList(from, Math.min(from + size, hits.size()));
        if (wrap.equals("list")) return array(params.containsKey("page") ? content : hits);
        JsonObject p = new JsonObject();
        p.add("content", array(content));
        int totalPages = (hits.size() + size - 1) / size;
        p.addProperty("totalElements", hits.size());
        p.addProperty("totalPages", totalPages);
        p.addProperty("number", page);
        p.addProperty("size", size);
        p.addProperty("numberOfElements", content.size());
        p.addProperty("first", page == 0);
        p.addProperty("last", page >= totalPages - 1);
        p.addProperty("empty", content.isEmpty());
        if (route.has("extra")) route.getAsJsonObject("extra").entrySet().forEach(e -> p.add(e.getKey(), e.getValue().deepCopy()));
        if (route.has("facets")) route.getAsJsonObject("facets").entrySet().forEach(f -> p.add(f.getKey(), facet(hits, f.getValue().getAsString())));
        if (route.has("collect")) route.getAsJsonObject("collect").entrySet().forEach(c -> p.add(c.getKey(), pluck(hits, c.getValue().getAsString())));
        return p;
    }

    /** A match's values: those of the parameter it names, or for {param, from, field[, on]} the field's values on the records of route(s) from whose id (or field on) is one of that parameter's values. */
    private List<String> matchValues(JsonElement spec, Map<String, JsonElement> params) {
        if (spec.isJsonArray()) {   // an array: the first of its match values that gives any
            for (JsonElement s : spec.getAsJsonArray()) { List<String> v = matchValues(s, params); if (!v.isEmpty()) return v; }
            return new ArrayList<>();
        }
        if (!spec.isJsonObject()) return values(params.get(spec.getAsString()));
        JsonObject s = spec.getAsJsonObject();
        List<String> ids = values(params.get(str(s, "param", ""))), found = new ArrayList<>();
        for (String name : values(s.get("from"))) {
            JsonObject from = routeAt(name);
            for (JsonElement e : from == null ? new JsonArray() : records(from))
                if (e.isJsonObject() && values(e.getAsJsonObject().get(str(s, "on", "id"))).stream().anyMatch(ids::contains)) found.addAll(values(e.getAsJsonObject().get(str(s, "field", ""))));
        }
        return found;
    }

    /** The values of {@code field} among {@code hits} (each element of an array field) with their counts, as [{key, origin_key, value, doc_count}]. */
    private static JsonArray facet(List<JsonElement> hits, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        hits.forEach(e -> { if (e.isJsonObject()) values(e.getAsJsonObject().get(field)).forEach(v -> counts.merge(v, 1, Integer::sum)); });
        JsonArray a = new JsonArray();
        counts.forEach((k, n) -> { JsonObject b = new JsonObject(); b.addProperty("key", k); b.addProperty("origin_key", k); b.addProperty("value", n); b.addProperty("doc_count", n); a.add(b); });
        return a;
    }

    /** A match key: the field it names, or for "$p" the field that parameter p names. */
    private static String field(String key, Map<String, JsonElement> params) {
        return key.startsWith("$") ? text(params.get(key.substring(1))) : key;
    }

    /** An item's rank: one character a rank entry, "0" where the item's field is one of that entry's values. */
    private static String rankKey(JsonElement e, List<Map<String, List<String>>> ranks) {
        StringBuilder key = new StringBuilder();
        ranks.forEach(r -> key.append(e.isJsonObject() && fieldsEqual(e.getAsJsonObject(), r) ? '0' : '1'));
        return key.toString();
    }

    /** The values of {@code field} among {@code hits}, each once and as they are held (an array field gives its elements). */
    private static JsonArray pluck(List<JsonElement> hits, String field) {
        Set<JsonElement> found = new LinkedHashSet<>();
        hits.forEach(e -> { JsonElement f = e.isJsonObject() ? e.getAsJsonObject().get(field) : null;
            (f != null && f.isJsonArray() ? f.getAsJsonArray() : array(f == null ? List.of() : List.of(f))).forEach(x -> { if (!text(x).isEmpty()) found.add(x); }); });
        JsonArray a = new JsonArray();
        found.forEach(a::add);
        return a;
    }

    /** marks {field: {from, on, where}}: field is true when a record of route from has this item's id in on (if given) and the where values ("$p": parameter p).
     *  A dotted field ("data.isCollect") sets one inside the item, still marked by the item's own id. */
    private JsonElement marked(JsonObject marks, JsonElement e, Map<String, JsonElement> params) {
        if (!e.isJsonObject()) return e;
        JsonObject item = e.getAsJsonObject().deepCopy();
        marks.entrySet().forEach(m -> {
            String[] keys = m.getKey().split("\\.");
            JsonElement at = item;
            for (int i = 0; i < keys.length - 1 && at != null && at.isJsonObject(); i++) at = at.getAsJsonObject().get(keys[i]);
            if (at != null && at.isJsonObject()) at.getAsJsonObject().addProperty(keys[keys.length - 1], mark(m.getValue().getAsJsonObject(), item, params));
        });
        return item;
    }

    /** Whether a record of route spec.from has {@code item}'s id in spec.on (if given) and the spec.where values. */
    private boolean mark(JsonObject spec, JsonObject item, Map<String, JsonElement> params) {
        Map<String, List<String>> equal = new LinkedHashMap<>();
        if (spec.has("on")) equal.put(str(spec, "on", "id"), List.of(text(item.get("id"))));
        if (spec.has("where")) spec.getAsJsonObject("where").entrySet().forEach(w -> {   // a value, or an array: any of its values
            List<String> any = new ArrayList<>();
            for (JsonElement x : w.getValue().isJsonArray() ? w.getValue().getAsJsonArray() : array(List.of(w.getValue()))) {
                String v = x.getAsString();
                any.add(v.startsWith("$") ? text(params.get(v.substring(1))) : v);
            }
            equal.put(w.getKey(), any);
        });
        JsonObject from = routeAt(str(spec, "from", ""));
        for (JsonElement r : from == null ? new JsonArray() : items(from)) if (r.isJsonObject() && fieldsEqual(r.getAsJsonObject(), equal)) return true;
        return false;
    }

    /** fill {field: path}: sets each field of object {@code e} (of each object in array {@code e}; a dotted field: one inside it; an index: that element of an array of plain values) to the data that path answers ("$p" in it: e's field p, else parameter p; its query string gives the parameters; "#path": the number of records it answers); then format {field: text} sets the field to the text, "$f" in it replaced by the record's field f. */
    private JsonElement filled(JsonObject route, JsonElement e, Map<String, JsonElement> params) {
        if (route.has("fill") && e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> filled(route, x, params));
        boolean plain = e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0 && !e.getAsJsonArray().get(0).isJsonObject();   // its fields are indexes
        if (route.has("fill") && e != null && (e.isJsonObject() || plain)) route.getAsJsonObject("fill").entrySet().forEach(f -> {
            JsonObject rec = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String spec = f.getValue().getAsString();
            boolean count = spec.startsWith("#");   // "#path": the number of records that path answers
            String[] path = PARAM_REF.matcher(count ? spec.substring(1) : spec).replaceAll(m -> Matcher.quoteReplacement(
                    text(rec.has(m.group(1)) ? rec.get(m.group(1)) : params.get(m.group(1))))).split("\\?", 2);
            Map<String, JsonElement> p = new LinkedHashMap<>();
            readForm(path.length > 1 ? path[1] : null, p);
            JsonObject r = resolve(path[0], p);
            JsonElement at = e;   // a dotted field ("fruits.0.content") sets a field inside the object
            String[] keys = f.getKey().split("\\.");
            for (int i = 0; i < keys.length - 1 && at != null; i++) at = at.isJsonArray() ? at.getAsJsonArray().get(Integer.parseInt(keys[i])) : at.getAsJsonObject().get(keys[i]);
            JsonElement data = r == null ? JsonNull.INSTANCE : dispatch(r, p).get("data");
            if (count && r != null && r.has("wrapKey") && data.isJsonObject()) data = data.getAsJsonObject().has(str(r, "wrapKey", "")) ? data.getAsJsonObject().get(str(r, "wrapKey", "")) : JsonNull.INSTANCE;   // count what a wrapKey wraps
            if (count) data = new JsonPrimitive(data.isJsonArray() ? data.getAsJsonArray().size()
                    : data.isJsonObject() && data.getAsJsonObject().has("totalElements") ? data.getAsJsonObject().get("totalElements").getAsInt() : data.isJsonNull() ? 0 : 1);
            if (at != null && at.isJsonObject()) at.getAsJsonObject().add(keys[keys.length - 1], data);
            else if (at != null && at.isJsonArray()) at.getAsJsonArray().set(Integer.parseInt(keys[keys.length - 1]), data);
        });
        if (route.has("format") && e != null && e.isJsonObject()) route.getAsJsonObject("format").entrySet().forEach(f ->   // {field: text}: "$f" in the text is the record's field f
                e.getAsJsonObject().addProperty(f.getKey(), PARAM_REF.matcher(f.getValue().getAsString()).replaceAll(m -> Matcher.quoteReplacement(text(e.getAsJsonObject().get(m.group(1)))))));
        return e;
    }

    private JsonObject save(JsonObject route, Map<String, JsonElement> params, String msg) {
        JsonObject target = target(route);
        if (target == null) return envelope(false, "stub: no target route " + str(route, "target", ""), null);
        JsonArray items = items(target);
        JsonElement several = params.get(str(route, "each", ""));
        if (several != null && several.isJsonArray()) {   // each (a parameter): one record per value of that parameter
            JsonObject last = envelope(true, msg, route.get("data"));
            for (String v : values(several)) {
                Map<String, JsonElement> one = new LinkedHashMap<>(params);
                one.put(str(route, "each", ""), new JsonPrimitive(v));
                last = save(route, one, msg);
            }
            return last;
        }
        JsonObject rec = route.has("defaults") ? route.getAsJsonObject("defaults").deepCopy() : new JsonObject();
        JsonObject from = routeAt(str(route, "copyFrom", ""));
        String on = str(route, "on", "id");
        if (from != null && !text(params.get(on)).isEmpty()) {
            for (JsonElement e : items(from)) {
                if (!e.isJsonObject() || !text(e.getAsJsonObject().get(on)).equals(text(params.get(on)))) continue;
                e.getAsJsonObject().entrySet().forEach(x -> rec.add(x.getKey(), x.getValue().deepCopy()));
                break;
            }
        }
        params.forEach(rec::add);
        if (route.has("split")) route.getAsJsonArray("split").forEach(f -> {
            JsonElement v = params.get(f.getAsString());
            if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) rec.add(f.getAsString(), splitList(v.getAsString()));
        });
        if (route.has("copyParams")) route.getAsJsonObject("copyParams").entrySet().forEach(c -> {
            if (params.containsKey(c.getKey())) c.getValue().getAsJsonArray().forEach(n -> rec.add(n.getAsString(), rec.get(c.getKey()).deepCopy()));
        });
        if (route.has("now")) route.getAsJsonObject("now").entrySet().forEach(n ->   // {field: pattern}: the time of the save ("millis": in epoch milliseconds)
                rec.addProperty(n.getKey(), n.getValue().getAsString().equals("millis") ? String.valueOf(System.currentTimeMillis()) : new SimpleDateFormat(n.getValue().getAsString()).format(new Date())));
        if (route.has("labels")) route.getAsJsonObject("labels").entrySet().forEach(l -> rec.add(l.getKey(), labels(l.getValue().getAsJsonObject(), rec)));
        int replace = -1;
        if (route.has("unique")) {
            Map<String, List<String>> key = new LinkedHashMap<>();
            route.getAsJsonArray("unique").forEach(f -> key.put(f.getAsString(), List.of(text(rec.get(f.getAsString())))));
            for (int i = 0; i < items.size() && replace < 0; i++) {
                if (items.get(i).isJsonObject() && fieldsEqual(items.get(i).getAsJsonObject(), key)) replace = i;
            }
        }
        if (replace >= 0 && route.has("keep") && route.get("keep").getAsBoolean()) return envelope(true, msg, items.get(replace));   // keep: find or create
        if (text(rec.get("id")).isEmpty()) {
            JsonElement old = replace >= 0 ? items.get(replace).getAsJsonObject().get("id") : null;
            rec.add("id", old != null ? old : new JsonPrimitive(nextId(items)));
        }
        String idField = str(route, "idField", "");
        if (!idField.isEmpty() && text(rec.get(idField)).isEmpty()) rec.add(idField, rec.get("id").deepCopy());
        filled(route, rec, params);   // after the id: fill and format may read it
        if (replace >= 0) items.set(replace, rec); else items.add(rec);
        return envelope(true, msg, route.has("data") ? route.get("data") : rec);
    }

    /** labels {from, code, key, label[, json][, list]}: the label of each code in the record's field code (comma-separated), taken from the first object
     *  inside route from's items (or data) whose field key is that code; joined with "," or, with json, a JSON text [{json: label}, ...], or, with list, a JSON array of them (an array label gives its elements). */
    private JsonElement labels(JsonObject spec, JsonObject rec) {
        JsonObject from = routeAt(str(spec, "from", ""));
        JsonElement in = from == null ? JsonNull.INSTANCE : from.has("items") ? from.get("items") : from.has("data") ? from.get("data") : JsonNull.INSTANCE;
        String label = str(spec, "label", "label");
        JsonArray found = new JsonArray();
        List<String> texts = new ArrayList<>();
        JsonArray list = new JsonArray();
        for (JsonElement code : splitList(text(rec.get(str(spec, "code", ""))))) {
            JsonObject o = find(in, str(spec, "key", "code"), code.getAsString());
            if (o == null) continue;
            if (o.has(label)) { if (o.get(label).isJsonArray()) list.addAll(o.getAsJsonArray(label).deepCopy()); else list.add(o.get(label).deepCopy()); }
            JsonObject one = new JsonObject();
            one.add(str(spec, "json", "value"), o.get(label));
            found.add(one);
            texts.add(text(o.get(label)));
        }
        if (spec.has("list")) return list;
        return new JsonPrimitive(spec.has("json") ? GSON.toJson(found) : String.join(",", texts));
    }

    /** The first object inside {@code e} (depth first) whose field {@code key} is {@code value}. */
    private static JsonObject find(JsonElement e, String key, String value) {
        if (e.isJsonObject() && text(e.getAsJsonObject().get(key)).equals(value)) return e.getAsJsonObject();
        Iterable<JsonElement> children = e.isJsonArray() ? e.getAsJsonArray() : e.isJsonObject() ? e.getAsJsonObject().entrySet().stream().map(Map.Entry::getValue).toList() : List.of();
        for (JsonElement c : children) { JsonObject o = find(c, key, value); if (o != null) return o; }
        return null;
    }

    private JsonObject delete(JsonObject route, Map<String, JsonElement> params, String msg) {
        JsonObject target = target(route);
        if (target == null) return envelope(false, "stub: no target route " + str(route, "target", ""), null);
        JsonArray items = items(target);
        Set<String> fields = fieldsOf(items);
        Map<String, List<String>> equal = new LinkedHashMap<>();
        params.forEach((name, value) -> { if (fields.contains(name) && !values(value).isEmpty()) equal.put(name, values(value)); });
        if (equal.isEmpty()) return envelope(false, "stub: no parameter names a field of " + str(route, "target", ""), null);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).isJsonObject() && fieldsEqual(items.get(i).getAsJsonObject(), equal)) items.remove(i);
        }
        return envelope(true, msg, route.get("data"));
    }

    // ---- helpers ----

    private JsonObject target(JsonObject route) {
        return routeAt(str(route, "target", ""));
    }

    private JsonObject routeAt(String path) {
        JsonElement t = routes.get(path);
        return t != null && t.isJsonObject() ? t.getAsJsonObject() : null;
    }

    /** A route's records: its items, or those of the route (or routes, in order) its itemsFrom names. */
    private JsonArray records(JsonObject route) {
        if (!route.has("itemsFrom")) return items(route);
        JsonArray all = new JsonArray();
        for (String name : values(route.get("itemsFrom"))) { JsonObject source = routeAt(name); if (source != null) all.addAll(records(source)); }
        return all;
    }

    private static JsonArray items(JsonObject route) {
        if (!route.has("items") || !route.get("items").isJsonArray()) route.add("items", new JsonArray());
        return route.getAsJsonArray("items");
    }

    private String nextId(JsonArray items) {
        Set<String> ids = new LinkedHashSet<>();
        items.forEach(e -> { if (e.isJsonObject()) ids.add(text(e.getAsJsonObject().get("id"))); });
        do { idCounter++; } while (ids.contains(String.valueOf(idCounter)));
        return String.valueOf(idCounter);
    }

    private static Set<String> fieldsOf(JsonArray items) {
        Set<String> fields = new LinkedHashSet<>();
        items.forEach(e -> { if (e.isJsonObject()) fields.addAll(e.getAsJsonObject().keySet()); });
        return fields;
    }

    /** Whether each field of {@code rec} named in {@code equal} is one of its values (an array field: holds one of them; "a|b": field a or field b does). */
    private static boolean fieldsEqual(JsonObject rec, Map<String, List<String>> equal) {
        return equal.entrySet().stream().allMatch(e -> Arrays.stream(e.getKey().split("\\|")).anyMatch(name -> {
            JsonElement f = rec.get(name);
            if (f == null || !f.isJsonArray()) return e.getValue().contains(text(f));
            for (JsonElement x : f.getAsJsonArray()) if (e.getValue().contains(text(x))) return true;
            return false;
        }));
    }

    /** Whether {@code e} is null, "", 0 or an empty array or object. */
    private static boolean empty(JsonElement e) {
        if (e == null || e.isJsonNull()) return true;
        if (e.isJsonArray()) return e.getAsJsonArray().size() == 0;
        if (e.isJsonObject()) return e.getAsJsonObject().size() == 0;
        return e.getAsJsonPrimitive().isNumber() ? e.getAsDouble() == 0 : e.getAsString().isEmpty();
    }

    /** Whether any string inside {@code e} contains {@code lowerNeedle}, ignoring case. */
    private static boolean contains(JsonElement e, String lowerNeedle) {
        if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isString() && e.getAsString().toLowerCase(Locale.ROOT).contains(lowerNeedle);
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (contains(x, lowerNeedle)) return true;
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (contains(x.getValue(), lowerNeedle)) return true;
        return false;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A parameter's non-empty values: the texts of a JSON array's elements (a repeated parameter), else its text. */
    private static List<String> values(JsonElement e) {
        List<String> v = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> v.add(text(x))); else v.add(text(e));
        v.removeIf(String::isEmpty);
        return v;
    }

    private static String str(JsonObject o, String name, String fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static int intParam(Map<String, JsonElement> params, String name, int fallback) {
        try { return Integer.parseInt(values(params.get(name)).stream().reduce("", (a, b) -> b).trim()); } catch (NumberFormatException e) { return fallback; }
    }

    /** "a, b,,c" → ["a","b","c"] (trimmed, empty parts dropped). */
    private static JsonArray splitList(String s) {
        JsonArray a = new JsonArray();
        for (String part : s.split(",")) if (!part.isBlank()) a.add(part.trim());
        return a;
    }

    private static JsonArray array(List<JsonElement> elements) {
        JsonArray a = new JsonArray();
        elements.forEach(a::add);
        return a;
    }

    private static JsonObject envelope(boolean res, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("res", res);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }
}
