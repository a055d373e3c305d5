/*
 * Feeds RemoteMessage bundles straight into MyFirebaseMessagingService.onMessageReceived and
 * checks what the app does with them. A message carrying click_action is expected to post one
 * notification on channel "0", whose content PendingIntent wraps that action plus a "from" extra
 * of "notification"; this holds with or without a notification part. A plain notification message
 * is expected to start MsgActivity directly, which the test then builds from that very intent.
 * NATIVE graphics mode lets TestApp.show render the screen to a PNG.
 */
package ir.normevia.idpay.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

import ir.normevia.idpay.TestApp;
import ir.normevia.idpay.view.ui.activity.MsgActivity;

/** Push messages handed to MyFirebaseMessagingService by the FCM host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {

    /** A message with click_action becomes a notification on channel "0" that opens that action. */
    @Test
    public void clickActionPostsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs its onCreate before the message is delivered.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = message("Wallet charged", "100,000 Rial was added");
        data.putString("click_action", "ir.normevia.idpay.OPEN_WALLET");
        // The RemoteMessage(Bundle) constructor wraps the bundle as if FCM had delivered it.
        service.onMessageReceived(new RemoteMessage(data));

        ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The shadow counts every notification posted through this manager, so 1 means exactly
        // one, not a duplicate.
        assertEquals(1, nm.size());
        Notification n = nm.getNotification(0);
        assertEquals("0", n.getChannelId());
        assertEquals("Wallet charged", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("100,000 Rial was added", n.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent exposes the Intent held inside the PendingIntent the notification fires
        // on tap.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("ir.normevia.idpay.OPEN_WALLET", open.getAction());
        // This "from" extra is set by the app on the opened intent; it is separate from the
        // message bundle's "from" key.
        assertEquals("notification", open.getStringExtra("from"));
    }

    /** A data-only message with click_action (no notification part) still posts a notification that opens that action. */
    @Test
    public void dataOnlyClickActionPostsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Only "from" and "click_action" are set; without the gcm.n.* keys, FCM treats this as a
        // data-only message.
        Bundle data = new Bundle();
        data.putString("from", "100000000000");
        data.putString("click_action", "ir.normevia.idpay.OPEN_WALLET");
        service.onMessageReceived(new RemoteMessage(data));

        ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, nm.size());
        assertEquals("ir.normevia.idpay.OPEN_WALLET", shadowOf(nm.getNotification(0).contentIntent).getSavedIntent().getAction());
    }

    /** A plain notification message opens MsgActivity, which shows its title and text. */
    @Test
    public void plainMessageOpensMessageScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(message("Notice", "Service will be down tonight")));

        // No notification is expected here; the service is expected to have started an activity,
        // which the shadow application recorded.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgActivity.class.getName(), next.getComponent().getClassName());
        // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK, otherwise
        // Android rejects the start.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MsgActivity screen = Robolectric.buildActivity(MsgActivity.class, next).setup().get();
        TestApp.show(screen, "target/push-message.png");
        // The collected texts end each view with a newline, so this match requires the title's
        // view to come directly before the body's.
        assertTrue("the title above the text", TestApp.texts(screen.getWindow().getDecorView()).contains("Notice\nService will be down tonight\n"));
    }

    /** The bundle FCM delivers for a notification message (gcm.n.* keys). */
    private static Bundle message(String title, String body) {
        Bundle b = new Bundle();
        // FCM treats a bundle with gcm.n.e set to "1" as a notification message, with gcm.n.title
        // and gcm.n.body as its title and text.
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", title);
        b.putString("gcm.n.body", body);
        b.putString("from", "100000000000");
        return b;
    }
}
