/*
 * Covers the account edit, badge colour picker and change-password screens against the fixture
 * server, each opened through its Henson intent after SignedIn signs a user in. Tests type with
 * SignedIn.type, submit with SignedIn.done and read field errors with SignedIn.error. A save is
 * confirmed by waiting for the screen to finish and then reading the patient back from the account
 * API through serverPatient. Screens that are started for a result get their answer by hand
 * through the activity's shadow, which is how the colour and loyalty-terms flows are driven.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.model.account.BadgeColor;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Toggle;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsActivity;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Editing the account, the badge colour and the password, with their field checks. */
@RunWith(AndroidHostRunner.class)
public class EditAccountTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.startServer();
        SignedIn.signIn();
    }

    @After
    public void tearDown() {
        SignedIn.stopServer();
    }

    /**
     * A builder bound to the test application, from which each test picks the screen to open.
     */
    private static Henson.WithContextSetState henson() {
        return Henson.with(RuntimeEnvironment.getApplication());
    }

    private static Patient serverPatient() {
        // Reads the account from the server with a blocking call, so assertions see what was saved
        // rather than what the screen holds.
        return component().accountApi().getAccount().toBlocking().single().getBody().getPatient();
    }

    @Test
    public void editedFieldsAreSavedOnTheServer() {
        Activity activity = Robolectric.buildActivity(EditAccountActivity.class,
                henson().gotoEditAccountActivity().build()).setup().get();
        type(activity, R.id.nicknameInput, "Janie");
        type(activity, R.id.cityInput, "Laval");
        done(activity);
        // Waiting for the screen to finish is what orders the server read after the save.
        waitFor(activity::isFinishing);
        assertEquals("Janie", serverPatient().getNickname());
        assertEquals("Laval", serverPatient().getCity());
    }

    @Test
    public void anEmptyFirstNameOrABadPostalCodeIsRefused() {
        Activity activity = Robolectric.buildActivity(EditAccountActivity.class,
                henson().gotoEditAccountActivity().build()).setup().get();
        // A single space counts as an empty first name and is refused.
        type(activity, R.id.firstNameInput, " ");
        done(activity);
        assertNotNull(error(activity, R.id.firstNameInput));

        // The first name is corrected first, so the postal code is the only field left to fail.
        type(activity, R.id.firstNameInput, "Jane");
        // Five digits do not match the letter-and-digit form of the stored postal code, so the
        // value is refused.
        type(activity, R.id.postalCodeInput, "12345");
        done(activity);
        assertNotNull(error(activity, R.id.postalCodeInput));
        assertFalse(activity.isFinishing());
        // Neither submit reached the server, because the postal code there is still the original
        // one.
        assertEquals("H2J 2H7", serverPatient().getPostalCode());
    }

    @Test
    public void thePickedColourIsReturned() {
        Activity activity = Robolectric.buildActivity(ColorPickerActivity.class,
                henson().gotoColorPickerActivity().color(BadgeColor.COLORS[0]).build()).setup().get();
        GridView grid = activity.findViewById(R.id.colorGridView);
        // performItemClick takes the view, its position and its id; position 2 is the third cell,
        // which is COLORS[2].
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        done(activity);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked colour comes back under the extra key color.selected.
        assertEquals(BadgeColor.COLORS[2], shadowOf(activity).getResultIntent().getStringExtra("color.selected"));
    }

    @Test
    public void theNewPasswordOpensTheNextSession() {
        Activity activity = Robolectric.buildActivity(ChangePasswordActivity.class,
                henson().gotoChangePasswordActivity().build()).setup().get();
        type(activity, R.id.currentPassword, SignedIn.PASSWORD);
        type(activity, R.id.newPassword, "Newpass456");
        // The confirmation matches and the new password differs from the current one, so no local
        // check blocks the submit.
        type(activity, R.id.confirmNewPassword, "Newpass456");
        done(activity);
        waitFor(activity::isFinishing);
        // Opening a new session with the new password shows the server changed it, because
        // toBlocking().single() throws if that sign-in fails.
        assertNotNull(new RefreshSessionObservable(component().accountApi(), component().sessionRepository())
                .prepare(SignedIn.EMAIL, "Newpass456").build().toBlocking().single());
    }

    @Test
    public void passwordChecksStopAtTheFirstFault() {
        Activity activity = Robolectric.buildActivity(ChangePasswordActivity.class,
                henson().gotoChangePasswordActivity().build()).setup().get();
        type(activity, R.id.currentPassword, SignedIn.PASSWORD);
        // The new password equals the current one, so that check fails first and its message is
        // shown while the confirmation field is still empty.
        type(activity, R.id.newPassword, SignedIn.PASSWORD);
        done(activity);
        assertEquals(activity.getString(R.string.error_empty_password_identical), error(activity, R.id.newPassword).toString());

        type(activity, R.id.newPassword, "Newpass456");
        // The two new fields now differ, so the error moves to the confirmation field.
        type(activity, R.id.confirmNewPassword, "Newpass789");
        done(activity);
        assertEquals(activity.getString(R.string.error_different_password), error(activity, R.id.confirmNewPassword).toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWrongCurrentPasswordIsTheServersErrorAndKeepsTheOldOne() {
        Activity activity = Robolectric.buildActivity(ChangePasswordActivity.class,
                henson().gotoChangePasswordActivity().build()).setup().get();
        // The form is valid locally, so only the server can refuse the wrong current password.
        type(activity, R.id.currentPassword, "Wrong1234");
        type(activity, R.id.newPassword, "Newpass456");
        type(activity, R.id.confirmNewPassword, "Newpass456");
        done(activity);
        // The server's refusal is shown in a dialog that appears asynchronously.
        waitFor(() -> SignedIn.errorDialogMessage() != null);
        assertEquals("The current password is incorrect.", SignedIn.errorDialogMessage());
        assertFalse(activity.isFinishing());
        // The old password still opens a session, so the refused change left it in place.
        assertNotNull(new RefreshSessionObservable(component().accountApi(), component().sessionRepository())
                .prepare(SignedIn.EMAIL, SignedIn.PASSWORD).build().toBlocking().single());
    }

    @Test
    public void thePickedBadgeColourIsSavedWithTheAccount() {
        Activity activity = Robolectric.buildActivity(EditAccountActivity.class,
                henson().gotoEditAccountActivity().build()).setup().get();
        activity.findViewById(R.id.edit_account_profile_customization).performClick();
        // getNextStartedActivityForResult returns the pending request, and its intent is answered
        // below with a colour.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ColorPickerActivity.class.getName(), picker.getComponent().getClassName());
        // The reply copies what the picker returns, using the same extra key.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("color.selected", BadgeColor.COLORS[2]));
        done(activity);
        waitFor(activity::isFinishing);
        assertEquals(BadgeColor.COLORS[2], serverPatient().getBadgeColor());
    }

    @Test
    public void leavingTheLoyaltyTermsUnacceptedUnchecksTheRewardsOptIn() {
        Activity activity = Robolectric.buildActivity(EditAccountActivity.class,
                henson().gotoEditAccountActivity().build()).setup().get();
        Toggle rewards = activity.findViewById(R.id.rewardsProgramOptInToggle);
        // The toggle is first set off so that turning it on is a change, and that change starts
        // the loyalty terms screen for a result.
        rewards.setChecked(false);
        rewards.setChecked(true);
        Intent terms = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoyaltyProgramTermsActivity.class.getName(), terms.getComponent().getClassName());
        // Cancelling the terms switches the opt-in back off.
        shadowOf(activity).receiveResult(terms, Activity.RESULT_CANCELED, null);
        assertFalse(rewards.isChecked());
    }
}
