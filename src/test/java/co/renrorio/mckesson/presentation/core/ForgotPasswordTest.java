/*
 * Runs the reset of a forgotten password against the test server. Typing an e-mail and pressing
 * the header button leads to the confirmation screen, whose message names that e-mail and whose
 * button returns to the login with the task cleared.
 */
package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.presentation.screen.confirmation.ForgotPasswordConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordActivity;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Reset a forgotten password, and its confirmation back to the login. */
@RunWith(AndroidHostRunner.class)
public class ForgotPasswordTest {

    private ForgotPasswordActivity forgot;

    @Before
    public void setUp() throws Exception {
        CoreFixture.startServer();
        forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        CoreFixture.stopServer();
    }

    @Test
    public void theResetIsSentAndConfirmedThenTheLoginFollows() {
        CoreFixture.type(forgot, R.id.forgot_password_email, LoginTest.EMAIL);
        forgot.findViewById(R.id.header_button_right).performClick();
        // The confirmation is built from the very intent the reset started, so the e-mail it shows
        // has to travel in that intent's extras.
        Intent confirmIntent = CoreFixture.next(forgot);
        assertEquals(ForgotPasswordConfirmationActivity.class.getName(), confirmIntent.getComponent().getClassName());

        ForgotPasswordConfirmationActivity confirm = Robolectric.buildActivity(ForgotPasswordConfirmationActivity.class, confirmIntent).setup().get();
        // The expected text formats the confirmation string with the same e-mail typed on the
        // first screen.
        assertEquals(confirm.getString(R.string.forgot_password_confirmation_message, LoginTest.EMAIL),
                ((TextView) confirm.findViewById(R.id.confirmationForgotPasswordMessage)).getText().toString());
        confirm.findViewById(R.id.header_button_right).performClick();
        Intent login = shadowOf(confirm).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Only the CLEAR_TASK bit is required here; other flags may be set too.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void anEmptyEmailIsRefused() {
        // Nothing is typed, so the click must stop at validation and set the empty-email error on
        // the field.
        forgot.findViewById(R.id.header_button_right).performClick();
        assertEquals(forgot.getString(R.string.error_empty_email), CoreFixture.error(forgot, R.id.forgot_password_email));
    }
}
