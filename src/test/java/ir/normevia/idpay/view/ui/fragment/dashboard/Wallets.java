package ir.normevia.idpay.view.ui.fragment.dashboard;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.util.concurrent.ThreadLocalRandom;

/** The wallet tests' user: signed in at the REST stand-in, with a funded personal wallet stored as the dashboard stores it. */
public final class Wallets {
    private Wallets() {
    }

    /** A fresh phone number of the MCI range. */
    public static String newPhone() {
        return "0912" + (1000000 + ThreadLocalRandom.current().nextInt(8999999));
    }

    /** A call to the stand-in as the app makes it (bearer token of the signed-in user); returns the body as JSON. */
    public static JsonObject call(String method, String path, String body, String token) throws Exception {
        return TestApp.call(token, method, path, body);
    }

    /** Signs the phone in by its OTP (as the OTP screen does) and, with a context, stores the session. */
    public static ModelToken signIn(Context context, String phone) throws Exception {
        return context != null ? TestApp.signIn(context, phone) : TestApp.token(phone);
    }

    /** Puts money in the user's personal wallet at the stand-in (a completed bank cash-in). */
    public static void fund(ModelToken token, long amount) throws Exception {
        call("POST", "v3/wallets/cash-ins", "{\"amount\":" + amount + "}", token.getAccessToken());
    }

    /** The personal wallet as the stand-in holds it now. */
    public static JsonObject wallet(ModelToken token) throws Exception {
        return call("GET", "v3/wallets/mobile", null, token.getAccessToken()).getAsJsonObject("data");
    }

    public static long balance(ModelToken token) throws Exception {
        return wallet(token).get("balance").getAsLong();
    }

    /** Stores the wallet and its balance the way the dashboard does after GET v3/wallets/mobile. */
    public static void storeWallet(Context context, ModelToken token) throws Exception {
        JsonObject w = wallet(token);
        PreferenceUtil.putObject(context, "wallets", new Gson().fromJson(w, RecordIndexWalletModel.class));
        PreferenceUtil.putPreference(context, "balance", w.get("balance").getAsString());
        PreferenceUtil.putPreference(context, "service_id", w.get("service_id").getAsString());
    }

    /** The screen the nav host of this id shows now. */
    public static androidx.fragment.app.Fragment screen(androidx.fragment.app.FragmentActivity activity, int hostId) {
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the nav host shows a screen of this type with its view, and returns it. */
    public static <T extends androidx.fragment.app.Fragment> T await(androidx.fragment.app.FragmentActivity activity, int hostId, Class<T> type) throws Exception {
        TestApp.idleUntil(() -> type.isInstance(screen(activity, hostId)) && screen(activity, hostId).getView() != null, 10000);
        return type.cast(screen(activity, hostId));
    }

    /** The first view of this type under the root (depth first), or null. */
    public static <T extends android.view.View> T find(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps row n of the newest dialog's list (a bottom sheet of choices). */
    public static void pickRow(int n) throws Exception {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = find(dialog.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(n) != null, 5000);
        tap(list.findViewHolderForAdapterPosition(n).itemView);
        TestApp.idleUntil(() -> true, 0);
    }

    /** Waits until the stand-in's balance for this user is the amount. */
    public static boolean balanceBecomes(ModelToken token, long amount) throws Exception {
        return TestApp.idleUntil(() -> {
            try {
                return balance(token) == amount;
            } catch (Exception e) {
                return false;
            }
        }, 10000);
    }

    /** Clicks the view, or its first descendant that has a click listener (a row whose inner layout takes the tap). */
    public static boolean tap(android.view.View v) {
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (tap(g.getChildAt(i))) return true;
        }
        return false;
    }

    /** Lays the view out at a phone's size (a dialog's content is not laid out by itself here). */
    public static void layout(android.view.View v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** A view of the newest dialog (a bottom sheet). */
    public static android.view.View inDialog(int id) {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id);
    }
}
