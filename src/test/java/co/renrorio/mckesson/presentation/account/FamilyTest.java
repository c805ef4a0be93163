/*
 * Uses the family member editor against the fixture server to create, edit and remove a linked
 * patient, and to check the editor's form. The account that SignedIn.signIn returns in setUp
 * supplies the existing member. open builds the editor with no patient to create a new member, or
 * with a patient to edit that member. Results are confirmed after the editor finishes by listing
 * the first names of the linked patients from the patient API.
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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberActivity;

import com.remedysrxstore.android.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Adding, editing and removing a family member, with the form's checks. */
@RunWith(AndroidHostRunner.class)
public class FamilyTest {

    /**
     * Set in each setUp from the sign-in, and read only for its linked patients.
     */
    private Account account;

    @Before
    public void setUp() throws Exception {
        SignedIn.startServer();
        account = SignedIn.signIn();
    }

    @After
    public void tearDown() {
        SignedIn.stopServer();
    }

    private static List<String> serverFamily() {
        // A blocking call to the server, reduced to first names so the tests can use simple
        // contains checks.
        return component().patientApi().getLinkedPatients().toBlocking().single().getBody().stream()
                .map(Patient::getFirstName).collect(Collectors.toList());
    }

    private Activity open(Patient patient) {
        Henson.WithContextSetState henson = Henson.with(RuntimeEnvironment.getApplication());
        // A null patient opens an empty editor for a new member; otherwise the patient is passed
        // as an extra so it can be edited.
        return Robolectric.buildActivity(EditFamilyMemberActivity.class, patient == null
                ? henson.gotoEditFamilyMemberActivity().build()
                : henson.gotoEditFamilyMemberActivity().patient(patient).build()).setup().get();
    }

    private Patient leo() {
        // The first linked patient of the signed-in account, the one the account screen shows as
        // its only family row.
        return account.getLinkedPatients().get(0);
    }

    @Test
    public void aNewMemberIsCreatedOnTheServer() {
        Activity activity = open(null);
        type(activity, R.id.firstName, "Mia");
        type(activity, R.id.lastName, "Doe");
        done(activity);
        waitFor(activity::isFinishing);
        assertTrue(serverFamily().contains("Mia"));
    }

    @Test
    public void allThreeChecksShowTogether() {
        Activity activity = open(null);
        // The first and last names are left empty and the nickname is 29 characters, past the
        // limit of twenty, so all three fields are wrong at once.
        type(activity, R.id.nickname, "A nickname of more than twenty");
        done(activity);
        // All three errors are present together, so validation does not stop at the first failing
        // field.
        assertNotNull(error(activity, R.id.firstName));
        assertNotNull(error(activity, R.id.lastName));
        assertNotNull(error(activity, R.id.nickname));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anEditedMemberIsSavedOnTheServer() {
        Activity activity = open(leo());
        type(activity, R.id.firstName, "Leon");
        done(activity);
        waitFor(activity::isFinishing);
        assertTrue(serverFamily().contains("Leon"));
    }

    @Test
    public void aRemovedMemberLeavesTheServer() {
        Activity activity = open(leo());
        activity.findViewById(R.id.deleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        // The only linked member is gone, which leaves an empty list.
        assertEquals(List.of(), serverFamily());
    }
}
