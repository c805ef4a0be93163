/*
 * Turns each incoming push message into one system notification that opens the main activity when
 * tapped. onMessageReceived reads the message's notification payload, builds the tap intent with
 * createIntent, then hands both to show, which assembles and posts the notification. Any exception
 * on that path is caught and logged under the class's simple name rather than propagated. This
 * includes a data-only message, whose null payload fails on the first getter in show.
 */
package co.renrorio.mckesson.presentation.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import co.renrorio.mckesson.presentation.navigation.Henson;

import com.google.common.base.Strings;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.remedysrxstore.android.R;

import timber.log.Timber;

/**
 * {@link FirebaseMessagingService} that receives remote messages and shows
 * them as notifications.
 */
public class McKessonFirebaseMessagingService extends FirebaseMessagingService {

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    try {
      RemoteMessage.Notification notification = remoteMessage.getNotification();
      // The intent is built before show is called, so a failure while building it also ends up in
      // the catch below and no notification is posted.
      PendingIntent pendingIntent = createIntent();
      show(notification, pendingIntent);
    } catch (Exception e) {
      timber().e(e, "Failed to parse notification.");
    }
  }

  @Override
  public void onNewToken(String s) {
    // The new registration token is only passed to the superclass here; nothing in this class
    // stores or forwards it.
    super.onNewToken(s);
  }

  private PendingIntent createIntent() {
    // Wrapping the main-activity intent in a task stack gives the opened screen a proper back
    // stack instead of a lone activity.
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    stackBuilder.addNextIntent(Henson.with(this).gotoMainActivity().build());
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending-intent slot for every message,
    // updating it in place rather than creating a new one each time.
    return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private void show(RemoteMessage.Notification notification, PendingIntent pendingIntent) {
    String body = notification.getBody();
    String channelId = getString(R.string.default_notification_channel_id);
    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(this, channelId);
    // The body is set both as the collapsed text and as BigTextStyle text, so long messages can be
    // read in full when the notification is expanded.
    notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        .setContentIntent(pendingIntent)
        .setContentText(body)
        .setDefaults(NotificationCompat.DEFAULT_SOUND)
        .setAutoCancel(true)
        .setColor(ContextCompat.getColor(this, R.color.primary))
        .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

    String title = notification.getTitle();
    // A null or empty title leaves the notification with only the body text.
    if (!Strings.isNullOrEmpty(title)) {
      notificationBuilder.setContentTitle(title);
    }

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // If the system returns no notification manager, the message is dropped without logging
    // anything.
    if (notificationManager != null) {
      // Every notification uses id 0, so a new message replaces the one still on screen instead of
      // stacking.
      notificationManager.notify(0, notificationBuilder.build());
    }
  }

  protected Timber.Tree timber() {
    return Timber.tag(getClass().getSimpleName());
  }
}
