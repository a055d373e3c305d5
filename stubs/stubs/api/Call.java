/*
 * Stands in for the app's payment back end (one request to the API stand-in: path, query, body,
 * caller).
 */
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {

    final String method;
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    JsonObject body = new JsonObject();
    /** Files of a multipart body, in order. */
    final List<Store.Media> files = new ArrayList<>();
    final String auth;
    /** This server's address as the caller reached it, for links to files. */
    final String base;
    final List<String> args = new ArrayList<>();
    int status = 200;
    private final Store store;

    Call(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        path = dec(p);
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                if (!pair.isEmpty()) query.putIfAbsent(dec(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : dec(pair.substring(i + 1)));
            }
        }
        auth = ex.getRequestHeaders().getFirst("Authorization");
        base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (raw.length == 0) return;
        if (type.startsWith("multipart/")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) body.addProperty(dec(pair.substring(0, i)), dec(pair.substring(i + 1)));
            }
        } else {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) body = e.getAsJsonObject();
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Splits a multipart body: text parts go to body, file parts are kept as media (their id goes to body). */
    private void multipart(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = between(headers, "name=\"", "\"");
            if (name == null) continue;
            String filename = between(headers, "filename=\"", "\"");
            if (filename == null) {
                body.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String mime = headers.contains("Content-Type:") ? headers.substring(headers.indexOf("Content-Type:") + 13).trim().split("\r\n")[0] : "application/octet-stream";
                Store.Media m = store.saveMedia(filename, mime, content.getBytes(StandardCharsets.ISO_8859_1), name);
                files.add(m);
                body.addProperty(name, m.id);
            }
        }
    }

    private static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0) return null;
        int j = s.indexOf(b, i + a.length());
        return j < 0 ? null : s.substring(i + a.length(), j);
    }

    /**
     * True when the method (null: any) and the path match; a "*" segment matches any one segment and
     * is kept in args.
     */
    boolean is(String m, String pattern) {
        if (m != null && !m.equals(method)) return false;
        String[] want = pattern.split("/");
        String[] got = path.split("/");
        if (want.length != got.length) return false;
        List<String> found = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("*")) found.add(got[i]);
            else if (!want[i].equals(got[i])) return false;
        }
        args.clear();
        args.addAll(found);
        return true;
    }

    String arg(int i) {
        return args.get(i);
    }

    /** A body value, else a query value. */
    String str(String k) {
        String v = J.s(body, k);
        return v != null ? v : query.get(k);
    }

    String str(String k, String def) {
        String v = str(k);
        return v == null || v.isEmpty() ? def : v;
    }

    long num(String k) {
        String v = str(k);
        try {
            return v == null ? 0 : (long) Double.parseDouble(v.replace(",", ""));
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(422, "The " + k + " must be a number.", k);
        }
    }

    /** The value of a required field; a missing one answers 422 in the app's error shape. */
    String need(String k) {
        String v = str(k);
        if (v == null || v.isEmpty()) throw new ApiServer.ApiError(422, "The " + k + " field is required.", k);
        return v;
    }

    /** A required positive amount. */
    long amount(String k) {
        need(k);
        long v = num(k);
        if (v <= 0) throw new ApiServer.ApiError(422, "The " + k + " must be greater than zero.", k);
        return v;
    }

    JsonObject obj(String k) {
        JsonElement e = body.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    int page() {
        return (int) Math.max(1, parse(query.getOrDefault("page[number]", query.getOrDefault("page", str("page")))));
    }

    int size() {
        long s = parse(query.getOrDefault("page[size]", query.getOrDefault("page_size", str("page_size"))));
        return s > 0 ? (int) s : 20;
    }

    private static long parse(String v) {
        try {
            return v == null ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The signed-in caller (from the bearer token); none answers 401. */
    Store.User user() {
        Store.User u = store.byToken(auth);
        if (u == null) throw new ApiServer.ApiError(401, "Unauthenticated.");
        return u;
    }

    /** The requested page of a list in the new API's shape: {data, meta}. */
    JsonObject paged(List<JsonObject> all) {
        JsonObject out = J.o("data", slice(all), "meta", meta(all.size()));
        out.add("filters", new JsonObject());
        return out;
    }

    /** The requested page of a list in the old API's shape: {records, attachment}. */
    JsonObject records(List<JsonObject> all) {
        return J.o("records", slice(all), "attachment", meta(all.size()));
    }

    private List<JsonObject> slice(List<JsonObject> all) {
        int from = Math.min(all.size(), (page() - 1) * size());
        return all.subList(from, Math.min(all.size(), from + size()));
    }

    private JsonObject meta(int total) {
        int last = Math.max(1, (total + size() - 1) / size());
        int from = Math.min(total, (page() - 1) * size() + 1);
        int to = Math.min(total, page() * size());
        return J.o("current_page", page(), "from", from, "to", to, "last_page", last, "page_count", last, "per_page", size(),
                "total", total, "total_count", total, "timestamp", Long.parseLong(Store.epoch()));
    }
}
