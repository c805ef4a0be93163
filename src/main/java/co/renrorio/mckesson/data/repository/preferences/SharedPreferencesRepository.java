/*
 * Gives subclasses typed read and write helpers over one private preferences file, so every
 * repository built on it shares one key space and subclass keys must not collide. Reads return the
 * given default when a key is absent. Writes go through apply(), which updates memory at once and
 * saves to disk in the background. The exception is writeBytes, which uses commit() to save
 * synchronously and report the outcome.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Local data repository on Android's SharedPreferences (one file for the app). Byte arrays are
 * kept as Base64 text.
 */
public class SharedPreferencesRepository {

    private static final String PREFERENCES_NAME = "app_preferences";

    private final SharedPreferences preferences;

    public SharedPreferencesRepository(Context context) {
        // With MODE_PRIVATE, only this app can read the file.
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    protected boolean readBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    protected void writeBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    protected int readInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    protected void writeInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    protected long readLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    protected void writeLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    protected String readString(String key) {
        // An absent key reads as null, which subclasses such as RegistrationRepository treat as
        // nothing saved.
        return preferences.getString(key, null);
    }

    protected void writeString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The bytes stored under the key; empty when there are none.
     */
    protected byte[] readBytes(String key) {
        String encoded = preferences.getString(key, null);
        return encoded == null ? new byte[0] : Base64.decode(encoded, Base64.NO_WRAP);
    }

    /**
     * Returns whether the bytes were written.
     */
    protected boolean writeBytes(String key, byte[] value) {
        // NO_WRAP keeps the text on one line and matches the flag readBytes decodes with.
        return preferences.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    protected void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
