/*
 * Stands in for the app's payment back end: bills, city services (transport tickets, taxi and
 * field QR payments, subway cards), car plates, highway tolls, traffic violations, the QR detector
 * and QR merchant payments.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

final class BillApi implements ApiServer.Area {

    /** Bill organisations by the service digit of a bill id (the one before the check digit). */
    static final String[] ORGS = {"", "WATER", "ELECTRICITY", "GAS", "TELECOM", "MOBILE", "MUNICIPALITY", "TAX", "TRAFFIC"};

    /** Taxi and field QR codes known to the city services: code, municipality, type, name, plate, amount (0: open amount), origin, destination. */
    static final String[][] TAXIS = {{"TX1001", "mashhad", "TAXI", "Ali Rezaei", "12 B 345 67", "45000", "Shohada Square", "Railway Station"},
            {"TX1002", "tehran", "TAXI", "Reza Ahmadi", "22 J 415 11", "0", "Tajrish Square", "Azadi Square"}, {"VF2001", "mashhad", "FIELD", "Fruit and vegetable field 4", "", "0", "", ""}};

    @Override
    public Object handle(Call c, Store s) {
        if (c.path.startsWith("v2/bills") || c.is("POST", "api/app/v1/bill/fetch")) return bills(c, s, c.user());
        if (c.path.startsWith("v2/transport") || c.path.startsWith("api/app/v1/tp-orgs") || c.path.startsWith("v2/taxi")
                || c.path.startsWith("v2/vouchers")) return city(c, s, c.user());
        if (c.path.startsWith("v2/car-plate") || c.path.startsWith("v2/highway-toll")) return highway(c, s, c.user());
        if (c.path.startsWith("v2/car-violation")) return violations(c, s, c.user());
        if (c.path.startsWith("v2/qr-detector") || c.path.startsWith("v2/qr-transactions") || c.path.startsWith("v2/co-merchant")) return qr(c, s, c.user());
        return null;
    }

    static long hash(String s) {
        return Math.abs((long) s.hashCode());
    }

    static JsonObject org(String id) {
        String t = id == null ? "BILL" : id.toUpperCase();
        return J.o("id", t, "title", t.charAt(0) + t.substring(1).toLowerCase(), "code", t, "logo", null);
    }

    // ---- bills

    /** A bill row as the app shows it; the amount is the pay id without its last five digits, in thousands. */
    private static JsonObject bill(Store s, String billId, String payId, String inquiryId, String title) {
        long amount = Long.parseLong(payId.substring(0, payId.length() - 5)) * 1000;
        int digit = billId.length() > 1 ? billId.charAt(billId.length() - 2) - '0' : 0;
        JsonObject org = org(digit > 0 && digit < ORGS.length ? ORGS[digit] : "BILL");
        return J.o("id", s.nextId(), "bill_id", billId, "pay_id", payId, "amount", String.valueOf(amount), "description", title,
                "inquiry_id", inquiryId, "org", org, "status", J.opt("UNPAID", "Unpaid"), "status_message", "", "deadline_at", null,
                "metadata", J.o("main", J.arr(J.o("title", "Bill id", "value", billId), J.o("title", "Pay id", "value", payId)), "more", J.arr()),
                "created_at", Store.now());
    }

    private static String billIdFor(String inquiry, int service) {
        String base = String.format("%010d", hash(inquiry) % 10_000_000_000L);
        return base + "0" + service + "7";
    }

    private Object bills(Call c, Store s, Store.User u) {
        if (c.is("GET", "v2/bills/recommendations")) {
            String org = c.query.get("filter[org]");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.list(u, "bill-recommendations")) {
                if (org == null || org.isEmpty() || org.equalsIgnoreCase(J.s(r.getAsJsonObject("org"), "id"))) out.add(r);
            }
            return c.paged(out);
        }
        if (c.is("PUT", "v2/bills/recommendations/*")) {
            JsonObject r = s.get(u, "bill-recommendations", c.arg(0));
            r.addProperty("title", c.need("title"));
            r.addProperty("updated_at", Store.now());
            return J.o("data", r);
        }
        if (c.is("DELETE", "v2/bills/recommendations/*")) return J.o("data", s.remove(u, "bill-recommendations", c.arg(0)));
        if (c.is("POST", "v2/bills/inquiry")) {
            String orgId = c.need("org").toUpperCase();
            String inquiry = c.need("inquiry_id");
            int service = Math.max(1, java.util.Arrays.asList(ORGS).indexOf(orgId.equals("MCI") || orgId.equals("MTN") || orgId.equals("RIGHTEL") ? "MOBILE" : orgId));
            boolean phone = service == 4 || service == 5;
            if (phone && !inquiry.matches("0\\d{10}|0\\d{2,3}\\d{8}")) throw new ApiServer.ApiError(422, "The phone number is not valid.", "inquiry_id");
            JsonObject rec = null;
            for (JsonObject r : s.list(u, "bill-recommendations")) if (inquiry.equals(J.s(r, "inquiry_id")) && orgId.equals(J.s(r.getAsJsonObject("org"), "id"))) rec = r;
            if (rec == null) {
                rec = s.put(u, "bill-recommendations", J.o("user_id", u.id, "org", org(orgId), "inquiry_id", inquiry, "title", orgId.toLowerCase() + " " + inquiry,
                        "description", null, "is_pin", false, "is_default", false, "created_at", Store.now(), "updated_at", Store.now()));
            }
            long amount = (hash(inquiry) % 90 + 10) * 1000;
            List<JsonObject> rows = new ArrayList<>();
            String billId = billIdFor(inquiry, service);
            rows.add(s.put(u, "bills", bill(s, billId, (amount / 1000) + "11024", inquiry, phone ? "Final term" : J.s(rec, "title"))));
            if (phone) rows.add(s.put(u, "bills", bill(s, billId, (amount / 2000) + "11013", inquiry, "Middle term")));
            return J.o("data", J.el(rows));
        }
        if (c.is("POST", "v2/bills/validate")) {
            String billId = c.need("bill_id");
            String payId = c.need("pay_id");
            if (!billId.matches("\\d{6,13}")) throw new ApiServer.ApiError(422, "The bill id is not valid.", "bill_id");
            if (!payId.matches("\\d{6,13}")) throw new ApiServer.ApiError(422, "The pay id is not valid.", "pay_id");
            for (JsonObject o : s.list(u, "bill-orders")) {
                JsonObject b = o.getAsJsonObject("billing");
                if (billId.equals(J.s(b, "bill_id")) && payId.equals(J.s(b, "pay_id"))) throw new ApiServer.ApiError(422, "This bill is already paid.", "pay_id");
            }
            return J.o("data", s.put(u, "bills", bill(s, billId, payId, billId, "Bill " + billId)));
        }
        if (c.is("POST", "v2/bills/payment")) {
            JsonObject b = s.get(u, "bills", c.need("id"));
            if ("SUCCEED".equals(J.s(b.getAsJsonObject("status"), "id"))) throw new ApiServer.ApiError(422, "This bill is already paid.", "id");
            String track = s.debit(u, c.str("wallet_id"), J.n(b, "amount"), "bill", "Bill " + J.s(b, "bill_id"));
            b.add("status", J.opt("SUCCEED", "Paid"));
            return J.o("data", s.put(u, "bill-orders", J.o("id", s.nextId(), "user_id", u.id, "request_id", null, "wallet_id", c.str("wallet_id"),
                    "billing", b, "track", track, "status", J.opt("SUCCEED", "Successful"), "created_at", Store.now())));
        }
        if (c.is("GET", "v2/bills/orders")) {
            String org = c.query.get("filter[billing.org]");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.list(u, "bill-orders")) {
                if (org == null || org.isEmpty() || org.equalsIgnoreCase(J.s(o.getAsJsonObject("billing").getAsJsonObject("org"), "id"))) out.add(o);
            }
            Collections.reverse(out);
            return c.paged(out);
        }
        if (c.is("POST", "api/app/v1/bill/fetch")) {
            String type = c.need("type");
            String sub = c.need("subscription_id");
            long amount = (hash(sub) % 90 + 10) * 1000;
            String billId = billIdFor(sub, 3);
            JsonObject row = s.put(u, "bills", bill(s, billId, (amount / 1000) + "11024", sub, type + " " + sub));
            return J.o("bill", J.o("id", J.s(row, "id"), "bill_id", billId, "payment_id", J.s(row, "pay_id"), "amount", amount, "type", J.opt(type, type), "timeout", null),
                    "subscription", J.o("id", sub, "name", u.name), "fields", J.o("main", J.o("bill_id", J.o("title", "Bill id", "value", billId),
                            "pay_id", J.o("title", "Pay id", "value", J.s(row, "pay_id")), "amount", J.o("title", "Amount", "value", String.valueOf(amount)))));
        }
        return null;
    }

    // ---- city services

    private static JsonObject service(String city, String type, String id, long amount) {
        return J.o("id", id, "title", type + " ticket", "name", type + " ticket", "code", id, "bundle_id", id, "amount", String.valueOf(amount), "fee", "0", "wage", 0,
                "fetchable", true, "optional", false, "municipal", J.opt(city, city), "type", J.opt(type.toUpperCase(), type), "created_at", Store.now(), "updated_at", Store.now());
    }

    /** Ticket price by its id: city-type for one trip, city-type-2 for two trips. */
    private static long ticketAmount(String[] parts) {
        boolean metro = parts[1].equalsIgnoreCase("metro");
        return parts.length > 2 ? (metro ? 36000 : 22000) : (metro ? 20000 : 12000);
    }

    private static JsonObject purchase(Store s, Store.User u, String type, String title, long amount, String wallet, JsonObject extra) {
        String track = s.debit(u, wallet, amount, type.toLowerCase(), title);
        JsonObject p = J.o("id", s.nextId(), "resource", type.toLowerCase(), "type", type, "title", title, "amount", String.valueOf(amount), "track", track,
                "status", J.opt("SUCCEED", "Successful"), "currentOrderStatus", J.o("status", J.opt("SUCCEED", "Successful"), "created_at", Store.now()),
                "wallet_id", wallet, "user_id", u.id, "created_at", Store.now(), "updated", Store.epoch());
        for (var e : extra.entrySet()) p.add(e.getKey(), e.getValue());
        return p;
    }

    private static String[] taxi(String code) {
        for (String[] t : TAXIS) if (t[0].equalsIgnoreCase(code)) return t;
        throw new ApiServer.ApiError(404, "This QR code is not registered.", "qr_code");
    }

    private static JsonObject taxiMeta(String[] t) {
        return J.o("name", J.o("title", "Name", "value", t[3]), "plate", J.o("title", "Plate", "value", t[4]), "type", J.o("title", "Type", "value", t[2]),
                "barcode_type", J.o("title", "Barcode", "value", t[2]), "three", t[5].equals("0") ? null : J.o("title", "Fare", "value", t[5]),
                "source", t[6].isEmpty() ? null : J.o("title", "Origin", "value", t[6]), "destination", t[7].isEmpty() ? null : J.o("title", "Destination", "value", t[7]));
    }

    private Object city(Call c, Store s, Store.User u) {
        if (c.is(null, "api/app/v1/tp-orgs/providers")) {
            List<JsonObject> out = new ArrayList<>();
            // The app keys its tiles by these ids: term 3884/3885 (municipalities), services 3887 bus, 3893 metro, 3890 taxi, 3896 field, 3959 subway card.
            String[][] cities = {{"tehran", "3884"}, {"mashhad", "3885"}};
            for (String[] ct : cities) {
                String city = ct[0];
                out.add(J.o("id", city + "_municipality", "title", city.substring(0, 1).toUpperCase() + city.substring(1), "optional", false, "term", J.opt(ct[1], city),
                        "services", J.arr(service(city, "brt", "3887", 12000), service(city, "metro", "3893", 20000),
                                service(city, "taxi", "3890", 0), service(city, "field", "3896", 0), service(city, "subway", "3959", 0))));
            }
            return J.el(out);
        }
        if (c.is(null, "api/app/v1/tp-orgs/fetch-qr")) {
            JsonObject data = c.obj("data");
            String billId = J.s(data, "bill_id");
            if (billId == null || billId.equals("null")) throw new ApiServer.ApiError(422, "The bill_id field is required.", "bill_id");
            return J.o("id", billId, "bill_id", billId, "payment_id", J.s(data, "payment_id"), "provider", c.str("provider"), "service", c.str("service"));
        }
        if (c.is("GET", "api/app/v1/tp-orgs")) {
            // The old purchase list (PurchaseModel) reads type and amount as text.
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.list(u, "field-orders")) {
                JsonObject p = o.deepCopy();
                p.addProperty("type", J.s(o.getAsJsonObject("type"), "id"));
                p.addProperty("amount", J.s(o, "amount"));
                // the field paid is the order's merchant
                p.add("data", J.o("profile", J.o("name", J.s(o, "description"))));
                out.add(p);
            }
            Collections.reverse(out);
            return c.records(out);
        }
        if (c.is("GET", "v2/transport/tickets/*/*")) {
            String city = c.arg(0), type = c.arg(1);
            String one = city + "-" + type, two = one + "-2";
            return J.o("data", J.arr(service(city, type, one, ticketAmount(one.split("-"))), service(city, type, two, ticketAmount(two.split("-")))));
        }
        if (c.is("POST", "v2/transport/payment")) {
            String ticket = c.need("ticket_id");
            String[] parts = ticket.split("-");
            if (parts.length < 2) throw new ApiServer.ApiError(422, "The ticket is not valid.", "ticket_id");
            long amount = ticketAmount(parts);
            String serial = s.digits(12);
            JsonObject p = purchase(s, u, parts[1].toUpperCase(), parts[1].toUpperCase() + " ticket", amount, c.str("wallet_id"),
                    J.o("municipal", parts[0], "provider", J.opt(parts[0] + "_municipality", parts[0]), "service", J.opt(parts[1].toUpperCase(), parts[1]), "code", J.opt(ticket, ticket),
                            "ticket", J.o("id", s.nextId(), "serial", serial, "qrcode", "TK" + serial, "is_used", false, "created_at", Store.now(),
                                    "expired_at", java.time.Instant.now().plusSeconds(86400 * 30L).toString())));
            return J.o("data", s.put(u, "transport-orders", p));
        }
        if (c.is("GET", "v2/transport/orders")) {
            String service = c.query.get("parameters[service]");
            // The app filters by its service ids: 3887 bus (BRT), 3893 metro.
            if ("3887".equals(service)) service = "BRT";
            if ("3893".equals(service)) service = "METRO";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.list(u, "transport-orders")) {
                if (service == null || service.isEmpty() || service.equalsIgnoreCase(J.s(p.getAsJsonObject("service"), "id"))) out.add(p);
            }
            Collections.reverse(out);
            return c.paged(out);
        }
        if (c.is("POST", "v2/taxi/inquiry")) {
            String[] t = taxi(c.need("qr_code"));
            return J.o("data", J.o("qrcode", t[0], "code", t[0], "type", J.opt(t[2], t[2]), "municipality", J.opt(t[1], t[1]), "metadata", taxiMeta(t),
                    "amount", Long.parseLong(t[5]), "amount_lock", !t[5].equals("0")));
        }
        if (c.is("POST", "v2/taxi/payment")) {
            String[] t = taxi(c.str("qr_code") != null ? c.str("qr_code") : c.need("qrcode"));
            long amount = t[5].equals("0") ? c.amount("amount") : Long.parseLong(t[5]);
            JsonObject p = purchase(s, u, t[2], t[3], amount, c.str("wallet_id", c.str("wallet")),
                    J.o("entity", J.opt(t[0], t[3]), "metadata", taxiMeta(t), "description", t[3], "municipal", t[1]));
            p.addProperty("amount", amount);
            p.add("type", J.opt(t[2], t[2]));
            // A field's order is a tp-orgs purchase: "complete" is its paid status there.
            if (t[2].equals("FIELD")) p.add("status", J.opt("complete", "Successful"));
            s.put(u, t[2].equals("FIELD") ? "field-orders" : "taxi-orders", p);
            return J.o("data", p);
        }
        if (c.is("GET", "v2/taxi/orders")) {
            List<JsonObject> out = s.list(u, "taxi-orders");
            Collections.reverse(out);
            return c.paged(out);
        }
        if (c.is("GET", "v2/vouchers/cards")) return c.paged(s.list(u, "subway-cards"));
        if (c.is("POST", "v2/vouchers/cards")) {
            String serial = c.need("serial");
            for (JsonObject card : s.list(u, "subway-cards")) if (serial.equals(J.s(card, "serial"))) throw new ApiServer.ApiError(422, "This card is already added.", "serial");
            return J.o("data", s.put(u, "subway-cards", J.o("user_id", u.id, "serial", serial, "name", c.need("name"), "municipal", J.opt("mashhad", "Mashhad"),
                    "created_at", Store.now(), "updated_at", Store.now())));
        }
        if (c.is("PUT", "v2/vouchers/cards/*")) {
            JsonObject card = s.get(u, "subway-cards", c.arg(0));
            card.addProperty("name", c.need("name"));
            card.addProperty("updated_at", Store.now());
            return J.o("data", card);
        }
        if (c.is("DELETE", "v2/vouchers/cards/*")) return J.o("data", s.remove(u, "subway-cards", c.arg(0)));
        if (c.is("GET", "v2/vouchers/cards/*/voucher")) {
            JsonObject card = s.get(u, "subway-cards", c.arg(0));
            return J.o("data", J.o("card", card, "orders", J.el(s.list(u, "vouchers-" + c.arg(0)))), "meta", J.o("total", s.list(u, "vouchers-" + c.arg(0)).size()));
        }
        if (c.is(null, "v2/vouchers/options")) return J.o("data", J.o("amounts", J.arr("50000", "100000", "200000", "500000")));
        if (c.is("POST", "v2/vouchers/payment")) {
            JsonObject card = s.get(u, "subway-cards", c.need("card_id"));
            long amount = c.amount("amount");
            String track = s.debit(u, c.str("wallet_id"), amount, "voucher", "Subway card " + J.s(card, "serial"));
            JsonObject order = s.put(u, "vouchers-" + J.s(card, "id"), J.o("id", s.nextId(), "track", track, "amount", amount, "station", null,
                    "status", J.opt("SUCCEED", "Successful"), "used_at", null, "expires_at", java.time.Instant.now().plusSeconds(86400 * 90L).toString(), "created_at", Store.now()));
            return J.o("data", J.o("id", J.s(order, "id"), "amount", amount, "municipal", "mashhad", "track", track, "user_id", u.id, "wallet_id", c.str("wallet_id"),
                    "card_id", J.s(card, "id"), "created_at", Store.now(), "payment", J.o("id", track, "status", J.opt("SUCCEED", "Successful")),
                    "voucher", J.o("id", J.s(order, "id"), "order_id", J.s(order, "id"), "voucher_id", Long.parseLong(s.digits(8)), "expires_at", J.s(order, "expires_at"),
                            "created_at", Store.now(), "updated_at", Store.now())));
        }
        return null;
    }

    // ---- plates and highway tolls

    private static JsonObject plateEnums() {
        JsonArray codes = new JsonArray();
        String[] letters = {"B", "J", "D", "S", "T", "M", "N", "V", "H", "Y"};
        // The app reads digits 2-4 of a plate number as the id of its letter code.
        for (int i = 0; i < letters.length; i++) codes.add(J.o("id", String.format("%02d", i + 1), "title", letters[i], "color", "#000000", "background_color", "#FFFFFF"));
        return J.o("plate_codes", codes, "suppliers", J.arr(J.opt("FREEWAY_NORTH", "Tehran-North freeway"), J.opt("FREEWAY_QOM", "Tehran-Qom freeway")),
                "plate_statuses", J.arr(J.opt("ACTIVE", "Active")), "user_plate_payment_types", J.arr(J.opt("MANUAL", "Manual"), J.opt("AUTOMATIC", "Automatic")),
                "order_statuses", J.arr(J.opt("SUCCEED", "Successful"), J.opt("FAILED", "Failed"), J.opt("PENDING", "Pending")), "order_types", J.arr(J.opt("HIGHWAY", "Highway toll")),
                "bill_statuses", J.arr(J.opt("UNPAID", "Unpaid"), J.opt("PAID", "Paid")), "highway_names", J.arr(), "entity_types", J.arr(), "actions", J.arr(),
                "log_types", J.arr(), "action_workflow_statuses", J.arr(), "sync_log_module_type", J.arr(), "user_plate_statuses", J.arr(J.opt("ACTIVE", "Active")));
    }

    /** Unpaid toll bills of a plate with a supplier, worked out from the plate number (paid ones are left out). */
    private static List<JsonObject> tolls(Store s, Store.User u, JsonObject plate, String supplier) {
        List<JsonObject> out = new ArrayList<>();
        String number = J.s(plate, "number");
        int n = (int) (hash(number + supplier) % 3) + 1;
        for (int i = 0; i < n; i++) {
            String billId = supplier + "-" + (hash(number) % 100000) + "-" + i;
            boolean paid = false;
            for (JsonObject o : s.list(u, "highway-orders")) for (JsonElement b : o.getAsJsonArray("bills")) paid |= billId.equals(J.s(b.getAsJsonObject(), "bill_id"));
            if (!paid) out.add(J.o("bill_id", billId, "amount", String.valueOf((hash(billId) % 20 + 5) * 1000), "issue_date", Store.now(), "traverse_date", Store.now()));
        }
        return out;
    }

    private static JsonObject plateOf(Store s, Store.User u, String idOrNumber) {
        for (JsonObject p : s.list(u, "plates")) if (idOrNumber.equals(J.s(p, "id")) || idOrNumber.equals(J.s(p, "number"))) return p;
        throw new ApiServer.ApiError(404, "Plate not found.", "plate_id");
    }

    private Object highway(Call c, Store s, Store.User u) {
        if (c.is("GET", "v2/highway-toll/enums")) return plateEnums();
        if (c.is("GET", "v2/car-plate/plates") || c.is("GET", "v2/highway-toll/plates")) return c.paged(s.list(u, "plates"));
        if (c.is("POST", "v2/car-plate/plates") || c.is("PUT", "v2/car-plate/plates/*")) {
            JsonObject p = c.method.equals("PUT") ? s.get(u, "plates", c.arg(0)) : new JsonObject();
            // The app's edit sends no number: the stored one stays.
            String number = p.has("number") && c.str("number") == null ? J.s(p, "number") : c.need("number");
            for (JsonObject o : s.list(u, "plates")) if (number.equals(J.s(o, "number")) && o != p) throw new ApiServer.ApiError(422, "This plate is already added.", "number");
            p.addProperty("number", number);
            p.addProperty("name", c.str("name", number));
            p.addProperty("label", c.str("name", number));
            p.add("payment_type", J.opt(c.str("payment_type", "MANUAL"), c.str("payment_type", "MANUAL")));
            p.add("vehicle_type", J.opt(c.str("vehicle_type", "CAR"), c.str("vehicle_type", "CAR")));
            p.addProperty("updated_at", Store.now());
            return J.o("data", s.put(u, "plates", p));
        }
        if (c.is("DELETE", "v2/car-plate/plates/*")) return J.o("data", s.remove(u, "plates", c.arg(0)));
        if (c.is("GET", "v2/highway-toll/debts/*") || c.is("GET", "v2/highway-toll/plates/*/debt")) {
            JsonObject plate = plateOf(s, u, c.arg(0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement sup : plateEnums().getAsJsonArray("suppliers")) {
                long total = 0;
                for (JsonObject b : tolls(s, u, plate, J.s(sup.getAsJsonObject(), "id"))) total += J.n(b, "amount");
                out.add(J.o("supplier", sup, "totalDebt", String.valueOf(total)));
            }
            return J.o("data", J.el(out));
        }
        if (c.is("GET", "v2/highway-toll/bills")) {
            JsonObject plate = plateOf(s, u, c.need("plateId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement sup : plateEnums().getAsJsonArray("suppliers")) {
                String id = J.s(sup.getAsJsonObject(), "id");
                if (c.str("supplier") == null || c.str("supplier").equals(id)) out.addAll(tolls(s, u, plate, id));
            }
            return c.paged(out);
        }
        if (c.is("POST", "v2/highway-toll/payment")) {
            JsonObject plate = plateOf(s, u, c.need("plate_id"));
            // The app sends the supplier as a one-element list.
            String supplier = c.body.get("supplier") != null && c.body.get("supplier").isJsonArray() && c.body.getAsJsonArray("supplier").size() > 0
                    ? c.body.getAsJsonArray("supplier").get(0).getAsString() : c.need("supplier");
            List<JsonObject> bills = tolls(s, u, plate, supplier);
            if (bills.isEmpty()) throw new ApiServer.ApiError(422, "This plate has no debt with this supplier.", "supplier");
            long total = 0;
            for (JsonObject b : bills) total += J.n(b, "amount");
            String track = s.debit(u, c.str("wallet_id"), total, "highway", "Highway toll " + J.s(plate, "number"));
            return J.o("data", s.put(u, "highway-orders", J.o("id", s.nextId(), "amount", String.valueOf(total), "description", "Highway toll", "wallet_id", c.str("wallet_id"),
                    "track", track, "rrn", s.digits(12), "entity", J.opt("HIGHWAY", "Highway toll"), "payment_type", plate.get("payment_type"),
                    "supplier", J.opt(supplier, supplier), "type", J.opt("HIGHWAY", "Highway toll"), "status", J.opt("SUCCEED", "Successful"),
                    "plate", plate, "bills", J.el(bills), "created_at", Store.now())));
        }
        if (c.is("GET", "v2/highway-toll/orders")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.list(u, "highway-orders")) if (passes(c, o)) out.add(o);
            Collections.reverse(out);
            JsonObject page = c.paged(out);
            page.add("filters", historyFilters(plateEnums().getAsJsonArray("user_plate_payment_types")));
            return page;
        }
        return null;
    }

    /** The filters a history screen offers (FilterHistoryHighwayModel): its type and status pickers read the options. */
    private static JsonObject historyFilters(JsonArray types) {
        JsonObject text = J.o("type", "string"), number = J.o("type", "number"), date = J.o("type", "date");
        return J.o("name", text, "amount", number, "amount_from", number, "amount_to", number, "created_after", date, "created_before", date,
                "currentStatus.status", J.o("type", "select", "options", J.arr(J.opt("SUCCEED", "Successful"), J.opt("FAILED", "Failed"), J.opt("PENDING", "Pending"))),
                "details.payment_type", J.o("type", "select", "options", types), "details.plate_name", text, "details.plate.number", text);
    }

    /** True when an order passes a history's filter[...] query: plate name, amount range, dates, status and payment type. */
    private static boolean passes(Call c, JsonObject o) {
        JsonObject plate = o.has("plate") && o.get("plate").isJsonObject() ? o.getAsJsonObject("plate") : new JsonObject();
        String name = c.query.get("filter[name]");
        if (name != null && !name.isEmpty() && !name.equals(J.s(plate, "name")) && !name.equals(J.s(plate, "label")) && !name.equals(J.s(plate, "number"))) return false;
        long amount = J.n(o, "amount");
        String from = c.query.get("filter[amount_from]"), to = c.query.get("filter[amount_to]");
        if (from != null && !from.isEmpty() && amount < J.n(J.o("v", from), "v")) return false;
        if (to != null && !to.isEmpty() && amount > J.n(J.o("v", to), "v")) return false;
        String day = String.valueOf(J.s(o, "created_at"));
        Long after = time(c.query.get("filter[created_after]")), before = time(c.query.get("filter[created_before]"));
        if (after != null && day.length() >= 10 && java.time.Instant.parse(day).toEpochMilli() < after) return false;
        if (before != null && day.length() >= 10 && java.time.Instant.parse(day).toEpochMilli() > before) return false;
        String status = c.query.get("filter[currentStatus.status]"), type = c.query.get("filter[details.payment_type]");
        if (status != null && !status.isEmpty() && !status.equalsIgnoreCase(J.s(o.getAsJsonObject("status"), "id"))) return false;
        return type == null || type.isEmpty() || o.get("payment_type") == null || !o.get("payment_type").isJsonObject()
                || type.equalsIgnoreCase(J.s(o.getAsJsonObject("payment_type"), "id"));
    }

    /** A filter bound as the app sends it, the picked Persian date and a time ("1405/9/25 23:59:59"), in epoch milliseconds, or null. */
    private static Long time(String v) {
        java.util.regex.Matcher m = v == null ? null : java.util.regex.Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})(?: (\\d{1,2}):(\\d{2}):(\\d{2}))?").matcher(v);
        if (m == null || !m.find()) return null;
        long midnight = J.day(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        return m.group(4) == null ? midnight : midnight + ((Integer.parseInt(m.group(4)) * 60L + Integer.parseInt(m.group(5))) * 60 + Integer.parseInt(m.group(6))) * 1000;
    }

    // ---- traffic violations

    private static JsonObject inquiry(Store s, Store.User u, JsonObject plate, String type) {
        List<JsonObject> bills = new ArrayList<>();
        String number = J.s(plate, "number");
        int n = (int) (hash(number + type) % 4);
        long total = 0;
        for (int i = 0; i < n; i++) {
            String id = (hash(number) % 1_000_000) + "" + i;
            boolean paid = false;
            for (JsonObject o : s.list(u, "violation-orders")) paid |= id.equals(J.s(o.getAsJsonObject("paid_bill"), "id"));
            if (paid) continue;
            long amount = (hash(id) % 50 + 5) * 10000;
            total += amount;
            bills.add(J.o("id", id, "paper_id", "P" + id, "payment_id", "Y" + id, "serial_no", id, "amount", String.valueOf(amount), "has_image", true,
                    "occur_date", Store.now(), "delivery_type", J.opt("CAMERA", "Camera"), "description", "Speeding", "violation_type", "Speeding",
                    "violation_address", "Ring road, km " + i, "created_at", Store.now(), "parent_id", null, "status", J.opt("UNPAID", "Unpaid")));
        }
        if (!bills.isEmpty()) {
            // The aggregate of the unpaid bills comes first: the plate's last inquiry shows and pays the first bill.
            bills.add(0, J.o("id", "A" + (hash(number) % 1_000_000), "paper_id", "PA", "payment_id", "YA", "amount", String.valueOf(total), "has_image", false,
                    "delivery_type", J.opt("AGGREGATE", "All"), "description", "All violations", "status", J.opt("UNPAID", "Unpaid"), "created_at", Store.now()));
        }
        return s.put(u, "violation-inquiries", J.o("id", "I" + J.s(plate, "id") + type, "type", J.opt(type, type), "amount", String.valueOf(total),
                "description", "Violation inquiry", "wallet_number", null, "track", s.digits(10), "rrn", s.digits(12), "supplier", J.opt("POLICE", "Traffic police"),
                "status", J.opt("SUCCEED", "Successful"), "plate", plate, "bills", J.el(bills), "created_at", Store.now()));
    }

    private static JsonObject payViolation(Call c, Store s, Store.User u, JsonObject plate, JsonObject bill, String type) {
        long amount = J.n(bill, "amount");
        String track = s.debit(u, c.str("wallet_number"), amount, "violation", "Traffic violation " + J.s(bill, "id"));
        return s.put(u, "violation-orders", J.o("id", s.nextId(), "amount", String.valueOf(amount), "description", J.s(bill, "description"),
                "wallet_number", c.str("wallet_number"), "track", track, "rrn", s.digits(12), "status", J.opt("SUCCEED", "Successful"), "plate", plate,
                "paid_bill", bill, "payment_type", J.opt(type, type), "type", J.opt(type, type), "supplier", J.opt("POLICE", "Traffic police"), "created_at", Store.now()));
    }

    private Object violations(Call c, Store s, Store.User u) {
        if (c.is("POST", "v2/car-violation/inquiry")) {
            return J.o("data", inquiry(s, u, plateOf(s, u, c.need("plate_id")), c.str("type", "CAR").toUpperCase()));
        }
        if (c.is("GET", "v2/car-violation/last-inquiry/*")) {
            JsonObject plate = plateOf(s, u, c.arg(0));
            for (JsonObject i : s.list(u, "violation-inquiries")) if (J.s(plate, "id").equals(J.s(i.getAsJsonObject("plate"), "id"))) return J.o("data", i);
            throw new ApiServer.ApiError(404, "This plate has no inquiry yet.");
        }
        if (c.is("GET", "v2/car-violation/orders/*/*/images")) {
            String png = Base64.getEncoder().encodeToString(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            JsonObject img = J.o("content", png, "mime", "image/png", "extension", "png");
            return J.o("data", J.o("order_id", c.arg(0), "bill_id", c.arg(1), "plate_image", img, "vehicle_image", img));
        }
        if (c.is("POST", "v2/car-violation/payment")) {
            String billId = c.need("bill_id");
            for (JsonObject i : s.list(u, "violation-inquiries")) {
                for (JsonElement e : i.getAsJsonArray("bills")) {
                    JsonObject b = e.getAsJsonObject();
                    if (billId.equals(J.s(b, "id"))) {
                        JsonObject order = payViolation(c, s, u, i.getAsJsonObject("plate"), b, "INDIRECT");
                        JsonObject plate = i.getAsJsonObject("plate");
                        if (billId.startsWith("A")) {
                            for (JsonElement other : i.getAsJsonArray("bills")) {
                                if (other != e) s.put(u, "violation-orders", J.o("id", s.nextId(), "amount", "0", "paid_bill", other, "plate", plate, "created_at", Store.now()));
                            }
                        }
                        inquiry(s, u, plate, J.s(i.getAsJsonObject("type"), "id"));
                        return J.o("data", order);
                    }
                }
            }
            throw new ApiServer.ApiError(404, "Bill not found.", "bill_id");
        }
        if (c.is("POST", "v2/car-violation/direct-payment")) {
            String paper = c.need("paper_id");
            String payment = c.need("payment_id");
            // As with bills, the amount is the pay id without its last five digits, in thousands.
            long amount = payment.matches("\\d{6,18}") ? Long.parseLong(payment.substring(0, payment.length() - 5)) * 1000 : (hash(paper + payment) % 50 + 5) * 10000;
            JsonObject bill = J.o("id", paper, "paper_id", paper, "payment_id", payment, "amount", String.valueOf(amount), "description", "Traffic violation",
                    "status", J.opt("PAID", "Paid"));
            return J.o("data", payViolation(c, s, u, J.o("id", null, "label", "", "name", null, "number", null), bill, "DIRECT"));
        }
        if (c.is("GET", "v2/car-violation/orders")) {
            String type = c.query.getOrDefault("filter[payment_type]", c.query.get("filter[type]"));
            String vehicle = c.query.get("filter[vehicle_type]");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.list(u, "violation-orders")) {
                if (!o.has("track")) continue;
                if (vehicle != null && !vehicle.isEmpty() && !o.getAsJsonObject("plate").has("vehicle_type")) continue;
                if (vehicle != null && !vehicle.isEmpty() && !vehicle.equalsIgnoreCase(J.s(o.getAsJsonObject("plate").getAsJsonObject("vehicle_type"), "id"))) continue;
                String picked = c.query.containsKey("filter[payment_type]") ? c.query.get("filter[type]") : null;
                if (picked != null && !picked.isEmpty() && !picked.equalsIgnoreCase(J.s(o.getAsJsonObject("type"), "id"))) continue;
                if ((type == null || type.isEmpty() || type.equalsIgnoreCase(J.s(o.getAsJsonObject("payment_type"), "id"))) && passes(c, o)) out.add(o);
            }
            Collections.reverse(out);
            JsonObject page = c.paged(out);
            page.add("filters", historyFilters(J.arr(J.opt("INDIRECT", "Plate inquiry"), J.opt("DIRECT", "Bill id"))));
            return page;
        }
        if (c.is("GET", "v2/car-violation/orders/*")) return J.o("data", s.get(u, "violation-orders", c.arg(0)));
        return null;
    }

    // ---- QR codes and QR merchant payments

    private Object qr(Call c, Store s, Store.User u) {
        if (c.is("POST", "v2/qr-detector/detect")) {
            String code = c.need("qrcode").trim();
            JsonObject meta = J.o("qr_code", code);
            String type;
            if (code.matches("\\d{20,26}")) {
                type = "BILL";
                meta.addProperty("bill_id", code.substring(0, 13).replaceFirst("^0+", ""));
                meta.addProperty("pay_id", code.substring(13).replaceFirst("^0+", ""));
            } else if (taxiOrNull(code) != null) {
                String[] t = taxiOrNull(code);
                // Field codes belong to the taxi service too; the taxi inquiry's type tells a field from a taxi.
                type = "TAXI";
                meta.addProperty("municipality", t[1]);
                meta.addProperty("supplier", t[1]);
            } else if (BusinessApi.gatewayByLink(s, code) != null) {
                Object[] g = BusinessApi.gatewayByLink(s, code);
                type = "QR_TRANSACTION";
                meta.addProperty("id", J.s((JsonObject) g[1], "id"));
                meta.addProperty("gateway", J.s((JsonObject) g[1], "id"));
                meta.addProperty("merchant_name", J.s((JsonObject) g[1], "title"));
            } else if (BusinessApi.itemByLink(s, code) != null) {
                type = "CO_MERCHANT";
                meta.addProperty("merchant_url", code);
                meta.addProperty("merchant_name", J.s((JsonObject) BusinessApi.itemByLink(s, code)[1], "title"));
            } else if (code.startsWith("http://") || code.startsWith("https://")) {
                type = "URL";
                meta.addProperty("url", code);
            } else {
                throw new ApiServer.ApiError(422, "This QR code is not recognized.", "qrcode");
            }
            return J.o("data", J.o("type", type.equals("URL") ? "URL" : "QR_CODE", "service", type, "metadata", meta));
        }
        if (c.is("GET", "v2/qr-transactions/merchant-discovery/*")) {
            Object[] g = BusinessApi.gatewayById(s, c.arg(0));
            JsonObject gw = (JsonObject) g[1];
            return J.o("data", J.o("id", J.s(gw, "id"), "transaction_id", J.s(gw, "id"), "title", J.s(gw, "title"), "name", J.s(gw, "title"), "url", J.s(gw, "link"),
                    "amount", null, "lock_amount", false, "logo", gw.get("logo")));
        }
        if (c.is("POST", "v2/co-merchant/identify")) {
            Object[] item = BusinessApi.itemByLink(s, c.need("merchant_url"));
            if (item == null) throw new ApiServer.ApiError(404, "This merchant is not registered.", "merchant_url");
            JsonObject o = (JsonObject) item[1];
            String price = J.s(o, "price") != null ? J.s(o, "price") : J.s(o, "amount");
            return J.o("transaction_id", J.s(o, "link"), "merchant_id", ((Store.User) item[0]).id, "name", J.s(o, "title"), "amount", price == null ? "0" : price,
                    "lock_amount", J.s(o, "price") != null, "bank", null, "title", J.s(o, "title"));
        }
        if (c.is("POST", "v2/co-merchant/payment") || c.is("POST", "v2/co-merchant/transfer") || c.is("POST", "v2/qr-transactions/*") || c.is("POST", "v2/qr-transactions/*/*")) {
            boolean coMerchant = c.path.startsWith("v2/co-merchant");
            String ref = c.str("transaction_id", c.str("id", c.args.isEmpty() ? null : c.arg(0)));
            Object[] target = ref == null ? null : BusinessApi.itemByLink(s, ref);
            if (target == null && ref != null) target = BusinessApi.gatewayById(s, ref);
            if (target == null) throw new ApiServer.ApiError(422, "The transaction_id field is required.", "transaction_id");
            long amount = c.amount("amount");
            Store.User merchant = (Store.User) target[0];
            JsonObject item = (JsonObject) target[1];
            String track = s.debit(u, c.str("wallet_id", c.str("source_wallet_no")), amount, "qr_payment", "Payment to " + J.s(item, "title"));
            JsonObject dest = s.wallets(merchant).get(s.wallets(merchant).size() > 1 ? 1 : 0);
            s.credit(merchant, J.s(dest, "wallet_no"), amount, "qr_payment", "QR payment from " + u.phone);
            BusinessApi.recordPayment(s, merchant, u, item, amount, track);
            // The co-merchant payment is read as a TransferQrModel (the ReceiptTop receipt), the gateway one as data.
            if (coMerchant) {
                return J.o("id", s.nextId(), "created_at", Store.now(), "track_id", track, "status", J.o("id", "SUCCEED", "title", "Successful", "value", "SUCCESS"),
                        "merchant_name", J.s(item, "title"), "amount", amount, "transfer", J.o("provider", J.opt(merchant.id, merchant.name), "created_at", Store.now(), "rrn", s.digits(12)));
            }
            return J.o("data", J.o("id", s.nextId(), "amount", String.valueOf(amount), "created_at", Store.now(), "description", J.s(item, "title"),
                    "destination_wallet_no", J.s(dest, "wallet_no"), "phone", u.phone, "qr_gateway", J.o("id", J.s(item, "id"), "title", J.s(item, "title")),
                    "reference", ref, "source_wallet_no", J.s(s.wallet(u, c.str("wallet_id")), "wallet_no"), "status", J.o("id", "SUCCEED", "title", "Successful", "value", "SUCCESS"),
                    "track_no", track, "user_id", u.id, "wage_amount", "0"));
        }
        return null;
    }

    private static String[] taxiOrNull(String code) {
        for (String[] t : TAXIS) if (t[0].equalsIgnoreCase(code)) return t;
        return null;
    }
}
