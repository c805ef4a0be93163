/*
 * Wraps a NotificationManagerCompat to create the default notification channel, report whether
 * notifications are enabled, and build an intent that opens this app's notification settings. The
 * channel id comes from a string resource.
 */
package co.renrorio.mckesson.presentation.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.remedysrxstore.android.R

class PushNotification(private val notificationManager: NotificationManagerCompat, private val context: Context) {
    private fun getChannelId() = context.getString(R.string.default_notification_channel_id)

    @SuppressLint("WrongConstant")
    fun initializePushNotificationChannel() {
        // Notification channels exist only from Android O, so older versions skip creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(getChannelId(), "Default Channel", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Default notification channel"
            })
        }
    }

    /**
     * Uses the context passed here, not the constructor's, and sets the package under both the
     * app_package/app_uid keys and the android.provider key.
     */
    fun getSystemPreferencesIntent(context: Context): Intent {
        return Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", context.packageName)
            // applicationInfo is read with a safe call, so this extra can be a null Int.
            putExtra("app_uid", context.applicationInfo?.uid)
            putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        }
    }

    fun areNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    companion object {
    }
}
