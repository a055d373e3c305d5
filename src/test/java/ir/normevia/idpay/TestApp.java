package ir.normevia.idpay;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.api.ApiServer;

/** What the app's tests share: the REST stand-in, a signed-in user, waiting, and printing a screen. */
public final class TestApp {
    private static ApiServer api;
    private static Application started;

    private TestApp() {
    }

    /** The REST stand-in (one per test JVM), with idpay.api.base pointed at it; the app's providers started. */
    public static synchronized ApiServer api() throws Exception {
        if (api == null) api = ApiServer.start(0);
        // each Robolectric sandbox has its own TestApp and stand-in: point the app at this one
        System.setProperty("idpay.api.base", api.baseUrl());
        startProviders();
        return api;
    }

    /**
     * The part of the host that Android does and Robolectric leaves out: creating the content providers that the
     * package manager lists for the app (from the manifest), highest init order first, once per application.
     * A sandbox keeps the last test's statics, which a new process would not have: the singletons that these
     * providers set (FirebaseApp, androidx.startup, WorkManager) go first.
     */
    private static void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (app == started) return;
        started = app;
        FirebaseApp.clearInstancesForTest();
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance", "sInstance"}) {
            Field f = (name.equals("sInstance") ? AppInitializer.class : WorkManagerImpl.class).getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        // Android's package manager names the default process after the package; Robolectric's leaves the name
        // empty once the application has meta-data, and WorkManager then takes this for another process.
        if (app.getApplicationInfo().processName == null) app.getApplicationInfo().processName = app.getPackageName();
        // androidx.core's FileProvider keeps the folders it read in a static cache, and on Android the public folders
        // (Download) lie in the external storage folder, which Robolectric puts beside them.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo p : providers) Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
    }

    /** The name and size that the app's content provider gives for a URI it handed to a viewer: "name size". */
    public static String providedFile(android.net.Uri uri) {
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            return c.moveToFirst() ? c.getString(c.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)) + " "
                    + c.getLong(c.getColumnIndex(android.provider.OpenableColumns.SIZE)) : null;
        }
    }

    /** Signs the phone in at the stand-in by its OTP and stores the session the way the OTP screen does. */
    public static ModelToken signIn(Context context, String phone) throws Exception {
        ModelToken token = token(phone);
        PreferenceUtil.putObject(context, "token", token);
        PreferenceUtil.putPreference(context, "phone_number", phone);
        PreferenceUtil.putPreference(context, "Logged", Boolean.TRUE);
        return token;
    }

    /** Signs the phone in at the stand-in by its OTP; nothing is stored on the device. */
    public static ModelToken token(String phone) throws Exception {
        post("api/wallet/v1/user/auth", "{\"username\":\"" + phone + "\"}");
        String code = api().store().otpFor(phone);
        String json = post("oauth2/token", "{\"grant_type\":\"otp\",\"username\":\"" + phone + "\",\"code\":\"" + code + "\"}");
        return new Gson().fromJson(json, ModelToken.class);
    }

    /** A JSON POST to the stand-in; returns the body. */
    public static String post(String path, String body) throws Exception {
        return request(null, "POST", path, body);
    }

    /** An authenticated call to the stand-in, as the user of that access token. */
    public static JsonObject call(String accessToken, String method, String path, String body) throws Exception {
        String text = request(accessToken, method, path, body);
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** A call to the stand-in (as the user of the access token when there is one); returns the body. */
    public static String request(String accessToken, String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(api().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        if (accessToken != null) c.setRequestProperty("Authorization", "Bearer " + accessToken);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Tops the user's wallet up at the stand-in and stores the wallet and balance as the dashboard does. */
    public static void topUp(Context context, String accessToken, long amount) throws Exception {
        call(accessToken, "POST", "v3/wallets/cash-ins", "{\"amount\":" + amount + "}");
        JsonObject wallet = call(accessToken, "GET", "v3/wallets/mobile", null).getAsJsonObject("data");
        PreferenceUtil.putObject(context, "wallets", new Gson().fromJson(wallet, RecordIndexWalletModel.class));
        PreferenceUtil.putPreference(context, "balance", wallet.get("balance").getAsString());
    }

    /** Runs the main looper (and lets the app's background threads answer) until the condition holds. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return true;
    }

    /** Answers the picker that the screen has just opened with this file, as the system's picker does. */
    public static void pick(Activity activity, java.io.File file) {
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(file)));
    }

    /** Taps home's scan button and gives the scanner's start, which its result answers. */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult clickScan(ir.normevia.idpay.view.ui.activity.HomeActivity home) {
        home.binding.fab.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = org.robolectric.Shadows.shadowOf(home).getNextStartedActivityForResult();
        org.junit.Assert.assertNotNull("the scanner is started", request);
        org.junit.Assert.assertEquals(ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanActivity.class.getName(), request.intent.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        return request;
    }

    /** Prints the visible views and texts of the activity's window and writes a PNG of it. */
    public static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(root, "  ");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture(root).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }

    /** What the view draws, as a picture of its size. */
    public static Bitmap picture(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The view's id as "#name" (or "#number" where the resources have no name), empty when it has none. */
    public static String id(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            return "#" + view.getId();
        }
    }

    /** The field a user sees under the label (a TextInputLayout's hint or the field's own hint), or null. */
    public static android.widget.EditText field(View root, String label) {
        if (!root.isShown()) return null;
        if (root instanceof com.google.android.material.textfield.TextInputLayout
                && label.contentEquals(String.valueOf(((com.google.android.material.textfield.TextInputLayout) root).getHint())))
            return ((com.google.android.material.textfield.TextInputLayout) root).getEditText();
        if (root instanceof android.widget.EditText && label.contentEquals(String.valueOf(((android.widget.EditText) root).getHint())))
            return (android.widget.EditText) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.EditText found = field(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        return null;
    }

    /** All visible texts under the view, for assertions. */
    public static String texts(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    /** Taps what shows the words (its text or its description) as a finger does: the clickable view that holds it. */
    public static void tap(View root, String words) {
        View view = find(root, words);
        if (view == null) throw new AssertionError("nothing on the screen shows \"" + words + "\"");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (!view.isEnabled()) throw new AssertionError("\"" + words + "\" is not enabled");
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String words) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (words.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || view instanceof TextView && words.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder b) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) b.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), b);
        }
    }

    /** A copy of the arguments as a restored screen gets them: written to a parcel and read back. */
    public static Bundle parcelled(Bundle arguments) {
        Parcel parcel = Parcel.obtain();
        arguments.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle copy = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setClassLoader(TestApp.class.getClassLoader());
        return copy;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = id(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
