package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;

import com.google.zxing.client.android.Intents;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;

/** The rules and error paths the bill payment rests on: balance checks and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillsFaultsTest {
    BillsScreens app;

    @Before
    public void signIn() throws Exception {
        app = new BillsScreens();
    }

    /** A bill above the balance offers the wallet top-up (with the amounts) instead of paying. */
    @Test
    public void lowBalanceGoesToTopUp() throws Exception {
        app.topUp(10000);
        BillConfirmNoMainFrg confirm = app.validate("4444444444023", "5011024");
        confirm.binding.continueButton.performClick();
        confirm.secondaryButton.performClick();
        WalletIncreaseMobileFrg topUp = app.screen(WalletIncreaseMobileFrg.class);
        assertEquals("50000", topUp.getArguments().getString("amount_req"));
        assertEquals(10000, BillsScreens.balance(app.token));
    }

    /** A bill that is already paid is refused with the server's message and no confirm screen. */
    @Test
    public void paidBillShowsTheServerMessage() throws Exception {
        app.topUp(100000);
        String id = BillsScreens.call(app.token, "POST", "v2/bills/validate", "{\"bill_id\":\"5555555555023\",\"pay_id\":\"2011024\"}").getAsJsonObject("data").get("id").getAsString();
        BillsScreens.call(app.token, "POST", "v2/bills/payment", "{\"id\":\"" + id + "\"}");
        app.typeIds("5555555555023", "2011024");
        assertTrue(app.shows("This bill is already paid."));
        assertTrue(app.current() instanceof BillMainV2Frg);
    }

    /** A mobile inquiry with a number that is not a phone number shows why, and saves nothing. */
    @Test
    public void badPhoneInquiryShowsTheServerMessage() throws Exception {
        BillServicesV2Frg service = app.openFor(R.id.billServicesV2, "MCI", BillServicesV2Frg.class);
        service.inputLayout.getEditText().setText("12345");
        service.continueButton.performClick();
        assertTrue(app.shows("The phone number is not valid."));
        assertEquals(0, app.savedBills());
    }

    /** With no saved bill, the empty "my bills" page's button offers the services; a pick opens its inquiry screen. */
    @Test
    public void emptyMyBillsButtonOffersTheServices() throws Exception {
        app.open();
        BillsMyListFrg list = app.child(app.screen(BillMainV2Frg.class), BillsMyListFrg.class);
        assertTrue(TestApp.idleUntil(() -> list.binding.buttonRow.getVisibility() == android.view.View.VISIBLE, 10000));
        list.getView().findViewById(R.id.floatingActionExtended_ghabezme).performClick();
        BillsScreens.tapRow(ir.normevia.idpay.view.ui.fragment.dashboard.Wallets.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class), "Gas bill");
        assertEquals("GAS", app.screen(BillServicesV2Frg.class).type);
    }

    /** A code scanned on the phone-bill screen that the server does not recognise shows the server's message. */
    @Test
    public void unknownScannedCodeShowsTheServerMessage() throws Exception {
        BillNumbersV2Frg numbers = app.openFor(R.id.billNumbersV2Frg, "MCI", BillNumbersV2Frg.class);
        shadowOf(app.activity.getApplication()).grantPermissions(numbers.permissions);
        numbers.binding.constraintLayout.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(app.activity).getNextStartedActivityForResult();
        shadowOf(app.activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "hello"));
        assertTrue(app.shows("This QR code is not recognized."));
    }

    /** When the stored balance is out of date, the server's refusal is shown and the receipt is not. */
    @Test
    public void refusedPaymentShowsTheServerMessage() throws Exception {
        PreferenceUtil.putPreference(app.context, "balance", "100000");
        BillConfirmNoMainFrg confirm = app.validate("6666666666023", "3011024");
        confirm.binding.continueButton.performClick();
        confirm.continueButton.performClick();
        assertTrue(app.shows("Insufficient wallet balance."));
        assertTrue(app.current() instanceof BillConfirmNoMainFrg);
    }
}
