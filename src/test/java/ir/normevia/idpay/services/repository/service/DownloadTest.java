package ir.normevia.idpay.services.repository.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.gson.JsonParser;

import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.services.model.profile.ModelToken;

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
        System.setProperty("idpay.api.base", TestApp.api().baseUrl());
    }

    private static final byte[] RECEIPT = "receipt 1403/09/25 amount 250000".getBytes(StandardCharsets.UTF_8);

    /** Uploads the file to the stand-in's file API and returns its download path. */
    private static String upload(ModelToken token) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", "receipt.txt", RequestBody.create(RECEIPT, MediaType.get("text/plain"))).build();
        Request request = new Request.Builder().url(HttpUrl.get(TestApp.api().baseUrl()).resolve("api/file/v1/file/upload"))
                .header("Authorization", "Bearer " + token.getAccessToken()).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonArray().get(0).getAsJsonObject().get("uri").getAsString();
        }
    }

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

    private static Bundle request(Context app, String url, ModelToken token, String action) {
        Bundle data = new Bundle();
        data.putString("url", url);
        data.putString("token", "Bearer " + token.getAccessToken());
        data.putString("action", action);
        data.putString("path", new File(app.getFilesDir(), "documents").getPath());
        data.putString("name", "receipt.txt");
        return data;
    }

    @Test
    public void downloadServiceWritesTheFileAndBroadcasts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModelToken token = TestApp.signIn(app, "09122220002");
        String url = upload(token);
        List<Intent> received = listen(app, "store_file_downloaded");

        DownloadService.startDownload(app, request(app, url, token, "store_file_downloaded"));
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadService.class, started).create().get().onHandleIntent(started);

        assertTrue("the result is broadcast", TestApp.idleUntil(() -> !received.isEmpty(), 10000));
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
        Intent intent = new Intent(app, DownloadServiceV2.class).putExtra("data", request(app, url, token, "ticket_file_downloaded"));

        Robolectric.buildService(DownloadServiceV2.class, intent).create().get().onHandleIntent(intent);

        assertTrue(TestApp.idleUntil(() -> !received.isEmpty(), 10000));
        assertTrue(received.get(0).getBooleanExtra("is_write", false));
        assertArrayEquals(RECEIPT, Files.readAllBytes(new File(app.getFilesDir(), "documents/receipt.txt").toPath()));
    }
}
