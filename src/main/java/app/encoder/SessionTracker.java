/*
 * Keeps the in-memory record of one tracking run: custom and internal events, JSON event records
 * and an ordered list of screen sessions, all held on a lazily created singleton.
 * startScreenSession opens or reuses a ScreenSession for a screen name, installs the gesture
 * handler on the main thread and then flushes. recordEvent and addRageClickEvent append events,
 * and getEventsJson and getSessionsJson turn the state into JSON arrays. getSessionsJson clears
 * timeOffset and resets the singleton after each call, so a serialized run is not sent again; only
 * the events list survives the reset.
 */
package app.encoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import app.filter.FilterState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages all events and sessions related data and events in memory.
 */

public class SessionTracker {

    /**
     * The tag takes the simple name of AnalyticsSdk, not of this class.
     */
    public static final String TAG = AnalyticsSdk.class.getSimpleName();

    public static int sequence = 0;
    public static String sessionId;
    public static String currentScreen = "";
    public ArrayList events = new ArrayList();
    // internal events such as rage taps
    public ArrayList internalEvents = new ArrayList();
    /**
     * Static, so it survives reset(); getSessionsJson subtracts it from event and session times
     * and then sets it back to 0.
     */
    public static float timeOffset;
    public JSONArray pendingRecords = new JSONArray();
    public JSONArray eventRecords = new JSONArray();
    public GestureHandler gestures;
    public ArrayList sessions = new ArrayList();

