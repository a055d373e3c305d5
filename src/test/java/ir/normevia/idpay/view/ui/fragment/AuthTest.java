/*
 * Drives the app's start, OTP sign-in, sign-up, token refresh and logout flows end to end under
 * Robolectric. Each test builds a real activity, acts on its views or its NavController, then
 * polls with TestApp.idleUntil until the expected screen, dialog, started Intent or stored
 * preference appears. Server-side state sits in TestApp.api().store(), which the tests both read
 * (the OTP for a phone, a refresh counter) and change (version numbers). Tests that change it put
 * the values back in a finally block. toLogin must run before toOtp, because toOtp reads the login
 * fragment that toLogin waited for.
 */
package ir.normevia.idpay.view.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.LoginBinding2;
import app.databinding.ProfileBinding2;
import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.otp.OtpData;
import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.activity.SplashActivity;
import ir.normevia.idpay.view.ui.activity.BusinessSession;
import ir.normevia.idpay.view.ui.activity.WalletRActivity;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.SecurityWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.profile.AuthAccountTest;
import ir.normevia.idpay.view.util.PreferenceUtil;

/** Start, sign-in with OTP, token refresh and logout, driven through the screens against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    /**
     * A MAIN/LAUNCHER intent, the same one each splash test starts with.
     */
    private static final Intent LAUNCH = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    /**
     * Returns the fragment shown inside a NavHost. The fragment with hostId owns a child manager,
     * and that manager's primary navigation fragment is the current destination. The result can be
     * null before navigation settles, which is why callers poll on it. An id with no fragment
     * makes host null, and the next call then throws a NullPointerException.
     */
    private static Fragment current(FragmentActivity activity, int hostId) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads one member of a JSON object reply as a string; for example, {"new":false} with key new
     * gives "false". If the key is absent or JSON null, it returns the whole reply, so a failing
     * assertEquals prints the full body. A reply that is not an object makes getAsJsonObject
     * throw.
     */
    private static String field(String json, String key) {
        com.google.gson.JsonElement e = com.google.gson.JsonParser.parseString(json).getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? json : e.getAsString();
    }

    /** Launches the splash and waits for the login screen. */
    private static SplashActivity toLogin() throws Exception {
        TestApp.api();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, LAUNCH).setup().get();
        NavController nav = Navigation.findNavController(splash, R.id.nav_host_fragment_splash);
        // The splash moves on by itself. Up to 15 seconds are allowed, and the test fails if the
        // login destination never becomes current.
        assertTrue(TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.loginFragment, 15000));
        return splash;
    }

    /** Types the phone on the login screen, continues and waits for the OTP screen. */
    private static OtpFragment toOtp(SplashActivity splash, String phone) throws Exception {
        // Throws ClassCastException if the current destination is not the login fragment.
        LoginFragment login = (LoginFragment) current(splash, R.id.nav_host_fragment_splash);
        ((LoginBinding2) login.binding).phone.setText(phone);
        // Clicking continue with the typed phone is what asks the app to move on to the OTP
        // screen.
        login.continueButton.performClick();
        NavController nav = Navigation.findNavController(splash, R.id.nav_host_fragment_splash);
        assertTrue("the login goes on to the OTP screen",
                TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.otpFragment, 15000));
        // A matching destination id does not by itself mean current() already returns the
        // OtpFragment, so this second wait checks the instance. Its result is not asserted; if it
        // times out, the cast below fails instead.
        TestApp.idleUntil(() -> current(splash, R.id.nav_host_fragment_splash) instanceof OtpFragment, 5000);
        return (OtpFragment) current(splash, R.id.nav_host_fragment_splash);
    }

    /**
     * Fills the login OTP screen's boxes by field name; for "4821", digit1 to digit4 get 4, 8, 2
     * and 1. The code needs at least four characters, or substring throws
     * StringIndexOutOfBoundsException.
     */
    private static void typeCode(OtpFragment otp, String code) {
        otp.digit1.setText(code.substring(0, 1));
        otp.digit2.setText(code.substring(1, 2));
        otp.digit3.setText(code.substring(2, 3));
        otp.digit4.setText(code.substring(3, 4));
    }

    /** Types the code into the OTP step's four boxes (the verify step the wallet screens open) as a user does: left to right, each digit into the box the focus moved on to. */
    private static void typeCode(OtpVerifyFrg otp, String code) throws Exception {
        EditText[] boxes = {otp.digit1, otp.digit2, otp.digit3, otp.digit4};
        // X positions only mean something after layout, so this waits until the last box has a
        // width. The wait's result is not asserted.
        TestApp.idleUntil(() -> otp.digit4.getWidth() > 0, 5000);
        // Orders the boxes by their on-screen X rather than by field name. The loop then types
        // left to right in whatever order the layout places the fields.
        java.util.Arrays.sort(boxes, java.util.Comparator.comparingDouble(View::getX));
        // Only the leftmost box is focused by hand; every later focus move has to come from the
        // app.
        boxes[0].requestFocus();
        for (int i = 0; i < 4; i++) {
            // Before each digit, this checks that the box is already focused, so after the first
            // box the previous digit must have moved the focus right. It also checks that X
            // strictly increases, which rules out two boxes sharing a position.
            assertTrue("box " + (i + 1) + " from the left is next", boxes[i].isFocused() && (i == 0 || boxes[i].getX() > boxes[i - 1].getX()));
            boxes[i].setText(code.substring(i, i + 1));
        }
    }

    /**
     * Polls the activity's shadow for the next Intent it started. getNextStartedActivity removes
     * what it returns, so the one-element array keeps the value seen inside the lambda. Returns
     * null if nothing starts within ms.
     */
    private static Intent nextStarted(Activity activity, long ms) throws Exception {
        Intent[] found = new Intent[1];
        TestApp.idleUntil(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null, ms);
        return found[0];
    }

    /**
     * The same poll on the Application's shadow. It catches activities started through the
     * application context rather than by a given activity, as refusedRefreshLogsOut needs.
     */
    private static Intent nextStartedByApp(long ms) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        TestApp.idleUntil(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null, ms);
        return found[0];
    }

    /**
     * Waits for the latest dialog to exist and be showing. On a timeout it still returns the
     * latest dialog whatever its state, which may be null, so callers assert non-null.
     */
    private static Dialog shownDialog(long ms) throws Exception {
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), ms);
        return ShadowDialog.getLatestDialog();
    }

    /** An older version gets the update dialog with the server's message instead of the login. */
    @Test
    public void olderVersionShowsUpdateDialog() throws Exception {
        // Setting latestVersion to 99 makes the installed build the older one. The store outlives
        // this test, so the finally block puts it back to 0.
        TestApp.api().store().latestVersion = 99;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, LAUNCH).setup().get();
            Dialog dialog = shownDialog(15000);
            assertNotNull("the update dialog shows", dialog);
            // The dialog's message must carry the server's version number.
            assertTrue(((TextView) dialog.findViewById(R.id.te_msg)).getText().toString().contains("99"));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.bt_continue).getVisibility());
            // The splash stays on its own destination while the dialog is up, so the login is not
            // reached.
            assertEquals(R.id.splashFragment, Navigation.findNavController(splash, R.id.nav_host_fragment_splash).getCurrentDestination().getId());
        } finally {
            TestApp.api().store().latestVersion = 0;
        }
    }

    /** Rule: a forced update takes the continue button away. */
    @Test
    public void forcedUpdateHasNoContinue() throws Exception {
        TestApp.api().store().latestVersion = 99;
        // minVersion at 99 as well turns the same update into a forced one.
        TestApp.api().store().minVersion = 99;
        try {
            Robolectric.buildActivity(SplashActivity.class, LAUNCH).setup();
            Dialog dialog = shownDialog(15000);
            assertNotNull(dialog);
            assertEquals(View.GONE, dialog.findViewById(R.id.bt_continue).getVisibility());
        } finally {
            TestApp.api().store().latestVersion = 0;
            TestApp.api().store().minVersion = 0;
        }
    }

    /** Rule: an emulator is blocked with its message and never reaches the login. */
    @Test
    public void emulatorIsBlocked() throws Exception {
        TestApp.api();
        // Sets a build fingerprint that this test expects the app to treat as an emulator.
        // Robolectric resets ShadowBuild between tests, so there is no finally block here.
        ShadowBuild.setFingerprint("generic/sdk/generic:15/test-keys");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, LAUNCH).setup().get();
        Dialog dialog = shownDialog(15000);
        assertNotNull("the block dialog shows", dialog);
        // TestApp.texts collects the texts under the dialog's decor view, and they must include
        // the emulator string resource.
        assertTrue(TestApp.texts(dialog.getWindow().getDecorView()).contains(splash.getString(R.string.is_device_emulator)));
        assertEquals(R.id.splashFragment, Navigation.findNavController(splash, R.id.nav_host_fragment_splash).getCurrentDestination().getId());
    }

    /**
     * A new phone signs up with the texted code and a name typed into the field labelled "Full name"
     * (then Register), and lands on the home screen.
     */
    @Test
    public void newPhoneSignsUpAndReachesHome() throws Exception {
        String phone = "09121110001";
        SplashActivity splash = toLogin();
        OtpFragment otp = toOtp(splash, phone);
        View screen = splash.getWindow().getDecorView();
        // Before any code is typed, no field carries the full-name label, so TestApp.field gives
        // null.
        assertNull("the name step waits for the code", TestApp.field(screen, splash.getString(R.string.otp_full_name)));
        // The code comes from the server's store for this phone, so it is the one the server
        // expects.
        typeCode(otp, TestApp.api().store().otpFor(phone));
        // The wait ends once the fragment's pendingCode is non-null, which this test takes as the
        // accepted code now waiting for a name.
        assertTrue("the verified code asks for the name", TestApp.idleUntil(() -> otp.pendingCode != null, 15000));
        EditText name = TestApp.field(screen, splash.getString(R.string.otp_full_name));
        assertNotNull("the labelled full-name field shows", name);
        name.setText("Sara Test");
        // Saves a screenshot of the name step under target for inspection; it asserts nothing.
        TestApp.show(splash, "target/otp-name.png");
        TestApp.tap(screen, splash.getString(R.string.register));
        // Register has to start HomeActivity from the splash within 15 seconds.
        Intent next = nextStarted(splash, 15000);
        assertNotNull("home starts", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // PreferenceUtil gets Boolean.FALSE as the default, so a missing Logged key counts as
        // logged out.
        assertTrue((Boolean) PreferenceUtil.getPreference(splash, "Logged", Boolean.FALSE));
        assertEquals(phone, PreferenceUtil.getPreference(splash, "phone_number", ""));
        // Asking auth again for the same phone must now answer with new set to "false", showing
        // the sign-up was recorded on the server side.
        assertEquals("the stand-in now knows the user", "false", field(TestApp.post("api/wallet/v1/user/auth", "{\"username\":\"" + phone + "\"}"), "new"));
    }

    /** Error path: a wrong code shows the server's message and stays on the OTP screen. */
    @Test
    public void wrongCodeShowsError() throws Exception {
        String phone = "09121110002";
        // Registers the phone and signs it in once through the API, so the phone already exists
        // before the UI flow starts.
        TestApp.post("api/wallet/v1/user/auth", "{\"username\":\"" + phone + "\"}");
        TestApp.post("oauth2/token", "{\"grant_type\":\"otp\",\"username\":\"" + phone + "\",\"code\":\"" + TestApp.api().store().otpFor(phone) + "\"}");
        SplashActivity splash = toLogin();
        OtpFragment otp = toOtp(splash, phone);
        String code = TestApp.api().store().otpFor(phone);
        // The typed code always differs from the current one: 2222 when the current code is 1111,
        // otherwise 1111.
        typeCode(otp, code.equals("1111") ? "2222" : "1111");
        View root = splash.getWindow().getDecorView();
        assertTrue("the error shows", TestApp.idleUntil(() -> TestApp.texts(root).contains("The code is not valid."), 15000));
        // A wrong code must start no activity, so the session stays on the splash.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertFalse((Boolean) PreferenceUtil.getPreference(splash, "Logged", Boolean.FALSE));
    }

    /** Rule: an invalid phone number is refused on the spot. */
    @Test
    public void shortPhoneIsRefused() throws Exception {
        SplashActivity splash = toLogin();
        LoginFragment login = (LoginFragment) current(splash, R.id.nav_host_fragment_splash);
        ((LoginBinding2) login.binding).phone.setText("0912");
        // Four digits fail the length check, so the error is set on the phone layout and the
        // destination stays on the login.
        login.continueButton.performClick();
        assertEquals(splash.getString(R.string.err_phone_count), String.valueOf(login.phoneLayout.getError()));
        assertEquals(R.id.loginFragment, Navigation.findNavController(splash, R.id.nav_host_fragment_splash).getCurrentDestination().getId());
    }

    /** A call answered 401 makes the worker trade the refresh token for a new token. */
    @Test
    public void expiredTokenIsRefreshed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // TestApp.signIn returns the ModelToken for the phone, and the test keeps it to compare
        // against later.
        ModelToken old = TestApp.signIn(app, "09121110003");
        // Revoking the access token makes HomeActivity's next authenticated call fail, which
        // starts the refresh this test checks.
        TestApp.post("oauth2/revoke", "{\"token\":\"" + old.getAccessToken() + "\"}");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Polls the token ApplicationC holds until its access token is non-null and differs from
        // the revoked one.
        assertTrue("a new token is stored", TestApp.idleUntil(() -> {
            String now = ApplicationC.getToken(app).getAccessToken();
            return now != null && !now.equals(old.getAccessToken());
        }, 20000));
        // The refresh token must change too, not only the access token.
        assertNotEquals(old.getRefreshToken(), ApplicationC.getToken(app).getRefreshToken());
        assertTrue((Boolean) PreferenceUtil.getPreference(app, "Logged", Boolean.FALSE));
    }

    /** After the token is revoked, the business tab opens on one refresh, with the new token. */
    @Test
    public void businessTabOpensAfterOneRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken old = TestApp.signIn(app, "09121110008");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until ApplicationC.getSystemConnect returns non-null, so the revoke below comes
        // after that startup step.
        assertTrue(TestApp.idleUntil(() -> ApplicationC.getSystemConnect(app) != null, 10000));
        TestApp.post("oauth2/revoke", "{\"token\":\"" + old.getAccessToken() + "\"}");
        // A snapshot of the server's refresh counter, so the check below counts only refreshes
        // caused by the tab.
        int refreshes = TestApp.api().store().refreshes;
        TestApp.tap(home.findViewById(R.id.nav_view), home.getString(R.string.title_business));
        assertTrue("the business tab opens", TestApp.idleUntil(() -> {
            Fragment tab = home.getSupportFragmentManager().findFragmentByTag("business");
            return tab != null && tab.isVisible();
        }, 20000));
        // A condition that is never true makes idleUntil idle for the whole second, so a late
        // second refresh would be counted before the check.
        TestApp.idleUntil(() -> false, 1000);
        // Exactly one more refresh; a higher count means more than one call traded the refresh
        // token.
        assertEquals("one refresh", refreshes + 1, TestApp.api().store().refreshes);
        assertTrue((Boolean) PreferenceUtil.getPreference(app, "Logged", Boolean.FALSE));
    }

    /** Forced logout: when the refresh token is refused too, the session is cleared and the splash starts. */
    @Test
    public void refusedRefreshLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken old = TestApp.signIn(app, "09121110004");
        TestApp.post("oauth2/revoke", "{\"token\":\"" + old.getAccessToken() + "\"}");
        // Trades the refresh token once here, so the app's own later attempt with the same token
        // is the refused one this test is about.
        TestApp.post("oauth2/token", "{\"grant_type\":\"refresh_token\",\"refresh_token\":\"" + old.getRefreshToken() + "\"}");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The splash is started through the application context, so the Application's shadow is
        // polled rather than an activity's.
        Intent next = nextStartedByApp(20000);
        assertNotNull("the splash starts again", next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertFalse((Boolean) PreferenceUtil.getPreference(app, "Logged", Boolean.FALSE));
    }

    /** The exit button on the Profile tab revokes the token, clears the session and starts the splash. */
    @Test
    public void profileExitLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken token = TestApp.signIn(app, "09121110005");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("profile") != null, 5000);
        ProfileBinding2 binding = ((ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment) home.getSupportFragmentManager().findFragmentByTag("profile")).binding;
        // sixthAccount is the row this test clicks as the exit button.
        binding.sixthAccount.performClick();
        Intent next = nextStarted(home, 15000);
        assertNotNull("the splash starts", next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertFalse((Boolean) PreferenceUtil.getPreference(app, "Logged", Boolean.FALSE));
        // Revoking the old token again must answer with revoked "false", which this test reads as
        // logout having already revoked it.
        assertEquals("the token no longer works at the stand-in", "false",
                field(TestApp.post("oauth2/revoke", "{\"token\":\"" + token.getAccessToken() + "\"}"), "revoked"));
    }

    /** Wallet security through its OTP step: the code check passes and the setting is saved; continuing again goes to the OTP step again. */
    @Test
    public void walletSecurityThroughOtpStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // BusinessSession.merchant gives a signed-in token, which is then used to create one
        // wallet on the server before the screen opens.
        ModelToken token = BusinessSession.merchant(app, "09121110010");
        BusinessSession.call("POST", "v3/wallets", token, "{\"title\":\"Shop wallet\"}");
        WalletRActivity wallet = Robolectric.buildActivity(WalletRActivity.class).setup().get();
        int host = R.id.nav_host_fragment_wallet_r;
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(wallet.getWindow().getDecorView()).contains("Shop wallet"), 10000));
        IndexWalletRFrg index = (IndexWalletRFrg) current(wallet, host);
        // Calls the list's security handler directly with the first record and position 0, without
        // a view.
        index.onSecurityClick(null, index.records.get(0), 0);
        assertTrue(TestApp.idleUntil(() -> current(wallet, host) instanceof SecurityWalletRFrg, 10000));
        // Two rounds. The first goes through the whole OTP step and back to the saved settings.
        // The second only checks that continue leads to the OTP step again, then leaves by the
        // break.
        for (int round = 0; round < 2; round++) {
            SecurityWalletRFrg security = (SecurityWalletRFrg) current(wallet, host);
            // The binding is set some time after the fragment becomes current, so this waits
            // before clicking through it.
            TestApp.idleUntil(() -> security.binding != null, 5000);
            security.binding.continueButton.performClick();
            // A non-null digit4 shows the OTP fragment's views are bound, so typeCode can read
            // their positions.
            assertTrue("continue " + round + " reaches the OTP step", TestApp.idleUntil(() -> current(wallet, host) instanceof OtpVerifyFrg
                    && ((OtpVerifyFrg) current(wallet, host)).digit4 != null, 10000));
            if (round == 1) break;
            OtpVerifyFrg otp = (OtpVerifyFrg) current(wallet, host);
            assertTrue("the help line", TestApp.texts(otp.getView()).contains("Enter the code sent to your phone"));
            typeCode(otp, TestApp.api().store().otpFor("09121110010"));
            TestApp.show(wallet, "target/otp-verify.png");
            // In this flow, resendButton is the click that submits the typed code. The wait below
            // checks that the app returns to the security screen with the saved message.
            otp.resendButton.performClick();
            assertTrue("the setting is saved", TestApp.idleUntil(() -> current(wallet, host) instanceof SecurityWalletRFrg
                    && TestApp.texts(wallet.getWindow().getDecorView()).contains("Security settings saved"), 15000));
            TestApp.show(wallet, "target/wallet-security-saved.png");
        }
    }

    /** The OTP step hands the typed code back to the screen that opened it, and the stand-in takes that code for its token. */
    @Test
    public void otpStepHandsCodeBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken token = TestApp.signIn(app, "09121110007");
        // Asks the server directly for an OTP tied to a wallet security action, then reads
        // token_id from the reply's data object.
        String sent = AuthAccountTest.post("v2/otp/send", "{\"action\":\"wallet_security\",\"reference\":\"1\"}", token);
        String tokenId = com.google.gson.JsonParser.parseString(sent).getAsJsonObject().getAsJsonObject("data").get("token_id").getAsString();
        // Wraps the token id in the OtpResponseModel shape that the OTP step receives as its data
        // argument.
        OtpData data = new OtpData();
        data.setTokenId(tokenId);
        OtpResponseModel model = new OtpResponseModel();
        model.setData(data);
        Bundle args = new Bundle();
        args.putParcelable("data", model);
        WalletRActivity wallet = Robolectric.buildActivity(WalletRActivity.class).setup().get();
        NavController nav = Navigation.findNavController(wallet, R.id.nav_host_fragment_wallet_r);
        // The start destination is kept, so returning to it shows the OTP step popped itself.
        int start = nav.getCurrentDestination().getId();
        nav.navigate(R.id.otpVerifyFrg, args);
        assertTrue(TestApp.idleUntil(() -> current(wallet, R.id.nav_host_fragment_wallet_r) instanceof OtpVerifyFrg
                && ((OtpVerifyFrg) current(wallet, R.id.nav_host_fragment_wallet_r)).digit4 != null, 10000));
        OtpVerifyFrg otp = (OtpVerifyFrg) current(wallet, R.id.nav_host_fragment_wallet_r);
        String code = TestApp.api().store().otpFor("09121110007");
        typeCode(otp, code);
        otp.resendButton.performClick();
        assertTrue("back at the caller", TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == start, 10000));
        // The step leaves a StatusModel under the key otp in the caller's saved state. It must
        // hold the typed code and the same token id that was passed in.
        StatusModel back = nav.getCurrentBackStackEntry().getSavedStateHandle().get("otp");
        assertEquals(code, back.getCode());
        assertEquals(tokenId, back.getData().getData().getTokenId());
        // Checking the handed-back code with the server has to return a token, so it is the valid
        // code.
        assertTrue("the stand-in takes the handed-back code",
                AuthAccountTest.post("v2/otp/check/" + tokenId, "{\"code\":\"" + back.getCode() + "\"}", token).contains("\"token\""));
    }
}
