/*
 * Drives the login screen against the test server. On the success path, the test types the seed
 * credentials, waits for the security question screen to be started for a result, and feeds back a
 * result: OK must open the main screen with the task cleared and leave the account stored, while a
 * cancel must end the active session. The other tests cover validation, the server's message, the
 * outdated-app block and the reset link.
 */
package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.exception.ApiResponseException;
import co.renrorio.mckesson.data.exception.DefaultErrorBundle;
import co.renrorio.mckesson.data.exception.OutdatedAppException;
import co.renrorio.mckesson.data.repository.account.RealmAccountRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.data.repository.session.RealmSessionRepository;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionActivity;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordActivity;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Log in with e-mail and password, through the security question, to the main screen. */
@RunWith(AndroidHostRunner.class)
public class LoginTest {

    /**
     * Package-private so that ForgotPasswordTest can type the same seed e-mail.
     */
    static final String EMAIL = "jane.doe@example.com";
    static final String PASSWORD = "Secret123";

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        CoreFixture.startServer();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        CoreFixture.stopServer();
    }

    /**
     * Fills both fields and presses continue; an empty string leaves a field blank so that
     * validation can be checked.
     */
    private void logIn(String email, String password) {
        CoreFixture.type(login, R.id.login_email, email);
        CoreFixture.type(login, R.id.login_password, password);
        login.findViewById(R.id.login_continue).performClick();
    }

    private ShadowActivity.IntentForResult securityQuestion() {
        // A one-slot array lets the lambda store the intent it finds, since a lambda can only read
        // effectively final locals.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Waits until some activity is started for a result, then checks that it is the security
        // question screen.
        CoreFixture.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivityForResult()) != null);
        assertEquals(PromptSecurityQuestionActivity.class.getName(), next[0].intent.getComponent().getClassName());
        return next[0];
    }

    @Test
    public void theSeedUserLogsInAnswersTheQuestionAndReachesTheMainScreen() {
        logIn(EMAIL, PASSWORD);
        ShadowActivity.IntentForResult question = securityQuestion();
        // By the time the question opens, the terms of use are marked as saved to the backend for
        // this e-mail.
        assertTrue(new TermsOfUsePreferencesRepository(login).hasSavedToBackend(EMAIL));

        // Simulates the question screen answering OK, which must lead straight to the main screen.
        shadowOf(login).receiveResult(question.intent, Activity.RESULT_OK, new Intent());
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The signed-in account must now be readable from the Realm account repository under its
        // patient key.
        assertEquals(EMAIL, new RealmAccountRepository().get("patient-jane").get().getEmail());
    }

    @Test
    public void aFailedSecurityQuestionEndsTheSession() {
        logIn(EMAIL, PASSWORD);
        ShadowActivity.IntentForResult question = securityQuestion();
        shadowOf(login).receiveResult(question.intent, Activity.RESULT_CANCELED, null);
        // A canceled question must clear the active session; the test passes once getActive
        // returns null.
        CoreFixture.waitFor(() -> new RealmSessionRepository().getActive() == null);
    }

    @Test
    public void emptyFieldsAreReportedTogetherAndABadEmailAlone() {
        logIn("", "");
        assertEquals(login.getString(R.string.error_empty_email), CoreFixture.error(login, R.id.login_email));
        assertEquals(login.getString(R.string.error_empty_password), CoreFixture.error(login, R.id.login_password));

        logIn("jane.doe", PASSWORD);
        // With the password filled, only the malformed e-mail is flagged, and no security question
        // is started afterwards.
        assertEquals(login.getString(R.string.error_invalid_email), CoreFixture.error(login, R.id.login_email));
        CoreFixture.waitFor(() -> true);
        assertNull(shadowOf(login).getNextStartedActivityForResult());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        logIn(EMAIL, "Wrong1234");
        CoreFixture.waitFor(() -> CoreFixture.dialogMessage() != null);
        // The dialog text is the message the server returned, shown as it came.
        assertEquals("The user name or password is incorrect.", CoreFixture.dialogMessage());
    }

    @Test
    public void anOutdatedAppIsBlockedWithTheUpdateMessage() {
        // showError is called directly with an outdated-app error that wraps a 410 response, so no
        // network call is involved.
        login.showError(new DefaultErrorBundle(new OutdatedAppException(new ApiResponseException("410", "Gone"))));
        // The blocking dialog is a platform DialogFragment found by its tag, so the test waits
        // until the fragment manager holds it.
        CoreFixture.waitFor(() -> login.getFragmentManager().findFragmentByTag("blockingDialog") != null);
        TextView message = ((DialogFragment) login.getFragmentManager().findFragmentByTag("blockingDialog")).getDialog()
                .findViewById(R.id.dialog_message);
        assertEquals(login.getString(R.string.dialog_blocking_outdated_app), message.getText().toString());
    }

    @Test
    public void forgotPasswordOpensItsScreen() {
        login.findViewById(R.id.forgot_password).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