    public volatile static SessionTracker instance = null;

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance,
     * and the second null check inside the lock stops two racing threads from each creating one.
     */
    public static SessionTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsSdk.class) {
                if (instance == null) {
                    instance = new SessionTracker();
                }
            }
        }
        return instance;
    }

    /**
     * The byte count differs from String.length() for non-ASCII text, e.g. "é" is 1 char but 2
     * bytes; recordEvent's size limits are measured in these bytes.
     */
    public final int utf8Length(final String value) {
        return value.getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * Appends one object per TrackedEvent to the array it is given and returns that same array, so
     * getEventsJson can fill a single array from two lists.
     */
    public final JSONArray serializeEvents(final ArrayList events, JSONArray eventJson) {
        try {
            for (Iterator<TrackedEvent> iterator = events.iterator(); iterator.hasNext(); ) {
                JSONObject event = new JSONObject();
                TrackedEvent itrEv = iterator.next();

                event.put("name", itrEv.name);
                // Formatting with Locale.ENGLISH keeps '.' as the decimal separator so
                // Float.valueOf can parse it back; e.g. 1.23456 becomes 1.235.
                event.put("time", Float.valueOf(String.format(Locale.ENGLISH, "%.3f", itrEv.time)));
                event.put("screen", itrEv.screen);
                if (itrEv.internal) {
                    event.put("internal", true);
                }

                Map<String, Object> params = itrEv.params;
                if (params != null) {
                    event.put("params", new JSONObject(params));
                }
                eventJson.put(event);
            }
        } catch (JSONException ex) {
            // a malformed event ends serialization; what was written so far is kept
        }

        return eventJson;
    }

    /**
     * Puts a fresh singleton in place and hands it the old events list; internal events, event
     * records and gestures start empty, and sessions on this old object become null.
     */
    public void reset() {
        ArrayList accessibleItems = this.events == null ? null : this.events;
        SessionTracker.instance = new SessionTracker();
        SessionTracker.getInstance().events = accessibleItems;
        sessions = null;
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public final void startScreenSession(final Context context, String mVC, boolean dontVF) {
        try {
            // With no screen name, the current activity's simple class name is used; the tracked
            // object must be an Activity for this cast.
            if (mVC == null || mVC.isEmpty()) {
                final Activity act = (Activity) ActivityTracker.getCurrentActivity();// act = activity
                mVC = act.getClass().getSimpleName();
            }

            boolean isExcluded = false;
            // When dontVF is true, the ignored-screens list is not checked and every name opens a
            // session.
            if (!dontVF) {
                for (String s : SdkConfig.ignoredScreens) {
                    if (s.equals(mVC)) {
                        isExcluded = true;
                        break;
                    }
                }
                if (isExcluded) return;
            }

            // Before the first session exists, events recorded without a screen are given this
            // screen's name.
            if (SessionTracker.getInstance().sessions.size() == 0) {
                Iterator it = events.iterator();

                while (it.hasNext()) {
                    TrackedEvent itrEv = (TrackedEvent) it.next();
                    if (itrEv.screen.isEmpty()) {
                        itrEv.screen = mVC;
                    }
                }
            }
            currentScreen = mVC;
            boolean s = FeatureGate.isFilterEnabled(mVC);

            final GestureHandler gd = SessionTracker.getInstance().gestures != null ? SessionTracker.getInstance().gestures : new GestureHandler();
            try {
                // The latch blocks the calling thread until the posted runnable has run on the
                // main looper, whether or not building the detectors threw.
                final CountDownLatch lock = new CountDownLatch(1);
                GestureHandler handler = gd;
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    public void run() {
                        try {
                            gestures = handler;
                            GestureDetector gestureDetector = new GestureDetector(context, handler);
                            gestureDetector.setOnDoubleTapListener(handler);
                            new ScaleGestureDetector(context, handler);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            lock.countDown();
                        }
                    }
                });
                lock.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Set again on the calling thread, so gestures holds gd even if the main-thread
            // runnable failed before its own assignment.
            gestures = gd;
            ScreenSession lastScreenSession = null;
            // A new session starts when there is none or the last one has a different name; names
            // compare ignoring case, so "Home" followed by "home" reuses the open session.
            if (sessions == null || sessions.isEmpty() || (!mVC.equalsIgnoreCase(((ScreenSession) sessions.get(sessions.size() - 1)).name))) {
                lastScreenSession = new ScreenSession();
                lastScreenSession.name = mVC;
                FilterState mScreenFilter = FeatureGate.getFilter(mVC);
                if (mScreenFilter != null) {
                    // Left at its default when the screen has no filter; otherwise it is true only
                    // if filtering is enabled and the filter is visible.
                    lastScreenSession.filtered = s && mScreenFilter.isVisible();
                }
                gd.screenName = mVC;
                float timestamp = ActivityTracker.getSessionTime();
                // The first session always starts at 0, whatever the elapsed session time is.
                if (sessions != null && sessions.isEmpty()) timestamp = 0;
                lastScreenSession.startTime = timestamp;
                try {
                    ScreenSession ss = SessionTracker.getInstance().gestures.currentSession;
                    if (ss != null && SessionTracker.getInstance().sessions.size() > 0) {
                        // Closes the previous session: its duration is the new start minus its own
                        // start, e.g. started 2.0, new screen at 5.5 gives 3.5.
                        ss.duration = timestamp - ss.startTime;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (sessions != null) {
                    sessions.add(lastScreenSession);
                }
            } else if ((mVC.equalsIgnoreCase(((ScreenSession) sessions.get(sessions.size() - 1)).name))) {
                lastScreenSession = (ScreenSession) sessions.get(sessions.size() - 1);
            }
            gd.currentSession = lastScreenSession;

            Flusher.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores an internal event such as a rage tap, with beforeSeconds as its time; for "rageTap"
     * the screen comes from params' "activity" entry, so params must be non-null then.
     */
    public void addRageClickEvent(final String name, float beforeSeconds, final Map<String, Object> params) {
        Logger.withTag("rageClickDetector");
        if (internalEvents == null) {
            internalEvents = new ArrayList();
        }
        String mScreenName = "rageTap".equals(name) ? (String) params.get("activity") : SessionTracker.getInstance().getCurrentScreen();
        TrackedEvent mEvent = new TrackedEvent(name, beforeSeconds, mScreenName, params);
        mEvent.internal = true;
        internalEvents.add(mEvent);
    }

    /**
     * eventLimits holds the maximum size of the events list, the maximum property count, and the
     * maximum UTF-8 bytes for each property key and value; the event is still added to
     * eventRecords when a limit stops its properties.
     */
    public void recordEvent(final String name, final JSONObject data, final Map<String, Object> properties) {
        try {
            JSONObject event = new JSONObject();
            int mEventsPerSession = SdkConfig.eventLimits[0];
            int mEventPropertiesCount = SdkConfig.eventLimits[1];
            int mEventProperties = SdkConfig.eventLimits[2];

            // If the events list is full or the name exceeds 255 bytes, properties are dropped and
            // the event is recorded with an empty properties object.
            if (events.size() < mEventsPerSession && utf8Length(name) <= 255) {
                if (properties != null && properties.size() <= mEventPropertiesCount) {
                    int i = 0;
                    for (final Map.Entry property : properties.entrySet()) {
                        if (i >= mEventPropertiesCount) {
                            // over the property limit, skipped
                        } else if (utf8Length(property.getKey().toString()) > mEventProperties) {
                            // key too long, skipped
                        } else if (utf8Length(String.valueOf(property.getValue())) > mEventProperties) {
                            // value too long, skipped
                        } else {
                            // Values are stored as strings via String.valueOf, so a null value
                            // becomes "null"; an entry whose key or value is too long is dropped
                            // alone.
                            event.put(property.getKey().toString(), String.valueOf(property.getValue()));
                        }
                        i++;
                    }
                } else if ((properties != null)) {
                    // Instead of the properties, one overload entry holds a message, e.g. 12
                    // properties against a limit of 10 gives "Too many properties in this event:
                    // 12. Limit is 10."
                    final String message = "Too many properties in this event: " + properties.size() + ". Limit is " + mEventPropertiesCount + ".";
                    event.put("_UXCam_Overload", message);
                    Logger.withTag("UXCam").log(message);
                }
            }

            // An empty name leaves any name already in data unchanged.
            if (!name.isEmpty()) {
                data.put("name", name);
            }
            data.put("properties", event);
            data.put("screen", SessionTracker.getInstance().getCurrentScreen());
            // Both the wall-clock time in milliseconds and the time within the session are stored.
            data.put("timeStamp", System.currentTimeMillis());
            data.put("timeline", ActivityTracker.getSessionTime());
            eventRecords.put(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Set getScreens() {
        Set<EnumCallback> screens = new HashSet();
        for (int i = 0; i < sessions.size(); i++) {
            ScreenSession session = (ScreenSession) sessions.get(i);
            screens.add(new EnumCallback(session.name));
        }
        return screens;
    }

    /**
     * Returns the last session's name, or "" when sessions is null or empty; unlike the static
     * currentScreen, an ignored screen does not change it.
     */
    public String getCurrentScreen() {
        String currentScreen = "";
        if (sessions != null && !sessions.isEmpty()) {
            currentScreen = ((ScreenSession) sessions.get(sessions.size() - 1)).name;
        }
        return currentScreen;
    }

    /**
     * Counts the gesture entries of every session whose type is none of 10, 3, 4, 5 or 2.
     */
    public int countEvents() {
        int count = 0;
        for (int i = 0; i < sessions.size(); i++) {
            ScreenSession session = (ScreenSession) sessions.get(i);
            Iterator it = session.events.iterator();
            int gesture;
            while (it.hasNext()) {
                FileAdapter g = (FileAdapter) it.next();
                gesture = g.type;
                if (gesture != 10 && gesture != 3 && gesture != 4 && gesture != 5 && gesture != 2) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Custom events come first in the array, then internal events.
     */
    public JSONArray getEventsJson() {
        JSONArray eventJson = new JSONArray();
        serializeEvents(events, eventJson);
        serializeEvents(internalEvents, eventJson);
        return eventJson;
    }

    public JSONArray getSessionsJson() {
        // An empty list gets a placeholder "unknown" session at time 0, so the result always holds
        // at least one screen.
        if (sessions.isEmpty()) {
            ScreenSession nullSession = new ScreenSession();
            nullSession.name = "unknown";
            nullSession.startTime = 0;
            sessions.add(nullSession);
        }

        Iterator iterator = sessions.iterator();
        JSONArray arrScreensJson = new JSONArray();

        try {
            boolean isFirstSession = true;
            while (iterator.hasNext()) {
                ScreenSession session = (ScreenSession) iterator.next();
                JSONArray arrScreenJson = new JSONArray();

                // If the first session is shorter than the offset, the offset is dropped for the
                // whole run so no time goes negative.
                if (isFirstSession && session.duration - timeOffset < 0) {
                    timeOffset = 0;
                }

                JSONObject json = new JSONObject();
                json.put("va", Float.valueOf(String.format(Locale.ENGLISH, "%.3f", session.startTime)));
                arrScreenJson.put(json);

                JSONArray eventsJson = new JSONArray();
                for (FileAdapter event : (ArrayList<FileAdapter>) session.events) {
                    JSONArray recordJson = new JSONArray();
                    recordJson.put(event.x);
                    recordJson.put(event.y);
                    recordJson.put(event.detail);
                    recordJson.put(event.type);
                    recordJson.put(event.handled ? 1 : 0);
                    if (SessionTracker.timeOffset >= 0) {
                        // Shifts the event and its extras in place, e.g. time 4.2 with offset 1.0
                        // becomes 3.2; a negative result is written as 0 on the next line.
                        event.setTime(event.time - SessionTracker.timeOffset);
                        for (FileAdapter extra : (ArrayList<FileAdapter>) event.extras) {
                            extra.setTime(extra.time - SessionTracker.timeOffset);
                        }
                    } else {
                        event.setTime(event.time);
                        for (FileAdapter extra : (ArrayList<FileAdapter>) event.extras) {
                            extra.setTime(extra.time);
                        }
                    }
                    recordJson.put(Float.valueOf(String.format(Locale.ENGLISH, "%.3f", (event.time >= 0) ? event.time : 0)));
                    JSONArray extrasJson = new JSONArray();
                    for (FileAdapter extra : (ArrayList<FileAdapter>) event.extras) {
                        JSONArray extraJson = new JSONArray();
                        extraJson.put(extra.type);
                        extraJson.put(Float.valueOf(String.format(Locale.ENGLISH, "%.3f", extra.time)));
                        extraJson.put(extra.x);
                        extraJson.put(extra.y);
                        extrasJson.put(extraJson);
                    }
                    // Only events with a positive time or type 10 are output; the marked flag and
                    // element added after this still appear, because the array holds a reference
                    // to recordJson.
                    if (event.time > 0 || event.type == 10) {
                        recordJson.put(extrasJson);
                        eventsJson.put(recordJson);
                    }
                    recordJson.put(event.marked ? 1 : 0);
                    if (event.element != null) {
                        recordJson.put(event.element.toJson());
                    } else {
                        recordJson.put(new JSONObject());
                    }
                }

                JSONObject session2 = new JSONObject();
                session2.put("cor", eventsJson);
                session2.put("at", Float.valueOf(String.format(Locale.ENGLISH, "%.3f", session.startTime - SessionTracker.timeOffset >= 0 ? session.startTime - SessionTracker.timeOffset : 0)));
                // The first session loses the offset and the last gains it back; with one session
                // of duration 10 and offset 2, 10 − 2 + 2 gives 10.
                float sessionTime = isFirstSession ? session.duration - SessionTracker.timeOffset : session.duration;
                if (!iterator.hasNext()) {
                    sessionTime += SessionTracker.timeOffset;
                }
                if (isFirstSession) {
                    isFirstSession = false;
                }
                session2.put("vt", Float.valueOf(String.format(Locale.ENGLISH, "%.3f", sessionTime)));
                session2.put("an", session.name);
                arrScreensJson.put(session2);
            }
        } catch (JSONException e) {
            Logger.withTag(SessionTracker.TAG);
        }
        timeOffset = 0;
        // Resetting after each call makes the serialized sessions a one-time snapshot; this
        // object's sessions becomes null.
        reset();
        return arrScreensJson;
    }
}
