/*
 * Covers the security question check and reset and the password prompt, including fingerprint
 * sign-in, against the fixture server with a user signed in by SignedIn. Once the prompt is open
 * there is no active session, and a successful prompt restores one. Before the prompt opens,
 * fingerprintDevice sets up Robolectric's package manager, fingerprint and keyguard shadows. It
 * returns the fingerprint shadow so that a test can report a successful scan.
 */
package co.renrorio.mckesson.presentation.account;

import static co.renrorio.mckesson.presentation.account.SignedIn.component;
import static co.renrorio.mckesson.presentation.account.SignedIn.done;
import static co.renrorio.mckesson.presentation.account.SignedIn.error;
import static co.renrorio.mckesson.presentation.account.SignedIn.type;
import static co.renrorio.mckesson.presentation.account.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** The security question check and reset and the password prompt, with a fingerprint where enrolled. */
@RunWith(AndroidHostRunner.class)
public class SecurityTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.startServer();
        SignedIn.signIn();
    }

    @After
    public void tearDown() {
        SignedIn.stopServer();
    }

    private static Henson.WithContextSetState henson() {
        return Henson.with(RuntimeEnvironment.getApplication());
    }

    private static Activity prompt() {
        // setup() brings the prompt to resumed, and by then the active session is cleared, as the
        // tests below assert.
        return Robolectric.buildActivity(PromptPasswordActivity.class, henson().gotoPromptPasswordActivity().build()).setup().get();
    }

    @Test
    public void theRightAnswerPassesTheQuestionAndAWrongOneIsRefused() {
        Activity activity = Robolectric.buildActivity(PromptSecurityQuestionActivity.class,
                henson().gotoPromptSecurityQuestionActivity().build()).setup().get();
        TextView question = activity.findViewById(R.id.security_question);
        // The question is loaded after the screen opens, so the test waits for its text.
        waitFor(() -> question.getText().length() > 0);

        // The answer is checked asynchronously, so the test waits for the wrong-answer error to
        // appear.
        type(activity, R.id.security_answer, "Fido");
        done(activity);
        waitFor(() -> error(activity, R.id.security_answer) != null);
        assertEquals(activity.getString(R.string.error_wrong_security_answer), error(activity, R.id.security_answer).toString());

        // This answer is accepted, and the screen then finishes with RESULT_OK for its caller.
        type(activity, R.id.security_answer, "rex");
        done(activity);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aResetQuestionIsSavedOnTheServer() {
        Activity activity = Robolectric.buildActivity(ResetSecurityQuestionsActivity.class,
                henson().gotoResetSecurityQuestionsActivity().build()).setup().get();
        InputClickable question = activity.findViewById(R.id.securityQuestionInput);
        // The question field gets its value asynchronously, so the answer is typed only after
        // that.
        waitFor(() -> !question.getValue().isEmpty());
        type(activity, R.id.securityAnswerInput, "Blue");
        done(activity);
        waitFor(activity::isFinishing);
        // The saved question's key is read back, and the server validates the answer against it,
        // returning TRUE for a match.
        String key = component().accountApi().getSecurityQuestion().toBlocking().single().getBody().getQuestionKey();
        assertEquals(Boolean.TRUE, component().accountApi().validateSecurityQuestion(new SecurityAnswer(key, "Blue"))
                .toBlocking().single().getBody());
    }

    @Test
    public void thePasswordPromptSignsBackIn() {
        Activity activity = prompt();
        assertNull(component().sessionRepository().getActive());
        // Continuing with an empty password is refused locally with a field error.
        activity.findViewById(R.id.prompt_password_continue).performClick();
        assertNotNull(error(activity, R.id.prompt_password_password_input));

        type(activity, R.id.prompt_password_password_input, SignedIn.PASSWORD);
        activity.findViewById(R.id.prompt_password_continue).performClick();
        waitFor(activity::isFinishing);
        // The prompt finishes only after the password has reopened a session.
        assertNotNull(component().sessionRepository().getActive());
    }

    @Test
    public void signOutFromThePromptOpensThePharmacyTab() {
        Activity activity = prompt();
        // Signing out from the prompt goes to the main screen and leaves no session.
        activity.findViewById(R.id.prompt_password_sign_out).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(component().sessionRepository().getActive());
    }

    @Test
    public void aWrongPasswordKeepsThePromptOpenAndSignedOut() {
        Activity activity = prompt();
        type(activity, R.id.prompt_password_password_input, "Wrong1234");
        activity.findViewById(R.id.prompt_password_continue).performClick();
        // The server's refusal of the password is shown in an error dialog.
        waitFor(() -> SignedIn.errorDialogMessage() != null);
        assertEquals("The user name or password is incorrect.", SignedIn.errorDialogMessage());
        assertNull(component().sessionRepository().getActive());
        assertFalse(activity.isFinishing());
    }

    /** The device as the shadows play it: fingerprint hardware, a secure lock screen, a finger enrolled or not. */
    private static ShadowFingerprintManager fingerprintDevice(boolean enrolled) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Shadow.extract returns the Robolectric shadow behind the FingerprintManager, whose state
        // the application reads.
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setHasEnrolledFingerprints(enrolled);
        // Hardware, a detected sensor and a secure keyguard are set in both cases, so only the
        // enrolled flag differs between the two fingerprint tests.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        return fingerprints;
    }

    @Test
    public void aFingerprintSignsBackInWithThePasswordTheLastLoginStored() {
        ShadowFingerprintManager fingerprints = fingerprintDevice(true);
        // A password sign-in comes first, so the fingerprint later has a stored password to use.
        Activity login = prompt();
        type(login, R.id.prompt_password_password_input, SignedIn.PASSWORD);
        login.findViewById(R.id.prompt_password_continue).performClick();
        waitFor(login::isFinishing);

        // A second prompt stands for the next time the user must sign back in.
        Activity activity = prompt();
        assertNull(component().sessionRepository().getActive());
        View button = activity.findViewById(R.id.prompt_password_fingerprint_button);
        // The button is visible because the device has the hardware, a secure lock screen and an
        // enrolled finger.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // The shadow reports a successful scan to the authentication the click started.
        fingerprints.authenticationSucceeds();
        waitFor(activity::isFinishing);
        assertNotNull(component().sessionRepository().getActive());
    }

    @Test
    public void withNoFingerEnrolledTheFingerprintIsRefused() {
        fingerprintDevice(false);
        Activity activity = prompt();
        activity.findViewById(R.id.prompt_password_fingerprint_button).performClick();
        // With no finger enrolled, the click shows a toast and leaves the session inactive.
        assertEquals(activity.getString(R.string.prompt_password_fingerprint_no_enrolled_fingerprints), ShadowToast.getTextOfLatestToast());
        assertNull(component().sessionRepository().getActive());
    }
}
