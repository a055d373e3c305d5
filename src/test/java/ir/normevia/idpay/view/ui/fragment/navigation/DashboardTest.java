/*
 * Checks the dashboard's balance and services grid against a wallet the test funds itself. start()
 * signs in a new number, tops its wallet up by 250000 through the cash-ins endpoint and only then
 * builds HomeActivity, so the balance fetched on resume already includes that amount. The tests
 * then poll the balance text, reach tiles through tile() and may top up again.
 */
package ir.normevia.idpay.view.ui.fragment.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.adapter.MainAdapter;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.BillsActivity;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.util.ViewUtils;

/** The dashboard's wallet balance and its services grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {
    private ModelToken token;
    private HomeActivity home;
    private DashboardFragment dashboard;

    /**
     * Counts sign-ins so each test gets its own number and wallet; a reused number would carry
     * earlier top-ups into the 250000 check.
     */
    private static int users;

    @Before
    public void start() throws Exception {
        // %04d pads the count to four digits, so the first test signs in 09127780001.
        token = TestApp.signIn(RuntimeEnvironment.getApplication(), String.format("0912778%04d", ++users));
        topUp(250000);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("dashboard") != null, 10000);
        dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentByTag("dashboard");
    }

    /** The balance of the mobile wallet is fetched on resume, shown and kept; the bills tile opens the bills screen. */
    @Test
    public void balanceShownAndTileOpensService() throws Exception {
        // The expected text comes from ViewUtils.formatAmount, so the check follows the app's own
        // amount formatting.
        assertTrue("the balance is shown", TestApp.idleUntil(() -> ViewUtils.formatAmount("250000").contentEquals(dashboard.binding.balanceText.getText()), 10000));
        // The balance preference keeps the raw, unformatted figure.
        assertEquals("250000", ir.normevia.idpay.view.util.PreferenceUtil.getPreference(home, "balance", ""));
        assertEquals("nine services in three columns", 9, dashboard.binding.recyclerView.getAdapter().getItemCount());
        // Position 1 is the bills tile; the shadow records the activity its click starts instead
        // of launching it.
        tile(1).binding.rootLayout.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BillsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The wallet tile fetches the balance again, so money added meanwhile shows up. */
    @Test
    public void walletTileRefreshesBalance() throws Exception {
        TestApp.idleUntil(() -> ViewUtils.formatAmount("250000").contentEquals(dashboard.binding.balanceText.getText()), 10000);
        // Expected afterwards: 250000 + 50000 = 300000, which shows only if the balance is fetched
        // again.
        topUp(50000);
        tile(7).binding.rootLayout.performClick();
        assertTrue("the new balance is shown", TestApp.idleUntil(() -> ViewUtils.formatAmount("300000").contentEquals(dashboard.binding.balanceText.getText()), 10000));
    }

    /**
     * Holders exist only for laid-out positions, so the grid scrolls first and the holder is
     * polled for; after 5000 ms without one, null is returned.
     */
    private MainAdapter.MainViewHolder tile(int position) throws Exception {
        dashboard.binding.recyclerView.scrollToPosition(position);
        TestApp.idleUntil(() -> dashboard.binding.recyclerView.findViewHolderForAdapterPosition(position) != null, 5000);
        return (MainAdapter.MainViewHolder) dashboard.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Adds money to the user's mobile wallet at the stand-in, as a bank top-up would. */
    private void topUp(long amount) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.api().baseUrl() + "v3/wallets/cash-ins").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"amount\":" + amount + "}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for its status; anything but 200 fails the
        // test before the balance is relied on.
        assertEquals(200, c.getResponseCode());
    }
}
