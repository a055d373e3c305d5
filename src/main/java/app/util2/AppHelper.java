package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.view.View;

import analytics.PushNotificationData;
import analytics.SdkConfig;

import kotlin.Lazy;
import deferred.LazyImpl;

import input.Input;
import input.InputException;

import services.ServiceLocator;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import serialization.Serializer;

import monitoring.FileAdapter;
import monitoring.Tracker;
import monitoring.ViewCallbacks;
import monitoring.HighwayHistoryAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import producers.Producer;

import gateway.GatewayAdapter;

import values.ValueProvider;

public class AppHelper implements Serializer,ViewCallbacks, db.Marker,ValueProvider {
    public static final AppHelper defaultInstance;
    public static final AppHelper alternateInstance;
    public AppHelper(){}
    public AppHelper(GatewayAdapter gatewayAdapter) {
    }

    /**
     * Returns null on any failure, including a null obj or a missing field. A field that holds
     * null gives the same result.
     */
    public static Object readField(String fieldName, Object obj) {
        try {
            Field field = findField(fieldName, obj.getClass());
            field.setAccessible(true);
            return field.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Searches the class, then each superclass, stopping before Object. When names are shadowed,
     * the most derived declaration wins.
     */
    public static Field findField(String fieldName, Class<?> clazz) throws NoSuchFieldException {
        for (Class<?> superClass = clazz; superClass != Object.class; superClass = superClass.getSuperclass()) {
            for (Field declaredField : superClass.getDeclaredFields()) {
                if (fieldName.equals(declaredField.getName())) {
                    return declaredField;
                }
                // With Flutter enabled, the renderer field is also matched by its type.
                if (SdkConfig.flutterEnabled && fieldName.equals("flutterRenderer") && declaredField.getType().getName().equalsIgnoreCase(FlutterRenderer.class.getName())) {
                    return declaredField;
                }
            }
        }
        throw new NoSuchFieldException("Field " + fieldName + " not found for class " + clazz);
    }

    /**
     * Returns an empty list for a null context or a missing or empty stored value.
     */
    public static List loadPushNotifications(Context context) {
        JSONArray jSONArray;
        ArrayList arrayList = new ArrayList();
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("UXCamPreferences", 0) : null;
        String string = sharedPreferences == null ? "" : sharedPreferences.getString("push_notification_data", null);
        if (!(string == null || string.isEmpty())) {
            try {
                jSONArray = new JSONArray(string);
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i2);
                    try {
                        arrayList.add(new PushNotificationData(jSONObject.getLong("timeStamp"), new JSONObject(jSONObject.getString("uxCamData"))));
                    } catch (JSONException e2) {
                        // A malformed entry becomes a placeholder with timestamp 0 and empty data,
                        // so the count still matches the stored array.
                        arrayList.add(new PushNotificationData(0, new JSONObject()));
                    }
                }
            } catch (JSONException e) {
                // If the array or an element fails to parse, the entries read so far are returned.
                e.getMessage();
            }
            return arrayList;
        }
        return arrayList;
    }

