/*
 * Checks the loyalty program terms screen in its two modes and the opt-in step that opens it.
 * optInStep signs the seed user in, opts them out of both programs through the API, signs in again
 * so that the stored account reflects this, and mounts the step fragment in a fresh registration
 * activity. joinLoyalty then turns the loyalty switch on and answers the terms screen it starts,
 * and the tests check the switch state and what the server saved.
 */
package co.renrorio.mckesson.presentation.core;

import static co.renrorio.mckesson.presentation.account.SignedIn.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.api.account.request.OptInRequest;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.presentation.account.SignedIn;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsActivity;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The communication and loyalty opt-in step, and the loyalty program terms, to accept (for a
 * result) or only to read. The wizard never opens the step (its step 5 goes straight to the
 * completion): it is placed in the wizard's container here, where Next validates it.
 */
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

    /**
     * toAccept becomes the shouldDisplayAcceptButton extra, which decides whether the accept
     * button is shown.
     */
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
        // Accepting must set RESULT_OK and finish the screen, so that the caller receives the
        // answer.
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void toReadThemThereIsNoAcceptButton() {
        assertEquals(View.GONE, open(false).findViewById(R.id.acceptButton).getVisibility());
    }

    /** The signed-in seed user, opted out of both, in the wizard at the opt-in step. */
    private RegisterActivity optInStep() {
        SignedIn.signIn();
        // Both opt-outs go straight to the API and are waited for, so the server state is known
        // before the second sign-in.
        component().accountApi().updateOptInCommunications(new OptInRequest(false)).toBlocking().subscribe();
        component().accountApi().updateOptInLoyalty(new OptInRequest(false)).toBlocking().subscribe();
        // Signing in again reloads and stores the account, so it now carries the opt-outs.
        Account account = SignedIn.signIn();
        assertFalse(account.isOptingInRewardProgram());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The transaction is committed asynchronously, so the switch is only looked up after
        // waitFor sees it in the view tree.
        register.getSupportFragmentManager().beginTransaction()
                .replace(R.id.register_fragment_container, new CommunicationPreferencesFragment(),
                        CommunicationPreferencesFragment.Companion.getTAG())
                .addToBackStack(null).commit();
        CoreFixture.waitFor(() -> register.findViewById(R.id.premiumProgramSwitch) != null);
        return register;
    }

    /** Turns the loyalty program on and answers the terms screen it opens. */
    private static Switch joinLoyalty(RegisterActivity register, int answer) {
        Switch premium = register.findViewById(R.id.premiumProgramSwitch);
        assertEquals(View.VISIBLE, register.findViewById(R.id.premiumProgramLayout).getVisibility());
        // Checking the switch is what starts the terms screen, with the extra that asks for the
        // accept button.
        premium.setChecked(true);
        Intent terms = shadowOf(register).getNextStartedActivity();
        assertEquals(LoyaltyProgramTermsActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getBooleanExtra("shouldDisplayAcceptButton", false));
        // The terms screen's answer is delivered back to the registration as an activity result
        // with no data.
        shadowOf(register).receiveResult(terms, answer, null);
        return premium;
    }

    @Test
    public void theAcceptedLoyaltyTermsAndThePromotionsAreSavedAndTheRegistrationCompletes() {
        RegisterActivity register = optInStep();
        assertTrue(joinLoyalty(register, Activity.RESULT_OK).isChecked());
        ((Switch) register.findViewById(R.id.promotionsSwitch)).setChecked(true);
        // Here the header button acts as Next: it must save the choices, finish the registration
        // and start its completion screen.
        register.findViewById(R.id.header_button_right).performClick();
        CoreFixture.waitFor(register::isFinishing);
        assertEquals(RegisterCompleteActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // The opt-ins are read back from the server's account endpoint, not from local storage.
        Account saved = component().accountApi().getAccount().toBlocking().single().getBody().getAccount();
        assertTrue(saved.isOptingInRewardProgram());
        assertTrue(saved.isOptingInCommunications());
    }

    @Test
    public void refusedLoyaltyTermsTurnTheProgramOffAgain() {
        // A canceled terms screen must leave the loyalty switch off.
        assertFalse(joinLoyalty(optInStep(), Activity.RESULT_CANCELED).isChecked());
    }
}
