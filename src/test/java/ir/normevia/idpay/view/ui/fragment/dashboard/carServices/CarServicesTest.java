/*
 * Robolectric tests that drive the car-services activity through its navigation graph, with a
 * backend reached over REST through TestApp. A test typically signs in a fresh user, funds the
 * wallet with topUp, and creates plates or orders directly with call. It then opens
 * CarServicesActivity with start or openInquiry; every ActivityController goes into opened so that
 * leave can destroy it after the test. The at helper waits until the NavController and the hosted
 * fragment agree on the destination, and inquiryOpens swaps activity and nav for a newly started
 * screen so later helpers act on it. Results are checked against the server's orders and wallet
 * balance and against the rendered texts.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVPlateCar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.DirectPaymentHistory;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolation;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtSupplierFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.ReceiptDebtHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import app.adapter.PlateListAdapter;
import app.adapter.ViolationHistoryAdapter;
import app.databinding.PlateRowBinding;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationPaymentReceiptFrg;


/**
 * Car services: CarServicesActivity started with the id_dest the dashboard and the
 * violation screens pass, driven through nav_graph_car_services against the REST stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarServicesTest {
    /**
     * Static so that it survives JUnit building a new test instance for each test; it keeps the
     * sign-in suffix changing from test to test.
     */
    private static int users;
    private Application app;
    private ModelToken token;
    private CarServicesActivity activity;
    private NavController nav;
    /**
     * Every controller opened by open, so leave can take each screen through its lifecycle even
     * when a test replaced activity with a later screen.
     */
    private final List<ActivityController<CarServicesActivity>> opened = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Builds a seven-digit, zero-padded suffix from ++users + (System.nanoTime() % 100000) *
        // 10. For example, users 1 and nanoTime ending 12345 give 1 + 123450 = 123451, so the user
        // is "09140123451". Tests assert order counts and balances starting from zero, so they
        // need a user no earlier test has used.
        token = TestApp.signIn(app, "0914" + String.format("%07d", ++users + (int) (System.nanoTime() % 100000) * 10));
    }

    /**
     * The user leaves the screens the test opened. A screen left open goes on observing its requests
     * in flight: the receipt's wallet refresh, answered after the test, stored the last user's
     * balance in the next test's preferences (whose violation then asked for a top-up).
     */
    @After
    public void leave() {
        // Steps are taken in lifecycle order (pause, stop, destroy) so each screen's observers are
        // removed before the next test starts.
        for (ActivityController<CarServicesActivity> screen : opened) screen.pause().stop().destroy();
    }

    // ---- one test per service

    @Test
    public void highwayTollOfAPlateIsPaid() throws Exception {
        // 500000 is enough for the toll payment made below; the balance itself is not checked
        // here.
        topUp(500000);
        String plate = plate("120134567", "CAR");
        start(R.id.highwayFrgV2);
        HighwayFrgV2 list = (HighwayFrgV2) current();
        // The list must come to hold exactly the one plate added above; the limit is 10000 ms.
        assertTrue(TestApp.idleUntil(() -> list.adapter.getItemCount() == 1, 10000));
        // Calls the fragment's click callback directly with a null view, so no row needs to be
        // laid out.
        list.onItemClick(null, list.adapter.items.get(0), 0);
        at(R.id.debtSupplierFrg);
        DebtSupplierFrg suppliers = (DebtSupplierFrg) current();
        // The server answers this plate with two suppliers; the first one is picked.
        assertTrue(TestApp.idleUntil(() -> suppliers.adapter.getItemCount() == 2, 5000));
        suppliers.onItemBind(null, suppliers.adapter.items.get(0), 0);
        at(R.id.debtQueryFrg);
        DebtQueryFrg query = (DebtQueryFrg) current();
        assertTrue(TestApp.idleUntil(() -> query.adapter.getItemCount() > 0, 5000));
        // Pressing continue pays the listed debts and moves to the receipt.
        query.binding.continueButton.performClick();
        at(R.id.receiptDebtHighwayFrg);
        // The payment is confirmed on the server: exactly one order exists, and it is for this
        // plate.
        JsonArray orders = call("GET", "v2/highway-toll/orders", null).getAsJsonArray("data");
        assertEquals(1, orders.size());
        assertEquals(plate, orders.get(0).getAsJsonObject().getAsJsonObject("plate").get("id").getAsString());
    }

    /**
     * The plate list lets go of its row's button once its view is gone; the debt query and the receipt
     * opened again from their arguments gone through a parcel (as on a restore) pay and show the toll
     * in full: the supplier, and the receipt's status, plate and bills.
     */
    @Test
    public void highwayTollScreensWorkFromParcelledArguments() throws Exception {
        topUp(500000);
        String plate = plate("120134568", "CAR");
        start(R.id.highwayFrgV2);
        HighwayFrgV2 list = (HighwayFrgV2) current();
        // Waits for both the item and its bound view holder, because
        // findViewHolderForAdapterPosition returns null until the row has been laid out.
        assertTrue(TestApp.idleUntil(() -> list.adapter.getItemCount() == 1 && list.recyclerView.findViewHolderForAdapterPosition(0) != null, 10000));
        ((PlateListAdapter.PlateViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
        at(R.id.debtSupplierFrg);
        // Leaving the list destroys its view; viewModel2 must then no longer hold the row's
        // continuation button.
        assertNull("the list's view is gone, and its button with it", list.viewModel2.continuationButton);
        DebtSupplierFrg suppliers = (DebtSupplierFrg) current();
        assertTrue(TestApp.idleUntil(() -> suppliers.adapter.getItemCount() == 2, 5000));
        suppliers.onItemBind(null, suppliers.adapter.items.get(0), 0);
        at(R.id.debtQueryFrg);
        Fragment first = current();
        // Navigates to the same destination again with the first query's arguments round-tripped
        // through a parcel, so the new fragment must rebuild everything from what survived
        // parcelling.
        nav.navigate(R.id.debtQueryFrg, TestApp.parcelled(first.getArguments()));
        // Waits until the new instance, not the first one, is primary and has loaded its bills.
        assertTrue(TestApp.idleUntil(() -> current() != first && current().getView() != null && ((DebtQueryFrg) current()).adapter.getItemCount() > 0, 5000));
        DebtQueryFrg query = (DebtQueryFrg) current();
        query.binding.continueButton.performClick();
        at(R.id.receiptDebtHighwayFrg);
        Fragment paid = current();
        // The receipt is reopened the same way, from its own parcelled arguments.
        nav.navigate(R.id.receiptDebtHighwayFrg, TestApp.parcelled(paid.getArguments()));
        assertTrue(TestApp.idleUntil(() -> current() != paid && current().getView() != null, 5000));
        ReceiptDebtHighwayFrg receipt = (ReceiptDebtHighwayFrg) current();
        assertTrue(TestApp.texts(receipt.getView()).contains("Toll status: Successful"));
        assertEquals(plate, receipt.dataDebt.getPlate().getId().value);
        // The receipt must carry as many bills as the query screen listed before payment.
        assertEquals(query.adapter.getItemCount(), receipt.dataDebt.getBills().size());
    }

    @Test
    public void highwayHistoryListsThePayments() throws Exception {
        topUp(500000);
        String plate = plate("440255566", "CAR");
        // The payment is made directly on the server, so the history starts with one order without
        // going through the screens.
        call("POST", "v2/highway-toll/payment", "{\"plate_id\":\"" + plate + "\",\"supplier\":[\"FREEWAY_QOM\"]}");
        start(R.id.highwayHistoryFrg);
        HighwayHistoryFrg history = (HighwayHistoryFrg) current();
        assertTrue(TestApp.idleUntil(() -> history.adapter.getItemCount() == 1, 10000));
        // A year offset of 0 keeps both dates at today, so today's order must stay in the list.
        filter(R.id.highwayHistoryFrg, 0, "Successful", "Manual");
        assertTrue("today's payment is inside today's range", TestApp.idleUntil(() -> ((HighwayHistoryFrg) current()).adapter.getItemCount() == 1, 10000));
    }

    @Test
    public void directViolationIsPaidByItsBillAndPayIds() throws Exception {
        topUp(100000);
        start(R.id.violationMainFrg);
        ((ViolationMainFrg) current()).binding.tabLayout.getTabAt(1).select();
        InquiryDirectViolation direct = tab(InquiryDirectViolation.class);
        // A ten-digit bill id; the rejection test below uses a seven-digit one to trigger the
        // field error.
        direct.binding.firstInputLayout.getEditText().setText("1234567890");
        direct.binding.secondInputLayout.getEditText().setText("3011024");
        direct.binding.continueButton.performClick();
        // continueButton is set only once the payment sheet has been built.
        assertNotNull("the payment sheet opens", direct.continueButton);
        direct.continueButton.performClick();
        tab(ViolationPaymentReceiptFrg.class);
        // 100000 topped up minus 30000 paid leaves the balance at 70000.
        assertEquals("the 30,000 of the pay id", "70000", balance());
    }

    @Test
    public void violationHistoryListsTheInquiryPayments() throws Exception {
        topUp(5000000);
        String plate = plate("120134567", "CAR");
        // The violations are paid on the server, and the number of bills paid is what the history
        // must show.
        int paid = payAllViolations(plate, "CAR");
        assertTrue(paid > 0);
        start(R.id.violationHistoryFrg);
        ViolationHistoryFrg history = (ViolationHistoryFrg) current();
        // The history must list one row for each bill paid above.
        assertTrue(TestApp.idleUntil(() -> history.adapter.getItemCount() == paid, 10000));
        // Takes the tracking code of the first order on the server; the history's text must show
        // it on the line after its label.
        String track = call("GET", "v2/car-violation/orders", null).getAsJsonArray("data").get(0).getAsJsonObject().get("track").getAsString();
        String s = TestApp.texts(activity.getWindow().getDecorView());
        assertTrue(s, s.contains("Status\nSuccessful\n") && s.contains("Tracking code\n" + track + "\n"));
        ImageView letter = ((ViolationHistoryAdapter.ViolationViewHolder) history.recyclerView.findViewHolderForAdapterPosition(0)).binding.iconView;
        // Comparing constant states tells the plate letter's image apart from the ic_unknown
        // drawable, which the row shows until the letter loads.
        assertTrue("the plate's letter shows", TestApp.idleUntil(() -> letter.getDrawable() != null && letter.getDrawable().getConstantState() != activity.getDrawable(R.drawable.ic_unknown).getConstantState(), 5000));
        // Saves a screenshot of the screen under target for inspection.
        TestApp.show(activity, "target/violation-history.png");
    }

    @Test
    public void directPaymentHistoryListsThePayments() throws Exception {
        topUp(100000);
        // Creates one direct payment on the server before the history is opened.
        call("POST", "v2/car-violation/direct-payment", "{\"paper_id\":\"1234567890\",\"payment_id\":\"2011024\"}");
        start(R.id.directPaymentHistory);
        DirectPaymentHistory history = (DirectPaymentHistory) current();
        assertTrue(TestApp.idleUntil(() -> history.adapter.getItemCount() == 1, 10000));
        filter(R.id.directPaymentHistory, 0, "Successful", "Bill id");
        assertTrue("today's payment is inside today's range", TestApp.idleUntil(() -> ((DirectPaymentHistory) current()).adapter.getItemCount() == 1, 10000));
        // A year offset of -1 moves both dates back a year, so today's payment must drop out and
        // leave 0 rows.
        filter(R.id.directPaymentHistory, -1, "Successful", "Bill id");
        assertTrue("and outside last year's", TestApp.idleUntil(() -> ((DirectPaymentHistory) current()).adapter.getItemCount() == 0, 10000));
    }

    @Test
    public void motorcycleViolationsArePaidAndListed() throws Exception {
        topUp(5000000);
        // Motorcycle plates are added as an eight-digit number, where car plates use nine digits.
        String plate = plate("23456789", "MOTORCYCLE");
        int paid = payAllViolations(plate, "MOTORCYCLE");
        assertTrue(paid > 0);
        start(R.id.motorHistoryFrg);
        MotorHistoryFrg history = (MotorHistoryFrg) current();
        // MotorHistoryFrg keeps its list in historyAdapter rather than adapter.
        assertTrue(TestApp.idleUntil(() -> history.historyAdapter.getItemCount() == paid, 10000));
    }

    @Test
    public void carViolationsOfAnInquiryArePaidTogether() throws Exception {
        topUp(5000000);
        String plate = plate("330312345", "CAR");
        // Inquires over REST so the test knows the bills and the amount the screen will pay.
        JsonObject inquiry = call("POST", "v2/car-violation/inquiry", "{\"plate_id\":\"" + plate + "\",\"type\":\"INQUIRY\"}").getAsJsonObject("data");
        assertTrue("the plate has several violations", inquiry.getAsJsonArray("bills").size() > 2);
        openInquiry(inquiry);
        InquiryDetailViolationFrg detail = (InquiryDetailViolationFrg) current();
        // Continue opens a confirm dialog, and its first CVButtonContinuation is the pay button.
        detail.viewBinding.btnContinue.performClick();
        assertNotNull("the confirm sheet opens", ShadowDialog.getLatestDialog());
        CVButtonContinuation pay = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CVButtonContinuation.class);
        assertNotNull("the confirm sheet opens", pay);
        pay.performClick();
        at(R.id.ViolationPaymentReceiptFrg);
        // The whole inquiry amount is charged at once: for example, an amount of 750000 leaves
        // 5000000 - 750000 = 4250000.
        assertEquals(5000000 - Long.parseLong(inquiry.get("amount").getAsString()), Long.parseLong(balance()));
    }

    @Test
    public void theOneViolationOfAPlateIsPaid() throws Exception {
        topUp(5000000);
        String plate = plate("330312349", "CAR");
        JsonObject inquiry = call("POST", "v2/car-violation/inquiry", "{\"plate_id\":\"" + plate + "\",\"type\":\"INQUIRY\"}").getAsJsonObject("data");
        // The server answers this plate with exactly two bills.
        assertEquals("one violation and its total", 2, inquiry.getAsJsonArray("bills").size());
        openInquiry(inquiry);
        ((InquiryDetailViolationFrg) current()).viewBinding.btnContinue.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CVButtonContinuation.class).performClick();
        at(R.id.ViolationPaymentReceiptFrg);
        assertEquals(5000000 - Long.parseLong(inquiry.get("amount").getAsString()), Long.parseLong(balance()));
    }

    /** An inquiry answered without the total of its bills (no AGGREGATE bill) still opens and lists its bills. */
    @Test
    public void inquiryWithoutATotalListsItsBills() throws Exception {
        String plate = plate("330312345", "CAR");
        JsonObject inquiry = call("POST", "v2/car-violation/inquiry", "{\"plate_id\":\"" + plate + "\",\"type\":\"INQUIRY\"}").getAsJsonObject("data");
        // Drops the first bill, which the test takes to be the total, before the answer is opened.
        inquiry.getAsJsonArray("bills").remove(0);
        openInquiry(inquiry);
        // Every remaining bill must appear as a row of billAdapter.
        assertEquals(inquiry.getAsJsonArray("bills").size(), ((InquiryDetailViolationFrg) current()).billAdapter.getItemCount());
    }

    /**
     * A plate's violations open from the "Violations" button of its row; two plates' violations are paid, the
     * first from its last inquiry, which shows and pays the sum of its unpaid bills under its drawn plate.
     */
    @Test
    public void violationsOfTwoPlatesOpenFromTheirRowsAndArePaid() throws Exception {
        topUp(5000000);
        String first = plate("330312345", "CAR");
        // Row 1 of the plate list is this second plate, as the "77" checked below shows.
        plate("770312345", "CAR");
        // This plate has never been inquired, so its sheet's bottom card opens the plate entry
        // form in a new screen.
        inquirySheet(1).sheetBinding.bottomCard.performClick();
        inquiryOpens(R.id.insertNumberPlateFrg);
        assertPlateDrawn(((InsertNumberPlateFrg) current()).binding.cvPlate, "77");
        // a plate inquired before: its last inquiry opens from its sheet
        String sum = call("POST", "v2/car-violation/inquiry", "{\"plate_id\":\"" + first + "\",\"type\":\"INQUIRY\"}").getAsJsonObject("data").get("amount").getAsString();
        TestApp.tap(inquirySheet(0).sheetBinding.getRoot(), activity.getString(R.string.svc_open));
        inquiryOpens(R.id.inquiryAllViolationFrg);
        InquiryAllViolationFrg all = (InquiryAllViolationFrg) current();
        // The amount text must contain the inquiry's sum as ViewUtils.formatAmount renders it.
        assertTrue("the sum of the violations shows", TestApp.texts(all.binding.amountText).contains(ViewUtils.formatAmount(sum)));
        assertPlateDrawn(all.binding.plateCar, "33");
        all.binding.continueButton.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CVButtonContinuation.class).performClick();
        at(R.id.ViolationPaymentReceiptFrg);
        assertEquals("the sum is paid", 5000000 - Long.parseLong(sum), Long.parseLong(balance()));
        // The top card of the second plate's sheet asks for confirmation first, and then opens a
        // new inquiry screen.
        inquirySheet(1).sheetBinding.topCard.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CVButtonContinuation.class).performClick();
        inquiryOpens(R.id.inquiryAllViolationFrg);
        ((InquiryAllViolationFrg) current()).binding.continueButton.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CVButtonContinuation.class).performClick();
        at(R.id.ViolationPaymentReceiptFrg);
        // One order per plate: the first plate's sum and the second plate's inquiry.
        assertEquals(2, call("GET", "v2/car-violation/orders", null).getAsJsonArray("data").size());
    }

    /**
     * A history of more than two pages (100 orders each): scrolled to its end, the list goes on with
     * the second page, each order once.
     */
    @Test
    public void highwayHistoryScrolledToItsEndShowsTheNextPage() throws Exception {
        // 20000000 covers the 202 toll payments made below.
        topUp(20000000);
        // 101 plates × 2 suppliers give 202 orders, which is two full pages of 100 and 2 more.
        // Plate numbers run from "440250000" to "440250100".
        for (int i = 0; i < 101; i++) {
            String plate = plate("44025" + String.format("%04d", i), "CAR");
            for (String supplier : new String[]{"FREEWAY_NORTH", "FREEWAY_QOM"}) {
                call("POST", "v2/highway-toll/payment", "{\"plate_id\":\"" + plate + "\",\"supplier\":[\"" + supplier + "\"]}");
            }
        }
        List<String> orders = new ArrayList<>();
        for (int page = 1; page <= 2; page++) {
            // The query string is page[size]=100&page[number]=N with the brackets percent-encoded;
            // pages 1 and 2 together give the 200 ids in server order.
            for (var order : call("GET", "v2/highway-toll/orders?page%5Bsize%5D=100&page%5Bnumber%5D=" + page, null).getAsJsonArray("data")) {
                orders.add(order.getAsJsonObject().get("id").getAsString());
            }
        }
        start(R.id.highwayHistoryFrg);
        HighwayHistoryFrg history = (HighwayHistoryFrg) current();
        assertTrue(TestApp.idleUntil(() -> history.adapter.getItemCount() == 100, 10000));
        // Scrolling to the last of the first 100 rows is what must trigger loading the next page.
        history.recyclerView.scrollToPosition(99);
        assertTrue(TestApp.idleUntil(() -> history.adapter.getItemCount() > 100, 10000));
        List<String> shown = new ArrayList<>();
        for (var order : history.adapter.items) shown.add(order.getId());
        // Equality checks both order and count at that moment. A repeated page or a third page
        // already loaded would make the lists differ.
        assertEquals(orders, shown);
    }

    /**
     * The history's "Filter" opens the filter; each field opens its own picker, and what is picked
     * there shows under its label: the dates today moved by the years given, the status and the type.
     */
    private void filter(int history, int years, String status, String type) throws Exception {
        TestApp.tap(activity.getWindow().getDecorView(), activity.getString(R.string.svc_filter));
        at(R.id.filterHistoryHighwayFrg);
        View form = current().requireView();
        // Both dates use the same year offset, so 0 gives a range of today only and -1 a range of
        // one day last year.
        String from = pickDate(form, "From date", years), to = pickDate(form, "To date", years);
        // Each entry is the field's label, the header its sheet must start with, and the option to
        // tap.
        for (String[] sheet : new String[][]{{"Status", "Select status", status}, {"Type", "Select type", type}}) {
            TestApp.tap(form, sheet[0]);
            View rows = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // TestApp.texts joins the dialog's texts with newlines, so the header must be the
            // sheet's first line.
            assertTrue(sheet[0] + " opens its sheet: " + TestApp.texts(rows), TestApp.texts(rows).startsWith(sheet[1] + "\n"));
            TestApp.tap(rows, sheet[2]);
        }
        String s = TestApp.texts(form);
        TestApp.show(activity, "target/history-filter.png");
        // Each label must be followed on the next line by the value just picked.
        assertTrue(s, s.contains("From date\n" + from + "\n") && s.contains("To date\n" + to + "\n")
                && s.contains("Status\n" + status + "\n") && s.contains("Type\n" + type + "\n"));
        TestApp.tap(form, activity.getString(R.string.svc_apply_filter));
        // Applying the filter returns to the history destination the caller passed in.
        at(history);
    }

    /** Taps the date field under the label; its date picker opens at today, and the year moves by the years given. Returns the date picked. */
    private String pickDate(View form, String label, int years) {
        TestApp.tap(form, label);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), android.widget.NumberPicker.class, wheels);
        assertEquals(label + " opens the date picker (day, month, year)", 3, wheels.size());
        // Only the year wheel moves; day and month stay at today, so the offset shifts the date by
        // whole years.
        wheels.get(2).setValue(wheels.get(2).getValue() + years);
        ((android.app.AlertDialog) picker).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the pending main-thread work so the form shows the picked date before the helper
        // returns.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        app.timer.CountdownTimer date = new app.timer.CountdownTimer();
        // setTime takes year, month and day in that order, read from wheels 2, 1 and 0. This
        // rebuilds the text the form is expected to show.
        date.setTime(wheels.get(2).getValue(), wheels.get(1).getValue(), wheels.get(0).getValue());
        return ViewUtils.formatDate(date.formatDisplay());
    }

    /** The plate view shows the numbers of a plate "..0312345" and its letter's picture. */
    private void assertPlateDrawn(CVPlateCar plate, String firstCode) throws Exception {
        // For plate number "330312345" the three fields read "33", "123" and "45", so firstCode is
        // the only part that differs between callers.
        assertEquals(firstCode + " 123 45", plate.firstCodeView.getText() + " " + plate.secondCodeView.getText() + " " + plate.countryCodeView.getText());
        assertTrue("the plate's letter shows", TestApp.idleUntil(() -> plate.letterImage.getDrawable() != null
                && plate.letterImage.getDrawable().getConstantState() != activity.getDrawable(R.drawable.ic_unknown).getConstantState(), 5000));
    }

    /** The plate list's row opened by its "Violations" button: its inquiry sheet shows. */
    private ViolationFrgV2 inquirySheet(int row) throws Exception {
        start(R.id.violationMainFrg);
        ViolationFrgV2 plates = tab(ViolationFrgV2.class);
        // The single caller adds two plates, so the list must come to hold two rows.
        assertTrue(TestApp.idleUntil(() -> plates.adapter.getItemCount() == 2, 10000));
        plates.recyclerView.scrollToPosition(row);
        // The result is ignored; if the row is still not bound, the cast on the next line fails
        // instead.
        TestApp.idleUntil(() -> plates.recyclerView.findViewHolderForAdapterPosition(row) != null, 3000);
        PlateRowBinding rowViews = ((PlateListAdapter.PlateViewHolder) plates.recyclerView.findViewHolderForAdapterPosition(row)).binding;
        // Tapping the row opens its menu sheet, which bottomSheet must then hold.
        rowViews.innerLayout.performClick();
        assertNotNull("the row's menu sheet opens", plates.bottomSheet);
        assertTrue(TestApp.texts(rowViews.actionButton).contains(activity.getString(R.string.txt_btn_violation)));
        // The violations button opens the inquiry sheet whose binding the caller then uses.
        rowViews.actionButton.performClick();
        assertNotNull("the inquiry sheet opens", plates.sheetBinding);
        return plates;
    }

    /** The inquiry's form or violations open in a new car services screen. */
    private void inquiryOpens(int destination) throws Exception {
        // The sheet starts a new CarServicesActivity instead of navigating inside the current one,
        // and Robolectric records that intent.
        assertTrue("the inquiry opens its violations", TestApp.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        // getNextStartedActivity consumes the recorded intent; opening it through open tracks the
        // new screen for teardown.
        activity = open(shadowOf(activity).getNextStartedActivity());
        nav = activity.navController;
        at(destination);
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> found) {
        // Depth-first, with a parent checked before its children, so find returns the first match
        // in that order.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, found);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        // Returns null when nothing matches, which the callers' assertNotNull then reports.
        return found.isEmpty() ? null : found.get(0);
    }

    // ---- rules and error paths these services rest on

    @Test
    public void directViolationWithAMalformedBillIdIsNotSent() throws Exception {
        topUp(100000);
        start(R.id.violationMainFrg);
        ((ViolationMainFrg) current()).binding.tabLayout.getTabAt(1).select();
        InquiryDirectViolation direct = tab(InquiryDirectViolation.class);
        // Seven digits, which the form must reject before any request is sent.
        direct.binding.firstInputLayout.getEditText().setText("1234567");
        direct.binding.secondInputLayout.getEditText().setText("3011024");
        direct.binding.continueButton.performClick();
        assertNotNull("the bill id field shows an error", direct.binding.firstInputLayout.getError());
        // continueButton stays null because the payment sheet is never built.
        assertEquals("no payment sheet", null, direct.continueButton);
        assertEquals(0, call("GET", "v2/car-violation/orders", null).getAsJsonArray("data").size());
    }

    @Test
    public void directViolationDearerThanTheBalanceIsNotPaid() throws Exception {
        // 10000 is less than the 30000 this bill costs, so paying must offer a top-up instead.
        topUp(10000);
        start(R.id.violationMainFrg);
        ((ViolationMainFrg) current()).binding.tabLayout.getTabAt(1).select();
        InquiryDirectViolation direct = tab(InquiryDirectViolation.class);
        direct.binding.firstInputLayout.getEditText().setText("1234567890");
        direct.binding.secondInputLayout.getEditText().setText("3011024");
        direct.binding.continueButton.performClick();
        direct.continueButton.performClick();
        // payButton is set when the top-up sheet is built in place of a payment.
        assertNotNull("the top-up sheet opens", direct.payButton);
        // The condition never holds, so this just runs the main looper for 500 ms, giving any
        // request in flight time to land before the balance is checked.
        TestApp.idleUntil(() -> false, 500);
        assertEquals("10000", balance());
        assertEquals(0, call("GET", "v2/car-violation/orders", null).getAsJsonArray("data").size());
    }

    @Test
    public void startWithoutADestinationCloses() throws Exception {
        activity = open(new Intent(app, CarServicesActivity.class));
        // The intent carries no id_dest extra.
        assertTrue("no id_dest: the activity finishes", activity.isFinishing());
    }

    // ---- helpers

    /** Starts the activity the way the dashboard and the violation screens do: id_dest is the start destination. */
    private void start(int destination) throws Exception {
        // The extra holds a navigation graph destination id, which the activity uses as the
        // graph's start destination.
        Intent intent = new Intent(app, CarServicesActivity.class).putExtra("id_dest", destination);
        activity = open(intent);
        nav = activity.navController;
        at(destination);
    }

    private CarServicesActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so its NavController exists
        // once open returns.
        ActivityController<CarServicesActivity> screen = Robolectric.buildActivity(CarServicesActivity.class, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_car_services);
        // The NavHost's primary navigation fragment is the fragment of the current destination; it
        // is null while none is attached.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(Class<T> type) throws Exception {
        // A one-element array, because the lambda can only capture an effectively final variable.
        // When several fragments match, the last one in the list is kept.
        Fragment[] found = new Fragment[1];
        // The result is ignored; the assertNotNull below reports a tab that never appeared.
        TestApp.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        }, 5000);
        assertNotNull(type.getSimpleName() + " is a tab", found[0]);
        return (T) found[0];
    }

    private void at(int destination) throws Exception {
        // The destination id alone is not enough during a transition: the hosted fragment must
        // also have a view and be of the destination's class, so an outgoing fragment is never
        // taken.
        boolean there = TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == destination && current() != null && current().getView() != null
                && current().getClass().getName().equals(((FragmentNavigator.Destination) nav.getCurrentDestination()).getClassName()), 15000);
        // On failure the message names the expected destination's resource entry and the
        // destination actually reached.
        assertTrue("at " + activity.getResources().getResourceEntryName(destination) + ", not " + nav.getCurrentDestination().getDisplayName(), there);
    }

    /** Inquires the plate's violations at the stand-in and pays each bill; returns how many were paid. */
    private int payAllViolations(String plate, String type) throws Exception {
        JsonObject inquiry = call("POST", "v2/car-violation/inquiry", "{\"plate_id\":\"" + plate + "\",\"type\":\"" + type + "\"}").getAsJsonObject("data");
        int paid = 0;
        // Each bill is paid with its own payment request, except ids starting with "A", which are
        // skipped and not counted.
        for (var bill : inquiry.getAsJsonArray("bills")) {
            String id = bill.getAsJsonObject().get("id").getAsString();
            if (id.startsWith("A")) continue;
            call("POST", "v2/car-violation/payment", "{\"plate_id\":\"" + plate + "\",\"bill_id\":\"" + id + "\"}");
            paid++;
        }
        return paid;
    }

    /** A plate added at the stand-in; returns its id. */
    private String plate(String number, String vehicle) throws Exception {
        // Every plate is added with the name "Mine"; the server's answer supplies the id used by
        // later calls.
        return call("POST", "v2/car-plate/plates", "{\"number\":\"" + number + "\",\"name\":\"Mine\",\"vehicle_type\":\"" + vehicle + "\"}")
                .getAsJsonObject("data").get("id").getAsString();
    }

    private void topUp(long amount) throws Exception {
        // The top-up goes to the signed-in user's wallet, using the access token from signIn.
        TestApp.topUp(app, token.getAccessToken(), amount);
    }

    private String balance() throws Exception {
        // The balance is returned as text; callers compare it as a string or parse it with
        // Long.parseLong.
        return call("GET", "v3/wallets/mobile", null).getAsJsonObject("data").get("balance").getAsString();
    }

    /** An authenticated call to the stand-in, as the signed-in user. */
    private JsonObject call(String method, String path, String body) throws Exception {
        // The body may be null, as for every GET here.
        return TestApp.call(token.getAccessToken(), method, path, body);
    }

    /** Opens the inquiry's detail screen, as the plate list does with an inquiry answer. */
    private void openInquiry(JsonObject inquiry) throws Exception {
        Bundle data = new Bundle();
        // Gson turns the server's inquiry JSON into the parcelable model that the detail screen
        // expects.
        data.putParcelable("data", new Gson().fromJson(inquiry, InquiryViolationModel.class));
        // The model goes under "data" in a Bundle, which is itself the intent's "data" extra;
        // id_dest makes the detail screen the start destination.
        Intent intent = new Intent(app, CarServicesActivity.class).putExtra("id_dest", R.id.inquiryDetailViolationFrg).putExtra("data", data);
        activity = open(intent);
        nav = activity.navController;
        at(R.id.inquiryDetailViolationFrg);
    }
}
