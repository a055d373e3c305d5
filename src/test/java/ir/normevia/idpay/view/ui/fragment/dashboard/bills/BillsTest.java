/*
 * Runs the bills activity's screens under Robolectric against a live server, each test as a newly
 * signed-in user from a fresh BillsScreens. A test first sets up server state with direct calls
 * such as cash-ins, bill validation and payment. It then opens BillsActivity and drives its
 * fragments. Screens are awaited as the nav host's primary fragment through app.screen, and tab
 * content as child fragments through app.child. Results are checked on the shown text and on
 * adapter counts, and on the wallet balance or saved bills read back from the server.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import app.adapter.BillMenuAdapter2;
import app.adapter.RecommendationAdapter;
import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.BillsActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasConfirmFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.MenuMyBillsFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/** Bills: the bills activity and its screens against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillsTest {
    /**
     * Created anew before each test, so every test has its own user, wallet, saved bills and
     * history.
     */
    BillsScreens app;

    @Before
    public void signIn() throws Exception {
        // The constructor signs in at once, so a failed sign-in fails the test before its body
        // runs.
        app = new BillsScreens();
    }

    /** The bills home shows its three tabs. */
    @Test
    public void homeShowsTheThreeTabs() throws Exception {
        app.open();
        BillMainV2Frg home = app.screen(BillMainV2Frg.class);
        // Counts the tab layout's tabs; the next line checks each tab's title in the window text.
        assertEquals(3, home.binding.tabLayout.getTabCount());
        assertTrue(app.shows("My bills") && app.shows("Pay with bill ID") && app.shows("Pay with barcode"));
    }

    /** An empty try marks both fields until typed in; the ids typed on tab 1 are validated and open the confirm screen. */
    @Test
    public void payByBillIdOpensTheConfirmScreen() throws Exception {
        // Opens the home and selects tab 1, returning the child fragment that holds the two id
        // fields.
        BillMiniAllServicesFrg tab = app.idsTab();
        // Pressed with both fields empty, so validation must mark both input layouts.
        tab.binding.btnContinue.performClick();
        assertTrue("an empty try marks both fields", tab.binding.tilFirst.getError() != null && tab.binding.tilSecond.getError() != null);
        tab.binding.tilFirst.getEditText().setText("1111111111023");
        tab.binding.tilSecond.getEditText().setText("5011024");
        // Saves an image of the activity to target for inspection; the test does not assert on it.
        TestApp.show(app.activity, "target/bills-by-id.png");
        assertTrue("typing clears them", tab.binding.tilFirst.getError() == null && tab.binding.tilSecond.getError() == null);
        // Sets the same ids again and presses continue, which sends them for validation.
        BillsScreens.typeIds(tab, "1111111111023", "5011024");
        BillConfirmNoMainFrg confirm = app.screen(BillConfirmNoMainFrg.class);
        // The confirm screen holds the amount and bill returned for these ids: 50000 here.
        assertEquals(50000, confirm.amount);
        assertEquals("1111111111023", confirm.bill.getBillId().toString());
    }

    /** Paying from the confirm screen shows the receipt and takes the amount from the wallet. */
    @Test
    public void payingTheBillShowsTheReceiptAndDebitsTheWallet() throws Exception {
        app.topUp(200000);
        BillConfirmNoMainFrg confirm = app.validate("2222222222023", "3011024");
        // The binding's continue button opens the fragment's dialog; confirm.continueButton is a
        // separate field, read only after the dialog field is set.
        confirm.binding.continueButton.performClick();
        TestApp.idleUntil(() -> confirm.dialog != null, 5000);
        confirm.continueButton.performClick();
        app.screen(BillReceiptV2Frg.class);
        // 200000 was cashed in and 170000 is left, so paying this bill took 30000 from the wallet.
        assertEquals(170000, BillsScreens.balance(app.token));
    }

    /** Paying, the saved-bill side: an inquired bill is paid from the main confirm screen. */
    @Test
    public void payingAnInquiredBillShowsTheReceipt() throws Exception {
        app.topUp(200000);
        // Opens the inquiry screen directly with type WATER instead of tapping the service on the
        // home list.
        BillServicesV2Frg service = app.openFor(R.id.billServicesV2, "WATER", BillServicesV2Frg.class);
        service.inputLayout.getEditText().setText("1122334");
        service.continueButton.performClick();
        BillConfirmMainFrg confirm = app.screen(BillConfirmMainFrg.class);
        confirm.continueButton.performClick();
        app.screen(BillReceiptV2Frg.class);
        // The debit must equal the amount the confirm screen showed, whatever the server priced
        // the bill at.
        assertEquals(200000 - confirm.amount, BillsScreens.balance(app.token));
    }

    /** Two services of the bills home save a bill each; "my bills" lists both and inquires one. */
    @Test
    public void savedBillsOfTwoServicesAreListedAndInquired() throws Exception {
        // Each saveBill opens the activity again, taps the service by title and continues to the
        // confirm screen, which saves the bill at the server.
        app.saveBill("Electricity bill", "7654321");
        app.saveBill("Water", "1122334");
        app.open();
        BillsMyListFrg list = app.child(app.screen(BillMainV2Frg.class), BillsMyListFrg.class);
        // Waits for the "my bills" adapter to list exactly the two saved bills.
        assertTrue(TestApp.idleUntil(() -> list.billsAdapter.getItemCount() == 2, 10000));
        TestApp.show(app.activity, "target/bills-home.png");
        // The list must not show the "Bill type" label for these bills.
        assertFalse("no label without its value", TestApp.texts(list.recyclerView).contains("Bill type"));
        RecyclerView services = app.screen(BillMainV2Frg.class).binding.recyclerView;
        // A service name wrapping to two lines would give a line count above 1.
        assertEquals("a service's name on one line", 1, ((BillMenuAdapter2.BillMenuViewHolder) services.findViewHolderForAdapterPosition(0)).binding.titleText.getLineCount());
        ((RecommendationAdapter.RecommendationViewHolder) app.row(list.recyclerView, 0)).binding.continueButton.performClick();
        BillConfirmMainFrg confirm = app.screen(BillConfirmMainFrg.class);
        app.shows("7654321");
        TestApp.show(app.activity, "target/bills-confirm.png");
        // (?s) lets .* span lines: the first text must end in " : " and be followed by a non-empty
        // value line.
        assertTrue("each value after its label:\n" + TestApp.texts(confirm.recyclerView), TestApp.texts(confirm.recyclerView).matches("(?s)[^\n]+ : \n[^\n]+\n.*"));
    }

    /** A saved bill can be deleted from "my bills". */
    @Test
    public void savedBillCanBeDeleted() throws Exception {
        app.saveBill("Electricity bill", "7654321");
        // savedBills counts the data array of GET v2/bills/recommendations.
        assertEquals(1, app.savedBills());
        app.open();
        BillsMyListFrg list = app.child(app.screen(BillMainV2Frg.class), BillsMyListFrg.class);
        assertTrue(TestApp.idleUntil(() -> list.billsAdapter.getItemCount() == 1, 10000));
        ((RecommendationAdapter.RecommendationViewHolder) app.row(list.recyclerView, 0)).binding.nextButton.performClick();
        // The row's next button opens a dialog; bt_details in the newest dialog is the button
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_details).performClick();
        // savedBillsOr returns -1 when the call throws, so a failing request is never read as zero
        // bills.
        assertTrue("deleted at the server", TestApp.idleUntil(() -> app.savedBillsOr(-1) == 0, 10000));
    }

    /** The toolbar opens the paid bills; a row opens its receipt. */
    @Test
    public void historyListsThePaidBillAndOpensItsReceipt() throws Exception {
        app.topUp(100000);
        // Validates and pays directly at the server, so the history already holds one paid bill
        // when the activity opens.
        String id = BillsScreens.call(app.token, "POST", "v2/bills/validate", "{\"bill_id\":\"3333333333023\",\"pay_id\":\"2011024\"}").getAsJsonObject("data").get("id").getAsString();
        BillsScreens.call(app.token, "POST", "v2/bills/payment", "{\"id\":\"" + id + "\"}");
        app.open();
        // The toolbar's second text view is what opens the history screen.
        app.screen(BillMainV2Frg.class).toolbar.anotherTextView.performClick();
        BillsHistoryFrg history = app.screen(BillsHistoryFrg.class);
        assertTrue(TestApp.idleUntil(() -> history.recyclerView.getAdapter().getItemCount() == 1, 10000));
        app.clickRow(history.recyclerView, 0);
        app.screen(BillReceiptV2Frg.class);
        // The receipt must show the paid bill's id.
        assertTrue(app.shows("3333333333023"));
    }

    /** A history longer than two pages, scrolled to its end, adds the next page's bills after the first page's. */
    @Test
    public void historyScrolledToTheEndAddsTheNextPage() throws Exception {
        BillsHistoryFrg history = historyScrolledToTheNextPage();
        Set<String> ids = new HashSet<>();
        for (OrderBillV2Model order : history.adapter.items) ids.add(order.getId());
        // 200 distinct ids after two pages show the second page added new bills rather than
        // repeating the first.
        assertEquals("each bill once", 200, ids.size());
    }

    /** Pulling to refresh after the next page was added shows the first page again, not a further page appended. */
    @Test
    public void historyRefreshedAfterScrollingShowsTheFirstPage() throws Exception {
        BillsHistoryFrg history = historyScrolledToTheNextPage();
        String first = history.adapter.items.get(0).getId();
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(history.swipeRefresh, "mListener")).onRefresh();
        // After the refresh the list must be back to 100 items, not 300.
        assertTrue("the first page again: " + history.adapter.getItemCount(), TestApp.idleUntil(() -> history.adapter.getItemCount() == 100, 10000));
        // The same first id as before the refresh means the first page was reloaded.
        assertEquals(first, history.adapter.items.get(0).getId());
    }

    /** Pays 201 bills, opens the history and scrolls it until the next page of 100 is added to the first. */
    private BillsHistoryFrg historyScrolledToTheNextPage() throws Exception {
        // Pays the 201 bills at the server before the history opens; 201 is one more than two
        // pages of 100.
        app.topUp(300000);
        for (int i = 0; i < 201; i++) {
            // Bill ids 4444440000 to 4444440200 differ for each i, so each validation makes a
            // separate bill.
            String id = BillsScreens.call(app.token, "POST", "v2/bills/validate", "{\"bill_id\":\"" + (4444440000L + i) + "\",\"pay_id\":\"111024\"}").getAsJsonObject("data").get("id").getAsString();
            BillsScreens.call(app.token, "POST", "v2/bills/payment", "{\"id\":\"" + id + "\"}");
        }
        app.open();
        app.screen(BillMainV2Frg.class).toolbar.anotherTextView.performClick();
        BillsHistoryFrg history = app.screen(BillsHistoryFrg.class);
        assertTrue("the first page", TestApp.idleUntil(() -> history.adapter.getItemCount() == 100, 10000));
        assertTrue("the next page", TestApp.idleUntil(() -> {
            // Scrolling to the last item and laying the list out at 1080 by 1920 binds the rows
            // near the end, which is what loads the next page; this repeats until the wait ends.
            history.recyclerView.scrollToPosition(history.adapter.getItemCount() - 1);
            history.recyclerView.measure(0, 0);
            history.recyclerView.layout(0, 0, 1080, 1920);
            // Passes at 200 or more, since a further page could already have been appended.
            return history.adapter.getItemCount() >= 200;
        }, 10000));
        return history;
    }

    /** The gas subscription code fetches the bill and opens its confirm screen. */
    @Test
    public void gasCodeFetchesTheBill() throws Exception {
        app.open();
        app.screen(BillMainV2Frg.class);
        // Navigates straight to the gas screen by its destination id; the home screen is awaited
        // first so the nav graph is ready.
        app.nav.navigate(R.id.billGasFrg);
        BillGasFrg gas = app.screen(BillGasFrg.class);
        gas.inputLayout.getEditText().setText("88776655");
        gas.continueButton.performClick();
        BillGasConfirmFrg confirm = app.screen(BillGasConfirmFrg.class);
        // The confirm adapter must hold three rows, one for each field of the fetched bill.
        assertEquals("the fetched bill's fields", 3, confirm.adapter.getItemCount());
    }

    /** The "menu of my bills" opens the saved bills of the chosen service. */
    @Test
    public void menuOfMyBillsOpensTheServiceList() throws Exception {
        app.open();
        app.screen(BillMainV2Frg.class);
        app.nav.navigate(R.id.menuMyBillsFrg);
        MenuMyBillsFrg menu = app.screen(MenuMyBillsFrg.class);
        // Row 3 of the menu is the service whose saved bills should open.
        app.clickRow(menu.binding.recyclerView, 3);
        BillsMyListFrg list = app.screen(BillsMyListFrg.class);
        // The list screen receives the chosen service as its type field.
        assertEquals("gas", list.type);
    }
}
