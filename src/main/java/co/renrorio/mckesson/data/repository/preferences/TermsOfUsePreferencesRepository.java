package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import org.threeten.bp.Instant;

/**
 * The user's answer to the terms of use: whether they were ever accepted, whether (renewed) terms
 * must be shown, the update time of the terms last shown, and per e-mail whether the acceptance
 * reached the server.
 */
public class TermsOfUsePreferencesRepository extends SharedPreferencesRepository {

    public TermsOfUsePreferencesRepository(Context context) {
        super(context);
    }

    public boolean hasAcceptedOnce() {
        return readBoolean("TERMS_ACCEPTED_ONCE", false);
    }

    /**
     * True until the terms are accepted, and again once renewed terms are to be shown.
     */
    public boolean mustShowTerms() {
        return readBoolean("TERMS_SHOW", true);
    }

    /**
     * False when the user accepts the terms; true when renewed terms must be accepted.
     */
    public void setShowTerms(boolean showTerms) {
        writeBoolean("TERMS_SHOW", showTerms);
        if (!showTerms) {
            writeBoolean("TERMS_ACCEPTED_ONCE", true);
        }
    }

    /**
     * The update time of the terms last shown; null when none were.
     */
    public Instant getLastUpdate() {
        long millis = readLong("TERMS_LAST_UPDATE", Long.MIN_VALUE);
        return millis == Long.MIN_VALUE ? null : Instant.ofEpochMilli(millis);
    }

    public void setLastUpdate(Instant lastUpdate) {
        if (lastUpdate != null) {
            writeLong("TERMS_LAST_UPDATE", lastUpdate.toEpochMilli());
        }
    }

    public void setSavedToBackend(String email) {
        writeBoolean("TERMS_SAVED_TO_BACKEND" + email, true);
    }

    public boolean hasSavedToBackend(String email) {
        return readBoolean("TERMS_SAVED_TO_BACKEND" + email, false);
    }
}
