/*
 * Opens the main screen with no signed-in account against the test server and checks its anonymous
 * prompt: the prescriptions tab shows the sign-in message, and its two buttons start the login and
 * the registration.
 */
package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen without an account prompts to sign in or to create one. */
@RunWith(AndroidHostRunner.class)
public class AnonymousTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        CoreFixture.startServer();
        // The main screen is started on the prescriptions tab through the generated navigation
        // builder, and setup() takes it through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class, Henson.with(RuntimeEnvironment.getApplication())
                .gotoMainActivity().mainMenuTarget(MainMenuTarget.PRESCRIPTIONS).build()).setup().get();
        // Each test reads the anonymous prompt's views, so setUp waits until the message view
        // exists before any test runs.
        CoreFixture.waitFor(() -> main.findViewById(R.id.anonymous_message) != null);
    }

    @After
    public void tearDown() {
        CoreFixture.stopServer();
    }

    @Test
    public void thePrescriptionsTabAsksToSignIn() {
        assertEquals(main.getString(R.string.anonymous_prescription_message),
                ((TextView) main.findViewById(R.id.anonymous_message)).getText().toString());
        main.findViewById(R.id.anonymous_sign_in).performClick();
        // getNextStartedActivity takes the intent the click launched off the shadow's queue, and
        // only its target class is compared.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createAccountOpensTheRegistration() {
        main.findViewById(R.id.anonymous_create_account).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
