/*
 * Turns incoming Firebase Cloud Messaging messages into something the user sees. A message whose
 * data holds "click_action" becomes a system notification that opens an intent with that action. A
 * message with only a notification payload instead opens MsgActivity at once with its title and
 * body. Messages with neither produce nothing, and onNewToken ignores new registration tokens.
 */
package ir.normevia.idpay.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.core.app.NotificationCompat.Builder;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.activity.MsgActivity;

import java.util.Objects;

import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The data map is checked first, so a message with both click_action and a notification
        // payload takes this branch, using the payload's title and body as the notification text
        // when present.
        if (remoteMessage.getData().size() > 0 && remoteMessage.getData().get("click_action") != null) {

            Objects.toString(remoteMessage.getData());

            String action = remoteMessage.getData().get("click_action");

            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String msg = notification != null ? notification.getBody() : null;
            String title = notification != null ? notification.getTitle() : null;


            // An implicit intent: the action string comes from the message, and the "from" extra
            // marks the launch as coming from a notification.
            Intent i = new Intent(action);
            i.putExtra("from", "notification");

            PendingIntent pi;
            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
            // is used there; older versions use FLAG_ONE_SHOT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pi = PendingIntent.getActivity(getApplicationContext(), 0, i, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pi = PendingIntent.getActivity(getApplicationContext(), 0, i, PendingIntent.FLAG_ONE_SHOT);
            }

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            String channelId = "0";
            String channelName = "Channel human readable title";

            Builder notificationBuilder = new Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.drawable.logo_single_blue);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(msg);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pi);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist from Android 8 (O); creating a channel whose id already exists
            // changes nothing, so repeating this for each message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_DEFAULT));
            }

            // The fixed id 0 makes each new notification replace the previous one.
            notificationManager.notify(0, notificationBuilder.build());
        } else if (remoteMessage.getNotification() != null) {

            // A service has no activity task, so FLAG_ACTIVITY_NEW_TASK is needed to start
            // MsgActivity, which gets msg and title as extras.
            Intent i = new Intent(this, MsgActivity.class);
            i.putExtra("msg", remoteMessage.getNotification().getBody());
            i.putExtra("title", remoteMessage.getNotification().getTitle());
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);

            String msg = remoteMessage.getNotification().getBody();
            String title = remoteMessage.getNotification().getTitle();

        }

    }

    @Override
    public void onNewToken(String token) {
    }

}
