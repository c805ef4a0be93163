/*
 * Opens the terms screen with the fixture server running and waits until its message is filled. It
 * then checks the text, the title and what agreeing does: a flag saved in the terms preferences,
 * an OK result and the screen finishing. The second test shows the terms once, stops the server
 * and opens the screen again to show that a copy kept on the device fills the message.
 */
package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The terms of use from the server, and their acceptance. */
@RunWith(AndroidHostRunner.class)
public class TermsAgreementTest {

    @Before
    public void setUp() throws Exception {
        CoreFixture.startServer();
    }

    @After
    public void tearDown() {
        CoreFixture.stopServer();
    }

    /**
     * Builds a new screen on each call and returns once content_message has any text, whether it
     * came from the server or from the kept copy.
     */
    private TermsAgreementActivity showTerms() {
        TermsAgreementActivity screen = Robolectric.buildActivity(TermsAgreementActivity.class).setup().get();
        TextView message = screen.findViewById(R.id.content_message);
        CoreFixture.waitFor(() -> message.getText().length() > 0);
        return screen;
    }

    @Test
    public void theServersTermsAreShownAndAgreeingIsStoredAndReported() {
        TermsAgreementActivity screen = showTerms();
        assertTrue(((TextView) screen.findViewById(R.id.content_message)).getText().toString().contains("By using this application you agree"));
        assertEquals(screen.getString(R.string.content_info_terms_of_use_title), ((TextView) screen.findViewById(R.id.content_title)).getText().toString());

        // Agreeing finishes with RESULT_OK, the same result SplashTest feeds back before it opens
        // the login.
        screen.findViewById(R.id.terms_of_use_agree).performClick();
        TermsOfUsePreferencesRepository terms = new TermsOfUsePreferencesRepository(screen);
        // The values are read through a new repository on the same context, so they show the
        // acceptance was stored and not just held by the screen.
        assertTrue(terms.hasAcceptedOnce());
        assertFalse(terms.mustShowTerms());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutTheServerTheStoredCopyIsShown() {
        // This first showing, with the server up, is what leaves a copy for the second showing to
        // use.
        showTerms();
        CoreFixture.stopServer();
        TextView message = showTerms().findViewById(R.id.content_message);
        assertTrue(message.getText().toString().contains("By using this application you agree"));
    }
}
