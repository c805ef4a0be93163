/*
 * Holds an OAuth token response that Gson fills from snake_case and dotted JSON keys and that
 * Realm persists, exposing the token, patient key, email and an expiry check. The expiry is stored
 * as text and parsed into an Instant on each call, and isExpired compares it against the
 * instance's clock with a fixed 30-second margin, so a token is reported as expired slightly
 * before its stated expiry.
 */
package co.renrorio.mckesson.data.model.session;

import co.renrorio.mckesson.data.helper.ErrorReporter;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Local data of the session. This class is used as Realm Object
 * and hold the primary info of a session (oauth tokens, user info, ...)
 */
public class Session extends RealmObject {

    /**
     * Safety margin added to the current time in isExpired, so a token counts as expired 30
     * seconds before expiresAt.
     */
    private static final Duration EXPIRATION_DELTA = Duration.ofSeconds(30);

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String accessTokenType;

    @SerializedName("expires_in")
    private long expiresInMilliseconds;

    @SerializedName(".issued")
    private String issuedAt;

    @SerializedName(".expires")
    private String expiresAt;

    @SerializedName("patient_key")
    private String patientKey;

    private String email;

    /**
     * Gson neither reads nor writes transient fields, so the clock is never taken from JSON; the
     * no-arg constructor sets it to the system clock.
     */
    private transient Clock clock;

    public Session() {
        clock = Clock.systemDefaultZone();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getPatientKey() {
        return patientKey;
    }

    public Instant getExpiresAt() {
        // Instant.parse accepts only ISO-8601 instant text ending in Z and throws
        // DateTimeParseException otherwise; a missing value stays null.
        return expiresAt == null ? null : Instant.parse(expiresAt);
    }

    public boolean isExpired() {
        Instant expiresAt = getExpiresAt();
        if (expiresAt == null) {
            // A missing expiry is reported and then treated as expired rather than valid, so the
            // caller fetches a new token instead of using one of unknown age.
            ErrorReporter.illegalArgument(
                    getClass(),
                    "Session expiresAt is not set, this should never happen, assuming expired."
            );
            return true;
        }
        // With expiresAt at T: at now = T-20s, T-20s+30s = T+10s is after T, so expired; at now =
        // T-40s, T-10s is not after T, so still valid.
        return Instant.now(clock).plusMillis(EXPIRATION_DELTA.toMillis()).isAfter(expiresAt);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Session session = (Session) o;
        return expiresInMilliseconds == session.expiresInMilliseconds &&
               Objects.equal(accessToken, session.accessToken) &&
               Objects.equal(accessTokenType, session.accessTokenType) &&
               Objects.equal(patientKey, session.patientKey) &&
               Objects.equal(issuedAt, session.issuedAt) &&
               Objects.equal(expiresAt, session.expiresAt) &&
               Objects.equal(email, session.email);
    }

    @Override public int hashCode() {
        // email is compared in equals but left out here; sessions that are equal still hash alike,
        // only with more collisions.
        return Objects.hashCode(accessToken, accessTokenType, expiresInMilliseconds, patientKey, issuedAt, expiresAt);
    }
}
