/*
 * Covers business login and registration, forgot password, change password and change phone as a
 * user drives them from HomeActivity. Each result is checked against the back end as well as in
 * preferences or on screen. Helpers sign a user in, optionally with a business password, open the
 * Business or Profile tab, wait for the fragment in the nav host and read the newest dialog. Each
 * test uses its own numbers, so none depends on another's account. The change-phone tests share
 * changePhoneStep1, which stops once the code for the current number is sent.
 */
package ir.normevia.idpay.view.ui.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;
import ir.normevia.idpay.view.util.PreferenceUtil;

/** Business login and registration, forgot password, change password and change phone. */
@RunWith(RobolectricTestRunner.class)
public class AuthAccountTest {

    /**
     * Used both when a business account is created and when forgot password asks for it;
     * forgotPasswordWrongNationalCode sends a different code.
     */
    private static final String NATIONAL = "0012345678";

    private final Application app = RuntimeEnvironment.getApplication();

    /** A POST to the stand-in as the signed-in user. */
    public static String post(String path, String json, ModelToken token) throws Exception {
        return TestApp.request(token.getAccessToken(), "POST", path, json);
    }

    /**
     * Asks for a token with the password grant; a reply containing access_token means this phone
     * and password pair is accepted, which lets tests check passwords without the UI.
     */
    private static boolean passwordWorks(String phone, String password) throws Exception {
        return TestApp.post("oauth2/token", "{\"grant_type\":\"password\",\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}")
                .contains("access_token");
    }

