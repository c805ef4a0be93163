/*
 * Drives the launcher against a local fixture server and checks where it routes: on a first
 * launch, during an unfinished registration, with the server down, and when the terms are renewed.
 * Each test starts the server in setUp and stops it in tearDown. Tests seed and read the terms
 * state through a TermsOfUsePreferencesRepository built on the same application the launcher runs
 * in. launch builds a LauncherActivity and passes it to CoreFixture.next, and the tests compare
 * the class name of the returned intent's component with the screen they expect.
 */
package co.renrorio.mckesson.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.core.CoreFixture;
import co.renrorio.mckesson.presentation.screen.LauncherActivity;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity;

import com.remedysrxstore.android.R;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.threeten.bp.Instant;

import timber.log.Timber;

/** The application's start, and the launcher's routing from the terms the server gives. */
@RunWith(AndroidHostRunner.class)
public class AppStartTest {

    private AndroidApplication app;
    private TermsOfUsePreferencesRepository terms;

    @Before
    public void setUp() throws Exception {
        // The server is started before any activity is built, so every launch in these tests finds
        // it running unless a test stops it itself.
        CoreFixture.startServer();
        app = (AndroidApplication) RuntimeEnvironment.getApplication();
        // Built on the application object the activities run in, so the tests can seed and read
        // the terms state the launcher routes on.
        terms = new TermsOfUsePreferencesRepository(app);
    }

    @After
    public void tearDown() {
        // Runs after every test, including the one that has already stopped the server itself.
        CoreFixture.stopServer();
    }

    private Intent launch() {
        // setup() takes the activity through create, start and resume, so any start it makes
        // during those callbacks has happened before CoreFixture.next reads it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return CoreFixture.next(launcher);
    }

    @Test
    public void theApplicationBuildsItsGraphStoreLoggingAndPushChannel() {
        assertNotNull(app.getApplicationComponent());
        assertNotNull(Realm.getDefaultInstance());
        // The application must have planted at least one Timber tree by the time it is up.
        assertTrue(Timber.treeCount() > 0);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is looked up by the id kept as a string resource; a null result would mean
        // the application never created it.
        assertNotNull(notifications.getNotificationChannel(app.getString(R.string.default_notification_channel_id)));
    }

    @Test
    public void aFirstLaunchGoesToTheSplashAndStoresTheTermsDate() {
        // With nothing stored, the launcher goes to the splash screen, and the terms date from the
        // server is saved as the last update.
        assertEquals(SplashActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(Instant.parse("2024-01-01T00:00:00Z"), terms.getLastUpdate());
    }

    @Test
    public void anUnfinishedRegistrationIsResumed() {
        // With the terms already accepted, the saved registration step is what the launcher routes
        // on.
        terms.setShowTerms(false);
        new RegistrationRepository(app).saveCurrentStep(RegistrationRepository.Step.SELECT_PHARMACY);
        assertEquals(RegisterActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withoutTheServerAnAcceptingUserStillReachesTheMainScreen() {
        terms.setShowTerms(false);
        // With the server stopped, the terms check cannot reach it, yet a user who has already
        // accepted still lands on the main screen.
        CoreFixture.stopServer();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void renewedTermsAreAskedAndOnceAgreedTheMainScreenFollows() {
        terms.setShowTerms(false);
        // A stored last update older than the one the first-launch test reads from the server
        // makes the terms count as renewed.
        terms.setLastUpdate(Instant.parse("2023-01-01T00:00:00Z"));
        // The launcher is kept so that the terms screen's result can be delivered back to it
        // later.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent termsIntent = CoreFixture.next(launcher.get());
        assertEquals(TermsAgreementActivity.class.getName(), termsIntent.getComponent().getClassName());

        TermsAgreementActivity termsScreen = Robolectric.buildActivity(TermsAgreementActivity.class, termsIntent).setup().get();
        // The agree button is waited for before the click, since the screen may add it only after
        // the terms load.
        CoreFixture.waitFor(() -> termsScreen.findViewById(R.id.terms_of_use_agree) != null);
        termsScreen.findViewById(R.id.terms_of_use_agree).performClick();
        assertTrue(termsScreen.isFinishing());
        // Agreeing clears the flag that forces the terms screen.
        assertFalse(terms.mustShowTerms());

        // Separately built activities do not pass results to each other here, so the RESULT_OK the
        // terms screen would send is handed to the launcher through its shadow.
        shadowOf(launcher.get()).receiveResult(termsIntent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
