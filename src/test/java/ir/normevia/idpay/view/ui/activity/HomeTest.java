/*
 * Robolectric tests drive the home activity of the payment app end to end against the back end
 * that TestApp talks to. Before each test a fresh account is signed in, the camera permission is
 * granted and HomeActivity is built and set up. The tests then press the bottom bar, feed scan
 * results back through the activity-result path, raise a crash on another thread, or switch the
 * shadowed network between offline and Wi-Fi. They check which activity is started next, what text
 * the window shows, or the state of the scan button. The helpers wait on the dashboard fragment
 * before scanning, read the connect answer over HTTP and test a tagged fragment's visibility.
 */
package ir.normevia.idpay.view.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.client.android.Intents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.base.MultiCallback;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

/** The home shell, the scan button's result handling, the no-internet banner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    private HomeActivity home;
    /**
     * Kept so connect() can call the back end as the signed-in user.
     */
    private ModelToken token;

    /**
     * Static, so it keeps counting across the tests of the class; each start() bumps it first,
     * giving 09127770001 for the first test, 09127770002 for the next, and so on, so no two tests
     * share an account.
     */
    private static int users;

    @Before
    public void start() throws Exception {
        token = TestApp.signIn(RuntimeEnvironment.getApplication(), String.format("0912777%04d", ++users));
        // Granted before the activity is built, so the scan button does not stop at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The dashboard comes first; the bottom bar switches tabs, the business tab after the connect answer. */
    @Test
    public void bottomNavigationSwitchesTabs() throws Exception {
        // Each wait gives up after 10000 ms, and assertTrue turns the timeout into a failure with
        // the quoted message.
        assertTrue("the dashboard is the first tab", TestApp.idleUntil(() -> visible("dashboard"), 10000));
        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_profile);
        // The second half of the check proves the tab was swapped rather than added on top of the
        // dashboard.
        assertTrue("the profile tab is shown", TestApp.idleUntil(() -> visible("profile") && !visible("dashboard"), 10000));
        nav.setSelectedItemId(R.id.navigation_contact);
        assertTrue("the contact tab is shown", TestApp.idleUntil(() -> visible("contact") && !visible("profile"), 10000));
        nav.setSelectedItemId(R.id.navigation_business);
        assertTrue("the business tab is added after the connect answer", TestApp.idleUntil(() -> visible("business"), 10000));
        // Writes a picture of the screen after the business tab shows.
        TestApp.show(home, "target/home.png");
    }

    /** Home stores the connect model at start; the push token that Firebase hands over reaches the profile, a shop QR its pay screen. */
    @Test
    public void pushTokenIsRegistered() throws Exception {
        // Until the connect model is stored, the later push-token and scan steps would run against
        // an unstarted home.
        assertTrue("home stores the connect model at start", TestApp.idleUntil(() -> ApplicationC.getSystemConnect(home) != null, 10000));
        assertTrue("and stays on the dashboard", visible("dashboard") && home.getSupportFragmentManager().findFragmentByTag("business") == null);
        // Feeds the token in as the push callback would, without any Firebase service.
        new MultiCallback(home, 0).onSuccess("fcm-token-10");
        // Polls the back end's connect answer until it contains the token, because the upload is
        // asynchronous.
        assertTrue("the back end holds the token", TestApp.idleUntil(() -> connect().contains("fcm-token-10"), 10000));
        // a shop's QR, scanned right after the start, opens the shop's pay screen
        String shop = "https://shop.example/" + users;
        // A second account, with prefix 0912776 and the same counter, registers a gateway whose
        // url is the scanned address, so the back end can match the scan to "Corner Shop".
        TestApp.call(TestApp.token(String.format("0912776%04d", users)).getAccessToken(), "POST", "api/app/v1/gateway", "{\"title\":\"Corner Shop\",\"url\":\"" + shop + "\"}");
        scan(shop);
        assertTrue(TestApp.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null, 10000));
        // The started intent is replayed into a real QrScannerActivity so that its screen can be
        // checked.
        QrScannerActivity pay = Robolectric.buildActivity(QrScannerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue("the pay screen names the shop", TestApp.idleUntil(() -> TestApp.texts(pay.getWindow().getDecorView()).contains("Corner Shop"), 10000));
    }

    /** The dashboard's wallet tile opens the wallet overview. */
    @Test
    public void walletTileOpensTheWallet() throws Exception {
        assertTrue(TestApp.idleUntil(() -> visible("dashboard"), 10000));
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentByTag("dashboard");
        String wallet = home.getString(R.string.txt_title_main_wallet);
        // A RecyclerView only binds rows near the visible part, so scrolling to the last item lets
        // the wallet tile's text be found and tapped.
        dashboard.binding.recyclerView.scrollToPosition(dashboard.adapter.getItemCount() - 1);
        // A wait without an assert: if the text never appears, the tap that follows is what fails.
        TestApp.idleUntil(() -> TestApp.texts(dashboard.binding.recyclerView).contains(wallet), 2000);
        TestApp.tap(dashboard.binding.recyclerView, wallet);
        assertTrue(TestApp.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WalletMobileActivity.class.getName(), next.getComponent().getClassName());
        // Only checks that the wallet screen sets up from the intent without throwing.
        Robolectric.buildActivity(WalletMobileActivity.class, next).setup();
    }

    /** A crash opens the error screen, which shows the crash's code. */
    @Test
    public void crashOpensTheErrorScreen() throws Exception {
        // The exception is thrown on a plain thread so that it reaches the default
        // uncaught-exception handler instead of failing the test thread.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("crash for the error screen");
        });
        try {
            crash.start();
            // join() returns only after the dying thread has run the uncaught handler, so the
            // error screen's intent is already recorded for the check below.
            crash.join();
        } finally {
            // The default handler is process-wide, so it is cleared even if join is interrupted,
            // to keep it out of later tests.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("the error screen starts", next);
        assertEquals(ErrorActivity.class.getName(), next.getComponent().getClassName());
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, next).setup().get();
        // The error screen must hold a report id, and the window must show the code title followed
        // by a space and that id.
        assertNotNull("the crash is reported", error.sentryId);
        assertTrue(TestApp.texts(error.getWindow().getDecorView()).contains(error.getString(R.string.txt_title_code) + " " + error.sentryId));
    }

    /** A scanned web address is detected by the back end and opened in the browser. */
    @Test
    public void scannedUrlOpensBrowser() throws Exception {
        scan("https://shop.example/item/7");
        // Turning a timeout into null lets assertNotNull report "the browser is opened" rather
        // than a bare failure.
        Intent view = TestApp.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null, 10000) ? shadowOf(home).getNextStartedActivity() : null;
        assertNotNull("the browser is opened", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example/item/7", view.getDataString());
        assertTrue("the scan button is enabled again", home.binding.fab.isEnabled());
    }

    /** A bill barcode is validated and opens the bill payment screen of the QR scanner. */
    @Test
    public void scannedBillOpensBillPayment() throws Exception {
        // The 26 digits split in the expected extras as bill id 1122334455667 (the first 13) and
        // payment id 0000123456789, whose leading zeros drop to 123456789.
        scan("11223344556670000123456789");
        assertTrue(TestApp.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QrScannerActivity.class.getName(), next.getComponent().getClassName());
        // Falls back to 0 when the extra is missing, which no layout id equals, so a missing
        // destination fails here.
        assertEquals(R.id.billAllServicesQrFrg, next.getIntExtra("id_dest", 0));
        assertEquals("1122334455667", next.getBundleExtra("data").getString("billId"));
        assertEquals("123456789", next.getBundleExtra("data").getString("payId"));
    }

    /** Error path: a code the back end doesn't know shows its message and frees the scan button. */
    @Test
    public void unknownCodeShowsMessage() throws Exception {
        scan("hello");
        assertTrue("the back end's message is shown",
                TestApp.idleUntil(() -> TestApp.texts(home.getWindow().getDecorView()).contains("This QR code is not recognized."), 10000));
        assertTrue(home.binding.fab.isEnabled());
        // Nothing may have been started for an unknown code.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** An empty scan (the user backs out) sends nothing and says no barcode was found. */
    @Test
    public void cancelledScanSendsNothing() throws Exception {
        ShadowActivity.IntentForResult request = clickScan();
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // The condition never holds, so this only lets the main looper run for 300 ms.
        TestApp.idleUntil(() -> false, 300);
        assertTrue(TestApp.texts(home.getWindow().getDecorView()).contains(home.getString(R.string.no_detecate_barcode)));
        // Both the button and the permission flag must be reset, or a later press would find the
        // scan still pending.
        assertTrue("no request is pending", home.binding.fab.isEnabled() && !home.permissionRequested);
    }

    /** Losing the network shows the banner in lin_last; getting it back hides it. */
    @Test
    public void connectivityBanner() throws Exception {
        View banner = home.findViewById(R.id.lin_last);
        assertEquals("online at start", View.GONE, banner.getVisibility());
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities with no transport make the active network look offline; the broadcast below
        // is what makes the activity react.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestApp.idleUntil(() -> banner.getVisibility() == View.VISIBLE, 5000);
        assertEquals("offline shows the banner", View.VISIBLE, banner.getVisibility());
        // Waits for layout, because before it the banner's height and position are still 0.
        TestApp.idleUntil(() -> banner.getHeight() > 0, 2000);
        TestApp.show(home, "target/home-offline.png");
        View content = home.findViewById(R.id.nav_host_fragment);
        assertEquals("a strip across the top", ((View) banner.getParent()).getWidth(), banner.getWidth());
        // The banner must start at the top of the window and the fragment host must begin at or
        // below its bottom edge.
        assertTrue("over no content", banner.getTop() == 0 && banner.getHeight() > 0 && content.getTop() >= banner.getBottom());
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestApp.idleUntil(() -> banner.getVisibility() == View.GONE, 5000);
        assertEquals("back online hides it", View.GONE, banner.getVisibility());
        // offline and online once more: still one banner
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestApp.idleUntil(() -> banner.getVisibility() == View.VISIBLE, 5000);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestApp.idleUntil(() -> banner.getVisibility() == View.GONE, 5000);
        // After a second offline/online round the banner still holds a single child, so toggling
        // it does not stack duplicates.
        assertEquals("one banner", 1, ((ViewGroup) banner).getChildCount());
    }

    /**
     * Waits on the dashboard first so the scan button exists, then returns the scanner request
     * that the click started.
     */
    private ShadowActivity.IntentForResult clickScan() throws Exception {
        TestApp.idleUntil(() -> visible("dashboard"), 10000);
        return TestApp.clickScan(home);
    }

    private void scan(String contents) throws Exception {
        ShadowActivity.IntentForResult request = clickScan();
        // Answers that request as the ZXing scanner would, with the scanned text under
        // Intents.Scan.RESULT.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, contents));
    }

    /** The user's data as the back end's connect call returns it. */
    private String connect() {
        try {
            // A plain GET with the bearer token, outside the app's own client, so the check reads
            // what the server stored.
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.api().baseUrl() + "api/app/v1/system/connect").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any failure is rethrown unchecked, so connect() can be called inside an idleUntil
            // lambda and a network error still fails the test.
            throw new AssertionError(e);
        }
    }

    private boolean visible(String tag) {
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
        // A tab that was switched away can still be found by its tag, so being added is not
        // enough; it must also not be hidden and must have a view that is on screen.
        return f != null && f.isAdded() && !f.isHidden() && f.getView() != null && f.getView().getVisibility() == View.VISIBLE;
    }
}
