package ir.normevia.idpay;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        TestApp.api();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        NavController nav = Navigation.findNavController(splash, R.id.nav_host_fragment_splash);
        boolean atLogin = TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.loginFragment, 15000);
        TestApp.show(splash, "target/screen.png");
        assertTrue("the splash goes on to the login screen", atLogin);
    }
}
