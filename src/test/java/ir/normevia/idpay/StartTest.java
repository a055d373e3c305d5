/*
 * Launches SplashActivity with a launcher intent and follows where it goes. With no stored session
 * it moves its navigation graph to the login fragment. With a session it starts HomeActivity,
 * whose four bottom tabs are then opened in turn. Each test prints the screen and writes a PNG
 * through TestApp.show.
 */
package ir.normevia.idpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.activity.SplashActivity;

/**
 * Starts the app the way the launcher does (ApplicationC from the manifest, then SplashActivity)
 * against the REST stand-in, prints what the screen shows and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherReachesLogin() throws Exception {
        // Starts the test server and the app's providers and sets the base URL before the splash
        // makes any request.
        TestApp.api();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        NavController nav = Navigation.findNavController(splash, R.id.nav_host_fragment_splash);
        boolean atLogin = TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.loginFragment, 15000);
        // The picture is written before the assertion, so it exists even when the splash never
        // reaches login.
        TestApp.show(splash, "target/screen.png");
        assertTrue("the splash goes on to the login screen", atLogin);
    }

    /** A returning user (the session the OTP screen stored) goes from the launcher to home, and its four tabs open. */
    @Test
    public void returningUserReachesHomeAndItsTabs() throws Exception {
        TestApp.signIn(RuntimeEnvironment.getApplication(), "09125550012");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent[] next = new Intent[1];
        // The lambda stores the intent in an array because it cannot assign a local;
        // getNextStartedActivity removes the intent it returns.
        assertTrue("the splash starts home", TestApp.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 15000));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        String[] words = {"Profile", "Contacts", home.getString(R.string.title_business), "Dashboard"};
        for (int i = 0; i < words.length; i++) {
            TestApp.tap(home.findViewById(R.id.nav_view), words[i]);
            // The tab tags run the other way round from these words: "Profile" maps to TAGS[3] and
            // "Dashboard" to TAGS[0].
            String tag = HomeActivity.TAGS[3 - i];
            assertTrue("the " + words[i] + " tab opens", TestApp.idleUntil(() -> {
                Fragment tab = home.getSupportFragmentManager().findFragmentByTag(tag);
                return tab != null && tab.isVisible();
            }, 10000));
        }
        TestApp.show(home, "target/home.png");
    }
}
