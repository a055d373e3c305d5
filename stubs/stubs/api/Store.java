/*
 * Stands in for the app's payment back end (the in-memory state of the API stand-in: users, OTP
 * codes, tokens, wallets with their operations, each user's records, uploaded files).
 */
package stubs.api;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    static final class User {
        final String id;
        String phone;
        String name;
        String password;
        String nationalCode;
        final Map<String, Map<String, JsonObject>> rows = new HashMap<>();

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    static final class Media {
        final String id;
        final String name;
        final String mime;
        final byte[] bytes;
        final String field;

        Media(String id, String name, String mime, byte[] bytes, String field) {
            this.id = id;
            this.name = name;
            this.mime = mime;
            this.bytes = bytes;
            this.field = field;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> grants = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    final Map<String, Media> media = new HashMap<>();
    /** The newest app version; a lower version_code gets the update answer. */
    public volatile int latestVersion;
    /** Versions below this one must update. */
    public volatile int minVersion;

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static String epoch() {
        return String.valueOf(Instant.now().getEpochSecond());
    }

    synchronized String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(i == 0 ? 1 + random.nextInt(9) : random.nextInt(10));
        return b.toString();
    }

    // ---- users, codes and tokens

    synchronized User user(String phone) {
        return users.get(phone);
    }

    synchronized User addUser(String phone) {
        return users.computeIfAbsent(phone, p -> new User(nextId(), p));
    }

    /** Gives the user a new phone number (the sign-in name). */
    synchronized void moveUser(User u, String phone) {
        users.remove(u.phone);
        u.phone = phone;
        users.put(phone, u);
    }

    synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** A new code for this phone (what the SMS would carry); printed to the server log. */
    synchronized String sendOtp(String phone) {
        String code = digits(4);
        otps.put(phone, code);
        System.out.println("OTP for " + phone + ": " + code);
        return code;
    }

    /** The code last sent to this phone, for tests and for the log reader. */
    public synchronized String otpFor(String phone) {
        return otps.get(phone);
    }

    /** True (and the code is used up) when this phone asked for this code. */
    synchronized boolean checkOtp(String phone, String code) {
        if (phone == null || code == null || !code.equals(otps.get(phone))) return false;
        otps.remove(phone);
        return true;
    }

    /** A one-time grant standing for a verified phone (registration token, challenge token). */
    synchronized String grant(String subject) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        grants.put(t, subject);
        return t;
    }

    synchronized void grantAs(String token, String subject) {
        grants.put(token, subject);
    }

    synchronized String useGrant(String token) {
        return token == null ? null : grants.remove(token);
    }

    synchronized JsonObject issueToken(User u) {
        String access = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        String refresh = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(access, u);
        refreshTokens.put(refresh, u);
        return J.o("token_type", "Bearer", "expires_in", 86400, "access_token", access, "refresh_token", refresh);
    }

    synchronized User byToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return tokens.get(authorization.substring(7).trim());
    }

    /** How many refresh tokens have been traded for new tokens. */
    public volatile int refreshes;

    synchronized User useRefreshToken(String refresh) {
        User u = refresh == null ? null : refreshTokens.remove(refresh);
        if (u != null) refreshes++;
        return u;
    }

    synchronized boolean revoke(String token) {
        return token != null && tokens.remove(token) != null;
    }

    // ---- each user's records

    synchronized List<JsonObject> list(User u, String kind) {
        return new ArrayList<>(u.rows.computeIfAbsent(kind, k -> new LinkedHashMap<>()).values());
    }

    /** Stores a record under its "id" (a new id when it has none) and returns it. */
    synchronized JsonObject put(User u, String kind, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", nextId());
        u.rows.computeIfAbsent(kind, k -> new LinkedHashMap<>()).put(J.s(o, "id"), o);
        return o;
    }

    /** The record, or a 404 in the app's error shape. */
    synchronized JsonObject get(User u, String kind, String id) {
        JsonObject o = u.rows.computeIfAbsent(kind, k -> new LinkedHashMap<>()).get(id);
        if (o == null) throw new ApiServer.ApiError(404, "Record " + id + " not found.");
        return o;
    }

    synchronized JsonObject remove(User u, String kind, String id) {
        JsonObject o = get(u, kind, id);
        u.rows.get(kind).remove(id);
        return o;
    }

    synchronized Media saveMedia(String name, String mime, byte[] bytes, String field) {
        Media m = new Media(nextId(), name, mime, bytes, field);
        media.put(m.id, m);
        return m;
    }

    synchronized Media media(String id) {
        Media m = media.get(id);
        if (m == null) throw new ApiServer.ApiError(404, "File " + id + " not found.");
        return m;
    }

    // ---- wallets

    /** The user's wallets; the first is the personal (mobile) wallet, made on first use. */
    synchronized List<JsonObject> wallets(User u) {
        if (list(u, "wallets").isEmpty()) addWallet(u, "mobile", "Mobile wallet");
        return list(u, "wallets");
    }

    synchronized JsonObject addWallet(User u, String type, String title) {
        String id = nextId();
        JsonObject policy = J.o("enable", true, "min_tx_amount", 1000, "max_tx_amount", 500_000_000L, "max_daily_amount", 1_000_000_000L, "max_daily_count", 100);
        return put(u, "wallets", J.o("id", id, "user_id", u.id, "project", "app", "title", title, "wallet_no", "10" + digits(14),
                "type", J.opt(type, type), "currency", J.opt("IRR", "Rial"), "service_id", type.equals("mobile") ? "mobile" : id, "balance", "0",
                "setting", J.o("cash_in", policy, "cash_out", policy.deepCopy(), "transfer", policy.deepCopy(), "purchase", policy.deepCopy()),
                "security", J.o("type", J.opt("none", "none"), "min_amount", "0"),
                "notification", J.o("sms_active", false, "phone", u.phone, "mail_active", false, "mail", "", "webpush_active", false, "webhook_active", false, "webhook_url", "",
                        "telegram_active", false),
                "created_at", now(), "updated_at", now()));
    }

    /** The caller's wallet with this wallet_no or id; null picks the personal wallet. */
    synchronized JsonObject wallet(User u, String noOrId) {
        for (JsonObject w : wallets(u)) {
            if (noOrId == null || noOrId.isEmpty() || noOrId.equals(J.s(w, "wallet_no")) || noOrId.equals(J.s(w, "id")) || noOrId.equals(J.s(w, "service_id"))) return w;
        }
        throw new ApiServer.ApiError(404, "Wallet " + noOrId + " not found.", "wallet_no");
    }

    /** Any user's wallet with this wallet_no, with its owner, or null. */
    synchronized Object[] findWallet(String walletNo) {
        for (User u : users.values()) {
            for (JsonObject w : list(u, "wallets")) if (walletNo != null && walletNo.equals(J.s(w, "wallet_no"))) return new Object[]{u, w};
        }
        return null;
    }

    /** Takes an amount from a wallet (null: the personal wallet) and records the operation; returns its track. */
    synchronized String debit(User u, String wallet, long amount, String service, String comment) {
        JsonObject w = wallet(u, wallet);
        long balance = J.n(w, "balance");
        if (amount > balance) throw new ApiServer.ApiError(422, "Insufficient wallet balance.", "amount");
        return move(u, w, -amount, service, comment);
    }

    synchronized String credit(User u, String wallet, long amount, String service, String comment) {
        return move(u, wallet(u, wallet), amount, service, comment);
    }

    private String move(User u, JsonObject w, long delta, String service, String comment) {
        long balance = J.n(w, "balance") + delta;
        w.addProperty("balance", String.valueOf(balance));
        w.addProperty("updated_at", now());
        String track = digits(10);
        String op = nextId();
        put(u, "operations", J.o("id", nextId(), "operation_id", Long.parseLong(op), "wallet_id", Long.parseLong(J.s(w, "id")), "opponent_id", 0,
                "type", delta < 0 ? "WITHDRAW" : "DEPOSIT", "amount", String.valueOf(Math.abs(delta)), "balance", String.valueOf(balance),
                "comment", comment, "created_at", now(), "updated_at", now(),
                "operation", J.o("id", Long.parseLong(op), "type", service.toUpperCase(), "service", service, "project", "app", "reference", track, "track", track,
                        "reverse", false, "created_at", now(), "updated_at", now())));
        return track;
    }
}
