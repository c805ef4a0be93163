/*
 * Checks MainActivity's prescriptions tab and the bottom sheet of actions that opens when a
 * prescription is tapped. The first test reads Jane's linked list and switches to Leo's custom
 * list. It then creates a prescription through the API without telling the screen, and moves the
 * list fragment through a pause and a resume to show that the list reloads. The second test opens
 * the sheet for several prescriptions and inspects the intent each button starts, without
 * launching those screens. The helpers openSheet and tap hold that sequence.
 */
package co.renrorio.mckesson.presentation.prescription;

import static co.renrorio.mckesson.presentation.prescription.RxFixture.clickText;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.text;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionSettingsBottomSheet;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity;

import com.remedysrxstore.android.R;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.annotation.Config;

/** The prescriptions tab, per family member, and the sheet of actions on one prescription. */
@RunWith(AndroidHostRunner.class)
@Config(qualifiers = RxFixture.TALL)
public class PrescriptionsTest {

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

    @Test
    public void listsEachFamilyMembersPrescriptionsUnderTheirPharmacy() {
        // Jane's pharmacy file is linked: refills left, the reminder of the scheduled one, no "new".
        assertNotNull(text(screen(), "Pharmacie Plateau"));
        assertNotNull(text(screen(), "Linked to your pharmacy file"));
        // The subtitle joins the description and the refill count as "<description> - N refills
        // left".
        assertNotNull(text(screen(), "Take one tablet daily at bedtime. - 3 refills left"));
        assertNotNull(text(screen(), "Metformin 500 mg"));
        // The row's root sits two levels above its name text view, and the reminder icon is looked
        // up inside that row.
        View atorvastatin = (View) text(screen(), "Atorvastatin 20 mg").getParent().getParent();
        assertEquals(View.VISIBLE, atorvastatin.findViewById(R.id.view_prescription_reminder_icon).getVisibility());
        // The new-prescription button is hidden on a linked list.
        assertEquals(View.GONE, main.findViewById(R.id.fab_new_prescription).getVisibility());

        screen().findViewWithTag("patient-leo").performClick();
        waitFor(() -> text(screen(), "Children's multivitamin") != null);
        assertNotNull(text(screen(), "Your own list"));
        // Jane's item is gone, so Leo's list replaced hers rather than being appended to it.
        assertNull(text(screen(), "Atorvastatin 20 mg"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fab_new_prescription).getVisibility());

        // Back on the screen, the lists load again with one added elsewhere: Leo's pharmacy is
        // still the first group, with no line above it.
        RxFixture.component().prescriptionApi().createPrescription("patient-leo", "rx-montreal",
                new Prescription("Fish oil", null)).toBlocking().single();
        // toBlocking().single() waits for the server to create the item, but the screen gets no
        // signal of it until its lifecycle moves.
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment list = fragments.findFragmentByTag(PrescriptionsFragment.TAG);
        // Capping the fragment at STARTED pauses it, and raising it back to RESUMED resumes it.
        // commitNow applies each step at once, and the test relies on the resume to reload the
        // lists.
        fragments.beginTransaction().setMaxLifecycle(list, Lifecycle.State.STARTED).commitNow();
        fragments.beginTransaction().setMaxLifecycle(list, Lifecycle.State.RESUMED).commitNow();
        waitFor(() -> text(screen(), "Fish oil") != null);
        assertEquals(View.GONE, main.findViewById(R.id.header_pharmacy_divider).getVisibility());
    }

    /**
     * Taps the named row and returns the sheet's dialog, asserting that a sheet exists. If several
     * sheets were among the fragments, the last one found would be used.
     */
    private Dialog openSheet(String name) {
        clickText(main, name);
        PrescriptionSettingsBottomSheet sheet = null;
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrescriptionSettingsBottomSheet) sheet = (PrescriptionSettingsBottomSheet) fragment;
        }
        assertNotNull("sheet shown", sheet);
        return sheet.getDialog();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each tap reads only the screen its
     * own button started.
     */
    private Intent tap(Dialog sheet, int id) {
        sheet.findViewById(id).performClick();
        RxFixture.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theSheetOfAPrescriptionLeadsToItsActions() {
        Dialog sheet = openSheet("Atorvastatin 20 mg");
        assertEquals("Take one tablet daily at bedtime. - 3 refills left",
                ((android.widget.TextView) sheet.findViewById(R.id.prescription_settings_description)).getText().toString());
        // The sheet shows the frequency of Atorvastatin's existing schedule.
        assertNotNull(text(sheet.getWindow().getDecorView(), "every month"));
        Intent leaflet = tap(sheet, R.id.prescription_settings_leaflet_button);
        assertEquals(DrugSearchActivity.class.getName(), leaflet.getComponent().getClassName());
        // The leaflet button opens the drug search with the prescription's name as the initial
        // search term.
        assertEquals("Atorvastatin 20 mg", leaflet.getStringExtra("initialSearchTerm"));
        assertEquals(PrescriptionHistoryActivity.class.getName(),
                tap(sheet, R.id.prescription_settings_history_button).getComponent().getClassName());

        // A refill from the sheet goes to the delivery options first, carrying only this
        // prescription under "prescriptions".
        Intent refill = tap(openSheet("Metformin 500 mg"), R.id.prescription_settings_refill_button);
        assertEquals(PrescriptionsDeliveryOptionActivity.class.getName(), refill.getComponent().getClassName());
        List<Prescription> chosen = Parcels.unwrap(refill.getParcelableExtra("prescriptions"));
        assertEquals("rx-1002", chosen.get(0).getPrescriptionKey());

        // No schedule yet: the preferences still open.
        Intent preferences = tap(openSheet("Metformin 500 mg"), R.id.prescription_settings_preferences_button_layout);
        assertEquals(RefillPreferencesActivity.class.getName(), preferences.getComponent().getClassName());

        // Leo's pharmacy file isn't linked: the description alone, without refills.
        screen().findViewWithTag("patient-leo").performClick();
        waitFor(() -> text(screen(), "Children's multivitamin") != null);
        // Leo's item shows its description with no " - N refills left" suffix.
        assertEquals("One gummy daily.", ((android.widget.TextView) openSheet("Children's multivitamin")
                .findViewById(R.id.prescription_settings_description)).getText().toString());
    }
}
