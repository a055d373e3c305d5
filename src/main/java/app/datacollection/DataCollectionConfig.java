/*
 * Decides at construction whether data collection is enabled for one app id, and keeps the
 * context, preferences and Publisher it was given. A flag stored in the per-app-id preferences
 * wins. Without one, the manifest meta-data value under the same key is used. If neither exists,
 * the value stays true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public class DataCollectionConfig {
    public final Context context;
    public final Publisher listener;
    public final SharedPreferences prefs;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context appContext, String appId, Publisher configSource) {
        // From API 24 on, the preferences come from device-protected storage, so they can be read
        // before the user unlocks the device. Older versions use the app context as it is.
        Context directBootContext = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? ContextCompat.createDeviceProtectedStorageContext(appContext) : appContext;
        this.context = directBootContext;
        // The preferences file name includes the app id, so each app id keeps its own flag.
        this.prefs = directBootContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, Context.MODE_PRIVATE);
        this.listener = configSource;
        SharedPreferences sharedPreferences = this.prefs;
        boolean enabled = true;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // Fall back to the manifest meta-data when no stored preference exists
            try {
                PackageManager pm = directBootContext.getPackageManager();
                if (pm != null) {
                    // 128 is PackageManager.GET_META_DATA, which is needed for info.metaData to be
                    // filled in. A NameNotFoundException is swallowed below, leaving enabled at
                    // its default of true.
                    ApplicationInfo info = pm.getApplicationInfo(directBootContext.getPackageName(), 128);
                    if (!(info == null || info.metaData == null)) {
                        if (info.metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = info.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
