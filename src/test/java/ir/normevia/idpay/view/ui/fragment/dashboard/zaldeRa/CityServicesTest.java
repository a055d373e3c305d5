/*
 * Robolectric tests for ZaldeRaActivity's city services. Each test signs in a new user, may fund
 * the wallet or add orders and cards through authenticated REST calls, then starts the activity
 * and walks its nav graph by tapping home grid tiles, feeding scan results and pressing binding
 * buttons. at() waits for the NavController's destination to be shown by a fragment of that class
 * with a view, and screen() reads all decor-view text. Results are checked on screen and on the
 * server through call() and balance(). start() must run before screen, current, at or tapService,
 * because they read the activity and nav fields it sets.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.zaldera.listener.EditSubwayCardClickListener;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.subway.SubwayData;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.ZaldeRaActivity;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;


/**
 * City services: ZaldeRaActivity started the way the dashboard tile starts it, driven
 * through its nav graph against the REST stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CityServicesTest {
    /**
     * Counts sign-ins across the tests in this JVM, so each test's phone number differs.
     */
    private static int users;
    private Application app;
    private ModelToken token;
    private ZaldeRaActivity activity;
    private NavController nav;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Seven digits: ++users + (nanoTime % 100000) * 10. For example, users 1 and a remainder
        // of 12345 give 123451, formatted as "0123451" after "0913".
        token = TestApp.signIn(app, "0913" + String.format("%07d", ++users + (int) (System.nanoTime() % 100000) * 10));
    }

    // ---- one test per service

    @Test
    public void homeListsTheSelectedProvidersServices() throws Exception {
        start();
        // The home grid is filled once the providers load, so the "metro ticket" text marks it as
        // ready.
        assertTrue(TestApp.idleUntil(() -> screen().contains("metro ticket"), 15000));
        String s = screen();
        assertTrue(s, s.contains("Tehran") && s.contains("brt ticket") && s.contains("taxi ticket"));
        // Tiles by position: 0 bus, 2 taxi scan, 3 field scan, 4 subway card, as the tests below
        // tap them.
        assertEquals("bus, metro, taxi, field and subway card", 5, ((ZaldeRaFrg) current()).serviceAdapter.getItemCount());
        assertNotNull("the providers are kept for the next start", ApplicationC.getZaldeRa(app));
    }

    @Test
    public void busTicketIsPaidAndItsReceiptShown() throws Exception {
        topUp(100000);
        start();
        // Tile 0 is the bus ticket.
        tapService(0);
        at(R.id.busMetroTicketFrg);
        ((BusMetroTicketFrg) current()).binding.continueButton.performClick();
        at(R.id.receiptTicketFragment);
        JsonObject orders = call("GET", "v2/transport/orders", null);
        assertEquals(1, orders.getAsJsonArray("data").size());
        String serial = orders.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("ticket").get("serial").getAsString();
        assertTrue(TestApp.idleUntil(() -> screen().contains(serial), 5000));
        // 100,000 minus 88,000 means one bus trip costs 12,000.
        assertEquals("one trip of a bus ticket", "88000", balance());
    }

    @Test
    public void taxiFareFromAScanIsPaid() throws Exception {
        topUp(100000);
        start();
        // Tile 2 starts the scanner, and the scanned code leads to the taxi fare inquiry.
        scan(2, "TX1001");
        at(R.id.taxiBazTicketFrg);
        TaxiTicketFrg taxi = (TaxiTicketFrg) current();
        assertEquals("the fare comes from the taxi inquiry", "45000", taxi.price);
        String fare = screen();
        assertTrue("the route under its labels:\n" + fare, fare.contains("From\nShohada Square\n") && fare.contains("To\nRailway Station\n"));
        taxi.binding.continueButton.performClick();
        at(R.id.receiptTaxiFrg);
        assertEquals(1, call("GET", "v2/taxi/orders", null).getAsJsonArray("data").size());
        // 100,000 minus the 45,000 fare leaves 55,000.
        assertEquals("55000", balance());
    }

    @Test
    public void fieldPaymentSendsTheTypedAmount() throws Exception {
        topUp(100000);
        start();
        scan(3, "VF2001");
        at(R.id.vegetableFieldFrg);
        VegetableFieldFrg field = (VegetableFieldFrg) current();
        field.inputLayout.getEditText().setText("30000");
        field.binding.continueButton.performClick();
        at(R.id.receiptZaldeRaScannerFrg);
        assertEquals("the amount typed is what is paid", "70000", balance());
        // The field order's id comes from the first record of the server's order list, to match
        // the receipt's Order ID row.
        String order = call("GET", "api/app/v1/tp-orgs", null).getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        String s = screen();
        // A field receipt names the merchant and the order but has no driver row.
        assertTrue(s, s.contains("Merchant\nFruit and vegetable field 4\n") && s.contains("Order ID\n" + order + "\n") && !s.contains("Driver"));
        TestApp.show(activity, "target/field-receipt.png");
    }

    @Test
    public void subwayCardIsAddedListedAndRenamed() throws Exception {
        start();
        tapService(4);
        at(R.id.addSubwayCard);
        AddSubwayCardFrg list = (AddSubwayCardFrg) current();
        // From the card list, btnTryAgain opens the form for a new card.
        list.binding.btnTryAgain.performClick();
        at(R.id.insertSubwayCardFrg);
        InsertSubwayCardFrg insert = (InsertSubwayCardFrg) current();
        insert.binding.inputFirst.setText("9876543210");
        insert.binding.inputSecond.setText("My card");
        insert.binding.buttonContinue.performClick();
        at(R.id.addSubwayCard);
        assertTrue(TestApp.idleUntil(() -> screen().contains("My card"), 5000));
        JsonObject card = call("GET", "v2/vouchers/cards", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("9876543210", card.get("serial").getAsString());
        // the row's menu, then its "edit" entry
        AddSubwayCardFrg cards = (AddSubwayCardFrg) current();
        SubwayData row = cards.adapter.items.get(0);
        // The row's click opens its menu; the edit entry is then fired by building its listener
        // directly with this fragment and row, using a null view.
        cards.adapter.listener.onItemClick(null, row, 0);
        new EditSubwayCardClickListener(cards, row).onClick(null);
        at(R.id.editSubwayCardFragment);
        EditSubwayCardFragment edit = (EditSubwayCardFragment) current();
        edit.binding.editTextSecond.setText("Renamed");
        edit.binding.continuationButton.performClick();
        at(R.id.addSubwayCard);
        assertTrue(TestApp.idleUntil(() -> screen().contains("Renamed"), 5000));
        assertEquals("Renamed", call("GET", "v2/vouchers/cards", null).getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void subwayCardIsToppedUp() throws Exception {
        topUp(300000);
        // The card is added on the server first, and its id is kept to count its voucher orders
        // after the top-up.
        String id = call("POST", "v2/vouchers/cards", "{\"serial\":\"5550001\",\"name\":\"Work\"}").getAsJsonObject("data").get("id").getAsString();
        IncreaseCreditFragment credit = subwayTopUpForm();
        // Waiting for the four amount items means the form has loaded before the amount is typed.
        assertTrue(TestApp.idleUntil(() -> credit.amountAdapter.getItemCount() == 4, 5000));
        credit.binding.chargeView.setText("100000");
        credit.binding.btnContinue.performClick();
        assertTrue(TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.addSubwayCard, 5000));
        assertEquals(1, call("GET", "v2/vouchers/cards/" + id + "/voucher", null).getAsJsonObject("data").getAsJsonArray("orders").size());
        // 300,000 minus the 100,000 charged leaves 200,000.
        assertEquals("200000", balance());
        AddSubwayCardFrg cards = (AddSubwayCardFrg) current();
        assertTrue("the cards are listed", TestApp.idleUntil(() -> cards.adapter != null && cards.adapter.items != null && !cards.adapter.items.isEmpty(), 5000));
        // A long press on a card opens its transaction history.
        cards.adapter.listener.onItemLongClick(null, cards.adapter.items.get(0), 0);
        at(R.id.historySubwayTransaction);
        HistorySubwayTransaction history = (HistorySubwayTransaction) current();
        assertTrue("the history names its card", TestApp.idleUntil(() -> screen().contains("Transactions of Work\n") && history.adapter.getItemCount() == 1, 5000));
        TestApp.show(activity, "target/subway-card-history.png");
    }

    @Test
    public void busThenMetroThenBusHistoryEachListTheirOrders() throws Exception {
        topUp(100000);
        // One bus order and two metro orders, so the bus history should list 1 and the metro
        // history 2.
        call("POST", "v2/transport/payment", "{\"ticket_id\":\"tehran-brt\"}");
        call("POST", "v2/transport/payment", "{\"ticket_id\":\"tehran-metro\"}");
        call("POST", "v2/transport/payment", "{\"ticket_id\":\"tehran-metro\"}");
        PrintStream out = System.out;
        List<String> asked = new ArrayList<>();
        // Every printed line that mentions transport/orders is recorded and still printed, so the
        // final assertion can check which pages the app asked for.
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                if (line.contains("transport/orders")) asked.add(line);
                super.println(line);
            }
        });
        try {
            assertTrue("bus", historyLists(0, 1));
            assertTrue("then metro", historyLists(1, 2));
            // Reopening bus after metro must show bus's single order again, not metro's list.
            assertTrue("then bus again", historyLists(0, 1));
            // the list's change check compares its first rows' times (in seconds): the ticket is bought in a later second
            long listed = java.time.Instant.now().getEpochSecond();
            // Waits until the clock reaches the next second; the result is ignored.
            TestApp.idleUntil(() -> java.time.Instant.now().getEpochSecond() > listed, 3000);
            JsonObject order = call("POST", "v2/transport/payment", "{\"ticket_id\":\"tehran-brt\"}").getAsJsonObject("data");
            // The bus list now holds the original order and the new one.
            assertTrue("a new order after the cached list", historyLists(0, 2));
            // A condition that is never true simply idles for the full second, letting any late
            // load add rows before they are counted.
            TestApp.idleUntil(() -> false, 1000);
            assertEquals("each order once", 2, ((HistoryBusMetroCSFrg) current()).adapter.getItemCount());
            String s = screen();
            assertTrue(s, s.contains("Ticket serial\n" + order.getAsJsonObject("ticket").get("serial").getAsString() + "\n")
                    && s.contains("Tracking code\n" + order.get("track").getAsString() + "\n"));
            TestApp.show(activity, "target/bus-history.png");
        } finally {
            // Restored in finally, so a failed assertion does not leave the capture in place for
            // later tests.
            System.setOut(out);
        }
        // Every recorded request must be for page 0; a later page would mean the list asked for
        // more than its first page.
        assertTrue("only first pages are asked: " + asked, asked.stream().allMatch(line -> line.contains("&page=0&")));
    }

    @Test
    public void fruitMarketHistoryListsTheFieldPayment() throws Exception {
        topUp(100000);
        // The field payment goes through the taxi payment endpoint with the field's code and an
        // amount; its track code is what the history must list.
        String track = call("POST", "v2/taxi/payment", "{\"qr_code\":\"VF2001\",\"amount\":30000}").getAsJsonObject("data").get("track").getAsString();
        start();
        assertTrue(TestApp.idleUntil(() -> screen().contains("metro ticket"), 15000));
        ((ZaldeRaFrg) current()).binding.actionButton.performClick();
        at(R.id.historyMainZaldeRaFrg);
        RecyclerView rows = ((HistoryMainZaldeRaFrg) current()).recyclerView;
        // Row 3 of the history menu is the fruit market; scrolling binds it so
        // findViewHolderForAdapterPosition is not null.
        rows.scrollToPosition(3);
        TestApp.idleUntil(() -> rows.findViewHolderForAdapterPosition(3) != null, 3000);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        at(R.id.historyVegetableFrg);
        HistoryVegetableFrg history = (HistoryVegetableFrg) current();
        assertTrue("the order is listed", TestApp.idleUntil(() -> history.adapter.getItemCount() == 1 && screen().contains(track), 10000));
        String s = screen();
        assertTrue("the track under its label, no labels without values: " + s, s.contains("Tracking code\n" + track + "\n")
                && !s.contains("Date\n") && !s.contains("Amount\n") && !s.contains("Ticket serial\n"));
        TestApp.show(activity, "target/fruit-market-history.png");
        TestApp.tap(history.getView(), track);
        at(R.id.receiptZaldeRaScannerFrg);
        assertTrue("the row's receipt names the field", screen().contains("Merchant\nFruit and vegetable field 4\n"));
    }

    // ---- rules and error paths these services rest on

    @Test
    public void refusedSubwayTopUpShowsTheServerMessage() throws Exception {
        topUp(50000);
        call("POST", "v2/vouchers/cards", "{\"serial\":\"5550002\",\"name\":\"Work\"}");
        IncreaseCreditFragment credit = subwayTopUpForm();
        credit.binding.chargeView.setText("100000");
        credit.binding.btnContinue.performClick();
        assertTrue(TestApp.idleUntil(() -> ShadowToast.getLatestToast() != null
                && TestApp.texts(ShadowToast.getLatestToast().getView()).contains("Insufficient wallet balance."), 5000));
        assertEquals("50000", balance());
    }

    @Test
    public void ticketDearerThanTheBalanceGoesToTopUp() throws Exception {
        // Only the stored balance preference is set to 5000 and the wallet is never funded, so the
        // 12,000 ticket is more than the balance.
        PreferenceUtil.putPreference(app, "balance", "5000");
        start();
        tapService(0);
        at(R.id.busMetroTicketFrg);
        BusMetroTicketFrg ticket = (BusMetroTicketFrg) current();
        ticket.binding.continueButton.performClick();
        // rootView is set once the balance sheet opens; clicking it leads to the wallet top-up.
        assertNotNull("the balance sheet opens instead of buying", ticket.rootView);
        ticket.rootView.performClick();
        at(R.id.walletIncreaseMobileFrg);
        assertEquals("nothing was bought", 0, call("GET", "v2/transport/orders", null).getAsJsonArray("data").size());
    }

    @Test
    public void unknownQrShowsTheDetectorsMessage() throws Exception {
        start();
        scan(2, "NOT-A-CITY-CODE");
        assertTrue(TestApp.idleUntil(() -> screen().contains("This QR code is not recognized."), 5000));
        // An unrecognised code shows its message and leaves the nav graph on the home screen.
        assertEquals(R.id.zaldeRaFrg, nav.getCurrentDestination().getId());
    }

    @Test
    public void subwayCardAddedTwiceShowsTheServersError() throws Exception {
        // The card is added on the server first, so adding the same serial through the form is
        // refused.
        call("POST", "v2/vouchers/cards", "{\"serial\":\"7770001\",\"name\":\"Home\"}");
        start();
        tapService(4);
        at(R.id.addSubwayCard);
        ((AddSubwayCardFrg) current()).binding.btnTryAgain.performClick();
        at(R.id.insertSubwayCardFrg);
        InsertSubwayCardFrg insert = (InsertSubwayCardFrg) current();
        insert.binding.inputFirst.setText("7770001");
        insert.binding.inputSecond.setText("Again");
        insert.binding.buttonContinue.performClick();
        assertTrue(TestApp.idleUntil(() -> ShadowToast.getLatestToast() != null
                && TestApp.texts(ShadowToast.getLatestToast().getView()).contains("This card is already added."), 5000));
        assertEquals("the form stays open", R.id.insertSubwayCardFrg, nav.getCurrentDestination().getId());
        // Still one card on the server after the refused second add.
        assertEquals(1, call("GET", "v2/vouchers/cards", null).getAsJsonArray("data").size());
    }

    // ---- helpers

    private void start() {
        // Each call builds a new activity, so historyLists starts from the home screen every time.
        activity = Robolectric.buildActivity(ZaldeRaActivity.class, new Intent(app, ZaldeRaActivity.class)).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private String screen() {
        return TestApp.texts(activity.getWindow().getDecorView());
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void at(int destination) throws Exception {
        // The fragment's class must also match the destination's class name, so the fragment left
        // from the previous destination is not taken for the new one; the wait lasts up to 15000
        // ms.
        boolean there = TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == destination && current() != null && current().getView() != null
                && current().getClass().getName().equals(((FragmentNavigator.Destination) nav.getCurrentDestination()).getClassName()), 15000);
        // On failure the message names the expected destination's resource entry and the
        // destination actually shown.
        assertTrue("at " + activity.getResources().getResourceEntryName(destination) + ", not " + nav.getCurrentDestination().getLabel() + " " + nav.getCurrentDestination().getId(), there);
    }

    /** Taps the n-th service tile of the home grid. */
    private void tapService(int n) throws Exception {
        assertTrue(TestApp.idleUntil(() -> screen().contains("metro ticket"), 15000));
        RecyclerView grid = ((ZaldeRaFrg) current()).binding.recyclerView;
        // Scrolling first lets the tile's view holder be bound; findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        grid.scrollToPosition(n);
        assertTrue(TestApp.idleUntil(() -> grid.findViewHolderForAdapterPosition(n) != null, 3000));
        grid.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    /** Taps a scanner tile and hands back what the camera read, the way the scanner activity returns it. */
    private void scan(int tile, String contents) throws Exception {
        // Camera permission is granted before the tap, and the tap is then expected to start the
        // scanner for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tapService(tile);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the scanner starts", started);
        // The package is stripped, so only the scanner's simple class name is compared.
        assertEquals("ScanCityServiceActivity", started.intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Delivers RESULT_OK with the SCAN_RESULT extra to the activity, as the scanner would on
        // return.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
    }

    /** Opens the city home's history, then its row (0 bus, 1 metro); true once that list shows so many orders. */
    private boolean historyLists(int row, int orders) throws Exception {
        start();
        assertTrue(TestApp.idleUntil(() -> screen().contains("metro ticket"), 15000));
        ((ZaldeRaFrg) current()).binding.actionButton.performClick();
        at(R.id.historyMainZaldeRaFrg);
        RecyclerView rows = ((HistoryMainZaldeRaFrg) current()).recyclerView;
        assertTrue(TestApp.idleUntil(() -> {
            // Each poll lays the list out again, so the row's view holder can appear.
            ir.normevia.idpay.view.ui.fragment.dashboard.Wallets.layout(rows);
            return rows.findViewHolderForAdapterPosition(row) != null;
        }, 3000));
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        at(R.id.historyBusMetroCSFrg);
        HistoryBusMetroCSFrg history = (HistoryBusMetroCSFrg) current();
        // Returns false instead of failing, so the caller asserts with its own message.
        return TestApp.idleUntil(() -> history.adapter.getItemCount() == orders, 5000);
    }

    private void topUp(long amount) throws Exception {
        TestApp.topUp(app, token.getAccessToken(), amount);
    }

    private String balance() throws Exception {
        // The server balance comes back as a string, so tests compare it with strings such as
        // "88000".
        return call("GET", "v3/wallets/mobile", null).getAsJsonObject("data").get("balance").getAsString();
    }

    /** An authenticated call to the stand-in, as the signed-in user. */
    private JsonObject call(String method, String path, String body) throws Exception {
        return TestApp.call(token.getAccessToken(), method, path, body);
    }

    /** From the city services, the subway row's saved card swiped open on its top-up form. */
    private IncreaseCreditFragment subwayTopUpForm() throws Exception {
        start();
        tapService(4);
        at(R.id.addSubwayCard);
        AddSubwayCardFrg list = (AddSubwayCardFrg) current();
        // Exactly one saved card must be listed before the first item is swiped open.
        assertTrue(TestApp.idleUntil(() -> list.adapter.getItemCount() == 1, 5000));
        list.adapter.listener.onItemSwipe(null, list.adapter.items.get(0), 0);
        at(R.id.increaseCreditFragment);
        IncreaseCreditFragment credit = (IncreaseCreditFragment) current();
        return credit;
    }
}
