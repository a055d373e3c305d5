/*
 * Buys mobile credit from the wallet in a Robolectric-built ChargeActivity. Each test calls
 * openCharge with its own starting funds, which signs in a new user, funds and stores the wallet,
 * and sets up the activity. chooseFirstAmount then carries the main screen through to
 * ConfirmChargePackFrg. The tests cover a purchase that debits the wallet, own amounts outside the
 * range, a short balance that leads to top-up, replacing the history rows, and filling the phone
 * from a picked contact.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.Manifest;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.dashboard.RowTopUpModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.ChargeActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.Wallets;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactTest;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;

/**
 * Mobile credit bought from the wallet, from the dashboard's charge tile to the receipt; a
 * short wallet goes to top-up. A contact picked in the contact search comes back as the phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChargeTest {
    Application app;
    ModelToken token;
    String phone;
    ChargeActivity activity;

    /** Signs in a user whose wallet holds these funds and opens the charge screen as the dashboard tile does. */
    void openCharge(long funds) throws Exception {
        app = RuntimeEnvironment.getApplication();
        phone = Wallets.newPhone();
        token = Wallets.signIn(app, phone);
        Wallets.fund(token, funds);
        // The wallet is stored before the activity is built, so the charge screen starts with it
        // already saved.
        Wallets.storeWallet(app, token);
        activity = Robolectric.buildActivity(ChargeActivity.class, new Intent(app, ChargeActivity.class)).setup().get();
    }

    /** Types the phone, picks the first offered amount and goes on to the confirm screen. */
    ConfirmChargePackFrg chooseFirstAmount() throws Exception {
        ChargeMainFrg frg = Wallets.await(activity, R.id.nav_host_fragment, ChargeMainFrg.class);
        // Waits until operatorOptions is set before the phone and amount are chosen.
        assertTrue("the operators load", TestApp.idleUntil(() -> frg.operatorOptions != null, 10000));
        frg.phoneLayout.getEditText().setText(phone);
        frg.binding.inputComponent.performClick();
        // Row 0 is the first offered amount.
        Wallets.pickRow(0);
        frg.binding.continueButton.performClick();
        return Wallets.await(activity, R.id.nav_host_fragment, ConfirmChargePackFrg.class);
    }

    @Test
    public void buysCreditFromTheWallet() throws Exception {
        openCharge(300000);
        chooseFirstAmount().binding.continueButton.performClick();
        ReceiptChargeFragment receipt = Wallets.await(activity, R.id.nav_host_fragment, ReceiptChargeFragment.class);
        TestApp.show(activity, "target/charge-receipt.png");
        // phone.substring(4) drops the first four characters. The receipt only has to show the
        // rest of the number.
        assertTrue(TestApp.texts(receipt.getView()), TestApp.texts(receipt.getView()).contains(phone.substring(4)));
        // The balance goes from 300000 to 290000, which means the first offered amount costs
        // 10000.
        assertEquals(290000, Wallets.balance(token));
    }

    /** An own amount past the range (twenty digits, or no digit at all) shows the range error and Confirm keeps the sheet open. */
    @Test
    public void ownAmountPastTheRangeKeepsTheSheet() throws Exception {
        openCharge(300000);
        ChargeMainFrg frg = Wallets.await(activity, R.id.nav_host_fragment, ChargeMainFrg.class);
        assertTrue("the operators load", TestApp.idleUntil(() -> frg.operatorOptions != null, 10000));
        frg.phoneLayout.getEditText().setText(phone);
        frg.binding.inputComponent.performClick();
        // Row amounts.size() is one past the last listed amount. With four amounts it is row 4,
        // the entry for typing an own amount.
        Wallets.pickRow(frg.selectedPack.getAmounts().size());
        TextInputLayout amount = (TextInputLayout) Wallets.inDialog(R.id.edt_price);
        // Twenty digits is more than a long can hold (its largest value has 19 digits), so the
        // value is outside any range.
        amount.getEditText().setText("12345678901234567890");
        assertTrue("the range error shows", amount.isErrorEnabled());
        Wallets.inDialog(R.id.btn_apply).performClick();
        // A lone comma has no digit at all, which is the other input expected to fail.
        amount.getEditText().setText(",");
        Wallets.inDialog(R.id.btn_apply).performClick();
        assertTrue("the sheet stays open", ShadowDialog.getLatestDialog().isShowing());
        // Both failed confirms must leave selectedAmount unset.
        assertNull("no amount is chosen", frg.selectedAmount);
    }

    @Test
    public void lowBalanceGoesToTopUpForTheMissingAmount() throws Exception {
        // With 4000 in the wallet, the first amount of 10000 cannot be paid.
        openCharge(4000);
        ConfirmChargePackFrg confirm = chooseFirstAmount();
        confirm.binding.continueButton.performClick();
        String sheet = TestApp.texts(Wallets.inDialog(R.id.btn_apply).getRootView());
        assertTrue(sheet, sheet.contains("Top up the wallet to pay this amount.\nAvailable balance\n4,000\n"));
        Wallets.inDialog(R.id.btn_apply).performClick();
        WalletIncreaseMobileFrg topUp = Wallets.await(activity, R.id.nav_host_fragment, WalletIncreaseMobileFrg.class);
        // The top-up amount is the shortfall: 10000 − 4000 = 6000. The balance stays 4000 because
        // nothing was paid.
        assertEquals("6000", topUp.price);
        assertEquals(4000, Wallets.balance(token));
    }

    /** The history list given three rows in place of five shows just the three new rows. */
    @Test
    public void historyReplacedShowsOnlyTheNewRows() throws Exception {
        openCharge(0);
        ChargeMainFrg frg = Wallets.await(activity, R.id.nav_host_fragment, ChargeMainFrg.class);
        assertTrue("the operators load", TestApp.idleUntil(() -> frg.operatorOptions != null, 10000));
        // The result is ignored. The call only lets time pass after loading, before the rows are
        // replaced by hand.
        TestApp.idleUntil(() -> false, 1500);
        // Eight rows with phones 09125550000 to 09125550007: rows 0–4 are set first, and rows 5–7
        // then replace them.
        java.util.List<RowTopUpModel> rows = new java.util.ArrayList<>();
        for (int i = 0; i < 8; i++) {
            rows.add(new RowTopUpModel());
            rows.get(i).setPhone("0912555000" + i);
        }
        frg.adapter.setItems(rows.subList(0, 5));
        Wallets.layout(frg.binding.recyclerView);
        frg.adapter.setItems(rows.subList(5, 8));
        Wallets.layout(frg.binding.recyclerView);
        TestApp.idleUntil(() -> false, 1000);
        String shown = TestApp.texts(frg.binding.recyclerView);
        // 09125550007 comes from the second set and 09125550000 from the first. Only the second
        // set may remain on screen.
        assertTrue(shown, shown.contains("09125550007") && !shown.contains("09125550000"));
    }

    @Test
    public void pickedContactFillsThePhone() throws Exception {
        openCharge(0);
        // The contacts provider and the READ_CONTACTS permission are set up before imageFour is
        // tapped, so the search screen can read contacts.
        Robolectric.setupContentProvider(ContactTest.PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ChargeMainFrg frg = Wallets.await(activity, R.id.nav_host_fragment, ChargeMainFrg.class);
        frg.binding.imageFour.performClick();
        RecyclerView rows = Wallets.await(activity, R.id.nav_host_fragment, ContactsSearchFragment.class).binding.rvList;
        assertTrue("the device's contacts are listed", TestApp.idleUntil(() -> {
            Wallets.layout(rows);
            return rows.findViewHolderForAdapterPosition(1) != null;
        }, 10000));
        TestApp.show(activity, "target/contact-picker.png");
        // The order of the two rows is not fixed, so the row whose text contains Mina is chosen.
        View mina = TestApp.texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("Mina")
                ? rows.findViewHolderForAdapterPosition(0).itemView : rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(Wallets.tap(mina));
        Wallets.await(activity, R.id.nav_host_fragment, ChargeMainFrg.class);
        // frg is the ChargeMainFrg instance awaited before the picker opened. Its phone field must
        // become the number this test expects for Mina.
        assertTrue(TestApp.idleUntil(() -> "09145550002".equals(frg.phone), 5000));
    }
}
