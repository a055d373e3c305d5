/*
 * Checks that the gateway QR screen shows the link it is given and draws a QR bitmap. The test
 * signs in, opens the gateway activity, navigates straight to the QR destination with a link, a
 * title and an id as arguments, then reads the fragment's text and image. Native graphics mode is
 * set so that Bitmap pixels hold real drawn colours.
 */
package ir.normevia.idpay.view.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

import ir.normevia.idpay.R;
import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.view.ui.activity.GatewayActivity;

/** Showing my QR. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrShowTest {

    /** The gateway list's QR action shows the gateway link and its QR image. */
    @Test
    public void gatewayQrIsShown() throws Exception {
        // Builds a fresh phone number on each run: 0935 plus seven digits from (microseconds mod
        // 1000000) times 10 plus 3. For example, 123456 gives 1234563, so the phone is
        // 09351234563.
        TestApp.signIn(RuntimeEnvironment.getApplication(), "0935" + String.format("%07d", System.nanoTime() / 1000 % 1000000 * 10 + 3));
        GatewayActivity activity = Robolectric.buildActivity(GatewayActivity.class, new Intent(RuntimeEnvironment.getApplication(), GatewayActivity.class)).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_gateway);
        assertTrue(TestApp.idleUntil(() -> nav.getCurrentDestination().getId() == R.id.indexGatewayFrg, 10000));
        Bundle args = new Bundle();
        args.putString("str_qr", "https://pay.example/gateway/77");
        args.putString("title", "Corner Shop");
        args.putString("id", "77");
        nav.navigate(R.id.action_indexGatewayFrg_to_qrShow, args);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_gateway);
        // The QR fragment becomes primary some time after navigate, so this waits for it before
        // casting.
        assertTrue(TestApp.idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof QrShowFrg, 10000));
        QrShowFrg show = (QrShowFrg) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(TestApp.texts(show.getView()).contains("https://pay.example/gateway/77"));
        Bitmap qr = ((BitmapDrawable) show.binding.qrImage.getDrawable()).getBitmap();
        Set<Integer> colors = new HashSet<>();
        // Samples every fourth pixel in each direction. At least two distinct colours shows the
        // image is not blank.
        for (int x = 0; x < qr.getWidth(); x += 4) for (int y = 0; y < qr.getHeight(); y += 4) colors.add(qr.getPixel(x, y));
        assertTrue("a two-colour QR image", colors.size() >= 2);
    }
}
