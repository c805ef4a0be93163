/*
 * Opens the security question screen with an intent from the generated intent builder, carrying a
 * registration request for a new account. setUp waits until the fixture server's questions have
 * filled the question field. The tests then either submit an answer, which creates the account,
 * stores it in the default Realm and starts the main screen, or submit nothing and read the field
 * error.
 */
package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsActivity;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsActivity$$IntentBuilder;

import com.remedysrxstore.android.R;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The security question screen that creates the account from a prepared request. */
@RunWith(AndroidHostRunner.class)
public class SecurityQuestionsTest {

    private SecurityQuestionsActivity screen;

    @Before
    public void setUp() throws Exception {
        CoreFixture.startServer();
        // The request goes through the generated builder, which puts it into the intent for the
        // screen to read when it starts.
        Intent intent = new SecurityQuestionsActivity$$IntentBuilder(RuntimeEnvironment.getApplication())
                .registerAccountRequest(new RegisterAccountRequest("paul.martin@example.com", "Paul", "Martin", "Secret123", true))
                .build();
        screen = Robolectric.buildActivity(SecurityQuestionsActivity.class, intent).setup().get();
        // The question shown sits in the input_clickable_value child of the security_question
        // widget. Non-empty text means the questions have arrived, so no test presses Done before
        // that.
        TextView question = screen.findViewById(R.id.security_question).findViewById(R.id.input_clickable_value);
        CoreFixture.waitFor(() -> question.getText().length() > 0);
    }

    @After
    public void tearDown() {
        CoreFixture.stopServer();
    }

    @Test
    public void anAnswerCreatesTheAccountSignsInAndOpensTheMainScreen() {
        CoreFixture.type(screen, R.id.security_answer, "Rex");
        screen.findViewById(R.id.security_questions_done_button).performClick();
        Intent main = CoreFixture.next(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The clear-task flag removes the registration screens from beneath the main screen, so
        // back cannot return to them.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The e-mail saved with the signed-in account in Realm is the one from the prepared
        // request.
        assertEquals("paul.martin@example.com", Realm.getDefaultInstance().where(Account.class).findFirst().getEmail());
    }

    @Test
    public void anEmptyAnswerIsRefused() {
        // Done is pressed without typing anything, so the answer is empty.
        screen.findViewById(R.id.security_questions_done_button).performClick();
        assertEquals(screen.getString(R.string.error_empty_security_answer), CoreFixture.error(screen, R.id.security_answer));
    }
}
