package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.BillsActivity;
import ir.normevia.idpay.view.util.PreferenceUtil;


/** What the bills tests share: a signed-in user, the bills activity, its screens and the stand-in's state. */
public final class BillsScreens {
    static int phones;
    Context context;
    String token;
    BillsActivity activity;
    NavController nav;

    public BillsScreens() throws Exception {
        context = RuntimeEnvironment.getApplication();
        token = login(context, "0912" + String.format("%07d", 1900000 + ++phones + (int) (System.nanoTime() % 1000) * 100));
    }

    /** Signs in as TestApp.signIn does and gives the access token. */
    public static String login(Context context, String phone) throws Exception {
        ModelToken t = TestApp.signIn(context, phone);
        return t.getAccessToken();
    }

    /** An authorised call to the stand-in; returns the JSON answer. */
    public static JsonObject call(String token, String method, String path, String body) throws Exception {
        return TestApp.call(token, method, path, body);
    }

    public static long balance(String token) throws Exception {
        return call(token, "GET", "v3/wallets/mobile", null).getAsJsonObject("data").get("balance").getAsLong();
    }

    /** Puts money in the wallet at the stand-in and keeps the balance the dashboard would store. */
    void topUp(long amount) throws Exception {
        call(token, "POST", "v3/wallets/cash-ins", "{\"amount\":" + amount + "}");
        PreferenceUtil.putPreference(context, "balance", String.valueOf(balance(token)));
    }

    void open() {
        activity = Robolectric.buildActivity(BillsActivity.class, new Intent(context, BillsActivity.class)).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T screen(Class<T> type) throws Exception {
        assertTrue("shows " + type.getSimpleName(), TestApp.idleUntil(() -> type.isInstance(current()), 10000));
        return (T) current();
    }

    /** Opens the bills home, then the destination for one bill type (its "type" argument); gives that screen. */
    <T extends Fragment> T openFor(int destination, String type, Class<T> screen) throws Exception {
        open();
        screen(BillMainV2Frg.class);
        Bundle args = new Bundle();
        args.putString("type", type);
        nav.navigate(destination, args);
        return screen(screen);
    }

    Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    String shown() {
        return TestApp.texts(activity.getWindow().getDecorView());
    }

    boolean shows(String text) throws Exception {
        return TestApp.idleUntil(() -> shown().contains(text), 10000);
    }

    <T extends Fragment> T child(Fragment parent, Class<T> type) throws Exception {
        Fragment[] found = new Fragment[1];
        TestApp.idleUntil(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) found[0] = f;
            return found[0] != null && found[0].getView() != null;
        }, 10000);
        return type.cast(found[0]);
    }

    /** Types the ids on the "pay with bill ID" tab and continues; gives the confirm screen it leads to. */
    BillConfirmNoMainFrg validate(String billId, String payId) throws Exception {
        typeIds(billId, payId);
        return screen(BillConfirmNoMainFrg.class);
    }

    /** Opens the bills home on its "Pay with bill ID" tab. */
    BillMiniAllServicesFrg idsTab() throws Exception {
        open();
        BillMainV2Frg home = screen(BillMainV2Frg.class);
        home.binding.tabLayout.getTabAt(1).select();
        return child(home, BillMiniAllServicesFrg.class);
    }

    void typeIds(String billId, String payId) throws Exception {
        typeIds(idsTab(), billId, payId);
    }

    static void typeIds(BillMiniAllServicesFrg tab, String billId, String payId) {
        tab.binding.tilFirst.getEditText().setText(billId);
        tab.binding.tilSecond.getEditText().setText(payId);
        tab.binding.btnContinue.performClick();
    }

    /** Taps the bills home's service by its title, types the bill id on its inquiry screen and continues to the bill. */
    void saveBill(String service, String id) throws Exception {
        open();
        tapRow(screen(BillMainV2Frg.class).binding.recyclerView, service);
        BillServicesV2Frg form = screen(BillServicesV2Frg.class);
        form.inputLayout.getEditText().setText(id);
        form.continueButton.performClick();
        screen(BillConfirmMainFrg.class);
    }

    /** Taps the list's row that shows the text. */
    static void tapRow(RecyclerView list, String text) throws Exception {
        android.view.View[] found = new android.view.View[1];
        assertTrue("a row shows " + text, TestApp.idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) if (TestApp.texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        }, 10000));
        assertTrue(ir.normevia.idpay.view.ui.fragment.dashboard.Wallets.tap(found[0]));
    }

    int savedBillsOr(int fallback) {
        try {
            return savedBills();
        } catch (Exception e) {
            return fallback;
        }
    }

    int savedBills() throws Exception {
        return call(token, "GET", "v2/bills/recommendations", null).getAsJsonArray("data").size();
    }

    /** The row's holder once the list has laid out that row. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        assertTrue("row " + position + " shown", TestApp.idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 10000));
        return list.findViewHolderForAdapterPosition(position);
    }

    static void clickRow(RecyclerView list, int position) throws Exception {
        row(list, position).itemView.performClick();
    }

}
