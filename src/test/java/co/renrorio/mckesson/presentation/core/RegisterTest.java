/*
 * Walks the registration wizard end to end on the fixture server. Every test starts from a freshly
 * set up RegisterActivity held in shared fields. The helpers build on each other in order:
 * fillStep1 completes step 1 and presses forward, createAccount waits for step 3 and answers the
 * security question, and reachChallenge waits for the birth date challenge. The name and e-mail
 * used decide whether the server leads on to the pharmacy search or to the challenge. Results are
 * read from the fragments found by tag, the stored registration step, dialog messages and the
 * account saved in the default Realm.
 */
package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter.SearchPharmacyResultListAdapter;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengeFragment;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity;

import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity;

import com.jzxiang.pickerview.wheel.WheelView;
import com.remedysrxstore.android.R;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The registration wizard: personal data with the e-mail check and the terms, the security
 * question, account creation and login, the birth date challenge, the preferred pharmacy.
 */
@RunWith(AndroidHostRunner.class)
public class RegisterTest {

    /**
     * Kept so the rotation test can recreate the same activity; register must then be reassigned
     * to the new instance the controller returns.
     */
    private ActivityController<RegisterActivity> controller;
    private RegisterActivity register;

    @Before
    public void setUp() throws Exception {
        CoreFixture.startServer();
        controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        register = controller.get();
    }

    @After
    public void tearDown() {
        CoreFixture.stopServer();
    }

    /**
     * The header's right button is the forward action on every wizard step these tests use.
     */
    private void next() {
        register.findViewById(R.id.header_button_right).performClick();
    }

    /**
     * Each e-mail and password is typed into both its field and its confirmation, so the two
     * fields of a pair always match. Only the values themselves can fail validation.
     */
    private void fillStep1(String first, String last, String email, String password, boolean terms) {
        CoreFixture.type(register, R.id.register_first_name, first);
        CoreFixture.type(register, R.id.register_last_name, last);
        CoreFixture.type(register, R.id.register_email, email);
        CoreFixture.type(register, R.id.register_confirm_email, email);
        CoreFixture.type(register, R.id.register_password, password);
        CoreFixture.type(register, R.id.register_confirm_password, password);
        ((Switch) register.findViewById(R.id.termsSwitch)).setChecked(terms);
        next();
    }

    /** Steps 1 and 3: the account is created and signed in. */
    private void createAccount(String first, String last, String email) {
        fillStep1(first, last, email, "Secret123", true);
        // Waits for step 1's server round trip to finish before touching step 3's views.
        CoreFixture.waitFor(() -> register.getSupportFragmentManager().findFragmentByTag(RegisterStep3Fragment.TAG) != null);
        // The question picker opens once the questions have come.
        CoreFixture.waitFor(() -> {
            // The click is repeated on every check because a click made before the questions
            // arrive opens no dialog.
            register.findViewById(R.id.security_question).performClick();
            return ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog;
        });
        // Chooses the item at index 1 in the question dialog; the answer typed next goes with that
        // question.
        CoreFixture.pickInDialog(1);
        CoreFixture.type(register, R.id.security_answer, "Quebec");
        next();
    }

    @Test
    public void aNewPatientCreatesTheAccountAndChoosesThePreferredPharmacy() {
        createAccount("Paul", "Martin", "paul.martin@example.com");
        // For this name and e-mail the fixture server leads to the pharmacy search. The names used
        // in reachChallenge lead to the birth date challenge instead.
        CoreFixture.waitFor(() -> register.getSupportFragmentManager().findFragmentByTag(SearchPharmacyFragment.TAG) != null);
        assertEquals(RegistrationRepository.Step.SELECT_PHARMACY, new RegistrationRepository(register).getCurrentStep());
        View next = register.findViewById(R.id.header_button_right);
        // Next stays disabled until a pharmacy is chosen, which the wait on isEnabled further down
        // relies on.
        assertFalse(next.isEnabled());

        RecyclerView list = register.findViewById(R.id.search_pharmacy_list);
        // More than four results guarantee that position 4 exists. It is then scrolled into view
        // because a RecyclerView binds view holders only for laid-out positions.
        CoreFixture.waitFor(() -> list.getAdapter().getItemCount() > 4);
        list.scrollToPosition(4);
        CoreFixture.waitFor(() -> list.findViewHolderForAdapterPosition(4) != null);
        // The name is read from the adapter before the click so the saved account's preferred
        // pharmacy can be compared with it.
        String chosen = ((SearchPharmacyResultListAdapter) list.getAdapter()).getElement(4).getName();
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.pharmacy_result_container).performClick();
        CoreFixture.waitFor(next::isEnabled);

