package ir.normevia.idpay.StartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactApplication;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.k0;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import ir.normevia.idpay.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The React Native shell: MainApplication as the application, its host built from the app's own
 * packages (StartPackage, ZXingPackage), and the native modules JavaScript calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ReactNativeTest.Device.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReactNativeTest {

    /** MainApplication on a device: the installer gives the app a native library folder, which SoLoader reads. */
    public static class Device extends MainApplication {
        @Override
        public void onCreate() {
            getApplicationInfo().nativeLibraryDir = new java.io.File(getFilesDir(), "lib").getPath();
            super.onCreate();
        }
    }

    private static ReactInstanceManager host() {
        return ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    private static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void activityStarterDialsTheNumber() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStarterModule starter = (ActivityStarterModule) host().getNativeModule("ActivityStarter");

        starter.dialNumber("02188776655");

        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02188776655", dial.getDataString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void zxingViewShowsTheQrCodeOfItsText() throws Exception {
        ViewManager<ImageView> manager = host().getViewManager("NativeZXingImage");
        k0 themed = new k0(host().getCurrentReactContext(), RuntimeEnvironment.getApplication());
        ImageView image = manager.createView(themed);

        manager.updateProperty(image, "type", "QR_CODE");
        manager.updateProperty(image, "text", "pay/ab12");

        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(400, bitmap.getWidth());
        assertEquals(400, bitmap.getHeight());
        assertEquals("pay/ab12", decode(image));
    }

    /** Two codes on one JS screen: each view keeps the code of its own text. */
    @Test
    @SuppressWarnings("unchecked")
    public void eachZxingViewDrawsItsOwnCode() throws Exception {
        ViewManager<ImageView> manager = host().getViewManager("NativeZXingImage");
        k0 themed = new k0(host().getCurrentReactContext(), RuntimeEnvironment.getApplication());
        ImageView first = manager.createView(themed);
        ImageView second = manager.createView(themed);

        manager.updateProperty(second, "text", "second");
        manager.updateProperty(first, "text", "first");

        assertNotNull("the first view got its image", first.getDrawable());
        assertEquals("first", decode(first));
        assertEquals("second", decode(second));
    }
}
