/*
 * Drives the schedule editor for one seeded prescription against the test server, with the server
 * started and the seed user signed in before each test and the server stopped after it. The test
 * opens the editor on a reminder that never repeats, picks a 60-day interval, and sees a save
 * refused until a number of refills is picked. It then reads the prescription back from the server
 * to check the stored frequency. Last, it builds the confirmation screen from the editor's request
 * and carries that screen's result back into the editor by hand.
 */
package co.renrorio.mckesson.presentation.prescription;

import static co.renrorio.mckesson.presentation.prescription.RxFixture.answerDialog;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.clickText;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.onServer;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.startNext;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.text;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity;

import com.remedysrxstore.android.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The schedule editor, its checks, and its confirmation. */
@RunWith(AndroidHostRunner.class)
@Config(qualifiers = RxFixture.TALL)
public class ScheduleTest {

    /**
     * The server is started before the sign-in, whose login screen must get an answer:
     * RxFixture.signIn returns only once the account is no longer anonymous and the main screen's
     * start has been taken.
     */
    @Before
    public void signIn() throws IOException {
        RxFixture.startServer();
        RxFixture.signIn();
    }

    /**
     * Runs after every test, pass or fail, so each test's startServer in signIn() has a matching
     * stop.
     */
    @After
    public void stopServer() {
        RxFixture.stopServer();
    }

    /**
     * Returns the error text set on the inner clickable value of an input widget, or null when
     * none is set. The inner view is looked up inside the widget with the given id, so that
     * widget's layout must hold R.id.input_clickable_value or the cast line throws.
     */
    private static String error(Activity activity, int input) {
        CharSequence error = ((TextView) activity.findViewById(input).findViewById(R.id.input_clickable_value)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void schedulesAReminderEveryFewDaysAndConfirmsIt() {
        Patient jane = RxFixture.patient("Jane");
        // The prescription comes from the server rather than being built here, so the editor works
        // on the same record that the save later updates and the second onServer call reads back.
        Prescription metformin = onServer("patient-jane", "rx-montreal").get("Metformin 500 mg");
        // The editor starts from a NEVER reminder, so the EVERY_AMOUNT_DAYS read after the save
        // can only come from this test's choices.
        ScheduleActivity editor = RxFixture.start(ScheduleActivity.class, new ScheduleActivity$$IntentBuilder(RuntimeEnvironment.getApplication())
                .patient(jane).patientPharmacy(jane.getPreferredPatientPharmacy()).prescription(metformin)
                .schedule(new Schedule(Schedule.ActionType.REMINDER, Schedule.Frequency.NEVER)).build()).get();
        assertNotNull(text(editor.getWindow().getDecorView(), "Refill reminders"));
        // The interval mode is tapped before its 60-day option, the order a user follows; the save
        // later stores EVERY_AMOUNT_DAYS with a config of 60.
        RxFixture.click(editor, R.id.everyAmountDaysRadioButton);
        RxFixture.click(editor, R.id.every60DaysRadioButton);

        // A number of refills is needed.
        clickText(editor, "Save");
        // The first save is refused, and the message sits on the refill-count input.
        assertEquals("Choose the number of refills.", error(editor, R.id.numberOfRefillsInput2));
        // Each of the two inputs opens a dialog; answerDialog(true) taps its positive button and
        // idles the main looper, so the value is applied before the next click.
        RxFixture.click(editor, R.id.timeInput2);
        answerDialog(true);
        RxFixture.click(editor, R.id.numberOfRefillsInput2);
        answerDialog(true);
        // Once a count is picked, the error is gone and the second save goes through.
        assertNull(error(editor, R.id.numberOfRefillsInput2));
        clickText(editor, "Save");

        // The save answers asynchronously, so the test polls until the editor has asked for its
        // next screen; peek leaves that request queued for startNext.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        // Read back from the server so the check covers what was stored, not just what the screen
        // shows.
        Schedule saved = onServer("patient-jane", "rx-montreal").get("Metformin 500 mg").getSchedule();
        assertEquals(Schedule.Frequency.EVERY_AMOUNT_DAYS, saved.getFrequency());
        assertEquals(60, saved.getFrequencyConfig());
        // startNext asserts the queued intent targets the confirmation screen and builds it from
        // that intent, so its text comes from the extras the editor sent.
        ScheduleConfirmationActivity confirmation = startNext(editor, ScheduleConfirmationActivity.class).get();
        // Only the start of the sentence is compared, because it ends with the time of day picked
        // in the dialog.
        assertTrue(((TextView) confirmation.findViewById(R.id.scheduleConfirmationTextView)).getText().toString()
                .startsWith("You will be reminded to refill Metformin 500 mg every 60 days at "));

        // Done closes the confirmation and the editor with it.
        clickText(confirmation, "Done");
        ShadowActivity done = shadowOf(confirmation);
        // Done must leave RESULT_OK on the confirmation before it is forwarded.
        assertEquals(Activity.RESULT_OK, done.getResultCode());
        // Robolectric does not pass results between activities, so the confirmation's code and
        // data are handed to the editor here; getNextStartedActivity also consumes the request
        // peeked earlier.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), done.getResultCode(), done.getResultIntent());
        RxFixture.idle();
        // An OK result makes the editor finish with RESULT_OK as well, closing both screens.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}
