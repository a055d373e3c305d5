/*
 * Stands in for the app's payment back end: personal and business wallets (balance, operations,
 * cash-in, cash-out, transfers, security), card-to-card (cards, banks, enrollment, transfer), the
 * card switch key service, mobile top-up and internet packs.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class WalletApi implements ApiServer.Area {

    /** Bank catalog: id, title, card prefix. */
    static final String[][] BANKS = {{"MELLI", "Bank Melli", "603799"}, {"MELLAT", "Bank Mellat", "610433"}, {"SADERAT", "Bank Saderat", "603769"},
            {"TEJARAT", "Tejarat Bank", "627353"}, {"SAMAN", "Saman Bank", "621986"}, {"PASARGAD", "Pasargad Bank", "502229"}};

    /** Operators: id, title, number prefixes. */
    static final String[][] OPERATORS = {{"mci", "MCI", "0910,0911,0912,0913,0914,0915,0916,0917,0918,0919,0990,0991,0992,0993,0994"},
            {"mtn", "Irancell", "0900,0901,0902,0903,0904,0905,0930,0933,0935,0936,0937,0938,0939,0941"}, {"rightel", "Rightel", "0920,0921,0922"}};

    @Override
    public Object handle(Call c, Store s) {
        if (c.is("POST", "mobileApp/getKey")) {
            if (c.str("transactionId") == null) {
                return J.o("status", 400, "errors", J.arr(J.o("errorCode", 400, "errorDescription", "transactionId is required", "referenceName", "transactionId")));
            }
            return J.o("transactionId", c.str("transactionId"), "status", 200, "keyData", s.grant("key:" + c.str("keyId")), "keySpec", 1);
        }
        if (c.path.startsWith("v3/wallets") || c.path.equals("api/app/v1/wallet/cash_in")) return wallets(c, s, c.user());
        if (c.path.startsWith("v2/cards") || c.is("POST", "api/app/v1/account/check-iban")) return cards(c, s, c.user());
        if (c.path.startsWith("v2/top-up")) return topUp(c, s, c.user());
        return null;
    }

    static JsonObject bank(String id) {
        for (String[] b : BANKS) if (b[0].equalsIgnoreCase(id)) return J.o("id", b[0], "title", b[1], "code", b[0], "logo", null);
        return J.o("id", id, "title", id, "code", id, "logo", null);
    }

    static List<JsonObject> banks() {
        List<JsonObject> out = new ArrayList<>();
        for (String[] b : BANKS) out.add(bank(b[0]));
        return out;
    }

    static JsonObject bankOfPan(String pan) {
        for (String[] b : BANKS) if (pan.startsWith(b[2])) return bank(b[0]);
        return bank("SHETAB");
    }

    static String mask(String pan) {
        return pan.length() < 10 ? pan : pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
    }

    // ---- wallets

    private static JsonObject setting(JsonObject w) {
        return J.o("data", J.o("wage", J.o("type", "fix", "value", J.o("amount", 0, "min", 0, "max", 0, "percent", 0, "stair", J.arr())),
                "withdrawal", J.s(w, "balance")));
    }

    private Object wallets(Call c, Store s, Store.User u) {
        List<JsonObject> all = s.wallets(u);
        if (c.is("GET", "v3/wallets/mobile")) return J.o("data", all.get(0));
        if (c.is("GET", "v3/wallets/business")) return c.paged(all.subList(1, all.size()));
        if (c.is("POST", "v3/wallets")) {
            JsonObject w = s.addWallet(u, "business", c.need("title"));
            notice(c, w);
            return J.o("data", w, "id", J.s(w, "id"), "nid", J.s(w, "id"), "wallet_no", J.s(w, "wallet_no"), "message", "Wallet created.");
        }
        if (c.is("GET", "v3/wallets/operations")) {
            // the filtered list names the wallet in parameters[wallet]
            String wallet = c.query.getOrDefault("filter[wallet_id]", c.query.getOrDefault("parameters[wallet]", c.query.get("wallet")));
            String type = c.query.get("parameters[type]"), amount = c.query.get("parameters[amount]");
            List<JsonObject> ops = new ArrayList<>();
            for (JsonObject o : s.list(u, "operations")) {
                if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(J.s(o, "type"))) continue;
                if (amount != null && !amount.isEmpty() && J.n(o, "amount") != J.n(J.o("v", amount), "v")) continue;
                if (wallet == null || wallet.isEmpty() || wallet.equals(J.s(o, "wallet_id")) || wallet.equals(J.s(s.wallet(u, J.s(o, "wallet_id")), "wallet_no"))) ops.add(o);
            }
            Collections.reverse(ops);
            JsonObject page = c.paged(ops);
            // The business wallet's filter screen shows the amount and type fields the filters name.
            JsonObject text = J.o("type", "string"), date = J.o("type", "date");
            page.add("filters", J.o("id", text, "wallet_id", text, "amount", J.o("type", "number"), "operation_id", text, "operation.type", text,
                    "operation.project", text, "operation.service", text, "operation.reference", text, "operation.reverse", J.o("type", "boolean"),
                    "created_after", date, "created_before", date, "type", J.o("type", "select", "options", J.arr(J.opt("DEPOSIT", "Deposit"), J.opt("WITHDRAW", "Withdrawal")))));
            return page;
        }
        if (c.is("GET", "v3/wallets/cash-outs/settings/*") || c.is("GET", "v3/wallets/transfers/settings/*")) return setting(s.wallet(u, c.arg(0)));
        if (c.is("GET", "v3/wallets/cash-outs/accounts")) return J.o("data", J.el(s.list(u, "accounts")));
        if (c.is("GET", "v3/wallets/cash-ins/transactions/*")) return J.o("data", s.get(u, "wallet-transactions", c.arg(0)));
        if (c.is("POST", "v3/wallets/cash-ins") || c.is("POST", "api/app/v1/wallet/cash_in")) {
            long amount = c.amount("amount");
            JsonObject w = s.wallet(u, c.str("wallet_no", c.str("wallet")));
            String callback = c.str("callback", "app://wallet.example/wallet_cash_in");
            JsonObject t = transaction(s, u, w, amount, "CASH_IN", c.str("desc"), null);
            String track = s.credit(u, J.s(w, "wallet_no"), amount, "cash_in", c.str("desc", "Wallet top-up"));
            t.addProperty("track_id", track);
            t.addProperty("callback", callback);
            String link = callback + (callback.contains("?") ? "&" : "?") + "status=100&id=" + J.s(t, "id") + "&track_id=" + track + "&amount=" + amount;
            return J.o("link", link, "url", link, "data", J.o("id", J.s(t, "id"), "link", link, "url", link, "track_id", track));
        }
        if (c.is("POST", "v3/wallets/send")) return J.o("data", AuthApi.sendOtp(s, u, "WALLET_SECURITY", c.need("reference")));
        if (c.is("POST", "v3/wallets/cash-outs/otp") || (c.is("POST", "v3/wallets/transfers/send") && c.str("action") != null)) {
            String reference = c.need("reference");
            s.wallet(u, reference);
            return J.o("data", AuthApi.sendOtp(s, u, c.need("action"), reference));
        }
        if (c.is("POST", "v3/wallets/cash-outs/mobile") || c.is("POST", "v3/wallets/cash-outs/business")) {
            JsonObject w = s.wallet(u, c.is("POST", "v3/wallets/cash-outs/mobile") ? c.str("source_wallet_no") : c.need("source_wallet_no"));
            long amount = c.amount("amount");
            String iban = c.need("destination_iban");
            guard(c, s, w, "WALLET_CASH_OUT");
            String track = s.debit(u, J.s(w, "wallet_no"), amount, "cash_out", c.str("desc", "Cash-out to " + iban));
            JsonObject doc = J.o("id", s.nextId(), "type", J.opt("CASH_OUT", "Cash-out"), "track_id", track, "wallet_operation", "withdraw",
                    "source_wallet_no", J.s(w, "wallet_no"), "destination_iban", iban, "destination_bank", bank("MELLI"), "destination_owner_name", u.name,
                    "description", c.str("desc"), "status", J.opt("PENDING", "In settlement"), "wage", 0, "amount", amount, "phone", u.phone,
                    "settlement_result", J.o("track_id", track, "reference_id", null, "settled_at", null), "created_at", Store.now());
            s.put(u, "cash-outs", doc);
            // The personal wallet's cash-out is read as a list (TransactionWalletV3Model), the business one as one record.
            return J.o("data", c.is("POST", "v3/wallets/cash-outs/mobile") ? J.arr(doc) : doc);
        }
        if (c.is("POST", "v3/wallets/fetch-destination")) {
            Object[] found;
            if (c.str("phone") != null || "MOBILE".equals(c.str("type"))) {
                Store.User d = s.user(AuthApi.phone(c.need("phone")));
                if (d == null) throw new ApiServer.ApiError(404, "No wallet is registered for this number.", "phone");
                found = new Object[]{d, s.wallets(d).get(0)};
            } else {
                found = s.findWallet(c.need("wallet_no"));
                if (found == null) throw new ApiServer.ApiError(404, "Wallet not found.", "wallet_no");
            }
            Store.User d = (Store.User) found[0];
            JsonObject w = (JsonObject) found[1];
            return J.o("data", J.o("user_id", d.id, "type", J.s(w.getAsJsonObject("type"), "id"), "wallet_no", J.s(w, "wallet_no"),
                    "service_id", J.s(w, "service_id"), "name", d.name, "phone", d.phone, "title", J.s(w, "title"), "id", J.s(w, "id")));
        }
        if (c.is("POST", "v3/wallets/transfers") || c.is("POST", "v3/wallets/transfers/send")) {
            JsonObject w = s.wallet(u, c.str("source_wallet_no"));
            long amount = c.amount("amount");
            Object[] found = s.findWallet(c.need("destination_wallet_no"));
            if (found == null) throw new ApiServer.ApiError(404, "Destination wallet not found.", "destination_wallet_no");
            if (found[1] == w) throw new ApiServer.ApiError(422, "The source and destination wallets are the same.", "destination_wallet_no");
            guard(c, s, w, "WALLET_TRANSFER");
            Store.User d = (Store.User) found[0];
            String dest = J.s((JsonObject) found[1], "wallet_no");
            String track = s.debit(u, J.s(w, "wallet_no"), amount, "transfer", c.str("desc", "Transfer to " + d.name));
            s.credit(d, dest, amount, "transfer", "Transfer from " + u.name);
            JsonObject t = transaction(s, u, w, amount, "TRANSFER", c.str("desc"), dest);
            t.addProperty("track_id", track);
            return J.o("data", J.arr(t));
        }
        if (c.is("PUT", "v3/wallets/*/security")) {
            JsonObject w = s.wallet(u, c.arg(0));
            // the app sends no type (nor min amount) when it turns the security off
            String type = c.str("type", "NONE");
            if (!AuthApi.challenged(s, c.body.get("token"), "WALLET_SECURITY")) {
                throw new ApiServer.ApiError(403, "The security code is not valid.", "challenge_token");
            }
            w.add("security", J.o("type", J.opt(type.toLowerCase(), type), "min_amount", c.str("min_amount", "0"), "phone", c.str("phone", u.phone)));
            if (c.str("pin") != null) w.addProperty("pin", c.str("pin"));
            return J.o("data", w);
        }
        if (c.is("DELETE", "v3/wallets/*")) {
            JsonObject w = s.wallet(u, c.arg(0));
            if (w == all.get(0)) throw new ApiServer.ApiError(422, "The personal wallet cannot be deleted.");
            return J.o("data", s.remove(u, "wallets", J.s(w, "id")), "message", "Wallet deleted.");
        }
        if (c.is(null, "v3/wallets/*")) {
            JsonObject w = s.wallet(u, c.arg(0));
            if (c.method.equals("PUT")) {
                if (c.str("title") != null) w.addProperty("title", c.str("title"));
                notice(c, w);
            }
            return J.o("data", w);
        }
        return null;
    }

    /** Copies the notification switches of a wallet request. */
    private static void notice(Call c, JsonObject w) {
        JsonObject n = w.getAsJsonObject("notification");
        for (String k : new String[]{"sms_active", "phone", "mail_active", "mail", "webpush_active", "webhook_active", "webhook_url", "telegram_active"}) {
            if (c.body.has(k)) n.add(k, c.body.get(k));
            if (c.body.has("notice_" + k)) n.add(k, c.body.get("notice_" + k));
            if (c.body.has("notification") && c.body.getAsJsonObject("notification").has(k)) n.add(k, c.body.getAsJsonObject("notification").get(k));
        }
    }

    /** A wallet whose security is on needs a challenge granted for this action. */
    private static void guard(Call c, Store s, JsonObject w, String action) {
        String type = J.s(w.getAsJsonObject("security").getAsJsonObject("type"), "id");
        if (type != null && !type.equalsIgnoreCase("none") && !AuthApi.challenged(s, c.body.get("challenge"), action)) {
            throw new ApiServer.ApiError(403, "The security code is not valid.", "challenge");
        }
    }

    private static JsonObject transaction(Store s, Store.User u, JsonObject w, long amount, String type, String desc, String dest) {
        return s.put(u, "wallet-transactions", J.o("id", s.nextId(), "user_id", u.id, "wallet_no", J.s(w, "wallet_no"), "amount", amount,
                "status", J.opt("PAID", "Paid"), "type", J.opt(type, type), "deposit", (double) amount, "wage", 0, "description", desc,
                "source_wallet_no", J.s(w, "wallet_no"), "destination_wallet_no", dest, "group_payment_id", s.nextId(), "reference_id", null,
                "created_at", Store.now()));
    }

    // ---- cards

    private Object cards(Call c, Store s, Store.User u) {
        if (c.is("GET", "v2/cards/banks")) {
            List<JsonObject> out = new ArrayList<>();
            for (String[] b : BANKS) {
                JsonObject o = bank(b[0]);
                o.add("bins", J.arr(b[2]));
                o.addProperty("prefix", b[2]);
                out.add(o);
            }
            return c.paged(out);
        }
        if (c.is("POST", "api/app/v1/account/check-iban")) {
            String iban = (c.str("iban") != null ? c.str("iban") : c.need("data")).replace(" ", "").toUpperCase();
            // Only the shape is checked: after spaces are removed and letters upper-cased, any 24
            // digits, with or without a leading IR, pass. An IBAN's two check digits must pass the
            // mod-97 test of the IBAN standard, and this check does not test them, so a number
            // with wrong check digits is still accepted. Whatever the input, the answer names Bank
            // Melli and the caller's own name.
            if (!iban.matches("(IR)?\\d{24}")) throw new ApiServer.ApiError(422, "The IBAN is not valid.", "iban");
            return J.o("status", true, "iban", iban.startsWith("IR") ? iban : "IR" + iban, "number", iban.startsWith("IR") ? iban : "IR" + iban, "name", u.name, "bank", J.s(bank("MELLI"), "title"));
        }
        if (c.is("GET", "v2/cards/source-cards")) return c.paged(s.list(u, "source-cards"));
        if (c.is("GET", "v2/cards/destination-cards")) return c.paged(s.list(u, "destination-cards"));
        if (c.is("DELETE", "v2/cards/source-cards/*") || c.is("DELETE", "v2/cards/destination-cards/*")) {
            String kind = c.path.contains("source") ? "source-cards" : "destination-cards";
            for (JsonObject card : s.list(u, kind)) {
                if (c.arg(0).equals(J.s(card, "id")) || c.arg(0).equals(J.s(card, "source_index")) || c.arg(0).equals(J.s(card, "destination_index"))) {
                    s.remove(u, kind, J.s(card, "id"));
                    return J.o("message", "Card removed.");
                }
            }
            throw new ApiServer.ApiError(404, "Card not found.");
        }
        if (c.is("POST", "v2/cards/enrollment")) {
            String pan = c.need("pan");
            // Any 16 digits are accepted here. Card numbers end in a Luhn check digit (ISO/IEC
            // 7812), and this check does not test it, so a number that fails the Luhn test can
            // still be enrolled.
            if (!pan.matches("\\d{16}")) throw new ApiServer.ApiError(422, "The card number is not valid.", "pan");
            JsonObject card = null;
            for (JsonObject o : s.list(u, "source-cards")) if (pan.equals(J.s(o, "pan"))) card = o;
            if (card == null) {
                String index = s.nextId();
                card = s.put(u, "source-cards", J.o("id", index, "source_index", index, "pan", pan, "masked_pan", mask(pan), "bank", bankOfPan(pan),
                        "name", u.name, "supported_by_tsm", !"SHETAB".equals(J.s(bankOfPan(pan), "id")), "created_at_unix", Store.epoch()));
            }
            String tx = s.grant("card:" + J.s(card, "source_index"));
            // The bank page is paid at once: its return link is the card screen's deep link, with the card to resume.
            return J.o("status", 200, "code", 0, "detail", "", "detail_locale", "", "url", "app://wallet.example/card_enrollment?transaction_id=" + tx + "&source_index=" + J.s(card, "source_index"),
                    "bank", card.get("bank"), "card_index", J.s(card, "source_index"), "masked_pan", J.s(card, "masked_pan"), "supported_by_tsm", card.get("supported_by_tsm"),
                    "transaction_id", tx);
        }
        if (c.is("POST", "v2/cards/card-info")) {
            String subject = s.useGrant(c.need("transaction_id"));
            if (subject == null || !subject.startsWith("card:")) throw new ApiServer.ApiError(422, "The transaction is not valid.", "transaction_id");
            return J.o("status", 200, "code", 0, "detail", "", "detail_locale", "", "source_index", subject.substring(5));
        }
        if (c.is(null, "v2/cards/reactivation")) {
            String tx = s.grant("card:" + c.str("source_index", ""));
            return J.o("status", 200, "code", 0, "detail", "", "detail_locale", "", "transaction_id", tx, "url", "app://wallet.example/card_reactivation?transaction_id=" + tx + "&source_index=" + c.str("source_index", ""));
        }
        if (c.is("POST", "v2/cards/identify")) {
            long amount = c.amount("amount");
            String dest = c.need("destination_pan");
            // As with enrollment, only 16 digits are required here and no Luhn check is made. When
            // no enrolled card matches the number, the holder name is made up from its last four
            // digits.
            if (!dest.matches("\\d{16}")) throw new ApiServer.ApiError(422, "The destination card number is not valid.", "destination_pan");
            JsonObject source = s.get(u, "source-cards", c.need("source_index"));
            Store.User holder = null;
            for (Store.User o : s.users()) for (JsonObject card : s.list(o, "source-cards")) if (dest.equals(J.s(card, "pan"))) holder = o;
            String ref = s.digits(12);
            JsonObject t = s.put(u, "card-transfers", J.o("id", ref, "reference_number", ref, "amount", amount, "masked_source", J.s(source, "masked_pan"),
                    "source_index", J.s(source, "source_index"), "masked_destination", mask(dest), "destination_pan", dest,
                    "destination_holder_name", holder == null ? "Card holder " + dest.substring(12) : holder.name,
                    "source_bank", source.get("bank"), "destination_bank", bankOfPan(dest), "description", c.str("description"),
                    "transaction_status", J.opt("PENDING", "Pending"), "status", J.opt("PENDING", "Pending"), "transaction_date", Store.now()));
            return J.o("status", 200, "code", 0, "detail", "", "detail_locale", "", "reference_number", ref, "card_holder_name", J.s(t, "destination_holder_name"),
                    "source_expiration", null, "source_bank", source.get("bank"), "destination_bank", t.get("destination_bank"));
        }
        if (c.is("POST", "v2/cards/otp")) {
            JsonObject t = s.get(u, "card-transfers", c.need("reference_number"));
            s.sendOtp(u.phone);
            t.addProperty("pin_sent", true);
            return J.o("status", 200, "code", 0, "detail", "The dynamic PIN was sent.", "detail_locale", "The dynamic PIN was sent.");
        }
        if (c.is("POST", "v2/cards/transfer")) {
            JsonObject t = s.get(u, "card-transfers", c.need("reference_number"));
            // a card the national switch (TSM) serves sends its PIN and CVV2 there, not here
            boolean tsm = s.get(u, "source-cards", J.s(t, "source_index")).get("supported_by_tsm").getAsBoolean();
            String pin = tsm ? c.str("pin") : c.need("pin");
            if (!tsm) c.need("cvv2");
            // such a card's one-time PIN goes to the switch with the card's key, so only a PIN sent here is checked here
            if (t.has("pin_sent") && (pin != null || !tsm) && !s.checkOtp(u.phone, pin)) throw new ApiServer.ApiError(422, "The PIN is not valid.", "pin");
            if (!"PENDING".equals(J.s(t.getAsJsonObject("transaction_status"), "id"))) throw new ApiServer.ApiError(422, "This transfer is already done.");
            // Confirming here only marks the record and adds random rrn and stan values. No money
            // moves and no wallet balance changes, although a card-to-card transfer by its nature
            // takes the amount from the source card and pays it to the destination card.
            t.add("transaction_status", J.opt("CONFIRMED", "Confirmed"));
            t.add("status", J.opt("CONFIRMED", "Confirmed"));
            t.addProperty("rrn", s.digits(12));
            t.addProperty("stan", Integer.parseInt(s.digits(6)));
            t.addProperty("transaction_date", Store.now());
            if ("true".equals(c.str("save_destination"))) {
                String dest = J.s(t, "destination_pan");
                s.put(u, "destination-cards", J.o("id", "d" + dest, "destination_index", "d" + dest, "destination_pan", dest, "masked_pan", mask(dest),
                        "bank", t.get("destination_bank"), "name", J.s(t, "destination_holder_name"), "created_at_unix", Store.epoch()));
            }
            return status(t);
        }
        if (c.is("POST", "v2/cards/inquiry")) return status(s.get(u, "card-transfers", c.need("reference_number")));
        if (c.is("GET", "v2/cards/transactions")) {
            String name = c.query.get("filter[name]"), amount = c.query.get("filter[amount]"), state = c.query.get("filter[status]");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.list(u, "card-transfers")) {
                if (name != null && !name.isEmpty() && !String.valueOf(J.s(t, "destination_holder_name")).toLowerCase().contains(name.toLowerCase())) continue;
                if (amount != null && !amount.isEmpty() && J.n(t, "amount") != J.n(J.o("v", amount), "v")) continue;
                if (state != null && !state.isEmpty() && !state.equalsIgnoreCase(J.s(t.getAsJsonObject("transaction_status"), "id"))) continue;
                out.add(status(t));
            }
            Collections.reverse(out);
            JsonObject page = c.paged(out);
            // The history's filter (FilterHistoryHighwayModel): holder name, amount, dates, status and the payment type.
            JsonObject statuses = J.o("type", "select", "options", J.arr(J.opt("CONFIRMED", "Confirmed"), J.opt("PENDING", "Pending"), J.opt("FAILED", "Failed")));
            page.add("filters", J.o("name", J.o("type", "string"), "amount", J.o("type", "number"), "created_after", J.o("type", "date"), "created_before", J.o("type", "date"),
                    "currentStatus.status", statuses, "details.payment_type", J.o("type", "select", "options", J.arr(J.opt("CARD", "Card to card")))));
            return page;
        }
        return null;
    }

    private static JsonObject status(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("status", 200);
        o.addProperty("code", 0);
        return o;
    }

    // ---- top-up and internet packs

    private static JsonObject operator(String[] op) {
        JsonArray tabs = new JsonArray();
        String[][] durations = {{"1", "Daily", "1"}, {"7", "Weekly", "7"}, {"30", "Monthly", "30"}};
        for (String simType : new String[]{"prepaid", "postpaid"}) {
            JsonArray subs = new JsonArray();
            for (String[] d : durations) {
                JsonArray packs = new JsonArray();
                for (int gb = 1; gb <= 3; gb++) {
                    long amount = gb * Long.parseLong(d[2]) * 20000L;
                    String id = op[0] + "-" + simType + "-" + d[0] + "-" + gb;
                    packs.add(J.o("id", id, "bundle_id", id, "title", gb * Integer.parseInt(d[2]) + " GB " + d[1], "amount", amount,
                            "bill_amount", amount + amount / 10, "duration", d[2], "sim_type", J.opt(simType, simType)));
                }
                subs.add(J.o("id", d[0], "title", d[1], "options", packs));
            }
            tabs.add(J.o("id", simType, "title", simType, "options", subs));
        }
        return J.o("id", op[0], "title", op[1], "logo", null, "codes", J.el(List.of(op[2].split(","))), "packages", tabs,
                "amounts", J.arr(10000, 20000, 50000, 100000, 200000));
    }

    static JsonObject operatorOf(String phone) {
        for (String[] op : OPERATORS) if (phone.length() >= 4 && op[2].contains(phone.substring(0, 4))) return J.opt(op[0], op[1]);
        return null;
    }

    private Object topUp(Call c, Store s, Store.User u) {
        if (c.is(null, "v2/top-up/options")) {
            return J.o("mci", operator(OPERATORS[0]), "mtn", operator(OPERATORS[1]), "rightel", operator(OPERATORS[2]));
        }
        if (c.is("POST", "v2/top-up/payment")) {
            String phone = AuthApi.phone(c.need("phone"));
            String entity = c.need("entity");
            JsonObject pack = null;
            long amount;
            if (c.str("bundle_id") != null) {
                for (String[] op : OPERATORS) {
                    for (var tab : operator(op).getAsJsonArray("packages")) for (var sub : tab.getAsJsonObject().getAsJsonArray("options"))
                        for (var p : sub.getAsJsonObject().getAsJsonArray("options")) if (c.str("bundle_id").equals(J.s(p.getAsJsonObject(), "bundle_id"))) pack = p.getAsJsonObject();
                }
                if (pack == null) throw new ApiServer.ApiError(422, "The package is not valid.", "bundle_id");
                amount = J.n(pack, "bill_amount");
            } else {
                amount = c.amount("charge");
            }
            JsonObject op = operatorOf(phone);
            if (op == null) throw new ApiServer.ApiError(422, "The phone number is not valid.", "phone");
            String track = s.debit(u, c.str("wallet_id"), amount, "top_up", (pack == null ? "Charge " : "Internet pack ") + phone);
            JsonObject order = s.put(u, "top-ups", J.o("id", s.nextId(), "phone", phone, "amount", amount, "track", track, "rrn", s.digits(12),
                    "entity", J.opt(entity, J.s(op, "title")), "operator", op, "type", pack == null ? J.opt("CHARGE", "Charge") : J.opt("PACKAGE", "Internet pack"),
                    "package", pack, "status", J.opt("SUCCEED", "Successful"), "wallet_id", c.str("wallet_id"), "created_at", Store.now(),
                    "description", (pack == null ? "Charge " : "Internet pack ") + phone));
            return J.o("data", order, "id", J.s(order, "id"), "phone", phone, "amount", amount, "track", track, "rrn", J.s(order, "rrn"),
                    "entity", order.get("entity"), "type", order.get("type"), "package", pack, "description", J.s(order, "description"), "status", order.get("status"), "created_at", J.s(order, "created_at"));
        }
        if (c.is("GET", "v2/top-up/orders/history")) {
            String type = c.query.get("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.list(u, "top-ups")) {
                if (type == null || type.isEmpty() || type.equalsIgnoreCase(J.s(o.getAsJsonObject("type"), "id"))) out.add(o);
            }
            Collections.reverse(out);
            return c.paged(out);
        }
        return null;
    }
}
