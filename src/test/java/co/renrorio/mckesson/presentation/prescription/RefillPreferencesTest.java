/*
 * Tests the refill preferences screen, which saves, changes or cancels the schedule of one of
 * Jane's prescriptions, and the quick reminder screen, which only returns the choices made. The
 * preferences screen is reached once through the sheet and otherwise started directly by open,
 * which passes the prescription, its current schedule and all of Jane's prescriptions read from
 * the server. saved waits until the screen finishes with RESULT_OK, and the stored Schedule is
 * then read back from the server.
 */
package co.renrorio.mckesson.presentation.prescription;

import static co.renrorio.mckesson.presentation.prescription.RxFixture.answerDialog;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.clickText;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.onServer;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.startNext;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.view.View;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionSettingsBottomSheet;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity;

import com.remedysrxstore.android.R;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A prescription's refill reminder or automatic refill, created, changed and cancelled;
 * the quick reminder's settings.
 */
@RunWith(AndroidHostRunner.class)
@Config(qualifiers = RxFixture.TALL)
public class RefillPreferencesTest {

    @Before
    public void signIn() throws IOException {
        RxFixture.startServer();
        RxFixture.signIn();
    }

    @After
    public void stopServer() {
        RxFixture.stopServer();
    }

    /**
     * Waits until the screen finishes and then requires RESULT_OK, so a save that ends with any
     * other code fails here.
     */
    private static void saved(Activity preferences) {
        waitFor(preferences::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preferences).getResultCode());
    }

    /**
     * Reads Jane's prescriptions from the server on every call, so a schedule saved earlier in the
     * test is already in the list and in the schedule extra.
     */
    private static RefillPreferencesActivity open(Prescription prescription) {
        Patient jane = RxFixture.patient("Jane");
        ReminderPrescriptions list = new ReminderPrescriptions();
        // The list field is assigned directly, copied from the values of Jane's rx-montreal
        // prescriptions.
        list.list = new ArrayList<>(onServer("patient-jane", "rx-montreal").values());
        return RxFixture.start(RefillPreferencesActivity.class, Henson.with(RuntimeEnvironment.getApplication())
                .gotoRefillPreferencesActivity().patient(jane).patientPharmacy(jane.getPreferredPatientPharmacy())
                .prescription(prescription).prescriptionList(list).schedule(prescription.getSchedule()).build()).get();
    }

    @Test
    public void setsUpThenChangesAnAutomaticRefill() {
        MainActivity main = RxFixture.openPrescriptions();
        // This first visit goes through the sheet's preferences button, as a user would.
        clickText(main, "Metformin 500 mg");
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrescriptionSettingsBottomSheet) {
                ((PrescriptionSettingsBottomSheet) fragment).getDialog()
                        .findViewById(R.id.prescription_settings_preferences_button_layout).performClick();
            }
        }
        RxFixture.idle();
        RefillPreferencesActivity preferences = startNext(main, RefillPreferencesActivity.class).get();
        // Nothing is saved yet, so the cancel button is hidden.
        assertEquals(View.GONE, preferences.findViewById(R.id.cancelReminderButton).getVisibility());
        RxFixture.click(preferences, R.id.autoRefillRadioButton);
        RxFixture.click(preferences, R.id.every60DaysRadioButton);
        clickText(preferences, "Next");
        saved(preferences);

        Schedule schedule = onServer("patient-jane", "rx-montreal").get("Metformin 500 mg").getSchedule();
        assertEquals(Schedule.ActionType.AUTO_REFILL, schedule.getAction());
        // The test never chooses pickup or the hour, so PICKUP and 9 are the values the screen
        // sends when the user leaves them alone.
        assertEquals(Schedule.Method.PICKUP, schedule.getMethod());
        // The value 60 comes from the every-60-days button.
        assertEquals(60, schedule.getFrequencyConfig());
        assertEquals(9, schedule.getHour());

        // Saved: the form shows it, and a change updates it.
        RefillPreferencesActivity again = open(onServer("patient-jane", "rx-montreal").get("Metformin 500 mg"));
        // Once a schedule exists, the cancel button is shown.
        assertEquals(View.VISIBLE, again.findViewById(R.id.cancelReminderButton).getVisibility());
        RxFixture.click(again, R.id.every90DaysRadioButton);
        clickText(again, "Next");
        saved(again);
        Schedule changed = onServer("patient-jane", "rx-montreal").get("Metformin 500 mg").getSchedule();
        // The schedule key is unchanged, so the existing schedule was updated rather than a new
        // one created.
        assertEquals(schedule.getScheduleKey(), changed.getScheduleKey());
        assertEquals(Schedule.ActionType.AUTO_REFILL, changed.getAction());
        // The value 90 comes from the every-90-days button, and the action stays AUTO_REFILL.
        assertEquals(90, changed.getFrequencyConfig());
    }

    @Test
    public void cancelsASavedReminder() {
        RefillPreferencesActivity preferences = open(onServer("patient-jane", "rx-montreal").get("Atorvastatin 20 mg"));
        // Cancel also finishes with RESULT_OK, after which the prescription has no schedule on the
        // server.
        RxFixture.click(preferences, R.id.cancelReminderButton);
        saved(preferences);
        assertNull(onServer("patient-jane", "rx-montreal").get("Atorvastatin 20 mg").getSchedule());
    }

    @Test
    public void theQuickReminderReturnsTheChosenIntervalHourAndRecurrences() {
        // The starting values are a reminder every 30 days at hour 9 with 1 recurrence, and they
        // fill the quick reminder's form.
        Schedule schedule = new Schedule(Schedule.ActionType.REMINDER, Schedule.Frequency.EVERY_AMOUNT_DAYS);
        schedule.setFrequencyConfig(30);
        schedule.setHour(9);
        schedule.setRecurrences(1);
        RefillQuickReminderActivity reminder = RxFixture.start(RefillQuickReminderActivity.class,
                new RefillQuickReminderActivity$$IntentBuilder(RuntimeEnvironment.getApplication()).schedule(schedule).build()).get();
        // A frequency of 30 checks the every-30-days button.
        assertTrue(((RadioButton) reminder.findViewById(R.id.every30DaysRadioButton)).isChecked());
        // Before any pick the screen returns the time its field shows.
        assertEquals("9:00 AM", Parcels.unwrap(reminder.prepareIntent(false).getParcelableExtra("display_time")));
        RxFixture.click(reminder, R.id.every90DaysRadioButton);
        // Accepting the time dialog as it opened keeps hour 9, which the result confirms.
        RxFixture.click(reminder, R.id.timeInput);
        answerDialog(true);

        // Pressing back sets RESULT_OK with the chosen values as extras.
        reminder.onBackPressed();
        Intent result = shadowOf(reminder).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(reminder).getResultCode());
        // Each extra is Parceler-wrapped: 90 comes from the last pick, while hour and recurrences
        // are unchanged from the schedule.
        assertEquals(90, (int) Parcels.<Integer>unwrap(result.getParcelableExtra("number_of_days")));
        assertEquals(9, (int) Parcels.<Integer>unwrap(result.getParcelableExtra("hour")));
        assertEquals(1, (int) Parcels.<Integer>unwrap(result.getParcelableExtra("recurrences")));
        assertEquals("9:00 AM", Parcels.unwrap(result.getParcelableExtra("display_time")));
    }
}
