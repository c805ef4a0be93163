package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import org.threeten.bp.Instant;

/**
 * The update time of the loyalty program terms the user last accepted.
 */
public class LoyaltyTermsPreferencesRepository extends SharedPreferencesRepository {

    public LoyaltyTermsPreferencesRepository(Context context) {
        super(context);
    }

    /**
     * Null when no terms were accepted.
     */
    public Instant getLastUpdate() {
        long millis = readLong("LOYALTY_TERMS_LAST_UPDATE", Long.MIN_VALUE);
        return millis == Long.MIN_VALUE ? null : Instant.ofEpochMilli(millis);
    }

    public void setLastUpdate(Instant lastUpdate) {
        if (lastUpdate != null) {
            writeLong("LOYALTY_TERMS_LAST_UPDATE", lastUpdate.toEpochMilli());
        }
    }
}
