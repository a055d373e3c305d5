/*
 * Tests, under Robolectric, that the download services fetch a file from the test server, write it
 * into the directory and under the name given in their request Bundle, and broadcast the outcome
 * on the requested action. Each test first uploads known bytes as a signed-in user. It then either
 * runs the service's onHandleIntent directly or taps through StoreActivity and runs the service
 * intent the screen queued. Finally it polls a live receiver list or the file system and compares
 * the written bytes with the uploaded ones. The @Before step must run before each test so the app
 * addresses the current sandbox's server.
 */
package ir.normevia.idpay.services.repository.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;


import com.google.gson.JsonObject;

import com.google.gson.JsonParser;


import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.ui.activity.BusinessSession;
import ir.normevia.idpay.view.ui.activity.StoreActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download services fetch a file from the file host, write it to disk and broadcast the result. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /** Each Robolectric sandbox has its own TestApp and stand-in; point the app at this one's. */
    @Before
    public void useThisSandboxesStandIn() throws Exception {
        // System properties are JVM-wide, so the value is reset before every test rather than
        // keeping a URL left by an earlier sandbox.
        System.setProperty("idpay.api.base", TestApp.api().baseUrl());
    }

    /**
     * UTF-8 fixes the exact bytes, which later tests compare byte for byte with the file the
     * service writes.
     */
    private static final byte[] RECEIPT = "receipt 1403/09/25 amount 250000".getBytes(StandardCharsets.UTF_8);

    /** Uploads the file to the stand-in's file API and returns its answer (fid and download path). */
    private static JsonObject upload(ModelToken token, String name, byte[] bytes) throws Exception {
        // One multipart form part named "files", carrying the given name as its filename and the
        // raw bytes typed as octet-stream.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", name, RequestBody.create(bytes, MediaType.get("application/octet-stream"))).build();
        // resolve follows URL rules, so if the base URL's path did not end in '/', its last
        // segment would be replaced instead of extended.
        Request request = new Request.Builder().url(HttpUrl.get(TestApp.api().baseUrl()).resolve("api/file/v1/file/upload"))
                .header("Authorization", "Bearer " + token.getAccessToken()).post(body).build();
        // try-with-resources closes the response and its body once the JSON has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The server answers with a JSON array, one object per uploaded file; only the first
            // is used, and a non-array answer throws IllegalStateException here.
            return JsonParser.parseString(response.body().string()).getAsJsonArray().get(0).getAsJsonObject();
        }
    }

    /**
     * Returns the object's "uri", the download path the services accept as their "url"; the store
     * test uses "fid" instead, to link files to a shop item.
     */
    private static String upload(ModelToken token) throws Exception {
        return upload(token, "receipt.txt", RECEIPT).get("uri").getAsString();
    }

    /**
     * The returned list is filled by the receiver as broadcasts arrive, so callers poll it with
     * TestApp.idleUntil rather than reading it once; RECEIVER_NOT_EXPORTED limits it to broadcasts
     * sent from inside the app.
     */
    private static List<Intent> listen(Context app, String action) {
        List<Intent> received = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        return received;
    }

    /**
     * Builds the request the download services read: "token" already carries the "Bearer " prefix,
     * "action" is the broadcast to send back, and "path" plus "name" give
     * filesDir/documents/receipt.txt, the file the tests later read.
     */
    private static Bundle request(Context app, String url, ModelToken token, String action) {
        Bundle data = new Bundle();
        data.putString("url", url);
        data.putString("token", "Bearer " + token.getAccessToken());
        data.putString("action", action);
        data.putString("path", new File(app.getFilesDir(), "documents").getPath());
        data.putString("name", "receipt.txt");
        return data;
    }

    /** From the store screen's files tab: a file's icon writes the file, its sample's icon the sample. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void storeFileAndItsSampleAreWrittenFromTheStoreScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A merchant session is stored first because StoreActivity reads the stored token and
        // connect model when it is built.
        ModelToken t = BusinessSession.merchant(app, "09120000069");
        String gateway = BusinessSession.id(BusinessSession.call("POST", "api/app/v1/gateway", t, "{\"title\":\"Craft Store\",\"url\":\"craft.example\"}"));
        byte[] guide = "knitting guide, 40 pages".getBytes(StandardCharsets.UTF_8), sample = "knitting guide, page 1".getBytes(StandardCharsets.UTF_8);
        // Two separate uploads give the paid file and its free sample distinct fids; a count of -1
        // is sent in the shop-file body below.
        String file = upload(t, "guide.pdf", guide).get("fid").getAsString(), demo = upload(t, "page1.pdf", sample).get("fid").getAsString();
        BusinessSession.call("POST", "api/app/v1/shop-file", t, "{\"title\":\"Knitting guide\",\"price\":\"50000\",\"count\":\"-1\",\"gateway\":\""
                + gateway + "\",\"file\":\"" + file + "\",\"sample\":\"" + demo + "\"}");
        // The storage permissions are granted before the screen is built, and the file is expected
        // in the public Downloads/idpay/shop folder.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        BusinessSession.tap(store, store.getString(R.string.store_files));
        File shop = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "idpay/shop");

        BusinessSession.tapInRow(store, "Knitting guide", "down_file");
        // The tap only queues the service intent; runDownload executes it, so the file exists only
        // after this call.
        runDownload(app);
        assertTrue("the file is written", TestApp.idleUntil(() -> new File(shop, "Acme_file_guide.pdf").exists(), 10000));
        assertTrue("the row offers to open it", BusinessSession.shows(store, store.getString(R.string.open_file)));
        // The same control, tapped once the file exists, starts a viewer instead of another
        // download.
        BusinessSession.tapInRow(store, "Knitting guide", "down_file");
        Intent viewer = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // providedFile answers with the name and byte count, so the guide's 24 UTF-8 bytes give
        // "Acme_file_guide.pdf 24".
        assertEquals("the viewer finds the file through the app's provider", "Acme_file_guide.pdf " + guide.length, TestApp.providedFile(viewer.getData()));
        BusinessSession.tapInRow(store, "Knitting guide", "down_demo");
        // Each download tap needs its own runDownload, because each call takes one queued service
        // intent in order.
        runDownload(app);
        assertTrue("the sample is written", TestApp.idleUntil(() -> new File(shop, "Acme_demo_page1.pdf").exists(), 10000));
        assertTrue("the row offers to open it", BusinessSession.shows(store, store.getString(R.string.open_demo)));
        TestApp.show(store, "target/store-files.png");
        // Exists-checks alone would pass on a partial write, so both files are also compared byte
        // for byte with what was uploaded.
        assertArrayEquals(guide, Files.readAllBytes(new File(shop, "Acme_file_guide.pdf").toPath()));
        assertArrayEquals(sample, Files.readAllBytes(new File(shop, "Acme_demo_page1.pdf").toPath()));
    }

    /** The device runs the download service that the screen started. */
    private static void runDownload(Application app) {
        // Robolectric records startService calls instead of running them; this takes the oldest
        // recorded intent and fails if it is not for DownloadService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // onHandleIntent runs synchronously on the test thread, so the write and the broadcast
        // happen inside this call.
        Robolectric.buildService(DownloadService.class, started).create().get().onHandleIntent(started);
    }

    @Test
    public void downloadServiceWritesTheFileAndBroadcasts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken token = TestApp.signIn(app, "09122220002");
        String url = upload(token);
        List<Intent> received = listen(app, "store_file_downloaded");

        DownloadService.startDownload(app, request(app, url, token, "store_file_downloaded"));
        // startDownload is expected to queue exactly one service intent, which is then run the
        // same way runDownload does.
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadService.class, started).create().get().onHandleIntent(started);

        assertTrue("the result is broadcast", TestApp.idleUntil(() -> !received.isEmpty(), 10000));
        // The defaults 0 and false mean a missing extra fails these checks instead of passing by
        // accident.
        assertEquals(200, received.get(0).getIntExtra("code", 0));
        assertTrue(received.get(0).getBooleanExtra("is_write", false));
        assertArrayEquals(RECEIPT, Files.readAllBytes(new File(app.getFilesDir(), "documents/receipt.txt").toPath()));
    }

    @Test
    public void downloadServiceV2FetchesTheMediaFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken token = TestApp.signIn(app, "09122220003");
        String url = upload(token);
        List<Intent> received = listen(app, "ticket_file_downloaded");
        // DownloadServiceV2 is started with the request Bundle under the "data" extra, not through
        // a static starter.
        Intent intent = new Intent(app, DownloadServiceV2.class).putExtra("data", request(app, url, token, "ticket_file_downloaded"));

        Robolectric.buildService(DownloadServiceV2.class, intent).create().get().onHandleIntent(intent);

        assertTrue(TestApp.idleUntil(() -> !received.isEmpty(), 10000));
        assertTrue(received.get(0).getBooleanExtra("is_write", false));
        assertArrayEquals(RECEIPT, Files.readAllBytes(new File(app.getFilesDir(), "documents/receipt.txt").toPath()));
    }

    @Test
    public void downloadServiceV2ReportsAMissingFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken token = TestApp.signIn(app, "09122220009");
        List<Intent> received = listen(app, "ticket_file_missing");
        // The url is a fixed path that no upload in this test produced, so the service gets an
        // error answer instead of a file.
        Intent intent = new Intent(app, DownloadServiceV2.class).putExtra("data", request(app, "api/file/v1/file/download/0", token, "ticket_file_missing"));

        Robolectric.buildService(DownloadServiceV2.class, intent).create().get().onHandleIntent(intent);

        assertTrue("the failure is broadcast", TestApp.idleUntil(() -> !received.isEmpty(), 10000));
        // The HTTP status is passed through as "code", so the expected 404 shows the failure was
        // broadcast and not swallowed.
        assertEquals(404, received.get(0).getIntExtra("code", 0));
    }
}
