/*
 * Drives the business wallets screen under Robolectric against wallets made through
 * BusinessSession calls. Each test signs a merchant in and creates a titled wallet with POST
 * v3/wallets. It then opens WalletRActivity through openWallets, which waits until that title is
 * listed, and calls the list fragment's click handlers directly. The list fragment, and any form
 * it opens, is read as the nav host's primary navigation fragment. Assertions check the window's
 * text, an input layout's error and the nav controller's current destination.
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.activity.BusinessSession;
import ir.normevia.idpay.view.ui.activity.WalletRActivity;

/** Business wallet rules: cash-out and transfer need a balance of at least the wallet's minimum. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessWalletTest {
    /**
     * The Robolectric application; here it is used only to sign merchants in.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cashOutAndTransferBelowTheMinimumStayOnTheListWithAMessage() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000149");
        BusinessSession.call("POST", "v3/wallets", t, "{\"title\":\"Empty wallet\"}");
        // Waits for this wallet's title before any record is read, so records is filled when
        // records.get(0) is used below.
        NavHostFragment host = openWallets("Empty wallet");
        WalletRActivity screen = (WalletRActivity) host.requireActivity();
        IndexWalletRFrg index = (IndexWalletRFrg) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // Each handler takes a view, a record and its position; a fresh CVTextAnimation on the
        // activity serves as the view, and nothing is cashed into this wallet before the clicks.
        index.onCashOutClick(new CVTextAnimation(screen, null), index.records.get(0), 0);
        // Waits up to 5000 ms for the text "1,000" to appear anywhere in the window after the
        // cash-out click.
        assertTrue("the minimum is shown", TestApp.idleUntil(() -> TestApp.texts(screen.getWindow().getDecorView()).contains("1,000"), 5000));
        index.onTransferClick(new CVTextAnimation(screen, null), index.records.get(0), 0);
        // The condition never holds, so this lets the looper run for the whole 1000 ms and the
        // transfer click's work settle before the destination is read.
        TestApp.idleUntil(() -> false, 1000);
        // Neither click navigated, so the current destination is still the wallet list.
        assertEquals(R.id.indexWalletRFrg, host.getNavController().getCurrentDestination().getId());
    }

    /** Cash-in pressed with no amount typed stays on its form and shows the allowed range there. */
    @Test
    public void cashInWithoutAnAmountShowsTheRange() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000151");
        BusinessSession.call("POST", "v3/wallets", t, "{\"title\":\"Shop wallet\"}");
        NavHostFragment host = openWallets("Shop wallet");
        WalletRActivity screen = (WalletRActivity) host.requireActivity();
        IndexWalletRFrg index = (IndexWalletRFrg) host.getChildFragmentManager().getPrimaryNavigationFragment();
        index.onCashInClick(new CVTextAnimation(screen, null), index.records.get(0), 0);
        // Unlike the previous test, cash-in does leave the list; the wait is for the primary
        // fragment to become CashInWalletRFrg.
        assertTrue(TestApp.idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CashInWalletRFrg, 5000));
        CashInWalletRFrg cashIn = (CashInWalletRFrg) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Gives the new form 500 ms to settle before its button is pressed.
        TestApp.idleUntil(() -> false, 500);
        cashIn.binding.btnContinuation.performClick();
        // With the amount field never touched, continuing must set an error on that field.
        assertTrue("the range shows", cashIn.binding.inputLayout.getError() != null);
        // The error keeps the user on the cash-in form rather than moving on.
        assertEquals(R.id.cashInWalletRFrg, host.getNavController().getCurrentDestination().getId());
    }

    /** Transfer pressed after the amount was typed and cleared again stays on its form and names the allowed range there. */
    @Test
    public void transferWithTheAmountClearedShowsTheRangeMessage() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000249");
        // The create call's JSON answer carries wallet_no, which sends the 50000 cash-in on the
        // next line to this wallet.
        String no = com.google.gson.JsonParser.parseString(BusinessSession.call("POST", "v3/wallets", t, "{\"title\":\"Shop wallet\"}")).getAsJsonObject().get("wallet_no").getAsString();
        BusinessSession.call("POST", "v3/wallets/cash-ins", t, "{\"amount\":50000,\"wallet_no\":\"" + no + "\"}");
        NavHostFragment host = openWallets("Shop wallet");
        WalletRActivity screen = (WalletRActivity) host.requireActivity();
        IndexWalletRFrg index = (IndexWalletRFrg) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The first record is set as the adapter's selected wallet before the transfer click; the
        // first test makes its clicks without this.
        index.adapter.selectedWallet = index.records.get(0);
        index.onTransferClick(new CVTextAnimation(screen, null), index.records.get(0), 0);
        // Waits up to 10000 ms for the transfer form to become the primary fragment.
        assertTrue(TestApp.idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransferWalletRFrg, 10000));
        TransferWalletRFrg form = (TransferWalletRFrg) host.getChildFragmentManager().getPrimaryNavigationFragment();
        TestApp.idleUntil(() -> false, 500);
        // Typing a value and clearing it leaves the field edited but empty, unlike the cash-in
        // test where it is never touched.
        form.binding.inputLayout.getEditText().setText("20000");
        form.binding.inputLayout.getEditText().setText("");
        // The password is filled, so the amount is the only empty field when continue is pressed.
        form.binding.passwordInputLayout.getEditText().setText("1234567890");
        form.binding.continueButton.performClick();
        assertTrue("the amount field names the range", form.binding.inputLayout.getError() != null);
    }

    /** Opens the business wallets screen and waits until the wallet with this title is listed; gives its navigation host. */
    private static NavHostFragment openWallets(String title) throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the nav host
        // and its first fragment exist before the wait.
        WalletRActivity screen = Robolectric.buildActivity(WalletRActivity.class).setup().get();
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(screen.getWindow().getDecorView()).contains(title), 10000));
        return (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_wallet_r);
    }
}
