/*
 * Stands in for the app's payment back end: the merchant (business) area — payment gateways, bank
 * accounts, online store plans and files, campaigns, money requests, received and paid
 * transactions, settlements, payment web services.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class BusinessApi implements ApiServer.Area {

    /** Fills a record of one kind from a create (existing == null is not passed: a new empty record) or update request. */
    private interface Builder {
        void fill(Call c, Store s, Store.User u, JsonObject r, boolean create);
    }

    @Override
    public Object handle(Call c, Store s) {
        if (c.path.startsWith("api/app/v1/gateway/check")) {
            Store.User u = c.user();
            String url = c.need("url");
            for (Store.User o : s.users()) for (JsonObject g : s.list(o, "gateways")) if (url.equalsIgnoreCase(J.s(g, "url"))) {
                throw new ApiServer.ApiError(422, "This address is already used by another gateway.", "url");
            }
            return J.o("message", "The address is available.", "status", true, "user", u.id);
        }
        if (c.path.startsWith("api/app/v1/gateway")) return resource(c, s, c.user(), "api/app/v1/gateway", "gateways", BusinessApi::gateway);
        if (c.path.startsWith("api/app/v1/campaign")) return resource(c, s, c.user(), "api/app/v1/campaign", "campaigns", BusinessApi::campaign);
        if (c.path.startsWith("api/app/v1/shop-plan")) return resource(c, s, c.user(), "api/app/v1/shop-plan", "shop-plans", BusinessApi::item);
        if (c.path.startsWith("api/app/v1/shop-file")) return resource(c, s, c.user(), "api/app/v1/shop-file", "shop-files", BusinessApi::item);
        if (c.path.equals("api/app/v1/request/resend")) {
            JsonObject r = s.get(c.user(), "requests", c.need("id"));
            r.addProperty("updated", Store.epoch());
            return J.o("message", "The request was sent again to " + J.s(r, "payer") + ".", "nid", J.s(r, "id"));
        }
        if (c.path.startsWith("api/app/v1/request")) return resource(c, s, c.user(), "api/app/v1/request", "requests", BusinessApi::request);
        if (c.is(null, "api/app/v1/wage/gateway")) {
            // The gateway forms read a bare list of {id, title} (POST from the create form, GET from the edit form).
            c.user();
            JsonArray out = new JsonArray();
            for (JsonObject w : WAGES) out.add(J.opt(J.s(w, "id"), J.s(w, "title")));
            return out;
        }
        if (c.is(null, "api/app/v1/bot/telegram/join")) return J.o("link", "tg://resolve?domain=pay_example_bot&start=" + s.grant("telegram:" + c.user().id));
        if (c.path.startsWith("api/app/v1/transaction")) return transactions(c, s, c.user());
        if (c.path.startsWith("v2/settlements")) return settlements(c, s, c.user());
        if (c.path.startsWith("v2/accounts") || c.is(null, "api/app/v1/account/calc-iban")) return accounts(c, s, c.user());
        if (c.is("GET", "v2/settled-accounts")) {
            Store.User u = c.user();
            JsonArray accounts = new JsonArray(), wallets = new JsonArray();
            for (JsonObject a : s.list(u, "accounts")) accounts.add(settled(s, u, J.s(a, "id")));
            for (JsonObject w : s.wallets(u)) wallets.add(settled(s, u, J.s(w, "id")));
            return J.o("data", J.o("accounts", accounts, "wallets", wallets));
        }
        if (c.path.startsWith("v2/payment-web-service")) return webServices(c, s, c.user());
        return null;
    }

    /** The fee plans a gateway or web service can have: id, title and the amounts the server charges. */
    static final List<JsonObject> WAGES = List.of(J.o("id", "percent", "title", "Percent of each payment", "percent", "1", "min", "0", "max", "40000", "amount", "0", "fix", "0", "stair", null),
            J.o("id", "fix", "title", "Fixed per payment", "percent", "0", "min", "0", "max", "0", "amount", "3000", "fix", "3000", "stair", null));

    static JsonObject wage(String id) {
        for (JsonObject w : WAGES) if (J.s(w, "id").equalsIgnoreCase(String.valueOf(id))) return w.deepCopy();
        return WAGES.get(0).deepCopy();
    }

    // ---- old-API records: list, updated since, create, detail, update, delete

    private Object resource(Call c, Store s, Store.User u, String base, String kind, Builder b) {
        if (c.is("POST", base + "/updated")) return changed(c, s.list(u, kind), null);
        if (c.is("GET", base) || c.is("GET", base + "/updated")) {
            long since = c.path.endsWith("/updated") ? J.n(J.o("t", c.query.get("timestamp")), "t") : 0;
            String gateway = c.query.get("parameters[gateway]");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.list(u, kind)) {
                if (J.n(r, "updated") < since) continue;
                if (gateway != null && !gateway.isEmpty() && r.has("gateway") && !gateway.equals(J.s(r.getAsJsonObject("gateway"), "id"))) continue;
                out.add(r);
            }
            Collections.reverse(out);
            return c.records(out);
        }
        if (c.is("POST", base)) {
            JsonObject r = J.o("id", s.nextId(), "track", s.digits(8), "created", Store.epoch());
            b.fill(c, s, u, r, true);
            String slug = kind.substring(kind.indexOf('-') + 1, kind.length() - 1) + "/" + J.s(r, "id");
            r.addProperty("resource", kind);
            r.addProperty("link", "https://pay.example/" + slug);
            r.addProperty("urlLocal", "pay.example/" + slug);
            r.addProperty("updated", Store.epoch());
            s.put(u, kind, r);
            JsonObject out = r.deepCopy();
            out.addProperty("nid", J.s(r, "id"));
            out.addProperty("message", "Saved.");
            return out;
        }
        if (c.is("GET", base + "/*")) return s.get(u, kind, c.arg(0));
        if (c.is("PUT", base + "/*") || c.is("PATCH", base + "/*")) {
            JsonObject r = s.get(u, kind, c.arg(0));
            b.fill(c, s, u, r, false);
            r.addProperty("updated", Store.epoch());
            JsonObject out = r.deepCopy();
            out.addProperty("nid", J.s(r, "id"));
            out.addProperty("message", "Saved.");
            return out;
        }
        if (c.is("DELETE", base + "/*")) {
            s.remove(u, kind, c.arg(0));
            return J.o("message", "Deleted.", "nid", c.arg(0));
        }
        return null;
    }

    /**
     * The old API's change check (POST <list>/updated {timestamp[, action]}): [true] when a record changed in or after
     * the timestamp's second (times are whole seconds, so a change in the same second as the list's timestamp counts,
     * as the list's GET .../updated also takes it).
     */
    private static JsonArray changed(Call c, List<JsonObject> rows, String action) {
        long since = c.num("timestamp");
        for (JsonObject r : rows) if ((action == null || action.equals(J.s(r, "action"))) && J.n(r, "updated") >= since) return J.arr(true);
        return J.arr(false);
    }

    /** Copies the given text fields of the request (the first time they are required when create). */
    private static void text(Call c, JsonObject r, boolean create, String[] required, String... optional) {
        for (String k : required) {
            if (create) r.addProperty(k, c.need(k));
            else if (c.str(k) != null) r.addProperty(k, c.str(k));
        }
        for (String k : optional) if (c.str(k) != null) r.addProperty(k, c.str(k));
    }

    private static JsonObject logo(Call c, Store s, String fid) {
        Store.Media m = s.media(fid);
        String url = c.base + "api/file/v1/file/download/" + m.id;
        return J.o("id", m.id, "fid", m.id, "url", url, "name", m.name, "styles", J.o("350", url, "128", url));
    }

    /** The logo list of a request: a file id, or a list of them. */
    private static JsonArray logos(Call c, Store s, JsonElement v) {
        JsonArray out = new JsonArray();
        if (v == null || v.isJsonNull()) return out;
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) out.add(logo(c, s, e.isJsonObject() ? J.s(e.getAsJsonObject(), "fid") : e.getAsString()));
        } else {
            out.add(logo(c, s, v.isJsonObject() ? J.s(v.getAsJsonObject(), "fid") : v.getAsString()));
        }
        return out;
    }

    static JsonObject gatewayRef(Store s, Store.User u, String id) {
        JsonObject g = s.get(u, "gateways", id);
        return J.o("id", J.s(g, "id"), "title", J.s(g, "title"), "url", J.s(g, "url"), "logo", g.get("logo"));
    }

    private static JsonObject option(Call c, String k, JsonObject r) {
        JsonElement v = c.body.get(k);
        if (v == null || v.isJsonNull()) return r.has(k) && r.get(k).isJsonObject() ? r.getAsJsonObject(k) : null;
        if (v.isJsonObject()) return v.getAsJsonObject();
        return label(v.getAsString());
    }

    /** The titles of the option ids the store and campaign forms send. */
    private static final java.util.Map<String, String> LABELS = java.util.Map.ofEntries(java.util.Map.entry("publish", "Published"),
            java.util.Map.entry("unpublish", "Not published"), java.util.Map.entry("active", "On sale"), java.util.Map.entry("inactive", "Not on sale"),
            java.util.Map.entry("show", "Show sold count"), java.util.Map.entry("hide", "Hide sold count"), java.util.Map.entry("number", "Number"),
            java.util.Map.entry("kilogram", "Kilogram"), java.util.Map.entry("meter", "Meter"), java.util.Map.entry("liter", "Liter"),
            java.util.Map.entry("none", "No discount"), java.util.Map.entry("amount", "Fixed amount"), java.util.Map.entry("percent", "Percent"));

    static JsonObject label(String id) {
        return J.opt(id, LABELS.getOrDefault(String.valueOf(id), id));
    }

    /** A sale or active period as the app sends it ({status, start_date: {year, month, day, ...}}), as the server gives it back: status option, epoch seconds. */
    private static JsonObject period(JsonObject sent, JsonObject old) {
        JsonObject out = old != null ? old.deepCopy() : J.o("status", label("active"), "start_date", null, "end_date", null);
        if (sent == null) return out;
        if (J.s(sent, "status") != null) out.add("status", label(J.s(sent, "status")));
        for (String k : new String[]{"start_date", "end_date"}) {
            JsonElement d = sent.get(k);
            if (d != null && d.isJsonObject() && d.getAsJsonObject().has("year")) {
                JsonObject t = d.getAsJsonObject();
                int y = (int) J.n(t, "year"), m = (int) J.n(t, "month"), day = (int) J.n(t, "day");
                long millis = J.day(y, m, day);
                out.addProperty(k, String.valueOf(millis / 1000 + J.n(t, "hour") * 3600 + J.n(t, "minute") * 60 + J.n(t, "second")));
            } else if (d != null && d.isJsonPrimitive()) {
                out.addProperty(k, d.getAsString());
            }
        }
        return out;
    }

    private static JsonObject discount(JsonObject d) {
        String type = d == null || J.s(d, "type") == null ? "none" : J.s(d, "type");
        return J.o("amount", d == null ? "0" : J.s(d, "amount"), "percent", d == null ? "0" : J.s(d, "percent"), "type", label(type));
    }

    private static void gateway(Call c, Store s, Store.User u, JsonObject r, boolean create) {
        // A saved gateway's settlement account changes only with the code sent to the merchant's phone (verify_otp).
        if (!create && c.str("settled") != null && r.has("settled") && !c.str("settled").equals(J.s(r.getAsJsonObject("settled"), "id"))
                && !s.checkOtp(u.phone, c.str("verify_otp"))) throw new ApiServer.ApiError(406, "The code is not valid.", "verify_otp");
        text(c, r, create, new String[]{"title", "url"}, "about", "notice_phone", "notice_mail", "notice_webhook");
        if (c.body.has("logo")) {
            JsonArray l = logos(c, s, c.body.get("logo"));
            r.add("logo", l.size() > 0 ? l.get(0) : null);
        }
        if (c.body.has("default") || create) r.addProperty("default", "true".equals(c.str("default")) || "1".equals(c.str("default")));
        if (c.str("settled") != null) {
            JsonObject st = settled(s, u, c.str("settled"));
            r.add("settled", st);
            r.add("account", st);
            r.add("settled_type", J.opt(st.has("iban") && J.s(st, "iban") != null ? "account" : "wallet", "Settlement"));
        }
        if (c.str("wage") != null || create) {
            JsonObject w = wage(c.str("wage", "percent"));
            r.add("wage", J.opt(J.s(w, "id"), J.s(w, "title")));
        }
        for (String k : new String[]{"notice_phone_active", "notice_mail_active", "notice_webhook_active", "notice_webpush_active", "notice_telegram_active"}) {
            if (c.str(k) != null) r.addProperty(k, "true".equals(c.str(k)) || "1".equals(c.str(k)));
            else if (!r.has(k)) r.addProperty(k, false);
        }
        for (String k : new String[]{"notice_phone", "notice_mail", "notice_webhook"}) if (!r.has(k)) r.addProperty(k, "");
        JsonObject notices = J.o("created_at", J.s(r, "created"), "phone", J.s(r, "notice_phone"), "phone_active", r.get("notice_phone_active"), "mail", J.s(r, "notice_mail"),
                "mail_active", r.get("notice_mail_active"), "webhook", J.s(r, "notice_webhook"), "webhook_active", r.get("notice_webhook_active"),
                "webpush_active", r.get("notice_webpush_active"), "telegram_active", r.get("notice_telegram_active"), "updated_at", Store.now());
        r.add("notices", notices);
        JsonObject socials = r.has("socials") ? r.getAsJsonObject("socials") : new JsonObject();
        for (String k : new String[]{"facebook", "instagram", "soroush", "telegram", "twitter", "website"}) {
            if (c.str("link_" + k) != null) socials.addProperty(k, c.str("link_" + k));
            else if (!socials.has(k)) socials.addProperty(k, "");
        }
        if (!r.has("about")) r.addProperty("about", "");
        if (!r.has("logo")) r.add("logo", null);
        if (!r.has("settled")) {
            // Until an account is chosen, payments settle to the merchant's personal wallet.
            JsonObject st = settled(s, u, J.s(s.wallets(u).get(0), "id"));
            r.add("settled", st);
            r.add("account", st);
            r.add("settled_type", J.opt("wallet", "Settlement"));
        }
        r.add("socials", socials);
        JsonObject fields = r.has("fields") ? r.getAsJsonObject("fields") : new JsonObject();
        for (String k : new String[]{"phone", "desc", "national_code", "postcode", "address", "mail", "telegram"}) {
            // The phone and description settings come as {"0": setting, "id": "_none"}.
            String v = c.obj("config_" + k) != null ? J.s(c.obj("config_" + k), "0") : c.str("config_" + k);
            if (v != null) fields.add(k, J.opt(v, v));
            else if (!fields.has(k)) fields.add(k, J.opt("hidden", "hidden"));
        }
        for (int i = 1; i <= 3; i++) {
            JsonObject v = c.obj("config_custom_" + i + "_value");
            if (c.str("config_custom_" + i) != null) {
                fields.add("custom_" + i, J.o("title", c.str("config_custom_" + i), "label", J.s(v, "label"), "description", J.s(v, "description"), "value", J.s(v, "value")));
            }
        }
        r.add("fields", fields);
    }

    private static void campaign(Call c, Store s, Store.User u, JsonObject r, boolean create) {
        text(c, r, create, new String[]{"title", "amount"}, "desc");
        if (create || c.str("gateway") != null) r.add("gateway", gatewayRef(s, u, c.need("gateway")));
        if (c.body.has("logo")) r.add("logo", logos(c, s, c.body.get("logo")));
        if (c.obj("active") != null || !r.has("active")) r.add("active", period(c.obj("active"), r.has("active") ? r.getAsJsonObject("active") : null));
        if (c.body.has("publish_status") || create) r.add("publish_status", option(c, "publish_status", r) == null ? label("publish") : option(c, "publish_status", r));
        if (c.str("stop") != null) r.addProperty("stop", "true".equals(c.str("stop")) || "1".equals(c.str("stop")));
        if (create) r.add("stat", J.o("count", 0.0, "amount", 0.0, "percent", 0.0));
        if (!r.has("stop")) r.addProperty("stop", false);
        if (!r.has("desc")) r.addProperty("desc", "");
    }

    /** A store plan or a store file. */
    private static void item(Call c, Store s, Store.User u, JsonObject r, boolean create) {
        text(c, r, create, new String[]{"title", "price"}, "desc", "count", "password");
        if (create || c.str("gateway") != null) r.add("gateway", gatewayRef(s, u, c.need("gateway")));
        if (c.body.has("logo")) r.add("logo", logos(c, s, c.body.get("logo")));
        for (String k : new String[]{"file", "sample"}) {
            if ("".equals(c.str(k))) r.remove(k);
            else if (c.str(k) != null) r.add(k, logo(c, s, c.body.get(k).isJsonObject() ? J.s(c.obj(k), "fid") : c.str(k)));
        }
        for (String k : new String[]{"publish_status", "config_count", "unit"}) if (c.body.has(k)) r.add(k, option(c, k, r));
        if (c.obj("sale") != null || !r.has("sale")) r.add("sale", period(c.obj("sale"), r.has("sale") ? r.getAsJsonObject("sale") : null));
        if (c.obj("shipping") != null) r.add("shipping", J.copy(c.obj("shipping"), new JsonObject(), "status", "price", "free_amount"));
        else if (!r.has("shipping")) r.add("shipping", J.o("status", false, "price", "0", "free_amount", "0"));
        if (c.obj("discount") != null || !r.has("discount")) r.add("discount", discount(c.obj("discount")));
        String[][] defaults = {{"publish_status", "publish"}, {"config_count", "show"}, {"unit", "number"}};
        for (String[] k : defaults) if (!r.has(k[0]) || r.get(k[0]).isJsonNull()) r.add(k[0], label(k[1]));
        if (!r.has("count")) r.addProperty("count", "0");
        if (!r.has("desc")) r.addProperty("desc", "");
    }

    private static void request(Call c, Store s, Store.User u, JsonObject r, boolean create) {
        text(c, r, create, new String[]{"payer", "price"}, "desc", "title");
        // The app sends the picked (Persian) date as {year, month, day}; the list reads epoch seconds.
        if (c.body.has("send_date")) r.addProperty("send_date", J.s(period(J.o("start_date", c.body.get("send_date")), null), "start_date"));
        r.addProperty("payer", AuthApi.phone(J.s(r, "payer")));
        if (create || c.str("gateway") != null) r.add("gateway", gatewayRef(s, u, c.need("gateway")));
        String notify = c.str("notify", "sms");
        r.add("notify", J.opt(notify, notify));
        r.addProperty("send_now", c.str("send_date") == null ? "1" : "0");
        if (!r.has("send_date")) r.addProperty("send_date", Store.epoch());
        r.add("status", J.opt("waiting", "Waiting for payment"));
        r.add("type", J.opt("request", "Money request"));
        for (String k : new String[]{"desc", "title"}) if (!r.has(k)) r.addProperty(k, "");
    }

    // ---- links used by QR codes

    private static String bare(String link) {
        return link == null ? "" : link.replaceFirst("^https?://", "").replaceAll("/+$", "");
    }

    /** The owner and record of a gateway whose link or address is this text, or null. */
    static Object[] gatewayByLink(Store s, String link) {
        for (Store.User u : s.users()) for (JsonObject g : s.list(u, "gateways")) {
            if (bare(link).equals(bare(J.s(g, "link"))) || bare(link).equals(bare(J.s(g, "url")))) return new Object[]{u, g};
        }
        return null;
    }

    static Object[] gatewayById(Store s, String id) {
        for (Store.User u : s.users()) for (JsonObject g : s.list(u, "gateways")) if (id.equals(J.s(g, "id"))) return new Object[]{u, g};
        throw new ApiServer.ApiError(404, "Merchant not found.");
    }

    /** The owner and record of a store plan, store file or campaign with this link (or the address its merchant's screens draw), or null. */
    static Object[] itemByLink(Store s, String link) {
        for (Store.User u : s.users()) for (String kind : new String[]{"shop-plans", "shop-files", "campaigns", "requests"}) {
            for (JsonObject o : s.list(u, kind)) if (bare(link).equals(bare(J.s(o, "link"))) || bare(link).equalsIgnoreCase(drawn(kind, o))) return new Object[]{u, o};
        }
        return null;
    }

    /** The address that the app draws for a campaign or store plan: the shop host, the record's gateway address, camp/ or shop/, its track. */
    private static String drawn(String kind, JsonObject o) {
        String path = kind.equals("campaigns") ? "/camp/" : kind.equals("shop-plans") ? "/shop/" : null;
        return path == null || !o.has("gateway") ? null : "shopgate.example/" + J.s(o.getAsJsonObject("gateway"), "url") + path + J.s(o, "track");
    }

    /** Records a payment received through one of the merchant's links: a deposit for the merchant, a payment for the payer. */
    static void recordPayment(Store s, Store.User merchant, Store.User payer, JsonObject item, long amount, String track) {
        JsonObject gateway = item.has("gateway") ? item.getAsJsonObject("gateway") : J.o("id", J.s(item, "id"), "title", J.s(item, "title"), "url", J.s(item, "url"));
        // A store file's payment carries its download link, open for a day; other payments have none.
        JsonObject file = item.has("file") && item.get("file").isJsonObject() ? item.getAsJsonObject("file") : null;
        JsonObject t = J.o("track", track, "resource", "transaction", "amount", J.o("amount", String.valueOf(amount), "payment", String.valueOf(amount)),
                "status", J.opt("100", "Paid"), "type", J.opt("gateway", "Gateway payment"), "gateway", gateway,
                "payer", J.o("name", payer.name, "phone", payer.phone), "payee", J.o("id", merchant.id, "picture", null),
                "payment_info", J.o("card_no", null, "hashed_card_no", null, "date", Long.parseLong(Store.epoch())),
                "wage", J.o("amount", "0", "type", "none", "by", "payee"), "reference", J.o("title", J.s(item, "title"), "link", file == null ? null : J.s(file, "url"), "duration", file == null ? null : "24"),
                "transfer_info", J.o("status", "wallet", "date", Store.now()), "updated", Store.epoch());
        JsonObject deposit = t.deepCopy();
        deposit.addProperty("id", s.nextId());
        deposit.addProperty("action", "deposits");
        s.put(merchant, "transactions", deposit);
        JsonObject payment = t.deepCopy();
        payment.addProperty("id", s.nextId());
        payment.addProperty("action", "payments");
        s.put(payer, "transactions", payment);
        if ("requests".equals(J.s(item, "resource"))) item.add("status", J.opt("paid", "Paid"));
        if (item.has("stat")) {
            JsonObject st = item.getAsJsonObject("stat");
            st.addProperty("count", st.get("count").getAsDouble() + 1);
            st.addProperty("amount", st.get("amount").getAsDouble() + amount);
            long goal = J.n(item, "amount");
            st.addProperty("percent", goal > 0 ? Math.min(100.0, 100.0 * st.get("amount").getAsDouble() / goal) : 0.0);
        }
    }

    // ---- transactions and settlements

    private Object transactions(Call c, Store s, Store.User u) {
        if (c.is("POST", "api/app/v1/transaction/updated")) return changed(c, s.list(u, "transactions"), c.str("action", "deposits"));
        if (c.is("POST", "api/app/v1/transaction/statistics") || c.is("GET", "api/app/v1/transaction/statistics")) {
            long total = 0, today = 0;
            int count = 0, todayCount = 0;
            String day = Store.now().substring(0, 10);
            for (JsonObject t : s.list(u, "transactions")) {
                if (!"deposits".equals(J.s(t, "action"))) continue;
                long a = J.n(t.getAsJsonObject("amount"), "amount");
                total += a;
                count++;
                if (java.time.Instant.ofEpochSecond(J.n(t, "updated")).toString().startsWith(day)) {
                    today += a;
                    todayCount++;
                }
            }
            return J.o("cashes", String.valueOf(total), "pay_off", J.o("amount", total, "count", count), "month", J.o("amount", total, "count", count),
                    "today", J.o("amount", today, "count", todayCount), "chart", J.o("labels", J.arr(day), "datasets", J.arr(J.o("label", "amount", "data", J.arr(total)))));
        }
        if (c.is("GET", "api/app/v1/transaction") || c.is("GET", "api/app/v1/transaction/updated")) {
            String action = c.query.getOrDefault("parameters[action]", c.query.getOrDefault("action", "deposits"));
            String gateway = c.query.get("parameters[gateway]");
            String track = c.query.get("parameters[track]");
            long amount = J.n(J.o("a", c.query.get("parameters[amount]")), "a");
            long since = c.path.endsWith("/updated") ? J.n(J.o("t", c.query.get("timestamp")), "t") : 0;
            List<JsonObject> out = new ArrayList<>();
            long sum = 0;
            for (JsonObject t : s.list(u, "transactions")) {
                if (!action.equals(J.s(t, "action")) || J.n(t, "updated") < since) continue;
                if (gateway != null && !gateway.isEmpty() && !gateway.equals(J.s(t.getAsJsonObject("gateway"), "id"))) continue;
                if (track != null && !track.isEmpty() && !track.equals(J.s(t, "track"))) continue;
                if (amount > 0 && J.n(t.getAsJsonObject("amount"), "amount") != amount) continue;
                out.add(t);
                sum += J.n(t.getAsJsonObject("amount"), "amount");
            }
            Collections.reverse(out);
            JsonObject page = c.records(out);
            // The filter sheets offer the merchant's gateways, web services and accounts.
            JsonArray gateways = new JsonArray(), services = new JsonArray(), accounts = new JsonArray();
            for (JsonObject g : s.list(u, "gateways")) gateways.add(gatewayRef(s, u, J.s(g, "id")));
            for (JsonObject w : s.list(u, "web-services")) services.add(J.opt(J.s(w, "id"), J.s(w, "title")));
            for (JsonObject a : s.list(u, "accounts")) accounts.add(J.o("id", J.s(a, "id"), "title", J.s(a, "title"), "url", J.s(a, "iban"), "logo", null));
            JsonObject text = J.o("type", "string");
            page.add("filters", J.o("amount", J.o("type", "number"), "date", J.o("type", "date"), "track", text, "payer_phone", text, "payer_name", text,
                    "payer_desc", text, "card_no", text, "hashed_card_no", text, "settlement_date", J.o("type", "date"),
                    "status", J.o("type", "select", "options", J.arr(J.opt("100", "Paid"), J.opt("10", "Waiting"), J.opt("1", "Failed"))),
                    "type", J.o("type", "select", "options", J.arr(J.opt("gateway", "Gateway payment"), J.opt("web_service", "Web service payment"))),
                    "gateway", J.o("type", "select", "options", gateways), "web_service", J.o("type", "select", "options", services),
                    "account", J.o("type", "select", "options", accounts)));
            JsonObject a = page.getAsJsonObject("attachment");
            a.addProperty("total_amount", String.valueOf(sum));
            a.addProperty("page_amount", String.valueOf(sum));
            return page;
        }
        if (c.is("GET", "api/app/v1/transaction/*")) {
            for (JsonObject t : s.list(u, "transactions")) if (c.arg(0).equals(J.s(t, "id"))) return t;
            // A settlement's related transaction is its wallet cash-out.
            return cashOutTransaction(u, s.get(u, "cash-outs", c.arg(0)));
        }
        return null;
    }

    /** A wallet cash-out in the shape of a transaction record (RecordTransactionsModel). */
    private static JsonObject cashOutTransaction(Store.User u, JsonObject o) {
        String amount = J.s(o, "amount");
        return J.o("id", J.s(o, "id"), "track", J.s(o, "track_id"), "resource", "transaction", "amount", J.o("amount", amount, "payment", amount),
                "status", J.opt(J.s(o.getAsJsonObject("status"), "id"), J.s(o.getAsJsonObject("status"), "title")), "type", J.opt("CASH_OUT", "Wallet cash-out"),
                "payer", J.o("name", u.name, "phone", J.s(o, "phone"), "desc", J.s(o, "description")),
                "payment_info", J.o("card_no", null, "hashed_card_no", null, "date", java.time.Instant.parse(J.s(o, "created_at")).getEpochSecond()),
                "wage", J.o("amount", J.s(o, "wage"), "type", "none", "by", "payee"),
                "reference", J.o("title", "Cash-out to " + J.s(o, "destination_iban"), "link", null, "duration", null),
                "transfer_info", J.o("status", J.s(o.getAsJsonObject("status"), "title"), "date", J.s(o, "created_at"), "settlement_date", null,
                        "account_iban", J.s(o, "destination_iban"), "bank", o.get("destination_bank")));
    }

    private static JsonObject settlement(JsonObject cashOut) {
        JsonObject status = cashOut.getAsJsonObject("status");
        return J.o("id", J.s(cashOut, "id"), "track_id", J.s(cashOut, "track_id"), "count", "1", "amount_settle", J.s(cashOut, "amount"),
                "status", J.o("id", J.s(status, "id"), "title", J.s(status, "title"), "value", J.s(status, "id")), "type", J.o("id", "CASH_OUT", "title", "Wallet cash-out", "value", "CASH_OUT"),
                "created_at", J.s(cashOut, "created_at"), "paid_at", null,
                "account", J.o("id", J.s(cashOut, "destination_iban"), "iban", J.s(cashOut, "destination_iban"), "deposit", null,
                        "bank", J.o("id", J.s(cashOut.getAsJsonObject("destination_bank"), "id"), "title", J.s(cashOut.getAsJsonObject("destination_bank"), "title"), "value", J.s(cashOut.getAsJsonObject("destination_bank"), "id"))),
                "result", J.o("trace_no", J.s(cashOut, "track_id"), "paid_at", null, "cycle", "1", "transfer_type", J.o("id", "PAYA", "title", "PAYA", "value", "PAYA")));
    }

    /** A page of settlements with the filters the settlement filter sheet reads (FiltersTransactionV2Model). */
    private static JsonObject settlementPage(Call c, List<JsonObject> rows) {
        JsonObject page = c.paged(rows);
        JsonObject number = J.o("type", "number"), date = J.o("type", "date");
        page.add("filters", J.o("id", J.o("type", "string"), "amount_settle_before", number, "amount_settle_after", number, "result_paid_at_before", date,
                "result_paid_at_after", date, "type", J.o("type", "string"), "account.iban", J.o("type", "string"),
                "current_status", J.o("type", "select", "options", J.arr(J.opt("PENDING", "In settlement"), J.opt("SUCCEED", "Settled"), J.opt("FAILED", "Failed"))),
                "account.bank", J.o("type", "select", "options", J.el(WalletApi.banks()))));
        return page;
    }

    private Object settlements(Call c, Store s, Store.User u) {
        if (c.is("GET", "v2/settlements/states")) {
            long amount = 0;
            for (JsonObject o : s.list(u, "cash-outs")) amount += J.n(o, "amount");
            return J.o("data", J.o("count", s.list(u, "cash-outs").size(), "amount_settle", amount, "amount_wage", 0));
        }
        if (c.is("GET", "v2/settlements")) {
            String track = c.query.get("filter[track_id]"), status = c.query.get("filter[current_status]");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.list(u, "cash-outs")) {
                if ((track == null || track.isEmpty() || track.equals(J.s(o, "track_id")))
                        && (status == null || status.isEmpty() || status.equalsIgnoreCase(J.s(o.getAsJsonObject("status"), "id")))) out.add(settlement(o));
            }
            Collections.reverse(out);
            return settlementPage(c, out);
        }
        if (c.is("GET", "v2/settlements/*/transactions")) return settlementPage(c, List.of(settlement(s.get(u, "cash-outs", c.arg(0)))));
        if (c.is("GET", "v2/settlements/*")) {
            JsonObject o = s.get(u, "cash-outs", c.arg(0));
            JsonObject related = J.o("id", J.s(o, "id"), "track", J.s(o, "track_id"), "type", J.opt("CASH_OUT", "Wallet cash-out"),
                    "amount", J.o("amount", J.s(o, "amount"), "payment", J.s(o, "amount"), "deposit", J.s(o, "amount")), "status", o.get("status"),
                    "payment", J.o("date", J.s(o, "created_at")));
            JsonObject out = c.paged(List.of(related));
            out.add("records", out.get("data"));
            out.add("settlement", settlement(o));
            return out;
        }
        return null;
    }

    // ---- bank accounts

    static JsonObject settled(Store s, Store.User u, String id) {
        for (JsonObject a : s.list(u, "accounts")) {
            if (id.equals(J.s(a, "id"))) {
                return J.o("id", J.s(a, "id"), "title", J.s(a, "title"), "name", J.s(a, "owner_name"), "iban", J.s(a, "iban"), "deposit", J.s(a, "deposit"),
                        "bank", a.get("bank"), "resource", "account", "type", "account", "wallet_no", null);
            }
        }
        JsonObject w = s.wallet(u, id);
        return J.o("id", J.s(w, "id"), "title", J.s(w, "title"), "name", u.name, "wallet_no", J.s(w, "wallet_no"), "resource", "wallet", "type", "wallet",
                "iban", null, "bank", null);
    }

    /** Works out an IBAN from a bank and an account number (mod-97 check digits). */
    static String iban(String bank, String number) {
        String code = "0" + String.format("%02d", Math.abs(bank.hashCode()) % 90 + 10);
        String bban = code + "0" + String.format("%18s", number.replaceAll("\\D", "")).replace(' ', '0').substring(0, 18) + "0";
        bban = bban.substring(0, 22);
        String check = new java.math.BigInteger(bban + "182700").mod(java.math.BigInteger.valueOf(97)).toString();
        return "IR" + String.format("%02d", 98 - Integer.parseInt(check)) + bban;
    }

    private Object accounts(Call c, Store s, Store.User u) {
        if (c.is(null, "api/app/v1/account/calc-iban")) {
            String bank = c.need("bank"), number = c.need("number");
            String iban = iban(bank, number);
            return J.o("iban", iban, "number", number, "bank", bank, "name", u.name, "amount", null, "status", true);
        }
        if (c.is("GET", "v2/accounts/banks")) {
            List<JsonObject> out = new ArrayList<>();
            for (String[] b : WalletApi.BANKS) out.add(WalletApi.bank(b[0]));
            return c.paged(out);
        }
        if (c.is("POST", "v2/accounts/check-iban")) {
            String iban = c.need("iban").replace(" ", "").toUpperCase();
            if (!iban.startsWith("IR")) iban = "IR" + iban;
            if (!iban.matches("IR\\d{24}")) throw new ApiServer.ApiError(422, "The IBAN is not valid.", "iban");
            return J.o("data", J.o("iban", iban, "deposit", iban.substring(iban.length() - 13).replaceFirst("^0+", ""), "owner_name", u.name,
                    "bank", WalletApi.bank(c.str("bank", "MELLI")), "status", J.opt("ACTIVE", "Active")));
        }
        if (c.is("GET", "v2/accounts")) return c.paged(s.list(u, "accounts"));
        if (c.is("POST", "v2/accounts") || c.is("PUT", "v2/accounts/*")) {
            boolean create = c.method.equals("POST");
            JsonObject a = create ? J.o("id", s.nextId(), "user_id", u.id, "created_at", Store.now(), "balance", "0", "is_inquiry", true, "deleted_at", null)
                    : s.get(u, "accounts", c.arg(0));
            String iban = create ? c.need("iban") : c.str("iban");
            if (iban != null) {
                iban = iban.replace(" ", "").toUpperCase();
                if (!iban.startsWith("IR")) iban = "IR" + iban;
                if (!iban.matches("IR\\d{24}")) throw new ApiServer.ApiError(422, "The IBAN is not valid.", "iban");
                a.addProperty("iban", iban);
            }
            text(c, a, create, new String[]{"owner_name"}, "deposit", "title", "profile_id");
            if (!a.has("title")) a.addProperty("title", J.s(a, "owner_name"));
            if (!a.has("deposit")) a.addProperty("deposit", J.s(a, "iban").substring(J.s(a, "iban").length() - 13).replaceFirst("^0+", ""));
            if (!a.has("is_owner")) a.addProperty("is_owner", true);
            for (String k : new String[]{"profile_id", "business_child_id", "business_parent_id"}) if (!a.has(k)) a.add(k, null);
            if (c.str("bank") != null || create) a.add("bank", WalletApi.bank(c.str("bank", "MELLI")));
            if (c.str("is_owner") != null) a.addProperty("is_owner", "true".equals(c.str("is_owner")) || "1".equals(c.str("is_owner")));
            a.addProperty("is_beneficiary", false);
            a.add("current_status", J.o("id", "PENDING", "title", "Pending review"));
            a.add("current_inquiry_status", J.o("id", "SUCCESS", "title", "Checked"));
            a.addProperty("updated_at", Store.now());
            s.put(u, "accounts", a);
            return J.o("data", a, "message", "Saved.", "nid", J.s(a, "id"));
        }
        if (c.is("GET", "v2/accounts/*")) return J.o("data", s.get(u, "accounts", c.arg(0)));
        if (c.is("DELETE", "v2/accounts/*")) return J.o("data", s.remove(u, "accounts", c.arg(0)));
        return null;
    }

    // ---- payment web services

    private static JsonArray ids(String... ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) a.add(J.opt(id, id.replace('_', ' ').toLowerCase()));
        return a;
    }

    private Object webServices(Call c, Store s, Store.User u) {
        if (c.is("GET", "v2/payment-web-service/enums")) {
            return J.o("log_types", ids("REQUEST", "VERIFY"), "return_methods", ids("GET", "POST"), "settled_type", ids("ACCOUNT", "WALLET"),
                    "suppliers", ids("SHAPARAK"), "wage_sides", ids("MERCHANT", "PAYER"), "wage_types", ids("PERCENT", "FIX"),
                    "allowed_wage_types", ids("PERCENT", "FIX"), "web_services_statuses", ids("ACTIVE", "PENDING", "REJECTED"));
        }
        if (c.is("GET", "v2/payment-web-service/web-services")) return c.paged(s.list(u, "web-services"));
        if (c.is("GET", "v2/payment-web-service/web-services/*/refresh-api-key")) {
            JsonObject w = s.get(u, "web-services", c.arg(0));
            w.addProperty("api_key", java.util.UUID.randomUUID().toString());
            w.addProperty("updated_at", Store.now());
            JsonObject out = w.deepCopy();
            out.add("data", w);
            return out;
        }
        if (c.is("POST", "v2/payment-web-service/web-services/*/change-settled-type")) {
            JsonObject w = s.get(u, "web-services", c.arg(0));
            if (!AuthApi.challenged(s, c.body.get("challenge_token"), "WEB_SERVICE_SETTLE_ID")) {
                throw new ApiServer.ApiError(403, "The security code is not valid.", "challenge_token");
            }
            settled(s, u, c.need("settled_id"));
            // The new account lands with the update that names this service's id as its verify_otp.
            s.grantAs("settled:" + J.s(w, "id"), c.str("settled_id"));
            return J.o("data", w);
        }
        if (c.is("POST", "v2/payment-web-service/web-services") || c.is("PUT", "v2/payment-web-service/web-services/*")) {
            boolean create = c.method.equals("POST");
            JsonObject w = create ? J.o("id", s.nextId(), "api_key", java.util.UUID.randomUUID().toString(), "status", J.opt("PENDING", "pending"),
                    "review_waiting", true, "verified_at", null, "created_at", Store.now(), "reject_reasons", J.arr(), "ip_sensitive", false, "website_sensitive", false,
                    "ips", J.arr()) : s.get(u, "web-services", c.arg(0));
            boolean moved = !create && c.str("settled_id") != null && (!w.has("settled") || !c.str("settled_id").equals(J.s(w.getAsJsonObject("settled"), "id")));
            boolean confirmed = moved && J.s(w, "id").equals(c.str("verify_otp")) && c.str("settled_id").equals(s.useGrant("settled:" + J.s(w, "id")));
            if (moved && !confirmed && !AuthApi.challenged(s, c.body.get("challenge_token"), "WEB_SERVICE_SETTLE_ID")) {
                throw new ApiServer.ApiError(403, "The security code is not valid.", "challenge_token");
            }
            text(c, w, create, new String[]{"title"});
            for (String k : new String[]{"return_method", "wage_side", "wage_type"}) {
                if (c.str(k) != null) w.add(k, J.opt(c.str(k), c.str(k).toLowerCase()));
                else if (create) throw new ApiServer.ApiError(422, "The " + k + " field is required.", k);
            }
            for (String k : new String[]{"ip_sensitive", "website_sensitive"}) if (c.str(k) != null) w.addProperty(k, "true".equals(c.str(k)) || "1".equals(c.str(k)));
            if (c.str("settled_id") != null || c.str("account") != null) {
                JsonObject st = settled(s, u, c.str("settled_id", c.str("account")));
                String type = c.str("settled_type", J.s(st, "type")).toUpperCase();
                st.add("type", J.opt(type, type.toLowerCase()));
                w.add("settled", st);
            }
            JsonArray sites = new JsonArray();
            if (c.body.has("websites") && c.body.get("websites").isJsonArray()) {
                for (JsonElement e : c.body.getAsJsonArray("websites")) sites.add(J.o("id", s.nextId(), "website", e.isJsonObject() ? J.s(e.getAsJsonObject(), "website") : e.getAsString()));
                w.add("websites", sites);
            }
            if (c.body.has("ips") && c.body.get("ips").isJsonArray()) {
                JsonArray ips = new JsonArray();
                for (JsonElement e : c.body.getAsJsonArray("ips")) ips.add(J.o("id", s.nextId(), "ip", e.isJsonObject() ? J.s(e.getAsJsonObject(), "ip") : e.getAsString()));
                w.add("ips", ips);
            }
            // The fee the server charges follows the wage type.
            if (!w.has("wage") || c.str("wage_type") != null) {
                JsonObject fee = wage(J.s(w.getAsJsonObject("wage_type"), "id"));
                fee.remove("id");
                fee.remove("title");
                w.add("wage", J.arr(fee));
            }
            if (c.body.has("wage") && c.body.get("wage").isJsonArray()) w.add("wage", c.body.get("wage"));
            JsonObject n = w.has("notification") ? w.getAsJsonObject("notification")
                    : J.o("created_at", Store.now(), "mail_active", false, "mail", "", "telegram_active", false, "webpush_active", false, "webhook", "", "webhook_active", false);
            JsonObject sent = c.obj("notification") != null ? c.obj("notification") : c.body;
            for (String k : new String[]{"mail_active", "mail", "telegram_active", "webpush_active", "webhook", "webhook_active"}) if (sent.has(k)) n.add(k, sent.get(k));
            n.addProperty("updated_at", Store.now());
            w.add("notification", n);
            w.addProperty("updated_at", Store.now());
            return J.o("data", s.put(u, "web-services", w));
        }
        if (c.is("GET", "v2/payment-web-service/web-services/*")) return J.o("data", s.get(u, "web-services", c.arg(0)));
        if (c.is("DELETE", "v2/payment-web-service/web-services/*")) return J.o("data", s.remove(u, "web-services", c.arg(0)));
        return null;
    }
}
