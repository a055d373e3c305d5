/*
 * Robolectric tests that drive the service screens on a 360x640 dp window with native graphics, so
 * that screenshots hold real pixels. Each test signs in with its own phone number and, where money
 * is spent, tops up the wallet. It then builds an activity and moves through it by tapping visible
 * words and filling fields found by their labels. Each wait is a TestApp.idleUntil call with a
 * condition and a limit. PNG files under target/ record each step. shown reads the navigation
 * host's current fragment to tell which screen is showing.
 */
package ir.normevia.idpay.view.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;
import ir.normevia.idpay.view.ui.activity.ZaldeRaActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.BusMetroTicketFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtSupplierFrg;
import ir.normevia.idpay.view.ui.activity.BillsActivity;
import ir.normevia.idpay.view.ui.activity.TicketActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;

/** The services screens as a user sees them: words on every control, fields typed by their labels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesScreensTest {

    /** A new ticket is written in the labelled subject and message fields, which the form then sends. */
    @Test
    public void ticketIsWrittenInTheLabelledFields() throws Exception {
        TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000131");
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();
        // idleUntil reports whether the condition held before the limit, so the assert fails when
        // the list screen never appears.
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof TicketFrg, 5000));
        TestApp.show(activity, "target/tickets.png");
        TestApp.tap(activity.getWindow().getDecorView(), "New ticket");
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof SendTicketFragment, 5000));
        View screen = activity.getWindow().getDecorView();
        TestApp.field(screen, "Subject").setText("Refund not received");
        TestApp.field(screen, "Message").setText("Paid twice for one bill");
        // A condition that is never true makes idleUntil simply run for the whole limit, letting
        // the typed text settle before the screenshot; its result is ignored.
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/send-ticket.png");
        TestApp.tap(screen, "Send ticket");
        // After the tap the form is still the current fragment. Its title and desc hold what was
        // typed, and no error on either layout means both fields passed their checks.
        SendTicketFragment send = (SendTicketFragment) shown(activity);
        assertEquals("Refund not received", send.title);
        assertEquals("Paid twice for one bill", send.desc);
        assertNull("the subject counts", send.binding.subjectLayout.getError());
        assertNull("the message counts", send.binding.messageLayout.getError());
    }

    /** Bills: the home tabs, the bill-ID form typed by its labels and the confirm screen it leads to. */
    @Test
    public void billIsConfirmedFromItsLabelledIds() throws Exception {
        // The access token from sign-in is what topUp and later API calls authenticate with.
        String token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000132").getAccessToken();
        TestApp.topUp(RuntimeEnvironment.getApplication(), token, 200000);
        BillsActivity activity = Robolectric.buildActivity(BillsActivity.class).setup().get();
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof BillMainV2Frg, 5000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/bills.png");
        TestApp.tap(activity.getWindow().getDecorView(), "Pay with bill ID");
        TestApp.idleUntil(() -> false, 500);
        // Both fields are found on the whole decor view after the tap, so the form must already
        // have replaced the bill tabs.
        TestApp.field(activity.getWindow().getDecorView(), "Bill ID").setText("1111111111023");
        TestApp.field(activity.getWindow().getDecorView(), "Payment ID").setText("5011024");
        TestApp.show(activity, "target/bills-id.png");
        TestApp.tap(activity.getWindow().getDecorView(), "Continue");
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof BillConfirmNoMainFrg, 5000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/bills-confirm.png");
        // The typed bill ID must appear among the confirm screen's texts.
        assertTrue("the confirm screen shows the typed bill", TestApp.texts(activity.getWindow().getDecorView()).contains("1111111111023"));
    }

    /** Highway tolls: the plate row's words lead to the suppliers, the unpaid tolls and the receipt. */
    @Test
    public void highwayTollIsPaidFromThePlateRow() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String token = TestApp.signIn(app, "09140000133").getAccessToken();
        TestApp.topUp(app, token, 500000);
        // The plate is created through the API before the activity starts, so the highway screen
        // can list it by its name, Mine.
        TestApp.call(token, "POST", "v2/car-plate/plates", "{\"number\":\"120134567\",\"name\":\"Mine\",\"vehicle_type\":\"CAR\"}");
        // The id_dest extra carries the highway destination id for the car services activity.
        Intent intent = new Intent(app, CarServicesActivity.class).putExtra("id_dest", R.id.highwayFrgV2);
        CarServicesActivity activity = Robolectric.buildActivity(CarServicesActivity.class, intent).setup().get();
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("Mine"), 10000));
        TestApp.show(activity, "target/highway.png");
        TestApp.tap(activity.getWindow().getDecorView(), activity.getString(R.string.txt_btn_query));
        // The wait requires the supplier screen and exactly two laid-out rows in its list before a
        // row is tapped.
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof DebtSupplierFrg
                && ((DebtSupplierFrg) shown(activity)).binding.recyclerView.getChildCount() == 2, 10000));
        TestApp.show(activity, "target/highway-suppliers.png");
        // The supplier row is chosen by its amount text.
        TestApp.tap(activity.getWindow().getDecorView(), "45,000 Rial");
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("Unpaid tolls"), 10000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/highway-query.png");
        TestApp.tap(activity.getWindow().getDecorView(), activity.getString(R.string.txt_btn_pay));
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("Share receipt"), 10000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/highway-receipt.png");
    }

    /** City services: the home tiles and the city label, the bus ticket form and its receipt. */
    @Test
    public void busTicketIsBoughtFromItsTile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String token = TestApp.signIn(app, "09140000134").getAccessToken();
        TestApp.topUp(app, token, 100000);
        ZaldeRaActivity activity = Robolectric.buildActivity(ZaldeRaActivity.class, new Intent(app, ZaldeRaActivity.class)).setup().get();
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("metro ticket"), 15000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/city.png");
        TestApp.tap(activity.getWindow().getDecorView(), "brt ticket");
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof BusMetroTicketFrg, 10000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/city-bus.png");
        TestApp.tap(activity.getWindow().getDecorView(), "Buy ticket");
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("Share receipt"), 10000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/city-receipt.png");
    }

    /**
     * Only the first NavHostFragment found is used; without one the result is null. The activity
     * must be a FragmentActivity, or the cast throws.
     */
    static Fragment shown(Activity activity) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
        return null;
    }
}
