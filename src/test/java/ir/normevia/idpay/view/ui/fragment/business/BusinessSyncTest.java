package ir.normevia.idpay.view.ui.fragment.business;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.BusinessSession;
import ir.normevia.idpay.view.ui.activity.CampaignActivity;
import ir.normevia.idpay.view.ui.activity.GatewayActivity;

/**
 * The business lists keep their records in the local cache and, on the next opening, ask the server
 * whether anything changed since (POST <list>/updated) before showing the cache again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessSyncTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains(text), 10000);
    }

    @Test
    public void gatewayAddedAtTheServerShowsOnTheNextOpening() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000147");
        BusinessSession.call("POST", "api/app/v1/gateway", t, "{\"title\":\"First Desk\",\"url\":\"first.example\"}");
        GatewayActivity first = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        assertTrue(shows(first, "First Desk"));
        TestApp.idleUntil(() -> false, 1500);
        BusinessSession.call("POST", "api/app/v1/gateway", t, "{\"title\":\"Second Desk\",\"url\":\"second.example\"}");
        GatewayActivity again = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        assertTrue("the cached list is shown", shows(again, "First Desk"));
        assertTrue("the change check reloads the list", shows(again, "Second Desk"));
    }

    @Test
    public void campaignAddedAtTheServerShowsOnTheNextOpening() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000156");
        String g = BusinessSession.id(BusinessSession.call("POST", "api/app/v1/gateway", t, "{\"title\":\"Fund\",\"url\":\"fund.example\"}"));
        BusinessSession.call("POST", "api/app/v1/campaign", t, "{\"title\":\"New library\",\"amount\":\"9000000\",\"gateway\":\"" + g + "\"}");
        CampaignActivity first = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        assertTrue(shows(first, "New library"));
        TestApp.idleUntil(() -> false, 1500);
        BusinessSession.call("POST", "api/app/v1/campaign", t, "{\"title\":\"Clean river\",\"amount\":\"7000000\",\"gateway\":\"" + g + "\"}");
        CampaignActivity again = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        assertTrue("the change check reloads the list", shows(again, "Clean river"));
    }
}
