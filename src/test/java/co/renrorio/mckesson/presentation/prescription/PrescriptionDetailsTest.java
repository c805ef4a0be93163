/*
 * Exercises the prescription details screen opened from MainActivity's prescriptions tab. The
 * tests create a custom-list entry for Leo, rename and then remove it, and read one of Jane's
 * linked prescriptions before starting its refill. Jane's list is the one shown after @Before;
 * Leo's list needs showLeo first. The helpers edit and returnResult carry the round trip: the
 * list's bottom sheet starts the details screen, and once that screen finishes with RESULT_OK, its
 * result is fed back into main so the list reloads. Each change is checked both on the server,
 * through onServer, and in the visible text.
 */
package co.renrorio.mckesson.presentation.prescription;

import static co.renrorio.mckesson.presentation.prescription.RxFixture.answerDialog;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.clickText;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.onServer;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.startNext;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.text;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionSettingsBottomSheet;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.Label;

import com.remedysrxstore.android.R;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A prescription added to, edited in and removed from the custom list; a linked one's details. */
@RunWith(AndroidHostRunner.class)
@Config(qualifiers = RxFixture.TALL)
public class PrescriptionDetailsTest {

    private MainActivity main;

    @Before
    public void openPrescriptions() throws IOException {
        RxFixture.startServer();
        RxFixture.signIn();
        main = RxFixture.openPrescriptions();
    }

    @After
    public void stopServer() {
        RxFixture.stopServer();
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    private void showLeo() {
        // Patients are picked by view tag. Waiting for an item known to be on Leo's list makes
        // sure his list has loaded before the test goes on.
        screen().findViewWithTag("patient-leo").performClick();
        waitFor(() -> text(screen(), "Children's multivitamin") != null);
    }

    /** Edit on the sheet of the named prescription: the details screen it opens. */
    private PrescriptionActivity edit(String name) {
        // Tapping a row opens a PrescriptionSettingsBottomSheet, which the loop finds among main's
        // fragments before pressing its Edit button. If no sheet is found, nothing is clicked.
        clickText(main, name);
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrescriptionSettingsBottomSheet) {
                ((PrescriptionSettingsBottomSheet) fragment).getDialog().findViewById(R.id.prescription_settings_edit_button).performClick();
            }
        }
        // idle runs between the click and startNext, so the sheet's click has settled before the
        // started intent is read.
        RxFixture.idle();
        return startNext(main, PrescriptionActivity.class).get();
    }

    /** Waits for the screen to finish, and hands its result back to the list, as the system does. */
    private void returnResult(Activity details) {
        // The result code and data are read only after the screen has called finish.
        waitFor(details::isFinishing);
        ShadowActivity shadow = shadowOf(details);
        // Any code other than RESULT_OK fails here, before anything reaches the list.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Robolectric's receiveResult matches the intent main started with its request code, then
        // delivers the details screen's code and data to main.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), shadow.getResultCode(), shadow.getResultIntent());
        RxFixture.idle();
    }

    @Test
    public void addsAPrescriptionToTheCustomList() {
        showLeo();
        // The new-prescription button is visible only on a custom list, as PrescriptionsTest
        // checks, which is why showLeo runs first.
        main.findViewById(R.id.fab_new_prescription).performClick();
        RxFixture.idle();
        PrescriptionActivity details = startNext(main, PrescriptionActivity.class).get();
        // A new entry has nothing to remove, so the Remove control is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.local_prescription_remove).getVisibility());

        // A name is required.
        clickText(details, "Done");
        // The error is set on the Input widget's inner input_value text view, not on the widget
        // itself.
        assertEquals("Enter the product name.",
                ((TextView) details.findViewById(R.id.local_prescription_name).findViewById(R.id.input_value)).getError());
        // A failed validation keeps the screen open.
        assertFalse(details.isFinishing());

        ((Input) details.findViewById(R.id.local_prescription_name)).setValue("Vitamin D drops");
        ((TextView) details.findViewById(R.id.local_prescription_comment)).setText("Five drops daily.");
        clickText(details, "Done");
        returnResult(details);

        // The comment typed into the form is stored as the description of the entry saved under
        // the new name.
        assertEquals("Five drops daily.", onServer("patient-leo", "rx-montreal").get("Vitamin D drops").getDescription());
        waitFor(() -> text(screen(), "Vitamin D drops") != null);
        // "Add another?" Yes opens a new one again.
        answerDialog(true);
        // Only the fact that a further details screen was started is checked here; its fields are
        // not examined.
        assertNotNull(startNext(main, PrescriptionActivity.class));
    }

    @Test
    public void editsAndRemovesACustomListPrescription() {
        showLeo();
        PrescriptionActivity details = edit("Children's multivitamin");
        Input name = details.findViewById(R.id.local_prescription_name);
        // The prefilled name shows that the screen received the prescription chosen on the sheet.
        assertEquals("Children's multivitamin", name.getValue());
        name.setValue("Kids multivitamin");
        clickText(details, "Done");
        returnResult(details);
        // The rename is confirmed by looking the entry up under its new name on the server.
        assertNotNull(onServer("patient-leo", "rx-montreal").get("Kids multivitamin"));
        waitFor(() -> text(screen(), "Kids multivitamin") != null);

        // The row is found by its new name, so the list must have reloaded after returnResult.
        PrescriptionActivity again = edit("Kids multivitamin");
        // Remove ends through the same RESULT_OK path as Done.
        clickText(again, "Remove");
        returnResult(again);
        // An empty pharmacy list after removal shows that Leo had only this one entry, so the
        // rename did not leave a copy under the old name.
        assertTrue(onServer("patient-leo", "rx-montreal").isEmpty());
        // Waiting for null holds until the removed row has left the screen.
        waitFor(() -> text(screen(), "Kids multivitamin") == null);
    }

    @Test
    public void showsALinkedPrescriptionAndRefillsIt() {
        // Metformin is on Jane's list, which is shown without switching patients.
        PrescriptionActivity details = edit("Metformin 500 mg");
        // Label values are strings, so the renewal count is compared as "0".
        assertEquals("rx-1002", ((Label) details.findViewById(R.id.prescription_key)).getValue());
        assertEquals("Dr. Alain Roy", ((Label) details.findViewById(R.id.prescription_physician)).getValue());
        assertEquals("0", ((Label) details.findViewById(R.id.prescription_renewals_left)).getValue());
        assertEquals(View.VISIBLE, details.findViewById(R.id.prescription_no_refill_action_bar).getVisibility());

        clickText(details, "Refill");
        // The refill intent carries the chosen prescriptions as a Parceler-wrapped list under
        // "prescriptions". peek leaves that intent in place for the startNext that follows.
        List<Prescription> chosen = Parcels.unwrap(shadowOf(details).peekNextStartedActivity().getParcelableExtra("prescriptions"));
        // The first chosen item is the linked record itself, with key rx-1002.
        assertEquals("rx-1002", chosen.get(0).getPrescriptionKey());
        // The refill asks for pickup or delivery first, as the list's refill does.
        startNext(details, PrescriptionsDeliveryOptionActivity.class);
    }
}
