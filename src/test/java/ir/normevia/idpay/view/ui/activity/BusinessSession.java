package ir.normevia.idpay.view.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.util.PreferenceUtil;


/** A merchant session for the business screens: what the Business tab's register and login leave stored. */
public final class BusinessSession {
    public static final String PASSWORD = "Secret1234";

    private BusinessSession() {
    }

    /** Signs the phone in, registers it as a merchant at the stand-in, then stores the merchant login and connect model. */
    public static ModelToken merchant(Context context, String phone) throws Exception {
        ModelToken user = signIn(context, phone);
        call("POST", "api/wallet/v1/user/profile", user, "{\"national_code\":\"0012345678\",\"password\":\"" + PASSWORD + "\"}");
        String json = call("POST", "oauth2/token", null, "{\"grant_type\":\"password\",\"username\":\"" + phone + "\",\"password\":\"" + PASSWORD + "\",\"scope\":\"normal\"}");
        ModelToken token = new Gson().fromJson(json, ModelToken.class);
        PreferenceUtil.putObject(context, "token", token);
        PreferenceUtil.putPreference(context, "logged_merchant", Boolean.TRUE);
        PreferenceUtil.putObject(context, "system_connect", new Gson().fromJson(call("GET", "api/app/v1/system/connect", token, null), ModelConnect.class));
        return token;
    }

    /** Signs the phone in by its OTP and stores the session the way the OTP screen does. */
    public static ModelToken signIn(Context context, String phone) throws Exception {
        return TestApp.signIn(context, phone);
    }

    /** Signs a wallet user in at the stand-in by its OTP (nothing stored on the device). */
    public static ModelToken user(String phone) throws Exception {
        return TestApp.token(phone);
    }

    /** The "id" of a stand-in answer, at the top or under "data". */
    public static String id(String json) {
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        return (o.has("id") ? o : o.getAsJsonObject("data")).get("id").getAsString();
    }

    /** A call to the stand-in (as the signed-in user when a token is given); returns the body. */
    public static String call(String method, String path, ModelToken token, String json) throws Exception {
        return TestApp.request(token == null ? null : token.getAccessToken(), method, path, json);
    }

    // ---- driving the screens as a user does

    /**
     * Home -> Business tab (a merchant session must be stored) -> the menu row with this title:
     * the screen that the row starts, built from the intent the row sent.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A openFromBusinessTab(String row) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestApp.api(); // the app's providers, as the host starts them
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_business);
        tap(home, row);
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        if (next == null) throw new AssertionError("the row \"" + row + "\" starts no screen");
        Class<A> type = (Class<A>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Waits until the window shows the text (outside the fields a user types into). */
    public static boolean shows(Activity activity, String text) throws InterruptedException {
        boolean seen = TestApp.idleUntil(() -> words(activity.getWindow().getDecorView(), new StringBuilder()).contains(text) || scrollTo(activity, text), 10000);
        if (!seen) System.out.println(">> " + activity.getClass().getSimpleName() + " shows:\n" + words(activity.getWindow().getDecorView(), new StringBuilder()));
        return seen;
    }

