/*
 * Stands in for the app's payment back end: sign-in with OTP, tokens, app version, user and
 * profile, contacts, one-time codes, support tickets, file upload and download.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AuthApi implements ApiServer.Area {

    /** Ticket types; the send form takes only ids longer than one character. */
    private static final List<JsonObject> TICKET_TYPES = List.of(J.opt("PAYMENT", "Payments"), J.opt("WALLET", "Wallet"), J.opt("BUSINESS", "Business"), J.opt("OTHER", "Other"));

    @Override
    public Object handle(Call c, Store s) {
        if (c.is("POST", "api/app/v1/version/updated")) {
            long code = c.num("version_code");
            if (s.latestVersion == 0 || code >= s.latestVersion) {
                c.status = 204;
                return new JsonObject();
            }
            return J.o("force", code < s.minVersion, "logout", false, "message", "A new version (" + s.latestVersion + ") is available.",
                    "url", "https://cafebazaar.ir/app/ir.normevia.idpay");
        }
        if (c.is("POST", "api/wallet/v1/user/auth")) {
            String phone = phone(c.need("username"));
            Store.User u = s.user(phone);
            s.sendOtp(phone);
            return J.o("id", u == null ? null : Integer.valueOf(u.id), "method", "sms", "new", String.valueOf(u == null || u.name == null), "picture", null);
        }
        if (c.is("POST", "api/wallet/v1/user/verify")) {
            String phone = phone(c.str("number") != null ? c.str("number") : c.need("username"));
            if (!s.checkOtp(phone, c.need("code"))) throw new ApiServer.ApiError(422, "The code is not valid.", "code");
            return J.o("status", true, "token", s.grant("register:" + phone));
        }
        if (c.is("POST", "oauth2/token")) return token(c, s);
        if (c.is("POST", "oauth2/revoke")) return J.o("revoked", s.revoke(c.need("token")));
        if (c.is("POST", "api/wallet/v1/user/profile")) {
            Store.User u = c.user();
            u.nationalCode = c.need("national_code");
            u.password = c.need("password");
            return J.o("nid", u.id, "message", "Business account registered.", "success", true);
        }
        if (c.is(null, "api/app/v1/system/connect")) return connect(c.user());
        if (c.is(null, "api/app/v1/user/*")) {
            Store.User u = c.user();
            if (c.arg(0).equals("reset-password")) return resetPassword(c, s, u);
            if (c.arg(0).equals("change-username")) return changeUsername(c, s, u);
            if (c.arg(0).equals("contact")) return contacts(c, s);
            if (!c.arg(0).equals(u.id)) throw new ApiServer.ApiError(403, "This action is unauthorized.");
            if (c.method.equals("PUT")) {
                if (c.str("pass") != null) u.password = c.str("pass");
                if (c.str("name") != null) u.name = c.str("name");
                if (c.body.has("field_u_firebase_token")) s.put(u, "push", J.o("id", "fcm", "value", c.body.get("field_u_firebase_token")));
            }
            return connect(u);
        }
        if (c.is("POST", "api/app/v1/otp/send")) {
            Store.User u = c.user();
            JsonObject otp = sendOtp(s, u, c.str("type", "verify"), c.str("id", u.id));
            return J.o("status", true, "method", "sms", "token_id", J.s(otp, "token_id"), "id", J.s(otp, "token_id"));
        }
        if (c.is("POST", "v2/otp/send")) return J.o("data", sendOtp(s, c.user(), c.need("action"), c.str("reference")));
        if (c.is("POST", "v2/otp/check") || c.is("POST", "v2/otp/check/*")) {
            Store.User u = c.user();
            String tokenId = c.args.isEmpty() ? c.need("token_id") : c.arg(0);
            String code = c.need("code");
            String subject = s.useGrant("otp:" + tokenId);
            if (subject == null) throw new ApiServer.ApiError(422, "The code has expired.", "code");
            if (!s.checkOtp(u.phone, code)) {
                s.grantAs("otp:" + tokenId, subject);
                throw new ApiServer.ApiError(422, "The code is not valid.", "code");
            }
            return J.o("data", J.o("token", s.grant(subject), "challenge_token", null));
        }
        if (c.is(null, "v2/profile") || c.is(null, "v2/profile/*")) return profile(c, s, c.user());
        if (c.is("GET", "api/app/v1/terms")) {
            c.user();
            String parent = c.query.getOrDefault("parameters[parent]", "0");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : provinces()) {
                if (parent.equals("0")) out.add(J.o("tid", J.s(p, "id"), "name", J.s(p, "title"), "id", J.s(p, "id"), "title", J.s(p, "title")));
                else if (parent.equals(J.s(p, "id"))) {
                    for (JsonElement city : p.getAsJsonArray("cities")) {
                        JsonObject o = city.getAsJsonObject();
                        out.add(J.o("tid", J.s(o, "id"), "name", J.s(o, "title"), "id", J.s(o, "id"), "title", J.s(o, "title")));
                    }
                }
            }
            return c.records(out);
        }
        if (c.is("PUT", "api/app/v1/legal-profile/*") || c.is("POST", "api/app/v1/legal-profile")) {
            Store.User u = c.user();
            JsonObject p = J.copy(c.body, new JsonObject(), "name", "national_code", "postcode", "tax_code", "address", "image", "commercial_code",
                    "register_code", "register_date", "phone", "owners");
            p.addProperty("id", c.args.isEmpty() ? s.nextId() : c.arg(0));
            p.addProperty("updated", Store.epoch());
            p.addProperty("verified", false);
            return s.put(u, "legal-profile", p);
        }
        if (c.is(null, "v2/support") || c.is(null, "v2/support/*") || c.is(null, "v2/support/*/*")) return tickets(c, s, c.user());
        if (c.is("GET", "api/app/v1/ticket/updated")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.list(c.user(), "tickets")) out.add(J.o("id", J.s(t, "id"), "title", J.s(t, "title"), "updated", Store.epoch()));
            return c.records(out);
        }
        if (c.is("POST", "api/file/v1/file/upload")) {
            c.user();
            JsonArray out = new JsonArray();
            for (Store.Media m : c.files) out.add(J.o("fid", m.id, "uri", "api/file/v1/file/download/" + m.id));
            if (out.size() == 0) throw new ApiServer.ApiError(422, "The file field is required.", "files");
            return out;
        }
        if (c.is("POST", "v2/media/upload")) {
            c.user();
            if (c.files.isEmpty()) throw new ApiServer.ApiError(422, "The file field is required.", "file");
            Store.Media m = c.files.get(0);
            String field = c.str("field_name", m.field);
            return J.o("data", J.o("id", m.id, "name", m.name, "mime", m.mime, "size", m.bytes.length, "url", "v2/media/download/" + m.id,
                    "field_name", J.opt(field, field), "service", J.opt(c.str("service", "profile"), c.str("service", "profile")),
                    "visibility", J.opt("private", "private"), "type", J.opt(m.mime, m.mime), "created_at", Store.now(), "updated_at", Store.now()));
        }
        if (c.is(null, "api/file/v1/file/download/*") || c.is(null, "v2/media/download/*")) return s.media(c.arg(0));
        return null;
    }

    /** Mobile numbers as the app keys them: 09xxxxxxxxx. */
    static String phone(String p) {
        String d = p.replaceAll("\\D", "");
        if (d.startsWith("98")) d = d.substring(2);
        return d.startsWith("0") ? d : "0" + d;
    }

    private static Object token(Call c, Store s) {
        String grant = c.need("grant_type");
        Store.User u;
        switch (grant) {
            case "otp": {
                String phone = phone(c.need("username"));
                String code = c.need("code");
                String reg = s.useGrant(code);
                if (!("register:" + phone).equals(reg) && !s.checkOtp(phone, code)) throw new ApiServer.ApiError(400, "The code is not valid.", "code");
                u = s.addUser(phone);
                if (c.str("full_name") != null) u.name = c.str("full_name");
                if (u.name == null) u.name = phone;
                break;
            }
            case "password": {
                u = s.user(phone(c.need("username")));
                if (u == null || u.password == null || !u.password.equals(c.need("password"))) {
                    throw new ApiServer.ApiError(400, "The user credentials were incorrect.", "password");
                }
                break;
            }
            case "refresh_token":
                u = s.useRefreshToken(c.need("refresh_token"));
                if (u == null) throw new ApiServer.ApiError(401, "The refresh token is invalid.");
                break;
            default:
                throw new ApiServer.ApiError(400, "The authorization grant type is not supported.", "grant_type");
        }
        s.wallets(u);
        return s.issueToken(u);
    }

    private static JsonObject connect(Store.User u) {
        JsonObject user = J.o("id", u.id, "uid", u.id, "name", u.name, "number", u.phone, "phone", u.phone, "national_code", u.nationalCode,
                "merchant", u.password != null);
        user.addProperty("role", u.password != null ? "merchant" : "normal");
        JsonObject push = u.rows.getOrDefault("push", java.util.Map.of()).get("fcm");
        if (push != null) user.add("field_u_firebase_token", push.get("value"));
        JsonObject out = user.deepCopy();
        out.addProperty("sessid", u.id);
        out.addProperty("session_name", "SESS" + u.id);
        out.add("user", user);
        return out;
    }

    private static Object resetPassword(Call c, Store s, Store.User u) {
        if (!phone(c.need("number")).equals(u.phone) || !c.need("national_code").equals(u.nationalCode)) {
            throw new ApiServer.ApiError(422, "The number and national code do not match a business account.", "national_code");
        }
        return s.issueToken(u);
    }

    private static Object changeUsername(Call c, Store s, Store.User u) {
        String step = c.need("step");
        String number = phone(c.need("number"));
        switch (step) {
            case "change_current":
                if (!number.equals(u.phone)) throw new ApiServer.ApiError(422, "This is not your current number.", "number");
                s.sendOtp(u.phone);
                return J.o("status", true, "type", "sms", "token", null);
            case "verify_current":
                if (!number.equals(u.phone) || !s.checkOtp(u.phone, c.need("code"))) throw new ApiServer.ApiError(422, "The code is not valid.", "code");
                return J.o("status", true, "type", "sms", "token", s.grant("change:" + u.id));
            case "add_new":
                if (!("change:" + u.id).equals(s.useGrant(c.need("token")))) throw new ApiServer.ApiError(422, "The token is not valid.", "token");
                if (s.user(number) != null) throw new ApiServer.ApiError(422, "This number is already registered.", "number");
                s.sendOtp(number);
                return J.o("status", true, "type", "sms", "token", s.grant("new:" + u.id + ":" + number));
            case "verify_new":
                if (!s.checkOtp(number, c.need("code"))) throw new ApiServer.ApiError(422, "The code is not valid.", "code");
                s.moveUser(u, number);
                return J.o("status", true, "type", "sms", "token", null);
            default:
                throw new ApiServer.ApiError(422, "The step is not valid.", "step");
        }
    }

    /** Which of the given numbers belong to users: {records: {number: {id, picture}}}. */
    private static Object contacts(Call c, Store s) {
        JsonElement numbers = c.body.get("number");
        if (numbers == null || !numbers.isJsonArray()) throw new ApiServer.ApiError(422, "The number field is required.", "number");
        JsonObject found = new JsonObject();
        for (JsonElement n : numbers.getAsJsonArray()) {
            Store.User u = s.user(phone(n.getAsString()));
            if (u != null) found.add(u.phone, J.o("id", u.id, "picture", null, "name", u.name, "merchant", u.password != null));
        }
        return J.o("records", found, "attachment", J.o("total_count", found.size(), "timestamp", Long.parseLong(Store.epoch())));
    }

    /** Sends a code to the caller's phone and returns the OTP data the app shows (token_id, recipient...). */
    static JsonObject sendOtp(Store s, Store.User u, String action, String reference) {
        s.sendOtp(u.phone);
        String tokenId = s.nextId();
        s.grantAs("otp:" + tokenId, action + ":" + reference);
        String expires = java.time.Instant.now().plusSeconds(120).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        return J.o("token_id", tokenId, "tokenId", tokenId, "expired_at", expires, "expiredAt", expires, "length", "4", "method", "sms", "recipient", u.phone);
    }

    /** True when the challenge (anywhere in the given value) is an unused grant from a code checked for this action. */
    static boolean challenged(Store s, JsonElement challenge, String action) {
        if (challenge == null || challenge.isJsonNull()) return false;
        if (challenge.isJsonPrimitive()) {
            String subject = s.useGrant(challenge.getAsString());
            return subject != null && subject.startsWith(action + ":");
        }
        Iterable<JsonElement> items = challenge.isJsonArray() ? challenge.getAsJsonArray() : challenge.getAsJsonObject().entrySet().stream().map(e -> e.getValue()).toList();
        for (JsonElement e : items) if (challenged(s, e, action)) return true;
        return false;
    }

    private static List<JsonObject> provinces() {
        List<JsonObject> out = new ArrayList<>();
        String[][] data = {{"1", "Tehran", "Tehran", "Shemiranat"}, {"2", "Isfahan", "Isfahan", "Kashan"}, {"3", "Khorasan Razavi", "Mashhad", "Neyshabur"}};
        for (String[] p : data) {
            out.add(J.o("id", p[0], "title", p[1], "cities", J.arr(J.opt(p[0] + "1", p[2]), J.opt(p[0] + "2", p[3]))));
        }
        return out;
    }

    /** The name of the province or city served under this id (city ids are their province's id and one digit). */
    private static String placeTitle(String id) {
        for (JsonObject p : provinces()) {
            if (id.equals(J.s(p, "id"))) return J.s(p, "title");
            for (JsonElement city : p.getAsJsonArray("cities")) if (id.equals(J.s(city.getAsJsonObject(), "id"))) return J.s(city.getAsJsonObject(), "title");
        }
        return null;
    }

    private static Object profile(Call c, Store s, Store.User u) {
        if (c.is("GET", "v2/profile/provinces")) return c.paged(provinces());
        if (c.is("GET", "v2/profile")) return J.o("data", J.el(s.list(u, "profiles")), "meta", J.o("total", s.list(u, "profiles").size()));
        if (c.is("GET", "v2/profile/*")) return J.o("data", s.get(u, "profiles", c.arg(0)));
        JsonObject p = c.is("POST", "v2/profile") ? J.o("id", s.nextId(), "user_id", u.id, "created_at", Store.now(), "accepted", false)
                : s.get(u, "profiles", c.arg(0));
        String type = c.str("type", p.has("type") ? J.s(p.getAsJsonObject("type"), "id") : "PERSONAL").toUpperCase();
        if (type.equals("NATURAL")) type = "PERSONAL";
        if (type.equals("PERSONAL") && c.is("POST", "v2/profile")) c.need("national_code");
        if (type.equals("LEGAL") && c.is("POST", "v2/profile")) c.need("company_name");
        p.add("type", J.opt(type, type.equals("LEGAL") ? "Legal person" : "Natural person"));
        JsonObject personal = p.has("personal") ? p.getAsJsonObject("personal") : J.o("first_name", u.name, "last_name", "", "full_name", u.name, "phone", u.phone);
        J.copy(c.body, personal, "national_code", "identification_number", "birthday", "first_name", "last_name", "father_name", "gender", "full_name", "phone");
        if (type.equals("PERSONAL")) J.copy(c.body, personal, "tax_code");
        if (c.str("full_name") == null && c.str("first_name") != null) personal.addProperty("full_name", (c.str("first_name") + " " + c.str("last_name", "")).trim());
        JsonObject contact = p.has("contact") ? p.getAsJsonObject("contact") : J.o("phone", u.phone);
        J.copy(c.body, contact, "phone", "post_code", "tel", "address", "province_id", "city_id");
        if (c.str("province_id") != null) contact.add("province", J.opt(c.str("province_id"), placeTitle(c.str("province_id"))));
        if (c.str("city_id") != null) contact.add("city", J.opt(c.str("city_id"), placeTitle(c.str("city_id"))));
        p.add("personal", personal);
        p.add("contact", contact);
        if (type.equals("LEGAL")) {
            JsonObject legal = p.has("legal") ? p.getAsJsonObject("legal") : new JsonObject();
            J.copy(c.body, legal, "company_name", "tax_code", "commercial_code", "register_code", "national_legal_code", "register_date");
            p.add("legal", legal);
            if (c.body.has("signature_owners")) p.add("signature_owners", c.body.get("signature_owners"));
        }
        if (c.body.has("files")) {
            // the natural form sends its cards among the files by type; they come back where Personal reads them
            JsonArray others = new JsonArray();
            for (JsonElement f : c.body.getAsJsonArray("files")) {
                String kind = J.s(f.getAsJsonObject(), "type");
                if ("NATIONAL_CARD".equals(kind) || "IDENTIFICATION_CARD".equals(kind))
                    personal.add("image_" + kind.toLowerCase(), J.o("file_id", J.s(f.getAsJsonObject(), "file_id"), "type", J.opt(kind, kind)));
                else others.add(f);
            }
            p.add("other_docs", others);
        }
        p.add("last_status", J.o("id", s.nextId(), "profile_id", J.s(p, "id"), "status", J.opt("PENDING", "Pending review"), "reject_reasons", J.arr(),
                "created_at", Store.now()));
        p.addProperty("updated_at", Store.now());
        return J.o("data", s.put(u, "profiles", p));
    }

    private static Object tickets(Call c, Store s, Store.User u) {
        if (c.is("GET", "v2/support/ticket-types")) return J.o("data", J.el(TICKET_TYPES));
        if (c.is("GET", "v2/support")) {
            List<JsonObject> out = s.list(u, "tickets");
            java.util.Collections.reverse(out);
            return c.paged(out);
        }
        if (c.is("POST", "v2/support")) {
            JsonObject type = null;
            for (JsonObject t : TICKET_TYPES) if (J.s(t, "id").equals(c.need("ticket_type"))) type = t;
            if (type == null) throw new ApiServer.ApiError(422, "The ticket type is not valid.", "ticket_type");
            JsonObject t = J.o("id", s.nextId(), "user_id", u.id, "title", c.need("title"), "description", c.need("description"),
                    "ticket_type", type, "type", type, "track", Long.parseLong(s.digits(8)),
                    "current_status", status(s, "1", "Open"), "images", images(s, c.body.get("images")),
                    "totalMessages", 0, "totalUnreadMessage", 0, "new_count", "0", "created", Store.epoch(), "created_at", Store.now(), "updated_at", Store.now());
            s.put(u, "tickets", t);
            return J.o("data", t);
        }
        JsonObject t = s.get(u, "tickets", c.arg(0));
        if (c.is("GET", "v2/support/*")) return J.o("data", t);
        if (c.is("GET", "v2/support/*/messages")) return c.paged(s.list(u, "messages-" + c.arg(0)));
        if (c.is("POST", "v2/support/*/message")) {
            String text = c.need("message");
            JsonObject m = J.o("id", s.nextId(), "ticket_id", c.arg(0), "user_id", u.id, "author", u.name, "message", text,
                    "images", images(s, c.body.get("images")), "message_status", status(s, "1", "Open"), "status_id", "1", "read", false,
                    "created_at", Store.now(), "updated_at", Store.now());
            s.put(u, "messages-" + c.arg(0), m);
            t.addProperty("totalMessages", s.list(u, "messages-" + c.arg(0)).size());
            t.addProperty("updated_at", Store.now());
            JsonObject data = t.deepCopy();
            data.add("messages", J.el(s.list(u, "messages-" + c.arg(0))));
            data.add("message_status", status(s, "1", "Open"));
            data.addProperty("message", text);
            data.addProperty("ticket_id", c.arg(0));
            return J.o("data", data);
        }
        return null;
    }

    private static JsonObject status(Store s, String id, String title) {
        return J.o("id", id, "status_id", id, "title", title, "default_user_replay", true, "created_at", Store.now(), "updated_at", Store.now());
    }

    /** The ticket images named by uploaded media ids. */
    private static JsonArray images(Store s, JsonElement ids) {
        JsonArray out = new JsonArray();
        if (ids == null || !ids.isJsonArray()) return out;
        for (JsonElement e : ids.getAsJsonArray()) {
            String id = e.isJsonObject() ? J.s(e.getAsJsonObject(), "id") : e.getAsString();
            Store.Media m = s.media(id);
            out.add(J.o("file_id", m.id, "file_name", m.name, "file_mime", m.mime));
        }
        return out;
    }
}
