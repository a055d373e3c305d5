package ir.normevia.idpay.view.ui.fragment.profile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.AccountActivity;

/** Job 60: the user's KYC profiles (natural and legal person) on the account screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /** Profiles held by the back end are listed, each under its own kind; a natural one keeps its phone and tax code for its row and edit form. */
    @Test
    public void profilesListedByKind() throws Exception {
        ModelToken token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000060");
        post(token, "v2/profile", "{\"type\":\"PERSONAL\",\"national_code\":\"0012345679\",\"first_name\":\"Sara\",\"last_name\":\"Ahmadi\",\"phone\":\"09145550060\",\"tax_code\":\"4455667788\"}");
        post(token, "v2/profile", "{\"type\":\"LEGAL\",\"company_name\":\"Sara Trading Co\",\"national_code\":\"10101234567\"}");
        // what the home screen keeps at start, which the edit form reads
        ir.normevia.idpay.view.util.PreferenceUtil.putObject(RuntimeEnvironment.getApplication(), "system_connect",
                new com.google.gson.Gson().fromJson(TestApp.call(token.getAccessToken(), "GET", "api/app/v1/system/connect", null), ir.normevia.idpay.services.model.ModelConnect.class));
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        TestApp.idleUntil(() -> account(activity) != null, 5000);
        AccountFragment account = account(activity);
        assertTrue("the profiles are loaded", TestApp.idleUntil(() -> account.naturalOwnerAdapter.getItemCount() > 0 && account.legalOwnerAdapter.getItemCount() > 0, 10000));
        assertEquals(1, account.naturalOwnerAdapter.getItemCount());
        assertEquals(1, account.legalOwnerAdapter.getItemCount());
        android.view.View root = activity.getWindow().getDecorView();
        assertTrue("the natural owner's row shows the phone:\n" + TestApp.texts(root), TestApp.texts(root).contains("09145550060"));
        TestApp.tap(root, "Edit");
        assertTrue("the edit form opens", TestApp.idleUntil(() -> TestApp.field(root, "Tax code") != null, 10000));
        TestApp.show(activity, "target/account-natural-edit.png");
        assertEquals("4455667788", TestApp.field(root, "Tax code").getText().toString());
        assertEquals("09145550060", TestApp.field(root, "Mobile number").getText().toString());
    }

    private static AccountFragment account(AccountActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                Fragment shown = ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
                if (shown instanceof AccountFragment) return (AccountFragment) shown;
            }
        }
        return null;
    }

    private static void post(ModelToken token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.api().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
