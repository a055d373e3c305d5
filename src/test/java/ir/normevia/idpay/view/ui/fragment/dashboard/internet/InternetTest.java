/*
 * Buys an internet pack from the wallet in a Robolectric-built InternetActivity. chooseFirstPack
 * signs in a new user with the given funds, picks the SIM operator and then the first pack from a
 * bottom sheet's child list, and continues to ConfirmInternetPackFrg. One test pays and checks the
 * receipt and the balance. The other leaves the wallet short and checks the text of the
 * low-balance sheet.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.InternetActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.Wallets;

/** An internet pack bought from the wallet, from the dashboard's internet tile to the receipt. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InternetTest {

    String phone;
    ModelToken token;
    InternetActivity activity;
    /**
     * Kept as a field so that buysAPackFromTheWallet can read selectedPack's bill amount after the
     * purchase.
     */
    InternetMainFrg frg;

    /** Signs in a user whose wallet holds these funds, picks the first pack for the own number and opens its confirm screen. */
    ConfirmInternetPackFrg chooseFirstPack(long funds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        phone = Wallets.newPhone();
        token = Wallets.signIn(app, phone);
        Wallets.fund(token, funds);
        Wallets.storeWallet(app, token);
        activity = Robolectric.buildActivity(InternetActivity.class, new Intent(app, InternetActivity.class)).setup().get();

        // Both a local variable and the field are assigned, because the lambdas below can only
        // capture an effectively final local.
        InternetMainFrg frg = this.frg = Wallets.await(activity, R.id.nav_host_fragment, InternetMainFrg.class);
        assertTrue("the operators load", TestApp.idleUntil(() -> frg.options != null, 10000));
        frg.phoneInput.getEditText().setText(phone);
        frg.binding.inputSim.performClick();
        // Opening inputSim and picking row 0 chooses the first operator before the pack sheet is
        // opened.
        Wallets.pickRow(0);
        frg.binding.inputComponent.performClick();
        // The pack sheet is added to the parent fragment manager, so the test waits there until
        // one exists with a view.
        assertTrue("the pack sheet opens", TestApp.idleUntil(() -> frg.getParentFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof InternetPackBottomSheetFragment && f.getView() != null), 5000));
        InternetPackBottomSheetFragment sheet = (InternetPackBottomSheetFragment) frg.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InternetPackBottomSheetFragment).findFirst().get();
        Wallets.layout(sheet.getView());
        // The pack list sits in a fragment inside the sheet, so the sheet's first child fragment
        // must have its view before the RecyclerView is looked up.
        assertTrue("the pack list shows", TestApp.idleUntil(() -> !sheet.getChildFragmentManager().getFragments().isEmpty()
                && sheet.getChildFragmentManager().getFragments().get(0).getView() != null, 5000));
        RecyclerView packs = Wallets.find(sheet.getChildFragmentManager().getFragments().get(0).getView(), RecyclerView.class);
        Wallets.layout(packs);
        Wallets.tap(packs.findViewHolderForAdapterPosition(0).itemView);
        // Tapping a pack must both set selectedPack and bring navigation back to internetMainFrg
        // before Continue is pressed.
        assertTrue("a pack is chosen", TestApp.idleUntil(() -> frg.selectedPack != null
                && androidx.navigation.fragment.NavHostFragment.findNavController(frg).getCurrentDestination().getId() == R.id.internetMainFrg, 5000));
        frg.binding.continueButton.performClick();
        return Wallets.await(activity, R.id.nav_host_fragment, ConfirmInternetPackFrg.class);
    }

    @Test
    public void buysAPackFromTheWallet() throws Exception {
        ConfirmInternetPackFrg confirm = chooseFirstPack(300000);
        TestApp.show(activity, "target/internet-confirm.png");
        String rows = TestApp.texts(confirm.getView());
        // The confirm screen is expected to list each value on the line after its label.
        assertTrue(rows, rows.contains("Operator\nMCI\n") && rows.contains("Duration\n1 days\n"));
        confirm.binding.continueButton.performClick();
        ReceiptInternetFragment receipt = Wallets.await(activity, R.id.nav_host_fragment, ReceiptInternetFragment.class);
        TestApp.show(activity, "target/internet-receipt.png");
        assertTrue(TestApp.texts(receipt.getView()), TestApp.texts(receipt.getView()).contains(phone));
        // The debit must equal the chosen pack's bill amount, taken from 300000.
        assertEquals(300000 - Long.parseLong(frg.selectedPack.getBillAmount()), Wallets.balance(token));
    }

    @Test
    public void lowBalanceSheetShowsTheBalanceUnderItsLabel() throws Exception {
        // With only 4000 in the wallet, Continue is expected to open the low-balance sheet rather
        // than pay.
        chooseFirstPack(4000).binding.continueButton.performClick();
        String sheet = TestApp.texts(Wallets.inDialog(R.id.btn_apply).getRootView());
        assertTrue(sheet, sheet.contains("Top up the wallet to pay this amount.\nAvailable balance\n4,000\n"));
    }
}