    /**
     * Reads and then deletes the stored list, so a second call returns an empty array. Context
     * must be non-null here. d is in seconds.
     */
    public static JSONArray drainPushNotificationsJson(Context context, double d) {
        List<PushNotificationData> loadPushNotifications = loadPushNotifications(context);
        ArrayList pushNotifications = new ArrayList();
        Iterator<PushNotificationData> it = loadPushNotifications.iterator();
        while (it.hasNext()) {
            PushNotificationData next = it.next();
            // timeLine is seconds since a start d seconds before now. Example: now 100000 ms, d
            // 30, timestamp 85000 gives (85000 - 70000) / 1000 = 15.0.
            next.timeLine = (float) ((((double) next.timeStamp) - (((double) System.currentTimeMillis()) - (d * 1000.0d))) / 1000.0d);
            pushNotifications.add(next);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("UXCamPreferences", 0);
        if (sharedPreferences != null) {
            sharedPreferences.edit().remove("push_notification_data").apply();
        }
        return toJsonArray(pushNotifications);
    }

    public static JSONArray toJsonArray(List list) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (PushNotificationData data : (List<PushNotificationData>) list) {
                JSONObject object = new JSONObject();
                object.put("timeStamp", data.timeStamp);
                object.put("uxCamData", data.data);
                object.put("timeLine", data.timeLine);
                jsonArray.put(object);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
        return jsonArray;
    }

    public static final Lazy createLazy(Producer producer) {
        return new LazyImpl(producer, null, 2);
    }

    /**
     * Creates the table if absent and requires every comma-separated name in checkedCommand.
     * columnsToCreate is read as pairs of column name and the SQL that adds a missing column.
     */
    public static void verifyTable(HighwayHistoryAdapter monitor, SQLiteDatabase db, String name, String sqlCreateCommand, String checkedCommand, String[] columnsToCreate) {
        if (monitor == null) {
            throw new IllegalArgumentException("Monitor must not be null");
        }
        boolean tableExists = false;
        Cursor nameCursor = null;
        try {
            nameCursor = db.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{name}, null, null, null);
            if (nameCursor.moveToFirst()) {
                tableExists = true;
            }
        } catch (SQLiteException error) {
            monitor.errors.reportError("Error querying for table", name, error);
        } finally {
            if (nameCursor != null) {
                nameCursor.close();
            }
        }
        if (!tableExists) {
            db.execSQL(sqlCreateCommand);
        }
        try {
            Set<String> actualColumns = new HashSet<>();
            // A LIMIT 0 query returns no rows but still exposes the column names. The capacity of
            // 22 is the two literals, 14 plus 8.
            Cursor columns = db.rawQuery(new StringBuilder(22 + String.valueOf(name).length()).append("SELECT * FROM ").append(name).append(" LIMIT 0").toString(), null);
            try {
                Collections.addAll(actualColumns, columns.getColumnNames());
            } finally {
                columns.close();
            }
            // Names are matched exactly, with no trimming. A repeated name fails the second time
            // because it was already removed.
            for (String column : checkedCommand.split(",")) {
                if (!actualColumns.remove(column)) {
                    throw new SQLiteException(new StringBuilder(35 + String.valueOf(name).length() + String.valueOf(column).length()).append("Table ").append(name).append(" is missing required column: ").append(column).toString());
                }
            }
            if (columnsToCreate != null) {
                for (int i = 0; i < columnsToCreate.length; i += 2) {
                    if (!actualColumns.remove(columnsToCreate[i])) {
                        db.execSQL(columnsToCreate[i + 1]);
                    }
                }
            }
            // Leftover columns are only reported, never dropped.
            if (!actualColumns.isEmpty()) {
                monitor.errors.reportError("Table has extra columns. table, columns", name, TextUtils.join(", ", actualColumns));
            }
        } catch (SQLiteException error2) {
            // Any SQLite failure during the check is rethrown after the warning.
            monitor.warnings.warn("Failed to verify columns on table that was just created", name);
            throw error2;
        }
    }

    public static void restrictDatabaseFilePermissions(HighwayHistoryAdapter monitor, SQLiteDatabase db) {
        if (monitor == null) {
            throw new IllegalArgumentException("Monitor must not be null");
        }
        // Read and write are cleared for everyone first, then granted to the owner only, so only
        // the owner keeps access. Failures are reported, not thrown.
        File file = new File(db.getPath());
        if (!file.setReadable(false, false)) {
            monitor.errors.report("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            monitor.errors.report("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            monitor.errors.report("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            monitor.errors.report("Failed to turn on database write permission for owner");
        }
    }

    @Override
    public Object serialize() {
        Tracker<Long> tracker = FileAdapter.instance;
        return ServiceLocator.shared.current().resolve();
    }

    @Override
    public Object provide(Input input, float currentTime) throws InputException {
        return values.Utils.compute(input, currentTime);
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public void onViewDetached(View view) {

    }

    static {
        defaultInstance = new AppHelper();
        alternateInstance = new AppHelper();
    }
}
