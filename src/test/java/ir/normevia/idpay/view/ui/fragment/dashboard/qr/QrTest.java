/*
 * Drives QR merchant payments through QrScannerActivity and checks their error paths and the
 * balances on the server. Merchants and payers are signed in through BillsScreens or
 * BusinessSession with phones from phone(n), and payer saves the preference objects the screens
 * read. openMerchant and openCoMerchant build the same launch intent that scanner routing would, a
 * "data" bundle plus an id_dest destination. current and screen then find the fragment on display.
 * One test instead scans real row QRs made on the merchant's screens through HomeActivity's scan
 * button.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedDataV2;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.services.model.qridpay.MerchantDiscovery;
import ir.normevia.idpay.view.ui.activity.BusinessSession;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsScreens;
import ir.normevia.idpay.view.util.PreferenceUtil;

/** QR merchant payments and their error paths, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrTest {
    /**
     * A single Gson instance parses each server response used here into app model classes.
     */
    static final Gson GSON = new Gson();
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * The middle part is (nanoTime/1000 % 100000) * 10 + n, padded to seven digits. For example,
     * 12345 with n = 2 gives 09350123452, so a merchant (n = 1) and a payer (n = 2) in the same
     * test get different numbers.
     */
    static String phone(int n) {
        return "0935" + String.format("%07d", (System.nanoTime() / 1000 % 100000) * 10 + n);
    }

    /**
     * The NavHostFragment's child manager marks the shown destination as its primary navigation
     * fragment.
     */
    static Fragment current(FragmentActivity activity, int host) {
        NavHostFragment f = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(host);
        return f.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T screen(FragmentActivity activity, int host, Class<T> type) throws Exception {
        // Waits until the shown fragment has the wanted type, then reads it again for the cast,
        // which the check above makes safe to do without a compile-time check.
        assertTrue("shows " + type.getSimpleName(), TestApp.idleUntil(() -> type.isInstance(current(activity, host)), 10000));
        return (T) current(activity, host);
    }

    /** A gateway of another user, as the merchant's QR leads to it. */
    String merchantGateway() throws Exception {
        String merchant = BillsScreens.login(context, phone(1));
        // The gateway is created with the merchant's token, and its id is what merchant discovery
        // and the merchant code use.
        return BillsScreens.call(merchant, "POST", "api/app/v1/gateway", "{\"title\":\"Corner Shop\",\"url\":\"https://shop.example\"}").get("id").getAsString();
    }

    /** Signs the payer in with money in the wallet, storing what the home screen stores. */
    String payer(long money) throws Exception {
        String token = BillsScreens.login(context, phone(2));
        // A cash-in is made only for a positive amount, so payer(0) leaves the wallet empty.
        if (money > 0) BillsScreens.call(token, "POST", "v3/wallets/cash-ins", "{\"amount\":" + money + "}");
        PreferenceUtil.putObject(context, "system_connect", GSON.fromJson(BillsScreens.call(token, "GET", "api/app/v1/system/connect", null), ModelConnect.class));
        PreferenceUtil.putObject(context, "wallets", GSON.fromJson(BillsScreens.call(token, "GET", "v3/wallets/mobile", null).get("data"), RecordIndexWalletModel.class));
        return token;
    }

    /** Opens the pay screen the way the scanner routing does for a merchant's QR (merchant discovery, then qrIdpayFrg). */
    QrScannerActivity openMerchant(String token, String gateway) throws Exception {
        // Merchant discovery looks up the gateway id. Its data is then parcelled under "data", and
        // id_dest makes the activity open on qrIdpayFrg.
        JsonObject found = BillsScreens.call(token, "GET", "v2/qr-transactions/merchant-discovery/" + gateway, null);
        Bundle data = new Bundle();
        data.putParcelable("data", GSON.fromJson(found, MerchantDiscovery.class).getData());
        Intent intent = new Intent(context, QrScannerActivity.class).putExtra("data", data).putExtra("id_dest", R.id.qrIdpayFrg);
        return Robolectric.buildActivity(QrScannerActivity.class, intent).setup().get();
    }

    /** Types the amount on the merchant's pay screen and confirms it on the sheet. */
    static void pay(QrIdpayFrg pay, String amount) {
        pay.binding.inputText.setText(amount);
        // continuationButton opens the confirm sheet, and that sheet's continueButton sends the
        // payment, so the two clicks must come in this order.
        pay.binding.continuationButton.performClick();
        pay.continueButton.performClick();
    }

    /** A merchant's QR opens the pay screen; paying shows the receipt and moves the money. */
    @Test
    public void merchantQrPaymentShowsTheReceipt() throws Exception {
        String gateway = merchantGateway();
        String token = payer(100000);
        QrScannerActivity activity = openMerchant(token, gateway);
        QrIdpayFrg pay = screen(activity, R.id.nav_host_fragment_qr_scanner, QrIdpayFrg.class);
        assertTrue(TestApp.texts(pay.getView()).contains("Corner Shop"));
        // The merchant code shown must be the gateway id created for this test.
        assertTrue("the merchant code", TestApp.idleUntil(() -> TestApp.texts(pay.getView()).contains("Merchant code: " + gateway), 5000));
        pay(pay, "25000");
        screen(activity, R.id.nav_host_fragment_qr_scanner, ReceiptTopFragment.class);
        // 100000 − 25000 = 75000.
        assertEquals(75000, BillsScreens.balance(token));
    }

    /** A payment above the wallet balance shows the server's refusal and stays on the pay screen. */
    @Test
    public void merchantPaymentAboveTheBalanceShowsTheServerMessage() throws Exception {
        String gateway = merchantGateway();
        String token = payer(10000);
        QrScannerActivity activity = openMerchant(token, gateway);
        QrIdpayFrg pay = screen(activity, R.id.nav_host_fragment_qr_scanner, QrIdpayFrg.class);
        // 25000 is more than the 10000 in the wallet, so the server is expected to refuse.
        pay(pay, "25000");
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("Insufficient wallet balance."), 10000));
        // After the refusal the pay screen stays current and the balance is unchanged.
        assertTrue(current(activity, R.id.nav_host_fragment_qr_scanner) instanceof QrIdpayFrg);
        assertEquals(10000, BillsScreens.balance(token));
    }

    /** Opens the co-merchant pay screen the way the scanner routing does for a CO_MERCHANT code. */
    QrScannerActivity openCoMerchant(String url) {
        Bundle data = new Bundle();
        // The scanned data is built from JSON with service CO_MERCHANT and the plan link as
        // merchant_url, and id_dest opens qrTopFrg.
        data.putParcelable("data", GSON.fromJson("{\"type\":\"QR_CODE\",\"service\":\"CO_MERCHANT\",\"metadata\":{\"merchant_url\":\"" + url + "\"}}", QrScannedDataV2.class));
        Intent intent = new Intent(context, QrScannerActivity.class).putExtra("data", data).putExtra("id_dest", R.id.qrTopFrg);
        return Robolectric.buildActivity(QrScannerActivity.class, intent).setup().get();
    }

    /** Co-merchant: the sheet's pay button pays the identified merchant; the receipt shows and both balances change. */
    @Test
    public void coMerchantPaymentShowsTheReceiptAndMovesTheMoney() throws Exception {
        String merchantPhone = phone(1);
        String merchant = BillsScreens.login(context, merchantPhone);
        String gateway = BillsScreens.call(merchant, "POST", "api/app/v1/gateway", "{\"title\":\"Corner Shop\",\"url\":\"https://shop.example\"}").get("id").getAsString();
        // The shop plan has a price of 30000, and its returned link is what the co-merchant code
        // carries.
        String plan = BillsScreens.call(merchant, "POST", "api/app/v1/shop-plan", "{\"title\":\"Fruit box\",\"price\":\"30000\",\"gateway\":\"" + gateway + "\"}").get("link").getAsString();
        // The merchant's balance is read before the payment, so the check after it compares
        // against a +30000 change.
        long merchantBalance = BillsScreens.balance(merchant);
        String token = payer(100000);
        QrScannerActivity activity = openCoMerchant(plan);
        QrTopFrg top = screen(activity, R.id.nav_host_fragment_qr_scanner, QrTopFrg.class);
        assertTrue("the merchant is identified", TestApp.idleUntil(() -> TestApp.texts(top.getView()).contains("Fruit box"), 10000));
        top.binding.continueButton.performClick();
        top.payButton.performClick();
        ReceiptTopFragment receipt = screen(activity, R.id.nav_host_fragment_qr_scanner, ReceiptTopFragment.class);
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(receipt.getView()).contains("Fruit box"), 5000));
        TestApp.show(activity, "target/co-merchant-receipt.png");
        String shown = TestApp.texts(receipt.getView());
        // (?s) lets .* span newlines. The tracking code may have any number of digits, but the
        // reference number must have exactly 12.
        assertTrue("each value under its label:\n" + shown, shown.matches("(?s).*Merchant\nFruit box\nTracking code\n\\d+\nReference number\n\\d{12}\n"
                + "Provider\n" + merchantPhone + "\nAmount\n30,000 Rial\n.*"));
        // 100000 − 30000 = 70000 for the payer, while the merchant gains 30000.
        assertEquals(70000, BillsScreens.balance(token));
        assertEquals(merchantBalance + 30000, BillsScreens.balance(merchant));
    }

    /** Taps the row's QR control and gives the address that the QR screen shows. */
    static String rowQr(Activity screen, String row, String control) throws Exception {
        // BusinessSession.shows waits for a shopgate.example address, and the regex takes the
        // first one up to the next whitespace.
        BusinessSession.tapInRow(screen, row, control);
        assertTrue(BusinessSession.shows(screen, "https://shopgate.example/"));
        Matcher m = Pattern.compile("https://shopgate\\.example/\\S+").matcher(TestApp.texts(screen.getWindow().getDecorView()));
        assertTrue(m.find());
        return m.group();
    }

    /**
     * The QR that a campaign's row and a store plan's row show, both made on their
     * merchant's screens, scanned from another user's home scan button, opens the pay screen with the record's title
     * and amount (the plan's price locked) and pays the merchant.
     */
    @Test
    public void campaignAndStorePlanRowQrsArePaidFromTheHomeScan() throws Exception {
        ModelToken merchant = BusinessSession.merchant(context, phone(1));
        // The gateway is created through the API, and the screens below then choose it by its
        // title.
        BusinessSession.call("POST", "api/app/v1/gateway", merchant, "{\"title\":\"Tea House\",\"url\":\"teahouse.example\"}");
        // Opens the business tab entry with this label, which the test uses for campaigns.
        Activity campaigns = BusinessSession.openFromBusinessTab("کمپین یا هدف");
        BusinessSession.tap(campaigns, "fab_add");
        BusinessSession.tap(campaigns, "input_gateway");
        BusinessSession.tap(campaigns, "Tea House");
        BusinessSession.type(campaigns, "edt_name", "Park trees");
        BusinessSession.type(campaigns, "edt_price", "40000");
        BusinessSession.tap(campaigns, "btn_continue");
        // The campaign's QR address is captured here so it can be scanned later from another
        // user's home screen.
        String campaign = rowQr(campaigns, "Park trees", "cons_barcode");
        Activity store = BusinessSession.openFromBusinessTab("فروشگاه من");
        BusinessSession.tap(store, "fab_add");
        BusinessSession.type(store, "Title", "Coffee beans");
        BusinessSession.type(store, "Price (Rial)", "30000");
        BusinessSession.tap(store, "Select gateway");
        BusinessSession.tap(store, "Tea House");
        BusinessSession.tap(store, "Save");
        // The list is refreshed so the newly saved plan's row can be found.
        BusinessSession.pullToRefresh(store);
        String plan = rowQr(store, "Coffee beans", "te_qr");
        // The merchant's balance is read after both records exist and before any payment.
        long merchantBalance = BillsScreens.balance(merchant.getAccessToken());
        String token = payer(100000);
        // The camera permission is granted before the home screen's scan button is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each entry holds the scanned address, the title expected on the pay screen and the
        // amount in digits: 40000 for the campaign and 30000 for the plan.
        for (String[] code : new String[][]{{campaign, "Park trees", "40000"}, {plan, "Coffee beans", "30000"}}) {
            // Waits for the scan button to be enabled again before each scan.
            TestApp.idleUntil(() -> home.binding.fab.isEnabled(), 10000);
            // The scan result comes back under Intents.Scan.RESULT, the ZXing key for scanned
            // content.
            shadowOf(home).receiveResult(TestApp.clickScan(home).intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code[0]));
            assertTrue(code[0], TestApp.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null, 10000));
            // The activity that home started is set up from its recorded intent, and it must show
            // QrTopFrg.
            QrScannerActivity activity = Robolectric.buildActivity(QrScannerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            QrTopFrg top = screen(activity, R.id.nav_host_fragment_qr_scanner, QrTopFrg.class);
            // Non-digits are stripped from the amount field, so a formatted "40,000" matches
            // "40000".
            assertTrue(code[1], TestApp.idleUntil(() -> TestApp.texts(top.getView()).contains(code[1]) && top.amountLayout.getEditText().getText().toString().replaceAll("\\D", "").equals(code[2]), 10000));
            // The amount field must be disabled for the plan and enabled for the campaign.
            assertEquals("only the plan's price is locked", code[0].equals(plan), !top.amountLayout.isEnabled());
            top.binding.continueButton.performClick();
            top.payButton.performClick();
            screen(activity, R.id.nav_host_fragment_qr_scanner, ReceiptTopFragment.class);
        }
        // 100000 − 40000 − 30000 = 30000 for the payer, and the merchant gains 70000.
        assertEquals(30000, BillsScreens.balance(token));
        assertEquals(merchantBalance + 70000, BillsScreens.balance(merchant.getAccessToken()));
    }

    /** A co-merchant code the server does not know shows its message and offers a new scan. */
    @Test
    public void unknownCoMerchantShowsTheServerMessage() throws Exception {
        payer(0);
        // The server is not expected to know plan 999999.
        QrScannerActivity activity = openCoMerchant("https://pay.example/plan/999999");
        QrTopFrg top = screen(activity, R.id.nav_host_fragment_qr_scanner, QrTopFrg.class);
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("This merchant is not registered."), 10000));
        // The screen stays active and offers a new scan after showing the server's message.
        assertTrue(top.isActive);
        assertTrue(TestApp.texts(top.getView()).contains(activity.getString(R.string.re_scanner_qr)));
    }

}
