/*
 * Robolectric test that launches SplashActivity and waits until navigation reaches the login
 * screen. It then types a phone number and taps continue. It asserts that the tap was recorded in
 * Metrix.events and that navigation moves on to the code screen.
 */
package adapters;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.LoginBinding2;

import ir.metrix.Metrix;
import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.view.ui.activity.SplashActivity;
import ir.normevia.idpay.view.ui.fragment.LoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens report their analytics events (through TextBindingAdapter) to the Metrix stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /** Each Robolectric sandbox has its own TestApp and stand-in; point the app at this one's. */
    @Before
    public void useThisSandboxesStandIn() throws Exception {
        System.setProperty("idpay.api.base", TestApp.api().baseUrl());
    }

    @Test
    public void loginContinueIsReported() throws Exception {
        TestApp.api();
        // setup() drives the activity through create, start and resume, so its navigation host
        // exists before it is looked up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        NavController nav = Navigation.findNavController(splash, R.id.nav_host_fragment_splash);
        // Waits, with a limit of 15000, until splash navigation reaches loginFragment; the
        // assertion fails if it never does.
        assertTrue(TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.loginFragment, 15000));
        NavHostFragment host = (NavHostFragment) splash.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_splash);
        // The host's primary navigation fragment is the destination currently shown, here the
        // login screen.
        LoginFragment login = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Clearing after startup leaves only events from the continue tap to check.
        Metrix.events.clear();

        ((LoginBinding2) login.binding).phone.setText("09121110006");
        login.continueButton.performClick();

        assertTrue("the continue tap is reported", Metrix.events.contains("pqewm"));
        assertTrue("and the code screen opens", TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.otpFragment, 15000));
    }
}
