/*
 * Stands in for the app's payment back end: the REST API that app.dao.ApiService, the token refresh
 * worker and the direct URLs call (old api/app/v1, api/wallet/v1, api/file/v1, oauth2 and new v2, v3).
 * A local HTTP server on the loopback address, with an in-memory store. Point the app at it with the
 * system property idpay.api.base (see README).
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ApiServer {

    /** One API area: answers a call it knows, or returns null. */
    interface Area {
        Object handle(Call c, Store s);
    }

    private static final Gson GSON = new Gson();
    /** Paths whose errors the app reads as one object ({"errors": {...}}, ParentErrorModelV3), not a list. */
    private static final java.util.Set<String> V3_ERRORS = java.util.Set.of("v2/qr-transactions/payment");

    private final HttpServer server;
    private final Store store = new Store();
    private final List<Area> areas = List.of(new AuthApi(), new WalletApi(), new BillApi(), new BusinessApi());

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    /** Starts the stand-in on the loopback address; port 0 picks a free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(port);
        api.server.start();
        return api;
    }

    /** The address to put in the idpay.api.base property, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on " + api.baseUrl() + "  (run the app with -Didpay.api.base=" + api.baseUrl() + ")");
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        Object out;
        Call c = null;
        try {
            c = new Call(ex, store);
            out = null;
            for (Area area : areas) {
                if ((out = area.handle(c, store)) != null) break;
            }
            if (out == null) throw new ApiError(404, "not found: " + c.method + " " + c.path);
            status = c.status;
        } catch (ApiError e) {
            status = e.status;
            out = c != null && V3_ERRORS.contains(c.path) ? e.bodyV3() : e.body();
        } catch (com.google.gson.JsonParseException e) {
            status = 400;
            out = new ApiError(400, "The request body is not valid JSON.").body();
        } catch (RuntimeException e) {
            status = 500;
            out = new ApiError(500, String.valueOf(e)).body();
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (out instanceof Store.Media) {
            bytes = ((Store.Media) out).bytes;
            type = ((Store.Media) out).mime;
        } else {
            bytes = (out instanceof JsonElement ? out.toString() : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        if (status == 204) {
            ex.sendResponseHeaders(204, -1);
        } else {
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    /** An answer in the app's own error shape: {"errors":[{status, detail, detail_locale, fields}]}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String field;

        ApiError(int status, String detail) {
            this(status, detail, null);
        }

        ApiError(int status, String detail, String field) {
            super(detail);
            this.status = status;
            this.field = field;
        }

        JsonObject body() {
            JsonObject e = J.o("status", status, "detail", getMessage(), "detail_locale", getMessage());
            if (field != null) e.add("fields", J.o(field, J.arr(getMessage())));
            return J.o("errors", J.arr(e));
        }

        JsonObject bodyV3() {
            return J.o("errors", body().getAsJsonArray("errors").get(0));
        }
    }
}
