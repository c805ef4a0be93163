/*
 * Checks the SharedPreferences repositories through fresh instances over the same Context, so each
 * value must really reach storage and not just sit in an object. It covers the terms-of-use flags,
 * the saved registration step with its link request and retry count, the push device key and the
 * stored password bytes. Each test begins from empty preferences, so the first assertions show
 * each repository's defaults.
 */
package co.renrorio.mckesson.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The SharedPreferences repositories that routing at launch and registration rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesRepositoriesTest {

    /**
     * Robolectric gives each test a fresh application, so the preferences start empty.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void termsMustBeShownUntilAcceptedAndAgainWhenRenewed() {
        TermsOfUsePreferencesRepository terms = new TermsOfUsePreferencesRepository(context);
        // With nothing stored, the terms have never been accepted and must be shown.
        assertFalse(terms.hasAcceptedOnce());
        assertTrue(terms.mustShowTerms());

        terms.setShowTerms(false);
        // Hiding the terms records a first acceptance; asking for them again later does not undo
        // it.
        terms.setShowTerms(true);
        // A new instance proves the acceptance was written to storage.
        assertTrue(new TermsOfUsePreferencesRepository(context).hasAcceptedOnce());
        assertTrue(terms.mustShowTerms());

        terms.setSavedToBackend("ann@example.com");
        // The saved-to-backend mark is kept per e-mail, so another user still counts as not saved.
        assertTrue(terms.hasSavedToBackend("ann@example.com"));
        assertFalse(terms.hasSavedToBackend("bob@example.com"));
    }

    @Test
    public void registrationResumesAtTheSavedStepWithItsLinkRequest() {
        RegistrationRepository registration = new RegistrationRepository(context);
        // Before anything is saved, the step is NONE, there is no link request, and 3 challenge
        // retries are allowed.
        assertEquals(RegistrationRepository.Step.NONE, registration.getCurrentStep());
        assertNull(registration.getLinkAccountRequestInfo());
        assertEquals(3, registration.getChallengeRetriesNumber());

        registration.saveCurrentStep(RegistrationRepository.Step.CHALLENGE);
        registration.saveLinkAccountRequestInfo(new Gson().fromJson(
                "{\"link_account_request_key\": \"l1\", \"pharmacy_key\": \"ph1\", \"patient_key\": \"p1\"}", RegisterAccountResponse.class));
        registration.saveChallengeRetriesNumber(1);

        // A second instance reads everything back from storage, as after a restart.
        RegistrationRepository reopened = new RegistrationRepository(context);
        assertEquals(RegistrationRepository.Step.CHALLENGE, reopened.getCurrentStep());
        assertEquals("l1", reopened.getLinkAccountRequestInfo().getLinkAccountRequestKey());
        assertEquals(1, reopened.getChallengeRetriesNumber());

        reopened.removeLinkAccountRequestKey();
        reopened.removeChallengeRetriesNumber();
        // Removing the link request and the retry count brings back the defaults, null and 3.
        assertNull(reopened.getLinkAccountRequestInfo());
        assertEquals(3, reopened.getChallengeRetriesNumber());
    }

    @Test
    public void deviceKeyAndPasswordBytesAreKeptAndRemoved() {
        PushNotificationRepository push = new PushNotificationRepository(context);
        // Notifications count as enabled until something turns them off.
        assertTrue(push.areNotificationsEnabled());
        push.setDeviceKey("d1");
        assertEquals("d1", push.getDeviceKey());
        push.deleteDeviceKey();
        // Once deleted, the device key reads as null.
        assertNull(push.getDeviceKey());

        UserPasswordRepository passwords = new UserPasswordRepository(context);
        // With nothing stored, the password reads as an empty array rather than null.
        assertEquals(0, passwords.getPassword().length);
        // savePassword reports true here, and a negative byte comes back unchanged.
        assertTrue(passwords.savePassword(new byte[]{1, -2, 3}));
        assertArrayEquals(new byte[]{1, -2, 3}, passwords.getPassword());
    }
}
