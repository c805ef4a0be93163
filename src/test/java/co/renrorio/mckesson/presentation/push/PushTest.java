/*
 * Exercises push handling against the test server. The first test feeds messages straight to the
 * messaging service and checks what reaches the notification manager: its title, text, channel and
 * the screen a tap opens. The second test stores a device token, signs in, and turns push off on
 * the account editor, then asks the server directly to confirm that the device is gone. Each test
 * starts the server before and stops it after; only the subscription test signs in, and it does so
 * itself.
 */
package co.renrorio.mckesson.presentation.push;

import static co.renrorio.mckesson.presentation.message.SignedInApp.component;
import static co.renrorio.mckesson.presentation.message.SignedInApp.signIn;
import static co.renrorio.mckesson.presentation.message.SignedInApp.waitFor;
import static co.renrorio.mckesson.presentation.message.SignedInApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.widget.CompoundButton;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.exception.ApiResponseException;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.message.SignedInApp;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountActivity;
import co.renrorio.mckesson.presentation.service.McKessonFirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;
import com.remedysrxstore.android.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A push message shown and opening the main screen; the device subscribed and unsubscribed. */
@RunWith(AndroidHostRunner.class)
public class PushTest {

    @Before
    public void start() throws IOException {
        SignedInApp.startServer();
    }

    @After
    public void stop() {
        SignedInApp.stopServer();
    }

    /** A message with a notification, as the host hands it on. */
    private static RemoteMessage message(String title, String body) {
        // Built from a raw bundle rather than RemoteMessage.Builder, which can only add data, so
        // that the message also carries notification fields with the title and body checked below.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void aPushIsShownOnTheDefaultChannelAndOpensTheMainScreen() {
        // The service is only created, not bound, so onMessageReceived can be called directly, as
        // the host would deliver a message.
        McKessonFirebaseMessagingService service = Robolectric.buildService(McKessonFirebaseMessagingService.class).create().get();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

        // A data-only message has no notification part and posts nothing: the manager still holds
        // zero notifications.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("key", "value").build());
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(message("Prescription ready", "Your order is ready for pickup."));
        // Index 0 is the only notification posted, by the second message.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Prescription ready", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your order is ready for pickup.", shown.extras.getString(Notification.EXTRA_TEXT));
        // The channel id comes from the app's string resource, and the next line requires the
        // channel to be registered with the manager by the time the notification is posted.
        assertEquals(service.getString(R.string.default_notification_channel_id), shown.getChannelId());
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        // The tap target is checked through the pending intent's saved intent, which must name
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theDeviceSubscribesAtLoginAndUnsubscribesWhenPushIsTurnedOff() {
        PushNotificationRepository push = component().notificationRepository();
        // The token is stored before sign-in so the login has one to register; the device key
        // appears only once the server has answered, hence the poll.
        push.setToken("token-of-this-device");
        signIn();
        waitFor(() -> push.getDeviceKey() != null);
        String deviceKey = push.getDeviceKey();

        // The account editor is opened on its own, without the main screen, from the Henson
        // builder with no extras.
        Activity edit = Robolectric.buildActivity(EditAccountActivity.class,
                Henson.with(RuntimeEnvironment.getApplication()).gotoEditAccountActivity().build()).setup().get();
        // The switch is the inner toggle_button of the pushNotificationsToggle widget. Waiting for
        // it to show checked makes sure the screen has loaded the subscribed state before the
        // click turns it off.
        CompoundButton toggle = SignedInApp.<android.view.View>view(edit, R.id.pushNotificationsToggle).findViewById(R.id.toggle_button);
        waitFor(toggle::isChecked);
        toggle.performClick();
        // Turning push off clears the stored device key, and after that the repository reports
        // notifications disabled.
        waitFor(() -> push.getDeviceKey() == null);
        assertFalse(push.areNotificationsEnabled());
        // The server no longer knows the device.
        Throwable[] error = new Throwable[1];
        // error[0] is read straight after subscribe, so this relies on the call finishing before
        // subscribe returns; the error lambda stores what the server sent back.
        component().notificationApi().unsubscribe(deviceKey).subscribe(ok -> { }, e -> error[0] = e);
        // A second unsubscribe of the old key is refused with code "404.3", showing that the
        // server dropped the device.
        assertEquals("404.3", ((ApiResponseException) error[0]).getCode());
    }
}
