/*
 * A single Robolectric test walks a signed-in user with a wallet balance of 150000 through the
 * personal screens. It checks that the home dashboard shows the balance and every service tile
 * label, with the balance placed above the first tile. It then taps through the profile, contacts
 * and dashboard tabs by their labels and opens the top-up from the balance. Four service
 * activities are then built straight from plain intents. After each step the expected words must
 * appear within a time limit, and the screen is saved under target/screen-<name>.png.
 */
package ir.normevia.idpay.view.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * The personal screens a user passes: the home tabs and the top-up opened by their words, the service screens as
 * their dashboard tiles start them; each shows its words, and its picture goes to target/screen-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalScreensTest {

    /**
     * The nine tile labels that the dashboard must show.
     */
    private static final int[] TILES = {R.string.txt_title_main_card, R.string.txt_title_main_bill_payment,
            R.string.txt_title_main_mobile_credit, R.string.txt_title_main_internet, R.string.txt_title_main_city,
            R.string.toolbar_title_highway_tax, R.string.txt_title_taxi, R.string.txt_title_main_wallet, R.string.violation};

    /**
     * All eleven rows the profile menu must list, checked one by one once the exit row appears.
     */
    private static final int[] PROFILE_ROWS = {R.string.profile_account, R.string.profile_change_number,
            R.string.profile_feedback, R.string.profile_change_password, R.string.profile_terms, R.string.profile_about,
            R.string.profile_faq, R.string.profile_tickets, R.string.profile_privacy, R.string.profile_contact,
            R.string.profile_exit};

    @Test
    public void homeTabsAndServiceScreensShowTheirWords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestApp.api();
        // Fixed rather than counted, because the profile screen is later checked to show this
        // exact number.
        String phone = "09127990001";
        ModelToken token = TestApp.signIn(app, phone);
        TestApp.topUp(app, token.getAccessToken(), 150000);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();

        // Formatted the way the app displays amounts, so the text search matches the shown balance
        // exactly.
        String balance = ViewUtils.formatAmount("150000");
        assertTrue("the balance shows", TestApp.idleUntil(() -> TestApp.texts(screen).contains(balance), 10000));
        // Waits up to 5 s for all tiles together; the loop below then asserts each one, so a
        // failure names the missing label.
        TestApp.idleUntil(() -> java.util.Arrays.stream(TILES).allMatch(t -> TestApp.texts(screen).contains(home.getString(t))), 5000);
        for (int tile : TILES) assertTrue(home.getString(tile), TestApp.texts(screen).contains(home.getString(tile)));
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentByTag("dashboard");
        TestApp.idleUntil(() -> dashboard.binding.recyclerView.getChildCount() > 0, 5000);
        // Window coordinates are compared because the balance text and the first tile row have
        // different parents.
        assertTrue("the balance sits above the first tile",
                top(dashboard.binding.balanceText) + dashboard.binding.balanceText.getHeight() <= top(dashboard.binding.recyclerView.getChildAt(0)));
        TestApp.show(home, "target/screen-dashboard.png");

        // Tabs are found by their displayed English labels, not by menu ids.
        TestApp.tap(screen, "Profile");
        assertTrue("the profile menu shows", TestApp.idleUntil(() -> TestApp.texts(screen).contains(home.getString(R.string.profile_exit)), 10000));
        assertTrue("the phone shows", TestApp.texts(screen).contains(phone));
        for (int row : PROFILE_ROWS) assertTrue(home.getString(row), TestApp.texts(screen).contains(home.getString(row)));
        TestApp.show(home, "target/screen-profile.png");

        TestApp.tap(screen, "Contacts");
        assertTrue(TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("contact") != null
                && home.getSupportFragmentManager().findFragmentByTag("contact").isVisible(), 10000));
        TestApp.show(home, "target/screen-contacts.png");

        TestApp.tap(screen, "Dashboard");
        TestApp.idleUntil(() -> TestApp.texts(screen).contains(balance), 5000);
        // Tapping the formatted balance is what opens the wallet top-up screen.
        TestApp.tap(screen, balance);
        assertTrue("the balance card opens the top-up", TestApp.idleUntil(() -> TestApp.texts(screen).contains(home.getString(R.string.wallet_increase_title)), 5000));
        TestApp.show(home, "target/screen-topup.png");

        show(app, CardToCardActivity.class, R.string.txt_title_main_card, "card");
        show(app, ChargeActivity.class, R.string.txt_title_main_mobile_credit, "charge");
        show(app, InternetActivity.class, R.string.txt_title_main_internet, "internet");
        // The wallet screen is identified by its transactions heading, not by the tile title.
        show(app, WalletMobileActivity.class, R.string.wallet_transactions, "wallet");
    }

    /** Opens the service screen as its dashboard tile does and shows it once its words are there. */
    private static void show(Application app, Class<? extends Activity> type, int word, String name) throws Exception {
        // The intent carries no extras, so each screen must show its words from a bare start.
        Activity activity = Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The assert message names the screen and the missing word.
        assertTrue(name + " shows " + app.getString(word), TestApp.idleUntil(() -> TestApp.texts(screen).contains(app.getString(word)), 10000));
        TestApp.show(activity, "target/screen-" + name + ".png");
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // getLocationInWindow fills x then y, so index 1 is the top edge in window pixels.
        return at[1];
    }
}
