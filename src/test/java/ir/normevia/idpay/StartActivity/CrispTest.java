/*
 * Checks the bridge module's chat call without a JavaScript engine. The module is built on a
 * ReactApplicationContext and navigateToCrisp is called directly. The started intent is then read
 * from Robolectric's shadow. Building CrispActivity from that intent is what sets the values the
 * first test reads back, and without a current activity nothing is started.
 */
package ir.normevia.idpay.StartActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Iterator;
import java.util.Map;

import ir.normevia.idpay.Crisp.CrispActivity;

/** The live chat entry that the React Native screens call (ActivityStarter.navigateToCrisp). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrispTest {

    /** The chat window is opened with the user's identity and extra data, which reach the chat client. */
    @Test
    public void chatOpensWithUser() {
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // The module starts the chat from the current activity, so the intent is recorded on this
        // activity's shadow.
        react.setCurrentActivity(current);
        ActivityStarterModule module = new ActivityStarterModule(react);

        module.navigateToCrisp("https://cdn.example/a.png", "09140000062", "Sara", "sara@mail.example", map(Map.of("plan", "gold")));
        Intent chat = shadowOf(current).getNextStartedActivity();
        assertEquals(CrispActivity.class.getName(), chat.getComponent().getClassName());

        // The asserted values are only set once the chat screen has been built from the intent.
        Robolectric.buildActivity(CrispActivity.class, chat).setup();
        assertEquals("YOUR_CRISP_WEBSITE_ID", h.a.a.a.b().websiteId);
        assertEquals("09140000062", h.a.a.a.b.phone);
        assertEquals("Sara", h.a.a.a.b.nickname);
        assertEquals("sara@mail.example", h.a.a.a.b.email);
        assertEquals("gold", h.a.a.a.a_2.data.get("plan"));
    }

    /** With the app in the background (no current activity) the bridge call opens nothing and does not crash. */
    @Test
    public void chatCallWithNoCurrentActivityIsIgnored() {
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        ActivityStarterModule module = new ActivityStarterModule(react);

        module.navigateToCrisp("https://cdn.example/a.png", "09140000062", "Sara", "sara@mail.example", map(Map.of("plan", "gold")));
        // With no activity, the application's shadow is the one that would record a start; null
        // means nothing was started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A JavaScript object as the React Native bridge hands it over. */
    private static ReadableMap map(Map<String, String> values) {
        return new ReadableMap() {
            public ReadableMapKeySetIterator keySetIterator() {
                // Each keySetIterator call gives a fresh pass over the map's keys, in no fixed
                // order for Map.of.
                Iterator<String> keys = values.keySet().iterator();
                return new ReadableMapKeySetIterator() {
                    public boolean hasNextKey() {
                        return keys.hasNext();
                    }

                    public String nextKey() {
                        return keys.next();
                    }
                };
            }

            public String getString(String name) {
                return values.get(name);
            }
        };
    }
}
