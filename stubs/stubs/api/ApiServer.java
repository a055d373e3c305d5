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
    /**
     * Calls whose errors the app reads with Err_handlingV2.handleErrorsV3, as one object ({"errors": {...}},
     * ParentErrorModelV3): method (null: any) and path ("*" one segment). The others get the list; the old
     * API's Err_handling reads both.
     */
    private static final String[][] V3_ERRORS = {{null, "v2/support"}, {null, "v2/support/*"}, {null, "v2/support/*/*"},
            {"GET", "v3/wallets/cash-outs/settings/*"}, {"GET", "v3/wallets/transfers/settings/*"}, {"GET", "v3/wallets/cash-outs/accounts"},
            {"GET", "v2/transport/tickets/*/*"}, {"GET", "v2/transport/orders"}, {"POST", "v2/qr-transactions/payment"},
            {"GET", "v2/qr-transactions/merchant-discovery/*"}, {"POST", "v2/accounts"}, {"POST", "v2/accounts/check-iban"},
            {"PUT", "v3/wallets/*/security"}, {"POST", "v3/wallets/cash-outs/otp"}, {"POST", "v2/profile"}, {"GET", "v2/profile/*"},
            {"PUT", "v2/profile/*"}, {"POST", "v2/media/upload"}, {"POST", "v3/wallets/cash-ins"}, {"POST", "api/app/v1/wallet/cash_in"},
            {"POST", "v3/wallets/cash-outs/business"}, {"POST", "v3/wallets/cash-outs/mobile"}, {"POST", "v3/wallets/transfers"},
            {"POST", "v2/otp/check"}, {"POST", "v2/otp/check/*"}, {"POST", "v3/wallets/send"}, {"POST", "v3/wallets/transfers/send"}};

    /** True when the handler of this call reads one error object; the business wallet's operations (no "wallet" query) too. */
    private static boolean v3Errors(Call c) {
        if (c.is("GET", "v3/wallets/operations")) return !c.query.containsKey("wallet");
        if (c.is("GET", "v2/profile/provinces")) return false;
        for (String[] p : V3_ERRORS) if (c.is(p[0], p[1])) return true;
        return false;
    }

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
            out = c != null && v3Errors(c) ? e.bodyV3() : e.body();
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
