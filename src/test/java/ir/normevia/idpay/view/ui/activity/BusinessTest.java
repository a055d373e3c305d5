package ir.normevia.idpay.view.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;

/**
 * Jobs 47-57: each business screen as the Business tab menu starts it (a plain intent), with a merchant
 * session, against the REST stand-in holding the merchant's records.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String call(String method, String path, ModelToken token, String json) throws Exception {
        return BusinessSession.call(method, path, token, json);
    }

    private static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return BusinessSession.shows(activity, text);
    }

    private static void tap(Activity activity, String words) throws InterruptedException {
        BusinessSession.tap(activity, words);
    }

    private static void type(Activity activity, String label, String text) throws InterruptedException {
        BusinessSession.type(activity, label, text);
    }

    private static String gateway(ModelToken t, String title) throws Exception {
        return BusinessSession.id(call("POST", "api/app/v1/gateway", t, "{\"title\":\"" + title + "\",\"url\":\"" + title.replace(' ', '-') + ".example\"}"));
    }

    @Test
    public void gatewaysListTheMerchantsGateways() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000047");
        gateway(t, "Book Shop");
        GatewayActivity screen = open(GatewayActivity.class);
        assertTrue(shows(screen, "Book Shop"));
        assertTrue(shows(screen, "pay.example/gateway/"));
    }

    @Test
    public void businessWalletsListTheWallets() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000048");
        call("POST", "v3/wallets", t, "{\"title\":\"Sales wallet\"}");
        WalletRActivity screen = open(WalletRActivity.class);
        assertTrue(shows(screen, "Sales wallet"));
    }

    /** Job 49: a cash-out to a bank account from a wallet whose security is "none" goes through on confirm. */
    @Test
    public void walletCashOutWithSecurityNone() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000049");
        call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Reza\",\"title\":\"Main account\"}");
        String w = call("POST", "v3/wallets", t, "{\"title\":\"Payout wallet\"}");
        String walletNo = com.google.gson.JsonParser.parseString(w).getAsJsonObject().get("wallet_no").getAsString();
        call("POST", "v3/wallets/cash-ins", t, "{\"amount\":\"300000\",\"wallet_no\":\"" + walletNo + "\"}");
        Activity screen = BusinessSession.openFromBusinessTab("کیف پول من");
        BusinessSession.tapInRow(screen, "Payout wallet", "te_cash_out");
        assertTrue(shows(screen, walletNo));
        tap(screen, "input_account");
        tap(screen, "Main account");
        type(screen, "ed_price", "200000");
        tap(screen, "btn_continue");
        tap(screen, "btn_apply");
        assertTrue(TestApp.idleUntil(() -> wallets(t).contains("\"balance\":\"100000\""), 10000));
    }

    @Test
    public void bankAccountsListTheIban() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000050");
        call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Sara Karimi\"}");
        AccountBActivity screen = open(AccountBActivity.class);
        assertTrue(shows(screen, "IR820540102680020817909002"));
        assertTrue(shows(screen, "Sara Karimi"));
    }

    @Test
    public void storeListsThePlans() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000051");
        String g = gateway(t, "Craft Store");
        call("POST", "api/app/v1/shop-plan", t, "{\"title\":\"Yearly plan\",\"price\":\"120000\",\"count\":\"-1\",\"gateway\":\"" + g + "\"}");
        StoreActivity screen = open(StoreActivity.class);
        assertTrue(shows(screen, "Yearly plan"));
    }

    @Test
    public void depositsListAPaymentReceived() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000052");
        String g = gateway(t, "Tea House");
        ModelToken payer = BusinessSession.user("09130000052");
        call("POST", "v3/wallets/cash-ins", payer, "{\"amount\":\"90000\"}");
        call("POST", "v2/qr-transactions/" + g, payer, "{\"amount\":\"45000\"}");
        TransactionDepositActivity screen = open(TransactionDepositActivity.class);
        assertTrue(shows(screen, "45,000 Rial"));
    }

    @Test
    public void paymentsListAPaymentMade() throws Exception {
        ModelToken seller = BusinessSession.user("09130000053");
        call("POST", "api/wallet/v1/user/profile", seller, "{\"national_code\":\"0012345679\",\"password\":\"Other1234\"}");
        String g = gateway(seller, "Flower Stall");
        ModelToken t = BusinessSession.merchant(context, "09120000053");
        call("POST", "v3/wallets/cash-ins", t, "{\"amount\":\"90000\"}");
        call("POST", "v2/qr-transactions/" + g, t, "{\"amount\":\"30000\"}");
        TransactionPayActivity screen = open(TransactionPayActivity.class);
        assertTrue(shows(screen, "Flower Stall"));
    }

    @Test
    public void settlementsListACashOut() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000054");
        String w = call("POST", "v3/wallets", t, "{\"title\":\"Shop wallet\"}");
        String walletNo = com.google.gson.JsonParser.parseString(w).getAsJsonObject().get("wallet_no").getAsString();
        call("POST", "v3/wallets/cash-ins", t, "{\"amount\":\"500000\",\"wallet_no\":\"" + walletNo + "\"}");
        call("POST", "v3/wallets/cash-outs/business", t, "{\"source_wallet_no\":\"" + walletNo + "\",\"amount\":\"200000\",\"destination_iban\":\"IR820540102680020817909002\"}");
        TransactionSettlementActivity screen = open(TransactionSettlementActivity.class);
        assertTrue(shows(screen, "Bank Melli"));
    }

    @Test
    public void requestsListAMoneyRequest() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000055");
        String g = gateway(t, "Tutor");
        call("POST", "api/app/v1/request", t, "{\"payer\":\"09135550055\",\"price\":\"70000\",\"gateway\":\"" + g + "\",\"desc\":\"Lesson fee\"}");
        RequestActivity screen = open(RequestActivity.class);
        assertTrue(shows(screen, "Lesson fee"));
    }

    @Test
    public void campaignsListACampaign() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000056");
        String g = gateway(t, "Charity");
        call("POST", "api/app/v1/campaign", t, "{\"title\":\"School roof\",\"amount\":\"5000000\",\"gateway\":\"" + g + "\"}");
        CampaignActivity screen = open(CampaignActivity.class);
        assertTrue(shows(screen, "School roof"));
    }

    @Test
    public void webServicesListAService() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000057");
        String a = BusinessSession.id(call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Ali\"}"));
        call("POST", "v2/payment-web-service/web-services", t, "{\"title\":\"Checkout API\",\"return_method\":\"POST\",\"wage_side\":\"MERCHANT\",\"wage_type\":\"PERCENT\",\"settled_id\":\"" + a + "\"}");
        WebServicesActivity screen = open(WebServicesActivity.class);
        assertTrue(shows(screen, "Checkout API"));
    }

    /** Job 57: a web service made from its form lands on the list with it, and is at the stand-in. */
    @Test
    public void webServiceCreatedLandsOnTheList() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000157");
        call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Ali\",\"title\":\"Shop account\"}");
        Activity screen = BusinessSession.openFromBusinessTab("وب سرویس ها");
        tap(screen, "fab_add");
        type(screen, "edt_title", "Checkout API");
        type(screen, "edt_address", "shop.example");
        tap(screen, "input_account");
        tap(screen, "Shop account");
        tap(screen, "btn_apply");
        assertTrue(shows(screen, "Checkout API"));
        TestApp.show(screen, "target/web-services.png");
        assertTrue(call("GET", "v2/payment-web-service/web-services", t, null).contains("Checkout API"));
    }

    /** Job 56: a campaign made from its form shows on the list; its edit form opens with the title and saves a new one. */
    @Test
    public void campaignCreatedAndUpdated() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000156");
        gateway(t, "Charity");
        Activity screen = BusinessSession.openFromBusinessTab("کمپین یا هدف");
        tap(screen, "fab_add");
        tap(screen, "input_gateway");
        tap(screen, "Charity");
        type(screen, "edt_name", "School roof");
        type(screen, "edt_price", "5000000");
        type(screen, "edt_description", "Roof repair");
        tap(screen, "btn_continue");
        assertTrue(shows(screen, "School roof"));
        tap(screen, "cons_edit");
        assertEquals("School roof", BusinessSession.field(screen, "edt_name"));
        type(screen, "edt_name", "School roof and walls");
        tap(screen, "btn_continue");
        assertTrue(shows(screen, "School roof and walls"));
        TestApp.show(screen, "target/campaigns.png");
        assertTrue(call("GET", "api/app/v1/campaign", t, null).contains("School roof and walls"));
    }

    /** Job 56's amount rule: an amount under the minimum keeps the form, names the range lowest first, and sends nothing. */
    @Test
    public void campaignAmountUnderTheMinimumIsRefused() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000256");
        gateway(t, "Charity");
        Activity screen = BusinessSession.openFromBusinessTab("کمپین یا هدف");
        tap(screen, "fab_add");
        tap(screen, "input_gateway");
        tap(screen, "Charity");
        type(screen, "edt_name", "Library");
        type(screen, "edt_price", "5000");
        assertEquals("The price must be between 10,000 Rial و 50,000,000 Rial باشد", BusinessSession.error(screen, "edt_price"));
        tap(screen, "btn_continue");
        assertFalse(call("GET", "api/app/v1/campaign", t, null).contains("Library"));
    }

    /** Job 55: two money requests sent through the three steps carry their typed amounts to the list and the stand-in. */
    @Test
    public void moneyRequestsCarryTheirAmounts() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000155");
        gateway(t, "Tutor");
        Activity screen = BusinessSession.openFromBusinessTab("درخواست ها");
        sendRequest(screen, "09135550155", "Lesson fee", "7", "0", "000", "0");
        assertTrue(shows(screen, "Lesson fee"));
        sendRequest(screen, "09135550255", "Book fee", "1", "2", "000", "0");
        assertTrue(shows(screen, "Book fee"));
        TestApp.show(screen, "target/requests.png");
        assertTrue(shows(screen, "700,000"));
        assertTrue(shows(screen, "120,000"));
        String atStandIn = call("GET", "api/app/v1/request", t, null);
        assertTrue(atStandIn, atStandIn.contains("\"price\":\"700000\"") && atStandIn.contains("\"price\":\"120000\""));
    }

    /** Job 48: two wallets made from the form keep their titles; one gets web-push notices, the other is deleted. */
    @Test
    public void walletsCreatedNoticedAndDeleted() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000148");
        Activity screen = BusinessSession.openFromBusinessTab("کیف پول من");
        for (String title : new String[]{"Sales wallet", "Savings wallet"}) {
            tap(screen, "fab_add");
            type(screen, "ed_title", title);
            tap(screen, "btn_continue");
            assertTrue(shows(screen, title));
        }
        BusinessSession.tapInRow(screen, "Sales wallet", "te_edit");
        tap(screen, "rb_on_web");
        tap(screen, "btn_continue");
        assertTrue(TestApp.idleUntil(() -> wallets(t).contains("\"webpush_active\":true"), 10000));
        BusinessSession.tapInRow(screen, "Savings wallet", "te_del");
        tap(screen, "bt_details");
        assertTrue(TestApp.idleUntil(() -> !wallets(t).contains("Savings wallet"), 10000));
        TestApp.show(screen, "target/wallets.png");
        assertTrue(shows(screen, "Sales wallet"));
    }

    /** Job 48: a wallet topped up from its cash-in form, then part of it transferred to the other wallet. */
    @Test
    public void walletToppedUpAndTransferred() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000248");
        call("POST", "v3/wallets", t, "{\"title\":\"Sales wallet\"}");
        String savings = com.google.gson.JsonParser.parseString(call("POST", "v3/wallets", t, "{\"title\":\"Savings wallet\"}")).getAsJsonObject().get("wallet_no").getAsString();
        Activity screen = BusinessSession.openFromBusinessTab("کیف پول من");
        BusinessSession.tapInRow(screen, "Sales wallet", "te_charge");
        type(screen, "ed_price", "300000");
        tap(screen, "btn_continue");
        assertTrue(TestApp.idleUntil(() -> wallets(t).contains("\"balance\":\"300000\""), 10000));
        screen.onBackPressed();
        assertTrue(shows(screen, "300,000 Rial"));
        BusinessSession.tapInRow(screen, "Sales wallet", "te_transfer");
        type(screen, "ed_wallet", savings);
        type(screen, "ed_price", "100000");
        tap(screen, "btn_continue");
        tap(screen, "btn_apply");
        assertTrue(TestApp.idleUntil(() -> wallets(t).contains("\"balance\":\"100000\""), 10000));
        assertTrue(wallets(t).contains("\"balance\":\"200000\""));
    }

    /** Job 50: an account made from the form keeps its typed title; its edit form opens and saves a new title. */
    @Test
    public void bankAccountCreatedWithItsTitleAndEdited() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000150");
        Activity screen = BusinessSession.openFromBusinessTab("حساب های من");
        tap(screen, "im_add");
        tap(screen, "input_bank");
        tap(screen, "Bank Melli");
        tap(screen, "input_type");
        tap(screen, "IBAN:");
        type(screen, "edt_sheba", "IR820540102680020817909002");
        type(screen, "edt_account", "Shop account");
        tap(screen, "btn_continue");
        assertTrue(shows(screen, "IR820540102680020817909002"));
        assertTrue(call("GET", "v2/accounts", t, null).contains("\"title\":\"Shop account\""));
        tap(screen, "IR820540102680020817909002");
        assertTrue(shows(screen, "Shop account"));
        tap(screen, "im_edit");
        assertEquals("Shop account", BusinessSession.field(screen, "edt_bank_title"));
        type(screen, "edt_bank_title", "Main shop account");
        tap(screen, "btn_continue");
        assertTrue(TestApp.idleUntil(() -> accounts(t).contains("\"title\":\"Main shop account\""), 10000));
        assertTrue(shows(screen, "Main shop account"));
        TestApp.show(screen, "target/accounts.png");
    }

    /** Job 52: a payment received through a gateway is listed; its row opens the payment's detail. */
    @Test
    public void depositsListedAndOpened() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000152");
        String g = gateway(t, "Tea House");
        ModelToken payer = BusinessSession.user("09130000152");
        call("POST", "v3/wallets/cash-ins", payer, "{\"amount\":\"90000\"}");
        call("POST", "v2/qr-transactions/" + g, payer, "{\"amount\":\"45000\"}");
        Activity screen = BusinessSession.openFromBusinessTab("تراکنش های دریافتی");
        assertTrue(shows(screen, "Tea House - Tea-House.example"));
        String track = com.google.gson.JsonParser.parseString(call("GET", "api/app/v1/transaction", t, null)).getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject().get("track").getAsString();
        tap(screen, "09130000152");
        assertTrue(shows(screen, track));
        TestApp.show(screen, "target/deposit.png");
    }

    private static String accounts(ModelToken t) {
        try {
            return call("GET", "v2/accounts", t, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String wallets(ModelToken t) {
        try {
            return call("GET", "v3/wallets/business", t, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void sendRequest(Activity screen, String payer, String title, String... keys) throws Exception {
        tap(screen, "fab_add");
        type(screen, "edt_mobile", payer);
        tap(screen, "cons_continue");
        for (String key : keys) tap(screen, key);
        tap(screen, "constraintConfirm");
        tap(screen, "input_gateway");
        tap(screen, "Tutor");
        type(screen, "edt_name", title);
        type(screen, "edt_description", "For " + payer);
        tap(screen, "btn_continue");
    }
}
