/*
 * Tests how the gateway and campaign list screens merge their locally cached records with changes
 * on the server. Each test creates a merchant and records through BusinessSession, then opens a
 * list activity. It changes data by adding, deleting or pulling, opens the activity again, and
 * reads the on-screen text, the adapter's list or the fragment's records. Pauses made with a
 * never-true idleUntil give late responses time to land before any count is compared. The h1200dp
 * qualifier gives a tall screen so several rows can be laid out, and native graphics lets the
 * tests read bitmap pixels.
 */
package ir.normevia.idpay.view.ui.fragment.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;


import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonParser;

import holder.BankViewHolder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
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
@Config(qualifiers = "h1200dp")
public class BusinessSyncTest {
    /**
     * The application context shared by BusinessSession calls in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * True once the text appears anywhere under the activity's decor view within 10 seconds.
     */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return TestApp.idleUntil(() -> TestApp.texts(activity.getWindow().getDecorView()).contains(text), 10000);
    }

    @Test
    public void gatewayAddedAtTheServerShowsOnTheNextOpening() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000447");
        BusinessSession.call("POST", "api/app/v1/gateway", t, "{\"title\":\"First Desk\",\"url\":\"first.example\"}");
        GatewayActivity first = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        assertTrue(shows(first, "First Desk"));
        // Lets the first opening finish and store its cache before the server changes.
        TestApp.idleUntil(() -> false, 1500);
        BusinessSession.call("POST", "api/app/v1/gateway", t, "{\"title\":\"Second Desk\",\"url\":\"second.example\"}");
        GatewayActivity again = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        assertTrue("the cached list is shown", shows(again, "First Desk"));
        // First Desk can come from the cache, but Second Desk exists only on the server, so seeing
        // it proves the change check reloaded the list.
        assertTrue("the change check reloads the list", shows(again, "Second Desk"));
    }

    /** After a change at the server, a delete and a reopening, the list and its cache hold each gateway once. */
    @Test
    public void gatewayListHoldsEachGatewayOnce() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000448");
        BusinessSession.call("POST", "api/app/v1/gateway", t, "{\"title\":\"Front Desk\",\"url\":\"front.example\"}");
        GatewayActivity first = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        assertTrue(shows(first, "Front Desk"));
        TestApp.idleUntil(() -> false, 1500);
        BusinessSession.call("POST", "api/app/v1/gateway", t, "{\"title\":\"Back Desk\",\"url\":\"back.example\"}");
        GatewayActivity again = Robolectric.buildActivity(GatewayActivity.class).setup().get();
        IndexGatewayFrg list = gateways(again);
        // Waits on the adapter's own list, not the screen text, because the checks below compare
        // those titles.
        assertTrue(TestApp.idleUntil(() -> titles(list).contains("Back Desk"), 10000));
        TestApp.idleUntil(() -> false, 1500);
        // Sorted because the check is that each title appears once, not their order. titles
        // returns a new list, so sorting it leaves the adapter's list as it was.
        assertEquals("after the change", List.of("Back Desk", "Front Desk"), sorted(titles(list)));

        // The title's index in the adapter list is used as the view holder position. In this test,
        // clicking amountAnimation opens a dialog whose bt_details button deletes the gateway.
        int row = titles(list).indexOf("Front Desk");
        ((BankViewHolder) list.recyclerView.findViewHolderForAdapterPosition(row)).binding.amountAnimation.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_details).performClick();
        assertTrue(TestApp.idleUntil(() -> !titles(list).contains("Front Desk"), 10000));
        TestApp.idleUntil(() -> false, 1500);
        assertEquals("after the delete", List.of("Back Desk"), titles(list));

        // A third opening must show only the remaining gateway in both the adapter and the
        // fragment's records, after 2.5 seconds for any late reload.
        IndexGatewayFrg reopened = gateways(Robolectric.buildActivity(GatewayActivity.class).setup().get());
        TestApp.idleUntil(() -> false, 2500);
        assertEquals("after reopening", List.of("Back Desk"), titles(reopened));
        assertEquals("the cache", List.of("Back Desk"), titles(reopened.records));
    }

    /** A gateway's row shows the gateway's own logo. */
    @Test
    public void gatewayRowShowsItsLogo() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000449");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 32 by 32 solid red PNG, so any pixel of the logo shown later can be checked for red.
        Bitmap logo = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        logo.compress(Bitmap.CompressFormat.PNG, 100, png);
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("files", "logo.png",
                RequestBody.create(png.toByteArray(), MediaType.get("image/png"))).build();
        String fid;
        // Uploads the PNG as a multipart part named files, with the merchant's bearer token. The
        // reply is a JSON array, and the first object's fid names the stored file.
        // Try-with-resources closes the response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(TestApp.api().baseUrl() + "api/file/v1/file/upload")
                .header("Authorization", "Bearer " + t.getAccessToken()).post(form).build()).execute()) {
            fid = JsonParser.parseString(r.body().string()).getAsJsonArray().get(0).getAsJsonObject().get("fid").getAsString();
        }
        BusinessSession.call("POST", "api/app/v1/gateway", t, "{\"title\":\"Logo Desk\",\"url\":\"logo.example\",\"logo\":\"" + fid + "\"}");
        IndexGatewayFrg list = gateways(Robolectric.buildActivity(GatewayActivity.class).setup().get());
        assertTrue(TestApp.idleUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null, 10000));
        ImageView avatar = ((BankViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).binding.avatarView.getAvatar();
        // The centre pixel at 16,16 being red ties the drawn bitmap to the uploaded logo.
        assertTrue("the logo shows", TestApp.idleUntil(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(16, 16) == Color.RED, 10000));
    }

    /**
     * Returns the gateway nav host's current fragment. It throws ClassCastException if another
     * destination is showing.
     */
    private static IndexGatewayFrg gateways(GatewayActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_gateway);
        return (IndexGatewayFrg) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<String> titles(IndexGatewayFrg list) {
        return titles(list.adapter.gateways);
    }

    /**
     * Maps records to titles in order and keeps duplicates, so a gateway listed twice makes the
     * equality checks fail.
     */
    private static List<String> titles(List<RecordGatewayModel> gateways) {
        List<String> out = new ArrayList<>();
        for (RecordGatewayModel g : gateways) out.add(g.getTitle());
        return out;
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    private static List<String> sorted(List<String> titles) {
        Collections.sort(titles);
        return titles;
    }

    /** The campaign list's change check reloads it on the next opening; it and a pull leave each campaign once. */
    @Test
    public void campaignAddedAtTheServerShowsOnTheNextOpening() throws Exception {
        ModelToken t = BusinessSession.merchant(context, "09120000456");
        // The created gateway's id links both campaigns to it.
        String g = BusinessSession.id(BusinessSession.call("POST", "api/app/v1/gateway", t, "{\"title\":\"Fund\",\"url\":\"fund.example\"}"));
        BusinessSession.call("POST", "api/app/v1/campaign", t, "{\"title\":\"New library\",\"amount\":\"9000000\",\"gateway\":\"" + g + "\"}");
        CampaignActivity first = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        assertTrue(shows(first, "New library"));
        TestApp.idleUntil(() -> false, 1500);
        BusinessSession.call("POST", "api/app/v1/campaign", t, "{\"title\":\"Clean river\",\"amount\":\"7000000\",\"gateway\":\"" + g + "\"}");
        CampaignActivity again = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        assertTrue("the change check reloads the list", shows(again, "Clean river"));
        TestApp.idleUntil(() -> false, 1500);
        // A count of 2 for two campaigns shows the reload did not add the cached rows a second
        // time.
        assertEquals("each campaign once", 2, rows(again));
        BusinessSession.pullToRefresh(again);
        TestApp.idleUntil(() -> false, 1500);
        assertEquals("a pull leaves each campaign once", 2, rows(again));
    }

    /**
     * Counts the rows in the activity's rv_list adapter.
     */
    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }
}
