/*
 * Keeps registration progress in the shared app preferences under fixed string keys. The step is
 * saved by its enum name, the account response as Gson JSON, and the retry count as an int. Each
 * remove method deletes one key, so the next read of that key falls back to its default.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;

import com.google.gson.Gson;

/**
 * Where an unfinished registration stands: the step to resume at, the link request that the
 * account creation answered (for the birth date challenge) and the challenge tries left.
 */
public class RegistrationRepository extends SharedPreferencesRepository {

    static final int DEFAULT_CHALLENGE_RETRIES = 3;

    private final Gson gson = new Gson();

    public enum Step {
        NONE,
        SELECT_PHARMACY,
        CHALLENGE,
        SUBSCRIPTION
    }

    public RegistrationRepository(Context context) {
        super(context);
    }

    public Step getCurrentStep() {
        String step = readString("REGISTRATION_STEP");
        // A missing key gives NONE. A stored name that matches no constant makes valueOf throw
        // IllegalArgumentException, so renaming a constant breaks values saved under the old name.
        return step == null ? Step.NONE : Step.valueOf(step);
    }

    public void saveCurrentStep(Step step) {
        writeString("REGISTRATION_STEP", step.name());
    }

    public void saveLinkAccountRequestInfo(RegisterAccountResponse response) {
        writeString("REGISTRATION_LINK_ACCOUNT_REQUEST", gson.toJson(response));
    }

    /**
     * Null when there is no link request.
     */
    public RegisterAccountResponse getLinkAccountRequestInfo() {
        String json = readString("REGISTRATION_LINK_ACCOUNT_REQUEST");
        return json == null ? null : gson.fromJson(json, RegisterAccountResponse.class);
    }

    public void removeLinkAccountRequestKey() {
        remove("REGISTRATION_LINK_ACCOUNT_REQUEST");
    }

    public void saveChallengeRetriesNumber(int retries) {
        writeInt("REGISTRATION_CHALLENGE_RETRIES", retries);
    }

    public int getChallengeRetriesNumber() {
        // Returns 3 until a count is saved, and again after removeChallengeRetriesNumber.
        return readInt("REGISTRATION_CHALLENGE_RETRIES", DEFAULT_CHALLENGE_RETRIES);
    }

    public void removeChallengeRetriesNumber() {
        remove("REGISTRATION_CHALLENGE_RETRIES");
    }
}
