package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

/**
 * The push notification settings: whether the user wants them, the messaging token of the device
 * and the key the API gave the device when it subscribed.
 */
public class PushNotificationRepository extends SharedPreferencesRepository {

    public PushNotificationRepository(Context context) {
        super(context);
    }

    /**
     * True until the user turns notifications off.
     */
    public boolean areNotificationsEnabled() {
        return readBoolean("PUSH_NOTIFICATIONS_ENABLED", true);
    }

    public void setNotificationsEnabled(boolean enabled) {
        writeBoolean("PUSH_NOTIFICATIONS_ENABLED", enabled);
    }

    public String getToken() {
        return readString("PUSH_TOKEN");
    }

    public void setToken(String token) {
        writeString("PUSH_TOKEN", token);
    }

    public String getDeviceKey() {
        return readString("PUSH_DEVICE_KEY");
    }

    public void setDeviceKey(String deviceKey) {
        writeString("PUSH_DEVICE_KEY", deviceKey);
    }

    public void deleteDeviceKey() {
        remove("PUSH_DEVICE_KEY");
    }
}