        next();
        assertEquals(RegisterCompleteActivity.class.getName(), CoreFixture.next(register).getComponent().getClassName());
        // Completing the wizard clears the stored step back to NONE.
        assertEquals(RegistrationRepository.Step.NONE, new RegistrationRepository(register).getCurrentStep());
        // findFirst relies on the newly created account being the only Account in the default
        // Realm.
        Account account = Realm.getDefaultInstance().where(Account.class).findFirst();
        assertEquals(chosen, account.getPreferredPatientPharmacy().getPharmacy().getName());
    }

    @Test
    public void turningTheDeviceKeepsOneStepSoBackStillLeaves() {
        // recreate simulates a configuration change. If the wizard pushed its first step a second
        // time, back would pop that duplicate instead of finishing the activity.
        register = controller.recreate().get();
        register.onBackPressed();
        assertTrue(register.isFinishing());
    }

    /** Opens the birth date wheels (at their default 1975-01-01; the years run backwards), turns them and confirms. */
    private void pickBirthDate(int years, int months, int days) {
        register.findViewById(R.id.challenge_birth_date).performClick();
        CoreFixture.waitFor(() -> true);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each pair is a wheel id and an offset added to that wheel's current item. For example,
        // (-5, 3, 11) moves the year wheel five items back and the month and day wheels three and
        // eleven items forward from their defaults; 0 leaves a wheel where it is.
        for (int[] wheel : new int[][]{{R.id.year, years}, {R.id.month, months}, {R.id.day, days}}) {
            WheelView view = picker.findViewById(wheel[0]);
            view.setCurrentItem(view.getCurrentItem() + wheel[1]);
        }
        picker.findViewById(R.id.tv_sure).performClick();
        CoreFixture.waitFor(() -> true);
    }

    private void reachChallenge() {
        // This name and e-mail lead the fixture server to the birth date challenge instead of the
        // pharmacy search.
        createAccount("Marc", "Tremblay", "marc.tremblay@example.com");
        CoreFixture.waitFor(() -> register.getSupportFragmentManager().findFragmentByTag(ChallengeFragment.TAG) != null);
        assertEquals(RegistrationRepository.Step.CHALLENGE, new RegistrationRepository(register).getCurrentStep());
    }

    @Test
    public void aKnownPatientLinksThePharmacyWithTheBirthDate() {
        reachChallenge();
        // The offsets (-5, 3, 11) from the default date give the birth date the fixture server
        // accepts for this patient.
        pickBirthDate(-5, 3, 11);
        // Before any failed try, the header button shows the plain next label.
        assertEquals(register.getString(R.string.next), ((TextView) register.findViewById(R.id.header_button_right)).getText().toString());
        next();
        assertEquals(RegisterCompleteActivity.class.getName(), CoreFixture.next(register).getComponent().getClassName());
        assertEquals(RegistrationRepository.Step.NONE, new RegistrationRepository(register).getCurrentStep());
    }

    @Test
    public void aWrongBirthDateCountsDownTheTries() {
        reachChallenge();
        // Zero offsets submit the default date, which the server rejects for this patient.
        pickBirthDate(0, 0, 0);
        next();
        CoreFixture.waitFor(() -> CoreFixture.dialogMessage() != null);
        // With three tries in all, one wrong date leaves 2. The failure dialog and the counter
        // under the field both show that number through plural strings.
        assertEquals(register.getString(R.string.register_challenge_attempt_failed_plural, 2), CoreFixture.dialogMessage());
        assertEquals(register.getString(R.string.register_challenge_retries_left_plural, 2),
                ((TextView) register.findViewById(R.id.challenge_retries_left)).getText().toString());
    }

    @Test
    public void afterTheLastWrongBirthDateThePharmacyIsLinkedByFax() {
        reachChallenge();
        // Three wrong dates use up the tries. The first two failure dialogs are dismissed so the
        // next attempt can go ahead, and the third dialog is checked below.
        for (int i = 0; i < 3; i++) {
            pickBirthDate(0, 0, 0);
            next();
            CoreFixture.waitFor(() -> CoreFixture.dialogMessage() != null);
            if (i < 2) ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // After the last failure the dialog says the pharmacy link failed, yet confirming it still
        // completes the registration.
        assertEquals(register.getString(R.string.register_challenge_pharmacy_link_failed), CoreFixture.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(RegisterCompleteActivity.class.getName(), CoreFixture.next(register).getComponent().getClassName());
    }

    @Test
    public void aTakenEmailIsRefused() {
        // LoginTest.EMAIL is an address the fixture server already has, so the e-mail check
        // refuses it.
        fillStep1("Jane", "Doe", LoginTest.EMAIL, "Secret123", true);
        CoreFixture.waitFor(() -> CoreFixture.dialogMessage() != null);
        assertEquals(register.getString(R.string.error_email_taken), CoreFixture.dialogMessage());
        // The refusal keeps the wizard on step 1, so step 3 never gets added.
        assertNull(register.getSupportFragmentManager().findFragmentByTag(RegisterStep3Fragment.TAG));
    }

    @Test
    public void eachWrongFieldAndUnacceptedTermsAreReported() {
        // The input breaks several rules at once: an empty first name, an e-mail with no top-level
        // domain, a password unlike the accepted Secret123, and the terms switched off. The
        // assertions show that every error is reported together rather than stopping at the first
        // one.
        fillStep1("", "Martin", "paul.martin@example", "secret", false);
        assertEquals(register.getString(R.string.error_empty_first_name), CoreFixture.error(register, R.id.register_first_name));
        assertEquals(register.getString(R.string.error_invalid_email), CoreFixture.error(register, R.id.register_email));
        // The password error is reported on the confirmation field, not on the password field
        // itself.
        assertEquals(register.getString(R.string.error_invalid_password), CoreFixture.error(register, R.id.register_confirm_password));
        // Only the presence of an error on the switch is checked, not its text.
        assertNotNull(((Switch) register.findViewById(R.id.termsSwitch)).getError());
    }

    @Test
    public void theTermsLinkOpensTheTerms() {
        register.findViewById(R.id.termsTextView).performClick();
        assertEquals(TermsAgreementActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
