/*
 * Checks that referrer storage, built at launch, reads the install referrer from the market app's
 * content provider. A lifecycle callback is registered before the application exists and installs
 * a fake provider under the market's authority. @LazyApplication defers creating the application
 * until RuntimeEnvironment.getApplication(), so the callback runs before the app's onCreate. The
 * provider answers any query with one row whose referrer echoes the first selection argument,
 * which shows what the app asked with.
 */
package app.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import ir.metrix.internal.d_2;
import ir.metrix.internal.f_2;
import ir.metrix.referrer.ReferrerData;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowContentResolver;

/** A launch on a device with the Huawei app market stores the install referrer that the market gives. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HuaweiReferrerTest {

    /** The Huawei app market's referrer provider: referrer, click time and install time (seconds). */
    public static class MarketProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"referrer", "click", "install"});
            // Echoing selectionArgs[0] lets the test check that the app queried with its own
            // package name; a query with no selection arguments would throw here.
            cursor.addRow(new Object[]{"utm_source=market&for=" + selectionArgs[0], "1700000000", "1700000100"});
            return cursor;
        }

        /**
         * The type and write operations play no part in a referrer read and return null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void launchStoresTheMarketsReferrer() {
        // the market app is on the device before the app starts
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback((app, stage) -> {
            // The callback is called at each application stage; only the stage before onCreate
            // installs the market.
            if (stage != ApplicationStage.PRE_ON_CREATE) return;
            ProviderInfo market = new ProviderInfo();
            market.authority = "com.huawei.appmarket.commondata";
            market.packageName = "com.huawei.appmarket";
            market.name = MarketProvider.class.getName();
            // Listing the provider in the package manager makes the market look installed to
            // lookups, and registering it with the resolver sends queries on its authority to this
            // instance.
            shadowOf(app.getPackageManager()).addOrUpdateProvider(market);
            MarketProvider provider = new MarketProvider();
            provider.attachInfo(app, market);
            ShadowContentResolver.registerProviderInternal(market.authority, provider);
        });
        Context context = RuntimeEnvironment.getApplication();

        ReferrerStorage storage = new ReferrerStorage(new f_2(new d_2(), context));
        assertTrue(storage.isRetrieved(Store.HUAWEI));
        ReferrerData data = storage.getData().get(Store.HUAWEI.name());
        assertTrue(data.a);
        assertEquals("utm_source=market&for=" + context.getPackageName(), data.e);
        // The stored time comes from the install column, not the click column, and is kept with a
        // unit of seconds.
        assertEquals(1700000100L, data.c.value);
        assertEquals(TimeUnit.SECONDS, data.d.unit);
    }
}
