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

    /** Profiles held by the back end are listed, each under its own kind. */
    @Test
    public void profilesListedByKind() throws Exception {
        ModelToken token = TestApp.signIn(RuntimeEnvironment.getApplication(), "09140000060");
        post(token, "v2/profile", "{\"type\":\"PERSONAL\",\"national_code\":\"0012345679\",\"first_name\":\"Sara\",\"last_name\":\"Ahmadi\"}");
        post(token, "v2/profile", "{\"type\":\"LEGAL\",\"company_name\":\"Sara Trading Co\",\"national_code\":\"10101234567\"}");
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        TestApp.idleUntil(() -> account(activity) != null, 5000);
        AccountFragment account = account(activity);
        assertTrue("the profiles are loaded", TestApp.idleUntil(() -> account.naturalOwnerAdapter.getItemCount() > 0 && account.legalOwnerAdapter.getItemCount() > 0, 10000));
        assertEquals(1, account.naturalOwnerAdapter.getItemCount());
        assertEquals(1, account.legalOwnerAdapter.getItemCount());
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
