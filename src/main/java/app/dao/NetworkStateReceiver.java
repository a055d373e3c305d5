/*
 * Tracks whether a usable network exists and tells the context that created the receiver when that
 * changes. The constructor registers for connectivity broadcasts and records the starting state.
 * Each broadcast rechecks with isNetworkAvailable and calls onNetworkStateChange only when the
 * result differs from the stored one. The creating context must implement NetworkStateListener.
 */
package app.dao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * The last known state, used so that broadcasts with no real change are ignored.
     */
    public boolean connected;
    public Context context;


    public NetworkStateReceiver(Context context) {
        this.context = context;
        context.registerReceiver(
                this,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        connected = isNetworkAvailable(context);

    }

    /**
     * Returns false for a null context or a missing ConnectivityManager.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;

        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {

            // From Android 10 on, the active network counts only if it has a cellular, Wi-Fi or
            // Ethernet transport. Any other transport, or missing capabilities, falls through to
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                // Older versions use the connected flag of the active NetworkInfo; an exception
                // here is logged and treated as no network.
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        Log.i("update_statut", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_statut", "" + e.getMessage());
                }
            }
        }
        Log.i("update_statut", "Network is available : FALSE ");
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkStateReceiver.isNetworkAvailable(context);
        if (connected == this.connected)
            return;
        this.connected = connected;
        // notify the registering context of the change:
        NetworkStateListener activity = ((NetworkStateListener) this.context);
        activity.onNetworkStateChange(connected);

    }


    public interface NetworkStateListener {
        void onNetworkStateChange(boolean networkAvailable);
    }
}
