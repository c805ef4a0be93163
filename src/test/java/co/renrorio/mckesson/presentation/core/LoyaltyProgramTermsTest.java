package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsActivity;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** C10 the loyalty program terms, to accept (for a result) or only to read. */
@RunWith(AndroidHostRunner.class)
public class LoyaltyProgramTermsTest {

    @Before
    public void setUp() throws Exception {
        CoreFixture.startServer();
    }

    @After
    public void tearDown() {
        CoreFixture.stopServer();
    }

    private LoyaltyProgramTermsActivity open(boolean toAccept) {
        return Robolectric.buildActivity(LoyaltyProgramTermsActivity.class, Henson.with(RuntimeEnvironment.getApplication())
                .gotoLoyaltyProgramTermsActivity().shouldDisplayAcceptButton(toAccept).build()).setup().get();
    }

    @Test
    public void acceptingTheTermsAnswersOk() {
        LoyaltyProgramTermsActivity terms = open(true);
        View accept = terms.findViewById(R.id.acceptButton);
        assertEquals(View.VISIBLE, accept.getVisibility());
        accept.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void toReadThemThereIsNoAcceptButton() {
        assertEquals(View.GONE, open(false).findViewById(R.id.acceptButton).getVisibility());
    }
}
