/*
 * Checks that initializePushNotificationChannel registers a notification channel with the system,
 * with the default_notification_channel_id string as its id and default importance.
 */
package co.renrorio.mckesson.presentation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationTest {

    @Test
    public void createsTheChannelNamedByTheResource() {
        Context context = RuntimeEnvironment.getApplication();
        new PushNotification(NotificationManagerCompat.from(context), context).initializePushNotificationChannel();

        // Read back through the platform NotificationManager rather than the compat wrapper given
        // to PushNotification; a null channel means none with that id was created.
        NotificationChannel channel = context.getSystemService(NotificationManager.class)
                .getNotificationChannel(context.getString(com.remedysrxstore.android.R.string.default_notification_channel_id));
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
    }
}
