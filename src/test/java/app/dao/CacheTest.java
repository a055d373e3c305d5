/*
 * Checks that list screens keep what they fetched in the app's database and bring it up to date on
 * a later visit, reading the stored rows through the DAO that the Hilt component provides. The
 * list tests sign in a phone number of their own through TestApp and create server data with
 * authenticated HTTP calls. They then build the screen with Robolectric and poll with
 * TestApp.idleUntil, which pumps the main looper, until the screen text or the stored row matches.
 * Rows are looked up by one string key per list and read through EnumCallback.decrypt. Server data
 * has to exist before a screen is built.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import app.common.AppComponentImpl;

import crypto.EnumCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.entity.CardKeyIdEnt;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.CampaignActivity;
import ir.normevia.idpay.view.ui.activity.GatewayActivity;
import ir.normevia.idpay.view.ui.activity.WalletRActivity;

import java.time.Instant;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local cache: a list screen keeps its rows in the app's Room database (encrypted at rest) and
 * a later visit shows them, then pulls the changes through the list's updated-since check.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    /** Each Robolectric sandbox has its own TestApp and stand-in; point the app at this one's. */
    @Before
    public void useThisSandboxesStandIn() throws Exception {
        System.setProperty("idpay.api.base", TestApp.api().baseUrl());
    }

    /**
     * Reaches the DAO through the application's generated Hilt component and its dbProvider field;
     * the casts only hold when the application is the Hilt-generated one, and each call goes
     * through the provider again.
     */
    private static ModelIndexDao dao(Context app) {
        AppComponentImpl component = (AppComponentImpl) ((GeneratedComponentManager<?>) app).generatedComponent();
        return component.dbProvider.get().getDao();
    }

    /**
     * Goes through TestApp.request with the token as a bearer header and returns the raw body; for
     * a status of 400 or more that is the error body, or an empty string when there is none, so
     * callers that parse it fail on errors.
     */
    private static String send(String method, String path, String body, ModelToken token) throws Exception {
        return TestApp.request(token.getAccessToken(), method, path, body);
    }

    /**
     * A substring test over all visible TextView texts joined by newlines, so "School roof" would
     * also match a row titled "School roof and windows".
     */
    private static boolean shows(Activity activity, String text) {
        return TestApp.texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void campaignListIsCachedAndTheDeltaUpdatesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestApp.api();
        // A distinct phone per test gives each test its own user, so one test's rows do not show
        // in another's lists.
        ModelToken token = TestApp.signIn(app, "09122220001");
        JsonObject gateway = JsonParser.parseString(send("POST", "api/app/v1/gateway", "{\"title\":\"Shop\",\"url\":\"https://shop.example\"}", token)).getAsJsonObject();
        JsonObject campaign = JsonParser.parseString(send("POST", "api/app/v1/campaign",
                "{\"title\":\"School roof\",\"amount\":\"5000000\",\"gateway\":\"" + gateway.get("id").getAsString() + "\"}", token)).getAsJsonObject();

        // setup() takes the screen through create, start and resume; the list then loads in the
        // background, which is why the checks poll.
        CampaignActivity first = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        assertTrue("the list shows the campaign", TestApp.idleUntil(() -> shows(first, "School roof"), 15000));
        // The row may be written after the list appears, so it gets its own wait.
        assertTrue(TestApp.idleUntil(() -> dao(app).getBusiness("IndexCampaign") != null, 5000));
        ModelListIndexBusinessEnt row = dao(app).getBusiness("IndexCampaign");
        // Finding no title in the stored text proves it is not kept in plain form; decrypting must
        // give it back.
        assertFalse("rows are encrypted at rest", row.getRecords().contains("School roof"));
        assertTrue(EnumCallback.decrypt(row.getRecords()).contains("School roof"));

        // Waits until the clock has passed the second of the first listing, so the edit below
        // falls in a later second; idleUntil returns false after 3 s, and that result is ignored.
        long listed = Instant.now().getEpochSecond();
        TestApp.idleUntil(() -> Instant.now().getEpochSecond() > listed, 3000);
        send("PUT", "api/app/v1/campaign/" + campaign.get("id").getAsString(), "{\"title\":\"School roof and windows\"}", token);

        // A new screen instance starts from the cached row and still holds the old title, so this
        // passes only once the edit has been fetched and shown.
        CampaignActivity second = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        assertTrue("the delta brings the new title", TestApp.idleUntil(() -> shows(second, "School roof and windows"), 15000));
        assertTrue(TestApp.idleUntil(() -> EnumCallback.decrypt(dao(app).getBusiness("IndexCampaign").getRecords()).contains("School roof and windows"), 5000));
    }

    /** The gateway list keeps its rows the same way, so the list (shown from the cache) is not empty. */
    @Test
    public void gatewayListShowsTheRowsItStored() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestApp.api();
        ModelToken token = TestApp.signIn(app, "09122220004");
        send("POST", "api/app/v1/gateway", "{\"title\":\"Bakery\",\"url\":\"https://bakery.example\"}", token);

        GatewayActivity activity = Robolectric.buildActivity(GatewayActivity.class).setup().get();

        assertTrue("the list shows the gateway", TestApp.idleUntil(() -> shows(activity, "Bakery"), 15000));
        assertTrue(EnumCallback.decrypt(dao(app).getBusiness("IndexGatewayFrg").getRecords()).contains("Bakery"));
    }

    /** Each list keeps its own row: refreshing the cached gateways leaves the cached campaigns alone. */
    @Test
    public void refreshingOneListKeepsTheOtherListsRow() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestApp.api();
        ModelToken token = TestApp.signIn(app, "09122220005");
        JsonObject gateway = JsonParser.parseString(send("POST", "api/app/v1/gateway", "{\"title\":\"Florist\",\"url\":\"https://florist.example\"}", token)).getAsJsonObject();
        send("POST", "api/app/v1/campaign", "{\"title\":\"Library books\",\"amount\":\"900000\",\"gateway\":\"" + gateway.get("id").getAsString() + "\"}", token);
        CampaignActivity campaigns = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        assertTrue(TestApp.idleUntil(() -> shows(campaigns, "Library books"), 15000));
        GatewayActivity gateways = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        assertTrue(TestApp.idleUntil(() -> shows(gateways, "Florist"), 15000));

        long listed = Instant.now().getEpochSecond();
        TestApp.idleUntil(() -> Instant.now().getEpochSecond() > listed, 3000);
        send("PUT", "api/app/v1/gateway/" + gateway.get("id").getAsString(), "{\"title\":\"Florist Rose\"}", token);
        GatewayActivity again = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        assertTrue(TestApp.idleUntil(() -> shows(again, "Florist Rose"), 15000));

        // Only the gateway list was opened again, so the campaign row must still be under its own
        // key with its earlier content.
        ModelListIndexBusinessEnt campaignRow = dao(app).getBusiness("IndexCampaign");
        assertNotNull("the campaign list is still cached", campaignRow);
        assertTrue(EnumCallback.decrypt(campaignRow.getRecords()).contains("Library books"));
    }

    /** The business wallet list shows its cache, then the server's newer list replaces it. */
    @Test
    public void walletListCacheTakesTheNewerList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestApp.api();
        ModelToken token = TestApp.signIn(app, "09122220008");
        // Only one wallet exists before the first visit, so the cache holds just "Cafe till".
        send("POST", "v3/wallets", "{\"title\":\"Cafe till\"}", token);
        WalletRActivity first = Robolectric.buildActivity(WalletRActivity.class).setup().get();
        assertTrue(TestApp.idleUntil(() -> shows(first, "Cafe till"), 15000));

        send("POST", "v3/wallets", "{\"title\":\"Kiosk till\"}", token);
        WalletRActivity second;
        // A slow network: the cached list's delayed step runs before the reload answers (the stand-in waits for its store).
        synchronized (TestApp.api().store()) {
            second = Robolectric.buildActivity(WalletRActivity.class).setup().get();
            // Advances the main looper's clock by 200 ms, running what was posted with delays up
            // to then, while the lock is still held.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }

        // A wallet row is taller than the screen: the user scrolls down to the new wallet.
        RecyclerView list = second.findViewById(R.id.rv_tickets);
        assertTrue("the new wallet is listed", TestApp.idleUntil(() -> {
            // Rows off screen are not laid out and their text is not collected, so each poll
            // scrolls to the last item.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shows(second, "Kiosk till");
        }, 15000));
        assertTrue(EnumCallback.decrypt(dao(app).getBusiness("IndexWalletRFrg").getRecords()).contains("Kiosk till"));
        // A condition that never holds makes this run the full second, so late cache writes land
        // before the count.
        TestApp.idleUntil(() -> false, 1000);
        String cached = EnumCallback.decrypt(dao(app).getBusiness("IndexWalletRFrg").getRecords());
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one is the count:
        // "x Cafe till y" gives 2 pieces, so 1; a wallet stored twice gives 3 pieces and fails.
        assertEquals("each wallet cached once: " + cached, 1, cached.split("Cafe till", -1).length - 1);
    }

    /** A card key kept encrypted in the database reads back as the same value. */
    @Test
    public void cardKeyRoundTripsThroughTheEncryptedColumn() {
        Context app = RuntimeEnvironment.getApplication();
        // No screen or server is involved; the entity is written straight through the DAO with a
        // JSON array of two card numbers.
        dao(app).insertCardKeyId(new CardKeyIdEnt("TransferCardFrg", "3", "[\"6037991234567890\",\"6219861234567890\"]", true));

        CardKeyIdEnt stored = dao(app).getCardKeyId("TransferCardFrg");
        assertNotNull(stored);
        assertFalse(stored.getKeyData().contains("6037991234567890"));
        // The TypeToken keeps the generic List<String> type, so the stored JSON comes back as a
        // list of strings in order.
        List<String> cards = stored.getKeyDataConvert(new TypeToken<List<String>>() { }.getType(), true);
        assertEquals(List.of("6037991234567890", "6219861234567890"), cards);
    }
}
