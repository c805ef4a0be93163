/*
 * Drives the registration completion screen and the registration screen under Robolectric, with
 * the fixture server that CoreFixture starts before each test and stops after it. A helper builds
 * a fresh completion screen, presses one of its buttons and reads which main menu target the
 * started main screen carries. The other test saves an unfinished step in the registration
 * preferences before building the registration screen, then checks which wizard fragment that
 * screen shows.
 */
package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The completed registration's two ways out, and resuming an unfinished registration. */
@RunWith(AndroidHostRunner.class)
public class RegisterCompleteTest {

    @Before
    public void setUp() throws Exception {
        CoreFixture.startServer();
    }

    @After
    public void tearDown() {
        CoreFixture.stopServer();
    }

    /**
     * Builds a new completion screen on every call, so each button is checked on its own screen.
     * The started intent must name MainActivity and carry the target as a serializable extra under
     * the key mainMenuTarget; a cast failure or null result here means that extra changed.
     */
    private MainMenuTarget targetOf(int buttonId) {
        RegisterCompleteActivity complete = Robolectric.buildActivity(RegisterCompleteActivity.class).setup().get();
        complete.findViewById(buttonId).performClick();
        Intent main = shadowOf(complete).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return (MainMenuTarget) main.getSerializableExtra("mainMenuTarget");
    }

    @Test
    public void theCompletionOpensThePrescriptionsOrThePharmacy() {
        // The primary button leads to the prescriptions tab and the secondary button to the
        // pharmacy tab.
        assertEquals(MainMenuTarget.PRESCRIPTIONS, targetOf(R.id.register_primary_button));
        assertEquals(MainMenuTarget.PHARMACY, targetOf(R.id.register_secondary_button));
    }

    @Test
    public void anUnfinishedRegistrationResumesAtThePharmacyChoice() {
        // The step is saved before the activity is built, because the screen reads the stored step
        // while it is set up.
        new RegistrationRepository(RuntimeEnvironment.getApplication()).saveCurrentStep(RegistrationRepository.Step.SELECT_PHARMACY);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The condition is already true, so this call matters only for the pending work waitFor
        // lets run; the fragment lookup below depends on that work.
        CoreFixture.waitFor(() -> true);
        assertNotNull(register.getSupportFragmentManager().findFragmentByTag(SearchPharmacyFragment.TAG));
    }
}
