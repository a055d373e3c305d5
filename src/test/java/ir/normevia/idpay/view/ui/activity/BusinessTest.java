package ir.normevia.idpay.view.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import androidx.navigation.fragment.NavHostFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.Wallets;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;
import androidx.recyclerview.widget.RecyclerView;
import holders.WebServiceHolder;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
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

    @Test
    public void walletCashOutOpensWithTheWalletLimits() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000049");
        call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Reza\"}");
        String w = call("POST", "v3/wallets", t, "{\"title\":\"Payout wallet\"}");
        String walletNo = com.google.gson.JsonParser.parseString(w).getAsJsonObject().get("wallet_no").getAsString();
        call("POST", "v3/wallets/cash-ins", t, "{\"amount\":\"300000\",\"wallet_no\":\"" + walletNo + "\"}");
        WalletRActivity screen = open(WalletRActivity.class);
        assertTrue(shows(screen, "Payout wallet"));
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_wallet_r);
        IndexWalletRFrg index = (IndexWalletRFrg) host.getChildFragmentManager().getPrimaryNavigationFragment();
        index.adapter.selectedWallet = index.records.get(0);
        index.onCashOutClick(new CVTextAnimation(screen, null), index.records.get(0), 0);
        assertTrue(TestApp.idleUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.cashOutWalletFragment, 10000));
        assertTrue(shows(screen, walletNo));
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

    /** The new-gateway form's fee field lists the fee plans the server offers. */
    @Test
    public void gatewayFormOffersTheFeePlans() throws Exception {
        BusinessSession.merchant(context, "09120000058");
        GatewayActivity screen = open(GatewayActivity.class);
        Wallets.await(screen, R.id.nav_host_fragment_gateway, IndexGatewayFrg.class).binding.addButton.performClick();
        CreateGatewayFrg form = Wallets.await(screen, R.id.nav_host_fragment_gateway, CreateGatewayFrg.class);
        form.binding.secondInput.performClick();
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        boolean listed = TestApp.idleUntil(() -> TestApp.texts(sheet).contains("Percent of each payment") && TestApp.texts(sheet).contains("Fixed per payment"), 10000);
        TestApp.show(screen, "target/gateway-fees.png");
        assertTrue("the fee sheet lists the plans:\n" + TestApp.texts(sheet), listed);
    }

    /** A web service renamed on its edit screen, with its settlement account unchanged, is saved without a code. */
    @Test
    public void webServiceIsRenamed() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000059");
        String a = BusinessSession.id(call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Ali\"}"));
        call("POST", "v2/payment-web-service/web-services", t, "{\"title\":\"Checkout API\",\"return_method\":\"POST\",\"wage_side\":\"MERCHANT\",\"wage_type\":\"PERCENT\",\"settled_type\":\"ACCOUNT\",\"settled_id\":\"" + a + "\",\"websites\":[\"shop.example\"]}");
        WebServicesActivity screen = open(WebServicesActivity.class);
        IndexWebServicesFrg index = Wallets.await(screen, R.id.nav_host_fragment_web_services, IndexWebServicesFrg.class);
        RecyclerView list = Wallets.find(index.getView(), RecyclerView.class);
        TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 10000);
        ((WebServiceHolder) list.findViewHolderForAdapterPosition(0)).binding.thirdAnimation.performClick();
        UpdateWebservicesFrg edit = Wallets.await(screen, R.id.nav_host_fragment_web_services, UpdateWebservicesFrg.class);
        edit.binding.codeInput.getEditText().setText("Checkout API v2");
        edit.continueButton.performClick();
        assertTrue("back on the list with the new name", TestApp.idleUntil(() -> Wallets.screen(screen, R.id.nav_host_fragment_web_services) instanceof IndexWebServicesFrg
                && TestApp.texts(screen.getWindow().getDecorView()).contains("Checkout API v2"), 10000));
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
}
