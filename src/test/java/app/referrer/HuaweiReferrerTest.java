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


import ir.metrix.internal.d_2;
import ir.metrix.internal.f_2;
import ir.metrix.referrer.ReferrerData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Captures the install referrer that the Huawei app market gives and checks that it is stored. */
@RunWith(RobolectricTestRunner.class)
// ApplicationC is not in the build yet; the capture only needs a Context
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
            cursor.addRow(new Object[]{"utm_source=market&for=" + selectionArgs[0], "1700000000", "1700000100"});
            return cursor;
        }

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
    public void storesTheCapturedReferrer() {
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo market = new ProviderInfo();
        market.authority = "com.huawei.appmarket.commondata";
        market.packageName = "com.huawei.appmarket";
        market.name = MarketProvider.class.getName();
        shadowOf(context.getPackageManager()).addOrUpdateProvider(market);
        Robolectric.buildContentProvider(MarketProvider.class).create(market);
        ReferrerStorage storage = new ReferrerStorage(new f_2(new d_2(), context));
        List<Store> notified = new ArrayList<>();

        new HuaweiReferrer(storage, notified::add, context).fetchIfNeeded();

        assertTrue(storage.isRetrieved(Store.HUAWEI));
        ReferrerData data = new ReferrerStorage(new f_2(new d_2(), context)).getData().get(Store.HUAWEI.name());
        assertTrue(data.a);
        assertEquals("utm_source=market&for=" + context.getPackageName(), data.e);
        assertEquals(1700000100L, data.c.value);
        assertEquals(TimeUnit.SECONDS, data.d.unit);
        assertEquals(List.of(Store.HUAWEI), notified);
    }
}
