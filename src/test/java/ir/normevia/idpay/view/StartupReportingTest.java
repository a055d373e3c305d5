/*
 * Checks the reporting setup that the application's startup performs, reading back the recorded
 * UXCam configuration and the Crashlytics custom keys. The second test signs a user in and calls
 * onCreate again so that startup sees the stored session.
 */
package ir.normevia.idpay.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.filter.QueryParams;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.uxcam.UXCam;

import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What ApplicationC.onCreate sets up for session recording and crash reporting. */
@RunWith(RobolectricTestRunner.class)
public class StartupReportingTest {

    @Test
    public void sessionRecordingStartsWithScreenCaptureAndCrashHandling() {
        // Robolectric runs the application's onCreate before each test, so the configuration
        // recorded there is already present.
        QueryParams config = (QueryParams) UXCam.configuration;

        assertEquals("UXCAM_APP_KEY", config.query);
        assertTrue(config.enableAutomaticScreenCapture);
        assertTrue(config.enableCrashHandling);
    }

    @Test
    public void crashReportsCarryTheSessionOfTheSignedInUser() throws Exception {
        ApplicationC app = (ApplicationC) RuntimeEnvironment.getApplication();
        ModelToken token = TestApp.signIn(app, "09122220007");

        // The sign-in happens after the sandbox's first onCreate, so startup is run again to pick
        // up the stored token.
        app.onCreate();

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        assertTrue("the access token is in the report keys", new String(android.util.Base64.decode(crashlytics.getCustomKey("atm"), 0)).contains(token.getAccessToken()));
        // Only a non-empty value is required for this key.
        assertFalse(crashlytics.getCustomKey("deviceApp").isEmpty());
    }
}
