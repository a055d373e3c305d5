/*
 * Groups unrelated static helpers with one Firebase component factory. The factory forwards
 * creation to the heart-beat info component. The static methods map an int to a Paint cap, build a
 * Bundle after closing a sheet, list dispatcher factories and log a joined warning. They share no
 * state.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;

import app.dialog.BottomSheetHelper;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

public final class AppServices implements ComponentFactory<Object> {
    /**
     * Shared stateless instance; create keeps no fields, so one object serves every container.
     */
    public static final AppServices INSTANCE = new AppServices();

    @Override
    public Object create(ComponentContainer container) {
        // The heart-beat info component's factory: it reads Context and the consumer set from container.
        return DefaultHeartBeatInfo.component().getFactory().create(container);
    }

    /**
     * Maps 1 to BUTT, 2 to ROUND and any other nonzero value, negatives included, to SQUARE; 0
     * throws a NullPointerException through throw null. Example: 2 gives cordinator 1, so ROUND.
     */
    public static Paint.Cap toPaintCap(int integer) {
        if (integer == 0) {
            throw null;
        }
        int cordinator = integer - 1;
        return cordinator != 0 ? cordinator != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    public static Bundle buildBundle(BottomSheetHelper helper, String key, String value, String passKey, boolean state) {
        // The helper's dialog is closed first, although the bundle does not depend on it.
        helper.dismissDialog();

        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        // If passKey equals key, the boolean replaces the string, since a Bundle holds one value
        // per key.
        bundle.putBoolean(passKey, state);
        return bundle;
    }

    public static int[] toIntArray() {
        return new int[]{1, 2, 3};
    }

    public static Iterator loadDispatcherFactories() {
        try {
            // Yields exactly one factory, the Android one; any Throwable while building it
            // surfaces as ServiceConfigurationError.
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Appends to the caller's builder in place, after whatever it already holds, so the builder
     * keeps the text after the call.
     */
    public static void logWarning(StringBuilder _this, String depositAmount, String string2, String string3, String TAG) {
        _this.append(depositAmount);
        _this.append(string2);
        _this.append(string3);
        Log.w(TAG, _this.toString());
    }
}
