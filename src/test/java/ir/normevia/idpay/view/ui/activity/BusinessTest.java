/*
 * Robolectric tests that drive the merchant screens against a stub HTTP server, checking both what
 * each screen shows and what the server then holds. Each test signs in a merchant through
 * BusinessSession and seeds records with direct REST calls. It then opens a screen directly or
 * from the business tab menu and acts on it by visible words, field labels or view ids. The
 * private helpers walk the view tree depth first, click the nearest ancestor that listens, and
 * send raw touches into the latest dialog. They poll with TestApp.idleUntil so background loads
 * finish before any assertion. The one field is the application context; all other state lives in
 * the server and in preferences, and most tests use their own phone number to keep their records
 * apart.
 */
package ir.normevia.idpay.view.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import androidx.navigation.fragment.NavHostFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.DateModel;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.view.ui.fragment.business.account.SignatureFrg;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import app.holder.CampaignViewHolder;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.Wallets;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;
import androidx.recyclerview.widget.RecyclerView;
import holders.WebServiceHolder;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.util.PreferenceUtil;
import app.callbacks3.FileContentsAdapter;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.account.SignatureFrg;

/**
 * Each business screen as the Business tab menu starts it (a plain intent), with a merchant
 * session, against the REST stand-in holding the merchant's records.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessTest {
    /**
     * The Robolectric application context, used where a call needs a Context, such as when signing
     * in a merchant or writing a preference.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Thin pass-through to BusinessSession.call so the tests read shorter. It sends a request with
     * the merchant's token and returns the response body as a string; json is null for a GET.
     */
    private static String call(String method, String path, ModelToken token, String json) throws Exception {
        return BusinessSession.call(method, path, token, json);
    }

    /**
     * setup() moves the activity through create, start and resume before get() returns it. The
     * screen is laid out and its first fragment attached before the test touches it.
     */
    private static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Delegates to BusinessSession.shows, which the tests treat as a wait-and-check for text on
     * the activity's window. It may block while the screen loads.
     */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return BusinessSession.shows(activity, text);
    }

    /**
     * Delegates to BusinessSession.tap; the tests pass it visible words, view id names such as
     * "fab_add" or a sheet row's words.
     */
    private static void tap(Activity activity, String words) throws InterruptedException {
        BusinessSession.tap(activity, words);
    }

    /**
     * Delegates to BusinessSession.type, which takes either a field's label or a view id name such
     * as "edt_name". An empty string clears the field, as the filter tests rely on.
     */
    private static void type(Activity activity, String label, String text) throws InterruptedException {
        BusinessSession.type(activity, label, text);
    }

    /** Saves the form and waits for the code screen and the new code the stand-in sent to the phone. */
    private static String saveForCode(Activity screen, String phone) throws Exception {
        // The store keeps the latest one-time code per phone, so the code read before Save is kept
        // to tell the new one apart.
        stubs.api.Store store = TestApp.api().store();
        // A one-element array lets the lambda below write the value it read. A Java lambda cannot
        // assign to a local variable of the method.
        String[] code = {store.otpFor(phone)};
        String before = code[0];
        // Save on an edit form that changes the settlement account leads to the code screen rather
        // than saving straight away.
        tap(screen, "Save");
        assertTrue("the code screen opens", shows(screen, "Verification code"));
        // The condition reads the store on every poll and holds only once a code exists and
        // differs from the one before Save. A code left over from setting up the merchant is never
        // returned. If no new code arrives within the limit, the assertion fails.
        assertTrue("a code is sent", TestApp.idleUntil(() -> (code[0] = store.otpFor(phone)) != null && !code[0].equals(before), 10000));
        return code[0];
    }

    /** The first visible view under root that matches, depth first. */
    private static View find(View root, Predicate<View> p) {
        // A hidden or gone view prunes its whole subtree, so a match inside a hidden parent is
        // never returned, even if the match itself is marked visible.
        if (root.getVisibility() != View.VISIBLE) return null;
        // A parent is tested before its children, so when a container and its child both match,
        // the container wins.
        if (p.test(root)) return root;
        // The children are searched in index order and the first hit returns at once. The result
        // is the earliest match in a pre-order walk.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        }
        // Null means no visible match. Callers either assert on null or, like fieldShows, poll
        // until the result is non-null.
        return null;
    }

    /** The last visible view under root that matches, depth first (a screen's button comes after its title). */
    private static View last(View root, Predicate<View> p) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // The root's own match is only a starting candidate; any later match in its subtree
        // replaces it.
        View found = p.test(root) ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = last(((ViewGroup) root).getChildAt(i), p);
                // Each later child's match overwrites the earlier one, so the result is the final
                // match in pre-order. With a title and a button both showing "Save", the button
                // wins if it comes later in the tree.
                if (v != null) found = v;
            }
        }
        return found;
    }

    /** The view a tap on v reaches: v or its nearest parent that listens. */
    private static View listening(View v) {
        // The walk climbs through getParent only while the parent is a View. It stops at the root,
        // whose parent is not a View, and returns null if nothing on the path has a click
        // listener.
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.hasOnClickListeners()) return v;
        return null;
    }

    /** Taps the control that shows these words as its text or its description (an image button's word), the last one on the window. */
    private static void press(Activity a, String words) throws InterruptedException {
        // A match must be laid out (width above zero) and have a listening view on its path to the
        // root. Its text or its content description must equal the words. String.valueOf turns a
        // missing description into the text "null".
        Predicate<View> shows = v -> v.getWidth() > 0 && listening(v) != null
                && (v instanceof android.widget.TextView && words.contentEquals(((android.widget.TextView) v).getText()) || words.contentEquals(String.valueOf(v.getContentDescription())));
        View[] found = new View[1];
        // The search repeats until a match appears or the limit passes. On failure the error
        // message lists every text on the window, so the test log shows what was on screen.
        if (!TestApp.idleUntil(() -> (found[0] = last(a.getWindow().getDecorView(), shows)) != null, 10000))
            throw new AssertionError("nothing shows \"" + words + "\":\n" + TestApp.texts(a.getWindow().getDecorView()));
        // The click goes to the listening ancestor, not the matched text view. A label inside a
        // clickable row still triggers the row's handler.
        listening(found[0]).performClick();
        // The condition never holds, so this just waits out the full limit. Work posted by the
        // click gets time to run before the next step.
        TestApp.idleUntil(() -> false, 300);
    }

    /** Whether a field labelled so shows on the activity's window with a usable width. */
    private static boolean fieldShows(Activity a, String label) throws InterruptedException {
        // The width check (above 100) skips a field that is in the tree but not yet given a usable
        // size. The whole search is repeated until it finds one or the limit passes.
        return TestApp.idleUntil(() -> find(a.getWindow().getDecorView(), v -> v instanceof TextInputLayout && label.contentEquals(String.valueOf(((TextInputLayout) v).getHint())) && v.getWidth() > 100) != null, 10000);
    }

    private static String gateway(ModelToken t, String title) throws Exception {
        // The site address is the title with spaces turned into hyphens plus ".example"; "Book
        // Shop" becomes "Book-Shop.example", which the deposits test later expects in a row's
        // text. BusinessSession.id pulls the new gateway's id from the response.
        return BusinessSession.id(call("POST", "api/app/v1/gateway", t, "{\"title\":\"" + title + "\",\"url\":\"" + title.replace(' ', '-') + ".example\"}"));
    }

    @Test
    public void gatewaysListTheMerchantsGateways() throws Exception {
        // The merchant's token is used only to seed the gateway; the screen itself runs under the
        // signed-in session.
        ModelToken t = BusinessSession.merchant(context, "09120000047");
        gateway(t, "Book Shop");
        GatewayActivity screen = open(GatewayActivity.class);
        assertTrue(shows(screen, "Book Shop"));
        // The row is expected to show a payment link containing this path as well as the gateway's
        // title.
        assertTrue(shows(screen, "pay.example/gateway/"));
    }

    /** Business registration as a user sees it: the Business tab's register form by its words, then its merchant menu. */
    @Test
    public void businessTabRegistersByItsLabelledFields() throws Exception {
        TestApp.signIn(context, "09120000070");
        // HomeActivity is built directly rather than through open(), and the business item is then
        // selected on the bottom navigation bar, the way a user reaches the tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_business);
        // Both fields must be laid out before typing. A failure here points at the form not
        // showing rather than at the typing step.
        assertTrue(fieldShows(home, "National code") && fieldShows(home, "Password"));
        type(home, "National code", "0012345678");
        type(home, "Password", "Secret1234");
        TestApp.show(home, "target/business-register.png");
        press(home, "Register");
        // The expected menu text is kept as escaped Unicode. Its appearance means registration
        // succeeded and the tab moved from the form to the merchant menu.
        assertTrue("the merchant menu shows", shows(home, "\u062f\u0631\u06af\u0627\u0647 \u0647\u0627\u06cc \u0645\u0646"));
        TestApp.show(home, "target/business-menu.png");
    }

    /** Business login mode: a merchant who is not logged in types the password under its label and taps Login. */
    @Test
    public void businessTabLogsInByItsLabelledField() throws Exception {
        BusinessSession.merchant(context, "09120000071");
        // Setting this preference to false after creating the merchant makes the business tab open
        // in login mode, showing only the password field, instead of the merchant menu.
        PreferenceUtil.putPreference(context, "logged_merchant", Boolean.FALSE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_business);
        assertTrue(fieldShows(home, "Password"));
        type(home, "Password", BusinessSession.PASSWORD);
        TestApp.show(home, "target/business-login.png");
        press(home, "Login");
        assertTrue("the merchant menu shows", shows(home, "\u062f\u0631\u06af\u0627\u0647 \u0647\u0627\u06cc \u0645\u0646"));
    }

    /** A new plan's price is typed into the field labelled with it and reaches the stand-in. */
    @Test
    public void storePlanIsCreatedFromItsLabelledFields() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000072");
        gateway(t, "Pottery");
        StoreActivity screen = open(StoreActivity.class);
        // press rather than tap: the Add control is found by its visible words or content
        // description, and the last match on the window is the one clicked.
        press(screen, "Add");
        type(screen, "Title", "Monthly box");
        type(screen, "Price (Rial)", "250000");
        press(screen, "Select gateway");
        tap(screen, "Pottery");
        TestApp.show(screen, "target/store-plan-create.png");
        press(screen, "Save");
        // The new plan is checked at the server, not on screen. It passes only once a stored
        // plan's JSON contains the typed price 250000, and the check repeats until then.
        assertTrue("the plan is stored with its price", TestApp.idleUntil(() -> atStandIn(t, "api/app/v1/shop-plan").contains("250000"), 15000));
    }

    /** The new-gateway form's option rows open their screens (the pd_* rows the screen switches on). */
    @Test
    public void gatewayOptionRowsOpenTheirScreens() throws Exception {
        BusinessSession.merchant(context, "09120000073");
        GatewayActivity screen = open(GatewayActivity.class);
        // Opening the new-gateway form and waiting for its name field makes sure the option rows
        // are laid out before one is pressed.
        press(screen, "New gateway");
        assertTrue(fieldShows(screen, "Gateway name"));
        TestApp.show(screen, "target/gateway-create.png");
        press(screen, "Social networks");
        // A label only the social networks screen has shows that the row's press navigated there.
        assertTrue("the social networks screen opens", fieldShows(screen, "Twitter user name"));
    }

    /** A new wallet keeps the title typed under its label; its SMS notice is switched by its own toggle. */
    @Test
    public void walletTitleAndNoticeToggle() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000074");
        WalletRActivity screen = open(WalletRActivity.class);
        press(screen, "New wallet");
        type(screen, "Title", "Gift wallet");
        press(screen, "SMS");
        // The toggle is an ImageView found by its content description, since it has no text.
        android.widget.ImageView sms = (android.widget.ImageView) find(screen.getWindow().getDecorView(), v -> "SMS".contentEquals(String.valueOf(v.getContentDescription())));
        // Robolectric's shadow reports the drawable resource the image was created from. A checked
        // radio icon means the press switched the SMS notice on.
        assertEquals("the SMS toggle is on", R.drawable.ic_baseline_radio_button_checked_24, org.robolectric.Shadows.shadowOf(sms.getDrawable()).getCreatedFromResId());
        type(screen, "Phone number for SMS", "09127770074");
        TestApp.show(screen, "target/wallet-notices.png");
        press(screen, "Save");
        assertTrue("the wallet is stored with its title", TestApp.idleUntil(() -> atStandIn(t, "v3/wallets/business").contains("Gift wallet"), 15000));
    }

    /** The new bank account form shows no owner form until an owner type is chosen, then only that one. */
    @Test
    public void ownerFormShowsForTheChosenTypeOnly() throws Exception {
        BusinessSession.merchant(context, "09120000075");
        AccountBActivity screen = open(AccountBActivity.class);
        press(screen, "Add account");
        assertTrue(fieldShows(screen, "Account title"));
        View root = screen.getWindow().getDecorView();
        Predicate<View> natural = v -> v instanceof TextInputLayout && "First and last name".contentEquals(String.valueOf(((TextInputLayout) v).getHint()));
        Predicate<View> legal = v -> v instanceof TextInputLayout && "Company name".contentEquals(String.valueOf(((TextInputLayout) v).getHint()));
        // Both predicates match only by hint, so a null result for each means neither owner form
        // is in the visible tree before a type is chosen.
        assertTrue("no owner form at first", find(root, natural) == null && find(root, legal) == null);
        press(screen, "Owner type");
        // The sheet row is touched with real touch events, since the owner sheet also uses these
        // same words as titles. touchSheetRow picks only the copy inside a list.
        touchSheetRow(screen.getString(R.string.txt_natural_owner));
        assertTrue("the natural owner form", fieldShows(screen, "First and last name"));
        // After choosing the natural owner type, the legal owner's field must still be absent, not
        // merely empty.
        assertTrue("only the natural owner form", find(root, legal) == null);
        TestApp.show(screen, "target/account-create.png");
    }

    /** A signer's form opened from its arguments gone through a parcel (as on a restore) shows the signer's birth date. */
    @Test
    public void signerFormFromAParcelShowsTheBirthDate() throws Exception {
        BusinessSession.merchant(context, "09120000077");
        AccountBActivity screen = open(AccountBActivity.class);
        Bundle arguments = new Bundle();
        // The signer is built with a birth date so the form's date field has something to show
        // after the round trip.
        arguments.putParcelable("data", new SignatureModel.Builder().setName("Sara").setFamily("Ahmadi").setSex("female").setBirthday(new DateModel(1991, 5, 20)).build());
        // The arguments go through a Parcel and back, as they would when the system restores a
        // fragment. SignatureModel and DateModel must write and read every field they need.
        Bundle restored = TestApp.parcelled(arguments);
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_business_account);
        // Navigation goes through the host's NavController with the restored bundle, so the form
        // reads its data from arguments and not from any object the test still holds.
        host.getNavController().navigate(R.id.signatureFrg, restored);
        // Navigation commits asynchronously, so the test waits until the host's primary fragment
        // is the signer form before reading its binding.
        assertTrue(TestApp.idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SignatureFrg, 5000));
        SignatureFrg form = (SignatureFrg) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The field is expected to hold "1370/02/30" for a DateModel built from 1991, 5, 20. The
        // form formats the date rather than printing the model's three numbers.
        assertEquals("1370/02/30", form.binding.firstInput.getText());
    }

    /** A signatory's review status shows under the field it is about, the national code's under the national code. */
    @Test
    public void signatoryStatusShowsUnderItsField() throws Exception {
        BusinessSession.merchant(context, "09120000077");
        AccountBActivity screen = open(AccountBActivity.class);
        press(screen, "Add account");
        View form = Wallets.await(screen, R.id.nav_host_fragment_content_business_account, CreateAccountBFrg.class).getView();
        // Binding a row through the adapter's signature instance leads to the signer form, which
        // the next line waits for. The JSON carries one property state for the national code, with
        // the title "Under review".
        FileContentsAdapter.SIGNATURE_INSTANCE.onItemBind(form, new com.google.gson.Gson().fromJson("{\"name\":\"Sara\",\"lastname\":\"Karimi\",\"national_code\":\"0012345678\","
                + "\"property_states\":[{\"property_name\":\"national_code\",\"status\":{\"id\":\"PENDING\",\"title\":\"Under review\"}}]}", SignatureModel.class), 0);
        View page = Wallets.await(screen, R.id.nav_host_fragment_content_business_account, SignatureFrg.class).getView();
        // The status title is set as the error of the national code field, the field the
        // property_name names.
        assertEquals("Under review", String.valueOf(error(page, "National code")));
        // The last name has no property state, so its error is null. String.valueOf turns that
        // into "null", which is compared here.
        assertEquals("null", String.valueOf(error(page, "Last name")));
    }

    /** The error text of the field labelled so. */
    private static CharSequence error(View root, String label) {
        // The cast assumes such a field exists. If none matches, find returns null and the test
        // fails with a NullPointerException instead of an assertion message.
        return ((TextInputLayout) find(root, v -> v instanceof TextInputLayout && label.contentEquals(String.valueOf(((TextInputLayout) v).getHint())))).getError();
    }

    /**
     * Touches, with a finger's down and up, the word of the list row that shows it in the open sheet (the
     * owner sheet also titles its lists of stored owners with the same words).
     */
    private static void touchSheetRow(String words) throws InterruptedException {
        // The owner sheet is the most recently shown dialog, and the search runs only in its
        // window, not the activity's.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Requiring a parent and a RecyclerView ancestor skips the section titles that repeat the
        // same words outside the list.
        View word = find(sheet.getWindow().getDecorView(), v -> v instanceof android.widget.TextView && v.getParent() != null
                && words.contentEquals(((android.widget.TextView) v).getText()) && inList(v));
        assertTrue("the sheet lists \"" + words + "\"", word != null);
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // The touch point is the centre of the word in window coordinates. The events go to the
        // dialog's decor view, which shares that coordinate space.
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A down at time t and an up 50 later at the same spot make one tap. The row's touch
        // handling, not a click listener, decides what happens.
        sheet.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        sheet.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The condition never holds, so this lets the sheet's selection and any form change run
        // for the whole limit.
        TestApp.idleUntil(() -> false, 1000);
    }

    private static boolean inList(View v) {
        // The walk goes up through ViewParent, not View, so it continues past non-View parents
        // until the chain ends. True means some ancestor is a RecyclerView.
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) if (p instanceof RecyclerView) return true;
        return false;
    }

    /** The last request step shows the send date only when sending later is chosen; a request sent later lists and opens with its date. */
    @Test
    public void requestSendDateShowsForALaterSend() throws Exception {
        gateway(BusinessSession.merchant(context, "09120000076"), "Tutor");
        Activity screen = BusinessSession.openFromBusinessTab("درخواست ها");
        press(screen, "New request");
        type(screen, "Payer mobile number", "09135550076");
        // The continue button's words come from the string resource, so the press matches whatever
        // the current locale shows.
        press(screen, screen.getString(R.string.continuation));
        // Keypad taps build the amount one key at a time: "5", "0" and "000" give 50000.
        for (String key : new String[]{"5", "0", "000"}) tap(screen, key);
        TestApp.show(screen, "target/request-amount.png");
        press(screen, screen.getString(R.string.continuation));
        assertTrue(fieldShows(screen, "Payer name"));
        assertFalse("no send date before a later send is chosen", TestApp.texts(screen.getWindow().getDecorView()).contains("Send date"));
        // Pressing the send-time control opens its choices, and tapping the later-send choice
        // should make the send date row appear.
        press(screen, screen.getString(R.string.txt_title_money_time));
        tap(screen, screen.getString(R.string.latter_sends));
        assertTrue("the send date shows", shows(screen, "Send date"));
        tap(screen, "Send date");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The date picker opens on today and the positive button accepts that date, so today's
        // values from CalendarHelper predict what the field shows.
        calendar.CalendarHelper today = new calendar.CalendarHelper(); // the picker opens on today
        // The field shows the day, the month's name and the year, separated by two spaces. The
        // month index is 1-based, hence month - 1 into monthNames.
        assertTrue("the picked date shows", shows(screen, today.day + "  " + today.monthNames[today.month - 1] + "  " + today.year));
        TestApp.show(screen, "target/request-send.png");
        // Locale.US keeps the digits ASCII and the zero padding fixed. With day 5 of month 3 in
        // year 1404 the text would be "1404/03/05 00:00".
        String date = String.format(java.util.Locale.US, "%04d/%02d/%02d 00:00", today.year, today.month, today.day);
        submitRequest(screen, "09135550076", "Lesson fee");
        // The texts dump puts each visible text on its own line, so the date must sit between the
        // Date and Description labels in the row.
        assertTrue("the request sent later lists with its date", shows(screen, "Lesson fee") && shows(screen, "Date\n" + date + "\nDescription"));
        BusinessSession.tapInRow(screen, "Lesson fee", "cv_show");
        assertTrue("its detail shows the date", shows(screen, "Date\n" + date + "\nStatus"));
        TestApp.show(screen, "target/request-later.png");
    }

    @Test
    public void businessWalletsListTheWallets() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000048");
        // A wallet posted straight to the server must show on the business wallets screen when it
        // opens.
        call("POST", "v3/wallets", t, "{\"title\":\"Sales wallet\"}");
        WalletRActivity screen = open(WalletRActivity.class);
        assertTrue(shows(screen, "Sales wallet"));
    }

    @Test
    public void bankAccountsListTheIban() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000050");
        // The account is seeded with an IBAN and an owner name, and both must appear in the
        // accounts list.
        call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Sara Karimi\"}");
        AccountBActivity screen = open(AccountBActivity.class);
        assertTrue(shows(screen, "IR820540102680020817909002"));
        assertTrue(shows(screen, "Sara Karimi"));
    }

    @Test
    public void storeListsThePlans() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000051");
        String g = gateway(t, "Craft Store");
        // A count of "-1" is the value the stock test later checks is absent, so this plan is
        // seeded without a stock count.
        call("POST", "api/app/v1/shop-plan", t, "{\"title\":\"Yearly plan\",\"price\":\"120000\",\"count\":\"-1\",\"gateway\":\"" + g + "\"}");
        StoreActivity screen = open(StoreActivity.class);
        assertTrue(shows(screen, "Yearly plan"));
    }

    @Test
    public void depositsListAPaymentReceived() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000052");
        String g = gateway(t, "Tea House");
        ModelToken payer = BusinessSession.user("09130000052");
        // The payer is funded first. The payment on the next line takes its amount from this
        // balance, 90000 against 45000.
        call("POST", "v3/wallets/cash-ins", payer, "{\"amount\":\"90000\"}");
        // The payment goes to the merchant's gateway id, so it should list on the merchant's
        // deposits screen with its amount formatted with a thousands comma.
        call("POST", "v2/qr-transactions/" + g, payer, "{\"amount\":\"45000\"}");
        TransactionDepositActivity screen = open(TransactionDepositActivity.class);
        assertTrue(shows(screen, "45,000 Rial"));
    }

    @Test
    public void paymentsListAPaymentMade() throws Exception {
        ModelToken seller = BusinessSession.user("09130000053");
        // A national code and password are posted to the seller's profile before the seller makes
        // the gateway the merchant will pay.
        call("POST", "api/wallet/v1/user/profile", seller, "{\"national_code\":\"0012345679\",\"password\":\"Other1234\"}");
        String g = gateway(seller, "Flower Stall");
        ModelToken t = BusinessSession.merchant(context, "09120000053");
        call("POST", "v3/wallets/cash-ins", t, "{\"amount\":\"90000\"}");
        call("POST", "v2/qr-transactions/" + g, t, "{\"amount\":\"50000\"}");
        call("POST", "v2/qr-transactions/" + g, t, "{\"amount\":\"30000\"}");
        Activity screen = BusinessSession.openFromBusinessTab("تراکنش های پرداختی");
        assertTrue(shows(screen, "50,000 Rial"));
        // Filtered by an amount, only the payment of that amount is listed; then by the tracking code alone, amount left empty.
        tap(screen, "Filter");
        // Only the 30000 payment should remain after the filter; the next check waits until the
        // 50,000 row is gone.
        type(screen, "Amount (Rial)", "30000");
        tap(screen, "Apply");
        assertTrue("only the 30,000 payment", TestApp.idleUntil(() -> !TestApp.texts(screen.getWindow().getDecorView()).contains("50,000 Rial"), 10000));
        // The tracking code is read from the first record the payments query returns. The later
        // filter by that code alone expects to list the 30,000 payment.
        String track = com.google.gson.JsonParser.parseString(call("GET", "api/app/v1/transaction?parameters[action]=payments", t, null)).getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject().get("track").getAsString();
        tap(screen, "Filter");
        type(screen, "Tracking code", track);
        // Typing an empty amount clears the earlier amount, so the second filter is by tracking
        // code only.
        type(screen, "Amount (Rial)", "");
        tap(screen, "Apply");
        assertTrue(shows(screen, "30,000 Rial"));
        tap(screen, "Flower Stall");
        assertTrue(shows(screen, "Paid on"));
        String detail = TestApp.texts(screen.getWindow().getDecorView());
        // The (?s) flag lets .* cross line breaks in the whole texts dump. The paid-on value must
        // be a date and time of the form dddd/dd/dd dd:dd on the line right after its label.
        assertTrue(detail, detail.contains("Amount\n30,000 Rial\n") && detail.contains("Reference\nFlower Stall\n")
                && detail.contains("Mobile number\n09120000053\n") && detail.matches("(?s).*Paid on\n\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}\n.*"));
        TestApp.show(screen, "target/payment.png");
    }

    /** The settlement filter's Account sheet lists the banks the filters offer; the one picked shows in the field. */
    @Test
    public void settlementFilterOffersTheAccounts() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000355");
        // The wallet number comes from the create response and is needed by the cash-in and
        // cash-out requests that follow.
        String walletNo = com.google.gson.JsonParser.parseString(call("POST", "v3/wallets", t, "{\"title\":\"Shop wallet\"}")).getAsJsonObject().get("wallet_no").getAsString();
        call("POST", "v3/wallets/cash-ins", t, "{\"amount\":\"500000\",\"wallet_no\":\"" + walletNo + "\"}");
        // A cash-out of 200000 from a wallet holding 500000 produces the settlement that the
        // settlements screen lists under the destination bank's name.
        call("POST", "v3/wallets/cash-outs/business", t, "{\"source_wallet_no\":\"" + walletNo + "\",\"amount\":\"200000\",\"destination_iban\":\"IR820540102680020817909002\"}");
        Activity screen = BusinessSession.openFromBusinessTab("تراکنش های تسویه");
        // The settlement row's bank name shows once the list has loaded, before the filter is
        // opened.
        assertTrue(shows(screen, "Bank Melli"));
        tap(screen, "Filter");
        tap(screen, "Account");
        // The picked bank must then show under the Account label in the filter form.
        tap(screen, "Bank Mellat");
        assertTrue(shows(screen, "Account\nBank Mellat"));
    }

    /** A card history filter offering an amount and no name hides the name field, not the amount range; offering no status hides the status row. */
    @Test
    public void historyFilterWithoutANameKeepsTheAmountRange() throws Exception {
        BusinessSession.merchant(context, "09120000358");
        ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg filter = new ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg();
        // The fragment is never attached: its binding is inflated with an activity's layout
        // inflater and set by hand, so only the filter's view logic runs.
        filter.binding = androidx.databinding.DataBindingUtil.inflate(open(WalletRActivity.class).getLayoutInflater(), R.layout.fragment_filter_history_card, null, false);
        // The filter model offers only an amount of type number, with no name and no status.
        filter.highwayFilter = new com.google.gson.Gson().fromJson("{\"amount\":{\"type\":\"number\"}}", ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel.class);
        // The model is handed to the fragment through the same result path a server reply would
        // take, which sets each row's visibility.
        new app.observers.CallbackDispatcher(filter, 8).onResult(filter.highwayFilter);
        assertEquals(View.VISIBLE, filter.binding.amountLayout.getVisibility());
        assertEquals(View.GONE, filter.binding.statusLayout.getVisibility());
        // The check reads typeLayout; with no status offered it must be gone as well as
        // statusLayout.
        assertEquals("no status offered hides the status row", View.GONE, filter.binding.typeLayout.getVisibility());
    }

    @Test
    public void settlementsListACashOut() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000054");
        String w = call("POST", "v3/wallets", t, "{\"title\":\"Shop wallet\"}");
        // The create response is parsed for wallet_no, which the cash-in and cash-out bodies below
        // must name.
        String walletNo = com.google.gson.JsonParser.parseString(w).getAsJsonObject().get("wallet_no").getAsString();
        call("POST", "v3/wallets/cash-ins", t, "{\"amount\":\"500000\",\"wallet_no\":\"" + walletNo + "\"}");
        call("POST", "v3/wallets/cash-outs/business", t, "{\"source_wallet_no\":\"" + walletNo + "\",\"amount\":\"200000\",\"destination_iban\":\"IR820540102680020817909002\"}");
        Activity screen = BusinessSession.openFromBusinessTab("تراکنش های تسویه");
        assertTrue(shows(screen, "Bank Melli"));
        tap(screen, "Bank Melli");
        assertTrue(shows(screen, "Trace number"));
        String detail = TestApp.texts(screen.getWindow().getDecorView());
        // Each pair of lines is a label followed by its value. The last check also needs the
        // type's value to be followed directly by the Status label.
        assertTrue(detail, detail.contains("Amount\n200,000 Rial\n") && detail.contains("Status\nIn settlement\n") && detail.contains("Bank\nBank Melli\n")
                && detail.contains("IBAN\nIR820540102680020817909002\n") && detail.contains("Type\nWallet cash-out\nStatus\nIn settlement"));
        TestApp.show(screen, "target/settlement.png");
    }

    @Test
    public void requestsListAMoneyRequest() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000055");
        String g = gateway(t, "Tutor");
        // The request is tied to a gateway id and carries a description, which is what the list
        // row shows.
        call("POST", "api/app/v1/request", t, "{\"payer\":\"09135550055\",\"price\":\"70000\",\"gateway\":\"" + g + "\",\"desc\":\"Lesson fee\"}");
        RequestActivity screen = open(RequestActivity.class);
        assertTrue(shows(screen, "Lesson fee"));
    }

    @Test
    public void campaignsListACampaign() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000056");
        String g = gateway(t, "Charity");
        // The campaign is created through the API with a gateway, so its row shows without
        // touching the campaign form.
        call("POST", "api/app/v1/campaign", t, "{\"title\":\"School roof\",\"amount\":\"5000000\",\"gateway\":\"" + g + "\"}");
        CampaignActivity screen = open(CampaignActivity.class);
        assertTrue(shows(screen, "School roof"));
    }

    /** A campaign without a logo, bound into a row that showed another campaign's logo, shows the default picture. */
    @Test
    public void campaignWithoutLogoDropsTheRecycledRowsLogo() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000621");
        String g = gateway(t, "Charity");
        // A 32 by 32 red bitmap, compressed to PNG, gives a logo whose centre pixel can be checked
        // later.
        android.graphics.Bitmap logo = android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888);
        logo.eraseColor(android.graphics.Color.RED);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        logo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // The upload is a multipart form with one file part named "files", sent with the
        // merchant's bearer token straight to the server's file endpoint.
        okhttp3.RequestBody form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("files", "logo.png",
                okhttp3.RequestBody.create(png.toByteArray(), okhttp3.MediaType.get("image/png"))).build();
        String fid;
        // try-with-resources closes the OkHttp response, and with it the body, after the id is
        // read.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(TestApp.api().baseUrl() + "api/file/v1/file/upload")
                .header("Authorization", "Bearer " + t.getAccessToken()).post(form).build()).execute()) {
            // The upload reply is a JSON array whose first element carries the file id that the
            // campaign's logo field refers to.
            fid = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonArray().get(0).getAsJsonObject().get("fid").getAsString();
        }
        call("POST", "api/app/v1/campaign", t, "{\"title\":\"School roof\",\"amount\":\"5000000\",\"gateway\":\"" + g + "\",\"logo\":\"" + fid + "\"}");
        call("POST", "api/app/v1/campaign", t, "{\"title\":\"Library\",\"amount\":\"5000000\",\"gateway\":\"" + g + "\"}");
        // Wallets.await waits until the campaign screen's nav host shows IndexCampaign and returns
        // that fragment.
        IndexCampaign list = Wallets.await(open(CampaignActivity.class), R.id.nav_host_fragment, IndexCampaign.class);
        // Both rows must exist before either is checked, since the second holder is reused for the
        // rebind.
        assertTrue(TestApp.idleUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(1) != null, 10000));
        // The list order is not assumed; the row index with a logo is picked from whichever record
        // has logos, and the other index is then 1 - withLogo.
        int withLogo = list.adapter.records.get(0).getLogos() != null ? 0 : 1;
        CampaignViewHolder row = (CampaignViewHolder) list.recyclerView.findViewHolderForAdapterPosition(withLogo);
        android.widget.ImageView avatar = row.binding.avatarView.getAvatar();
        assertTrue("the logo shows", TestApp.idleUntil(() -> avatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(16, 16) == android.graphics.Color.RED, 10000));
        // Rebinding the row that shows the logo with the other campaign's position recycles it as
        // a real list would.
        list.adapter.onBindViewHolder(row, 1 - withLogo);
        // After the rebind the avatar must come from the default contact drawable, not keep the
        // red bitmap.
        assertEquals(R.drawable.contact_default, org.robolectric.Shadows.shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void webServicesListAService() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000057");
        // A bank account is created first because a web service needs a settlement account id.
        String a = BusinessSession.id(call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Ali\"}"));
        // The service is seeded through the API with its title and settlement account id, so only
        // the list screen is under test.
        call("POST", "v2/payment-web-service/web-services", t, "{\"title\":\"Checkout API\",\"return_method\":\"POST\",\"wage_side\":\"MERCHANT\",\"wage_type\":\"PERCENT\",\"settled_id\":\"" + a + "\"}");
        WebServicesActivity screen = open(WebServicesActivity.class);
        assertTrue(shows(screen, "Checkout API"));
    }

    /** The new-gateway form's fee field lists the fee plans the server offers. */
    @Test
    public void gatewayFormOffersTheFeePlans() throws Exception {
        BusinessSession.merchant(context, "09120000058");
        GatewayActivity screen = open(GatewayActivity.class);
        // The add button is clicked through the list fragment's binding, skipping text lookup;
        // Wallets.await first waits for that fragment.
        Wallets.await(screen, R.id.nav_host_fragment_gateway, IndexGatewayFrg.class).binding.addButton.performClick();
        CreateGatewayFrg form = Wallets.await(screen, R.id.nav_host_fragment_gateway, CreateGatewayFrg.class);
        // The second input opens the fee sheet as a dialog, which the next line takes as the
        // latest one shown.
        form.binding.secondInput.performClick();
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The fee plans load from the server, so the sheet's texts are polled until both plan
        // names appear. The result is asserted only after the screenshot.
        boolean listed = TestApp.idleUntil(() -> TestApp.texts(sheet).contains("Percent of each payment") && TestApp.texts(sheet).contains("Fixed per payment"), 10000);
        TestApp.show(screen, "target/gateway-fees.png");
        assertTrue("the fee sheet lists the plans:\n" + TestApp.texts(sheet), listed);
    }

    /**
     * Two gateways made from the form with a fee type picked; one's settlement account is changed on its
     * edit screen through the code sent to the merchant's phone.
     */
    @Test
    public void gatewaysCreatedAndSettlementChangedByCode() throws Exception {
        String phone = "09120000147";
        ModelToken t = BusinessSession.merchant(context, phone);
        // Two accounts with distinct titles let the test pick one when making the gateways and
        // switch to the other later.
        call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Ali\",\"title\":\"Shop account\"}");
        call("POST", "v2/accounts", t, "{\"iban\":\"IR060120000000000000000001\",\"owner_name\":\"Ali\",\"title\":\"Savings account\"}");
        Activity screen = BusinessSession.openFromBusinessTab("درگاه های من");
        for (String title : new String[]{"Book Shop", "Tea House"}) {
            tap(screen, "fab_add");
            type(screen, "Gateway name", title);
            // The site address is lower-cased and suffixed with this test's number: "Book Shop"
            // becomes "book-shop-147.example".
            type(screen, "Site address", title.replace(' ', '-').toLowerCase() + "-147.example");
            tap(screen, "Select account");
            tap(screen, "Shop account");
            tap(screen, "Fee type");
            tap(screen, "Fixed per payment");
            tap(screen, "Register");
            // After Register the screen must be back on the list showing the new title before the
            // loop makes the next gateway.
            assertTrue(shows(screen, title));
        }
        // The server's gateway list must hold the second gateway and the fee type's name, which
        // shows the picked fee reached the request.
        String gateways = atStandIn(t, "api/app/v1/gateway");
        assertTrue(gateways, gateways.contains("Tea House") && gateways.contains("Fixed per payment"));
        // The row's te_edit control is tapped inside the Book Shop row, so the edit screen is for
        // that gateway.
        BusinessSession.tapInRow(screen, "Book Shop", "te_edit");
        tap(screen, "Social networks");
        assertTrue("the social networks screen opens", fieldShows(screen, "Twitter user name"));
        TestApp.show(screen, "target/gateway-socials.png");
        // Going back from the social networks screen must land on the edit form with its name
        // field, ready to change the account.
        screen.onBackPressed();
        assertTrue(fieldShows(screen, "Gateway name"));
        tap(screen, "Select account");
        tap(screen, "Savings account");
        // The account change makes Save ask for a code, and saveForCode returns the new code sent
        // to this phone.
        String code = saveForCode(screen, phone);
        // Each of the four boxes gets one character of the code, the first character into
        // ed_verify_1. The code is assumed to have at least four characters.
        for (int i = 0; i < 4; i++) type(screen, "ed_verify_" + (i + 1), code.substring(i, i + 1));
        TestApp.show(screen, "target/gateway-code.png");
        // StringBuffer is thread-safe, as output may be printed from threads other than the
        // test's.
        StringBuffer log = new StringBuffer();
        java.io.PrintStream out = System.out;
        // Standard output is wrapped so every println(String) is kept in the log and still
        // printed. The PUT count below relies on request lines printed this way.
        System.setOut(new java.io.PrintStream(out, true) {
            @Override
            public void println(String line) {
                log.append(line).append('\n');
                super.println(line);
            }
        });
        try {
            tap(screen, "Continue");
            // The server's gateway list must come to name the savings account, showing that the
            // confirmed edit reached it.
            assertTrue(TestApp.idleUntil(() -> atStandIn(t, "api/app/v1/gateway").contains("Savings account"), 10000));
            assertTrue("the list shows the new account", shows(screen, "Savings account"));
            // The extra idle lets any second PUT, if one were sent, be printed before standard
            // output is restored.
            TestApp.idleUntil(() -> false, 1000);
        } finally {
            // Restoring System.out in finally keeps the wrapper from outliving this test even when
            // an assertion fails.
            System.setOut(out);
        }
        // Splitting with limit -1 keeps trailing parts, so the part count is always one more than
        // the number of matches. One PUT gives two parts, so 1.
        assertEquals("the edit is sent once:\n" + log, 1, log.toString().split("PUT /api/app/v1/gateway/", -1).length - 1);
        TestApp.show(screen, "target/gateways.png");
    }

    /** A web service renamed on its edit screen, with its settlement account unchanged, is saved without a code. */
    @Test
    public void webServiceIsRenamed() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000059");
        String a = BusinessSession.id(call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Ali\"}"));
        call("POST", "v2/payment-web-service/web-services", t, "{\"title\":\"Checkout API\",\"return_method\":\"POST\",\"wage_side\":\"MERCHANT\",\"wage_type\":\"PERCENT\",\"settled_type\":\"ACCOUNT\",\"settled_id\":\"" + a + "\",\"websites\":[\"shop.example\"]}");
        WebServicesActivity screen = open(WebServicesActivity.class);
        IndexWebServicesFrg index = Wallets.await(screen, R.id.nav_host_fragment_web_services, IndexWebServicesFrg.class);
        RecyclerView list = Wallets.find(index.getView(), RecyclerView.class);
        TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 10000);
        ((WebServiceHolder) list.findViewHolderForAdapterPosition(0)).binding.thirdAnimation.performClick();
        UpdateWebservicesFrg edit = Wallets.await(screen, R.id.nav_host_fragment_web_services, UpdateWebservicesFrg.class);
        // Clearing the name and pressing continue is the refused try; the form must stay and send
        // nothing.
        edit.binding.codeInput.getEditText().setText("");
        edit.continueButton.performClick();
        edit.binding.codeInput.getEditText().setText("Checkout API v2");
        // The second press, with a new name and the account unchanged, should save without going
        // through the code screen.
        edit.continueButton.performClick();
        assertTrue("back on the list with the new name", TestApp.idleUntil(() -> Wallets.screen(screen, R.id.nav_host_fragment_web_services) instanceof IndexWebServicesFrg
                && TestApp.texts(screen.getWindow().getDecorView()).contains("Checkout API v2"), 10000));
        // Splitting the stored JSON on the site with limit -1 gives two parts only if the site
        // appears exactly once. The refused try must not add it again.
        assertEquals("the site is sent once after a refused try", 2, atStandIn(t, "v2/payment-web-service/web-services").split("shop.example", -1).length);
    }

    /**
     * A web service made from its form (the account sheet closing on the pick) lands on the list with it,
     * and is at the stand-in; its detail shows each value under its label.
     */
    @Test
    public void webServiceCreatedLandsOnTheList() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000157");
        call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Ali\",\"title\":\"Shop account\"}");
        Activity screen = BusinessSession.openFromBusinessTab("وب سرویس ها");
        tap(screen, "fab_add");
        type(screen, "edt_title", "Checkout API");
        type(screen, "edt_address", "shop.example");
        tap(screen, "input_account");
        tap(screen, "Shop account");
        // The check waits until none of the dialogs shown so far is still showing, meaning the
        // pick closed the account sheet.
        assertTrue("the account sheet closes on the pick", TestApp.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing), 3000));
        tap(screen, "btn_apply");
        assertTrue(shows(screen, "Checkout API"));
        TestApp.show(screen, "target/web-services.png");
        // The list on screen and the server's list must both hold the new service.
        assertTrue(call("GET", "v2/payment-web-service/web-services", t, null).contains("Checkout API"));
        tap(screen, "Details");
        assertTrue("the detail opens", shows(screen, "Fee type"));
        String detail = TestApp.texts(screen.getWindow().getDecorView());
        // The detail must show the account's title, then the fee type as "percent/payee", then the
        // fee line, each under its label and in that order.
        assertTrue(detail, detail.contains("Account\nShop account\nFee type\npercent/payee\nFee\n حداقل 0 ریال"));
        TestApp.show(screen, "target/web-service-detail.png");
    }


    /** A web service's settlement account changed on its edit screen through the code sent to the merchant's phone shows on its detail. */
    @Test
    public void webServiceSettlementChangedByCode() throws Exception {
        String phone = "09120000257";
        ModelToken t = BusinessSession.merchant(context, phone);
        // The first account is the service's seeded settlement account; the second is the one
        // picked on the edit screen.
        String a = BusinessSession.id(call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Ali\",\"title\":\"Shop account\"}"));
        call("POST", "v2/accounts", t, "{\"iban\":\"IR060120000000000000000001\",\"owner_name\":\"Ali\",\"title\":\"Savings account\"}");
        call("POST", "v2/payment-web-service/web-services", t, "{\"title\":\"Checkout API\",\"return_method\":\"POST\",\"wage_side\":\"MERCHANT\",\"wage_type\":\"PERCENT\",\"settled_type\":\"ACCOUNT\",\"settled_id\":\"" + a + "\",\"websites\":[\"shop.example\"]}");
        Activity screen = BusinessSession.openFromBusinessTab("وب سرویس ها");
        // cons_edit in the service's row opens its edit screen, and there the account change
        // triggers the code step.
        BusinessSession.tapInRow(screen, "Checkout API", "cons_edit");
        tap(screen, "Select account");
        tap(screen, "Savings account");
        // The four-character code is typed one character per box, as in the gateway test, before
        // continuing.
        String code = saveForCode(screen, phone);
        for (int i = 0; i < 4; i++) type(screen, "ed_verify_" + (i + 1), code.substring(i, i + 1));
        tap(screen, "Continue");
        // The server must list the service with the savings account before the detail is opened,
        // so the detail reads the saved value.
        assertTrue(TestApp.idleUntil(() -> atStandIn(t, "v2/payment-web-service/web-services").contains("Savings account"), 10000));
        BusinessSession.tapInRow(screen, "Checkout API", "cons_show");
        assertTrue("the detail shows the new account", shows(screen, "Savings account"));
        TestApp.show(screen, "target/web-service-detail.png");
    }

    /** A settlement opened from its list leads to its cash-out, which opens with its values. */
    @Test
    public void settlementTransactionOpensWithItsValues() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000254");
        String walletNo = com.google.gson.JsonParser.parseString(call("POST", "v3/wallets", t, "{\"title\":\"Shop wallet\"}")).getAsJsonObject().get("wallet_no").getAsString();
        call("POST", "v3/wallets/cash-ins", t, "{\"amount\":\"500000\",\"wallet_no\":\"" + walletNo + "\"}");
        // The cash-out reply nests its tracking id under data, and the detail screen must show
        // that id.
        String track = com.google.gson.JsonParser.parseString(call("POST", "v3/wallets/cash-outs/business", t, "{\"source_wallet_no\":\"" + walletNo + "\",\"amount\":\"200000\",\"destination_iban\":\"IR820540102680020817909002\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("track_id").getAsString();
        Activity screen = BusinessSession.openFromBusinessTab("تراکنش های تسویه");
        tap(screen, "Bank Melli");
        // Tapping the settlement's type row leads from the settlement to its wallet cash-out.
        tap(screen, "Wallet cash-out");
        assertTrue("the cash-out opens", shows(screen, "Cash-out to IR820540102680020817909002"));
        String detail = TestApp.texts(screen.getWindow().getDecorView());
        // The tracking id, amount and merchant's phone must each end a line in the texts dump.
        assertTrue(detail, detail.contains(track + "\n") && detail.contains("200,000 Rial\n") && detail.contains("09120000254\n"));
        TestApp.show(screen, "target/settlement-transaction.png");
    }

    /** A wallet's docs filtered by an amount are that wallet's docs only. */
    @Test
    public void walletDocsFilteredAreTheWalletsOwn() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000348");
        for (String title : new String[]{"Sales wallet", "Savings wallet"}) {
            // Each wallet gets a cash-in whose description names the wallet, so a document from
            // the other wallet is easy to spot in the list.
            String no = com.google.gson.JsonParser.parseString(call("POST", "v3/wallets", t, "{\"title\":\"" + title + "\"}")).getAsJsonObject().get("wallet_no").getAsString();
            call("POST", "v3/wallets/cash-ins", t, "{\"amount\":\"300000\",\"wallet_no\":\"" + no + "\",\"desc\":\"" + title + " top-up\"}");
        }
        Activity screen = BusinessSession.openFromBusinessTab("کیف پول من");
        BusinessSession.tapInRow(screen, "Sales wallet", "te_see");
        assertTrue(shows(screen, "Sales wallet top-up"));
        // Clicking the docs screen's title text opens the filter form for that wallet's documents.
        Wallets.await((WalletRActivity) screen, R.id.nav_host_fragment_wallet_r, ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocFrg.class).binding.titleText.performClick();
        tap(screen, "From date"); // the date picked shows under its own label
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper to idle applies the picked date to the form before its texts are
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        String form = TestApp.texts(screen.getWindow().getDecorView());
        // A label followed by an empty line has no value. From date must now have a value while To
        // date stays empty.
        assertTrue("the date picked shows under From date:\n" + form, !form.contains("From date\n\n") && form.contains("To date\n\n"));
        type(screen, "ed_price", "300000");
        tap(screen, "Apply");
        assertTrue(shows(screen, "Sales wallet top-up"));
        // The filter model kept by the docs fragment must have a start date, so the picked From
        // date reached the query.
        assertTrue("the From date starts the range", Wallets.await((WalletRActivity) screen, R.id.nav_host_fragment_wallet_r, ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocFrg.class).filterModel.getDateStart() != null);
        TestApp.show(screen, "target/wallet-docs-filtered.png");
        // The filter must keep to the opened wallet: the other wallet's top-up must not appear.
        assertFalse("another wallet's doc:\n" + TestApp.texts(screen.getWindow().getDecorView()), TestApp.texts(screen.getWindow().getDecorView()).contains("Savings wallet top-up"));
    }

    /**
     * Two campaigns made from the form one after the other (the second picks its gateway from the cached
     * list) show on the list, the picked gateway, statuses and amount helper each in its own box; one's edit form
     * opens with the title and saves a new one.
     */
    @Test
    public void campaignCreatedAndUpdated() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000156");
        gateway(t, "Charity");
        Activity screen = BusinessSession.openFromBusinessTab("کمپین یا هدف");
        // Each pair holds a title and the publish status chosen for it; the second campaign is
        // saved as not published.
        for (String[] campaign : new String[][]{{"School roof", "Published"}, {"Library", "Not published"}}) {
            String title = campaign[0];
            tap(screen, "fab_add");
            tap(screen, "input_gateway");
            tap(screen, "Charity");
            tap(screen, "Published");
            // Tapping the current status opens the choices, and the second tap picks this
            // campaign's status.
            tap(screen, campaign[1]);
            type(screen, "edt_name", title);
            type(screen, "edt_price", "5000000");
            type(screen, "edt_description", "Roof repair");
            String form = TestApp.texts(screen.getWindow().getDecorView());
            // The amount shows in Persian digits with commas, and the helper under it gives it in
            // Toman: 5,000,000 becomes 500,000. The date and time rows must still be empty.
            assertTrue(form, form.contains(title + "\n۵,۰۰۰,۰۰۰\n500,000 Toman\nSelect gateway\nCharity\n") && form.contains("Choose publish status\n" + campaign[1]
                    + "\nChoose active status\nOn sale\nStart date\n\nStart time\n\nEnd date\n\nEnd time\n\n"));
            TestApp.show(screen, "target/campaign-form.png");
            tap(screen, "btn_continue");
            assertTrue(shows(screen, title));
        }
        String saved = atStandIn(t, "api/app/v1/campaign");
        // A campaign saved as not published is stored with the status text "unpublish".
        assertTrue(saved, saved.contains("Library") && saved.contains("unpublish"));
        BusinessSession.tapInRow(screen, "School roof", "cons_edit");
        assertEquals("School roof", BusinessSession.field(screen, "edt_name"));
        type(screen, "edt_name", "School roof and walls");
        tap(screen, "btn_continue");
        assertTrue(shows(screen, "School roof and walls"));
        // The trailing line break keeps "School roof" from matching inside the new title "School
        // roof and walls".
        assertTrue("the old title is gone", TestApp.idleUntil(() -> !TestApp.texts(screen.getWindow().getDecorView()).contains("School roof\n"), 3000));
        TestApp.show(screen, "target/campaigns.png");
        assertTrue(call("GET", "api/app/v1/campaign", t, null).contains("School roof and walls"));
    }

    /** Campaign amount rule: an amount under the minimum keeps the form, names the range lowest first, and sends nothing. */
    @Test
    public void campaignAmountUnderTheMinimumIsRefused() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000256");
        gateway(t, "Charity");
        Activity screen = BusinessSession.openFromBusinessTab("کمپین یا هدف");
        tap(screen, "fab_add");
        tap(screen, "input_gateway");
        tap(screen, "Charity");
        type(screen, "edt_name", "Library");
        // 5000 is below the 10,000 minimum named in the error, so the field shows the range error
        // straight away.
        type(screen, "edt_price", "5000");
        // The message must name the range lowest first, with both bounds in Rial.
        assertEquals("The price must be between 10,000 Rial و 50,000,000 Rial باشد", BusinessSession.error(screen, "edt_price"));
        tap(screen, "btn_continue");
        // After Continue with the bad amount, the server must have no campaign with this title.
        assertFalse(call("GET", "api/app/v1/campaign", t, null).contains("Library"));
    }

    /** Campaign detail and edit form: each value shows under its label, the Toman helper under the amount. */
    @Test
    public void campaignDetailAndEditFormShowEachValueUnderItsLabel() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000356");
        String g = gateway(t, "Charity");
        // The active window is given as two start and end values in strings, which the detail
        // shows formatted.
        call("POST", "api/app/v1/campaign", t, "{\"title\":\"School roof\",\"amount\":\"5000000\",\"desc\":\"Roof repair\",\"gateway\":\"" + g
                + "\",\"active\":{\"start_date\":\"1767225600\",\"end_date\":\"1769904000\"}}");
        Activity screen = BusinessSession.openFromBusinessTab("کمپین یا هدف");
        BusinessSession.tapInRow(screen, "School roof", "cons_show");
        assertTrue(shows(screen, "Collected"));
        String detail = TestApp.texts(screen.getWindow().getDecorView());
        TestApp.show(screen, "target/campaign-detail.png");
        // The expected dates go through ViewUtils.formatDate, the same formatter as the screen, so
        // the check does not depend on its output format.
        assertTrue(detail, detail.contains("School roof\nRoof repair\nTarget amount\n5,000,000 Rial\nCollected\nتاکنون ")
                && detail.contains("Start date\n" + ir.normevia.idpay.view.util.ViewUtils.formatDate("1767225600") + "\nEnd date\n" + ir.normevia.idpay.view.util.ViewUtils.formatDate("1769904000") + "\n"));
        // parent_back leaves the detail for the list, which shows the Edit control again.
        tap(screen, "parent_back");
        assertTrue(shows(screen, "Edit"));
        BusinessSession.tapInRow(screen, "School roof", "cons_edit");
        type(screen, "edt_price", "8000000");
        String form = TestApp.texts(screen.getWindow().getDecorView());
        TestApp.show(screen, "target/campaign-edit.png");
        // Typing 8000000 into the edit form updates the helper to 800,000 Toman right under the
        // amount, before anything is saved.
        assertTrue(form, form.contains("Tap the picture to choose one\nSchool roof\n۸,۰۰۰,۰۰۰\n800,000 Toman\nSelect gateway\n"));
    }

    /** Two money requests sent through the three steps carry their typed amounts to the list and the stand-in. */
    @Test
    public void moneyRequestsCarryTheirAmounts() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000155");
        gateway(t, "Tutor");
        Activity screen = BusinessSession.openFromBusinessTab("درخواست ها");
        // The keys build the amount: "7", "0", "000" and "0" give 700000, which the list shows as
        // 700,000.
        sendRequest(screen, "09135550155", "Lesson fee", "7", "0", "000", "0");
        assertTrue(shows(screen, "Lesson fee"));
        // Here "1", "2", "000" and "0" give 120000, shown as 120,000.
        sendRequest(screen, "09135550255", "Book fee", "1", "2", "000", "0");
        assertTrue(shows(screen, "Book fee"));
        TestApp.show(screen, "target/requests.png");
        assertTrue(shows(screen, "700,000"));
        assertTrue(shows(screen, "120,000"));
        String atStandIn = call("GET", "api/app/v1/request", t, null);
        // The stored prices must be the typed amounts with no separators, one request at 700000
        // and one at 120000.
        assertTrue(atStandIn, atStandIn.contains("\"price\":\"700000\"") && atStandIn.contains("\"price\":\"120000\""));
    }

    /**
     * The first step takes the payer's mobile, the second builds the amount on the keypad, and
     * constraintConfirm ends it. submitRequest fills the last step.
     */
    private static void sendRequest(Activity screen, String payer, String title, String... keys) throws Exception {
        tap(screen, "fab_add");
        type(screen, "edt_mobile", payer);
        tap(screen, "cons_continue");
        // Each key is tapped in order, so the amount is the keys joined as text.
        for (String key : keys) tap(screen, key);
        tap(screen, "constraintConfirm");
        submitRequest(screen, payer, title);
    }

    /** Picks the gateway, types the title and description on the last request step and sends the request. */
    private static void submitRequest(Activity screen, String payer, String title) throws Exception {
        // The gateway is picked by its title, so the merchant must already own a gateway named
        // Tutor.
        tap(screen, "input_gateway");
        tap(screen, "Tutor");
        type(screen, "edt_name", title);
        type(screen, "edt_description", "For " + payer);
        tap(screen, "btn_continue");
    }

    /** Two wallets made from the form keep their titles; one gets web-push and e-mail notices, the other is deleted. */
    @Test
    public void walletsCreatedNoticedAndDeleted() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000148");
        Activity screen = BusinessSession.openFromBusinessTab("کیف پول من");
        for (String title : new String[]{"Sales wallet", "Savings wallet"}) {
            tap(screen, "fab_add");
            type(screen, "ed_title", title);
            tap(screen, "btn_continue");
            assertTrue(shows(screen, title));
        }
        BusinessSession.tapInRow(screen, "Sales wallet", "te_edit");
        // These two taps switch on the web-push and mail notices; the mail address field is then
        // filled.
        tap(screen, "rb_on_web");
        tap(screen, "rb_on_mail");
        type(screen, "ed_mail", "sales@shop.example");
        tap(screen, "btn_continue");
        // The server's business wallets must record the web-push notice as on before the mail
        // check.
        assertTrue(TestApp.idleUntil(() -> atStandIn(t, "v3/wallets/business").contains("\"webpush_active\":true"), 10000));
        assertTrue(atStandIn(t, "v3/wallets/business").contains("\"mail\":\"sales@shop.example\""));
        BusinessSession.tapInRow(screen, "Sales wallet", "te_edit");
        assertEquals("the edit form shows the stored address", "sales@shop.example", BusinessSession.field(screen, "ed_mail"));
        // Back leaves the edit form unsaved and returns to the wallet list for the delete.
        screen.onBackPressed();
        BusinessSession.tapInRow(screen, "Savings wallet", "te_del");
        // The delete control asks first, and bt_details is the dialog's confirm button.
        tap(screen, "bt_details");
        // The wallet must be gone from the server before the list is checked.
        assertTrue(TestApp.idleUntil(() -> !atStandIn(t, "v3/wallets/business").contains("Savings wallet"), 10000));
        TestApp.show(screen, "target/wallets.png");
        assertTrue(shows(screen, "Sales wallet"));
        assertTrue("the deleted wallet is gone from the list", TestApp.idleUntil(() -> !TestApp.texts(screen.getWindow().getDecorView()).contains("Savings wallet"), 10000));
    }

    /** A wallet's security form shows the amount and password fields only for a mode that uses them. */
    @Test
    public void walletSecurityFieldsShowForTheModesThatUseThem() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000548");
        call("POST", "v3/wallets", t, "{\"title\":\"Sales wallet\"}");
        Activity screen = BusinessSession.openFromBusinessTab("کیف پول من");
        BusinessSession.tapInRow(screen, "Sales wallet", "te_security");
        assertTrue(shows(screen, "Security type"));
        View window = screen.getWindow().getDecorView();
        // TestApp.field gives null when no field has that label, so both fields must be absent
        // while the security type is none.
        assertTrue("no fields with none:\n" + TestApp.texts(window), TestApp.field(window, "Largest amount without a code (Rial)") == null && TestApp.field(window, "Static password") == null);
        // The two mode labels are tapped in turn to open the choices and pick the one that uses
        // both fields.
        tap(screen, "هیچکدام");
        tap(screen, "رمز ثابت");
        assertTrue(fieldShows(screen, "Largest amount without a code (Rial)") && fieldShows(screen, "Static password"));
        TestApp.show(screen, "target/wallet-security.png");
    }

    /**
     * A wallet topped up from its cash-in form (which names the wallet), then part of it transferred to the
     * other wallet; its documents list the two with their dates and open the filter and a document's detail.
     */
    @Test
    public void walletToppedUpAndTransferred() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000248");
        call("POST", "v3/wallets", t, "{\"title\":\"Sales wallet\"}");
        String savings = com.google.gson.JsonParser.parseString(call("POST", "v3/wallets", t, "{\"title\":\"Savings wallet\"}")).getAsJsonObject().get("wallet_no").getAsString();
        Activity screen = BusinessSession.openFromBusinessTab("کیف پول من");
        BusinessSession.tapInRow(screen, "Sales wallet", "te_charge");
        type(screen, "ed_price", "300000");
        String form = TestApp.texts(screen.getWindow().getDecorView());
        // The form names its wallet and balance, and the helper under the typed 300000 shows
        // 30,000 Toman.
        assertTrue("the form names its wallet, the helper under the amount:\n" + form, form.contains("Sales wallet\n\nموجودی: 0 Rial\n") && form.contains("۳۰۰,۰۰۰\n30,000 Toman\n"));
        TestApp.show(screen, "target/wallet-topup.png");
        tap(screen, "btn_continue");
        // The server must show the 300000 balance before going back to the list.
        assertTrue(TestApp.idleUntil(() -> atStandIn(t, "v3/wallets/business").contains("\"balance\":\"300000\""), 10000));
        screen.onBackPressed();
        assertTrue(shows(screen, "300,000 Rial"));
        BusinessSession.tapInRow(screen, "Sales wallet", "te_transfer");
        // The target wallet is named by the number returned when the savings wallet was created.
        type(screen, "ed_wallet", savings);
        type(screen, "ed_price", "100000");
        tap(screen, "btn_continue");
        tap(screen, "btn_apply");
        // After the 100000 transfer the server must show 100000 in one wallet and 200000 in the
        // other.
        assertTrue(TestApp.idleUntil(() -> atStandIn(t, "v3/wallets/business").contains("\"balance\":\"100000\""), 10000));
        assertTrue(atStandIn(t, "v3/wallets/business").contains("\"balance\":\"200000\""));
        assertTrue("the list shows both balances", shows(screen, "200,000 Rial") && shows(screen, "100,000 Rial"));
        TestApp.show(screen, "target/wallet-transfer.png");
        BusinessSession.tapInRow(screen, "Sales wallet", "te_see");
        assertTrue(shows(screen, "Wallet top-up"));
        String docs = TestApp.texts(screen.getWindow().getDecorView());
        assertTrue("the docs name the wallet, offer the filter and show dates formatted:\n" + docs, docs.contains("Sales wallet\n") && docs.contains("\nFilter\n")
                && docs.matches("(?s).*Wallet top-up\n300,000 Rial\n14\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d\n.*"));
        TestApp.show(screen, "target/wallet-docs.png");
        tap(screen, "Filter");
        assertTrue("the filter opens", fieldShows(screen, "Amount (Rial)"));
        screen.onBackPressed();
        tap(screen, "Wallet top-up");
        assertTrue(shows(screen, "Document number"));
        String doc = TestApp.texts(screen.getWindow().getDecorView());
        // The description must sit under its own label, not under the wallet label.
        assertTrue("the comment is under its label, not the wallet's:\n" + doc, doc.contains("Description\nWallet top-up\n") && !doc.contains("Wallet\nWallet top-up"));
        TestApp.show(screen, "target/wallet-doc.png");
    }

    /** An account made from the form keeps its typed title; its edit form opens and saves a new title. */
    @Test
    public void bankAccountCreatedWithItsTitleAndEdited() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000150");
        Activity screen = BusinessSession.openFromBusinessTab("حساب های من");
        tap(screen, "im_add");
        // The add form must show the title field, while the owner field shows only for manual
        // entry.
        assertTrue("one title field, no owner field outside manual entry", fieldShows(screen, "Account title") && noField(screen, "Account owner"));
        tap(screen, "input_bank");
        tap(screen, "Bank Melli");
        tap(screen, "input_type");
        // The account type is picked by the row's words, colon included, before the IBAN is typed.
        tap(screen, "IBAN:");
        type(screen, "edt_sheba", "IR820540102680020817909002");
        type(screen, "Account title", "Shop account");
        tap(screen, "btn_continue");
        assertTrue(shows(screen, "IR820540102680020817909002"));
        // The typed title must reach the server along with the account.
        assertTrue(call("GET", "v2/accounts", t, null).contains("\"title\":\"Shop account\""));
        assertTrue("the row shows the title", shows(screen, "Shop account"));
        TestApp.show(screen, "target/accounts-list.png");
        tap(screen, "IR820540102680020817909002");
        // Tapping the IBAN opens the account detail, and the test waits for the title under its
        // label there.
        assertTrue(TestApp.idleUntil(() -> TestApp.texts(screen.getWindow().getDecorView()).contains("Account title\nShop account\n"), 10000));
        press(screen, "Edit");
        assertEquals("Shop account", BusinessSession.field(screen, "edt_bank_title"));
        type(screen, "edt_bank_title", "Main shop account");
        tap(screen, "btn_continue");
        assertTrue(TestApp.idleUntil(() -> atStandIn(t, "v2/accounts").contains("\"title\":\"Main shop account\""), 10000));
        assertTrue(shows(screen, "Main shop account"));
        TestApp.show(screen, "target/accounts.png");
    }

    /** Payments received through a gateway are listed, again after a filter with no amount, and alone by their amount; a row opens the payment's detail. */
    @Test
    public void depositsListedAndOpened() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000152");
        String g = gateway(t, "Tea House");
        ModelToken payer = BusinessSession.user("09130000152");
        call("POST", "v3/wallets/cash-ins", payer, "{\"amount\":\"200000\"}");
        call("POST", "v2/qr-transactions/" + g, payer, "{\"amount\":\"72000\"}");
        call("POST", "v2/qr-transactions/" + g, payer, "{\"amount\":\"45000\"}");
        Activity screen = BusinessSession.openFromBusinessTab("تراکنش های دریافتی");
        // The row shows the gateway title and its site address joined by " - ", the address as
        // gateway() built it.
        assertTrue(shows(screen, "Tea House - Tea-House.example"));
        // Filtered with the amount left empty, both payments are listed again; filtered by an amount, only the payment of that amount.
        tap(screen, "Filter");
        // Apply with no amount must list both payments again.
        tap(screen, "Apply");
        assertTrue(shows(screen, "72,000 Rial"));
        tap(screen, "Filter");
        type(screen, "Amount (Rial)", "45000");
        tap(screen, "Apply");
        assertTrue("only the 45,000 payment", TestApp.idleUntil(() -> !TestApp.texts(screen.getWindow().getDecorView()).contains("72,000 Rial"), 10000));
        assertTrue(shows(screen, "Tea House - Tea-House.example"));
        // The tracking code of the first record the server lists is taken, and the detail opened
        // by the payer's number must show it.
        String track = com.google.gson.JsonParser.parseString(call("GET", "api/app/v1/transaction", t, null)).getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject().get("track").getAsString();
        tap(screen, "09130000152");
        assertTrue(shows(screen, track));
        // Each value under its label; the rows the payment has no value for (custom fields, download link) hidden.
        String detail = TestApp.texts(screen.getWindow().getDecorView());
        // No row may show the text "null", and rows with no value, like the download link, must be
        // hidden.
        assertTrue(detail, !detail.contains("null") && detail.contains("Tracking code\n" + track + "\n")
                && detail.contains("Mobile number\n09130000152\n") && !detail.contains("Copy link"));
        TestApp.show(screen, "target/deposit.png");
    }

    /**
     * Two plans made from the list's add button keep their stock and show on the list (pulled to
     * refresh); one is edited through its row's edit control, the other deleted after its confirmation.
     */
    @Test
    public void storePlansCreatedWithStockAndEdited() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000151");
        gateway(t, "Pottery");
        Activity screen = BusinessSession.openFromBusinessTab("فروشگاه من");
        for (String title : new String[]{"Monthly box", "Yearly box"}) {
            tap(screen, "fab_add");
            type(screen, "Title", title);
            type(screen, "Price (Rial)", "250000");
            tap(screen, "Select gateway");
            tap(screen, "Pottery");
            // rdn_stock switches from unlimited stock to a count, which shows the Stock count
            // field.
            tap(screen, "rdn_stock");
            type(screen, "Stock count", "50");
            tap(screen, "Save");
            // The plan must reach the server before the list is refreshed, so the refresh can load
            // it.
            assertTrue(TestApp.idleUntil(() -> atStandIn(t, "api/app/v1/shop-plan").contains(title), 10000));
            // The list does not pick up a new plan without a pull to refresh.
            BusinessSession.pullToRefresh(screen);
            assertTrue(shows(screen, title));
        }
        String plans = atStandIn(t, "api/app/v1/shop-plan");
        // Neither plan may be stored with the unlimited count "-1"; both must carry 50.
        assertTrue(plans, !plans.contains("\"count\":\"-1\"") && plans.contains("\"count\":\"50\""));
        // The row shows its stock under the Stock count label.
        assertTrue("the row names its stock", TestApp.texts(screen.getWindow().getDecorView()).contains("Stock count\n50\n"));
        BusinessSession.tapInRow(screen, "Monthly box", "te_edit");
        assertEquals("Monthly box", BusinessSession.field(screen, "Title"));
        // A null error on the price field means the plan's price lies inside the allowed range.
        assertEquals("the plan's price is in range", null, BusinessSession.error(screen, "Price (Rial)"));
        type(screen, "Title", "Monthly gift box");
        TestApp.show(screen, "target/store-plan-edit.png");
        tap(screen, "Save");
        BusinessSession.pullToRefresh(screen);
        assertTrue(shows(screen, "Monthly gift box"));
        assertTrue(atStandIn(t, "api/app/v1/shop-plan").contains("Monthly gift box") && !atStandIn(t, "api/app/v1/shop-plan").contains("\"count\":\"-1\""));
        BusinessSession.tapInRow(screen, "Yearly box", "te_del");
        String asked = TestApp.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // While the confirm dialog is up, the plan must still be at the server: deleting waits for
        // the answer.
        assertTrue("deleting asks first: " + asked, asked.contains("Do you want to delete Yearly box?") && atStandIn(t, "api/app/v1/shop-plan").contains("Yearly box"));
        // Confirming deletes, and the plan must then be gone from the server.
        tap(screen, "bt_details");
        assertTrue(TestApp.idleUntil(() -> !atStandIn(t, "api/app/v1/shop-plan").contains("Yearly box"), 10000));
        TestApp.show(screen, "target/store.png");
    }

    /** A plan row's QR control opens the QR screen with the plan's link (not the browser). */
    @Test
    public void storePlanQrControlShowsTheQr() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000251");
        String g = gateway(t, "Craft Store");
        call("POST", "api/app/v1/shop-plan", t, "{\"title\":\"Yearly plan\",\"price\":\"120000\",\"count\":\"-1\",\"gateway\":\"" + g + "\"}");
        Activity screen = BusinessSession.openFromBusinessTab("فروشگاه من");
        BusinessSession.tapInRow(screen, "Yearly plan", "te_qr");
        // The QR screen shows the plan's link, built from the gateway's site address.
        assertTrue(shows(screen, "https://shopgate.example/Craft-Store.example/shop/"));
        TestApp.show(screen, "target/store-plan-qr.png");
        // No activity is started, so the link is not handed to a browser.
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
    }

    /**
     * The file form hides the stock count while the count is unlimited and takes a price inside its range;
     * a file saved without a demo is listed with no demo control, and one saved with a demo downloads the product file picked, not the demo.
     */
    @Test
    public void storeFileFormTakesAPriceAndSavesTheFilePicked() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000351");
        gateway(t, "Yarn Shop");
        Activity screen = openStoreFiles();
        tap(screen, "fab_add");
        // With unlimited stock the form hides the Stock count field while showing the price field
        // and the link option.
        assertTrue(shows(screen, "Or give a link to the file") && fieldShows(screen, "Price (Rial)") && noField(screen, "Stock count"));
        type(screen, "Price (Rial)", "250000");
        assertEquals(null, BusinessSession.error(screen, "Price (Rial)"));
        // 5000 is under the minimum, so the error must name the 10,000 to 50,000,000 Rial range.
        type(screen, "Price (Rial)", "5000");
        assertTrue(String.valueOf(BusinessSession.error(screen, "Price (Rial)")).contains("10,000 Rial و 50,000,000 Rial"));
        // Turning stock on shows the count field; the second tap turns it off again before the
        // files are saved.
        tap(screen, "rdn_stock");
        assertTrue(fieldShows(screen, "Stock count"));
        TestApp.show(screen, "target/store-file-form.png");
        // Unlimited stock again, so the saved files carry no count.
        tap(screen, "rdn_stock");
        // The file with a demo first: the list's rows are then rebound to the one without.
        for (String title : new String[]{"Knitting guide", "Sewing guide"}) {
            // The first pass reuses the form already open; the second opens a new one.
            if (!title.equals("Knitting guide")) tap(screen, "fab_add");
            type(screen, "Title", title);
            type(screen, "Price (Rial)", "250000");
            tap(screen, "Select gateway");
            tap(screen, "Yarn Shop");
            // Each product file holds its own text, so the download can be checked against the
            // file that was picked.
            pick(screen, "Choose the file", title + ", 40 pages");
            // Only the first file gets a demo. The second saved row then rebinds a row that showed
            // a demo control.
            if (title.equals("Knitting guide")) pick(screen, "Choose a demo file", "Knitting guide, page 1");
            tap(screen, "Save");
            assertTrue(TestApp.idleUntil(() -> atStandIn(t, "api/app/v1/shop-file").contains(title), 10000));
            BusinessSession.pullToRefresh(screen);
            assertTrue("the saved file is listed", shows(screen, title));
        }
        TestApp.show(screen, "target/store-files-saved.png");
        // tapInRow throws an AssertionError when the row lacks the control, and that error is
        // caught here.
        AssertionError noDemo = org.junit.Assert.assertThrows(AssertionError.class, () -> BusinessSession.tapInRow(screen, "Sewing guide", "down_demo"));
        assertTrue("the file saved without a demo shows no demo control", noDemo.getMessage().contains("has no down_demo"));
        org.robolectric.shadows.ShadowApplication device = org.robolectric.Shadows.shadowOf(screen.getApplication());
        // Storage permissions are granted so the download can write to the public Downloads
        // directory.
        device.grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BusinessSession.tapInRow(screen, "Knitting guide", "down_file");
        // The download control starts a service; its intent is taken from the shadow application.
        android.content.Intent download = device.getNextStartedService();
        // The service is built with that intent and its work is run directly on the test thread.
        Robolectric.buildService(ir.normevia.idpay.services.repository.service.DownloadService.class, download).create().get().onHandleIntent(download);
        java.io.File shop = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "idpay/shop");
        // The shop folder under Downloads must hold exactly one non-empty file.
        assertTrue("the product file is written", TestApp.idleUntil(() -> shop.list() != null && shop.list().length == 1 && shop.listFiles()[0].length() > 0, 10000));
        // The file's text must be the picked product file's text, not the demo's.
        assertEquals("the file picked, not the demo", "Knitting guide, 40 pages", new String(java.nio.file.Files.readAllBytes(shop.listFiles()[0].toPath())));
    }

    /** A file with a percent discount is listed at its price less that percent, a price not a multiple of 100 included. */
    @Test
    public void storeFileIsListedAtItsPercentDiscount() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000357");
        String g = gateway(t, "Yarn Shop");
        // The price is 12550 with a 10 percent discount, so the list must show the price less
        // 1255.
        call("POST", "api/app/v1/shop-file", t, "{\"title\":\"Knitting guide\",\"price\":\"12550\",\"count\":\"-1\",\"gateway\":\"" + g
                + "\",\"discount\":{\"type\":\"percent\",\"percent\":\"10\",\"amount\":\"0\"}}");
        StoreActivity screen = open(StoreActivity.class);
        tap(screen, screen.getString(R.string.store_files));
        // 12,550 less 10 percent is 12,550 − 1,255 = 11,295, a price that is not a multiple of
        // 100.
        assertTrue("12,550 less 10 percent", shows(screen, "11,295 Rial"));
    }

    /** A gateway picked in the files' filter lists that gateway's files only. */
    @Test
    public void storeFilesFilteredByAGateway() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000458");
        for (String[] f : new String[][]{{"Loom Shop", "Weaving guide"}, {"Dye Shop", "Dyeing guide"}}) {
            // Each file is tied to the gateway created right in its body, so each gateway has one
            // file.
            call("POST", "api/app/v1/shop-file", t, "{\"title\":\"" + f[1] + "\",\"price\":\"25000\",\"count\":\"-1\",\"gateway\":\"" + gateway(t, f[0]) + "\"}");
        }
        Activity screen = openStoreFiles();
        assertTrue(shows(screen, "Dyeing guide"));
        tap(screen, "Select gateway");
        tap(screen, "Loom Shop");
        // After the filter, the other gateway's file must leave the list before the kept one is
        // checked.
        assertTrue("the other gateway's file is gone", TestApp.idleUntil(() -> !TestApp.texts(screen.getWindow().getDecorView()).contains("Dyeing guide"), 10000));
        assertTrue(shows(screen, "Weaving guide"));
    }

    /** A picture picked on the file form and removed again is not uploaded, and the file is saved. */
    @Test
    public void storeFileSavedAfterAPickedPictureIsRemoved() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000451");
        gateway(t, "Wool Shop");
        Activity screen = openStoreFiles();
        tap(screen, "fab_add");
        type(screen, "Title", "Felting guide");
        type(screen, "Price (Rial)", "250000");
        tap(screen, "Select gateway");
        tap(screen, "Wool Shop");
        pick(screen, "Choose the file", "Felting guide, 12 pages");
        // Choosing a picture opens a picker, into which TestApp.pick feeds the file written just
        // below.
        press(screen, "Choose a picture");
        java.io.File picture = new java.io.File(screen.getCacheDir(), "felt.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked picture is fed through TestApp.pick, as the file picker would return it.
        TestApp.pick(screen, picture);
        // im_del removes the picked picture before saving.
        tap(screen, "im_del");
        tap(screen, "Save");
        assertTrue("the file is saved", TestApp.idleUntil(() -> atStandIn(t, "api/app/v1/shop-file").contains("Felting guide"), 10000));
    }

    /** Opens my store from the business tab on its Files tab. */
    private static Activity openStoreFiles() throws Exception {
        Activity screen = BusinessSession.openFromBusinessTab("فروشگاه من");
        // The Files tab: a tab takes its tap through performClick, with no listener that tap() looks for.
        ((View) find(screen.getWindow().getDecorView(), v -> v instanceof android.widget.TextView && "Files".contentEquals(((android.widget.TextView) v).getText())).getParent()).performClick();
        androidx.viewpager2.widget.ViewPager2 pages = screen.findViewById(R.id.pager);
        // The test waits until the pager is on the second page and has stopped scrolling.
        assertTrue(TestApp.idleUntil(() -> pages.getCurrentItem() == 1 && pages.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE, 10000));
        return screen;
    }

    /** Picks a file holding this text in the picker that the form's control opens. */
    private static void pick(Activity screen, String control, String text) throws Exception {
        tap(screen, control);
        // Non-word characters are dropped for the file name: "Knitting guide, 40 pages" becomes
        // "Knittingguide40pages.pdf".
        java.io.File file = new java.io.File(screen.getCacheDir(), text.replaceAll("\\W", "") + ".pdf");
        java.nio.file.Files.write(file.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The file's contents are the given text, which the download test later reads back.
        TestApp.pick(screen, file);
    }

    /** Whether no field labelled so shows on the window now (the form being up). */
    private static boolean noField(Activity a, String label) {
        // One check, no polling: callers use it only once the form is already up.
        return find(a.getWindow().getDecorView(), v -> v instanceof TextInputLayout && label.contentEquals(String.valueOf(((TextInputLayout) v).getHint()))) == null;
    }

    /** What the stand-in holds at this path for the merchant (a failed call fails the test). */
    private static String atStandIn(ModelToken t, String path) {
        try {
            // The checked exception is turned into an AssertionError so this can be called inside
            // idleUntil lambdas.
            return call("GET", path, t, null);
        } catch (Exception e) {
            // Wrapping keeps the cause, so a failed call shows why in the test log.
            throw new AssertionError(e);
        }
    }

    /** A cash-out to a bank account from a wallet whose security is "none" goes through on confirm. */
    @Test
    public void walletCashOutWithSecurityNone() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000049");
        call("POST", "v2/accounts", t, "{\"iban\":\"IR820540102680020817909002\",\"owner_name\":\"Reza\",\"title\":\"Main account\"}");
        String w = call("POST", "v3/wallets", t, "{\"title\":\"Payout wallet\"}");
        String walletNo = com.google.gson.JsonParser.parseString(w).getAsJsonObject().get("wallet_no").getAsString();
        call("POST", "v3/wallets/cash-ins", t, "{\"amount\":\"300000\",\"wallet_no\":\"" + walletNo + "\"}");
        Activity screen = BusinessSession.openFromBusinessTab("کیف پول من");
        BusinessSession.tapInRow(screen, "Payout wallet", "te_cash_out");
        // The cash-out form names the source wallet by its number.
        assertTrue(shows(screen, walletNo));
        tap(screen, "input_account");
        tap(screen, "Main account");
        type(screen, "ed_price", "200000");
        tap(screen, "btn_continue");
        tap(screen, "btn_apply");
        // 300000 minus the 200000 cashed out leaves 100000 at the server.
        assertTrue(TestApp.idleUntil(() -> atStandIn(t, "v3/wallets/business").contains("\"balance\":\"100000\""), 10000));
        assertTrue("the list shows what is left", shows(screen, "100,000 Rial"));
        TestApp.show(screen, "target/wallet-cashout.png");
    }

}
