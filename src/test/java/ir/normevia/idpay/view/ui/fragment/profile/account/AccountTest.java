/*
 * Drives the account screen under Robolectric against the back end at TestApp.api(). Each test
 * signs a user in, and some tests seed profiles by posting JSON straight to the API. openAccount
 * then builds the home activity until its connect model is loaded, and only after that builds the
 * account activity. Screens are identified through shown, which asks the navigation host for its
 * current fragment, and the tests wait on it with TestApp.idleUntil after each tap or back press.
 * Form buttons are located by buttonWithWord, pictures are fed in through pickPicture, and a
 * picture slot is checked by its centre colour in shows.
 */
package ir.normevia.idpay.view.ui.fragment.profile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.ui.activity.AccountActivity;
import ir.normevia.idpay.view.ui.activity.BusinessSession;
import ir.normevia.idpay.view.ui.activity.HomeActivity;

/** The user's KYC profiles (natural and legal person) on the account screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /** Profiles held by the back end are listed, each under its own kind, the phone under "Phone" and the name under "Name"; a natural one keeps its phone and tax code for its edit form; each of the two buttons shows its word, "Natural owners" or "Legal owners", beside it and opens its form; the edit form names the province and city picked. */
    @Test
    public void profilesListedByKind() throws Exception {
        // The token is kept for the two posts below, which seed the profiles before the screen is
        // opened so its first load already has them.
        ModelToken token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000060");
        // A natural profile: its phone and tax code are read back on the edit form at the end, and
        // its province_id and city_id are what that form later names.
        post(token, "v2/profile", "{\"type\":\"PERSONAL\",\"national_code\":\"0012345679\",\"first_name\":\"Sara\",\"last_name\":\"Ahmadi\",\"phone\":\"09145550060\",\"tax_code\":\"4455667788\",\"province_id\":\"2\",\"city_id\":\"22\"}");
        // A legal profile carries no phone field; its tel is what the list shows under Phone, and
        // its company_name is what it shows under Name.
        post(token, "v2/profile", "{\"type\":\"LEGAL\",\"company_name\":\"Sara Trading Co\",\"national_code\":\"10101234567\",\"tel\":\"02188776655\"}");
        AccountActivity activity = openAccount();
        AccountFragment account = (AccountFragment) shown(activity);
        // Both adapters are polled together for up to 10 seconds, since the two lists may fill at
        // different moments; the exact counts are asserted only after that.
        assertTrue("the profiles are loaded", TestApp.idleUntil(() -> account.naturalOwnerAdapter.getItemCount() > 0 && account.legalOwnerAdapter.getItemCount() > 0, 10000));
        assertEquals(1, account.naturalOwnerAdapter.getItemCount());
        assertEquals(1, account.legalOwnerAdapter.getItemCount());
        TestApp.show(activity, "target/account.png");
        // The expected text assumes TestApp.texts lists each shown text followed by a newline in
        // view order, so the label and value must sit next to each other in this row.
        assertTrue(TestApp.texts(account.naturalOwnersList).contains("Phone\n09145550060\nName\nSara Ahmadi\n"));
        assertTrue(TestApp.texts(account.legalOwnersList).contains("Phone\n02188776655\nName\nSara Trading Co\n"));

        // The decor view is searched instead of a fragment's view, so every view in the window is
        // reachable whichever fragment holds it.
        View root = activity.getWindow().getDecorView();
        // buttonWithWord fails the test unless exactly one visible button has this description and
        // its label sits just left of it.
        buttonWithWord(root, activity.getString(R.string.txt_natural_owner)).performClick();
        assertTrue("it opens the natural form", TestApp.idleUntil(() -> shown(activity) instanceof CreateProfileNaturalFrg, 5000));
        // Back returns to the list; the wait after it is not asserted, but the next buttonWithWord
        // would fail if the list were not shown.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idleUntil(() -> shown(activity) instanceof AccountFragment, 5000);
        buttonWithWord(root, activity.getString(R.string.txt_legal_owner)).performClick();
        assertTrue("the legal-person button opens the legal form", TestApp.idleUntil(() -> shown(activity) instanceof CreateProfileLegalFrg, 5000));
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idleUntil(() -> shown(activity) instanceof AccountFragment, 5000);
        // After the return the list may be rebuilt, so the Edit row's text is awaited before it is
        // tapped.
        TestApp.idleUntil(() -> TestApp.texts(root).contains("Edit"), 5000);
        TestApp.tap(root, "Edit");
        // The Tax code field exists only once the edit form is inflated, so its lookup turning
        // non-null marks the form as open.
        assertTrue("the edit form opens", TestApp.idleUntil(() -> TestApp.field(root, "Tax code") != null, 10000));
        assertEquals("4455667788", TestApp.field(root, "Tax code").getText().toString());
        assertEquals("09145550060", TestApp.field(root, "Mobile number").getText().toString());
        // The names are expected for the province_id and city_id posted at the start, so the form
        // must have resolved both ids through its province and city lists.
        assertTrue("the province and the city picked are named", TestApp.texts(root).contains("Province\nIsfahan\nCity\nKashan\n"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idleUntil(() -> shown(activity) instanceof AccountFragment, 5000);
        ((AccountFragment) shown(activity)).toolbar.getBack().performClick();
        assertTrue("the toolbar's back arrow leaves the screen", activity.isFinishing());
    }

    /** A natural profile saved through its form with the national card and the birth certificate pictures shows both on its edit form, each downloaded from the back end. */
    @Test
    public void naturalProfileKeepsItsCardPictures() throws Exception {
        // No profile is seeded here, so the natural list starts empty and a count of exactly 1
        // later can only come from this form's save.
        TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000061");
        AccountActivity activity = openAccount();
        View root = activity.getWindow().getDecorView();
        buttonWithWord(root, activity.getString(R.string.txt_natural_owner)).performClick();
        assertTrue("it opens the natural form", TestApp.idleUntil(() -> shown(activity) instanceof CreateProfileNaturalFrg, 5000));
        // Each pair is a field label and the text typed into it; the labels must match the form's
        // own.
        String[][] typed = {{"First and last name", "Reza Karimi"}, {"National code", "0012345680"}, {"Tax code", "1122334455"},
                {"Phone", "02144556677"}, {"Address", "Vali Asr 12"}, {"Postal code", "1234567890"}};
        for (String[] f : typed) BusinessSession.type(activity, f[0], f[1]);
        // Birth date is set through the picker it opens rather than typed, and the tap that
        // follows acts inside that picker.
        BusinessSession.tap(activity, "Birth date");
        BusinessSession.tap(activity, "باشه");
        // City is picked after the province, since a province chosen later clears the city, as the
        // third test checks.
        BusinessSession.tap(activity, "Province");
        BusinessSession.tap(activity, "Tehran");
        BusinessSession.tap(activity, "City");
        BusinessSession.tap(activity, "Shemiranat");
        // Red and blue keep the two pictures apart, so the edit form can be checked for each one
        // in its own slot.
        pickPicture(activity, "Choose the national card picture", Color.RED);
        pickPicture(activity, "Choose the birth certificate picture", Color.BLUE);
        BusinessSession.tap(activity, "Register");
        // Twenty seconds are allowed, more than elsewhere, because the save includes both
        // pictures.
        assertTrue("saved, back on the list", TestApp.idleUntil(() -> shown(activity) instanceof AccountFragment
                && ((AccountFragment) shown(activity)).naturalOwnerAdapter.getItemCount() == 1, 20000));

        BusinessSession.tap(activity, "Edit");
        assertTrue("the edit form opens", TestApp.idleUntil(() -> TestApp.field(root, "Tax code") != null, 10000));
        // The cast relies on the wait above having already seen the natural form's fields.
        CreateProfileNaturalFrg edit = (CreateProfileNaturalFrg) shown(activity);
        // shows returns false until the slot holds a bitmap, so the wait covers the download as
        // well as the decode.
        assertTrue("the national card's picture is downloaded and shown", TestApp.idleUntil(() -> shows(edit.binding.nationalCardImage, Color.RED), 10000));
        assertTrue("the birth certificate's picture is downloaded and shown", TestApp.idleUntil(() -> shows(edit.binding.identificationCardImage, Color.BLUE), 10000));
    }

    /** On the natural and the legal form, a province chosen after a city clears that city, which belongs to the first province. */
    @Test
    public void anotherProvinceClearsTheCityPicked() throws Exception {
        TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000062");
        AccountActivity activity = openAccount();
        View root = activity.getWindow().getDecorView();
        // The same steps run for both forms, each reached through its button's label string
        // resource.
        for (int form : new int[]{R.string.txt_natural_owner, R.string.txt_legal_owner}) {
            buttonWithWord(root, activity.getString(form)).performClick();
            // Any screen other than the list counts as opened, because the form class differs from
            // one iteration to the next.
            assertTrue("the form opens", TestApp.idleUntil(() -> !(shown(activity) instanceof AccountFragment), 5000));
            BusinessSession.tap(activity, "Province");
            BusinessSession.tap(activity, "Tehran");
            BusinessSession.tap(activity, "City");
            BusinessSession.tap(activity, "Shemiranat");
            assertTrue(TestApp.texts(root).contains("Province\nTehran\nCity\nShemiranat\n"));
            BusinessSession.tap(activity, "Province");
            BusinessSession.tap(activity, "Isfahan");
            // The expected text requires City to follow Isfahan directly; the next assertion rules
            // out Shemiranat after it.
            assertTrue("the new province shows", TestApp.texts(root).contains("Province\nIsfahan\nCity\n"));
            assertTrue("no city is left picked", !TestApp.texts(root).contains("Province\nIsfahan\nCity\nShemiranat\n"));
            // Going back to the list puts the next iteration's button on screen.
            activity.getOnBackPressedDispatcher().onBackPressed();
            TestApp.idleUntil(() -> shown(activity) instanceof AccountFragment, 5000);
        }
    }

    /** A document added to a natural profile's edit form and removed again before "Register" doesn't keep the profile from being saved. */
    @Test
    public void naturalProfileSavedAfterAnAddedDocumentIsRemoved() throws Exception {
        ModelToken token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000063");
        // Unlike the first test, this profile uses full_name and birthday and fills every field,
        // so the only change before Register is the document added and removed.
        post(token, "v2/profile", "{\"type\":\"PERSONAL\",\"national_code\":\"0012345681\",\"full_name\":\"Nima Rahimi\",\"birthday\":\"1990-05-20\",\"tax_code\":\"5566778899\","
                + "\"tel\":\"02133445566\",\"address\":\"Enghelab 5\",\"post_code\":\"1234567891\",\"province_id\":\"1\",\"city_id\":\"12\"}");
        AccountActivity activity = openAccount();
        View root = activity.getWindow().getDecorView();
        TestApp.idleUntil(() -> TestApp.texts(root).contains("Edit"), 10000);
        TestApp.tap(root, "Edit");
        assertTrue("the edit form opens", TestApp.idleUntil(() -> TestApp.field(root, "Tax code") != null, 10000));
        // Adds a document through the form's add control; pickPicture then idles briefly, so the
        // document is shown before it is deleted.
        pickPicture(activity, "Add a document", Color.GREEN);
        // The tap helper resolves im_del to the delete control of the document just added.
        BusinessSession.tap(activity, "im_del");
        BusinessSession.tap(activity, "Register");
        // Returning to the list is taken as a successful save; the list's count is not checked.
        assertTrue("saved, back on the list", TestApp.idleUntil(() -> shown(activity) instanceof AccountFragment, 10000));
    }

    /** Opens the account screen as home does, once the session's connect model is in. */
    private static AccountActivity openAccount() throws Exception {
        // The home activity is built only so that it loads the connect model that ApplicationC
        // returns.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestApp.idleUntil(() -> ApplicationC.getSystemConnect(home) != null, 10000);
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // This wait is not asserted; callers check the list or the forms afterwards.
        TestApp.idleUntil(() -> shown(activity) instanceof AccountFragment, 5000);
        return activity;
    }

    /** Taps the control that chooses the picture and picks, in the system's picker, a picture of that colour. */
    private static void pickPicture(AccountActivity activity, String control, int color) throws Exception {
        TestApp.tap(activity.getWindow().getDecorView(), control);
        // Naming the file by colour gives each colour its own file, and picking the same colour
        // twice writes over that file.
        File picture = new File(activity.getCacheDir(), "card" + color + ".png");
        // The bitmap is 64 by 40 and filled with one colour, so every pixel, including the centre
        // one that shows reads, has that colour.
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless and Android ignores the quality value for it, so the file holds the
            // exact colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestApp.pick(activity, picture);
        // A condition that is never true makes idleUntil simply run the app for 300 ms, giving the
        // form time to take the picked picture.
        TestApp.idleUntil(() -> false, 300);
    }

    /** Whether the picture slot shows a picture of (nearly) this colour. */
    private static boolean shows(CVAvatarView slot, int color) {
        // Until the slot holds a BitmapDrawable, for example while the download runs, this returns
        // false and the caller keeps polling.
        if (!(slot.getAvatar().getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) slot.getAvatar().getDrawable()).getBitmap();
        // The centre is taken from the shown bitmap's own size, which may differ from the 64 by 40
        // picture that was sent.
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // the form sends the picture as a JPEG, which shifts a colour a little
        return Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color)) + Math.abs(Color.blue(pixel) - Color.blue(color)) < 24;
    }

    /** The one shown button that the words describe, after checking that the words show just beside it, as its label. */
    private static View buttonWithWord(View root, String words) {
        ArrayList<View> buttons = new ArrayList<>(), labels = new ArrayList<>();
        // With FIND_VIEWS_WITH_CONTENT_DESCRIPTION, views match when their content description
        // contains the words, ignoring case.
        root.findViewsWithText(buttons, words, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Hidden matches are dropped before exactly one button is required.
        buttons.removeIf(button -> !button.isShown());
        assertEquals("one button for " + words, 1, buttons.size());
        // The same words are then searched as visible text, to find the label.
        root.findViewsWithText(labels, words, View.FIND_VIEWS_WITH_TEXT);
        int[] button = new int[2], label = new int[2];
        buttons.get(0).getLocationOnScreen(button);
        // The label may end at most 24 dp left of the button; at a density of 2 that is 48 px.
        float near = 24 * root.getResources().getDisplayMetrics().density;
        boolean beside = false;
        for (View shown : labels) {
            shown.getLocationOnScreen(label);
            // middle is the label's vertical centre, and gap is the distance from the label's
            // right edge to the button's left edge. A label at x 100 that is 200 wide and a button
            // at x 320 give a gap of 20, which passes when it is under near.
            int middle = label[1] + shown.getHeight() / 2, gap = button[0] - label[0] - shown.getWidth();
            // One label is enough if it is shown, has its centre within the button's height, and
            // ends left of the button within near.
            beside |= shown.isShown() && middle > button[1] && middle < button[1] + buttons.get(0).getHeight() && gap >= 0 && gap < near;
        }
        assertTrue("\"" + words + "\" shows beside its button", beside);
        return buttons.get(0);
    }

    /** The screen the account activity's navigation host shows. */
    private static Fragment shown(AccountActivity activity) {
        // The navigation host is found among the activity's fragments, and its child manager's
        // primary navigation fragment is the destination on screen. With no host, null is
        // returned, which every instanceof check in the tests treats as not shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    /**
     * Posts the JSON as the token's user and fails the test unless the back end answers 200. The
     * path is appended to the base URL as it is, so it carries no leading slash.
     */
    private static void post(ModelToken token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.api().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for the answer.
        assertEquals(200, c.getResponseCode());
    }
}
