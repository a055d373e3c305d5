/*
 * Checks the contact tab two ways. The first test puts PhoneContacts behind the contacts authority
 * and opens the tab from the bottom bar. It answers the READ_CONTACTS request by hand and waits
 * for the fragment's adapter to fill. It then uses the first row's actions to reach the transfer
 * and request screens. The second test binds one row of a directly built adapter to check which
 * views a non-user row hides.
 */
package ir.normevia.idpay.view.ui.fragment.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.adapter.ContactAdapter2;
import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep2Fragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;

/** The contact tab lists the phone's contacts and marks those that use the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactTest {

    /** The tab asks for the contacts; once allowed, the phone's contacts are listed, those the back end knows as users first and marked for sending money. */
    @Test
    public void contactsThatAreUsersAreListed() throws Exception {
        // The first contact's number signs in once so the back end knows it as a user, which the
        // send-money flag checked below relies on; the test then signs in with its own number.
        TestApp.signIn(RuntimeEnvironment.getApplication(), "09145550001");
        TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000058");
        // Every contacts query made through the ContentResolver now reaches PhoneContacts and its
        // two people.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // Camera is granted in advance but READ_CONTACTS is not, so the tab has to ask for the
        // contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_contact);
        TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("contact") != null, 5000);
        ContactFragment contacts = (ContactFragment) home.getSupportFragmentManager().findFragmentByTag("contact");
        // The fragment requests the permission only once it runs, so the request is polled for
        // instead of being read at once.
        TestApp.idleUntil(() -> shadowOf(home).getLastRequestedPermission() != null, 5000);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals("the tab asks for the contacts", Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        // the user allows it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Robolectric shows no dialog, so the answer is delivered by calling
        // onRequestPermissionsResult with the recorded request code; granting first keeps later
        // permission checks in line with that GRANTED result.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Drains every activity started for a result; an intent naming a component would be a
        // screen such as the scanner, so each must name none.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            assertNull("allowing the contacts opens no scanner", started.intent.getComponent());
        }
        assertTrue("the app's users among the contacts are listed", TestApp.idleUntil(() -> contacts.adapter.getItemCount() > 0, 15000));
        // Both PhoneContacts rows are listed; the order and flags checked below depend on it
        // returning exactly these two.
        assertEquals(2, contacts.adapter.filteredContacts.size());
        ContactModel reza = contacts.adapter.filteredContacts.get(0);
        ContactModel mina = contacts.adapter.filteredContacts.get(1);
        assertEquals("the app user comes first", "Reza", reza.getName());
        assertTrue("money can be sent to the app user", reza.isSendMoney());
        assertEquals("Mina", mina.getName());
        assertTrue("but not to a contact outside the app", !mina.isSendMoney());

        // touching the app user's row shows its actions; "Send money" opens the transfer to that contact
        android.view.View screen = home.getWindow().getDecorView();
        TestApp.idleUntil(() -> TestApp.texts(screen).contains("Reza"), 5000);
        TestApp.tap(screen, "Reza");
        // The row's action labels appear only after the tap, so the send-money label is waited for
        // before it is tapped.
        TestApp.idleUntil(() -> TestApp.texts(screen).contains(home.getString(R.string.contact_send_money)), 5000);
        TestApp.show(home, "target/contact-row.png");
        TestApp.tap(screen, home.getString(R.string.contact_send_money));
        assertTrue("the transfer opens for Reza", TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof WalletTransferMobileFrg, 5000));
        WalletTransferMobileFrg transfer = (WalletTransferMobileFrg) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The transfer receives the first contact's number exactly as PhoneContacts gives it.
        assertEquals("09145550001", transfer.mobile);
        // back on the list, the row again, then "Request money" opens the request
        home.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idleUntil(() -> TestApp.texts(screen).contains("Reza"), 5000);
        TestApp.tap(screen, "Reza");
        TestApp.idleUntil(() -> TestApp.texts(screen).contains(home.getString(R.string.contact_request_money)), 5000);
        TestApp.tap(screen, home.getString(R.string.contact_request_money));
        assertTrue("\"Request money\" opens the request", TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof RequestMoneyStep2Fragment, 5000));
    }

    /** A contact outside the app keeps its row; only its "Send money" box is hidden. */
    @Test
    public void contactOutsideTheAppKeepsItsRow() {
        // With null arguments and filteredContacts filled by hand, no loading or filtering runs,
        // so position 0 is the one model added.
        ContactAdapter2 adapter = new ContactAdapter2(null, null);
        adapter.filteredContacts.add(new ContactModel("2", "Mina", "09145550002", null));
        // The row layout needs the app theme's attributes, so its parent gets a context wrapped in
        // AppTheme.
        FrameLayout list = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ContactAdapter2.ContactViewHolder row = (ContactAdapter2.ContactViewHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // Data binding defers view updates; running them now makes the visibility checks read the
        // bound state rather than the layout's defaults.
        row.binding.executePendingBindings();
        assertEquals(View.VISIBLE, row.itemView.getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.cons_exchange).getVisibility());
    }

    /** Stands in for the phone's contacts provider: two people, each with one mobile number. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Each person is id, display name and mobile; the id ties a contact row to its phone row.
         */
        private static final String[][] PEOPLE = {{"1", "Reza", "09145550001"}, {"2", "Mina", "09145550002"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Phone-data queries are told apart by the Phone.CONTENT_URI prefix; any other URI is
            // answered as the contact table.
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            // data1 is the column behind Phone.NUMBER; projection, selection and sort order are
            // ignored, so callers always get these columns.
            MatrixCursor c = new MatrixCursor(phones ? new String[]{"contact_id", "data1"} : new String[]{"_id", "display_name", "has_phone_number"});
            // Contact queries get every person with has_phone_number 1; phone queries get only the
            // person whose id is args[0], and no rows when args is null.
            for (String[] p : PEOPLE) {
                if (!phones) c.addRow(new Object[]{p[0], p[1], 1});
                else if (args != null && args[0].equals(p[0])) c.addRow(new Object[]{p[0], p[2]});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider is read-only: insert returns no URI, and delete and update report no rows
         * changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
