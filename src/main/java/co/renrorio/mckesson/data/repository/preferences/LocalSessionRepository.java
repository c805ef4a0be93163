package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

/**
 * Local data repository for Android to store data about the local session.
 *
 * Implemented using a wrapper around Android SharedPreferences API.
 */
public class LocalSessionRepository extends SharedPreferencesRepository {

    public LocalSessionRepository(Context context) {
        super(context);
    }

    public void saveLastOperationTime(long currentTime) {
        writeLong("LAST_SESSION_OPERATION_TIME", currentTime);
    }

    /**
     * With nothing stored this returns the current time, so a fresh install looks as if an
     * operation just happened.
     */
    public long getLastOperationTime() {
        return readLong("LAST_SESSION_OPERATION_TIME", System.currentTimeMillis());
    }

    public void setPendingLogin(boolean pending) {
        writeBoolean("PENDING_NEW_LOGIN", pending);
    }

    /**
     * Defaults to false when the flag was never written.
     */
    public boolean isLoginPending() {
        return readBoolean("PENDING_NEW_LOGIN", false);
    }
}
