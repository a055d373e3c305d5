/*
 * Checks the React Native host without a JavaScript engine: the @Before step starts MainActivity,
 * which creates MainApplication, and takes its ReactInstanceManager. Calls are made the way the
 * bridge would make them. A native module or view manager is looked up by its JavaScript name,
 * then methods are invoked and properties set by name. Results are read from Robolectric shadows,
 * and the QR images are checked by decoding their pixels with ZXing.
 */
package ir.normevia.idpay.StartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import ir.normevia.idpay.Crisp.CrispActivity;
import ir.normevia.idpay.MainActivity;
import ir.normevia.idpay.MainApplication;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The React Native part with this test as its host: MainApplication is the application,
 * MainActivity is started, and the JavaScript side's calls reach the native modules and the ZXing
 * view manager by their JavaScript names, the way the bridge makes them (no JavaScript engine here).
 * The README's React Native command runs {@link #javaScriptCallsTheNativeModules}, which prints each answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReactNativeTest {
    /**
     * Set by startTheApp before every test; host is the running app's ReactInstanceManager.
     */
    private MainActivity main;
    private ReactInstanceManager host;

    /** The process starts as on a device: the installer has given the app its native library folder, which SoLoader reads. */
    @Before
    public void startTheApp() {
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback((app, stage) -> {
            // Runs before the application's onCreate, which @LazyApplication defers until the
            // activity below is built, so the folder is set when the application starts.
            if (stage == ApplicationStage.PRE_ON_CREATE) app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir(), "lib").getPath();
        });
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ((ReactApplication) main.getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void javaScriptCallsTheNativeModules() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName() + ", in front: " + main.getClass().getName());
        NativeModule starter = host.getNativeModule("ActivityStarter");

        List<Object> name = new ArrayList<>();
        // The callback collects the arguments the module passes back, and the list is asserted as
        // soon as the call returns, so a callback fired later would leave it empty.
        call(starter, "getActivityName", (Callback) args -> name.addAll(Arrays.asList(args)));
        System.out.println("ActivityStarter.getActivityName(callback) -> callback" + name);
        assertEquals(List.of("MainActivity"), name);

        call(starter, "dialNumber", "02188776655");
        // The dial start is recorded on the application's shadow, while the chat start below is on
        // the main activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("ActivityStarter.dialNumber(\"02188776655\") -> starts " + dial.getAction() + " " + dial.getDataString());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02188776655", dial.getDataString());

        call(starter, "navigateToCrisp", "https://cdn.example/a.png", "09140000062", "Sara", "sara@mail.example", map("plan", "gold"));
        Intent chat = shadowOf(main).getNextStartedActivity();
        System.out.println("ActivityStarter.navigateToCrisp(avatar, phone, nickname, mail, {plan: gold}) -> starts " + chat.getComponent().getClassName());
        assertEquals(CrispActivity.class.getName(), chat.getComponent().getClassName());
        Robolectric.buildActivity(CrispActivity.class, chat).setup();
        assertEquals("Sara", h.a.a.a.b.nickname);

        ViewManager<ImageView> zxing = host.getViewManager("NativeZXingImage");
        // The view gets a themed context over the current React context and main, as the UI
        // manager would give it.
        ImageView image = zxing.createView(new ThemedReactContext(host.getCurrentReactContext(), main));
        zxing.updateProperty(image, "type", "QR_CODE");
        zxing.updateProperty(image, "text", "pay/ab12");
        // After both properties are set the view holds a BitmapDrawable with the code.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        System.out.println("<NativeZXingImage type=\"QR_CODE\" text=\"pay/ab12\"/> -> " + bitmap.getWidth() + "x" + bitmap.getHeight()
                + " image that reads \"" + decode(image) + "\"");
        assertEquals(400, bitmap.getWidth());
        assertEquals("pay/ab12", decode(image));
    }

    /** Two codes on one JS screen: each view keeps the code of its own text. */
    @Test
    @SuppressWarnings("unchecked")
    public void eachZxingViewDrawsItsOwnCode() throws Exception {
        ViewManager<ImageView> manager = host.getViewManager("NativeZXingImage");
        ThemedReactContext themed = new ThemedReactContext(host.getCurrentReactContext(), main);
        ImageView first = manager.createView(themed);
        ImageView second = manager.createView(themed);

        // The second view is updated first, so a manager that kept only the last view or its text
        // would fail these checks.
        manager.updateProperty(second, "text", "second");
        manager.updateProperty(first, "text", "first");

        assertNotNull("the first view got its image", first.getDrawable());
        assertEquals("first", decode(first));
        assertEquals("second", decode(second));
    }

    /** What the bridge does for a JavaScript call: the module's @ReactMethod of that name, with the JS arguments. */
    private static void call(NativeModule module, String method, Object... args) throws Exception {
        // getDeclaredMethods covers only the module's own class, not inherited methods, and the
        // first match with @ReactMethod is taken, so overloads are not told apart. Arguments go in
        // as given, with no bridge conversion, and an exception thrown by the method arrives
        // wrapped in InvocationTargetException.
        for (Method m : module.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(ReactMethod.class)) {
                m.setAccessible(true);
                m.invoke(module, args);
                return;
            }
        }
        throw new AssertionError(module.getName() + " has no method " + method);
    }

    /** A JavaScript object of one string property, as the bridge hands it over. */
    private static ReadableMap map(String key, String value) {
        return new ReadableMap() {
            public ReadableMapKeySetIterator keySetIterator() {
                // A one-element array lets the anonymous iterator flip the flag, and each
                // keySetIterator call starts a fresh one-key pass.
                boolean[] done = {false};
                return new ReadableMapKeySetIterator() {
                    public boolean hasNextKey() {
                        return !done[0];
                    }

                    public String nextKey() {
                        done[0] = true;
                        return key;
                    }
                };
            }

            public String getString(String name) {
                // Any other key reads as null.
                return key.equals(name) ? value : null;
            }
        };
    }

    private static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Pixels are read as ARGB ints with a row stride equal to the width, the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // QRCodeReader throws when it finds no code, so a blank or unreadable image fails the test
        // with an exception.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
