/*
 * Drives two history screens with a signed-in user: the fill and refill history of Jane's
 * Atorvastatin, and one logged action whose photo opens full screen. Each test builds its intent
 * with Henson, starts the activity through RxFixture, and then polls with waitFor until the loaded
 * content appears before it asserts anything. The @Before and @After pair starts the server and
 * signs in before every test, and stops the server after it.
 */
package co.renrorio.mckesson.presentation.prescription;

import static co.renrorio.mckesson.presentation.prescription.RxFixture.startNext;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.text;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.image.PrescriptionFullImageActivity;

import com.remedysrxstore.android.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A linked prescription's history; a sent prescription's photo full screen. */
@RunWith(AndroidHostRunner.class)
@Config(qualifiers = RxFixture.TALL)
public class HistoryTest {

    @Before
    public void signIn() throws IOException {
        RxFixture.startServer();
        RxFixture.signIn();
    }

    @After
    public void stopServer() {
        // JUnit runs this even when a test fails, so every test's server is stopped before the
        // next test starts its own.
        RxFixture.stopServer();
    }

    @Test
    public void showsTheFillAndRefillsOfALinkedPrescription() {
        Patient jane = RxFixture.patient("Jane");
        // onServer is read like a map keyed by prescription name, so the screen receives the
        // server's own Atorvastatin record.
        Prescription atorvastatin = RxFixture.onServer("patient-jane", "rx-montreal").get("Atorvastatin 20 mg");
        // The intent carries the patient, that patient's preferred pharmacy and the prescription,
        // and get() yields the started activity.
        PrescriptionHistoryActivity history = RxFixture.start(PrescriptionHistoryActivity.class,
                Henson.with(RuntimeEnvironment.getApplication()).gotoPrescriptionHistoryActivity().patient(jane)
                        .patientPharmacy(jane.getPreferredPatientPharmacy()).prescription(atorvastatin).build()).get();
        View screen = history.getWindow().getDecorView();
        // The rows load asynchronously, so the test waits for the fill's row before it checks the
        // subtitle and name text.
        waitFor(() -> text(screen, "Filled, 20 mg") != null);
        assertNotNull(text(screen, "3 refills left"));
        assertNotNull(text(screen, "Atorvastatin 20 mg"));
        // Three services on the server: the first fill, then two refills.
        int refills = 0;
        // getChildCount counts only the rows the RecyclerView has laid out, so this count relies
        // on every service row fitting on the screen.
        androidx.recyclerview.widget.RecyclerView rows = history.findViewById(R.id.prescription_history_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), "Refilled, 20 mg") != null) refills++;
        }
        // This is an exact count: a missing refill row or an extra one fails the test, and the
        // fill's own row is not counted because its text reads "Filled".
        assertEquals(2, refills);
    }

    @Test
    public void showsTheSentPhotoFullScreen() {
        Patient jane = RxFixture.patient("Jane");
        // actionKey "action-2" picks the logged action to show. Unlike the history screen, this
        // screen takes the Pharmacy held inside Jane's preferred patient pharmacy.
        HistoryDetailsActivity details = RxFixture.start(HistoryDetailsActivity.class,
                Henson.with(RuntimeEnvironment.getApplication()).gotoHistoryDetailsActivity().actionKey("action-2")
                        .patient(jane).pharmacy(jane.getPreferredPatientPharmacy().getPharmacy()).build()).get();
        // The image view can exist before its click listener is set, and clicking earlier would
        // start nothing. So the wait covers both conditions.
        waitFor(() -> details.findViewById(R.id.prescriptionImage) != null && details.findViewById(R.id.prescriptionImage).hasOnClickListeners());
        RxFixture.click(details, R.id.prescriptionImage);

        // startNext starts the screen that details recorded when the image was clicked.
        PrescriptionFullImageActivity image = startNext(details, PrescriptionFullImageActivity.class).get();
        waitFor(() -> ((ImageView) image.findViewById(R.id.prescription_full_image)).getDrawable() != null);
        RxFixture.click(image, R.id.prescription_full_image_close_button);
        // The close button finishes the full-image screen.
        assertTrue(image.isFinishing());
        // The "url" extra ends with the actionlog path for action-2, which ties the photo shown to
        // the action key passed in.
        assertTrue(shadowOf(details).peekNextStartedActivity().getStringExtra("url").endsWith("/actionlog/action-2/image"));
    }
}
