/*
 * Drives the card-to-card screens of a Robolectric-built CardToCardActivity while using
 * Wallets.call to set up and read back server state. The tests cover transfer history, saved
 * destination cards with search and removal, a scanned destination number, the history filter,
 * transfers from an enrolled and a not-yet-enrolled source card, and the transfer form's
 * empty-field errors. Before each test, openCards signs in a new phone, enrols SOURCE and sets up
 * the activity. The helpers build on one another: saveDestination uses sourceIndex,
 * destinationCards opens the saved-card list, transferForm and submit fill the two transfer
 * screens, and confirmed checks the newest server transaction.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.CardListAdapter;
import app.databinding.TransferCardBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.CardToCardActivity;
import ir.normevia.idpay.view.ui.activity.ScanCard;
import ir.normevia.idpay.view.ui.fragment.dashboard.Wallets;

/**
 * The card-to-card transfer, the card transfer history and removing a saved card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardToCardTest {
    /**
     * openCards enrols this number and transferForm types it as the source.
     * historyListsTheTransfers looks for its last four digits, 7898.
     */
    static final String SOURCE = "6280231234567898";
    /**
     * openCards assigns all four fields again before every test, so no test reuses another test's
     * user, token or activity.
     */
    Application app;
    String phone;
    ModelToken token;
    CardToCardActivity activity;

    /**
     * The order matters: the sign-in gives the token that the enrolment call needs, and the
     * activity is built only after the card exists on the server.
     */
    @Before
    public void openCards() throws Exception {
        app = RuntimeEnvironment.getApplication();
        phone = Wallets.newPhone();
        token = Wallets.signIn(app, phone);
        // The body is built by concatenation and comes out as {"pan":"6280231234567898"}.
        Wallets.call("POST", "v2/cards/enrollment", "{\"pan\":\"" + SOURCE + "\"}", token.getAccessToken());
        activity = Robolectric.buildActivity(CardToCardActivity.class, new Intent(app, CardToCardActivity.class)).setup().get();
    }

    /** Opens the saved destination cards from the main card screen's title and waits for the first row. */
    ListCardFrg destinationCards() throws Exception {
        // Tapping the main screen's title is what navigates to ListCardFrg.
        Wallets.await(activity, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class).binding.txtTitle.performClick();
        ListCardFrg list = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, ListCardFrg.class);
        // A holder for position 0 exists only after the RecyclerView has laid out a row, so each
        // poll asks for a layout before checking.
        assertTrue("the saved card is listed", TestApp.idleUntil(() -> {
            Wallets.layout(list.recyclerView);
            return list.recyclerView.findViewHolderForAdapterPosition(0) != null;
        }, 10000));
        return list;
    }

    /** A transfer from the saved source card to this card that the server keeps as a saved destination. */
    void saveDestination(String pan) throws Exception {
        // identify returns a reference_number for a 10000 transfer from the first source card, and
        // the transfer call needs that number, so the two calls must run in this order.
        String ref = Wallets.call("POST", "v2/cards/identify", "{\"amount\":10000,\"source_index\":\"" + sourceIndex() + "\",\"destination_pan\":\"" + pan + "\"}", token.getAccessToken()).get("reference_number").getAsString();
        // With save_destination "true", the server should keep the destination PAN, and
        // destinationCards expects it to appear in the saved list.
        Wallets.call("POST", "v2/cards/transfer", "{\"reference_number\":\"" + ref + "\",\"pin\":\"12345\",\"cvv2\":\"123\",\"save_destination\":\"true\"}", token.getAccessToken());
    }

    /**
     * Returns source_index from entry 0 of the server's source-card list. After openCards, SOURCE
     * is the only card enrolled for this user.
     */
    String sourceIndex() throws Exception {
        return Wallets.call("GET", "v2/cards/source-cards", null, token.getAccessToken()).getAsJsonArray("data").get(0).getAsJsonObject().get("source_index").getAsString();
    }

    @Test
    public void historyListsTheTransfers() throws Exception {
        // Does the same lookup as sourceIndex, written inline.
        String source = Wallets.call("GET", "v2/cards/source-cards", null, token.getAccessToken()).getAsJsonArray("data").get(0).getAsJsonObject().get("source_index").getAsString();
        // Only identify is called, with no transfer step. The history below is still expected to
        // show the source's last digits, 7898.
        Wallets.call("POST", "v2/cards/identify", "{\"amount\":50000,\"source_index\":\"" + source + "\",\"destination_pan\":\"6037991234567890\"}", token.getAccessToken());
        Wallets.await(activity, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class);
        // te_another is the control that moves from the main card screen to CardHistoryFrg.
        activity.findViewById(R.id.te_another).performClick();
        CardHistoryFrg history = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, CardHistoryFrg.class);
        boolean listed = TestApp.idleUntil(() -> {
            Wallets.layout(history.getView());
            return TestApp.texts(history.getView()).contains("7898");
        }, 10000);
        // The screenshot is taken before the assertion, so the image is written even when the
        // check fails.
        TestApp.show(activity, "target/card-history.png");
        // The message is the history's whole text, which shows what was listed if 7898 is missing.
        assertTrue(TestApp.texts(history.getView()), listed);
    }

    @Test
    public void savedDestinationsShowAndADeletedOneLeavesTheList() throws Exception {
        // Saves a destination ending in 7893, so the list opened next has exactly one row.
        saveDestination("6037991234567893");
        ListCardFrg list = destinationCards();
        assertTrue(TestApp.texts(list.recyclerView).contains("7893"));
        ((CardListAdapter.CardViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).binding.moreButton.performClick();
        // The test expects btn2 in the dialog opened by the row's more button to delete the card.
        Wallets.inDialog(R.id.btn2).performClick();
        // The removal is checked twice: the adapter must empty, and then the server's destination
        // list must be empty too.
        assertTrue("gone from the list", TestApp.idleUntil(() -> list.adapter.getItemCount() == 0, 10000));
        assertEquals(0, Wallets.call("GET", "v2/cards/destination-cards", null, token.getAccessToken()).getAsJsonArray("data").size());
    }

    /** Removing a card after a search: with the search box cleared again, deleting one of two cards leaves the other listed once. */
    @Test
    public void aDeletedCardAfterAClearedSearchLeavesTheOtherOnce() throws Exception {
        // Two destinations, ending in 7893 and 7810, so that the search can narrow the list to
        // one.
        saveDestination("6037991234567893");
        saveDestination("6037991234567810");
        ListCardFrg list = destinationCards();
        assertTrue("both cards", TestApp.idleUntil(() -> list.adapter.getItemCount() == 2, 10000));
        // Typing 7893 into the search box is expected to match only the first card, leaving one
        // item.
        list.binding.phoneLayout.getEditText().setText("7893");
        assertTrue("the search keeps one", TestApp.idleUntil(() -> list.adapter.getItemCount() == 1, 10000));
        // Clearing the search must bring back both cards before the deletion, since that is the
        // state under test.
        list.binding.phoneLayout.getEditText().setText("");
        assertTrue("the cleared search shows both", TestApp.idleUntil(() -> list.adapter.getItemCount() == 2, 10000));
        // The list was just rebuilt by the cleared search, so it is laid out again to make a
        // holder exist at position 0.
        Wallets.layout(list.recyclerView);
        ((CardListAdapter.CardViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).binding.moreButton.performClick();
        Wallets.inDialog(R.id.btn2).performClick();
        // Exactly one item must remain. A count of two or more would mean the remaining card was
        // listed again.
        assertTrue("the other card, once", TestApp.idleUntil(() -> list.adapter.getItemCount() == 1, 10000));
    }

    @Test
    public void scannedCardNumberFillsTheDestination() throws Exception {
        // The main screen is awaited first so that the scan control exists when it is tapped.
        MainCardToCardFrg main = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class);
        // The system property holds the number the test expects ScanCard to report back. The
        // finally block clears it so no later test sees it.
        System.setProperty("idpay.scan.card", "6037991234567893");
        try {
            TestApp.show(activity, "target/card-to-card-main.png");
            TestApp.tap(activity.findViewById(R.id.lyt_card_dest_tools), "Scan card");
            // The tap must start ScanCard for a result. The test sets that activity up from the
            // recorded intent and passes its result code and intent back to CardToCardActivity, as
            // the system would.
            ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(ScanCard.class.getName(), scan.intent.getComponent().getClassName());
            ScanCard scanner = Robolectric.buildActivity(ScanCard.class, scan.intent).setup().get();
            shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        } finally {
            System.clearProperty("idpay.scan.card");
        }
        // Non-digits are stripped, so a display such as "6037 9912 3456 7893" still compares equal
        // to the plain number.
        assertTrue(TestApp.idleUntil(() -> main.binding.edtCardNumber.getText().toString().replaceAll("\\D", "").equals("6037991234567893"), 5000));
    }

    /** The history's Filter shows; a card holder's name typed there leaves only the transfers to that holder. */
    @Test
    public void filteredHistoryOpens() throws Exception {
        // One completed, saved transfer to 7893 and one identify-only request to 7810 give the
        // history two rows that the filter can separate.
        saveDestination("6037991234567893");
        Wallets.call("POST", "v2/cards/identify", "{\"amount\":20000,\"source_index\":\"" + sourceIndex() + "\",\"destination_pan\":\"6037991234567810\"}", token.getAccessToken());
        Wallets.await(activity, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class);
        activity.findViewById(R.id.te_another).performClick();
        CardHistoryFrg history = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, CardHistoryFrg.class);
        // Waiting for 7810 shows that the identify-only row has loaded as well.
        assertTrue("both transfers listed", TestApp.idleUntil(() -> TestApp.texts(history.getView()).contains("7810"), 10000));
        assertTrue("the Filter control shows", history.binding.titleText.isShown());
        TestApp.tap(history.getView(), "Filter");
        FilterHistoryCardFrg filter = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, FilterHistoryCardFrg.class);
        // The test expects the holder name for the 7893 card to match only that transfer.
        TestApp.field(filter.getView(), "Card holder name").setText("Card holder 7893");
        TestApp.tap(filter.getView(), "Apply filter");
        CardHistoryFrg filtered = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, CardHistoryFrg.class);
        // Both conditions must hold: 7893 is kept and 7810 is gone.
        assertTrue("the filtered list", TestApp.idleUntil(() -> TestApp.texts(filtered.getView()).contains("7893") && !TestApp.texts(filtered.getView()).contains("7810"), 10000));
        TestApp.show(activity, "target/card-history-filtered.png");
    }

    /** A From and a To date picked in the history's filter show in their fields as the picker shows them. */
    @Test
    public void pickedDatesShowInTheFilter() throws Exception {
        // A single identified transfer gives the history at least one row before the Filter
        // control is checked.
        Wallets.call("POST", "v2/cards/identify", "{\"amount\":20000,\"source_index\":\"" + sourceIndex() + "\",\"destination_pan\":\"6037991234567810\"}", token.getAccessToken());
        Wallets.await(activity, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class);
        activity.findViewById(R.id.te_another).performClick();
        CardHistoryFrg history = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, CardHistoryFrg.class);
        assertTrue("the Filter control shows", TestApp.idleUntil(() -> history.binding.titleText.isShown(), 10000));
        TestApp.tap(history.getView(), "Filter");
        FilterHistoryCardFrg filter = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, FilterHistoryCardFrg.class);
        // Each field is handled in turn: the tap opens a date picker dialog, whose first line of
        // text is read, and then the dialog is confirmed.
        for (String field : new String[]{"From date", "To date"}) {
            TestApp.tap(filter.getView(), field);
            android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            // The first line of the picker's text is taken as the date it shows.
            String picked = TestApp.texts(picker.getWindow().getDecorView()).split("\n")[0];
            picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            // The result is ignored. With a condition that never holds, the call only lets its
            // limit pass before the field is read.
            TestApp.idleUntil(() -> false, 200);
            // Appending "\n" makes the picked text match a whole line in the filter, not just part
            // of a longer line.
            assertTrue(picked + " in " + TestApp.texts(filter.getView()), TestApp.texts(filter.getView()).contains(picked + "\n"));
        }
        TestApp.show(activity, "target/card-history-filter-dates.png");
    }

    /** Types the source and destination card and the amount on the main card screen and continues to the transfer form. */
    TransferCardFrg transferForm(CardToCardActivity on, String source) throws Exception {
        MainCardToCardFrg main = Wallets.await(on, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class);
        main.binding.autoCompleteCard.setText(source);
        main.binding.edtCardNumber.setText("6037991234567893");
        main.binding.tilCardNumber.getEditText().setText("50000");
        main.binding.btnContinue.performClick();
        return Wallets.await(on, R.id.nav_host_fragment_card_to_card, TransferCardFrg.class);
    }

    /** Fills the transfer form (PIN and year may be left empty) and submits it. */
    static void submit(TransferCardFrg transfer, String pin, String year) {
        // The binding is cast because the form's input fields are reached through
        // TransferCardBinding.
        TransferCardBinding form = (TransferCardBinding) transfer.binding;
        form.cvv2Input.setText("123");
        form.pinInput.setText(pin);
        form.monthInput.setText("12");
        form.yearInput.setText(year);
        transfer.binding.submitButton.performClick();
    }

    /** The last card transfer at the server, if it is this one and confirmed. */
    boolean confirmed(String destination) throws Exception {
        JsonObject done = Wallets.call("GET", "v2/cards/transactions", null, token.getAccessToken()).getAsJsonArray("data").get(0).getAsJsonObject();
        return done.get("amount").getAsLong() == 50000 && destination.equals(done.get("destination_pan").getAsString())
                && "CONFIRMED".equals(done.getAsJsonObject("transaction_status").get("id").getAsString());
    }

    @Test
    public void transfersFromASavedCardToAnotherCard() throws Exception {
        // An eight-digit PIN and year 05 are enough for the form to accept the transfer and reach
        // the receipt.
        submit(transferForm(activity, SOURCE), "12345678", "05");
        Wallets.await(activity, R.id.nav_host_fragment_card_to_card, ReceiptCardFrg.class);
        TestApp.show(activity, "target/card-receipt.png");
        assertTrue(confirmed("6037991234567893"));
    }

    /** Card-to-card with a card to enrol: the bank page returns through its link and the pending transfer, with a one-time PIN, goes on to the receipt. */
    @Test
    public void newCardTransferGoesOnAfterTheBankReturn() throws Exception {
        // The steps repeat transferForm's, but source 6104331234567890 is not enrolled, so an
        // enrolment sheet with bt_details is expected in place of the transfer form.
        MainCardToCardFrg main = Wallets.await(activity, R.id.nav_host_fragment_card_to_card, MainCardToCardFrg.class);
        main.binding.autoCompleteCard.setText("6104331234567890");
        main.binding.edtCardNumber.setText("6037991234567893");
        main.binding.tilCardNumber.getEditText().setText("50000");
        main.binding.btnContinue.performClick();
        assertTrue("the enrolment sheet", TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_details) != null, 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_details).performClick();
        // bt_details starts an activity through the application. The assertion then checks that
        // this intent resolves back to CardToCardActivity.
        Intent bank = shadowOf(app).getNextStartedActivity();
        assertEquals(CardToCardActivity.class.getName(), app.getPackageManager().resolveActivity(bank, 0).activityInfo.name);
        // A new activity is built from that intent, standing for the return from the bank page,
        // and it must open TransferCardFrg directly.
        CardToCardActivity back = Robolectric.buildActivity(CardToCardActivity.class, bank).setup().get();
        TransferCardFrg transfer = Wallets.await(back, R.id.nav_host_fragment_card_to_card, TransferCardFrg.class);
        TestApp.tap(transfer.getView(), "Get a one-time PIN");
        // A one-element array lets the lambda below store the one-time PIN, since a lambda cannot
        // assign a local variable.
        String[] pin = new String[1];
        stubs.api.Store store = TestApp.api().store();
        // The code is polled from the API's store for this phone until it is non-null. It is then
        // submitted as the PIN.
        assertTrue("a one-time PIN is sent", TestApp.idleUntil(() -> (pin[0] = store.otpFor(phone)) != null, 10000));
        submit(transfer, pin[0], "05");
        Wallets.await(back, R.id.nav_host_fragment_card_to_card, ReceiptCardFrg.class);
        TestApp.show(back, "target/card-enrolment-receipt.png");
        assertTrue(confirmed("6037991234567893"));
    }

    @Test
    public void transferFormPutsEachEmptyFieldsErrorOnThatField() throws Exception {
        TransferCardFrg transfer = transferForm(activity, SOURCE);
        // Submitting an empty PIN and year, with month "12", should mark exactly the two empty
        // fields.
        submit(transfer, "", "");
        TransferCardBinding form = (TransferCardBinding) transfer.binding;
        // In a TextInputLayout the EditText sits inside an inner frame, so the layout that carries
        // the error is two parents up.
        assertEquals(app.getString(R.string.cont_emty_pin), String.valueOf(((TextInputLayout) form.pinInput.getParent().getParent()).getError()));
        assertEquals(app.getString(R.string.cont_emty_year), String.valueOf(((TextInputLayout) form.yearInput.getParent().getParent()).getError()));
        // The filled month field must have no error, so the errors are tied to the fields rather
        // than shown all at once.
        assertEquals(null, ((TextInputLayout) form.monthInput.getParent().getParent()).getError());
    }
}