    /** Signs in; with a password the user also has a business account at the stand-in. */
    private ModelToken user(String phone, String password) throws Exception {
        ModelToken token = TestApp.signIn(app, phone);
        // Without a password the user has only a wallet, which opens the Business tab in register
        // mode; the profile post adds a business account with NATIONAL, which opens it in login
        // mode.
        if (password != null) {
            post("api/wallet/v1/user/profile", "{\"national_code\":\"" + NATIONAL + "\",\"password\":\"" + password + "\"}", token);
        }
        return token;
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static BusinessFragment businessTab(HomeActivity home) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_business);
        // The tab counts as open only once its fragment is added and its binding is set.
        assertTrue("the business tab opens", TestApp.idleUntil(() -> home.businessFragment.isAdded() && home.businessFragment.binding != null, 15000));
        return home.businessFragment;
    }

    private static ProfileFragment profileTab(HomeActivity home) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("profile") != null, 10000);
        ProfileFragment profile = (ProfileFragment) home.getSupportFragmentManager().findFragmentByTag("profile");
        // The binding exists only after the view is created, so it is waited for apart from the
        // tag lookup.
        TestApp.idleUntil(() -> profile.binding != null, 5000);
        return profile;
    }

    /** Opens change phone from the Profile tab of a user with this number and sends a code to it (step 1). */
    private ChangePhoneFrg changePhoneStep1(String phone) throws Exception {
        user(phone, null);
        HomeActivity home = home();
        profileTab(home).binding.thirdAccount.performClick();
        ChangePhoneFrg change = shown(home, ChangePhoneFrg.class);
        change.binding.backButton.performClick();
        assertTrue("a code goes to the current number", TestApp.idleUntil(() -> change.currentStep == 1, 15000));
        return change;
    }

    /**
     * Polls the nav host's current fragment until it has the requested type, then casts it; after
     * a timeout the cast meets null or the wrong fragment, and a wrong type throws
     * ClassCastException.
     */
    private static <T extends Fragment> T shown(HomeActivity home, Class<T> type) throws Exception {
        TestApp.idleUntil(() -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)), 10000);
        return type.cast(home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
    }

    /**
     * True only when the latest dialog is still showing and contains the text; a dismissed or
     * absent dialog gives false, so idleUntil keeps polling.
     */
    private static boolean dialogSays(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && TestApp.texts(d.getWindow().getDecorView()).contains(text);
    }

    /** A wallet user registers a business account on the Business tab and is logged in as merchant. */
    @Test
    public void businessRegistrationLogsInMerchant() throws Exception {
        // Signed in without a password, the user has no business account, so the tab opens in
        // register mode.
        user("09121110011", null);
        BusinessFragment business = businessTab(home());
        assertTrue("register mode", business.stateRegister);
        business.nationalCodeLayout.getEditText().setText(NATIONAL);
        business.passwordLayout.getEditText().setText("Secret-11");
        business.continuationButton.performClick();
        // The logged_merchant preference, read with a false default, turns true once registration
        // has logged the merchant in.
        assertTrue("merchant logged in", TestApp.idleUntil(() -> (Boolean) PreferenceUtil.getPreference(app, "logged_merchant", Boolean.FALSE), 15000));
        assertTrue(business.stateMerchant);
        assertTrue("the stand-in takes the new password", passwordWorks("09121110011", "Secret-11"));
    }

    /** Error path: a wrong merchant password shows the server's message and keeps the login mode. */
    @Test
    public void wrongMerchantPasswordShowsError() throws Exception {
        // A business password already exists, so the tab opens in login mode.
        user("09121110012", "Secret-12");
        BusinessFragment business = businessTab(home());
        assertTrue("login mode", business.stateLogin);
        business.loginPasswordLayout.getEditText().setText("wrong-pass");
        business.continuationButton.performClick();
        // The text is the server's own error message, shown in a dialog.
        assertTrue("the error shows", TestApp.idleUntil(() -> dialogSays("The user credentials were incorrect."), 15000));
        assertFalse((Boolean) PreferenceUtil.getPreference(app, "logged_merchant", Boolean.FALSE));
        assertTrue(business.stateLogin);
    }

    /** Forgot password with the right national code gets a token and opens the new-password screen. */
    @Test
    public void forgotPasswordOpensNewPassword() throws Exception {
        ModelToken old = user("09121110013", "Secret-13");
        HomeActivity home = home();
        BusinessFragment business = businessTab(home);
        // The tab's title text is the way into forgot password.
        business.binding.contentBinding.titleText.performClick();
        ForgetFragment forget = shown(home, ForgetFragment.class);
        forget.binding.inputLayout.getEditText().setText(NATIONAL);
        forget.continueButton.performClick();
        assertTrue("the new-password screen opens", TestApp.idleUntil(
                () -> home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof ChangePassFra, 15000));
        // A successful recovery replaces the app's stored token, so its access token differs from
        // the one sign-in returned.
        assertNotEquals(old.getAccessToken(), ApplicationC.getToken(app).getAccessToken());
    }

    /** Error path: a national code that doesn't match shows the server's message. */
    @Test
    public void forgotPasswordWrongNationalCode() throws Exception {
        user("09121110014", "Secret-14");
        HomeActivity home = home();
        businessTab(home).binding.contentBinding.titleText.performClick();
        ForgetFragment forget = shown(home, ForgetFragment.class);
        // A national code other than NATIONAL, which the back end refuses.
        forget.binding.inputLayout.getEditText().setText("0099999999");
        forget.continueButton.performClick();
        assertTrue("the error shows", TestApp.idleUntil(() -> dialogSays("do not match"), 15000));
        // The nav host still shows ForgetFragment, so a failed check does not move on.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof ForgetFragment);
    }

    /** Right after the start, the Profile tab's change password stores the new password at the stand-in. */
    @Test
    public void changePasswordFromProfile() throws Exception {
        user("09121110015", "Secret-15");
        HomeActivity home = home();
        // Only the wait for ApplicationC.getSystemConnect to be non-null comes before the Profile
        // tab; the Business tab is never opened here.
        TestApp.idleUntil(() -> ApplicationC.getSystemConnect(home) != null, 10000);
        profileTab(home).binding.fourthAccount.performClick();
        ChangePassFra change = shown(home, ChangePassFra.class);
        change.newPassLayout.getEditText().setText("Newer-15x");
        change.rePassLayout.getEditText().setText("Newer-15x");
        change.continueButton.performClick();
        // Exceptions from the token request become false, so a failed request counts as not yet
        // and polling goes on.
        assertTrue("the new password works", TestApp.idleUntil(() -> {
            try {
                return passwordWorks("09121110015", "Newer-15x");
            } catch (Exception e) {
                return false;
            }
        }, 15000));
        assertFalse(passwordWorks("09121110015", "Secret-15"));
    }

    /** Change password: a repeat that differs is refused on its field and nothing is sent. */
    @Test
    public void changePasswordRepeatMustMatch() throws Exception {
        user("09121110016", "Secret-16");
        HomeActivity home = home();
        // The Business tab is opened before the Profile tab here, unlike
        // changePasswordFromProfile.
        businessTab(home);
        profileTab(home).binding.fourthAccount.performClick();
        ChangePassFra change = shown(home, ChangePassFra.class);
        change.newPassLayout.getEditText().setText("Newer-16x");
        change.rePassLayout.getEditText().setText("Newer-16y");
        change.continueButton.performClick();
        // String.valueOf turns a missing error into the text null, so the comparison fails instead
        // of throwing.
        assertEquals(home.getString(R.string.err_repass), String.valueOf(change.rePassLayout.getError()));
        // The old password still works, which shows nothing reached the back end.
        assertTrue(passwordWorks("09121110016", "Secret-16"));
    }

    /** The four change-phone steps move the account to the new number. */
    @Test
    public void changePhoneMovesAccount() throws Exception {
        String phone = "09121110017";
        String newPhone = "09121110018";
        ChangePhoneFrg change = changePhoneStep1(phone);
        // The real code is read from the back end's store for this number, so the step can succeed
        // without a message.
        change.currentCodeField.setText(TestApp.api().store().otpFor(phone));
        // submitButton checks the current number's code, moving from step 1 to 2.
        change.binding.submitButton.performClick();
        assertTrue("the current number is verified", TestApp.idleUntil(() -> change.currentStep == 2, 15000));
        change.newPhoneField.setText(newPhone);
        // nextButton sends a code to the new number, moving to step 3.
        change.binding.nextButton.performClick();
        assertTrue("a code goes to the new number", TestApp.idleUntil(() -> change.currentStep == 3, 15000));
        change.newCodeField.setText(TestApp.api().store().otpFor(newPhone));
        // skipButton submits the new number's code; success stores the new number in the app.
        change.binding.skipButton.performClick();
        assertTrue("the new number is stored", TestApp.idleUntil(() -> newPhone.equals(ApplicationC.getPhoneNumber(app)), 15000));
        // A username lookup that answers new as false shows the back end now knows the account by
        // the new number.
        assertTrue("the stand-in knows the user under the new number",
                TestApp.post("api/wallet/v1/user/auth", "{\"username\":\"" + newPhone + "\"}").contains("\"new\":\"false\""));
    }

    /** Once the last step is reached, its label opens it again after an earlier step's label was tapped. */
    @Test
    public void changePhoneLastStepLabelReopensIt() throws Exception {
        String phone = "09121110020";
        ChangePhoneFrg change = changePhoneStep1(phone);
        View root = change.getView();
        change.currentCodeField.setText(TestApp.api().store().otpFor(phone));
        change.binding.submitButton.performClick();
        assertTrue(TestApp.idleUntil(() -> change.currentStep == 2, 15000));
        change.newPhoneField.setText("09121110021");
        change.binding.nextButton.performClick();
        assertTrue("the last step opens", TestApp.idleUntil(() -> change.currentStep == 3, 15000));
        // Tapping step 2's label steps back; tapping the last step's label then reopens step 3
        // with its timer shown.
        TestApp.tap(root, "New number");
        assertEquals(2, change.currentStep);
        TestApp.tap(root, "Verify the new number");
        assertEquals("the last step's label reopens it", 3, change.currentStep);
        assertEquals(View.VISIBLE, change.binding.timerLayout.getVisibility());
    }

    /** Error path: a wrong code for the current number shows the server's message and stays on that step; its label goes back. */
    @Test
    public void changePhoneWrongCode() throws Exception {
        String phone = "09121110019";
        ChangePhoneFrg change = changePhoneStep1(phone);
        // Picks a code that differs from the real one: a real 1111 gets 2222, any other code gets
        // 1111.
        change.currentCodeField.setText(TestApp.api().store().otpFor(phone).equals("1111") ? "2222" : "1111");
        change.binding.submitButton.performClick();
        // The message is searched among the whole window's texts, not just the fragment's view.
        assertTrue("the error shows", TestApp.idleUntil(() -> TestApp.texts(change.requireActivity().getWindow().getDecorView()).contains("The code is not valid."), 15000));
        assertEquals(1, change.currentStep);
        assertEquals(phone, ApplicationC.getPhoneNumber(app));
        // titleText is the first step's label; tapping it returns to step 0.
        change.binding.titleText.performClick();
        assertEquals("the first step's label reopens it", 0, change.currentStep);
    }
}
