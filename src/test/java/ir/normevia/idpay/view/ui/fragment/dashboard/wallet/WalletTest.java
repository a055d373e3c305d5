/*
 * Robolectric tests for WalletMobileActivity's wallet flows: overview, top-up, cash-out and
 * transfer. Each test starts from a freshly signed-in phone whose wallet holds 300,000. The test
 * waits on the nav host's primary fragment through await, acts on that fragment's views, and
 * checks both the screen text and the balance that Wallets.balance reads with the user's token.
 * openWallet sets the shared token, phone and activity fields before every test. The static
 * helpers count operation rows by the "Amount: " label that each row shows.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.WalletMobileActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.Wallets;
import ir.normevia.idpay.view.util.ViewUtils;

/** The personal wallet screen, top-up, cash-out and transfer to another wallet user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {
    Application app;
    /**
     * The signed-in user's token, used by Wallets.fund and Wallets.balance to set and read the
     * balance without the UI.
     */
    ModelToken token;
    /**
     * Kept so transferRefusedByTheServerShowsItsMessage can send to the user's own number, making
     * source and destination the same wallet.
     */
    String phone;
    WalletMobileActivity activity;

    /**
     * Each step uses the one before it: fund needs the token that signIn returns, and the activity
     * is built last, so it opens on a funded, stored wallet.
     */
    @Before
    public void openWallet() throws Exception {
        app = RuntimeEnvironment.getApplication();
        phone = Wallets.newPhone();
        token = Wallets.signIn(app, phone);
        Wallets.fund(token, 300000);
        Wallets.storeWallet(app, token);
        // setup() runs the activity through create, start and resume, so the nav host fragment
        // exists when screen() looks it up.
        activity = Robolectric.buildActivity(WalletMobileActivity.class, new Intent(app, WalletMobileActivity.class)).setup().get();
    }

    Fragment screen() {
        // The nav host's primary navigation fragment is the destination currently shown, so this
        // is re-read on every call rather than kept.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    <T extends Fragment> T await(Class<T> type) throws Exception {
        // Both checks are needed because a fragment can be primary before its view is created;
        // idleUntil's result is ignored, so on a 10000 ms timeout type.cast throws
        // ClassCastException if another fragment is shown.
        TestApp.idleUntil(() -> type.isInstance(screen()) && screen().getView() != null, 10000);
        return type.cast(screen());
    }

    @Test
    public void overviewShowsBalanceAndOperations() throws Exception {
        WalletMobileFrg frg = await(WalletMobileFrg.class);
        // More than one item is required because the first adapter item is the balance and actions
        // row, not an operation.
        boolean listed = TestApp.idleUntil(() -> frg.adapter.getItemCount() > 1
                && TestApp.texts(frg.recyclerView).contains(activity.getString(R.string.deposit)), 10000);
        TestApp.show(activity, "target/wallet-overview.png");
        assertTrue("the top-up operation is listed", listed);
        // Digits are normalised first so the expected "300,000" matches whatever digit script the
        // screen uses.
        String shown = ViewUtils.toEnglishDigits(TestApp.texts(frg.getView()));
        assertTrue(shown, shown.contains("Wallet balance\n300,000\nRial"));
        // Equal first and last indexes mean "Top up" appears at most once; if it is absent, both
        // are -1 and the check also passes.
        assertEquals("the balance with Top up shows once", shown.indexOf("Top up"), shown.lastIndexOf("Top up"));
        // a row opens its detail, each value under its label
        TestApp.tap(frg.recyclerView, activity.getString(R.string.deposit));
        WalletMDocDetailFrg detail = await(WalletMDocDetailFrg.class);
        TestApp.show(activity, "target/wallet-row-detail.png");
        String rows = TestApp.texts(detail.getView());
        assertTrue(rows, rows.contains("Amount\n300,000\nType\nDeposit\nDate\n"));
    }

    @Test
    public void cashInOpensTheBankPage() throws Exception {
        WalletMobileFrg opened = await(WalletMobileFrg.class);
        // One operation: the 300,000 funding done in openWallet.
        assertListed(opened, "300,000", 1);
        opened.binding.layoutHeader.performClick();
        WalletIncreaseMobileFrg frg = await(WalletIncreaseMobileFrg.class);
        frg.amountLayout.getEditText().setText("200000");
        frg.binding.continueButton.performClick();
        // peekNextStartedActivity only looks at the queue, so getNextStartedActivity below still
        // returns the bank intent.
        assertTrue(TestApp.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent bank = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        assertTrue(bank.getDataString(), bank.getDataString().startsWith("app://wallet.example/wallet_cash_in"));
        // 300,000 from openWallet plus the 200,000 typed gives 500,000 on the server once the bank
        // page is opened.
        assertEquals(500000, Wallets.balance(token));
        // the bank page's return link opens the wallet screen on that top-up's detail
        assertEquals(WalletMobileActivity.class.getName(), app.getPackageManager().resolveActivity(bank, 0).activityInfo.name);
        // The bank intent is reused as the launch intent, so the new activity starts the way the
        // return link would start it.
        WalletMobileActivity back = Robolectric.buildActivity(WalletMobileActivity.class, bank).setup().get();
        WalletMDocDetailFrg detail = Wallets.await(back, R.id.nav_host_fragment, WalletMDocDetailFrg.class);
        boolean shown = TestApp.idleUntil(() -> TestApp.texts(detail.getView()).contains("200,000"), 10000);
        TestApp.show(back, "target/wallet-topup-detail.png");
        String rows = TestApp.texts(detail.getView());
        assertTrue(rows, shown && rows.contains("Amount\n200,000\n")
                && rows.matches("(?s).*\nDate\n\\d{4}/\\d\\d/\\d\\d .*\nReference number\n\\d+\n.*"));
        // back past the detail and the top-up form, the overview shows the new balance, each top-up once, and takes a transfer past the old one
        back.onBackPressed();
        activity.onBackPressed();
        WalletMobileFrg overview = await(WalletMobileFrg.class);
        assertListed(overview, "500,000", 2);
        String friend = Wallets.newPhone();
        // Signing the friend in registers the receiver; an unregistered number is refused, as
        // transferToAnUnregisteredNumberShowsTheServerMessage shows.
        Wallets.signIn(null, friend);
        TestApp.tap(overview.getView(), "Transfer");
        // 400,000 is more than the old 300,000 balance but within the new 500,000, leaving
        // 100,000.
        WalletTransferMobileFrg transfer = transfer(friend, "400000");
        assertTrue("the receiver sheet opens", TestApp.idleUntil(() -> transfer.continueButton != null, 10000));
        transfer.continueButton.performClick();
        assertTrue(Wallets.balanceBecomes(token, 100000));
        // Three operations: the two top-ups and the transfer.
        assertListed(await(WalletMobileFrg.class), "100,000", 3);
    }

    /** Sixty operations: the overview lists fifty, and scrolling to the end adds the other ten once. */
    @Test
    public void scrolledToTheEndListsTheNextPage() throws Exception {
        // Together with the funding in openWallet, this makes sixty operations.
        for (int i = 0; i < 59; i++) Wallets.fund(token, 1000);
        // The activity is rebuilt so its first load sees all sixty, and reassigning the field
        // makes screen() and await follow the new one.
        activity = Robolectric.buildActivity(WalletMobileActivity.class, new Intent(app, WalletMobileActivity.class)).setup().get();
        WalletMobileFrg frg = await(WalletMobileFrg.class);
        // the first row is the balance and actions
        assertTrue("the first page is listed", TestApp.idleUntil(() -> frg.adapter.getItemCount() == 51, 10000));
        // Scrolling to position 50, the last loaded row, loads the next page; 61 is 1 plus 60.
        frg.recyclerView.scrollToPosition(50);
        assertTrue("the next page is listed", TestApp.idleUntil(() -> frg.adapter.getItemCount() == 61, 10000));
        // The 1500 ms wait must run out with no more than 61 items, so a page loaded twice fails
        // the test.
        assertFalse("each operation is listed once", TestApp.idleUntil(() -> frg.adapter.getItemCount() > 61, 1500));
    }

    /** The overview comes to show the balance and this many operation rows, and no row comes twice. */
    static void assertListed(WalletMobileFrg overview, String balance, int operations) throws Exception {
        // First waits up to 10000 ms for the balance text and at least the expected number of
        // rows; the second check then watches 1500 ms for any row beyond that count.
        boolean shown = TestApp.idleUntil(() -> ViewUtils.toEnglishDigits(TestApp.texts(overview.getView())).contains("Wallet balance\n" + balance)
                && rows(overview) >= operations, 10000);
        assertTrue("balance " + balance + " and " + operations + " operations: " + TestApp.texts(overview.getView()), shown);
        assertFalse("each operation is listed once", TestApp.idleUntil(() -> rows(overview) > operations, 1500));
    }

    /** Fills the open transfer form with the receiver's phone and the amount, and presses Continue. */
    WalletTransferMobileFrg transfer(String receiver, String amount) throws Exception {
        WalletTransferMobileFrg frg = await(WalletTransferMobileFrg.class);
        frg.binding.inputFirst.getEditText().setText(receiver);
        frg.binding.inputSecond.getEditText().setText(amount);
        frg.binding.buttonContinue.performClick();
        return frg;
    }

    /** The operation rows the overview's list shows (each row shows its amount). */
    static int rows(WalletMobileFrg overview) {
        // n labels split the text into n+1 pieces, so one is subtracted: for example "Amount:
        // 1\nAmount: 2" gives 3 pieces, that is 2 rows. The -1 limit keeps trailing empty pieces,
        // so a label at the very end still counts.
        return TestApp.texts(overview.recyclerView).split("Amount: ", -1).length - 1;
    }

    @Test
    public void cashOutToIban() throws Exception {
        // layoutMain is the overview's cash-out entry.
        await(WalletMobileFrg.class).binding.layoutMain.performClick();
        WalletDecreaseMobileFrg frg = await(WalletDecreaseMobileFrg.class);
        frg.binding.mobileLayout.getEditText().setText("IR820540102680020817909002");
        frg.amountLayout.getEditText().setText("100000");
        frg.binding.submitButton.performClick();
        // continueButton stays null until the owner sheet opens, which happens after the IBAN is
        // looked up.
        assertTrue("the IBAN owner sheet opens", TestApp.idleUntil(() -> frg.continueButton != null, 10000));
        frg.continueButton.performClick();
        // Wallets.balance can throw, so a failed read counts as "not yet"; 300,000 minus 100,000
        // leaves 200,000.
        assertTrue(TestApp.idleUntil(() -> {
            try {
                return Wallets.balance(token) == 200000;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // A confirmed cash-out leaves the nav host back on the overview.
        assertTrue("the cash-out is confirmed and the overview shows again", TestApp.idleUntil(() -> screen() instanceof WalletMobileFrg, 10000));
        TestApp.show(activity, "target/wallet-cashout.png");
    }

    @Test
    public void transferToAnotherWalletUser() throws Exception {
        String friend = Wallets.newPhone();
        ModelToken friendToken = Wallets.signIn(null, friend);
        // layoutFooter is the overview's transfer entry.
        await(WalletMobileFrg.class).binding.layoutFooter.performClick();
        WalletTransferMobileFrg frg = transfer(friend, "50000");
        assertTrue("the receiver sheet opens", TestApp.idleUntil(() -> frg.continueButton != null, 10000));
        frg.continueButton.performClick();
        assertTrue(TestApp.idleUntil(() -> {
            try {
                return Wallets.balance(friendToken) == 50000;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // 300,000 minus the 50,000 sent leaves 250,000.
        assertEquals(250000, Wallets.balance(token));
    }

    /** The texts of the open sheet, in English digits. */
    static String sheet() {
        // The open sheet is found through its R.id.btn_apply button, and getRootView widens the
        // read to the whole dialog.
        return ViewUtils.toEnglishDigits(TestApp.texts(Wallets.inDialog(R.id.btn_apply).getRootView()));
    }

    @Test
    public void cashOutScreenGetsTheWallet() throws Exception {
        await(WalletMobileFrg.class).binding.layoutMain.performClick();
        assertTrue("the wallet is passed on", await(WalletDecreaseMobileFrg.class).getArguments().getParcelable("wallet") != null);
    }

    @Test
    public void cashOutPastTheBalanceShowsTheMaximum() throws Exception {
        await(WalletMobileFrg.class).binding.layoutMain.performClick();
        WalletDecreaseMobileFrg frg = await(WalletDecreaseMobileFrg.class);
        frg.binding.mobileLayout.getEditText().setText("IR820540102680020817909002");
        frg.amountLayout.getEditText().setText("900000");
        frg.binding.submitButton.performClick();
        // 900,000 is more than the 300,000 balance, so the sheet names the balance as the most
        // that can be sent.
        assertTrue(sheet().contains("At most 300,000 can be transferred"));
    }

    @Test
    public void transferPastTheBalanceShowsTheMaximumAndOpensTheTopUp() throws Exception {
        await(WalletMobileFrg.class).binding.layoutFooter.performClick();
        transfer(Wallets.newPhone(), "900000");
        assertTrue(sheet().contains("At most 300,000 can be transferred"));
        // The sheet's apply button opens the top-up form with the requested amount passed as the
        // string argument "amount_req".
        Wallets.inDialog(R.id.btn_apply).performClick();
        assertEquals("900000", await(WalletIncreaseMobileFrg.class).getArguments().getString("amount_req"));
    }

    @Test
    public void transferToAnUnregisteredNumberShowsTheServerMessage() throws Exception {
        await(WalletMobileFrg.class).binding.layoutFooter.performClick();
        // This number has no wallet, so the server's message is shown and the balance stays at
        // 300,000.
        transfer("09350000000", "50000");
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("No wallet is registered for this number."), 10000));
        assertEquals(300000, Wallets.balance(token));
    }

    @Test
    public void transferRefusedByTheServerShowsItsMessage() throws Exception {
        await(WalletMobileFrg.class).binding.layoutFooter.performClick();
        // The receiver is the user's own phone, which the server refuses.
        WalletTransferMobileFrg frg = transfer(phone, "50000");
        assertTrue("the receiver sheet opens", TestApp.idleUntil(() -> frg.continueButton != null, 10000));
        frg.continueButton.performClick();
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("The source and destination wallets are the same."), 10000));
        assertEquals(300000, Wallets.balance(token));
    }
}
