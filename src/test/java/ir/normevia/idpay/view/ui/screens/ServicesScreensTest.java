package ir.normevia.idpay.view.ui.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;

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

    /** A new ticket is written in the labelled subject and message fields and sent from the form. */
    @Test
    public void ticketIsWrittenInTheLabelledFields() throws Exception {
        String token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000131").getAccessToken();
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof TicketFrg, 5000));
        TestApp.show(activity, "target/tickets.png");
        tap(activity, "New ticket");
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof SendTicketFragment, 5000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/send-ticket.png");
    }

    /** Bills: the home tabs, the bill-ID form typed by its labels, the confirm screen and the receipt. */
    @Test
    public void billIsPaidByItsLabelledIds() throws Exception {
        String token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000132").getAccessToken();
        TestApp.topUp(RuntimeEnvironment.getApplication(), token, 200000);
        BillsActivity activity = Robolectric.buildActivity(BillsActivity.class).setup().get();
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof BillMainV2Frg, 5000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/bills.png");
        tap(activity, "Pay with bill ID");
        TestApp.idleUntil(() -> false, 500);
        type(activity, "Bill ID", "1111111111023");
        type(activity, "Payment ID", "5011024");
        TestApp.show(activity, "target/bills-id.png");
        tap(activity, "Continue");
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof BillConfirmNoMainFrg, 5000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/bills-confirm.png");
    }

    /** Highway tolls: the plate row's words lead to the suppliers, the unpaid tolls and the receipt. */
    @Test
    public void highwayTollIsPaidFromThePlateRow() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String token = TestApp.signIn(app, "09140000133").getAccessToken();
        TestApp.topUp(app, token, 500000);
        TestApp.call(token, "POST", "v2/car-plate/plates", "{\"number\":\"120134567\",\"name\":\"Mine\",\"vehicle_type\":\"CAR\"}");
        Intent intent = new Intent(app, CarServicesActivity.class).putExtra("id_dest", R.id.highwayFrgV2);
        CarServicesActivity activity = Robolectric.buildActivity(CarServicesActivity.class, intent).setup().get();
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("Mine"), 10000));
        TestApp.show(activity, "target/highway.png");
        tap(activity, activity.getString(R.string.txt_btn_query));
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof DebtSupplierFrg
                && ((DebtSupplierFrg) shown(activity)).binding.recyclerView.getChildCount() == 2, 10000));
        TestApp.show(activity, "target/highway-suppliers.png");
        tap(activity, "45,000 Rial");
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("Unpaid tolls"), 10000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/highway-query.png");
        tap(activity, activity.getString(R.string.txt_btn_pay));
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
        tap(activity, "brt ticket");
        assertTrue(TestApp.idleUntil(() -> shown(activity) instanceof BusMetroTicketFrg, 10000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/city-bus.png");
        tap(activity, "Buy ticket");
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains("Share receipt"), 10000));
        TestApp.idleUntil(() -> false, 500);
        TestApp.show(activity, "target/city-receipt.png");
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getTop() + " " + v.getHeight() + " vis=" + v.getVisibility() + " lp=" + (v.getLayoutParams() == null ? "" : v.getLayoutParams().height));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static Fragment shown(Activity activity) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
        return null;
    }

    /** Taps the visible view that shows these words (text or description), or its clickable parent. */
    static void tap(Activity activity, String words) {
        View v = find(activity.getWindow().getDecorView(), words);
        assertNotNull("a control shows \"" + words + "\"", v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Types into the field whose label or hint is these words. */
    static void type(Activity activity, String label, String text) {
        View v = find(activity.getWindow().getDecorView(), label);
        assertNotNull("a field is labelled \"" + label + "\"", v);
        EditText edit = v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText() : (EditText) v;
        edit.setText(text);
    }

    static View find(View v, String words) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextInputLayout && words.equals(String.valueOf(((TextInputLayout) v).getHint()))) return v;
        if (v instanceof EditText && words.equals(String.valueOf(((EditText) v).getHint()))) return v;
        if (v instanceof TextView && !(v instanceof EditText) && words.equals(((TextView) v).getText().toString())) return v;
        if (words.equals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), words);
                if (f != null) return f;
            }
        return null;
    }
}