    /** Scrolls the window's lists, as a user does, until a row shows the words; whether one does. */
    private static boolean scrollTo(Activity activity, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        lists(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            if (list.getAdapter() == null) continue;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                if (words(list, new StringBuilder()).contains(text)) return true;
            }
        }
        return false;
    }

    private static void lists(View view, List<RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
    }

    private static String words(View view, StringBuilder b) {
        if (view.getVisibility() != View.VISIBLE) return b.toString();
        if (view instanceof TextView && !(view instanceof EditText)) b.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) words(((ViewGroup) view).getChildAt(i), b);
        return b.toString();
    }

    /**
     * Taps the visible view that shows these words (or, for a control with no words, has this id
     * name), in the activity's window or an open dialog: the view itself or the nearest parent that
     * takes taps.
     */
    public static void tap(Activity activity, String words) throws InterruptedException {
        View[] found = new View[1];
        if (!TestApp.idleUntil(() -> (found[0] = find(activity, words, false)) != null || scrollTo(activity, words) && (found[0] = find(activity, words, false)) != null, 10000)) {
            throw new AssertionError("nothing shows \"" + words + "\":\n" + TestApp.texts(activity.getWindow().getDecorView()));
        }
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof RecyclerView) {
                // a list row takes the tap wherever its words are: the part of the row that
                // listens, or else the list itself (a touch on the row)
                if (clickable(v) != null) {
                    v = clickable(v);
                    break;
                }
                touch((RecyclerView) v.getParent(), v);
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        TestApp.idleUntil(() -> false, 300);
    }

    /**
     * Pulls the list on screen down to refresh it, as a finger does. Robolectric runs the spinner's animation
     * without the view's end callback that SwipeRefreshLayout waits for before it calls its listener, so the
     * pull ends it as a device does.
     */
    public static void pullToRefresh(Activity activity) throws Exception {
        List<View> found = new ArrayList<>();
        pulls(activity.getWindow().getDecorView(), found);
        if (found.isEmpty()) throw new AssertionError("no list to pull");
        View list = found.get(found.size() - 1);
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 600; y += 30) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        ViewGroup layout = (ViewGroup) list;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View spinner = layout.getChildAt(i);
            if (spinner instanceof RecyclerView) continue;
            java.lang.reflect.Method end = spinner.getClass().getMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        }
        TestApp.idleUntil(() -> false, 300);
    }

    private static void pulls(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout && at[0] >= 0 && at[0] < view.getRootView().getWidth()) out.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pulls(((ViewGroup) view).getChildAt(i), out);
    }

    /** Taps the control with this id name in the list row that shows the words. */
    public static void tapInRow(Activity activity, String words, String control) throws InterruptedException {
        View[] row = new View[1];
        if (!TestApp.idleUntil(() -> (row[0] = find(activity, words, false)) != null || scrollTo(activity, words) && (row[0] = find(activity, words, false)) != null, 10000)) throw new AssertionError("no row shows \"" + words + "\"");
        View v = row[0];
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        View c = find(v, control, false, true);
        if (c == null) throw new AssertionError("the row \"" + words + "\" has no " + control);
        c.performClick();
        TestApp.idleUntil(() -> false, 300);
    }

    /** Types into the field labelled with these words (its hint, or failing that its id name). */
    public static void type(Activity activity, String label, String text) throws InterruptedException {
        View[] found = new View[1];
        if (!TestApp.idleUntil(() -> (found[0] = find(activity, label, true)) != null, 10000)) {
            throw new AssertionError("no field \"" + label + "\":\n" + TestApp.texts(activity.getWindow().getDecorView()));
        }
        View v = found[0];
        EditText edit = v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText() : (EditText) v;
        edit.requestFocus();
        edit.setText(text);
        TestApp.idleUntil(() -> false, 200);
    }

    /** The text in the field labelled with these words, once it shows. */
    public static String field(Activity activity, String label) throws InterruptedException {
        View[] found = new View[1];
        TestApp.idleUntil(() -> (found[0] = find(activity, label, true)) != null && text(found[0]).length() > 0, 10000);
        return found[0] == null ? null : text(found[0]);
    }

    /** The error shown under the field labelled with these words. */
    public static String error(Activity activity, String label) {
        CharSequence e = ((TextInputLayout) find(activity, label, true)).getError();
        return e == null ? null : e.toString();
    }

    private static String text(View v) {
        return String.valueOf((v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText() : (EditText) v).getText());
    }

    private static void touch(RecyclerView list, View row) throws InterruptedException {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.idleUntil(() -> false, 300);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = clickable(((ViewGroup) view).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View find(Activity activity, String words, boolean field) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.getWindow() != null) roots.add(0, d.getWindow().getDecorView());
        for (boolean onScreen : new boolean[]{true, false}) {
            for (View root : roots) {
                View v = find(root, words, field, false, onScreen);
                if (v == null) v = find(root, words, field, true, onScreen);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The last matching view in drawing order (a form swapped in over a list comes after it). */
    private static View find(View view, String words, boolean field, boolean byId) {
        return find(view, words, field, byId, false);
    }

    /** onScreen: only views inside the window's visible area (not a pager's page off to the side). */
    private static View find(View view, String words, boolean field, boolean byId, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (onScreen && !view.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View v = find(g.getChildAt(i), words, field, byId, onScreen);
                if (v != null) return v;
            }
        }
        if (byId) {
            if (view.getId() != View.NO_ID && (!field || view instanceof EditText || view instanceof TextInputLayout)) {
                try {
                    if (view.getResources().getResourceEntryName(view.getId()).equals(words)) return view;
                } catch (android.content.res.Resources.NotFoundException ignored) {
                }
            }
        } else if (field) {
            if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null && words.contentEquals(((TextInputLayout) view).getHint())) return view;
        } else if (view instanceof TextView && !(view instanceof EditText) && words.contentEquals(((TextView) view).getText())) {
            return view;
        }
        return null;
    }

}
