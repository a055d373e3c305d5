/*
 * Walks the app the way a new user would, from the launcher splash through login, the OTP boxes
 * and the name form, to the home screen and each of its tabs. Every stop goes through check, which
 * idles, adds ScreenCheck.faults lines under a label to the shared faults list and saves a
 * numbered screenshot. explore taps each worded control on a tab, checks whatever it opens, and
 * returns to the tab. Faults are only collected along the way; the single assertion at the end
 * fails with all of them at once.
 */
package ir.normevia.idpay.view.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.activity.SplashActivity;

/** The screens a user meets from the start on a 360 x 740 dp phone, each reached by touch and checked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkTest {
    private final List<String> faults = new ArrayList<>();
    /**
     * Counts screenshots so the file names sort in the order the walk took.
     */
    private int shots;

    private void check(Activity activity, String what) throws Exception {
        TestApp.idleUntil(() -> false, 300);
        record(activity.getWindow().getDecorView(), what);
        // Runs of non-word characters become underscores, so "dashboard > Top up" saved as the
        // third shot becomes walk-3-dashboard_Top_up.png.
        TestApp.show(activity, "target/walk-" + (++shots) + "-" + what.replaceAll("\\W+", "_") + ".png");
    }

    private void record(View window, String what) {
        System.out.println("== " + what);
        for (String f : ScreenCheck.faults(window)) faults.add(what + ": " + f);
    }

    /** Taps each worded control of the home screen's current tab in turn, checks what it opens and comes back. */
    private void explore(HomeActivity home, String tab) throws Exception {
        // Only the navigation host is searched for words, so the bottom tabs are left to
        // fromTheStart.
        View content = home.findViewById(R.id.nav_host_fragment);
        List<String> words = new ArrayList<>();
        worded(content, words);
        for (String word : words) {
            // The latest dialog and the back stack depth are taken before the tap, so a new dialog
            // or pushed screen can be told apart from old ones.
            Dialog before = ShadowDialog.getLatestDialog();
            int fragments = home.getSupportFragmentManager().getBackStackEntryCount();
            try {
                TestApp.tap(content, word);
            } catch (AssertionError gone) {
                continue;
            }
            TestApp.idleUntil(() -> false, 1000);
            // Reading the next started intent also removes it from the shadow's queue, so it is
            // not seen again for a later word.
            Intent started = shadowOf(home).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            String what = tab + " > " + word;
            // Only activities of the app's own package are built and checked. Other intents fall
            // through to the last branch and are named in the label.
            if (started != null && started.getComponent() != null && started.getComponent().getPackageName().equals(home.getPackageName())) {
                org.robolectric.android.controller.ActivityController<? extends Activity> opened = Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
                TestApp.idleUntil(() -> false, 2000);
                check(opened.get(), what);
                // The opened activity is torn down so the next word starts from the home screen
                // again.
                opened.pause().stop().destroy();
            } else if (dialog != null && dialog != before && dialog.isShowing()) {
                record(dialog.getWindow().getDecorView(), what + " (dialog)");
                dialog.dismiss();
            } else {
                check(home, what + (started != null ? " (starts " + started + ")" : ""));
                // Back is pressed only when the tap pushed a fragment, so the tab itself is not
                // left.
                if (home.getSupportFragmentManager().getBackStackEntryCount() > fragments) home.onBackPressed();
            }
            TestApp.idleUntil(() -> false, 500);
        }
    }

    /**
     * Depth first, in child order. A text is kept once even if several controls show it, and an
     * invisible view hides its whole subtree.
     */
    private static void worded(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && clickable(v)) {
            String word = ((TextView) v).getText().toString();
            if (!out.contains(word)) out.add(word);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) worded(((ViewGroup) v).getChildAt(i), out);
    }

    private static boolean clickable(View v) {
        // A text counts as worded when it or any ancestor is clickable, except clickable scroll
        // views.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p.isClickable() && !(p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView)) return true;
        return false;
    }

    @Test
    public void fromTheStart() throws Exception {
        TestApp.api();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        View screen = splash.getWindow().getDecorView();
        assertTrue(TestApp.idleUntil(() -> TestApp.field(screen, "Mobile number") != null, 15000));
        check(splash, "login");
        TestApp.field(screen, "Mobile number").setText("09150000421");
        TestApp.tap(screen, "Continue");
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(screen).contains("09150000421"), 15000));
        check(splash, "otp");
        // The code goes one character per OTP box, so it must have at least four characters.
        String code = TestApp.api().store().otpFor("09150000421");
        int[] boxes = {R.id.ed_otp_1, R.id.ed_otp_2, R.id.ed_otp_3, R.id.ed_otp_4};
        for (int i = 0; i < 4; i++) ((EditText) splash.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        assertTrue(TestApp.idleUntil(() -> TestApp.field(screen, "Full name") != null, 15000));
        TestApp.field(screen, "Full name").setText("Sara Walk");
        check(splash, "otp name");
        TestApp.tap(screen, splash.getString(R.string.register));
        // A one-slot array lets the lambda store the started intent it finds.
        Intent[] next = new Intent[1];
        assertTrue(TestApp.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 15000));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        TestApp.idleUntil(() -> false, 2000);
        check(home, "dashboard");
        explore(home, "dashboard");
        // The tabs are tapped on the bottom navigation view by their labels, one taken from string
        // resources.
        for (String tab : new String[] {home.getString(R.string.title_business), "Contacts", "Profile"}) {
            TestApp.tap(home.findViewById(R.id.nav_view), tab);
            TestApp.idleUntil(() -> false, 2000);
            check(home, tab);
            explore(home, tab);
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
