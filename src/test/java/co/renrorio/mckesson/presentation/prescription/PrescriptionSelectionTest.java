/*
 * Covers the selection screen used to pick the prescriptions for a refill, started directly for
 * Leo with Children's multivitamin already chosen. The test deselects that item to trigger the
 * empty-selection error. It then adds Fish oil through the details screen and passes that screen's
 * result back by hand. Finally it selects both items and reads the selection the screen returns,
 * and the server lookup confirms the new entry was saved for Leo's pharmacy.
 */
package co.renrorio.mckesson.presentation.prescription;

import static co.renrorio.mckesson.presentation.prescription.RxFixture.clickText;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.startNext;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.text;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Choosing the prescriptions to refill, with one added to the custom list on the way. */
@RunWith(AndroidHostRunner.class)
@Config(qualifiers = RxFixture.TALL)
public class PrescriptionSelectionTest {

    @Before
    public void signIn() throws IOException {
        RxFixture.startServer();
        RxFixture.signIn();
    }

    @After
    public void stopServer() {
        RxFixture.stopServer();
    }

    @Test
    public void choosesPrescriptionsIncludingOneAddedToTheCustomList() {
        Patient leo = RxFixture.patient("Leo");
        List<Prescription> chosenBefore = new ArrayList<>(List.of(RxFixture.onServer("patient-leo", "rx-montreal")
                .get("Children's multivitamin")));
        // The screen opens with the one prescription in chosenBefore already selected.
        PrescriptionSelectionActivity selection = RxFixture.start(PrescriptionSelectionActivity.class,
                new PrescriptionSelectionActivity$$IntentBuilder(RuntimeEnvironment.getApplication()).patient(leo)
                        .patientPharmacy(leo.getPreferredPatientPharmacy()).selectedPrescriptions(chosenBefore).build()).get();
        View screen = selection.getWindow().getDecorView();
        waitFor(() -> text(screen, "Children's multivitamin") != null);
        // isShown is true only when the check view and all its ancestors are visible, so selection
        // check marks are on screen.
        assertTrue(selection.findViewById(R.id.selectable_prescription_check).isShown());

        // None chosen: an error, and the screen stays.
        clickText(selection, "Children's multivitamin");
        // The tap just before turned the preselected item off, so Next is pressed with nothing
        // chosen.
        clickText(selection, "Next");
        // The error is shown in a dialog, which Robolectric reports as its latest dialog.
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Select at least one prescription."));
        ShadowDialog.getLatestDialog().dismiss();
        // With no selection, Next does not finish the screen.
        assertFalse(selection.isFinishing());

        RxFixture.click(selection, R.id.prescription_selection_add);
        // The add button opens the same PrescriptionActivity that is used for custom-list entries.
        PrescriptionActivity add = startNext(selection, PrescriptionActivity.class).get();
        ((Input) add.findViewById(R.id.local_prescription_name)).setValue("Fish oil");
        clickText(add, "Done");
        // Only the name is filled in, which is enough for Done to finish the screen.
        waitFor(add::isFinishing);
        ShadowActivity added = shadowOf(add);
        // Whatever code and data the add screen set are delivered to the selection screen, which
        // then shows Fish oil.
        shadowOf(selection).receiveResult(shadowOf(selection).getNextStartedActivity(), added.getResultCode(), added.getResultIntent());
        waitFor(() -> text(screen, "Fish oil") != null);

        // This tap selects the multivitamin again, after the earlier tap cleared it; the next tap
        // adds Fish oil.
        clickText(selection, "Children's multivitamin");
        clickText(selection, "Fish oil");
        clickText(selection, "Next");
        // With a non-empty selection, Next sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());
        // The selection comes back as a Parceler-wrapped list under "extra.selection": 2 items,
        // the multivitamin and Fish oil.
        List<Prescription> chosen = Parcels.unwrap(shadowOf(selection).getResultIntent().getParcelableExtra("extra.selection"));
        assertEquals(2, chosen.size());
        // Fish oil must exist on the server for Leo's pharmacy, not only in the screen's list.
        assertNotNull(RxFixture.onServer("patient-leo", "rx-montreal").get("Fish oil"));
    }
}
